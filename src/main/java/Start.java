/*
 * Shows two pictures of a chosen two-variable test function and animates a genetic algorithm,
 * simulated annealing or a pattern search over it. init builds the controls and dialogs.
 * itemStateChanged records the chosen function and algorithm and sizes the shared arrays. Start,
 * or a click on the plot during a pattern search, launches run on a new thread. run writes the
 * current points into static fields such as x_1, x_2, line_from and character and calls repaint,
 * so update and paint draw from that shared state. Finished runs keep their points for the
 * comparison report, which run prints instead when button_name is "compare".
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DecimalFormat;
import java.util.Random;

/**
 * Almost all state is static and shared with the dialogs and the algorithm classes, so only one
 * run thread is meant to be active. The field thread is null when no run is active: Start,
 * Adjustment, Comparison and mouse clicks check it, and run clears it when it returns.
 */
public class Start extends Applet implements Runnable, ActionListener, ItemListener, MouseListener    {

/**
 * Courier_12_plain becomes the applet font just before the output area is created, so that area,
 * which gets no font of its own, shows Courier 12.
 */
private static Font Courier_12_plain = new Font("Courier", Font.PLAIN, 12);
private static Font Arial_12_plain = new Font("Arial", Font.PLAIN, 12);
private static Font Arial_13_plain = new Font("Arial", Font.PLAIN, 13);
private static Font Arial_14_bold = new Font("Arial", Font.BOLD, 14);
private static Font Arial_15_bold = new Font("Arial", Font.BOLD, 15);
private static Font Arial_23_plain = new Font("Arial", Font.PLAIN, 23);
private static Font Arial_25_bold = new Font("Arial", Font.BOLD, 25);
private static Font Arial_35_bold = new Font("Arial", Font.BOLD, 35);
private static Font Arial_40_bold = new Font("Arial", Font.BOLD, 40);
private static Font Arial_45_bold = new Font("Arial", Font.BOLD, 45);
/**
 * This font is given only to the empty label in panel_5, so that label's preferred size comes from
 * a 1460-point font rather than from any text.
 */
private static Font Arial_1460_plain = new Font("Arial", Font.PLAIN, 1460);

/**
 * my_gray is the background of the heading panel and of all six buttons.
 */
private static final Color my_gray = new Color(200,200,200);
private static final Color blue_for_the_welcome_part = new Color(0,0,150);
private static final Color blue_for_the_animation_part = new Color(0,0,112);

/**
 * Each function has one 3d plot image and one 2d density image, all loaded in init; white_area
 * stands in for both until a function is chosen.
 */
private static Image function1_3d, function2_3d, function3_3d, function4_3d, function5_3d, function5a_3d,
            function6_3d, function7_3d, function8_3d, function9_3d, function10_3d, 
            function11_3d, function12_3d, function1_2d, function2_2d, function3_2d, function4_2d, function5_2d, function5a_2d, function6_2d,
            function7_2d, function8_2d, function9_2d, function10_2d, function11_2d, function12_2d, white_area;

/**
 * These are the two images that paint and update draw every frame; itemStateChanged swaps them
 * when a function is picked.
 */
protected static Image function_2d_image_selected, function_3d_image_selected;

private Choice function_3d, function_2d, algorithm, algorithm_on_2dplot;
private Button start_button, stop_button, continue_button, reset_button, adjustment_button, comparison_button;
private List individual_colour, individual_shape;

/**
 * Of these formats only two_decimal_places is used in this class, for the comparison report: for
 * example 3.14159 prints as 3.14 and 0.5 as 0.50.
 */
protected DecimalFormat one_decimal_place = new DecimalFormat("##0.0");
protected DecimalFormat two_decimal_places = new DecimalFormat("##0.00");
protected DecimalFormat three_decimal_places = new DecimalFormat("##0.000");

/**
 * This is a single row of text. Characters 0 to 32 hold the function part and 32 to 51 hold the
 * algorithm name, so every replacement string is exactly 32 or 19 characters long, for example
 * "Genetic Algorithm" plus two spaces.
 */
private static TextArea your_choice;
/**
 * run, and whatever the algorithm classes print, writes into this area; run clears it from time to
 * time using its clear_text count.
 */
protected static TextArea output_area;


/* -----------------------------------------------
              Parameters of the applet 
----------------------------------------------- */

protected static String algorithm_name = null, colour_name = null, shape_name = null, ga_name = null, sa_name = null, hc_name = null;


/* -----------------------------------------------
                 Adjustment parameters
----------------------------------------------- */

protected static int number_of_populations, number_of_individuals, x1_length, x2_length, pause, 
          binary_string_length_of_x1, binary_string_length_of_x2, 
          maximal_number_of_temperature_reductions, initial_number_of_inner_iterations;

/**
 * The get_*_adjustment methods copy these from the dialogs just before a run. x1_of_starting_point
 * and x2_of_starting_point can instead come from a click on the plot in mousePressed.
 */
protected static double crossover_probability, mutation_probability, initial_temperature, subtrahend_for_reduction_of_temperature,
          multiplier_for_reduction_of_temperature, parameter_for_reduction_of_inner_iterations,
          x1_of_starting_point, x2_of_starting_point, stepwidth_of_x1, stepwidth_of_x2, accuracy_bound;

/**
 * For each annealing step run uses only the first true neighbourhood flag, checked in the order 1,
 * 2, 3; when none is true, no new neighbour is generated for that step.
 */
private static boolean neighbourhood_structure_1_selected, neighbourhood_structure_2_selected, neighbourhood_structure_3_selected,
             elitist_strategy_selected;
/**
 * When true, run counts fewer lines per step toward its clear_text total, and the annealing branch
 * skips sa.output_2 for each inner step.
 */
protected static boolean small_output_selected;


/* -----------------------------------------------
                     Generations
----------------------------------------------- */

protected static int number_of_crossovers, number_of_mutations, generation_counter, row = 0, number, inner_iterations_counter, 
                     hc_number_of_all_points, hc_number_of_all_points_for_comparison;
/**
 * This is the number of inner steps in the current annealing pass. run shrinks it after each pass
 * and stops once it is no longer above 0.
 */
protected static long sa_iteration;


/* -----------------------------------------------
             Definition of the variables
----------------------------------------------- */

private int sa_initial_solution, ga_number_of_all_points, sa_number_of_all_points,
      ga_number_of_individuals;

/**
 * x_min and x_max bound both coordinates. The pattern search range checks and the mouse mapping
 * use the same pair for x1 and x2.
 */
protected static double x_min, x_max, sa_temperature, total_fitness, average_fitness,
          minimal_fitness, maximal_fitness;

/**
 * These are two-element (x1, x2) points for annealing. paint draws one segment from line_from to
 * line_to, and line_help carries the end of one segment over to become the start of the next.
 */
protected double line_from[], line_to[], line_help[];


/* -----------------------------------------------
      The result of a given function parameter
----------------------------------------------- */

private double ga_best_x1, ga_best_x2, ga_best_y, sa_best_x1, sa_best_x2, sa_best_y, 
         hc_best_x1, hc_best_x2, hc_best_y, hc_best_x1_for_comparison, hc_best_x2_for_comparison, 
         hc_best_y_for_comparison;


/* -----------------------------------------------
                     Tables
----------------------------------------------- */

protected static double x_1[], x_2[], hc_x1_table[], hc_x2_table[], hc_x1_buffer_table[], hc_x2_buffer_table[];

/**
 * These hold the positions visited by annealing, with index 0 the starting point; itemStateChanged
 * allocates them with 101000 slots.
 */
private double sa_x1_table[], sa_x2_table[];
/**
 * Each table has one row per generation and one column per individual. At the end of a run, run
 * replaces them with the tables returned by ga.
 */
private double ga_x1_table[][], ga_x2_table[][];

/**
 * Whenever a function is chosen, index 0 becomes x_min and index 1 becomes x_max.
 */
private static double definition_area_of_x[] = new double[2];


/* -----------------------------------------------
                 Boolean variables
----------------------------------------------- */

private static boolean ga_selected, sa_selected, hc_selected;
/**
 * This is the continuation flag of the annealing outer loop, recomputed after every pass.
 */
protected static boolean sa_condition;  


/* -----------------------------------------------
                  Animation control
----------------------------------------------- */

private static Thread thread = null;
/**
 * These dialogs are created once in init. hc_adjustment is replaced by a new dialog whenever a
 * function is chosen, and comparison is replaced on every Comparison click.
 */
private static GA_Adjustment ga_adjustment;  
private static SA_Adjustment sa_adjustment;
private static HC_Adjustment hc_adjustment;
private static Comparison comparison; 


/* -----------------------------------------------
                  Mouse variables
----------------------------------------------- */

private int mouse_x1_pixel, mouse_x2_pixel;
/**
 * Only the values "yes" and "no" are used. It starts as "no", so the dialog's starting point
 * applies until the plot is clicked.
 */
protected static String mouse_pressed = "no";
/**
 * This is the number of the chosen function, which mousePressed uses to look up the scale.
 * "Function 5a" is stored as 55, and 0 means no function has been chosen yet.
 */
private int selected_function = 0;


/* -----------------------------------------------
              Booleans for comparison
----------------------------------------------- */

public static boolean ga_data_available = false;
/**
 * Each flag is set true when a run of that algorithm finishes. They are cleared when a new
 * function is chosen and by stop and destroy, so a comparison only shows results for the current
 * function.
 */
public static boolean sa_data_available = false;
public static boolean hc_data_available = false;


/* -----------------------------------------------
                    Names
----------------------------------------------- */

public static String function_name = "no";
/**
 * This holds "Stop" after a suspend, so that Continue can recognise a suspended thread. The value
 * "compare" makes run skip every algorithm and produce only the comparison report.
 */
public static String button_name = null;


/* -----------------------------------------------
                  Pattern Search
----------------------------------------------- */

protected static double x1_test, x2_test, y_test, x1_test_good, x2_test_good, y_test_good,
            x1_best, x2_best, y_best, x1_translation, x2_translation;
/**
 * After each pattern move, sign_for_direction_of_x1 and sign_for_direction_of_x2 are set to +1 or
 * -1. They decide whether the first exploratory step along each axis goes up or down.
 */
protected static int z, sign_for_direction_of_x1, sign_for_direction_of_x2;
/**
 * direction is "x1" or "x2", the axis the exploration probes next. already_translated is "yes"
 * right after a pattern move, so that a failed exploration after it is handled differently from an
 * ordinary failure.
 */
protected static String already_translated, direction;
/**
 * run sets these markers around its hc.output_2 calls and then sets them back to blanks: action
 * 'x' on exploratory steps, action_2 'f' on a pattern move, 'b' on a return and 'h' on halving,
 * and '*' on the lines for the best point.
 */
protected static char a_star_for_the_best,
            action, action_2;


/* -----------------------------------------------
                  Functions and
           the Number random generator
----------------------------------------------- */

private static boolean origin_bottom_left;
/**
 * A new Function object is created each time its function is chosen. This class reads only its
 * range from it, plus get_origin_bottom_left for Function12.
 */
protected static Function1 f1;
protected static Function2 f2;
protected static Function3 f3;
protected static Function4 f4;
protected static Function5 f5;
protected static Function5a f5a;
protected static Function6 f6;
protected static Function7 f7;
protected static Function8 f8;
protected static Function9 f9;
protected static Function10 f10;
protected static Function11 f11;
protected static Function12 f12;

/**
 * The seed is fixed, so every load of the applet starts the same random sequence. The generator is
 * created once in init and never reseeded, so later runs continue that sequence.
 */
protected static Random random_number;
/**
 * Each of ga, sa and hc is recreated at the start of a run of its algorithm.
 */
protected static Genetic_Algorithm ga;
protected static Simulated_Annealing sa;
protected static Hill_Climbing hc;


/* -----------------------------------------------
   The characters that cause the following actions
----------------------------------------------- */

private static char character;


/* -----------------------------------------------
           Initialization of the applet
----------------------------------------------- */

public void init()  {

  // getImage returns at once and loads the picture in the background, relative to the page's
  // location. drawImage with this as observer triggers repaints as the data arrives.
  function1_3d = getImage(getDocumentBase(),"plot3d/function1_3d.gif");
  function2_3d = getImage(getDocumentBase(),"plot3d/function2_3d.gif");
  function3_3d = getImage(getDocumentBase(),"plot3d/function3_3d.gif");
  function4_3d = getImage(getDocumentBase(),"plot3d/function4_3d.gif");
  function5_3d = getImage(getDocumentBase(),"plot3d/function5_3d.gif");
  function5a_3d = getImage(getDocumentBase(),"plot3d/function5a_3d.gif");
  function6_3d = getImage(getDocumentBase(),"plot3d/function6_3d.gif");
  function7_3d = getImage(getDocumentBase(),"plot3d/function7_3d.gif");
  function8_3d = getImage(getDocumentBase(),"plot3d/function8_3d.gif");
  function9_3d = getImage(getDocumentBase(),"plot3d/function9_3d.gif");
  function10_3d = getImage(getDocumentBase(),"plot3d/function10_3d.gif");
  function11_3d = getImage(getDocumentBase(),"plot3d/function11_3d.gif");
  function12_3d = getImage(getDocumentBase(),"plot3d/function12_3d.gif");
  function1_2d = getImage(getDocumentBase(),"densityplot/function1_2d.gif");
  function2_2d = getImage(getDocumentBase(),"densityplot/function2_2d.gif");
  function3_2d = getImage(getDocumentBase(),"densityplot/function3_2d.gif");
  function4_2d = getImage(getDocumentBase(),"densityplot/function4_2d.gif");
  function5_2d = getImage(getDocumentBase(),"densityplot/function5_2d.gif");
  function5a_2d = getImage(getDocumentBase(),"densityplot/function5a_2d.gif");
  function6_2d = getImage(getDocumentBase(),"densityplot/function6_2d.gif");
  function7_2d = getImage(getDocumentBase(),"densityplot/function7_2d.gif");
  function8_2d = getImage(getDocumentBase(),"densityplot/function8_2d.gif");
  function9_2d = getImage(getDocumentBase(),"densityplot/function9_2d.gif");
  function10_2d = getImage(getDocumentBase(),"densityplot/function10_2d.gif");
  function11_2d = getImage(getDocumentBase(),"densityplot/function11_2d.gif");
  function12_2d = getImage(getDocumentBase(),"densityplot/function12_2d.gif");
  white_area = getImage(getDocumentBase(),"plot3d/white_area.gif");

  // The ten panels are laid out by the applet's FlowLayout, which is set below to left alignment
  // with 3-pixel gaps. They appear in the order added, and a panel wraps to a new row when the
  // width runs out.
  Panel panel_0 = new Panel();
  Panel panel_1 = new Panel();
  Panel panel_2 = new Panel();
  Panel panel_3 = new Panel();
  Panel panel_4 = new Panel();
  Panel panel_5 = new Panel();
  Panel panel_6 = new Panel();
  Panel panel_7 = new Panel();
  Panel panel_8 = new Panel();
  Panel panel_9 = new Panel();

  add(panel_0);
  add(panel_1);
  add(panel_2);
  add(panel_3);
  add(panel_4);
  add(panel_5);
  add(panel_6);
  add(panel_7);
  add(panel_8);
  add(panel_9);

  panel_0.setBackground(blue_for_the_welcome_part);
  panel_1.setBackground(my_gray);
  panel_2.setBackground(Color.white);
  panel_3.setBackground(Color.white);
  panel_4.setBackground(Color.white);
  panel_5.setBackground(Color.white);
  panel_6.setBackground(blue_for_the_animation_part);
  panel_7.setBackground(Color.white);
  panel_8.setBackground(Color.white);
  panel_9.setBackground(Color.white);

  panel_0.setLayout(new GridLayout(1,1,0,0));
  panel_1.setLayout(new GridLayout(1,1,0,0));
  panel_2.setLayout(new GridLayout(1,1,0,0));
  panel_3.setLayout(new GridLayout(1,1,0,0));
  panel_4.setLayout(new GridLayout(1,1,0,0));
  panel_5.setLayout(new GridLayout(1,1,0,0));
  panel_6.setLayout(new GridLayout(1,1,0,0));
  // A 2×4 grid gives eight cells: the six buttons followed by the small function and algorithm
  // choices.
  panel_7.setLayout(new GridLayout(2,4,2,2));
  panel_8.setLayout(new GridLayout(1,2,2,0));
  panel_9.setLayout(new GridLayout(1,1,0,0));

  Label title_0 = new Label("Animation of Direct Optimization Algorithms", Label.CENTER);
  title_0.setFont(Arial_40_bold);
  title_0.setForeground(Color.white);
  panel_0.add(title_0);

  Label title_1 = new Label(" Choose a Function and an Algorithm:", Label.CENTER);
  title_1.setFont(Arial_25_bold);
  panel_1.add(title_1);

  Choice function_3d = new Choice();
  function_3d.addItemListener(this);
  function_3d.addItem("Function 1");
  function_3d.addItem("Function 2");
  function_3d.addItem("Function 3");
  function_3d.addItem("Function 4");
  function_3d.addItem("Function 5");
  function_3d.addItem("Function 5a");
  function_3d.addItem("Function 6");
  function_3d.addItem("Function 7");
  function_3d.addItem("Function 8");
  function_3d.addItem("Function 9");
  function_3d.addItem("Function 10");
  function_3d.addItem("Function 11");
  function_3d.addItem("Function 12");
  function_3d.setFont(Arial_23_plain);
  panel_2.add(function_3d);
  // Selecting an item from code sends no ItemEvent, so nothing is recorded here. function_name
  // stays "no", and Start does nothing until the user picks a function.
  function_3d.select("Function 1");

  Choice algorithm = new Choice();
  algorithm.addItemListener(this);
  algorithm.addItem("Genetic Algorithm");
  algorithm.addItem("Simulated Annealing");
  algorithm.addItem("Pattern Search");
  algorithm.setFont(Arial_23_plain);
  panel_3.add(algorithm);
  algorithm.select("Genetic Algorithm");

  // The label holds only spaces, so it draws nothing, but its width comes from that text in a
  // 45-point bold font.
  Label horizontaler_balken_1 = new Label("                                 ", Label.RIGHT);
  horizontaler_balken_1.setFont(Arial_45_bold);
  panel_4.add(horizontaler_balken_1);

  Label vertikaler_balken_1 = new Label("", Label.RIGHT);
  vertikaler_balken_1.setFont(Arial_1460_plain);
  panel_5.add(vertikaler_balken_1);

  panel_6.setFont(Arial_35_bold);
  panel_6.setForeground(Color.white);
  // This text area has one row, 44 columns and no scrollbars. panel_6's font is set first, so the
  // area, which has no font of its own, uses Arial 35 bold.
  your_choice = new TextArea("   Your Choice:                                    ",1,44,TextArea.SCROLLBARS_NONE);
  panel_6.add(your_choice);

  panel_7.setFont(Arial_14_bold);
  // Each button label is also the action command that actionPerformed compares against, so
  // changing a label's spacing changes which branch the button reaches.
  Button start_button = new Button("S t a r t");
  start_button.setBackground(my_gray);
  start_button.addActionListener(this);
  panel_7.add(start_button);
  Button stop_button = new Button("S t o p");
  stop_button.setBackground(my_gray);
  stop_button.addActionListener(this);
  panel_7.add(stop_button);
  Button continue_button = new Button("C o n t i n u e");
  continue_button.setBackground(my_gray);
  continue_button.addActionListener(this);
  panel_7.add(continue_button);
  Button reset_button = new Button("R e s e t");
  reset_button.setBackground(my_gray);
  reset_button.addActionListener(this);
  panel_7.add(reset_button);
  Button adjustment_button = new Button("A d j u s t m e n t");  
  adjustment_button.setBackground(my_gray);
  adjustment_button.addActionListener(this);  
  panel_7.add(adjustment_button); 
  Button comparison_button = new Button("C o m p a r i s o n");
  comparison_button.setBackground(my_gray);
  comparison_button.addActionListener(this);
  panel_7.add(comparison_button);

  // The second, smaller pair of choices shares itemStateChanged with the large pair. That handler
  // acts only on the selected item's text, so picking from either pair has the same effect, but
  // the other pair's display is not updated.
  Choice function_2d = new Choice();
  function_2d.addItemListener(this);
  function_2d.addItem("Function 1");
  function_2d.addItem("Function 2");
  function_2d.addItem("Function 3");
  function_2d.addItem("Function 4");
  function_2d.addItem("Function 5");
  function_2d.addItem("Function 5a");
  function_2d.addItem("Function 6");
  function_2d.addItem("Function 7");
  function_2d.addItem("Function 8");
  function_2d.addItem("Function 9");
  function_2d.addItem("Function 10");
  function_2d.addItem("Function 11");
  function_2d.addItem("Function 12");
  function_2d.setFont(Arial_13_plain);
  panel_7.add(function_2d);
  function_2d.select("Function 1");

  Choice algorithm_on_2dplot = new Choice();
  algorithm_on_2dplot.addItemListener(this);
  algorithm_on_2dplot.addItem("Genetic Algorithm");
  algorithm_on_2dplot.addItem("Simulated Annealing");
  algorithm_on_2dplot.addItem("Pattern Search");
  algorithm_on_2dplot.setFont(Arial_13_plain);
  panel_7.add(algorithm_on_2dplot);
  algorithm_on_2dplot.select("Genetic Algorithm");

  // This list shows three rows and allows a single selection. On a double-click AWT sends an
  // ActionEvent with the item text as its command, and actionPerformed maps that text to
  // colour_name.
  List individual_colour = new List(3, false);
  individual_colour.addActionListener(this);
  individual_colour.addItem("red");
  individual_colour.addItem("blue");
  individual_colour.addItem("magenta");
  individual_colour.addItem("black");
  individual_colour.setFont(Arial_12_plain);
  panel_8.add(individual_colour);
  // Index 1 is "blue", which matches the start value given to colour_name further down.
  individual_colour.select(1);

  List individual_shape = new List(3, false);
  individual_shape.addActionListener(this);
  individual_shape.addItem("circle");
  individual_shape.addItem("circle - big");
  individual_shape.addItem("square");
  individual_shape.addItem("square - filled");
  individual_shape.addItem("triangle");
  individual_shape.addItem("plus");
  individual_shape.addItem("x");
  individual_shape.setFont(Arial_12_plain);
  panel_8.add(individual_shape);
  // Index 1 is "circle - big", which matches the start value given to shape_name further down.
  individual_shape.select(1);

  setFont(Courier_12_plain);
  // The output area has 29 rows and 63 columns; run and the algorithm output calls append to it
  // and clear it.
  output_area = new TextArea("",29, 63);
  panel_9.add(output_area);

  setLayout(new FlowLayout(FlowLayout.LEFT,3,3));

  // The three adjustment dialogs are built once and only shown later by actionPerformed; hidden
  // dialogs keep the values last entered.
  ga_adjustment = new GA_Adjustment("Adjustments for Genetic Algorithm");
  ga_adjustment.setResizable(false);

  sa_adjustment = new SA_Adjustment("Adjustments for Simulated Annealing");
  sa_adjustment.setResizable(false);

  // This dialog is built with one fixed set of arguments. itemStateChanged replaces it with a new
  // one for each function, so these values apply only until a function is chosen.
  hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 40, 240, 10.0, 3);
  hc_adjustment.setResizable(false);

