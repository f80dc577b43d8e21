/**
 * Class Hill_Climbing interfaces program Hill_Climbing to the other components of the
 * system. Hill_Climbing reuses data filed defined in Genetic_Algorithm.
 */
public final class Hill_Climbing extends Genetic_Algorithm {
/**
 * Constructor Hill_Climbing initializes several class variables.
 */
    public Hill_Climbing() {
        /**
         * initialize a few class variables
         */
        Start.hc_number_of_all_points = 0;
        Start.x1_best = 0.0;
        Start.x1_test_good = 0.0;
        Start.x2_best = 0.0;
        Start.x2_test_good = 0.0;
        Start.y_best = 0.0;
        Start.y_test_good = 0.0;
        Start.a_star_for_the_best = ' ';
        Start.action = ' ';
        Start.action_2 = ' ';
        // already_translated and direction are compared by reference elsewhere with ==, so they
        // must be assigned literals, not computed strings.
        Start.already_translated = "no";
        Start.direction = "x1";
        Start.sign_for_direction_of_x1 = 1;
        Start.sign_for_direction_of_x2 = 1;
    }

    /**
     * Method get_x1_of_starting_point obtains (copies) the x1-coordinate of the
     * starting point from the main program into x1 of the actual point.
     */
    public final void get_x1_of_starting_point(){
        // The starting point becomes the best point and the latest good point at once, so the
        // first comparison is made against it.
        Start.x1_best = Start.x1_of_starting_point;
        Start.x1_test_good = Start.x1_of_starting_point;
        x1[0] = Start.x1_of_starting_point;
    }

    /**
     * Method get_x2_of_starting_point obtains (copies) the x2-coordinate of the
     * starting point from the main program into x2 of the actual point.
     */
    public final void get_x2_of_starting_point(){
        Start.x2_best = Start.x2_of_starting_point;
        Start.x2_test_good = Start.x2_of_starting_point;
        x2[0] = Start.x2_of_starting_point;
    }

    /**
     * Method get_x1_test obtains (copies) the x1-coordinate of the just tested point from the main program into x1 of the actual point.
     */
    public final void get_x1_test(){
        	 x1[0] = Start.x1_test;
    }

        /**
     * Method get_x2_test obtains (copies) the x2-coordinate of the just tested point from the main program into x2 of the actual point.
     */
    public final void get_x2_test(){
        	 x2[0] = Start.x2_test;
    }

    /**
     * Method get_x1_test_good obtains (copies) the x1-coordinate of the latest successful point from the main program into x1 of the actual point.
     */
    public final void get_x1_test_good(){
        	 x1[0] = Start.x1_test_good;
    }

    /**
     * Method get_x2_test_good obtains (copies) the x2-coordinate of the latest successful point from the main program into x2 of the actual point.
     */
    public final void get_x2_test_good(){
        	 x2[0] = Start.x2_test_good;
    }

    /**
     * Method get_x1_best obtains (copies) the x1-coordinate of the best known point from the main program into x1 of the actual point. It also copies this value over to x1_test_good, because the best point is automatically the latest good point both in main and Hill_Climbing.
     */
    public final void get_x1_best(){
        	// Overwrites test_good, so the previous latest good point is lost when returning to
        	// the best point.
        	Start.x1_test_good = Start.x1_best;
        	x1[0] = Start.x1_test_good;
    }

    /**
     * Method get_x2_best obtains (copies) the x2-coordinate of the best known point from the main program into x2 of the actual point. It also copies this value over to x2_test_good, because the best point is automatically the latest good point both in main and Hill_Climbing.
     */
    public final void get_x2_best(){
        	Start.x2_test_good = Start.x2_best;
        	x2[0] = Start.x2_test_good;
    }

    /**
     * Method get_x1_ provides the current x1-coordinate as a double value to be returned to the main program.
     */
	public final double get_x1_(){
        	return x1[0];
    }

    /**
     * Method get_x2_  provides the current x2-coordinate as a double value to be returned to the main program.
     */
	public final double get_x2_(){
        	return x2[0];
    }

    /**
     * Method get_y_  provides the current y-coordinate value as a double to
     * be returned to the main program.
     */
	public final double get_y_(){
	        return y[0];
    }

    /**
     * Method set_y_  assigns a value to y (subject to be plotted) INVALID
     */
    public final void set_y_(){
          // -1.0 marks the row as invalid. output_2 prints dashes for any y equal to -1, so a
          // genuine function value of exactly -1 would also print as dashes.
          y[0] = -1.0;
    }

    /**
     * Method set_y assigns a value to y (subject to be plotted) of the best point
     */
    public final void set_y(){
          y[0] = Start.y_best;
    }

