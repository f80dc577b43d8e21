/*
 * Tests of the rules behind the jobs. Each test function is evaluated at known points and its
 * domain checked. Start's static fields are then set by hand to build tiny Genetic_Algorithm and
 * Simulated_Annealing objects, whose steps are called one at a time. Pattern Search is run through
 * the GUI helpers to check its halving and its trials outside the domain. The class extends
 * Applet_Under_Test, so the program runs behind every test, and the algorithm objects read their
 * configuration from the statics these tests overwrite.
 */
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules that the jobs rest on: the functions, the genetic operators, the annealing rule and
 * the moves of the pattern search.
 */
public class Rules_Test extends Applet_Under_Test  {

private static final double PI = Math.PI;

@Test
public void every_function_has_its_value_and_its_domain() throws Exception  {
  // Function4 at (π/2, π/2) gives π²/4. Function5a is only held to within 3 of Function5's 35.
  assertEquals(21.57275, new Function1().calculate_function_value(4, 4), 1e-5);
  assertEquals(21.61104, new Function2().calculate_function_value(4, 4), 1e-5);
  assertEquals(11.02985, new Function3().calculate_function_value(4, 4), 1e-5);
  assertEquals(PI*PI/4, new Function4().calculate_function_value(PI/2, PI/2), 1e-9);
  assertEquals(35.0, new Function5().calculate_function_value(3, 4), 0);
  assertEquals(35.0, new Function5a().calculate_function_value(3, 4), 3);
  assertEquals(0.5+Math.E, new Function6().calculate_function_value(1, 1), 1e-9);
  assertEquals(5.0, new Function7().calculate_function_value(3.7, 2.2), 0);
  assertEquals(2.0, new Function8().calculate_function_value(0, 0), 0);
  assertEquals(1.0, new Function9().calculate_function_value(PI/2, 3*PI/2), 1e-9);
  assertEquals(0.0, new Function10().calculate_function_value(PI/2, 0), 1e-9);
  assertEquals(2.0, new Function11().calculate_function_value(0, PI/2), 1e-9);
  assertEquals(1.0, new Function12().calculate_function_value(7, 3), 0);

  // Each domain is a pair {min, max} that serves for both x1 and x2.
  assertArrayEquals(new double[] {-3*PI, 3*PI}, new Function1().get_definition_area_of_x1_x2(), 1e-9);
  assertArrayEquals(new double[] {-3*PI, 3*PI}, new Function2().get_definition_area_of_x1_x2(), 1e-9);
  assertArrayEquals(new double[] {0, 10}, new Function3().get_definition_area_of_x1_x2(), 0);
  assertArrayEquals(new double[] {0, 3*PI}, new Function4().get_definition_area_of_x1_x2(), 1e-9);
  assertArrayEquals(new double[] {-5, 5}, new Function5().get_definition_area_of_x1_x2(), 0);
  assertArrayEquals(new double[] {-5, 5}, new Function5a().get_definition_area_of_x1_x2(), 0);
  assertArrayEquals(new double[] {-2, 2}, new Function6().get_definition_area_of_x1_x2(), 0);
  assertArrayEquals(new double[] {0, 10.24}, new Function7().get_definition_area_of_x1_x2(), 0);
  assertArrayEquals(new double[] {0, 1.5*PI}, new Function8().get_definition_area_of_x1_x2(), 1e-9);
  assertArrayEquals(new double[] {0, 2*PI}, new Function9().get_definition_area_of_x1_x2(), 1e-9);
  assertArrayEquals(new double[] {-2*PI, 2*PI}, new Function10().get_definition_area_of_x1_x2(), 1e-9);
  assertArrayEquals(new double[] {-2*PI, 2*PI}, new Function11().get_definition_area_of_x1_x2(), 1e-9);
  assertArrayEquals(new double[] {0, 10}, new Function12().get_definition_area_of_x1_x2(), 0);
}

/* Four individuals of 3 + 2 bits on the domain 0 to 7. */
private static Genetic_Algorithm genetic_algorithm()  {
  // Set before the constructor, because the test indexes the new object's population right after
  // building it.
  Start.algorithm_name = "Genetic Algorithm";
  Start.number_of_individuals = 4;
  Start.number_of_populations = 1;
  Start.x1_length = 3;
  Start.x2_length = 2;
  Start.x_min = 0;
  Start.x_max = 7;
  Start.row = 0;
  Start.number_of_crossovers = 0;
  return new Genetic_Algorithm();
}

@Test
public void the_genetic_algorithm_decodes_the_bits_of_x1_and_x2_onto_the_domain() throws Exception  {
  Genetic_Algorithm ga = genetic_algorithm();
  // The first bit is the most significant, and each value is scaled as value/(2^n − 1) onto 0 to
  // 7. So x1 100 gives 4/7·7 = 4, x2 01 gives 7/3, and x2 10 gives 14/3.
  ga.population[0] = new int[] {0,0,0, 0,0};
  ga.population[1] = new int[] {1,1,1, 1,1};
  ga.population[2] = new int[] {1,0,0, 0,1};
  ga.population[3] = new int[] {0,1,1, 1,0};
  ga.calculate_x();
  assertArrayEquals(new double[] {0, 7, 4, 3}, ga.get_x1(), 1e-9);
  assertArrayEquals(new double[] {0, 7, 7.0/3, 14.0/3}, ga.get_x2(), 1e-9);
}

@Test
public void selection_crossover_mutation_and_elitism_follow_their_rules() throws Exception  {
  Genetic_Algorithm ga = genetic_algorithm();
  ga.population[2] = new int[] {1,0,1, 1,0};
  // Individual 2 holds all the fitness, 5 of 5, so selection can only pick it, and both buffer
  // rows get its bits.
  Genetic_Algorithm.y = new double[] {0, 0, 5, 0};
  Start.total_fitness = 5;
  ga.selection();
  assertArrayEquals(new int[] {1,0,1, 1,0}, ga.buffer_table[0]);
  assertArrayEquals(new int[] {1,0,1, 1,0}, ga.buffer_table[1]);
  // Individual 2 is recorded as 3.
  assertEquals(3, ga.parent_1[1]);

  ga.buffer_table[0] = new int[] {1,1,1, 1,1};
  ga.buffer_table[1] = new int[] {0,0,0, 0,0};
  ga.parent_1[1] = 4;
  // With probability 1 the pair always crosses: the rows swap their bits from the point on, and
  // the point lies between 1 and 4 for 5 bits.
  Start.crossover_probability = 1;
  ga.crossover();
  int point = ga.crossover_point[0];
  assertTrue(point >= 1 && point <= 4);
  for (int a=0; a<5; a++)  {
    assertEquals(a < point ? 1 : 0, ga.buffer_table[0][a]);
    assertEquals(a < point ? 0 : 1, ga.buffer_table[1][a]);
  }
  // parent_2 gets the pair's parent numbers crosswise: slot 0 takes parent_1[1], which is 4, and
  // slot 1 takes parent_1[0], which is 3.
  assertEquals(4, ga.parent_2[0]);
  assertEquals(3, ga.parent_2[1]);

  Start.mutation_probability = 1;
  Start.number_of_mutations = 0;
  ga.mutation();
  // Ten flips are counted, and row 0 ends as the exact complement of its crossed bits.
  assertEquals(10, Start.number_of_mutations);
  for (int a=0; a<5; a++)
    assertEquals(a < point ? 0 : 1, ga.buffer_table[0][a]);

  // The fittest individual replaces a worse one, so its value is never lost.
  Genetic_Algorithm.y = new double[] {1, 4, 2, 3};
  // The fittest individual is taken while y holds 1, 4, 2, 3. After y is zeroed, the replacement
  // brings the 4 back.
  ga.calculate_fitness_data();
  ga.get_the_fittest_individual();
  Genetic_Algorithm.y = new double[] {0, 0, 0, 0};
  ga.replace_one_individual_through_the_fittest();
  double best = 0;
  for (double value : Genetic_Algorithm.y)
    best = Math.max(best, value);
  assertEquals(4, best, 0);
}

@Test
public void annealing_takes_every_neighbour_at_least_as_good_and_keeps_the_best() throws Exception  {
  Start.algorithm_name = "Simulated Annealing";
  Start.function_name = "Function 5";
  Start.f5 = new Function5();
  Start.number_of_individuals = 1;
  Start.x1_length = 2;
  Start.x2_length = 2;
  Start.x_min = -5;
  Start.x_max = 5;
  Simulated_Annealing sa = new Simulated_Annealing();
  // Two bits per coordinate on -5 to 5 give steps of 10/3, so x1 01 is -5/3 and x2 10 is 5/3.
  sa.population[0] = new int[] {0,1, 1,0};
  sa.calculate_x();
  sa.calculate_y();
  sa.copy_x1_x2_y_to_x1_old_x2_old_y_old();
  sa.get_the_best_solution();
  assertEquals(-5.0/3, sa.get_x1_old(), 1e-9);

  // A worse neighbour at a temperature near 0 is refused.
  Start.sa_temperature = 1e-9;
  // Bits 00|00 decode to (-5, -5), which is worse, and at a temperature of 1e-9 it is refused.
  neighbour(sa, new int[] {0,0, 0,0});
  assertEquals(-5.0/3, sa.get_x1_old(), 1e-9);

  // A neighbour as good is taken, at any temperature.
  neighbour(sa, new int[] {1,0, 0,1});
  // (5/3, -5/3) mirrors the current point and has the same value, so it is taken.
  assertEquals(5.0/3, sa.get_x1_old(), 1e-9);

  // A worse neighbour at an endless temperature is taken, and the best stays.
  Start.sa_temperature = Double.POSITIVE_INFINITY;
  neighbour(sa, new int[] {1,1, 1,1});
  assertEquals(5.0, sa.get_x1_old(), 1e-9);
  // The best stays at the first point, with value 60 − 50/9, because an equal neighbour does not
  // replace it.
  assertEquals(60-50.0/9, sa.get_best_y(), 1e-9);
  assertEquals(-5.0/3, sa.get_best_x1(), 1e-9);
  sa.use_the_best_solution();
  // use_the_best_solution makes the kept best point the current one again.
  assertEquals(-5.0/3, sa.get_x1_old(), 1e-9);
}

/**
 * One annealing step on the given bits: decode, evaluate, store as the new point, accept or refuse
 * it, then update the best.
 */
private static void neighbour(final Simulated_Annealing sa, final int[] bits)  {
  sa.population[0] = bits;
  sa.calculate_x();
  sa.calculate_y();
  sa.copy_x1_x2_y_to_x1_new_x2_new_y_new();
  sa.choose_the_next_solution();
  sa.get_the_best_solution();
}

@Test
public void pattern_search_moves_halves_its_step_and_stops_below_the_accuracy_bound() throws Exception  {
  choose(function_3d, "Function 5");
  choose(algorithm, "Pattern Search");
  press("S t a r t");
  wait_for_the_end();
  // For Function 5 the search ends at 60 at (0, 0).
  assertEquals(60.0, Start.y_test_good, 0);
  assertEquals(0.0, Start.x1_test_good, 0);
  assertEquals(0.0, Start.x2_test_good, 0);
  assertTrue(output().contains("*     f\n"));
  assertTrue(output().contains("*     b\n"));
  // From the step 1 the search halves 7 times, to 0.0078 below the bound 0.011.
  assertEquals(7, output().split("h\n", -1).length - 1);
  // Once the search ends, Start.hc has no population.
  assertNull(Start.hc.population);

  // A trial outside the domain is printed as dashes and not counted.
  choose(function_3d, "Function 3");
  // This point is near the top-right corner of the plot square and maps to (9.90 | 9.90) on
  // Function 3. The first trial, + x1, therefore leaves the domain.
  mouse_press(837, 1984);
  wait_for_the_end();
  assertTrue(output().contains("STARTING POINT   9.90 | 9.90"));
  assertTrue(output().contains("   1    -----  -----    ------       + x1"));
}

}