  comparison = new Comparison("Comparison among the algorithms");
  comparison.setResizable(false);

  // Until a function is picked, both drawing positions show white_area.
  function_3d_image_selected = white_area;
  function_2d_image_selected = white_area;
  colour_name = "blue";
  shape_name = "circle - big";

  setForeground(Color.black);
  setBackground(Color.white);

  repaint();
  
  // Of the mouse handlers, only mousePressed does anything.
  addMouseListener(this);

  random_number = new Random(1392L);

  // 11 is the same value paint writes back after drawing the best point of a pattern search.
  hc_best_x1 = 11;
  hc_best_x2 = 11;
}


/* -----------------------------------------------
              Starting the applet
----------------------------------------------- */

public void start()   {
}


/* -----------------------------------------------
                Stopping the applet
----------------------------------------------- */

public void stop()  {
  // Thread.stop ends the run wherever it has reached. The lines after it return the applet to its
  // state before any choice: no algorithm, no function, empty output, images only ('r') and no
  // stored results for comparison.
  if (thread != null)  {
    thread.stop();
    thread = null;
  }
  output_area.setText("");
  character = 'r';
  repaint();
  algorithm_name = null;
  function_name = "no";
  // This overwrites the first 51 characters, both the function and the algorithm part, with the
  // initial text.
  your_choice.replaceRange("   Your Choice:                                    ",0,51);
  ga_data_available = false;
  sa_data_available = false;
  hc_data_available = false;
}


