public final class Function12{
   
    private final double[] definition_area_of_x1_x2={
    //minimum value
    0.0,
	//maximum value
	10.0};

   /**
    * Flat surface, so every point is an optimum with value 1.
    */
   public final double calculate_function_value(double x1,double x2){
	    //constant function
        return 1.0;
	}

   /**
    * Reports orientation for display; true means x1 grows to the right and x2 upward.
    */
   public final boolean get_origin_bottom_left()
   {
   		return true;//x1 is to the right and x2 to the top, i.e.origin is lower left
   }

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
