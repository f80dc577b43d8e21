/**
 * Evaluates 1 minus the sine of the distance from the origin, with x1 and x2 each from minus two
 * pi to two pi.
 */
public final class Function10{
   	private final double[] definition_area_of_x1_x2={//minimum value
   	- 2.0*Math.PI,
   	//maximum value
   	  2.0*Math.PI};

   /**
    * Results lie in [0,2], with 0 on the ring of radius pi/2, for example at (pi/2, 0).
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //minimize 1-sin(sqrt(x1*x1 + x2*x2))
        return 1.0-Math.sin(Math.sqrt(x1*x1 + x2*x2));
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