/* -----------------------------------------------
               Destroying the applet
----------------------------------------------- */

public void destroy()   {
  // This does the same reset as stop(): end any run, clear the output and text, and forget the
  // choices and stored results.
  if (thread != null)  {
    thread.stop();
    thread = null;
  }
  output_area.setText("");
  character = 'r';
  repaint();
  algorithm_name = null;
  function_name = "no";
  your_choice.replaceRange("   Your Choice:                                    ",0,51);
  ga_data_available = false;
  sa_data_available = false;
  hc_data_available = false;
}


/* -----------------------------------------------
                    Painting
----------------------------------------------- */

public void paint(final Graphics g)  {
      // paint redraws from the shared fields, and character selects what it draws. 'r' draws only
      // the images. 'g' adds the x_1/x_2 markers and a cross at the GA best. 's' adds the markers,
      // the latest segment and the SA best. 'h' adds the markers plus white start and best marks.
      // 'c' draws only the comparison overlays. h and v are the pixel position of coordinate
      // (0,0), and d is the coordinate span shown across 310 pixels.
      int h = 530, v = 2291;
      double d = 1;

      g.drawImage(function_3d_image_selected,-20,130,this);
      g.drawImage(function_2d_image_selected,440,130,this);
      // In 's' and 'h' mode the lower copy of the density image is not redrawn, so marks from
      // earlier frames are not painted over.
      if (character!='s' && character!='h')  {
            try  {
                  Thread.sleep(1);
            }
            catch (InterruptedException e)  {
            }
            // This second copy at (440,1935) lies under the 310-pixel plot square: x from 530 to
            // 840 and y from 1981 to 2291, the square mousePressed accepts, which starts 90 pixels
            // right of and 46 pixels below the copy's corner.
            g.drawImage(function_2d_image_selected,440,1935,this);
      }
        
      if (character!='r')  {
            if (function_name == "Function 1")  {
                  // An origin of (685, 2136) is the centre of the square (530+155, 2291-155);
                  // (530, 2291) is its bottom-left corner. A coordinate x maps to pixel
                  // h+(int)(x*310/d). For Function 1, d=6π≈18.85, so x1=3 gives 49.3, which is
                  // pixel column 734, and x2=3 gives pixel row 2136-49=2087.
                  h = 685;
                  v = 2136;
                  d = 6 * Math.PI;
            }
            else if (function_name == "Function 2")  {
                  h = 685;
                  v = 2136;
                  d = 18.848;
            }
            else if (function_name == "Function 3")  {
                  h = 530;
                  v = 2291;
                  d = 10;
            }
            else if (function_name == "Function 4")  {
                  h = 530;
                  v = 2291;
                  d = 3 * Math.PI;
            }
            else if (function_name == "Function 5")  {
                  h = 685;
                  v = 2136;
                  d = 10;
            }
            else if (function_name == "Function 5a")  {
                  h = 685;
                  v = 2136;
                  d = 10;
            }
            else if (function_name == "Function 6")  {
                  h = 685;
                  v = 2136;
                  d = 4;
            }
            else if (function_name == "Function 7")  {
                  h = 530;
                  v = 2291;
                  d = 10.24;
            }
            else if (function_name == "Function 8")  {
                  h = 530;
                  v = 2291;
                  d = 1.5 * Math.PI;
            }
            else if (function_name == "Function 9")  {
                  h = 530;
                  v = 2291;
                  d = 2 * Math.PI;
            }
            else if (function_name == "Function 10")  {
                  h = 685;
                  v = 2136;
                  d = 4 * Math.PI;
            }
            else if (function_name == "Function 11")  {
                  h = 685;
                  v = 2136;
                  d = 4 * Math.PI;
            }
            else if (function_name == "Function 12")  {
                  // Function 12 takes its origin and span from its own range. origin_bottom_left
                  // picks the corner or the centre, and d is x_max-x_min: a range of 0 to 5 gives
                  // d=5, which is 62 pixels per unit.
                  if (origin_bottom_left==true)  {
                        h = 530;
                        v = 2291;
                        d = x_max-x_min;
                  }
                  else  {
                      h = 685;
                      v = 2136;
                      d = x_max-x_min;
                  }
            }

            // colour_name holds one of the four list items; any other value leaves the Graphics
            // colour unchanged.
            if (colour_name == "red")
                  g.setColor(Color.red);
            else if (colour_name == "blue")
                  g.setColor(Color.blue);
            else if (colour_name == "magenta")
                  g.setColor(Color.magenta);
            else if (colour_name == "black")
                  g.setColor(Color.black);

            // One marker is drawn per individual from x_1 and x_2, so both must hold at least
            // number_of_individuals entries; itemStateChanged and run keep them sized together.
            // Each shape is centred on its point: a small circle is offset by 2 with size 4, and a
            // big circle by 3 with size 6.
            if (character!='c')  {
                  if (shape_name == "circle")  {
                        for (int a=0; a<number_of_individuals; a++)
                              g.drawOval(h+(int)(x_1[a]*310/d)-2,v-(int)(x_2[a]*310/d)-2, 4, 4);
                  }
                  else if (shape_name == "circle - big")  {
                        for (int a=0; a<number_of_individuals; a++)
                              g.drawOval(h+(int)(x_1[a]*310/d)-3,v-(int)(x_2[a]*310/d)-3, 6, 6);
                  }
                  else if (shape_name == "square")  {
                        for (int a=0; a<number_of_individuals; a++)
                              g.drawRect(h+(int)(x_1[a]*310/d)-2,v-(int)(x_2[a]*310/d)-2, 4, 4);
                  }
                  else if (shape_name == "square - filled")  {
                        for (int a=0; a<number_of_individuals; a++)
                              g.fillRect(h+(int)(x_1[a]*310/d)-2,v-(int)(x_2[a]*310/d)-2, 4, 4);
                  }
                  else if (shape_name == "triangle")  {
                        for (int a=0; a<number_of_individuals; a++)  {
                              g.drawLine(h+(int)(x_1[a]*310/d)    ,v-(int)(x_2[a]*310/d)-3 ,h+(int)(x_1[a]*310/d)+3  ,v-(int)(x_2[a]*310/d)+3);
                              g.drawLine(h+(int)(x_1[a]*310/d)+3  ,v-(int)(x_2[a]*310/d)+3 ,h+(int)(x_1[a]*310/d)-3  ,v-(int)(x_2[a]*310/d)+3);
                              g.drawLine(h+(int)(x_1[a]*310/d)-3  ,v-(int)(x_2[a]*310/d)+3 ,h+(int)(x_1[a]*310/d)    ,v-(int)(x_2[a]*310/d)-3);
                        }
                  }
                  else if (shape_name == "plus")  {
                        for (int a=0; a<number_of_individuals; a++)  {
                              g.drawLine(h+(int)(x_1[a]*310/d)-3  ,v-(int)(x_2[a]*310/d) ,h+(int)(x_1[a]*310/d)+3  ,v-(int)(x_2[a]*310/d));
                              g.drawLine(h+(int)(x_1[a]*310/d)    ,v-(int)(x_2[a]*310/d)-3 ,h+(int)(x_1[a]*310/d)    ,v-(int)(x_2[a]*310/d)+3);
                        }
                  }
                  else if (shape_name == "x")  {
                        for (int a=0; a<number_of_individuals; a++)  {
                              g.drawLine(h+(int)(x_1[a]*310/d)-2  ,v-(int)(x_2[a]*310/d)-2 ,h+(int)(x_1[a]*310/d)+2  ,v-(int)(x_2[a]*310/d)+2);
                              g.drawLine(h+(int)(x_1[a]*310/d-2)  ,v-(int)(x_2[a]*310/d)+2 ,h+(int)(x_1[a]*310/d)+2  ,v-(int)(x_2[a]*310/d)-2);
                        }
                  }
                  // In GA mode a cross reaching 8 pixels each way marks the fittest individual of
                  // the current generation, in the same colour as the points.
                  if (character == 'g')  {
                        g.drawLine(h+(int)(ga_best_x1*310/d)-8, v-(int)(ga_best_x2*310/d) ,h+(int)(ga_best_x1*310/d)+8, v-(int)(ga_best_x2*310/d));
                        g.drawLine(h+(int)(ga_best_x1*310/d),   v-(int)(ga_best_x2*310/d)-8 ,h+(int)(ga_best_x1*310/d),  v-(int)(ga_best_x2*310/d)+8);
                  }
            }

            // Only the newest segment is drawn per frame; earlier segments remain on screen only
            // because update does not paint over them.
            if (character == 's')  {
                  g.drawLine(h+(int)(line_from[0]*310/d),v-(int)(line_from[1]*310/d),h+(int)(line_to[0]*310/d),v-(int)(line_to[1]*310/d));
                  g.drawLine(h+(int)(sa_best_x1*310/d)-8, v-(int)(sa_best_x2*310/d) ,h+(int)(sa_best_x1*310/d)+8, v-(int)(sa_best_x2*310/d));
                  g.drawLine(h+(int)(sa_best_x1*310/d),   v-(int)(sa_best_x2*310/d)-8 ,h+(int)(sa_best_x1*310/d),  v-(int)(sa_best_x2*310/d)+8);
            }

            // A white X of ±6 pixels marks the starting point, and a ±8 cross marks hc_best_x1/x2.
            // Both are then set back to 11, so later frames draw that cross at 11 until run stores
            // a new best.
            if (character == 'h')  {
                  g.setColor(Color.white);
                  g.drawLine(h+(int)(x1_of_starting_point*310/d)-6, v-(int)(x2_of_starting_point*310/d)-6, h+(int)(x1_of_starting_point*310/d)+6, v-(int)(x2_of_starting_point*310/d)+6);
                  g.drawLine(h+(int)(x1_of_starting_point*310/d)-6, v-(int)(x2_of_starting_point*310/d)+6, h+(int)(x1_of_starting_point*310/d)+6, v-(int)(x2_of_starting_point*310/d)-6);
                  g.drawLine(h+(int)(hc_best_x1*310/d)-8, v-(int)(hc_best_x2*310/d), h+(int)(hc_best_x1*310/d)+8, v-(int)(hc_best_x2*310/d));
                  g.drawLine(h+(int)(hc_best_x1*310/d), v-(int)(hc_best_x2*310/d)-8, h+(int)(hc_best_x1*310/d), v-(int)(hc_best_x2*310/d)+8);
                  hc_best_x1 = 11;
                  hc_best_x2 = 11;
            }

            // Marker size depends on the number of stored points. Under 200 points they are 4×4
            // squares centred by 2 pixels, under 1000 they are 2×2, and otherwise single pixels;
            // for example 20 individuals over 50 generations give 20×51=1020 points, drawn as
            // pixels.
            if (ga_name == "ga")  {      // For process command from the Comparison
                        int half_wide = 0, wide = 0;
                        g.setColor(Color.red);
                        if (ga_number_of_all_points < 200)  {
                              half_wide = 2;
                              wide = 4;
                        }
                        else if (ga_number_of_all_points < 1000)  {
                              half_wide = 1;
                              wide = 2;
                        }
                        else  {
                              half_wide = 0;
                              wide = 1;
                        }
                        // The tables have a row for the initial population plus one row per
                        // generation of the kept run.
                        for (int a=0; a<ga_x1_table.length; a++)
                              for (int b=0; b<ga_number_of_individuals; b++)
                                    g.fillRect(h+(int)(ga_x1_table[a][b]*310/d)-half_wide ,v-(int)(ga_x2_table[a][b]*310/d)-half_wide ,wide, wide);
                        g.setColor(Color.red);
                        g.drawLine(h+(int)(ga_best_x1*310/d)-8, v-(int)(ga_best_x2*310/d) , h+(int)(ga_best_x1*310/d)+8, v-(int)(ga_best_x2*310/d));
                        g.drawLine(h+(int)(ga_best_x1*310/d),   v-(int)(ga_best_x2*310/d)-8 , h+(int)(ga_best_x1*310/d), v-(int)(ga_best_x2*310/d)+8);
            }

            // The SA table holds sa_number_of_all_points+1 entries, index 0 being the start, so
            // both the size test and the loop bound include that extra point.
            if (sa_name == "sa")  {      // For process command from the Comparison
                        int half_wide = 0, wide = 0;
                        g.setColor(Color.blue);
                        if (sa_number_of_all_points+1 < 200)  {
                              half_wide = 2;
                              wide = 4;
                        }
                        else if (sa_number_of_all_points+1 < 1000)  {
                              half_wide = 1;
                              wide = 2;
                        }
                        else  {
                              half_wide = 0;
                              wide = 1;
                        }
                        for (int a=0; a<=sa_number_of_all_points; a++)
                              g.fillRect(h+(int)(sa_x1_table[a]*310/d)-half_wide ,v-(int)(sa_x2_table[a]*310/d)-half_wide ,wide, wide);
                        g.setColor(Color.blue);
                        g.drawLine(h+(int)(sa_best_x1*310/d)-8, v-(int)(sa_best_x2*310/d) , h+(int)(sa_best_x1*310/d)+8, v-(int)(sa_best_x2*310/d));
                        g.drawLine(h+(int)(sa_best_x1*310/d),   v-(int)(sa_best_x2*310/d)-8 , h+(int)(sa_best_x1*310/d), v-(int)(sa_best_x2*310/d)+8);
            }

            // The black points are the ones copied at the end of the last pattern search. The
            // white X marks that run's start, and the white cross its stored best.
            if (hc_name == "hc")  {      // For process command from the Comparison
                        int half_wide = 0, wide = 0;
                        g.setColor(Color.black);
                        if (hc_number_of_all_points_for_comparison < 200)  {
                              half_wide = 2;
                              wide = 4;
                        }
                        else if (hc_number_of_all_points_for_comparison < 1000)  {
                              half_wide = 1;
                              wide = 2;
                        }
                        else  {
                              half_wide = 0;
                              wide = 1;
                        }
                        for (int a=0; a<hc_number_of_all_points_for_comparison; a++)
                              g.fillRect(h+(int)(hc_x1_table[a] *310/d)-half_wide ,v-(int)(hc_x2_table[a] *310/d)-half_wide ,wide, wide);
                        g.setColor(Color.white);
                        g.drawLine(h+(int)(x1_of_starting_point*310/d)-6, v-(int)(x2_of_starting_point*310/d)-6, h+(int)(x1_of_starting_point*310/d)+6, v-(int)(x2_of_starting_point*310/d)+6);
                        g.drawLine(h+(int)(x1_of_starting_point*310/d)-6, v-(int)(x2_of_starting_point*310/d)+6, h+(int)(x1_of_starting_point*310/d)+6, v-(int)(x2_of_starting_point*310/d)-6);

                        g.drawLine(h+(int)(hc_best_x1_for_comparison*310/d)-8, v-(int)(hc_best_x2_for_comparison*310/d), h+(int)(hc_best_x1_for_comparison*310/d)+8, v-(int)(hc_best_x2_for_comparison*310/d));
                        g.drawLine(h+(int)(hc_best_x1_for_comparison*310/d), v-(int)(hc_best_x2_for_comparison*310/d)-8, h+(int)(hc_best_x1_for_comparison*310/d), v-(int)(hc_best_x2_for_comparison*310/d)+8);
            }

      }

}