    /**
     * Method output_1 writes the headings for the table of output area.
     */
    public final void output_1(){
        Start.output_area.append  ("bm: benchmark  +/- x1 , +/- x2: direction\n");
        Start.output_area.append  ("f: forward  b: backward  h: half stepsize\n");
        Start.output_area.append  ("\n           STARTING POINT   "+two_decimal_places.format(Start.x1_of_starting_point)
                             + " | " + two_decimal_places.format(Start.x2_of_starting_point));

        Start.output_area.append("\n\n Nr   ");
        Start.output_area.append("   x 1    x 2       y     bm  action\n");
    }

    /**
     * Method output_2 creates the actual table for the output area.
     */
    public final void output_2(){

        // Rows whose second action is 'b' get blanks instead of a number, so a backward step stays
        // under the row it belongs to.
        if (Start.action_2 == 'b')
          Start.output_area.append("      ");
        else {
          // Pads the row number to four columns. From 1000 on no padding is added, and the columns
          // shift.
          if (Start.hc_number_of_all_points < 10)
            Start.output_area.append("   ");
          else if (Start.hc_number_of_all_points >= 10 && Start.hc_number_of_all_points < 100)
               Start.output_area.append("  ");
               else if (Start.hc_number_of_all_points >= 100 && Start.hc_number_of_all_points <1000)
                    Start.output_area.append(" ");
          Start.output_area.append(Start.hc_number_of_all_points+"  ");
        }

        // This is a reference comparison, so function_name must hold these exact literal instances
        // for these functions to take this branch.
        if (Start.function_name == "Function 3" || Start.function_name == "Function 4" ||
            Start.function_name == "Function 7" || Start.function_name == "Function 8" ||
            Start.function_name == "Function 9") {

          // One extra leading space for values below 9.995, since those round to a single integer
          // digit at two decimals.
          if (x1[0] < 9.995 && y[0] != -1) Start.output_area.append(" ");
          if (y[0] == -1)
              Start.output_area.append("  -----");
          else Start.output_area.append("  " + two_decimal_places.format(x1[0]));

          if (x2[0] < 9.995 && y[0] != -1) Start.output_area.append(" ");
          if (y[0] == -1)
              Start.output_area.append("  -----");
          else Start.output_area.append("  " + two_decimal_places.format(x2[0]));

        } else {

          // Negative values get no extra space because the minus sign takes that column. Values
          // below -9.995 drop one more space for the second integer digit.
          if (x1[0] >= 0.0 && x1[0] < 9.995 && y[0] != -1) Start.output_area.append(" ");
          if (x1[0] < -9.995) {
              if (y[0] == -1) Start.output_area.append("  -----");
              else Start.output_area.append(" " + two_decimal_places.format(x1[0]));
          }
          else {
            if (y[0] == -1) Start.output_area.append("  -----");
            else Start.output_area.append("  " + two_decimal_places.format(x1[0]));
          }

          if (x2[0] >= 0.0 && x2[0] < 9.995 && y[0] != -1) Start.output_area.append(" ");
          if (x2[0] < -9.995) {
            if (y[0] == -1) Start.output_area.append("  -----");
            else Start.output_area.append(" " + two_decimal_places.format(x2[0]));
          } else {
            if (y[0] == -1) Start.output_area.append("  -----");
            else Start.output_area.append("  " + two_decimal_places.format(x2[0]));
          }
        }

        if (y[0] < 9.995 && y[0] != -1) Start.output_area.append(" ");
        if (y[0] == -1)
            Start.output_area.append("    ------");
        else Start.output_area.append("    " + three_decimal_places.format(y[0]));

        /**write in output area     a_star_for_the_best + action + sign * z */

        Start.output_area.append("   "+Start.a_star_for_the_best+" ");
        // The printed sign is the product of the direction sign and z. Any product other than 1 or
        // -1 prints no direction.
        if (Start.action == 'x') {
          if (Start.direction == "x1") {
            if (Start.sign_for_direction_of_x1 * Start.z == 1)
              Start.output_area.append("  + "+Start.direction);
            if (Start.sign_for_direction_of_x1 * Start.z == -1)
              Start.output_area.append("  - "+Start.direction);
          } else if (Start.direction == "x2") {
                  if (Start.sign_for_direction_of_x2 * Start.z == 1)
                    Start.output_area.append("  + "+Start.direction);
                  if (Start.sign_for_direction_of_x2 * Start.z == -1)
                    Start.output_area.append("  - "+Start.direction);
          }
          if (Start.action_2 != ' ')
              Start.output_area.append(" , "+Start.action_2+"\n");
            else Start.output_area.append("\n");
        } else {
          Start.output_area.append("    "+Start.action_2+"\n");
        }

    }

}
