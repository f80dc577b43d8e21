/**
 * Evaluates a two-variable surface: one plus sin(x1)·sin(x2) plus a narrow bump at (4,4), with x1
 * and x2 each from minus three pi to three pi.
 */
public final class Function1{

   	private final double[] definition_area_of_x1_x2={//minimum value
   	- 3.0*Math.PI,
   	//maximum value
   	  3.0*Math.PI};

   /**
    * The 0.05 keeps the bump finite: at (4,4) the value is 1+sin(4)²+20, about 21.57.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //1+sin(x1)*sin(x2) + 1/((x1-4)*(x1-4)+(x2-4)*(x2-4)+0.05)
        return 1.0+Math.sin(x1)*Math.sin(x2)+ 1.0/((x1-4.0)*(x1-4.0)+(x2-4.0)*(x2-4.0)+0.05);
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
