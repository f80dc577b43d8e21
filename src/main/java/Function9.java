/**
 * Evaluates the absolute product of sin(x1) and sin(x2), over 0 to 2 pi.
 */
public final class Function9{
   	private final double[] definition_area_of_x1_x2={//minimum value
   	0.0,
   	//maximum value
 	2.0*Math.PI};

   /**
    * Values lie in [0,1], with 1 wherever each coordinate is pi/2 or 3pi/2.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //maximize abs(sin(x1)*sin(x2))
        return Math.abs(Math.sin(x1)*Math.sin(x2));
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
