/**
 * Runs a binary-coded genetic algorithm that searches for the largest value of a two-variable
 * function chosen by name. It keeps its state in instance arrays and in counters and settings
 * inherited from Start. Each individual is a row of bits: the first x1_length bits encode x1 and
 * the rest encode x2. calculate_x decodes the bits into the static x1 and x2 arrays, and
 * calculate_y fills y with function values. calculate_fitness_data sums and ranks y for roulette
 * selection; selection, crossover and mutation then build two rows of buffer_table at position
 * row, and replace_old_population copies the buffer back.
 */
public class Genetic_Algorithm extends Start
{
	protected int individual_length; //chromosome
	
	/**
	 * index_of_the_fittest is a 0-based row set by calculate_fitness_data; fittest_parent is the
	 * same row counted from 1, as printed in the p1 column.
	 */
	private int index_of_the_fittest, fittest_parent;
	/**
	 * Indexed by row and used only for the printed table; parent numbers count from 1, and 0 means
	 * none.
	 */
	protected int[] parent_1, parent_2, crossover_point, the_fittest;
	/**
	 * population holds the current generation, one row of individual_length bits per individual;
	 * buffer_table collects the next generation until replace_old_population copies it over.
	 */
	protected int[][] population, buffer_table;
	
	private long dual_range_of_x1, dual_range_of_x2; //number of values the bits of one variable can encode
	/**
	 * Place weights of each bit, highest first: for a length of 4 they are 8, 4, 2, 1.
	 */
	private long[] dual_numbers_of_x1, dual_numbers_of_x2;
	
	private double fittest_x1, fittest_x2, fittest_y;
    
    /**
     * Static, so every instance shares the latest decoded values and function values; each
     * construction replaces them with new arrays sized to number_of_individuals.
     */
    protected static double[] x1, x2, y; //variable elements in xy-coordinate
    
	private double[][] x1_table, x2_table; //x1 and x2 values of every generation for comparison
    
    /**
     * Sizes every array from the settings in Start, so those settings must be set before
     * construction.
     */
    public Genetic_Algorithm()
    {
		// Pattern Search (Hill_Climbing) needs only the x and y arrays created at the end.
		if (algorithm_name != "Pattern Search")
		{
	        individual_length = x1_length + x2_length;
	        population = new int[number_of_individuals][individual_length];
	        buffer_table = new int[number_of_individuals][individual_length];
	        
	        dual_numbers_of_x1 = new long[x1_length];
	        
	        long dual_number = 1;
			
	        // Raises dual_number to 2^(x1_length-1), the weight of the first bit; with x1_length 4
	        // it becomes 8 and dual_range_of_x1 becomes 16.
	        for (int i = 0; i < x1_length - 1; i++)
	        	dual_number *= 2;
	        	
	    	dual_range_of_x1 = 2 * dual_number;
	    	
	    	// Halving from the top weight gives each bit its place value, ending at 1 for the last
	    	// bit.
	    	for (int j = 0; j < x1_length; j++)
	    	{
	    		dual_numbers_of_x1[j] = dual_number;
	    		dual_number /= 2;
	    	}
	    	
	        dual_numbers_of_x2 = new long[x2_length];
	        
	        dual_number = 1;
			
	        for (int i = 0; i < x2_length - 1; i++)
	        	dual_number *= 2;
	        	
	    	dual_range_of_x2 = 2 * dual_number;
	    	
	    	for (int j = 0; j < x2_length; j++)
	    	{
	    		dual_numbers_of_x2[j] = dual_number;
	    		dual_number /= 2;
	    	}
	    	
			// Parent and crossover bookkeeping and the per-generation x tables exist only for the
			// genetic algorithm, and the methods that write them need this branch to have run.
			if (algorithm_name == "Genetic Algorithm")
			{
		        parent_1 = new int[number_of_individuals];
		        parent_2 = new int[number_of_individuals];
		        crossover_point = new int[number_of_individuals];
		        
		       	for (int i = 0; i < number_of_individuals; i++)
		       		parent_1[i] = parent_2[i] = crossover_point[i] = 0;
		       	
		        number_of_crossovers = 0;
		        
		        // One row for each generation counter value from 0 to number_of_populations, hence
		        // the extra row.
		        x1_table = new double[number_of_populations + 1][number_of_individuals];
		        x2_table = new double[number_of_populations + 1][number_of_individuals];
			}
			
			the_fittest = new int[individual_length];
			
	        number_of_mutations = 0;
	        
	        average_fitness = 0;
	        minimal_fitness = 0;
	        maximal_fitness = 0;
	        total_fitness = 0;
		}
        
		// Created for every algorithm, including Pattern Search.
		x1 = new double[number_of_individuals];
		x2 = new double[number_of_individuals];
		
		y = new double[number_of_individuals];
    }
    
