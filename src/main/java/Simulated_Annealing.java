//
// SIMULATED ANNEALING (SA) ALGORITHM
//

public final class Simulated_Annealing extends Genetic_Algorithm{
	
	// Declaring variables

	private double probability = 10.0;
	
	
	/**
	 * Decoded values and fitness of the currently accepted solution; its bits are kept in
	 * buffer_table[0], and these fields must move together with that row.
	 */
	private double x1_old;
	private double x2_old;
	private double y_old;
	
	/**
	 * Values of the latest candidate, copied from x1[0], x2[0] and y[0] once the candidate in
	 * population[0] has been evaluated.
	 */
	private double x1_new;
	private double x2_new;
	private double y_new;
	
	/**
	 * Best solution seen so far; its bits live in the_fittest.
	 */
	private double best_x1;
	private double best_x2;
	private double best_y;
	
	/**
	 * Printed in the "new" column: "yes" when the candidate was accepted, "no" otherwise.
	 */
	private String new_solution = "yes";
	
	
	// Absolute value (native)
	public static native double abs (double a);
	
	
	
	/**
	 * Best fitness starts at 0.0, so a solution is recorded as best only if its y is above zero.
	 * The shared static temperature and inner-iteration count in Start are reset here, so a new
	 * instance restarts the cooling schedule.
	 */
	public Simulated_Annealing () {
		
		best_x1 = 0.0;
		best_x2 = 0.0;
		best_y = 0.0;
		
		// Vzpostavi zacetne vrednosti
		
		Start.sa_temperature = Start.initial_temperature;
		Start.sa_iteration = Start.initial_number_of_inner_iterations;
		
		
	}
	
	
	
	
	// Copy variables
	public final void copy_x1_x2_y_to_x1_old_x2_old_y_old () {
		
		// Saves the bits of population[0] as the accepted solution; x1[0], x2[0] and y[0] must
		// already hold the decoded values of that same individual.
		System.arraycopy (population[0], 0, buffer_table[0], 0, individual_length);
		
		x1_old = x1[0];
		x2_old = x2[0];
		y_old = y[0];
		
		
	}
	
	
	
	// Generiranje soseda
	public final void generate_neighbour_1 () {
		
		// Each neighbour is built from the accepted bits, not from the previous candidate, so
		// flips from rejected candidates do not pile up.
		System.arraycopy (buffer_table[0], 0, population[0], 0, individual_length);
		
		double j1;
		double p;
		// Shrinks as the system cools: at temperature 15, sqrt(sqrt(16)) = 2 and factor = 0.5; at
		// temperature 0 the factor is 1 - 1/1 = 0 and no bit can flip.
		double factor = 1-(1/(Math.sqrt (Math.sqrt (Start.sa_temperature+1))));
		
		for (int j=0;j<individual_length;j++) {
			
			// Bit position counted separately within x1 and within x2
			if (j<Start.x1_length) j1 = j+1;
			else j1 = j+1-Start.x1_length;
			
			// The flip probability rises with the bit's position inside its variable. With factor
			// 0.5, position 1 gives 0.5·e^-2 ≈ 0.068 and position 2 gives 0.5·e^-1 ≈ 0.184.
			p = factor * Math.exp (-2/j1);
			
			if (select_bit (p) == 1) {
				
				Start.number_of_mutations++;
				
				// Mutacija
				if (population[0][j] == 1) population[0][j] = 0;
				else population[0][j] = 1;
				
			}
			
		}
		
		
		
	}
	
	
	
	
	// Generiranje soseda - vec jih bo naenkrat!
	public final void generate_neighbour_2 () {
		
		System.arraycopy (buffer_table[0], 0, population[0], 0, individual_length);
		
		int j;
		
		do {
			// At least one bit is flipped, and further flips follow while select_bit(0.5) returns
			// 1. The same position can be drawn twice, which undoes the earlier flip.
			j = select_position (0, individual_length-1);
			Start.number_of_mutations++;
			
			if (population[0][j] == 1) population[0][j] = 0;
			else population[0][j] = 1;
			
		}
		while (select_bit (0.5) == 1);
		
		
	}
	
	
	
	
	// Generiranje soseda - vec jih bo naenkrat!
	public final void generate_neighbour_3 () {
		
		System.arraycopy (buffer_table[0], 0, population[0], 0, individual_length);
		
		for (int j=0;j<individual_length;j++) {
			
			// Each bit is tested independently against the fixed mutation probability, so this
			// neighbour can equal the accepted solution.
			if (select_bit (Start.mutation_probability) == 1) {
				
				Start.number_of_mutations++;
				
				// Mutacija
				if (population[0][j] == 1) population[0][j] = 0;
				else population[0][j] = 1;
				
			}
			
			
		}
		
		
	}
	
	
	
	
	public final void copy_x1_x2_y_to_x1_new_x2_new_y_new () {
		
		x1_new = x1[0];
		x2_new = x2[0];
		y_new = y[0];
		
		
	}
	
	
	
