/**
 * Starting values for Simulated Annealing; the settings window overrides them at run time.
 */
public final class Constants_Of_SA {

  /** This class contains all the parameters for Simulated Annealing (public final)
  */

  /**	Chromosome lengths for x1 and x2 respectively.
  */
  public final static int binary_string_length_of_x1=10;
  /**
   * Ten bits per coordinate give 1024 grid values across a function's definition area.
   */
  public final static int binary_string_length_of_x2=10;
	
  /**	Initial temperature.
  */
  public final static double initial_temperature=202.0;

  /**	Subtrahend for the reduction function of the temperature.
  */
  public final static double subtrahend_for_reduction_of_temperature=10.0;

  /**	Multiplier for the reduction function of the temperature.
  */
  public final static double multiplier_for_reduction_of_temperature=0.999;

  /**	Maximal number of temperature reductions
  */
  public final static int maximal_number_of_temperature_reductions=100;
		 
  /**	Initial number of iterations within the inner loop of the algorithm
  */
	public final static int initial_number_of_inner_iterations=20;
		 
  /**	Parameter to realize a reduction function for the number of inner iterations
  */
  public final static double parameter_for_reduction_of_inner_iterations=1.0;

  /** Mutation probability for the x1 and x2 part of a neighbour
  */
  public final static double mutation_probability=0.075;

  /** Time delay for the temperature bar
  */
  public final static double pause=1.0;
  
  /** whether neighbourhood structure 1 is selected
  */
  public final static boolean neighbourhood_structure_1_selected=true;

  /** whether neighbourhood structure 2 is selected
  */
  public final static boolean neighbourhood_structure_2_selected=false;

  /** whether neighbourhood structure 3 is selected
  */
  public final static boolean neighbourhood_structure_3_selected=false;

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
