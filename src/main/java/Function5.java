/**
 * Evaluates a downward paraboloid, 60 minus the squared distance from the origin, over the square
 * -5 to 5.
 */
public final class Function5{
   	private final double[] definition_area_of_x1_x2={//minimum value
   	-5.0,
   	//maximum value
	5.0};
   /**
    * The peak is 60 at the origin, and the corners give 60-50=10.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //maximize 60-(x1*x1+x2*x2)
        return 60-(x1*x1+x2*x2);
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