	public final void choose_the_next_solution () {
		
		// 10.0 is a marker that output_2 prints as "----". Because exp of a non-positive number is
		// at most 1, a computed probability can never equal it.
		probability = 10.0;
		new_solution = "no";
		
		// Fitness is maximised, and a tie counts as an improvement, so it is always accepted.
		if (y_new >= y_old) {

			x1_old = x1_new;
			x2_old = x2_new;
			y_old = y_new;
			new_solution = "yes";

			System.arraycopy (population[0], 0, buffer_table[0], 0, individual_length);
			
		}
		else {
			
			// Acceptance rule for a worse candidate: with y_new - y_old = -2 and temperature 4, p
			// = e^-0.5 ≈ 0.61. The move is accepted when p exceeds a uniform draw from [0,1).
			probability = Math.exp ((y_new-y_old)/Start.sa_temperature);
			
			if (probability > Start.random_number.nextDouble ()) {
				
				x1_old = x1_new;
				x2_old = x2_new;
				y_old = y_new;
				new_solution = "yes";

				System.arraycopy (population[0], 0, buffer_table[0], 0, individual_length);
				
			}
			
			
		}
		
		
	}
	
	
	
	public final void get_the_best_solution () {
		
		// Strictly greater, so an equal y keeps the earlier best. If no y ever exceeds 0.0,
		// the_fittest is never written here.
		if (y_old > best_y) {
		
			System.arraycopy (buffer_table[0], 0, the_fittest, 0, individual_length);
			
			best_x1 = x1_old;
			best_x2 = x2_old;
			best_y = y_old;
			
			
		}
		
		
	}
	
	
	
	// Naredi pregled fitnessa
	public final void calculate_fitness_data () {
		
		// A total of exactly 0.0 is taken to mean no samples yet, so minimum and maximum are
		// seeded from the first value.
		if (Start.total_fitness == 0.0) {
			
			Start.maximal_fitness = y_old;
			Start.minimal_fitness = y_old;
			
		}
		
		Start.total_fitness += y_old;
		
		if (y_old < Start.minimal_fitness) Start.minimal_fitness = y_old;
		if (y_old > Start.maximal_fitness) Start.maximal_fitness = y_old;
		
		
		
	} // end of method calculate_fitness_data


	
	
	
	// Zapise na oknu output_area
	public final void output_1 () {
		
		// The legend is printed only before the first temperature reduction.
		if (Start.inner_iterations_counter == 0.0) Start.output_area.append ("p: probability for acceptance of a bad solution\n");
		Start.output_area.append ("\n      TEMPERATURE " + one_decimal_place.format (Start.sa_temperature) + "      ");
		if (Start.inner_iterations_counter != 0.0) Start.output_area.append (Start.inner_iterations_counter + ". reduction of temperature\n");
		
		
		if (Start.small_output_selected == false) {
			
			Start.output_area.append ("\nNr  ");
			// One space per bit, so the column headings line up with the chromosome printed by
			// output_2.
			for (int j=0;j<individual_length;j++) {
				
				Start.output_area.append (" ");
				
			}
			
			// Izpis geslov za spremenljivke
			
			Start.output_area.append ("      x 1    x 2     y      p     new\n");
			
		}
		
	} // end of method output_1
	
	
	
