/*
 * End-to-end tests that drive the running applet through Applet_Under_Test's helpers. Each test
 * chooses functions and algorithms, opens settings windows and moves their scrollbars, presses the
 * spaced-out buttons or clicks in the plot. It then checks the printed output, Start's static
 * fields and the pixels in the lower plot square. Every test gets a fresh program from the base
 * class. Runs happen off the event thread, so results are read only after waiting for the run to
 * end or to pause.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * One test for each job of the program, used as a person uses it.
 */
public class Jobs_Test extends Applet_Under_Test  {

@Test
public void choosing_a_function_shows_it_and_drops_the_comparison_data() throws Exception  {
  // No function has been chosen yet, so Start runs nothing: after 300 ms there is no animation
  // thread and the output is empty.
  press("S t a r t");
  Thread.sleep(300);
  assertFalse(animation_running());
  assertEquals("", output());

  // Kept so the check below can show, by identity, that choosing a function puts a new image in
  // place.
  Image before = Start.function_2d_image_selected;
  choose(function_3d, "Function 3");
  assertTrue(your_choice.getText().contains("Function 3  +"));
  assertNotSame(before, Start.function_2d_image_selected);
  // Function 3's domain, 0 to 10, becomes the plot range.
  assertEquals(0.0, Start.x_min, 0);
  assertEquals(10.0, Start.x_max, 0);
  choose(algorithm, "Pattern Search");
  press("A d j u s t m e n t");
  // Scrollbar 0 of the Pattern Search settings shows Function 3's default starting x1, 2.0.
  assertEquals("2.0", label(showing(HC_Adjustment.class), 0));
  press("S t a r t");
  wait_for_the_end();
  assertTrue(Start.hc_data_available);

  // The second function list replaces the function as well. The Pattern Search result, which
  // belongs to the old function, is then dropped.
  choose(function_2d, "Function 5");
  assertTrue(your_choice.getText().contains("Function 5  +"));
  assertFalse(Start.hc_data_available);
  assertEquals(-5.0, Start.x_min, 0);
  press("A d j u s t m e n t");
  // The settings follow the new function, giving Function 5 a starting x1 of -4.0.
  assertEquals("-4.0", label(showing(HC_Adjustment.class), 0));
}

@Test
public void choosing_an_algorithm_shows_it_and_reads_its_settings() throws Exception  {
  choose(function_3d, "Function 3");
  // The choice by the 2D plot also sets the algorithm and loads its default initial temperature,
  // 202 for Function 3.
  choose(algorithm_on_2dplot, "Simulated Annealing");
  assertTrue(your_choice.getText().contains("+  Simulated Annealing"));
  assertEquals(202.0, Start.initial_temperature, 0);
  press("A d j u s t m e n t");
  // Moving scrollbar 2 to 1000 shows the label 100.0.
  assertEquals("100.0", move(showing(SA_Adjustment.class), 2, 1000));

  choose(algorithm, "Genetic Algorithm");
  // Switching algorithms closes the open annealing settings window.
  assertNull(showing(SA_Adjustment.class));
  assertTrue(your_choice.getText().contains("+  Genetic Algorithm"));
  assertEquals(20, Start.number_of_individuals);
  choose(algorithm, "Simulated Annealing");
  // On returning to Simulated Annealing, the temperature set in its window, 100, is kept instead
  // of the default 202.
  assertEquals(100.0, Start.initial_temperature, 1e-9);
}

@Test
public void the_genetic_algorithm_prints_its_generations_and_draws_the_population() throws Exception  {
  choose(function_3d, "Function 3");
  choose(algorithm, "Genetic Algorithm");
  press("A d j u s t m e n t");
  GA_Adjustment settings = showing(GA_Adjustment.class);
  // With 2 on scrollbar 0 the run prints up to GENERATION 2, just as 3 there leads to GENERATION 3
  // in the stop test.
  assertEquals("2", move(settings, 0, 2));
  assertEquals("0.0", move(settings, 6, 0));
  close(settings);
  press("S t a r t");
  wait_for_the_end();
  assertTrue(output().contains("GENERATION 2"));
  assertTrue(output().contains("maximal:"));
  // Blue is the colour the points are drawn in before the colour list is used, as the colour-list
  // test also shows.
  assertTrue(plot_pixels(Color.blue) > 0);
  assertTrue(Start.ga_data_available);
}

@Test
public void simulated_annealing_prints_a_table_per_temperature_and_draws_its_path() throws Exception  {
  choose(function_3d, "Function 3");
  choose(algorithm, "Simulated Annealing");
  press("A d j u s t m e n t");
  SA_Adjustment settings = showing(SA_Adjustment.class);
  // With 2 on scrollbar 5, the run prints the second reduction of temperature checked below.
  assertEquals("2", move(settings, 5, 2));
  assertEquals("0.0", move(settings, 9, 0));
  close(settings);
  press("S t a r t");
  wait_for_the_end();
  assertTrue(output().contains("2. reduction of temperature"));
  assertTrue(output().contains("total:"));
  assertTrue(plot_pixels(Color.blue) > 0);
  assertTrue(Start.sa_data_available);

  // A second run overwrites the kept points, so one ended by Reset leaves no result.
  press("A d j u s t m e n t");
  // Scrollbar 9 was 0 for the first run and is 30 for this one, which Reset ends while it is
  // printing its tables.
  move(settings, 9, 30);
  press("S t a r t");
  wait_for(() -> output().contains("TEMPERATURE"));
  press("R e s e t");
  // The first run's result is gone as well, because this run had already overwritten the kept
  // points.
  assertFalse(Start.sa_data_available);
}

@Test
public void pattern_search_climbs_from_the_settings_starting_point() throws Exception  {
  choose(function_3d, "Function 3");
  choose(algorithm, "Pattern Search");
  press("S t a r t");
  wait_for_the_end();
  // Function 3's default start is (2.00 | 2.50). The climb ends at (4.00 | 4.00) with 11.030,
  // which is Function3's value there, 11.02985, rounded.
  assertTrue(output().contains("STARTING POINT   2.00 | 2.50"));
  assertTrue(output().contains("4.00   4.00    11.030"));
  // A tolerance of 0.005 accepts 11.02985 against the printed 11.03.
  assertEquals(11.03, Start.y_test_good, 0.005);
  assertTrue(Start.hc_data_available);
}

@Test
public void a_mouse_press_in_the_plot_starts_pattern_search_there() throws Exception  {
  choose(function_3d, "Function 3");
  choose(algorithm, "Pattern Search");
  // (100, 100) lies outside the lower plot square, so this press starts nothing and leaves no
  // output.
  mouse_press(100, 100);
  Thread.sleep(300);
  assertFalse(animation_running());
  assertEquals("", output());
  // Function 1 still starts from its default (3.60 | 3.40), so the ignored press left no starting
  // point behind.
  choose(function_3d, "Function 1");
  press("S t a r t");
  wait_for_the_end();
  assertTrue(output().contains("STARTING POINT   3.60 | 3.40"));

  choose(function_3d, "Function 3");
  // This is the centre of the plot square: (530+840)/2 = 685 and (1981+2291)/2 = 2136. On Function
  // 3's domain it maps to (5.00 | 5.00), and the press starts the run at once.
  mouse_press(685, 2136);
  wait_for_the_end();
  assertTrue(output().contains("STARTING POINT   5.00 | 5.00"));

  press("A d j u s t m e n t");
  move(showing(HC_Adjustment.class), 5, 30);
  close(showing(HC_Adjustment.class));
  // With scrollbar 5 at 30, Reset can end this run while it is printing. The Start that follows
  // begins again from the settings' (2.00 | 2.50), so a start chosen by mouse does not replace the
  // settings.
  mouse_press(685, 2136);
  wait_for(() -> output().contains("STARTING POINT"));
  press("R e s e t");
  press("S t a r t");
  wait_for(() -> output().contains("STARTING POINT"));
  assertTrue(output().contains("STARTING POINT   2.00 | 2.50"));
  press("R e s e t");

  choose(algorithm, "Genetic Algorithm");
  // With the Genetic Algorithm chosen, a press inside the plot starts nothing.
  mouse_press(685, 2136);
  Thread.sleep(300);
  assertFalse(animation_running());
  assertEquals("", output());
}

@Test
public void stop_pauses_the_animation_and_continue_resumes_it() throws Exception  {
  choose(function_3d, "Function 3");
  choose(algorithm, "Genetic Algorithm");
  press("A d j u s t m e n t");
  GA_Adjustment settings = showing(GA_Adjustment.class);
  move(settings, 0, 3);
  close(settings);
  press("S t a r t");
  wait_for(() -> output().contains("GENERATION 0"));
  wait_for_a_pause();
  // While the animation runs, Adjustment and Comparison open no window.
  press("A d j u s t m e n t");
  press("C o m p a r i s o n");
  assertNull(showing(GA_Adjustment.class));
  assertNull(showing(Comparison.class));

  press("S t o p");
  String stopped = output();
  // Two seconds without new output show that the thread is held and not merely slow.
  Thread.sleep(2000);
  assertEquals(stopped, output());
  // Continue carries the same run on to its last generation, and its result is kept.
  press("C o n t i n u e");
  wait_for_the_end();
  assertTrue(output().contains("GENERATION 3"));
  assertTrue(Start.ga_data_available);
}

@Test
public void reset_ends_the_animation_and_clears_output_and_plot() throws Exception  {
  choose(function_3d, "Function 3");
  choose(algorithm, "Simulated Annealing");
  press("S t a r t");
  wait_for(() -> output().contains("TEMPERATURE"));
  wait_for_a_pause();
  // Blue pixels show that the run had already drawn its path before Reset.
  assertTrue(plot_pixels(Color.blue) > 0);
  press("R e s e t");
  assertFalse(animation_running());
  assertEquals("", output());
  assertEquals(0, plot_pixels(Color.blue));
  // Waits 1.5 s to check that nothing writes output after Reset has cleared it.
  Thread.sleep(1500);
  assertEquals("", output());
  assertFalse(Start.sa_data_available);
}

@Test
public void the_pattern_search_settings_window_keeps_and_takes_its_values() throws Exception  {
  choose(function_3d, "Function 1");
  choose(algorithm, "Pattern Search");
  press("A d j u s t m e n t");
  HC_Adjustment settings = showing(HC_Adjustment.class);
  // Scrollbars 0 and 1 show Function 1's default start, (3.6 | 3.4).
  assertEquals("3.6", label(settings, 0));
  assertEquals("3.4", label(settings, 1));
  press("S t a r t");
  wait_for_the_end();
  assertTrue(output().contains("STARTING POINT   3.60 | 3.40"));

  press("A d j u s t m e n t");
  // Moving scrollbar 0 of this window to 140 shows 4.6, and the next run starts at (4.60 | 3.40).
  assertEquals("4.6", move(settings, 0, 140));
  close(settings);
  press("S t a r t");
  wait_for_the_end();
  assertTrue(output().contains("STARTING POINT   4.60 | 3.40"));

  // A new function returns the start to that function's own default, (4.70 | 4.70) for Function 8,
  // even though the window was only opened and closed.
  choose(function_3d, "Function 8");
  press("A d j u s t m e n t");
  close(showing(HC_Adjustment.class));
  press("S t a r t");
  wait_for_the_end();
  assertTrue(output().contains("STARTING POINT   4.70 | 4.70"));
}

@Test
public void the_comparison_prints_and_draws_the_kept_results() throws Exception  {
  choose(function_3d, "Function 3");
  choose(algorithm, "Pattern Search");
  press("S t a r t");
  wait_for_the_end();
  choose(algorithm, "Genetic Algorithm");
  press("A d j u s t m e n t");
  GA_Adjustment settings = showing(GA_Adjustment.class);
  move(settings, 0, 2);
  move(settings, 6, 0);
  close(settings);
  press("S t a r t");
  wait_for_the_end();

  press("C o m p a r i s o n");
  Comparison comparison = showing(Comparison.class);
  java.util.ArrayList<Label> labels = parts(comparison, Label.class);
  // Labels 1 and 3 report data available and label 2 does not. Two algorithms have finished runs
  // here, and the third has never run.
  assertEquals("data available", labels.get(1).getText());
  assertEquals("data not available", labels.get(2).getText());
  assertEquals("data available", labels.get(3).getText());
  tick(comparison, "Genetic Algorithm");
  tick(comparison, "Pattern Search");
  press("S t a r t");
  wait_for_the_end();
  // The Genetic Algorithm is listed in red with 60 kept points. Pattern Search is listed in black
  // with 53 points and its maximum of 11.03 at (4.00 | 4.00).
  assertTrue(output().contains("G E N E T I C   A L G O R I T H M   -   R E D\n\n                       60   P O I N T S"));
  assertTrue(output().contains("P A T T E R N   S E A R C H   -   B L A C K\n\n                       53   P O I N T S"
                               + "\n\n        m a x i m u m :  11.03  a t  ( 4.00 | 4.00 )"));
  int red = plot_pixels(Color.red), black = plot_pixels(Color.black);
  assertTrue(red > 0);
  assertTrue(black > 0);

  // A second Pattern Search ended by Reset, and choosing the algorithms again, leave the kept
  // results as they were.
  choose(algorithm, "Pattern Search");
  press("A d j u s t m e n t");
  move(showing(HC_Adjustment.class), 5, 30);
  press("S t a r t");
  wait_for_a_pause();
  press("R e s e t");
  choose(algorithm, "Genetic Algorithm");
  press("C o m p a r i s o n");
  tick(showing(Comparison.class), "Genetic Algorithm");
  tick(showing(Comparison.class), "Pattern Search");
  press("S t a r t");
  wait_for_the_end();
  // The counts and colours match the first comparison, so the run ended by Reset and the new
  // choices changed none of the kept points.
  assertTrue(output().contains("53   P O I N T S\n\n        m a x i m u m :  11.03"));
  assertEquals(red, plot_pixels(Color.red));
  assertEquals(black, plot_pixels(Color.black));
}

@Test
public void the_colour_and_shape_lists_change_how_the_points_are_drawn() throws Exception  {
  choose(function_3d, "Function 3");
  choose(algorithm, "Pattern Search");
  press("S t a r t");
  wait_for_the_end();
  assertTrue(plot_pixels(Color.blue) > 0);
  // pick sends the list's action event, and the finished plot is redrawn in red with no blue left.
  pick(individual_colour, "red");
  int circle = plot_pixels(Color.red);
  assertTrue(circle > 0);
  assertEquals(0, plot_pixels(Color.blue));
  pick(individual_shape, "plus");
  int plus = plot_pixels(Color.red);
  // The plus shape covers a different number of red pixels from the shape used before it.
  assertTrue(plus > 0 && plus != circle);
}

@Test
public void the_host_builds_the_page_and_its_stop_clears_the_choice_and_the_data() throws Exception  {
  // The host-built page holds six buttons and two lists.
  assertEquals(6, parts(applet, Button.class).size());
  assertEquals(2, parts(applet, List.class).size());
  choose(function_3d, "Function 3");
  choose(algorithm, "Pattern Search");
  press("S t a r t");
  wait_for_the_end();
  choose(algorithm, "Genetic Algorithm");
  press("S t a r t");
  wait_for(() -> output().contains("GENERATION 0"));
  wait_for_a_pause();

  // stop is called as the host calls it: it ends the run, clears the output and the choice text,
  // and drops the kept data. Start then runs nothing until a function is chosen again.
  on_the_event_thread(() -> applet.stop());
  assertFalse(animation_running());
  assertEquals("", output());
  assertFalse(your_choice.getText().contains("Function"));
  assertFalse(Start.hc_data_available);
  press("S t a r t");
  Thread.sleep(300);
  assertEquals("", output());
}

}
