/**
 * Starting values for the classic and Messy GA; the sliders in the gui override them at run time.
 */
public final class Constants_Of_GA {

	//parameters for classic GA, Messy-GA uses same parameters

  /**
  * Attention. When chosing the following parameters, please keep attention
  * on even numbers if the mate-selection is used and the bit-mutation-probability
  * is not zero!
  */
	
	/** INITIAL_NUMBER_OF_GENERATIONS is the initial value of the number of 
	* generations the genetic algorithm will run. The actual value can be assigned 
	* by setting the slider "number of generations" in the gui. The max. number of 
	* generations is set to the number given by MAX_NUMBER_OF_GENERATIONS in the 
	* class Start. Note that the "number of generations" relates to the actual 
	* generations for classic GA. In case of Messy GA the number of generations 
	* is multiplied by constant of order (3) giving the number of actual generations 
	* which is supposed to be executed before the termination condition is checked.
	* Try INITIAL_NUMBER_OF_GENERATIONS=10 and INITIAL_NUMBER_OF_GENERATIONS=50.
	*/
 	public final static int initial_number_of_generations=20;
   
    /** The initial population-size can be changed during running the programme. 
    * For instance, if the algorithm is stuck on local minima, we can increase 
    * the population size greater than the current value. The actual 
	* POPULATION_SIZE for the algorithm can be set by setting the slider 
	* "population size" in the gui. Note that only integer values are allowed 
	* for POPULATION_SIZE. Try POPULATION_SIZE=10 and changing of the 
	* population-size dynamically from, for example 20 up to 40.
	*/ 
	public final static int initial_population_size=20;
	
	/** INITIAL_CHROMOSOME_LENGTH_OF_X1 is the initial chromosome-length of x1 
	* in the concatenated binary chromosome. The actual value can be assigned by 
	* setting the slider "chromosome length of x1" in the gui. The max. value of 
	* the chromosome length of x1 is given by MAX_CHROMOSOME_LENGTH_OF_X1 in the 
	* class Start. Note that only even numbers are permitted. 
	* Try INITIAL_CHROMOSOME_LENGTH_OF_X1 =20 and for example 30 for the
    * chromosome-length of x1.
	* 
	* Note that for Messy GA the actual value of INITIAL_CHROMOSOME_LENGTH_OF_X1 
	* is only used for the detection of local optima and therefore should be equal 
	* to the chromosome length of x1 in the original problem.
	*/
    public final static int initial_chromosome_length_of_x1=10;
    
    /** INITIAL_CHROMOSOME_LENGTH_OF_X2 is the initial chromosome-length of x2 in 
    * the concatenated binary chromosome. The actual value can be assigned by setting 
    * the slider "chromosome length of x2" in the gui. The max. value of the chromosome 
    * length of x2 is given by MAX_CHROMOSOME_LENGTH_OF_X2 in the class Start. Note 
    * that only even numbers are permitted. Try INITIAL_CHROMOSOME_LENGTH_OF_X2 =20 
    * and for example 30 for the chromosome-length of x2.
    *
    * Note that for Messy GA the current value of INITIAL_CHROMOSOME_LENGTH_OF_X2 is 
    * only used for the detection of local optima and therefore should be equal to 
    * the chromosome length of x2 in the original problem.
    */
	public final static int initial_chromosome_length_of_x2=10;
	
	/** INITIAL_CROSSOVER_PROBABILITY is the probability that two pairs of strings 
	* undergo crossover and recombination. The actual value can be assigned by 
	* setting the slider "cross-over probability" in the gui. Try 
	* INITIAL_CROSSOVER_PROBABILITY =0.8 and INITIAL_CROSSOVER_PROBABILITY =0.5.
	*/
	public final static double initial_crossover_probability=0.75;
	
	/** INITIAL_MUTATION_PROBABILITY is the probability that random bit-flipping 
	* within strings occurs. The actual value can be assigned by setting the 
	* slider "mutation probability" in the gui. Try 
	* INITIAL_MUTATION_PROBABILITY =0.0001 and INITIAL_MUTATION_PROBABILITY =0.1. 
	*/
	public final static double initial_mutation_probability=0.075;
	
	/** Duration of pause between neighbour evaluations and between changes of the 
	* surface and its thermodynamical neighbourhood. If you want to use large 
	* populations or large strings, choose PAUSE <= 1, otherwise the visual 
	* effects go too fast. Try PAUSE = 1.
	*/
	public final static double pause=1.0;
	
	/**
	* whether or not to use elitist strategy in the next generation 
	* Only one elitist strategy is possible at the moment.
	*/
	public final static boolean elitist_strategy_selected=true;
	
	
	/**
	* if small_output_selected==true than only the detected global optimum is 
	* printed in a string together with the iteration 
	* step at which it has been found among with some parameters.
	*/
	public final static boolean small_output_selected=false;

}