    /**
     * calculate_x must follow before the new individuals have x or y values.
     */
    public void initialize() //initialize population with random variables of probability 0.5
    {
        for (int i = 0; i < number_of_individuals; i++)
        	for (int j = 0; j < individual_length; j++)
        		population[i][j] = select_bit(0.5);
    }
    
	/**
	 * Each pick takes individual i with probability y[i] / total_fitness, so
	 * calculate_fitness_data must have run on the current y.
	 */
	public final void selection() //roulette wheel principle
	{
		double randomnumber, survival_probability;
		int chosen;
		
		for (int i = 0; i < 2; i++)
		{
			randomnumber = random_number.nextDouble();
			
			survival_probability = y[0] / total_fitness;
			
			chosen = 0;
			
			// Walks the cumulative share until it reaches the draw: with shares 0.2, 0.5 and 0.3
			// and a draw of 0.6, the sum goes 0.2 then 0.7, so index 1 is chosen. The bound stops
			// at the last individual if the sum stays below the draw.
			while (chosen < number_of_individuals - 1 && survival_probability < randomnumber)
				survival_probability += y[++chosen] / total_fitness;
			
			for (int k = 0; k < individual_length; k++)
				buffer_table[row + i][k] = population[chosen][k];
			
			// Records the 1-based source row and clears crossover data left in these rows from an
			// earlier generation.
			parent_1[row + i] = chosen + 1;
			parent_2[row + i] = 0;
			crossover_point[row + i] = 0;
		}
	}
	
	/**
	 * Works on the pair that selection has just placed at row and row+1, so it must follow
	 * selection for the same row.
	 */
	public final void crossover()
	{
		if (select_bit(crossover_probability) == 1)
		{
			number_of_crossovers++;
			
			// A cut from 1 to individual_length - 1 keeps at least one bit of each parent on both
			// sides; bits from the cut to the end are swapped.
			crossover_point[row] = select_position(1, individual_length - 1);
			
			for (int i = crossover_point[row]; i < individual_length; i++)
			{
				int buffer = buffer_table[row][i];
				buffer_table[row][i] = buffer_table[row + 1][i];
				buffer_table[row + 1][i] = buffer;
			}
			
			// Each child's second parent is the other child's first parent, and both rows share
			// one cut position.
			parent_2[row] = parent_1[row + 1];
			parent_2[row + 1] = parent_1[row];
			
			crossover_point[row + 1] = crossover_point[row];
		}
	}
    
	/**
	 * Flips each bit of the two new rows independently with probability mutation_probability,
	 * counting every flip.
	 */
	public final void mutation()
	{
		for (int i = 0; i < 2; i++)
			for (int j = 0; j < individual_length; j++)
				if (select_bit(mutation_probability) == 1)
				{
					number_of_mutations++;
					
					if (buffer_table[row + i][j] == 1)
						buffer_table[row + i][j] = 0;
					else
						buffer_table[row + i][j] = 1;
				}
	}
	
    /**
     * Returns 1 when a draw in [0,1) is at most value, so 0.5 yields about half ones.
     */
    protected final int select_bit(double value)
    {
    	if (random_number.nextDouble() <= value)
    		return 1;
    	else
    		return 0;
    }
    
    /**
     * Returns a whole number from start_position to end_position inclusive: for 1 and 7 the scaled
     * draw stays below 6.9999, truncation gives 0 to 6, and adding 1 gives 1 to 7.
     */
    protected final int select_position(int start_position, int end_position)
    {
		return start_position + (int) (random_number.nextDouble() * (end_position - start_position + 0.9999));
    }
    
	/**
	 * Copies every buffered row into population, so the whole buffer must be filled first.
	 */
	public final void replace_old_population()
	{
		for (int i = 0; i < number_of_individuals; i++)
		    System.arraycopy(buffer_table[i], 0, population[i], 0, individual_length);
	}
	
