/**
 * Evaluates a sum of ten bumps of different heights on the square 0 to 10, giving many local
 * maxima.
 */
public final class Function3{
  
  	/**
  	 * Both x1 and x2 range over 0 to 10, and every bump centre, such as (4,4) or (2,9), lies
  	 * inside.
  	 */
  	private final double[] definition_area_of_x1_x2={
    //minimum value
    0.0,
	//maximum value
	10.0};

   /**
    * Peak heights come from the added constants, ignoring the other bumps' tails: 1/0.1=10 at
    * (4,4) is tallest, and 1/0.7≈1.43 at (8,1) is lowest.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //maximize
	    //1/((x1-4)*(x1-4)+(x2-4)*(x2-4)+0.1)+1/((x1-1)*(x1-1)+(x2-1)*(x2-1)+0.2)+1/((x1-8)*(x1-8)+(x2-8)*(x2-8)+0.2)+1/((x1-5)*(x1-5)+(x2-5)*(x2-5)+0.3)+1/((x1-6)*(x1-6)+(x2-6)*(x2-6)+0.4)+1/((x1-3)*(x1-3)+(x2-7)*(x2-7)+0.4)+1/((x1-6)*(x1-6)+(x2-2)*(x2-2)+0.5)+1/((x1-7)*(x1-7)+(x2-3.6)*(x2-3.6)+0.5)+1/((x1-2)*(x1-2)+(x2-9)*(x2-9)+0.6)+1/((x1-8)*(x1-8)+(x2-1)*(x2-1)+0.7)
        return 1.0/((x1-4)*(x1-4)+(x2-4)*(x2-4)+0.1)+1.0/((x1-1)*(x1-1)+(x2-1)*(x2-1)+0.2)+1.0/((x1-8)*(x1-8)+(x2-8)*(x2-8)+0.2)+1.0/((x1-5)*(x1-5)+(x2-5)*(x2-5)+0.3)+1.0/((x1-6)*(x1-6)+(x2-6)*(x2-6)+0.4)+1.0/((x1-3)*(x1-3)+(x2-7)*(x2-7)+0.4)+1.0/((x1-6)*(x1-6)+(x2-2)*(x2-2)+0.5)+1.0/((x1-7)*(x1-7)+(x2-3.6)*(x2-3.6)+0.5)+1.0/((x1-2)*(x1-2)+(x2-9)*(x2-9)+0.6)+1.0/((x1-8)*(x1-8)+(x2-1)*(x2-1)+0.7);
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
