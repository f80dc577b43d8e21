public final class Function4{
   	/**
   	 * Both coordinates span 0 to about 9.42.
   	 */
   	private final double[] definition_area_of_x1_x2={//minimum value
   	0.0,
   	//maximum value
 	3.0*Math.PI};
   /**
    * The product is zero along both axes, so the maximum sits away from the lower edge.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //maximize absolute function x1*sin(x1)*x2*sin(x2)
        return Math.abs(x1*Math.sin(x1)*x2*Math.sin(x2));
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
