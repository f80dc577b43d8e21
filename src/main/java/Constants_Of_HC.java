/**
 * Per function starting points for pattern search; each pair must lie inside that function's
 * definition area.
 */
public final class Constants_Of_HC {
   
	/**	 Starting point for the Hill-Climbing strategy
	*/
	public final static double f1_x1_of_starting_point=3.6;
	public final static double f1_x2_of_starting_point=3.4;
		
	public final static double f2_x1_of_starting_point=3.6;
	public final static double f2_x2_of_starting_point=3.5;
		
	public final static double f3_x1_of_starting_point=2.0;
	public final static double f3_x2_of_starting_point=2.5;
		
	public final static double f4_x1_of_starting_point=6.8;
	public final static double f4_x2_of_starting_point=6.9;
	
	/**
	 * Function 5 and 5a share a start point because they share the same surface and area from -5
	 * to 5.
	 */
	public final static double f5_x1_of_starting_point=-4.0;
	public final static double f5_x2_of_starting_point=-2.0;

	public final static double f5a_x1_of_starting_point=-4.0;
	public final static double f5a_x2_of_starting_point=-2.0;

	/**
	 * Lies inside the area of Function 6, which spans -2 to 2.
	 */
	public final static double f6_x1_of_starting_point=0.0;
	public final static double f6_x2_of_starting_point=0.6;
		
	public final static double f7_x1_of_starting_point=3.9;
	public final static double f7_x2_of_starting_point=0.9;
	
	public final static double f8_x1_of_starting_point=4.7;
	public final static double f8_x2_of_starting_point=4.7;
	
	public final static double f9_x1_of_starting_point=2.9;
	public final static double f9_x2_of_starting_point=2.9;
	
	public final static double f10_x1_of_starting_point=1.4;
	public final static double f10_x2_of_starting_point=1.4;
	
	public final static double f11_x1_of_starting_point=3.5;
	public final static double f11_x2_of_starting_point=-1.6;
	
	public final static double f12_x1_of_starting_point=1.0;
	public final static double f12_x2_of_starting_point=1.0;

    /** Specification of the digital grid on real points x1 and x2
    */
    public final static double stepwidth_of_x1=1.0;
	/**
	 * Grid step of 1.0 on each axis; the search presumably refines it until it falls below
	 * accuracy_bound.
	 */
	public final static double stepwidth_of_x2=1.0;
		
	/**
	 * Stopping bound on the step width, so a step of 0.01 or less ends the search.
	 */
	public final static double accuracy_bound=0.011;


    /** Duration of pause between neighbour evaluations and between changes of the surface and its
	*  thermodynamical neighbourhood. Choose pause = 1 to slow down the display of the
    *  evolution on the surface.
    */
	public final static double pause=0.0;

}
