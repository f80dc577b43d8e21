/**
 * Evaluates 2 plus a rippled term in the product x1·x2, over 0 to 1.5 pi.
 */
public final class Function8{
   	private final double[] definition_area_of_x1_x2={//minimum value
   	0.0,
   	//maximum value
 	1.5*Math.PI};

   /**
    * Both sine factors are equal, so the term is sin(cos(p))²·p for p=x1·x2, and the value is 2
    * wherever p is 0.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //maximize 2+abs(sin(cos(x1*x2))*sin(cos(x2*x1))*x1*x2)
        return 2+Math.abs(Math.sin(Math.cos(x1*x2))*Math.sin(Math.cos(x2*x1))*x1*x2);
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