    /**
     * Sums the place weights of the set bits and maps that integer linearly onto x_min..x_max:
     * with 4 bits, 1010 gives 10, so x1 = x_min + 10 * (x_max - x_min) / 15. All zeros give x_min
     * and all ones give x_max.
     */
    public final void calculate_x()
    {
 		for (int i = 0; i < number_of_individuals; i++)
		{
			long decimal_number = 0; //decimal value of the binary coded x1
       		
    		for (int j = 0; j < x1_length; j++)
    			decimal_number += population[i][j] * dual_numbers_of_x1[j];
			
    		x1[i] = x_min + decimal_number * (x_max - x_min) / (dual_range_of_x1 - 1);
		}
 		
		for (int i = 0; i < number_of_individuals; i++)
		{
			long decimal_number = 0; //decimal value of the binary coded x2
       		
    		for (int j = 0; j < x2_length; j++)
    			decimal_number += population[i][x1_length + j] * dual_numbers_of_x2[j];
			
    		x2[i] = x_min + decimal_number * (x_max - x_min) / (dual_range_of_x2 - 1);
		}
    }
    
    /**
     * Passes each decoded pair to the function object matching function_name, so calculate_x must
     * run first; an unmatched name leaves y unchanged.
     */
    public final void calculate_y()
    {
  		if (function_name == "Function 1")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f1.calculate_function_value(x1[i], x2[i]);
  		}
  		else if (function_name == "Function 2")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f2.calculate_function_value(x1[i], x2[i]);
  		}
  		else if (function_name == "Function 3")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f3.calculate_function_value(x1[i], x2[i]);
  		}
  		else if (function_name == "Function 4")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f4.calculate_function_value(x1[i], x2[i]);
  		}
  		else if (function_name == "Function 5")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f5.calculate_function_value(x1[i], x2[i]);
  		}
  		else if (function_name == "Function 5a")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f5a.calculate_function_value(x1[i], x2[i]);
   		}
  		else if (function_name == "Function 6")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f6.calculate_function_value(x1[i], x2[i]);
  		}
  		else if (function_name == "Function 7")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f7.calculate_function_value(x1[i], x2[i]);
  		}
  		else if (function_name == "Function 8")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f8.calculate_function_value(x1[i], x2[i]);
   		}
  		else if (function_name == "Function 9")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f9.calculate_function_value(x1[i], x2[i]);
  		}
  		else if (function_name == "Function 10")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f10.calculate_function_value(x1[i], x2[i]);
  		}
  		else if (function_name == "Function 11")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f11.calculate_function_value(x1[i], x2[i]);
 		}
  		else if (function_name == "Function 12")
  		{
    		for (int i = 0; i < number_of_individuals; i++)
  	   			y[i] = f12.calculate_function_value(x1[i], x2[i]);
 		}  			
    }
    
	/**
	 * Picks a random individual and overwrites its genes, coordinates and value with the saved
	 * fittest, but only if its value is below fittest_y; otherwise nothing changes. Needs an
	 * earlier call to get_the_fittest_individual.
	 */
	public final void replace_one_individual_through_the_fittest()
	{
		int number = select_position(0, number_of_individuals - 1);
			
		if (y[number] < fittest_y)
		{
			for (int i = 0; i < individual_length; i++)
				population[number][i] = the_fittest[i];
				
			x1[number] = fittest_x1;
			x2[number] = fittest_x2;
			y[number] = fittest_y;
				
			parent_1[number] = fittest_parent;
			parent_2[number] = 0;
			crossover_point[number] = 111; //marks the copied fittest individual, printed as "-"
		}
	}

	public void calculate_fitness_data()
    {
	    total_fitness = 0;
	    index_of_the_fittest = 0;
	   	// Seeding minimum and maximum with y[0] works for all-negative values too.
	   	minimal_fitness = maximal_fitness = y[0];
	   	
	   	for (int i = 0; i < number_of_individuals; i++)
		{
		   	total_fitness += y[i];
		   	
	   		if (y[i] < minimal_fitness)
	   			minimal_fitness = y[i];
	   			
			// Strict comparison means ties keep the first index as the fittest.
			if (y[i] > maximal_fitness)
			{
				maximal_fitness = y[i];
				index_of_the_fittest = i;
			}
		}
	   	
	  	average_fitness = total_fitness / number_of_individuals;
    }
    
	/**
	 * Copies the fittest row and its values so they survive later changes to population and can be
	 * reinserted in a later generation.
	 */
	public final void get_the_fittest_individual()
	{
		for (int i = 0; i < individual_length; i++)
			the_fittest[i] = population[index_of_the_fittest][i];
			
		fittest_x1 = x1[index_of_the_fittest];
		fittest_x2 = x2[index_of_the_fittest];
		fittest_y = y[index_of_the_fittest];
			
		fittest_parent = index_of_the_fittest + 1;
	}
	
    /**
     * Appends the generation to output_area: a legend on generation 0, then, unless small output
     * is selected, one line per individual, then the fitness summary and counters.
     */
    public void output()
    {
    	if (generation_counter == 0)
    	{
        	output_area.append("fitness: function value  p1,p2: parent1,parent2\n");
        	output_area.append("cp: crossoverpoint\n");
    	}
        
    	output_area.append("\n          GENERATION ".concat(String.valueOf(generation_counter)).concat("\n"));
    	
    	if (!small_output_selected)
    	{
	    	output_area.append("\nNr  ");
	    	
	        for (int i = 0; i <individual_length; i++)
	           	output_area.append(" ");
	            
	    	output_area.append("      x 1    x 2  fitness  p1,p2  cp\n");
	    	
			for (int i = 0; i < number_of_individuals; i++)
			{
	    		// Numbers below 10 get a leading space so they line up with two-digit numbers.
	    		if (i < 9)
	    			output_area.append(" ".concat(String.valueOf(i + 1)).concat("  "));
	    		else
					output_area.append(String.valueOf(i + 1).concat("  "));
					
	    		for (int j = 0; j < x1_length; j++)
	    			output_area.append(String.valueOf(population[i][j]));
	    		
	    		output_area.append(" | "); //separates the bits of x1 and x2
	    		
	    		for (int j = x1_length; j < individual_length; j++)
	    			output_area.append(String.valueOf(population[i][j]));
						
				// For these function names, only the upper bound decides the padding.
				if (function_name == "Function 3" || function_name == "Function 4" || function_name == "Function 7" || function_name == "Function 8" || function_name == "Function 9")
				{
		    		if (x1[i] < 9.995) output_area.append(" "); //pad values below 10
		    		
		    			output_area.append("  ".concat(two_decimal_places.format(x1[i])));
		    		
		    		if (x2[i] < 9.995) output_area.append(" ");
		    		
		    			output_area.append("  ".concat(two_decimal_places.format(x2[i])));
		    	}
				else
				{
		    		if (x1[i] > -0.01 && x1[i] < 9.995) output_area.append(" "); //add space in front of one-digit positive result
		    		
		    			output_area.append("  ".concat(two_decimal_places.format(x1[i])));
		    	
		    		if (x2[i] > -0.01 && x2[i] < 9.995) output_area.append(" "); //add space in front of one-digit positive result
		    		
		    			output_area.append("  ".concat(two_decimal_places.format(x2[i])));
		    	}
				
				if (y[i] < 9.995)
					output_area.append(" ");
					
					output_area.append("  ".concat(two_decimal_places.format(y[i])));
					
					if (parent_1[i] < 10)
						output_area.append(" ");
						
					output_area.append("   ".concat(String.valueOf(parent_1[i])));
					output_area.append(",");
					output_area.append(String.valueOf(parent_2[i]));
					
				if (parent_2[i] < 10)
					output_area.append(" ");
					
				if (crossover_point[i] < 10)
					output_area.append(" ");
					
				if (crossover_point[i] == 111)
					output_area.append("   -\n");
				else
					output_area.append("  ".concat(String.valueOf(crossover_point[i])).concat("\n"));
	    	}
    	}
    	
    	output_area.append("\ntotal: ".concat(two_decimal_places.format(total_fitness)));
    	output_area.append("  average: ".concat(two_decimal_places.format(average_fitness)));
    	output_area.append("  minimal: ".concat(two_decimal_places.format(minimal_fitness)));
    	output_area.append("  maximal: ".concat(two_decimal_places.format(maximal_fitness)).concat("\n"));
		output_area.append("crossovers: ".concat(String.valueOf(number_of_crossovers)));
		output_area.append("  mutations: ".concat(String.valueOf(number_of_mutations)).concat("\n\n"));
    }
	
	/**
	 * Writes into row generation_counter, so the counter must stay within 0 to
	 * number_of_populations.
	 */
	public final void copy_x_for_comparison() //stores the x values of the current generation
	{
		for (int i = 0; i < number_of_individuals; i++)
			x1_table[generation_counter][i] = x1[i];
			
		for (int i = 0; i < number_of_individuals; i++)
			x2_table[generation_counter][i] = x2[i];
	}
    
	/**
	 * Returns the shared array itself, so callers see later updates.
	 */
	public final double[] get_x1()
	{
        return x1;
    }
    
	public final double[] get_x2()
	{
        return x2;
    }
    
	public final double[][] get_x1_table()
	{
        return x1_table;
   	}
   	    
	public final double[][] get_x2_table()
	{
        return x2_table;
   	}
     
    public final double get_fittest_y()
    {
    	return fittest_y;
    }
     
    public final double get_fittest_x1()
    {
    	return fittest_x1;
    }
     
    public final double get_fittest_x2()
    {
    	return fittest_x2;
    }
}