	// Izpis trenutecga kromosoma
	public final void output_2 () {
		
		// Ce je stevilka mestna...
		if (Start.number < 10) Start.output_area.append (" ");
		
		
		Start.output_area.append (Start.number + "  ");
		
		for (int j=0;j<Start.x1_length;j++) {
			
			// Kromosom
			Start.output_area.append (buffer_table[0][j] + "");
			
		}
		
		// Separates the x1 bits from the x2 bits.
		Start.output_area.append (" | ");
		
		for (int j=Start.x1_length;j<individual_length;j++) {
			
			// Kromosom
			Start.output_area.append (buffer_table[0][j] + "");
			
		}
		
		// For the listed functions the pad space depends only on the upper bound. 9.995 is where
		// two-decimal formatting turns into 10.00, which takes one more digit.
		if (Start.function_name != "Function 3" && Start.function_name != "Function 4" && Start.function_name != "Function 7" &&
				Start.function_name != "Function 8" && Start.function_name != "Function 9") {
		
			// Spremenljivke x1 in x2
			
			if (x1_old > -0.01 && x1_old < 9.995) Start.output_area.append (" ");
			Start.output_area.append ("  " + two_decimal_places.format (x1_old));
			
			if (x2_old > -0.01 && x2_old < 9.995) Start.output_area.append (" ");
			Start.output_area.append ("  " + two_decimal_places.format (x2_old));
			
		}
		else {
			
			// Spremenljivke x1 in x2
			
			if (x1_old < 9.995) Start.output_area.append (" ");
			Start.output_area.append ("  " + two_decimal_places.format (x1_old));
			
			if (x2_old < 9.995) Start.output_area.append (" ");
			Start.output_area.append ("  " + two_decimal_places.format (x2_old));
			
		}
		
		if (y_old < 9.995) Start.output_area.append (" ");
		Start.output_area.append ("  " + two_decimal_places.format (y_old));
		
		
		// The marker means the candidate was not worse, so no acceptance probability was computed.
		if (probability == 10.0 ) Start.output_area.append ("   ----");
		else Start.output_area.append ("   " + two_decimal_places.format (probability));
		Start.output_area.append ("   " + new_solution);
		Start.output_area.append ("\n");
		
		
	}
	
	
	
	
	public final double get_x1_old () {
		
		return x1_old;
		
		
	}
	
	
	public final double get_x2_old () {
		
		return x2_old;
		
		
	}
	
	
	
	public final void use_the_best_solution () {
		
		// Makes the best solution found the current one, restoring its bits and values together.
		System.arraycopy (the_fittest, 0, buffer_table[0], 0, individual_length);
		
		x1_old = best_x1;
		x2_old = best_x2;
		y_old = best_y;
		
		
	}
	
	
	public final void output_3 () {
		
		// Izpis vrednosti y
		Start.output_area.append ("\ntotal: " + two_decimal_places.format (Start.total_fitness));
		// The average is read from Start and is not computed in this class.
		Start.output_area.append ("  average: " + two_decimal_places.format (Start.average_fitness));
		Start.output_area.append ("  minimal: " + two_decimal_places.format (Start.minimal_fitness));
		Start.output_area.append ("  maximal: " + two_decimal_places.format (Start.maximal_fitness));
		Start.output_area.append ("\n");
		
		Start.output_area.append ("mutations: " + Start.number_of_mutations);
		
		Start.output_area.append ("\n\n");
		
		
	} // end of method output_3 ()
	
	
	
	
	public final double get_best_x1 () {
		
		return best_x1;
		
		
	}
	
	public final double get_best_x2 () {
		
		return best_x2;
		
		
	}
	
	
	public final double get_best_y () {
		
		return best_y;
		
		
	}
	
	
	
}