/* -----------------------------------------------
          Redraw the animation parts
----------------------------------------------- */

public void update(final Graphics g) {
      // Overriding update replaces Component.update, which would first clear the applet to its
      // background colour. Drawing straight over the old frame lets the redrawn images erase
      // earlier markers. In 's' and 'h' mode the lower density copy is skipped, so the annealing
      // path and the pattern search points build up as a trail. Otherwise the drawing matches
      // paint.
      int h = 530, v = 2291;
      double d = 1;

      g.drawImage(function_3d_image_selected,-20,130,this);
      g.drawImage(function_2d_image_selected,440,130,this);
      if (character!='s' && character!='h')  {
            try  {
                  Thread.sleep(1);
            }
            catch (InterruptedException e)  {
            }
            g.drawImage(function_2d_image_selected,440,1935,this);
      }

      // This origin-and-span table matches paint and the switch in mousePressed. A change in one
      // must be made in all three, or markers and clicks will no longer line up with the images.
      if (character!='r')  {
            if (function_name == "Function 1")  {
                  h = 685;
                  v = 2136;
                  d = 6 * Math.PI;
            }
            else if (function_name == "Function 2")  {
                  h = 685;
                  v = 2136;
                  d = 18.848;
            }
            else if (function_name == "Function 3")  {
                  h = 530;
                  v = 2291;
                  d = 10;
            }
            else if (function_name == "Function 4")  {
                  h = 530;
                  v = 2291;
                  d = 3 * Math.PI;
            }
            else if (function_name == "Function 5")  {
                  h = 685;
                  v = 2136;
                  d = 10;
            }
            else if (function_name == "Function 5a")  {
                  h = 685;
                  v = 2136;
                  d = 10;
            }
            else if (function_name == "Function 6")  {
                  h = 685;
                  v = 2136;
                  d = 4;
            }
            else if (function_name == "Function 7")  {
                  h = 530;
                  v = 2291;
                  d = 10.24;
            }
            else if (function_name == "Function 8")  {
                  h = 530;
                  v = 2291;
                  d = 1.5 * Math.PI;
            }
            else if (function_name == "Function 9")  {
                  h = 530;
                  v = 2291;
                  d = 2 * Math.PI;
            }
            else if (function_name == "Function 10")  {
                  h = 685;
                  v = 2136;
                  d = 4 * Math.PI;
            }
            else if (function_name == "Function 11")  {
                  h = 685;
                  v = 2136;
                  d = 4 * Math.PI;
            }
            else if (function_name == "Function 12")  {
                  if (origin_bottom_left==true)  {
                        h = 530;
                        v = 2291;
                        d = x_max-x_min;
                  }
                  else  {
                        h = 685;
                        v = 2136;
                        d = x_max-x_min;
                  }
            }

            if (colour_name == "red")  {
                  g.setColor(Color.red);
            }
            else if (colour_name == "blue")  {
                  g.setColor(Color.blue);
            }
            else if (colour_name == "magenta")  {
                  g.setColor(Color.magenta);
            }
            else if (colour_name == "black")  {
                  g.setColor(Color.black);
            }

            if (character!='c')  {
                  if (shape_name == "circle")  {
                        for (int a=0; a<number_of_individuals; a++)
                              g.drawOval(h+(int)(x_1[a]*310/d)-2,v-(int)(x_2[a]*310/d)-2, 4, 4);
                  }
                  else if (shape_name == "circle - big")  {
                        for (int a=0; a<number_of_individuals; a++)
                              g.drawOval(h+(int)(x_1[a]*310/d)-3,v-(int)(x_2[a]*310/d)-3, 6, 6);
                  }
                  else if (shape_name == "square")  {
                        for (int a=0; a<number_of_individuals; a++)
                              g.drawRect(h+(int)(x_1[a]*310/d)-2,v-(int)(x_2[a]*310/d)-2, 4, 4);
                  }
                  else if (shape_name == "square - filled")  {
                        for (int a=0; a<number_of_individuals; a++)
                              g.fillRect(h+(int)(x_1[a]*310/d)-2,v-(int)(x_2[a]*310/d)-2, 4, 4);
                  }
                  else if (shape_name == "triangle")  {
                        for (int a=0; a<number_of_individuals; a++)  {
                              g.drawLine(h+(int)(x_1[a]*310/d)    ,v-(int)(x_2[a]*310/d)-3 ,h+(int)(x_1[a]*310/d)+3  ,v-(int)(x_2[a]*310/d)+3);
                              g.drawLine(h+(int)(x_1[a]*310/d)+3  ,v-(int)(x_2[a]*310/d)+3 ,h+(int)(x_1[a]*310/d)-3  ,v-(int)(x_2[a]*310/d)+3);
                              g.drawLine(h+(int)(x_1[a]*310/d)-3  ,v-(int)(x_2[a]*310/d)+3 ,h+(int)(x_1[a]*310/d)    ,v-(int)(x_2[a]*310/d)-3);
                        }
                  }
                  else if (shape_name == "plus")  {
                        for (int a=0; a<number_of_individuals; a++)  {
                              g.drawLine(h+(int)(x_1[a]*310/d)-3  ,v-(int)(x_2[a]*310/d) ,h+(int)(x_1[a]*310/d)+3  ,v-(int)(x_2[a]*310/d));
                              g.drawLine(h+(int)(x_1[a]*310/d)    ,v-(int)(x_2[a]*310/d)-3 ,h+(int)(x_1[a]*310/d)    ,v-(int)(x_2[a]*310/d)+3);
                        }
                  }
                  else if (shape_name == "x")  {
                        for (int a=0; a<number_of_individuals; a++)  {
                              g.drawLine(h+(int)(x_1[a]*310/d)-2  ,v-(int)(x_2[a]*310/d)-2 ,h+(int)(x_1[a]*310/d)+2  ,v-(int)(x_2[a]*310/d)+2);
                                    g.drawLine(h+(int)(x_1[a]*310/d-2)  ,v-(int)(x_2[a]*310/d)+2 ,h+(int)(x_1[a]*310/d)+2  ,v-(int)(x_2[a]*310/d)-2);
                        }
                  }
                  if (character == 'g')  {
                        g.drawLine(h+(int)(ga_best_x1*310/d)-8, v-(int)(ga_best_x2*310/d) ,h+(int)(ga_best_x1*310/d)+8, v-(int)(ga_best_x2*310/d));
                        g.drawLine(h+(int)(ga_best_x1*310/d),   v-(int)(ga_best_x2*310/d)-8 ,h+(int)(ga_best_x1*310/d),  v-(int)(ga_best_x2*310/d)+8);
            }
            }

            if (character == 's')  {
                  g.drawLine(h+(int)(line_from[0]*310/d),v-(int)(line_from[1]*310/d),h+(int)(line_to[0]*310/d),v-(int)(line_to[1]*310/d));
                  g.drawLine(h+(int)(sa_best_x1*310/d)-8, v-(int)(sa_best_x2*310/d) ,h+(int)(sa_best_x1*310/d)+8, v-(int)(sa_best_x2*310/d));
                  g.drawLine(h+(int)(sa_best_x1*310/d),   v-(int)(sa_best_x2*310/d)-8 ,h+(int)(sa_best_x1*310/d),  v-(int)(sa_best_x2*310/d)+8);
            }

            if (character == 'h')  {
                  g.setColor(Color.white);
                  g.drawLine(h+(int)(x1_of_starting_point*310/d)-6, v-(int)(x2_of_starting_point*310/d)-6, h+(int)(x1_of_starting_point*310/d)+6, v-(int)(x2_of_starting_point*310/d)+6);
                  g.drawLine(h+(int)(x1_of_starting_point*310/d)-6, v-(int)(x2_of_starting_point*310/d)+6, h+(int)(x1_of_starting_point*310/d)+6, v-(int)(x2_of_starting_point*310/d)-6);
                  g.drawLine(h+(int)(hc_best_x1*310/d)-8, v-(int)(hc_best_x2*310/d), h+(int)(hc_best_x1*310/d)+8, v-(int)(hc_best_x2*310/d));
                  g.drawLine(h+(int)(hc_best_x1*310/d), v-(int)(hc_best_x2*310/d)-8, h+(int)(hc_best_x1*310/d), v-(int)(hc_best_x2*310/d)+8);
                  // This is the same reset as in paint, so whichever of the two draws first after
                  // a search shows the stored best and then forgets it.
                  hc_best_x1 = 11;
                  hc_best_x2 = 11;
            }

            if (ga_name == "ga")  {     // For process command from the Comparison
                  int half_wide = 0, wide = 0;
                  g.setColor(Color.red);
                  if (ga_number_of_all_points < 200)  {
                        half_wide = 2;
                        wide = 4;
                  }
                  else if (ga_number_of_all_points < 1000)  {
                        half_wide = 1;
                        wide = 2;
                  }
                  else  {
                        half_wide = 0;
                        wide = 1;
                  }
                  // The loop walks every row of the kept GA tables, which include the initial
                  // population.
                  for (int a=0; a<ga_x1_table.length; a++)
                        for (int b=0; b<ga_number_of_individuals; b++)
                              g.fillRect(h+(int)(ga_x1_table[a][b]*310/d)-half_wide ,v-(int)(ga_x2_table[a][b]*310/d)-half_wide, wide, wide);
                  g.setColor(Color.red);
                  g.drawLine(h+(int)(ga_best_x1*310/d)-8, v-(int)(ga_best_x2*310/d) , h+(int)(ga_best_x1*310/d)+8, v-(int)(ga_best_x2*310/d));
                  g.drawLine(h+(int)(ga_best_x1*310/d),   v-(int)(ga_best_x2*310/d)-8 , h+(int)(ga_best_x1*310/d), v-(int)(ga_best_x2*310/d)+8);

            }

            if (sa_name == "sa")  {      // For process command from the Comparison
                  int half_wide = 0, wide = 0;
                  g.setColor(Color.blue);
                  if (sa_number_of_all_points+1 < 200)  {
                        half_wide = 2;
                        wide = 4;
                  }
                  else if (sa_number_of_all_points+1 < 1000)  {
                        half_wide = 1;
                        wide = 2;
                  }
                  else  {
                        half_wide = 0;
                        wide = 1;
                  }
                  for (int a=0; a<=sa_number_of_all_points; a++)
                        g.fillRect(h+(int)(sa_x1_table[a]*310/d)-half_wide ,v-(int)(sa_x2_table[a]*310/d)-half_wide ,wide, wide);
                  g.setColor(Color.blue);
                  g.drawLine(h+(int)(sa_best_x1*310/d)-8, v-(int)(sa_best_x2*310/d) , h+(int)(sa_best_x1*310/d)+8, v-(int)(sa_best_x2*310/d));
                  g.drawLine(h+(int)(sa_best_x1*310/d),   v-(int)(sa_best_x2*310/d)-8 , h+(int)(sa_best_x1*310/d), v-(int)(sa_best_x2*310/d)+8);
            }

            if (hc_name == "hc")  {     // For process command from the Comparison
                  int half_wide = 0, wide = 0;
                  g.setColor(Color.black);
                  if (hc_number_of_all_points_for_comparison < 200)  {
                        half_wide = 2;
                        wide = 4;
                  }
                  else if (hc_number_of_all_points_for_comparison < 1000)  {
                        half_wide = 1;
                        wide = 2;
                  }
                  else  {
                        half_wide = 0;
                        wide = 1;
                  }
                  for (int a=0; a<hc_number_of_all_points_for_comparison; a++)
                        g.fillRect(h+(int)(hc_x1_table[a] *310/d)-half_wide ,v-(int)(hc_x2_table[a] *310/d)-half_wide ,wide, wide);
                  g.setColor(Color.white);
                  g.drawLine(h+(int)(x1_of_starting_point*310/d)-6, v-(int)(x2_of_starting_point*310/d)-6, h+(int)(x1_of_starting_point*310/d)+6, v-(int)(x2_of_starting_point*310/d)+6);
                  g.drawLine(h+(int)(x1_of_starting_point*310/d)-6, v-(int)(x2_of_starting_point*310/d)+6, h+(int)(x1_of_starting_point*310/d)+6, v-(int)(x2_of_starting_point*310/d)-6);

                  g.drawLine(h+(int)(hc_best_x1_for_comparison*310/d)-8, v-(int)(hc_best_x2_for_comparison*310/d), h+(int)(hc_best_x1_for_comparison*310/d)+8, v-(int)(hc_best_x2_for_comparison*310/d));
                  g.drawLine(h+(int)(hc_best_x1_for_comparison*310/d), v-(int)(hc_best_x2_for_comparison*310/d)-8, h+(int)(hc_best_x1_for_comparison*310/d), v-(int)(hc_best_x2_for_comparison*310/d)+8);
            }
      }
}


