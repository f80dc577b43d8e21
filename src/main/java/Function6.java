/**
 * Evaluates 0.5 plus e to the product x1·x2, over the square -2 to 2.
 */
public final class Function6{
   	private final double[] definition_area_of_x1_x2={//minimum value
   	-2.0,
   	//maximum value
	2.0};
   /**
    * The corners with product 4 give about 55.1, and those with product -4 give about 0.518.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //maximize 0.5+exp(x1*x2)
        return 0.5+Math.exp(x1*x2);
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
