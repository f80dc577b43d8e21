/*
 * Presents a window of sliders and check boxes where a user picks the settings of a simulated
 * annealing run, and keeps the chosen values for other code to read through getters. Each numeric
 * setting starts from a Constants_Of_SA value and is held in a horizontal scrollbar as an int.
 * Fractional settings are multiplied by 10 or 1000 to fit. A label beside each slider is rewritten
 * whenever any slider moves. The numeric fields are copied back from the sliders, with the scale
 * undone, only in set_sa_adjustment, which windowClosed calls; until then the numeric getters
 * return the starting values, while the check box flags follow the boxes at once.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DecimalFormat;

/**
 * Acts as its own listener for window, slider and check box events, so every change of state
 * arrives at the handler methods of this class.
 */
final public class SA_Adjustment
extends
	Frame
implements
	WindowListener,	AdjustmentListener,	ItemListener {
/**
 * Integer settings; each starts as the matching Constants_Of_SA value and is overwritten only by
 * set_sa_adjustment.
 */
private int    binary_string_length_of_x1 =
	                   		  Constants_Of_SA.binary_string_length_of_x1,
	       binary_string_length_of_x2 =
	                   		  Constants_Of_SA.binary_string_length_of_x2,
	       initial_number_of_inner_iterations =
	                    		 Constants_Of_SA.initial_number_of_inner_iterations,
	       maximal_number_of_temperature_reductions =
	                      Constants_Of_SA.maximal_number_of_temperature_reductions;
/**
 * Fractional settings, kept in real units. The sliders hold them multiplied by 10 (temperature,
 * subtrahend, pause) or by 1000 (multiplier, inner-iteration parameter, mutation probability).
 */
private double initial_temperature =
	                  Constants_Of_SA.initial_temperature,
	       subtrahend_for_reduction_of_temperature =
	                                    Constants_Of_SA.subtrahend_for_reduction_of_temperature,
	       multiplier_for_reduction_of_temperature =
	                                 Constants_Of_SA.multiplier_for_reduction_of_temperature,
	       parameter_for_reduction_of_inner_iterations =
	                                    Constants_Of_SA.parameter_for_reduction_of_inner_iterations,
	       mutation_probability =
	                        Constants_Of_SA.mutation_probability,
	       pause =
	                           Constants_Of_SA.pause;
/**
 * Check box flags. They also seed the initial states of the Checkbox fields below, which works
 * because Java runs field initialisers in declaration order, so these must stay above those.
 */
private boolean neighbourhood_structure_1_selected =
	                            Constants_Of_SA.neighbourhood_structure_1_selected,
	            neighbourhood_structure_2_selected =
	                            	 Constants_Of_SA.neighbourhood_structure_2_selected,
	            neighbourhood_structure_3_selected =
	                            	 Constants_Of_SA.neighbourhood_structure_3_selected,
	            elitist_strategy_selected =
	                             Constants_Of_SA.elitist_strategy_selected,
	            small_output_selected =
	                          Constants_Of_SA.small_output_selected;
/**
 * Value labels, one per slider in the same order as the scrollbar fields; adjustmentValueChanged
 * rewrites all ten of them.
 */
private Label   label_1,
		label_2,
		label_3,
		label_4,
		label_5,
		label_6,
		label_7,
		label_8,
		label_9,
		label_10;
/**
 * AWT scrollbars hold only ints. The usable range of each is its minimum up to its maximum minus
 * its visible amount, not up to the maximum itself.
 */
private Scrollbar scrollbar_binary_string_length_of_x1,
	          scrollbar_binary_string_length_of_x2,
	          scrollbar_initial_temperature,
	          scrollbar_subtrahend_for_reduction_of_temperature,
	          scrollbar_multiplier_for_reduction_of_temperature,
	          scrollbar_maximal_number_of_temperature_reductions,
	          scrollbar_initial_number_of_inner_iterations,
	          scrollbar_parameter_for_reduction_of_inner_iterations,
	          scrollbar_mutation_probability,
	          scrollbar_pause;
/**
 * Sharing this group makes the three neighbourhood boxes mutually exclusive: checking one unchecks
 * the others.
 */
private CheckboxGroup radio_buttons_neighbourhood_structure =
	                                 new CheckboxGroup();
/**
 * These labels differ from the two strings that itemStateChanged tests, so any event from these
 * boxes falls into its last branch.
 */
private Checkbox neighbourhood_structure_1 =
	             new Checkbox("neighbourhood structure 1",
   	                          radio_buttons_neighbourhood_structure,
	                          neighbourhood_structure_1_selected),
		 neighbourhood_structure_2 =
		     new Checkbox("neighbourhood structure 2",
			          radio_buttons_neighbourhood_structure,
			          neighbourhood_structure_2_selected),
		 neighbourhood_structure_3 =
		     new Checkbox("neighbourhood structure 3",
			          radio_buttons_neighbourhood_structure,
			          neighbourhood_structure_3_selected);
/**
 * Its label is the exact string itemStateChanged matches to recognise this box, so the two must be
 * changed together.
 */
private Checkbox elitist_strategy =
		     new Checkbox("elitist strategy",
			          elitist_strategy_selected);
/**
 * Like elitist_strategy, its label text is what itemStateChanged uses to tell its events apart.
 */
private Checkbox small_output =
		     new Checkbox("reduced textual output",
			          small_output_selected);
private Font Arial_15_bold = new Font("Arial",
	                              Font.BOLD,
	                                   15),
	    Arial_18_bold = new Font("Arial",
	                              Font.BOLD,
 	                                   18),
	    Arial_31_bold = new Font("Arial",
	                              Font.BOLD,
 	                                   31);
/**
 * Formats for the value labels: one decimal place for values scaled by 10, three for values scaled
 * by 1000. For example, 950 times 0.001 shows as 0.950.
 */
private DecimalFormat one_decimal_place = new DecimalFormat("##0.0"),
		      three_decimal_places = new DecimalFormat("##0.000");

/**
 * Builds the five panels and their widgets in a fixed order. It reads the setting fields, so their
 * Constants_Of_SA values decide where each slider and box starts.
 */
public
SA_Adjustment(String title) {
super(title);
Panel panel_1 = new  Panel(),
      panel_2 = new  Panel(),
      panel_3 = new  Panel(),
      panel_4 = new  Panel(),
      panel_5 = new  Panel();
// The panels are added while the frame still has its default layout. They remain its children, and
// the FlowLayout set at the end places all five in this order.
add(panel_1);
add(panel_2);
add(panel_3);
add(panel_4);
add(panel_5);
panel_1.setBackground(Color.yellow);
panel_2.setBackground(Color.white);
panel_3.setBackground(Color.white);
panel_4.setBackground(Color.white);
panel_5.setBackground(Color.white);
panel_1.setLayout(new GridLayout(1, 1, 0,  0));
// Ten rows of three cells, filled left to right. Each setting must add its name label, then its
// slider, then its value label, or the rows shift.
panel_2.setLayout(new GridLayout(10, 3, 5,  5));
panel_3.setLayout(new GridLayout(1, 3, 20, 0));
panel_4.setLayout(new GridLayout(1, 1, 0,  0));
panel_5.setLayout(new GridLayout(1, 1, 0,  0));
        Label title_1 =
		       new   Label("Make your adjustments for Simulated Annealing",
		                   Label.CENTER);
	title_1.setFont(Arial_31_bold);
	panel_1.  add(title_1);
 
	Label label_01 =
	            new   Label("binary string length of x1",
	                        Label.LEFT);
	label_01.     setFont(Arial_15_bold);
	label_01.     setForeground(Color.red);
	panel_2.       add(label_01);
	// Scrollbar arguments are value, visible amount, minimum and maximum. With 5 visible, minimum
	// 2 and maximum 55, the thumb reaches at most 55 - 5, so lengths run from 2 to 50.
	scrollbar_binary_string_length_of_x1 =
	          new   Scrollbar(Scrollbar.HORIZONTAL,
	                          binary_string_length_of_x1,
	                          5,
	                          2,
	                          55);
	scrollbar_binary_string_length_of_x1.addAdjustmentListener(this);
	panel_2.       add(scrollbar_binary_string_length_of_x1);
	// Until a slider moves, the label shows the raw field value; the first adjustment replaces it
	// with formatted text.
	label_1      = new   Label("  " +
                	                   binary_string_length_of_x1,
	                         	   Label.LEFT);
	label_1.       setFont(Arial_18_bold);
	label_1.       setForeground(Color.red);
	panel_2.       add(label_1);

	Label label_02 =
	            new   Label("binary string length of x2",
	                        Label.LEFT);
	label_02.     setFont(Arial_15_bold);
	label_02.     setForeground(Color.red);
	panel_2.       add(label_02);
	scrollbar_binary_string_length_of_x2 =
	          new   Scrollbar(Scrollbar.HORIZONTAL,
	                          binary_string_length_of_x2,
	                          5,
	                          2,
	                          55);
	scrollbar_binary_string_length_of_x2.addAdjustmentListener(this);
	panel_2.       add(scrollbar_binary_string_length_of_x2);
	label_2      = new   Label("  " +
                	                   binary_string_length_of_x2,
		                           Label.LEFT);
	label_2.       setFont(Arial_18_bold);
	label_2.       setForeground(Color.red);
	panel_2.       add(label_2);

	Label label_03 =
	            new   Label("initial temperature",
                	        Label.LEFT);
	label_03.     setFont(Arial_15_bold);
	label_03.     setForeground(Color.blue);
	panel_2.       add(label_03);
	// Scaled by 10. With minimum 100, maximum 10990 and 990 visible, values run from 100 to 10000,
	// meaning 10.0 to 1000.0. The int cast truncates, so any digit past the first decimal is
	// dropped.
	scrollbar_initial_temperature =
	          new   Scrollbar(Scrollbar.HORIZONTAL,
	                          (int) (10*initial_temperature),
	                                990,
	                                100,
	                                10990);
	scrollbar_initial_temperature.addAdjustmentListener(this);
	panel_2.       add(scrollbar_initial_temperature);
	label_3      = new   Label("  " + initial_temperature,
		                   Label.LEFT);
	label_3.       setFont(Arial_18_bold);
	label_3.       setForeground(Color.blue);
	panel_2.       add(label_3);

	Label label_04 =
	            new   Label("subtrahend s for reduction of temperature",
	                        Label.LEFT);
	label_04.     setFont(Arial_15_bold);
	label_04.     setForeground(Color.blue);
	panel_2.       add(label_04);
	// Scaled by 10: values 1 to 1000 (1100 - 100) stand for 0.1 to 100.0.
	scrollbar_subtrahend_for_reduction_of_temperature =
	          new   Scrollbar(Scrollbar.HORIZONTAL,
	                          (int) (10*subtrahend_for_reduction_of_temperature),
	                                  100,
	                                    1,
	                                 1100);
	scrollbar_subtrahend_for_reduction_of_temperature.
	                                        addAdjustmentListener(this);
	panel_2.       add(scrollbar_subtrahend_for_reduction_of_temperature);
	label_4      = new   Label("  " + subtrahend_for_reduction_of_temperature,
		                   Label.LEFT);
	label_4.       setFont(Arial_18_bold);
	label_4.       setForeground(Color.blue);
	panel_2.       add(label_4);

	Label label_05 =
	            new   Label("mulitplier m for reduction of temperature",
	                        Label.LEFT);
	label_05.     setFont(Arial_15_bold);
	label_05.     setForeground(Color.blue);
	panel_2.       add(label_05);
	// Scaled by 1000: values 100 to 1000 (1090 - 90) stand for 0.100 to 1.000. A multiplier of
	// 0.9876 starts at 987 after the cast and reads back as 0.987.
	scrollbar_multiplier_for_reduction_of_temperature =
	       new   Scrollbar(Scrollbar.HORIZONTAL,
	                       (int) (1000*multiplier_for_reduction_of_temperature),
	                           90,
	                          100,
	                         1090);
	scrollbar_multiplier_for_reduction_of_temperature.
	                                        addAdjustmentListener(this);
	panel_2.       add(scrollbar_multiplier_for_reduction_of_temperature);
	label_5      = new   Label("  " + multiplier_for_reduction_of_temperature,
		                   Label.LEFT);
	label_5.       setFont(Arial_18_bold);
	label_5.       setForeground(Color.blue);
	panel_2.       add(label_5);

	Label label_06 =
	            new   Label("maximal number of temperature reductions",
	                        Label.LEFT);
	label_06.     setFont(Arial_15_bold);
	label_06.     setForeground(Color.blue);
	panel_2.       add(label_06);
	// An unscaled count, from 1 to 1000 (1100 - 100).
	scrollbar_maximal_number_of_temperature_reductions =
	          new   Scrollbar(Scrollbar.HORIZONTAL,
	                          maximal_number_of_temperature_reductions,
	                                              100,
	                                                1,
	                                             1100);
	scrollbar_maximal_number_of_temperature_reductions.
	                                        addAdjustmentListener(this);
	panel_2.       add(scrollbar_maximal_number_of_temperature_reductions);
	label_6      = new   Label("  " +
                                   maximal_number_of_temperature_reductions,
		                   Label.LEFT);
	label_6.       setFont(Arial_18_bold);
	label_6.       setForeground(Color.blue);
	panel_2.       add(label_6);

	Label label_07 =
	            new   Label("initial number of inner iterations",
                	        Label.LEFT);
	label_07.     setFont(Arial_15_bold);
	label_07.     setForeground(Color.red);
	panel_2.       add(label_07);
	// An unscaled count, from 1 to 100 (110 - 10).
	scrollbar_initial_number_of_inner_iterations =
	          new   Scrollbar(Scrollbar.HORIZONTAL,
	                                 initial_number_of_inner_iterations,
	                                          10,
	                                           1,
	                                         110);
	scrollbar_initial_number_of_inner_iterations.addAdjustmentListener(this);
	panel_2.       add(scrollbar_initial_number_of_inner_iterations);
	label_7      = new   Label("  " + initial_number_of_inner_iterations,
		                   Label.LEFT);
	label_7.       setFont(Arial_18_bold);
	label_7.       setForeground(Color.red);
	panel_2.       add(label_7);

	Label label_08 =
	            new   Label("parameter p for reduction of inner iterations",
	                        Label.LEFT);
	label_08.     setFont(Arial_15_bold);
	label_08.     setForeground(Color.red);
	panel_2.       add(label_08);
	// Scaled by 1000 over a narrow range: 900 to 1000 (1010 - 10), so p can only be set between
	// 0.900 and 1.000.
	scrollbar_parameter_for_reduction_of_inner_iterations =
	          new   Scrollbar(Scrollbar.HORIZONTAL,
	                          (int) (1000*parameter_for_reduction_of_inner_iterations),
	                                 10,
	                                900,
	                               1010);
	scrollbar_parameter_for_reduction_of_inner_iterations.addAdjustmentListener(this);
	panel_2.       add(scrollbar_parameter_for_reduction_of_inner_iterations);
	label_8      = new   Label("  " + parameter_for_reduction_of_inner_iterations,
		                   Label.LEFT);
	label_8.       setFont(Arial_18_bold);
	label_8.       setForeground(Color.red);
	panel_2.       add(label_8);

	Label label_09 =
	            new   Label("mutation probability (only for structure 3)",
	                        Label.LEFT);
	label_09.     setFont(Arial_15_bold);
	label_09.     setForeground(Color.black);
	panel_2.       add(label_09);
	// Scaled by 1000 from 0, giving 0.000 to 1.000 with zero included.
	scrollbar_mutation_probability =
	          new   Scrollbar(Scrollbar.HORIZONTAL,
	                          (int) (1000*mutation_probability),
	                                 100,
	                                   0,
	                                1100);
	scrollbar_mutation_probability.addAdjustmentListener(this);
	panel_2.       add(scrollbar_mutation_probability);
	label_9      = new   Label("  " + mutation_probability,
                        		           Label.LEFT);
	label_9.       setFont(Arial_18_bold);
	label_9.       setForeground(Color.black);
	panel_2.       add(label_9);

	Label label_010 =
	            new   Label("pause (in seconds)",
                        	Label.LEFT);
	label_010.     setFont(Arial_15_bold);
	label_010.     setForeground(Color.black);
	panel_2.       add(label_010);
	// Scaled by 10: values 0 to 30 (33 - 3) give pauses of 0.0 to 3.0 seconds in steps of 0.1.
	scrollbar_pause =
	          new   Scrollbar(Scrollbar.HORIZONTAL,
	                          (int) (10*pause),
	                                      3,
	                                      0,
	                                     33);
	scrollbar_pause.addAdjustmentListener(this);
	panel_2.       add(scrollbar_pause);
	// Like the other value labels, this shows the field in Double.toString form until the first
	// slider move.
	label_10     = new   Label("  " + pause,
	                           Label.LEFT);
	label_10.      setFont(Arial_18_bold);
	label_10.      setForeground(Color.black);
	panel_2.       add(label_10);

	// The radio buttons set no font of their own, so they take this panel font.
	panel_3.      setFont(Arial_15_bold);
	
	// All three radio buttons get the listener, so itemStateChanged sees every change of
	// selection, including the box that gets cleared.
	neighbourhood_structure_1.setForeground(Color.blue);
	neighbourhood_structure_1.addItemListener(this);
	neighbourhood_structure_2.setForeground(Color.blue);
	neighbourhood_structure_2.addItemListener(this);
	neighbourhood_structure_3.addItemListener(this);
	panel_3.      add(neighbourhood_structure_1);
	panel_3.      add(neighbourhood_structure_2);
	panel_3.      add(neighbourhood_structure_3);
	
	panel_4.      setForeground(Color.blue);
	elitist_strategy.setFont(Arial_15_bold);
	elitist_strategy.addItemListener(this);
	panel_4.      add(elitist_strategy);
	
	panel_5.      setForeground(Color.blue);
	small_output.setFont(Arial_15_bold);
	small_output.addItemListener(this);
	panel_5.      add(small_output);
	
	// Left-aligned flow with 10-pixel gaps. The frame's width decides how the five panels break
	// into rows.
	setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
	// Registering itself links closing the window to set_sa_adjustment through windowClosing and
	// then windowClosed.
	addWindowListener(this);
}
/**
 * Updates only the flags of the box group that changed. For a Checkbox, the event's item is its
 * label text, which selects the branch.
 */
public final void itemStateChanged(ItemEvent event) {
	if (event.getItem() == "reduced textual output") {
	       small_output_selected = small_output.
	                                            getState();
	} else
		if (event.getItem() == "elitist strategy") {
	              elitist_strategy_selected = elitist_strategy.
	                                                           getState();
	
		} else {
			// Any other item comes from a neighbourhood radio button. All three flags are read
			// again because selecting one in the group clears the rest, so at most one stays true.
			neighbourhood_structure_1_selected = neighbourhood_structure_1.
 			 	                                               getState();
			neighbourhood_structure_2_selected = neighbourhood_structure_2.
			                                                               getState();
			neighbourhood_structure_3_selected = neighbourhood_structure_3.
			                                                               getState();
		}
}
/**
 * Refreshes all ten value labels from the current sliders, whichever one moved, converting scaled
 * values back to real units. It leaves the setting fields alone; only set_sa_adjustment writes
 * those.
 */
public final void adjustmentValueChanged(AdjustmentEvent event) {
	int value = scrollbar_binary_string_length_of_x1.getValue();
	label_1.setText("  "  + value);
	      value = scrollbar_binary_string_length_of_x2.getValue();
	label_2.setText("  "  + value);
	      value = scrollbar_initial_temperature.getValue();
	// For example, a slider value of 1000 gives 0.1 * 1000 = 100.0, shown as "  100.0".
	label_3.setText("  " + one_decimal_place.format(0.1*value));
	      value = scrollbar_subtrahend_for_reduction_of_temperature.getValue();
	label_4.setText("  " + one_decimal_place.format(0.1*value));
	      value = scrollbar_multiplier_for_reduction_of_temperature.getValue();
	// Three decimals match the 1000 scale, so a value of 950 shows as 0.950.
	label_5.setText("  " + three_decimal_places.format(0.001*value));
	      value = scrollbar_maximal_number_of_temperature_reductions.getValue();
	label_6.setText("  " + value);
	      value = scrollbar_initial_number_of_inner_iterations.getValue();
	label_7.setText("  " + value);
	      value = scrollbar_parameter_for_reduction_of_inner_iterations.getValue();
	label_8.setText("  " + three_decimal_places.format(0.001*value));
	      value = scrollbar_mutation_probability.getValue();
	label_9.setText("  " + three_decimal_places.format(0.001*value));
	      value = scrollbar_pause.getValue();
	label_10.setText("  " + one_decimal_place.format(0.1*value));
}
/**
 * Copies each slider into its field, undoing the scale with the same factors the labels use. The
 * check box flags are left alone because itemStateChanged keeps them current.
 */
public final void set_sa_adjustment() {
	binary_string_length_of_x1 =
	             scrollbar_binary_string_length_of_x1.getValue();
	binary_string_length_of_x2 =
	             scrollbar_binary_string_length_of_x2.getValue();
	// For example, a slider value of 1000 sets the initial temperature to 100.0.
	initial_temperature =
	        0.1*scrollbar_initial_temperature.getValue();
	subtrahend_for_reduction_of_temperature =
              0.1*scrollbar_subtrahend_for_reduction_of_temperature.getValue();
	multiplier_for_reduction_of_temperature =
             0.001*scrollbar_multiplier_for_reduction_of_temperature.getValue();
	maximal_number_of_temperature_reductions =
              scrollbar_maximal_number_of_temperature_reductions.getValue();
        initial_number_of_inner_iterations =
              scrollbar_initial_number_of_inner_iterations.getValue();
	parameter_for_reduction_of_inner_iterations =
             0.001*scrollbar_parameter_for_reduction_of_inner_iterations.getValue();
	mutation_probability =
	      0.001*scrollbar_mutation_probability.getValue();
        pause =
              0.1*scrollbar_pause.getValue();
}
/**
 * The numeric getters return the values from the last set_sa_adjustment call, or the
 * Constants_Of_SA starting values before any call.
 */
public final int get_binary_string_length_of_x1() {
	return binary_string_length_of_x1;
}
public final int get_binary_string_length_of_x2() {
	return binary_string_length_of_x2;
}
public final double get_initial_temperature() {
	return initial_temperature;
}
public final double get_subtrahend_for_reduction_of_temperature() {
	return subtrahend_for_reduction_of_temperature;
}
public final double get_multiplier_for_reduction_of_temperature() {
	return multiplier_for_reduction_of_temperature;
}
public final int get_maximal_number_of_temperature_reductions() {
	return maximal_number_of_temperature_reductions;
}
public final int get_initial_number_of_inner_iterations() {
	return initial_number_of_inner_iterations;
}
public final double get_parameter_for_reduction_of_inner_iterations() {
	return parameter_for_reduction_of_inner_iterations;
}
public final double get_mutation_probability() {
	return mutation_probability;
}
public final double get_pause() {
	return pause;
}

/**
 * The flag getters follow the boxes immediately, without waiting for the window to close.
 */
public final boolean get_neighbourhood_structure_1_selected() {
	return neighbourhood_structure_1_selected;
}
public final boolean get_neighbourhood_structure_2_selected() {
	return neighbourhood_structure_2_selected;
}
public final boolean get_neighbourhood_structure_3_selected() {
	return neighbourhood_structure_3_selected;
}
public final boolean get_elitist_strategy_selected() {
	return elitist_strategy_selected;
}
public final boolean get_small_output_selected() {
	return small_output_selected;
}

/**
 * The empty bodies are required by WindowListener; these window events need no action here.
 */
public final void windowDeiconified(WindowEvent event) {}
public final void windowIconified(WindowEvent event)   {}
public final void windowActivated(WindowEvent event)   {}
public final void windowDeactivated(WindowEvent event) {}
public final void windowOpened(WindowEvent event)      {}
/**
 * Reached after windowClosing disposes the frame. The sliders still hold their values, so this is
 * where the chosen settings reach the getters.
 */
public final void windowClosed(WindowEvent event) {
	set_sa_adjustment();
	setVisible(false);
}
/**
 * Hides and disposes the frame without exiting. The dispose is what produces the windowClosed
 * event.
 */
public final void windowClosing(WindowEvent event) {
	setVisible(false);
	// Without this call no windowClosed event would arrive, and set_sa_adjustment would not run
	// when the window is closed.
	dispose();
}
}