/* -----------------------------------------------
         Receive the data entered by the user
----------------------------------------------- */

public final void actionPerformed(final ActionEvent event)  {

// As soon as another button is pressed or another active field is worked on, all adjustment boxes are closed

  if (comparison.isShowing())  {
    // Any open dialog is hidden and disposed before the event is handled. For each adjustment
    // dialog, its set_*_adjustment method is called first, while it is still showing.
    comparison.setVisible(false);
    comparison.dispose();
  }

  if (ga_adjustment.isShowing())  {
    ga_adjustment.set_ga_adjustment();
    ga_adjustment.setVisible(false);
    ga_adjustment.dispose();
  }

  if (sa_adjustment.isShowing())  {
    sa_adjustment.set_sa_adjustment();
    sa_adjustment.setVisible(false);
    sa_adjustment.dispose();
  }

  if (hc_adjustment.isShowing())  {
    hc_adjustment.set_hc_adjustment();
    hc_adjustment.setVisible(false);
    hc_adjustment.dispose();
  }


// Start the animation

  if (event.getActionCommand() == "S t a r t")  {
    // A run starts only when none is active and both an algorithm and a function are chosen. The
    // output is cleared and an images-only frame requested before the new thread enters run.
    if (thread == null && algorithm_name != null && function_name != "no")  {
      output_area.setText("");
      character = 'r';
      repaint();
      thread = new Thread(this);
      thread.start();
    }
  }


// Stop the animation

  else if (event.getActionCommand() == "S t o p")  {
    // suspend keeps the thread object, so thread stays non-null. Start, Adjustment, Comparison and
    // plot clicks stay blocked until Continue or Reset.
    if (thread !=null)  {
              thread.suspend();
              button_name = "Stop";
    }
  }


// Continue the animation

  else if (event.getActionCommand() == "C o n t i n u e")  {
    // Continue resumes only after a Stop. Setting button_name to "Continue" makes a second click
    // do nothing.
    if (button_name == "Stop" && thread != null)  {
        thread.resume();
        button_name = "Continue";                  
    }
  }


// Reset the animation

  else if (event.getActionCommand() == "R e s e t")  {
        // Unlike stop(), Reset keeps the chosen function, the chosen algorithm and the stored
        // comparison results; it only ends the run and clears the display.
        if (thread != null)  {
            thread.stop();
            thread = null;
        }
        output_area.setText("");
        character = 'r';
        repaint();
  }

    
// Adjustment

  else if (event.getActionCommand() == "A d j u s t m e n t")  {
        if (thread == null)  {      // Otherwise the running animation would be deleted
              // This opens the dialog of the current algorithm at a fixed position, with a size
              // fitted to that dialog; nothing opens before an algorithm is chosen.
              if (algorithm_name == "Genetic Algorithm")  {
                    ga_adjustment.setBounds(170, 270, 460, 430);
                    ga_adjustment.setVisible(true);
              }

              if (algorithm_name == "Simulated Annealing")  {
                    sa_adjustment.setBounds(170, 270, 745, 584);
                    sa_adjustment.setVisible(true);
              }

              if (algorithm_name == "Pattern Search")  {
                    hc_adjustment.setBounds(170, 270, 430, 370);
                    hc_adjustment.setVisible(true);
              }
        }
  }


// Comparison

  else if (event.getActionCommand() == "C o m p a r i s o n")  {
        // A fresh Comparison dialog is created on each click, replacing the previous one.
        if (thread == null)  {
              comparison = new Comparison("Comparison among the algorithms");
              comparison.setBounds(170, 270, 450, 284);
              comparison.setResizable(false);
              comparison.setVisible(true);
        }
  }

  // List double-clicks arrive here with the item text as the command. These colour and shape
  // checks run after the button chain, once the dialogs have already been closed above.
  if (event.getActionCommand() == "red")  {
    colour_name = "red";
  }
  else if (event.getActionCommand() == "blue")  {
    colour_name = "blue";
  }
  else if (event.getActionCommand() == "magenta")  {
    colour_name = "magenta";
  }
  else if (event.getActionCommand() == "black")  {
    colour_name = "black";
  }

  if (event.getActionCommand() == "circle")  {
    shape_name = "circle";
  }
  else if (event.getActionCommand() == "circle - big")  {
    shape_name = "circle - big";
  }
  else if (event.getActionCommand() == "square")  {
    shape_name = "square";
  }
  else if (event.getActionCommand() == "square - filled")  {
    shape_name = "square - filled";
  }
  else if (event.getActionCommand() == "triangle")  {
    shape_name = "triangle";
  }
  else if (event.getActionCommand() == "plus")  {
    shape_name = "plus";
  }
  else if (event.getActionCommand() == "x")  {
    shape_name = "x";
  }
}


/* -----------------------------------------------
          Receive the data of the Choices
----------------------------------------------- */

