/*
 * Evaluates the Function5 paraboloid with up to ±3 of added noise, so repeated calls at one point
 * differ.
 */
import java.util.Random;

public final class Function5a{
   	private final double[] definition_area_of_x1_x2={//minimum value
   	-5.0,
   	//maximum value
	5.0};
   /**
    * The fixed seed makes the noise sequence repeat from run to run.
    */
   Random random_number=new Random(12345);	
   /**
    * Each call draws twice: the first draw picks the sign and the second the size, so the origin
    * gives values above 57 and below 63.
    */
   public final double calculate_function_value(double x1,double x2){
	    //task
	    //maximize 60-(x1*x1+x2*x2) with random noise
	    if(random_number.nextDouble()<0.5)	
        	return 60-(x1*x1+x2*x2)-3.0*random_number.nextDouble();
        else
        	return 60-(x1*x1+x2*x2)+3.0*random_number.nextDouble();
	}

   public final double[] get_definition_area_of_x1_x2(){
      return definition_area_of_x1_x2;
   }
}
