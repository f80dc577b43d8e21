/**
 * Evaluates the sum of the floors of x1 and x2, over 0 to 10.24.
 */
public final class Function7{
   	private final double[] definition_area_of_x1_x2={//minimum value
   	0.0,
   	//maximum value
	10.24};

   /**
    * The surface is flat steps of height 1, reaching 20 only where both coordinates are at least
    * 10.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //maximize floor(x1)+floor(x2)
        return Math.floor(x1)+Math.floor(x2);
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
