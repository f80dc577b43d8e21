/**
 * Evaluates a wavy sine product with five added bumps, with x1 and x2 each from minus three pi to
 * three pi.
 */
public final class Function2{
   
	private final double[] definition_area_of_x1_x2={
	//minimum value
   	- 3.0*Math.PI,
   	//maximum value
   	  3.0*Math.PI};

   /**
    * Each fraction peaks at its centre, (4,4), (5,-8), (-2,-6), (-1,-1) or (-7,-7); a smaller
    * added constant gives a taller bump, 1/0.05=20 against 1/0.25=4.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //minimize 1+sin(x1)*sin(x2) + 1/((x1-4)*(x1-4)+(x2-4)*(x2-4)+0.05) + 1/((x1-5)*(x1-5)+(x2+8)*(x2+8)+0.07) + 1/((x1+2)*(x1+2)+(x2+6)*(x2+6)+0.15) + 1/((x1+1)*(x1+1)+(x2+1)*(x2+1)+0.2) + 1/((x1+7)*(x1+7)+(x2+7)*(x2+7)+0.25)
        return 1+Math.sin(x1)*Math.sin(x2)+ 1.0/((x1-4)*(x1-4)+(x2-4)*(x2-4)+0.05)+ 1.0/((x1-5)*(x1-5)+(x2+8)*(x2+8)+0.07)+ 1.0/((x1+2)*(x1+2)+(x2+6)*(x2+6)+0.15)+ 1.0/((x1+1)*(x1+1)+(x2+1)*(x2+1)+0.2)+ 1.0/((x1+7)*(x1+7)+(x2+7)*(x2+7)+0.25);
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