public final void itemStateChanged(final ItemEvent event)  {

// As soon as another pull-down menu is pressed or another active field is worked on, all adjustment boxes are closed

  if (comparison.isShowing())  {
    // As in actionPerformed, any open dialog is closed first; the adjustment dialogs have
    // set_*_adjustment called on them before they are hidden.
    comparison.setVisible(false);
    comparison.dispose();
  }

  if (ga_adjustment.isShowing())  {
    ga_adjustment.set_ga_adjustment();
    ga_adjustment.setVisible(false);
    ga_adjustment.dispose();
  }

  if (sa_adjustment.isShowing())  {
    sa_adjustment.set_sa_adjustment();
    sa_adjustment.setVisible(false);
    sa_adjustment.dispose();
  }

  if (hc_adjustment.isShowing())  {
    hc_adjustment.set_hc_adjustment();
    hc_adjustment.setVisible(false);
    hc_adjustment.dispose();
  }


// Get Function

  Choice choice = (Choice)event.getItemSelectable();
  // Only the item text decides the action, so the large and small choices behave alike. Algorithm
  // names and function names are tested in separate chains below, and only one of them can match.
  final String name = choice.getSelectedItem();


// Get Algorithm

  if (thread == null)  {      // Otherwise the running animation would be deleted
    // The dialog values are read first because x_1, x_2 and the tables are sized from
    // number_of_individuals and number_of_populations: 20 individuals and 50 generations give
    // tables of 51 rows by 20 columns.
    if (name.equals("Genetic Algorithm"))  {
      // The 19-character name fills positions 32 to 51 of your_choice.
      your_choice.replaceRange("Genetic Algorithm  ",32,51);
      algorithm_name = choice.getSelectedItem();
      System.out.println(algorithm_name);
      get_ga_adjustment();
      x_1 = new double[number_of_individuals];
      x_2 = new double[number_of_individuals];
      for (int a=0; a<number_of_individuals; a++)  {
        x_1[a] = 0;
        x_2[a] = 0;
      }
      // One row for the initial population plus one per generation, matching the loop in run().
      // A kept result is left for the comparison.
      if (!ga_data_available)  {
        ga_x1_table = new double[number_of_populations+1][number_of_individuals];
        ga_x2_table = new double[number_of_populations+1][number_of_individuals];
      }
    }
    else if (name.equals("Simulated Annealing"))  {
      your_choice.replaceRange("Simulated Annealing",32,51);
      algorithm_name = choice.getSelectedItem();
      System.out.println(algorithm_name);
      get_sa_adjustment();
      // Annealing moves a single point, so x_1 and x_2 get one slot each and paint draws one
      // marker per frame.
      number_of_individuals = 1;
      x_1 = new double[number_of_individuals];
      x_2 = new double[number_of_individuals];
      for (int a=0; a<number_of_individuals; a++)  {
        x_1[a] = 0;
        x_2[a] = 0;
      }
      // Fixed capacity of 101000 positions. run() writes one entry per inner iteration plus the
      // initial one, so a run must not exceed this many points. A kept result is left for the
      // comparison.
      if (!sa_data_available)  {
        sa_x1_table = new double[101000];
        sa_x2_table = new double[101000];
      }
    }
    else if (name.equals("Pattern Search"))  {
      your_choice.replaceRange("Pattern Search     ",32,51);
      algorithm_name = choice.getSelectedItem();
      System.out.println(algorithm_name);
      get_hc_adjustment();
      number_of_individuals = 1;
      x_1 = new double[number_of_individuals];
      x_2 = new double[number_of_individuals];
      for (int a=0; a<number_of_individuals; a++)  {
        x_1[a] = 0;
        x_2[a] = 0;
     }
     // A pattern search records at most 1000 points. The buffer is reallocated on each algorithm
     // pick, and run copies it into hc_x1_table and hc_x2_table when the search ends.
     hc_x1_buffer_table = new double[1000];
     hc_x2_buffer_table = new double[1000];
     for (int a=0; a<1000; a++)  {
       hc_x1_buffer_table[a] = 0;
        hc_x2_buffer_table[a] = 0;
     }
     if (!hc_data_available)  {      // A kept result is left for the comparison
       hc_x1_table = new double[1000];
       hc_x2_table = new double[1000];
       for (int a=0; a<1000; a++)  {
         hc_x1_table[a] = 0;
          hc_x2_table[a] = 0;
       }
     }
    }

    
    // Each function branch builds a new pattern search dialog with its own arguments, swaps both
    // images, writes a 32-character prefix into your_choice, and creates the function object to
    // read its range.
    if (name.equals("Function 1"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 36, 224, 9.4, 1);
      selected_function = 1;
      function_3d_image_selected = function1_3d;
      function_2d_image_selected = function1_2d;
      repaint();
      // The prefix is always 32 characters. Names such as "Function 10" or "Function 5a" start
      // with two spaces instead of three: 2+12+2+11+5=32.
      your_choice.replaceRange("   Your Choice:  Function 1  +  ",0,32);
      function_name = choice.getSelectedItem();                                                                                                             
      System.out.println(function_name);
      f1 = new Function1();
      definition_area_of_x = f1.get_definition_area_of_x1_x2();
    }                               
    else if (name.equals("Function 2"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 36, 224, 9.4, 2);
      selected_function = 2;
      function_3d_image_selected = function2_3d;
      function_2d_image_selected = function2_2d;
      repaint();
      your_choice.replaceRange("   Your Choice:  Function 2  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f2 = new Function2();
      definition_area_of_x = f2.get_definition_area_of_x1_x2();
    }                                                    
    else if (name.equals("Function 3"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 20, 120, 0, 3);
      selected_function = 3;
      function_3d_image_selected = function3_3d;
      function_2d_image_selected = function3_2d;
      repaint();
      your_choice.replaceRange("   Your Choice:  Function 3  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);               
      f3 = new Function3();
      definition_area_of_x = f3.get_definition_area_of_x1_x2();
    }        
    else if (name.equals("Function 4"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 18, 112, 0, 4);
      selected_function = 4;
      function_3d_image_selected = function4_3d;
      function_2d_image_selected = function4_2d;
      repaint();
      your_choice.replaceRange("   Your Choice:  Function 4  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f4 = new Function4();
      definition_area_of_x = f4.get_definition_area_of_x1_x2();
    }
    else if (name.equals("Function 5"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 20, 120, 2.5*2, 5);
      selected_function = 5;
      function_3d_image_selected = function5_3d;
      function_2d_image_selected = function5_2d;
      repaint();
      your_choice.replaceRange("   Your Choice:  Function 5  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f5 = new Function5();
      definition_area_of_x = f5.get_definition_area_of_x1_x2();
    }
    else if (name.equals("Function 5a"))  {
      // Function 5a is stored as 55 in selected_function, which is the key mousePressed uses.
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 20, 120, 5.0, 55);
      selected_function = 55;
      function_3d_image_selected = function5a_3d;
      function_2d_image_selected = function5a_2d;
      repaint();
      your_choice.replaceRange("  Your Choice:  Function 5a  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f5a = new Function5a();
      definition_area_of_x = f5a.get_definition_area_of_x1_x2();
    }
    else if (name.equals("Function 6"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 8, 48, (2*2) / 2, 6);
      selected_function = 6;
      function_3d_image_selected = function6_3d;
      function_2d_image_selected = function6_2d;
      repaint();
      your_choice.replaceRange("   Your Choice:  Function 6  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f6 = new Function6();
      definition_area_of_x = f6.get_definition_area_of_x1_x2();
    }
    else if (name.equals("Function 7"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 20, 122, 0, 7);
      selected_function = 7;
      function_3d_image_selected = function7_3d;
      function_2d_image_selected = function7_2d;
      repaint();
      your_choice.replaceRange("   Your Choice:  Function 7  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f7 = new Function7();
      definition_area_of_x = f7.get_definition_area_of_x1_x2();
    }
    else if (name.equals("Function 8"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 8, 55, 0, 8);
      selected_function = 8;
      function_3d_image_selected = function8_3d;
      function_2d_image_selected = function8_2d;
      repaint();
      your_choice.replaceRange("   Your Choice:  Function 8  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f8 = new Function8();
      definition_area_of_x = f8.get_definition_area_of_x1_x2();
    }
    else if (name.equals("Function 9"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 12, 74, 0, 9);
      selected_function = 9;
      function_3d_image_selected = function9_3d;
      function_2d_image_selected = function9_2d;
      repaint();
      your_choice.replaceRange("   Your Choice:  Function 9  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f9 = new Function9();
      definition_area_of_x = f9.get_definition_area_of_x1_x2();
    }
    else if (name.equals("Function 10"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 24, 148, 6.2, 10);
      selected_function = 10;
      function_3d_image_selected = function10_3d;
      function_2d_image_selected = function10_2d;
      repaint();
      your_choice.replaceRange("  Your Choice:  Function 10  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f10 = new Function10();
      definition_area_of_x = f10.get_definition_area_of_x1_x2();
    }
    else if (name.equals("Function 11"))  {
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", 24, 148, 6.2, 11);
      selected_function = 11;
      function_3d_image_selected = function11_3d;
      function_2d_image_selected = function11_2d;
      repaint();
      your_choice.replaceRange("  Your Choice:  Function 11  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f11 = new Function11();
      definition_area_of_x = f11.get_definition_area_of_x1_x2();
    }
    else if (name.equals("Function 12"))  {
      // Function 12's range is read before the dialog is built, because both the plot origin and
      // the dialog's arguments depend on it.
      selected_function = 12;
      function_3d_image_selected = function12_3d;
      function_2d_image_selected = function12_2d;
      your_choice.replaceRange("  Your Choice:  Function 12  +  ",0,32);
      function_name = choice.getSelectedItem();
      System.out.println(function_name);
      f12 = new Function12();
      definition_area_of_x = f12.get_definition_area_of_x1_x2();
      x_min = definition_area_of_x[0];
      x_max = definition_area_of_x[1];
      origin_bottom_left = f12.get_origin_bottom_left();
      repaint();
      // When the origin is central, value is x_max cut to one decimal: x_max=3.47 gives
      // (int)34.7=34, then 3.4. When the origin is bottom-left, value is 0.
      double value;
      if (origin_bottom_left == true)
            value = 0;
      else
            value = (int)(x_max*10)/(double)10;
      // The two integer arguments grow with the span: a span of 5 gives (int)10=10 and 10+50=60.
      hc_adjustment = new HC_Adjustment("Adjustments for Pattern Search", (int)(2*(x_max-x_min)), (int)(2*(x_max-x_min))+(int)(10*(x_max-x_min)), value, 12);
    }

    // Any function change discards the stored results of all three algorithms and the comparison
    // selections, since they belong to the old function. It also sets x_min and x_max from the new
    // range.
    if (name.equals("Function 1") || name.equals("Function 2") || name.equals("Function 3")
     || name.equals("Function 4") || name.equals("Function 5") || name.equals("Function 5a")
     || name.equals("Function 6") || name.equals("Function 7") || name.equals("Function 8") 
     || name.equals("Function 9") || name.equals("Function 10") || name.equals("Function 11") 
     || name.equals("Function 12"))  {
      x_min = definition_area_of_x[0];
      x_max = definition_area_of_x[1];
      hc_selected = false;
      sa_selected = false;
      ga_selected = false;
      hc_data_available = false;
      sa_data_available = false;
      ga_data_available = false;
      hc_adjustment.setResizable(false);
    }
    // These lines also run after an algorithm pick, so any choice made while idle clears the
    // output and shows only the images.
    output_area.setText("");
    character = 'r';
    repaint();
  }
}


/* -----------------------------------------------
       Receive the coordinates of the starting
              point of the mouse click
----------------------------------------------- */

public final void mousePressed(final MouseEvent event)  {
  // Only a pattern search with a function chosen and no active run reacts to clicks, and the press
  // must fall inside the 310-pixel plot square.
  if ("Pattern Search".equals(algorithm_name) && function_name != "no" && thread == null)  {
    mouse_x1_pixel = event.getX();
    mouse_x2_pixel = event.getY();
    if (mouse_x1_pixel >= 530 && mouse_x1_pixel <= 840 && mouse_x2_pixel >= 1981 && mouse_x2_pixel <= 2291)  {
      // mouse_pressed = "yes" stops get_hc_adjustment() from overwriting the clicked point with the
      // dialog values. run() sets it back to "no" once it has taken the point.
      mouse_pressed = "yes";
      double d = 0;
      // Each case repeats the span d that paint and update use for the same function.
      switch( selected_function )   {
            case 1:
                  d = 6 * Math.PI;
                  break;
            case 2:
                  d = 18.848;
                  break;
            case 3:
                  d = 10;
                  break;
            case 4:
                  d = 3 * Math.PI;
                  break;
            case 5:
                  d = 10;
                  break;
            case 55:
                  d = 10;
                  break;
            case 6:
                  d = 4;
                  break;
            case 7:
                  d = 10.24;
                  break;
            case 8:
                  d = 1.5 * Math.PI;
                  break;
            case 9:
                  d = 2 * Math.PI;
                  break;
            case 10:
                  d = 4 * Math.PI;
                  break;
            case 11:
                  d = 4 * Math.PI;
                  break;
            case 12:
                  d = x_max-x_min;
                  break;
      }
      // Pixels map back to coordinates from the square's bottom-left corner, with x_min as the low
      // end of both axes. For Function 3 (d=10), a press at (685, 2136) gives x_min+155*10/310 =
      // x_min+5 for each coordinate.
      x1_of_starting_point = x_min + (mouse_x1_pixel-530) * ( d / 310);
      x2_of_starting_point = x_min + (2291-mouse_x2_pixel) * ( d / 310);

      // A showing pattern search dialog is read back and closed before the search starts.
      if (hc_adjustment.isShowing())  {
        hc_adjustment.set_hc_adjustment();
        hc_adjustment.setVisible(false);
        hc_adjustment.dispose();
      }
      output_area.setText("");
      character = 'r';
      repaint();
      // A press starts the search directly, without the Start button, so one press both sets the
      // starting point and runs the search.
      thread = new Thread(this);
      thread.start();
    }
  }
}


/* -----------------------------------------------
            Unused mouse events
----------------------------------------------- */

public final void mouseReleased(final MouseEvent event)  {
}

/**
 * These handlers exist only to satisfy MouseListener; clicks, releases and entering or leaving the
 * applet change nothing.
 */
public final void mouseClicked(final MouseEvent event)  {
}

public final void mouseEntered(final MouseEvent event)  {
}

public final void mouseExited(final MouseEvent event) {
}


/* -----------------------------------------------
             Acquisition of the
       data entered for the Genetic algorithm
----------------------------------------------- */

public final void get_ga_adjustment()   {
  // This copies the dialog values into the shared static fields read by run and the algorithm
  // classes. It is called when the algorithm is picked and again at the start of each run, so
  // changes made in between still take effect.
  number_of_populations = ga_adjustment.get_number_of_populations();
  number_of_individuals = ga_adjustment.get_number_of_individuals();
  x1_length = ga_adjustment.get_x1_length();
  x2_length = ga_adjustment.get_x2_length();
  crossover_probability = ga_adjustment.get_crossover_probability();
  mutation_probability = ga_adjustment.get_mutation_probability();
  // get_pause()*1000 is cast to whole milliseconds for Thread.sleep: 0.5 gives 500, and fractions
  // of a millisecond are cut off.
  pause = (int)(ga_adjustment.get_pause()*1000);
  elitist_strategy_selected = ga_adjustment.get_elitist_strategy_selected();
  small_output_selected = ga_adjustment.get_small_output_selected();
}


/* -----------------------------------------------
           Acquisition of the
     data entered for the Simulated Annealing
----------------------------------------------- */

public final void get_sa_adjustment()   {
  // At the end, x1_length and x2_length are overwritten with the binary string lengths, so after
  // this call they hold the annealing values rather than the genetic algorithm's.
  binary_string_length_of_x1 = sa_adjustment.get_binary_string_length_of_x1();
  binary_string_length_of_x2 = sa_adjustment.get_binary_string_length_of_x2();
  initial_temperature = sa_adjustment.get_initial_temperature();
  subtrahend_for_reduction_of_temperature = sa_adjustment.get_subtrahend_for_reduction_of_temperature();
  multiplier_for_reduction_of_temperature = sa_adjustment.get_multiplier_for_reduction_of_temperature();
  maximal_number_of_temperature_reductions = 
  sa_adjustment.get_maximal_number_of_temperature_reductions();
  initial_number_of_inner_iterations = sa_adjustment.get_initial_number_of_inner_iterations();
  parameter_for_reduction_of_inner_iterations = sa_adjustment.get_parameter_for_reduction_of_inner_iterations();
  mutation_probability = sa_adjustment.get_mutation_probability();
  pause = (int)(sa_adjustment.get_pause()*1000);
  neighbourhood_structure_1_selected = sa_adjustment.get_neighbourhood_structure_1_selected();
  neighbourhood_structure_2_selected = sa_adjustment.get_neighbourhood_structure_2_selected();
  neighbourhood_structure_3_selected = sa_adjustment.get_neighbourhood_structure_3_selected();
  elitist_strategy_selected = sa_adjustment.get_elitist_strategy_selected();
  small_output_selected = sa_adjustment.get_small_output_selected();
  x1_length = binary_string_length_of_x1;
  x2_length = binary_string_length_of_x2;
}


/* -----------------------------------------------
            Acquisition of the
       data entered for the Pattern Search
----------------------------------------------- */

public final void get_hc_adjustment()   {
  // A clicked starting point, marked by mouse_pressed "yes", is kept; otherwise the dialog's point
  // is used. Step widths, accuracy bound and pause always come from the dialog.
  if (mouse_pressed == "no")  {
    x1_of_starting_point = hc_adjustment.get_x1_of_starting_point();
    x2_of_starting_point = hc_adjustment.get_x2_of_starting_point();
  }

  stepwidth_of_x1 = hc_adjustment.get_stepwidth_of_x1();
  stepwidth_of_x2 = hc_adjustment.get_stepwidth_of_x2();
  accuracy_bound = hc_adjustment.get_accuracy_bound();
  pause = (int)(hc_adjustment.get_pause()*1000);
}


/* -----------------------------------------------
          Capture the Algorithms for the
               Comparison
----------------------------------------------- */

public static final void get_algorithms_for_comparison()  {
  // This reads which algorithms are ticked in the comparison dialog; run combines these flags with
  // the data_available flags.
  ga_selected = comparison.get_ga_selected();
  sa_selected = comparison.get_sa_selected();
  hc_selected = comparison.get_hc_selected();
}


/* -----------------------------------------------
    The running animation with the Algorithms
----------------------------------------------- */

public final void run()   {
// run executes at most one algorithm branch, chosen by algorithm_name, unless button_name is
// "compare". Each branch computes a step, updates the shared fields, calls repaint and sleeps for
// pause milliseconds between steps. At the end it stores its result and sets its data_available
// flag. clear_text counts output added since the last clear.
double clear_text = 0;

getAppletContext().showStatus(" Welcome to  A D O A   2 0 0 0       Author: Alex Sample     Supervisor: Robin Example");

// Clearing the names removes the comparison overlays from paint as soon as any run starts.
ga_name = null;
sa_name = null;
hc_name = null;

// ========================== Genetic Algorithm ==========================

  if (algorithm_name == "Genetic Algorithm" && button_name != "compare")   {
    get_ga_adjustment();

    // Selection, crossover and mutation run once per pair below, so an odd count loses one
    // individual: 21 individuals become 20, giving 10 pairs.
    if (number_of_individuals%2 == 1)  {
      number_of_individuals--;
    }

    generation_counter = 0 ;
    clear_text = 0;

    ga = new Genetic_Algorithm();
    ga.initialize();
    ga.calculate_x();
    ga.calculate_y();
    ga.calculate_fitness_data();
    ga.get_the_fittest_individual();
    // The best coordinates are read before the first repaint, so the first 'g' frame already has a
    // position for its cross.
    ga_best_x1 = ga.get_fittest_x1();
    ga_best_x2 = ga.get_fittest_x2();

    ga.output();
    ga.copy_x_for_comparison();
    // x_1 and x_2 are replaced by the arrays ga returns, so paint's marker loop reads ga's current
    // coordinates.
    x_1 = ga.get_x1();
    x_2 = ga.get_x2();

    character = 'g';
    repaint();

    try  {
      Thread.sleep(pause);
    }
    catch(InterruptedException e)  {
    }

    // Each generation adds 2 to the count with small output, or one per individual otherwise. Once
    // the count passes 17 the output is cleared: with small output that happens every 9th
    // generation (9×2=18), and with 20 individuals after every generation.
    if (small_output_selected)
      clear_text += 2;
    else 
      clear_text += number_of_individuals;

    if (clear_text > 17)  {
      clear_text = 0;
      output_area.setText("");
    }

    // p counts generations from 1 to number_of_populations, and generation_counter holds the same
    // value for other classes to read.
    for (int p=1; p<(number_of_populations+1); p++)   {
      generation_counter = p;

      number_of_crossovers = 0;
      number_of_mutations = 0;

      // row advances by two per pair (0, 2, 4, …) and is set back to 0 before the population is
      // replaced.
      for (int a=0; a < number_of_individuals/2; a++)   {
        ga.selection();
        ga.crossover();
        ga.mutation();
        row += 2;
      }

      row = 0;

      ga.replace_old_population();
      ga.calculate_x();
      ga.calculate_y();

      // With the elitist strategy, one individual is replaced by the fittest after the new values
      // are computed, before fitness data and the fittest individual are recomputed.
      if (elitist_strategy_selected)
        ga.replace_one_individual_through_the_fittest();

      ga.calculate_fitness_data();
      ga.get_the_fittest_individual();
      ga_best_x1 = ga.get_fittest_x1();
      ga_best_x2 = ga.get_fittest_x2();

      ga.output();
      ga.copy_x_for_comparison();
      x_1 = ga.get_x1();
      x_2 = ga.get_x2();

      repaint();
      // There is no pause after the last generation, and the last generation's output is never
      // cleared, so the final printout stays in the area.
      if (generation_counter != number_of_populations)  {
        try  {
          Thread.sleep(pause);
        }
        catch(InterruptedException e)  {
        }
      }

      if (small_output_selected)
        clear_text += 2;
      else
        clear_text += number_of_individuals;

      if (clear_text > 17)  {
        clear_text = 0;
        if (generation_counter != number_of_populations)
          output_area.setText("");
      }
    }

/* -----------------------------------------------
        S a v e   t h e   a l l   p o i n t s
----------------------------------------------- */

    ga_number_of_individuals = number_of_individuals;
    // This count is for the comparison report: the initial population plus every generation, for
    // example 20×(50+1)=1020.
    ga_number_of_all_points = number_of_individuals*(number_of_populations+1);
    ga_x1_table = ga.get_x1_table();
    ga_x2_table = ga.get_x2_table();
    ga_best_x1 = ga.get_fittest_x1();
    ga_best_x2 = ga.get_fittest_x2();
    ga_best_y = ga.get_fittest_y();
    ga_data_available = true;

  }

// ========================== Simulated Annealing ==========================

  if (algorithm_name == "Simulated Annealing" && button_name != "compare")   {
    // clear_text starts at 2 here, so with small output the first clear comes after eight passes
    // (2 up to 10) and then every ten passes.
    get_sa_adjustment();
    inner_iterations_counter = 0;
    clear_text = 2;

    sa_condition = true;
    // sa_initial_solution is 1 only during the first pass, where the starting point adds one more
    // solution to the divisor of the average.
    sa_initial_solution = 1;

    sa = new Simulated_Annealing();
    sa.initialize();
    sa.calculate_x();
    sa.calculate_y();
    sa.copy_x1_x2_y_to_x1_old_x2_old_y_old();

    sa_number_of_all_points = 0;
    // The run writes over the kept points, so they count as kept only once it ends.
    sa_data_available = false;
    // Index 0 stores the starting position, and each inner step appends one more position below.
    sa_x1_table[sa_number_of_all_points] = sa.get_x1_old();
    sa_x2_table[sa_number_of_all_points] = sa.get_x2_old();

    sa.get_the_best_solution();
    sa.calculate_fitness_data();

    number = 0;

    sa.output_1();
    if (!small_output_selected)
      sa.output_2();
    number++;

    x_1[0] = sa.get_x1_old();
    x_2[0] = sa.get_x2_old();
    sa_best_x1 = sa.get_best_x1();
    sa_best_x2 = sa.get_best_x2();
    // The first segment is the starting point itself, ready before paint can draw it.
    line_from = new double[] {x_1[0], x_2[0]};
    line_to = new double[] {x_1[0], x_2[0]};
    character = 's';
    repaint();

    // line_help remembers where the previous segment ended. Each inner step therefore draws
    // exactly one new segment, from the last position to the current one.
    line_help = new double[2];
    line_help[0] = x_1[0];
    line_help[1] = x_2[0];

    do   {
      // Each inner pass runs sa_iteration steps at the current temperature. Every step generates a
      // neighbour with the first selected structure, evaluates it, calls choose_the_next_solution,
      // and records get_x1_old/get_x2_old as the position for that step.
      for (int a=1; a<sa_iteration+1; a++)   {
        character = 's';

        if (neighbourhood_structure_1_selected)
          sa.generate_neighbour_1();
        else if (neighbourhood_structure_2_selected)
          sa.generate_neighbour_2();
        else if (neighbourhood_structure_3_selected)
          sa.generate_neighbour_3();

        sa.calculate_x();
        sa.calculate_y();
        sa.copy_x1_x2_y_to_x1_new_x2_new_y_new();
        sa.choose_the_next_solution();

        // After the loop, sa_number_of_all_points equals the total number of inner steps in all
        // passes: passes of 100, 90 and 73 steps give 263, which means 264 stored positions.
        sa_number_of_all_points++;
        sa_x1_table[sa_number_of_all_points] = sa.get_x1_old();
        sa_x2_table[sa_number_of_all_points] = sa.get_x2_old();

        sa.get_the_best_solution();
        sa.calculate_fitness_data();

        if (!small_output_selected)
          sa.output_2();
        number++;

        x_1[0] = sa.get_x1_old();
        x_2[0] = sa.get_x2_old();
        line_from[0] = line_help[0];
        line_from[1] = line_help[1];
        line_to[0] = x_1[0];
        line_to[1] = x_2[0];
        sa_best_x1 = sa.get_best_x1();
        sa_best_x2 = sa.get_best_x2();
        repaint();
        line_help[0] = line_to[0];
        line_help[1] = line_to[1];
      }

      // With the elitist strategy, the best solution is put back in place and the next segment
      // starts from the best point, with no segment joining the old position to it.
      if (elitist_strategy_selected)   {
        sa.use_the_best_solution();
        line_help[0] = sa.get_best_x1();
        line_help[1] = sa.get_best_x2();
      }
      // For example, a fitness sum of 450 over 100 first-pass steps is divided by 101. Later
      // passes divide by sa_iteration alone, still the step count of the pass just run, since the
      // reduction comes below.
      average_fitness = total_fitness / (sa_iteration + sa_initial_solution);
      sa_initial_solution = 0;
      sa.output_3();

      inner_iterations_counter += 1;
      // The step count shrinks by p^k, where p is the reduction parameter and k the number of
      // passes done, and it compounds on the previous count. For example, 100 steps with p=0.9
      // become round(90)=90, then round(90×0.81)=73, then round(73×0.729)=53.
      sa_iteration = Math.round(sa_iteration*Math.exp(inner_iterations_counter*Math.log(parameter_for_reduction_of_inner_iterations)));
      // The temperature drops by first subtracting and then multiplying: 100 with subtrahend 0 and
      // multiplier 0.9 gives 90.
      sa_temperature = (sa_temperature-subtrahend_for_reduction_of_temperature)*multiplier_for_reduction_of_temperature;

      // Passes continue while the temperature is above -0.1, steps remain, and the pass count is
      // below the maximum plus one. So at most maximal_number_of_temperature_reductions+1 passes
      // run: a maximum of 3 allows 4.
      if (sa_temperature > -0.1
          && sa_iteration > 0
          && inner_iterations_counter < maximal_number_of_temperature_reductions+1)
        sa_condition = true;
      else
        sa_condition = false;

      if (sa_condition == true)   {
        try  {
          Thread.sleep(pause);
        }
        catch(InterruptedException e)  {
        }

        // With small output, the area is cleared only when clear_text reaches a multiple of 10;
        // with full output, it is cleared before every new pass.
        if (small_output_selected)  {
          clear_text += 1;
          if ((clear_text%10) == 0)
            output_area.setText("");
        }

        if (!small_output_selected)
          output_area.setText("");

        // Between passes the frame returns to images only, and output_1 is called again before the
        // next pass.
        character = 'r';
        repaint();
        sa.output_1();

        // number restarts at 1 for each pass; the first pass began at 0 and counted the start.
        // Mutation count and fitness sum also restart, so the next average covers only that pass.
        number = 1;
        number_of_mutations = 0;
        total_fitness = 0;
      }
    } while (sa_condition == true);

/* -----------------------------------------------
            S a v e   t h e   b e s t   p o i n t
----------------------------------------------- */

    sa_best_x1 = sa.get_best_x1();
    sa_best_x2 = sa.get_best_x2();
    sa_best_y = sa.get_best_y();
    sa_data_available = true;

  }

// ========================== Pattern Search ==========================

  if (algorithm_name == "Pattern Search" && button_name != "compare")   {

    // The starting point comes from the dialog unless a click set it; mouse_pressed goes back to
    // "no" only after that read.
    get_hc_adjustment();
    mouse_pressed = "no";
    hc = new Hill_Climbing();
    character = 'h';
    hc.get_x1_of_starting_point();
    hc.get_x2_of_starting_point();

    // Slot 0 of the buffer holds the starting point, and every in-range evaluation below appends
    // one more point.
    hc_x1_buffer_table[0] = hc.get_x1_();
    hc_x2_buffer_table[0] = hc.get_x2_();

    hc.calculate_y();
    // y_best is the value at the current base point, and y_test_good the best value found by the
    // current exploration; both start at the starting point's value.
    y_best = hc.get_y_();
    y_test_good = y_best;

    hc_number_of_all_points++;

    hc.output_1();
    hc.output_2();

    x_1[0] = hc.get_x1_();      // The points of the small
    x_2[0] = hc.get_x2_();      // circles in the animation

    repaint();

    // Each pass of this loop probes one axis. After x1 comes x2, followed by a pattern move, the
    // handling after a failed move, or a halving of the steps, until both step widths fall below
    // accuracy_bound.
    while (true)  {
      // a takes the values 1 and then -1: the step is tried forward first, and backward only if
      // forward brought no gain.
      for (int a=1; a>-2; a-=2)   {
        // The pause is taken only when the point count is a multiple of 20. Out-of-range trials do
        // not raise the count, so the same pause can repeat.
        if (hc_number_of_all_points%20 == 0)  {
          try  {
            Thread.sleep(pause);
          }
          catch(InterruptedException e)  {
        	}
        }

        z = a;
        x1_test = x1_test_good;
        x2_test = x2_test_good;

        // The trial steps from the best point of this exploration along the current axis, signed
        // by the last pattern move: with sign -1, a=1 steps downward first.
        if (direction.equals("x1"))
          x1_test = x1_test + sign_for_direction_of_x1*a*stepwidth_of_x1;
        else
          x2_test = x2_test + sign_for_direction_of_x2*a*stepwidth_of_x2;

        hc.get_x1_test();
        hc.get_x2_test();

        // A trial outside [x_min, x_max] on either axis is not evaluated; it gets y_test = -1
        // through hc.set_y_, and is neither recorded nor repainted.
        if ( x1_test < x_min || x1_test > x_max || x2_test < x_min || x2_test > x_max )  {
          y_test = -1;
          hc.set_y_();
        }
        else   {
          hc.calculate_y();
          y_test = hc.get_y_();
        }

        if (y_test != -1)  {
          hc_x1_buffer_table[hc_number_of_all_points] = hc.get_x1_();
          hc_x2_buffer_table[hc_number_of_all_points] = hc.get_x2_();
          hc_number_of_all_points++;
        }

        action = 'x';
        hc.output_2();
        action = ' ';
        action_2 = ' ';

        x_1[0] = hc.get_x1_();      // The points of the small
        x_2[0] = hc.get_x2_();      // circles in the animation
        if (y_test != -1)
          repaint();
        // Acceptance needs a strictly larger value, so ties keep the old point. Accepting ends the
        // loop, which skips the backward step.
        if (y_test_good < y_test)   {
          x1_test_good = x1_test;
          x2_test_good = x2_test;
          y_test_good = y_test;  // The best point of the
                       // exploratory search up to now
          break;
        }
      }

      if (direction.equals("x1"))
      direction = "x2";
      else    {
        // After both axes, a gain of more than 1e-10 over y_best triggers a pattern move; smaller
        // gains count as no gain.
        if (y_test_good > y_best && y_test_good - y_best > 0.0000000001)   {  // Pattern Move
        action_2 = 'f';
        a_star_for_the_best = '*';
        // The move repeats the gain vector once more from the new base. For example, base (1,1)
        // and exploration best (2,1.5) give translation (1,0.5), new base (2,1.5) and trial point
        // (3,2). The translation's signs, with 0 counting as positive, set which way the next
        // explorations step first.
        x1_translation = x1_test_good-x1_best;
        x2_translation = x2_test_good-x2_best;

        if (x1_translation >= 0)
          sign_for_direction_of_x1 = 1;
        else
          sign_for_direction_of_x1 = -1;

        if (x2_translation >= 0)
          sign_for_direction_of_x2 = 1;
        else
          sign_for_direction_of_x2 = -1;

        x1_best = x1_test_good;
        x2_best = x2_test_good;
        y_best = y_test_good;

        x1_test_good = x1_test_good + x1_translation;
        x2_test_good = x2_test_good + x2_translation;

        hc.get_x1_test_good();
        hc.get_x2_test_good();

        // The extrapolated point gets the same range check as trials. If it lies outside,
        // y_test_good becomes -1, and the next exploration accepts any in-range trial whose value
        // is above -1.
        if ( x1_test_good < x_min || x1_test_good > x_max || x2_test_good < x_min || x2_test_good > x_max )  {
          y_test_good = -1;
          hc.set_y_();
        }
        else  {
          hc.calculate_y();
          y_test_good = hc.get_y_();
        }

        if (y_test_good != -1)  {
          hc_x1_buffer_table[hc_number_of_all_points] = hc.get_x1_();
          hc_x2_buffer_table[hc_number_of_all_points] = hc.get_x2_();
          hc_number_of_all_points++;
        }

        hc.output_2();
        a_star_for_the_best = ' ';
        action_2 = ' ';

        x_1[0] = hc.get_x1_();      // The points of the small
        x_2[0] = hc.get_x2_();      // circles in the animation
        
        if (y_test_good != -1)
          repaint();

        // Exploration restarts at x1 around the extrapolated point. already_translated marks that
        // this exploration follows a pattern move.
        direction = "x1";
        already_translated = "yes";
      }
      else if (already_translated.equals("yes"))   {  // the pattern move brought no improvement
        // This branch is reached when the exploration after a pattern move found no gain over
        // y_best. Clearing already_translated means that another failure from here halves the
        // steps instead.
        already_translated = "no";
        direction = "x1";
        a_star_for_the_best = '*';
        action_2 = 'b';

        // go back to the best point before the last pattern move
        hc.get_x1_best();
        hc.get_x2_best();

        hc.set_y();
        hc.output_2();

        a_star_for_the_best = ' ';
        action_2 = ' ';
      }
      else   {
        // With no pattern move to handle, the steps halve until both are below accuracy_bound. For
        // steps of 1.0 and a bound of 0.1 they go 0.5, 0.25, 0.125, 0.0625, and the search ends at
        // the next failure after the fourth halving.
        if (stepwidth_of_x1 < accuracy_bound && stepwidth_of_x2 < accuracy_bound)   {
          break;
        }
        else   {
          action_2 = 'h';
          stepwidth_of_x1 /= 2;
          stepwidth_of_x2 /= 2;
          direction = "x1";
        }
      }
    }
  }

  // The final exploration best is the result. The repaint below draws its cross once before paint
  // sets hc_best_x1/x2 back to 11.
  hc_best_x1 = x1_test_good;
  hc_best_x2 = x2_test_good;
  hc_best_y = y_test_good;

  repaint();
  hc_data_available = true;

/* -----------------------------------------------
            S a v e   t h e   b e s t    p o i n t
----------------------------------------------- */

    // Read from the search itself, since paint() sets hc_best_x1 and hc_best_x2 back to 11.
    hc_best_x1_for_comparison = x1_test_good;
    hc_best_x2_for_comparison = x2_test_good;
    hc_best_y_for_comparison = hc_best_y;
    hc_number_of_all_points_for_comparison = hc_number_of_all_points;

    // The recorded count has to stay within 1000, the size of both the buffer and the comparison
    // table.
    System.arraycopy(hc_x1_buffer_table, 0, hc_x1_table, 0, hc_number_of_all_points);
    System.arraycopy(hc_x2_buffer_table, 0, hc_x2_table, 0, hc_number_of_all_points);

  }


// ========================== Required Comparison ==========================

  if (button_name == "compare")  {
    // Clearing button_name first makes the next run a normal one. The report then covers only
    // algorithms that are both ticked in the dialog and have finished a run for the current
    // function.
    button_name = null;
    get_algorithms_for_comparison();

    output_area.setText("\n\n  C O M P A R I S O N  A M O N G  T H E  A L G O R I T H M S\n\n");
    output_area.append("---------------------------------------------------------------");

    if (ga_selected == true && ga_data_available == true)  {

/* -----------------------------------------------
              P a i n t   t h e   p o i n t s
----------------------------------------------- */

      output_area.append("\n\n        G E N E T I C   A L G O R I T H M   -   R E D");
      // The GA count is individuals times (generations + 1), while annealing adds 1 to its step
      // count for the starting point.
      output_area.append("\n\n                       "+ga_number_of_all_points+"   P O I N T S");
      output_area.append("\n\n        m a x i m u m :  "+two_decimal_places.format(ga_best_y)+"  a t  ( ");
      output_area.append(two_decimal_places.format(ga_best_x1)+" | ");
      output_area.append(two_decimal_places.format(ga_best_x2)+" )\n\n");
      output_area.append("---------------------------------------------------------------");
      // Setting character to 'c' and ga_name switches paint from live points to this stored cloud.
      // The names stay set together, so ticked results overlay in red (GA), blue (annealing) and
      // black (pattern search).
      character = 'c';
      ga_name = "ga";
      repaint();

    }

    if (sa_selected == true && sa_data_available == true)  {

/* -----------------------------------------------
              P a i n t   t h e   p o i n t s
----------------------------------------------- */

      output_area.append("\n\n     S I M U L A T E D   A N N E A L I N G   -   B L U E");
      output_area.append("\n\n                       "+(sa_number_of_all_points+1)+"   P O I N T S");
      output_area.append("\n\n        m a x i m u m :  "+two_decimal_places.format(sa_best_y)+"  a t  ( ");
      output_area.append(two_decimal_places.format(sa_best_x1)+" | ");
      output_area.append(two_decimal_places.format(sa_best_x2)+" )\n\n");
      output_area.append("---------------------------------------------------------------");
      character = 'c';
      sa_name = "sa";
      repaint();

    }

    if (hc_selected == true && hc_data_available == true)  {

/* -----------------------------------------------
              P a i n t   t h e   p o i n t s
----------------------------------------------- */

      output_area.append("\n\n         P A T T E R N   S E A R C H   -   B L A C K");
      output_area.append("\n\n                       "+hc_number_of_all_points_for_comparison+"   P O I N T S");
      output_area.append("\n\n        m a x i m u m :  "+two_decimal_places.format(hc_best_y_for_comparison)+"  a t  ( ");
      output_area.append(two_decimal_places.format(hc_best_x1_for_comparison)+" | ");
      output_area.append(two_decimal_places.format(hc_best_x2_for_comparison)+" )\n\n");
      output_area.append("---------------------------------------------------------------");
      character = 'c';
      hc_name = "hc";
      repaint();

    }
  }

// ================================ Final ================================

  if (thread != null)
        thread = null;
}

}
