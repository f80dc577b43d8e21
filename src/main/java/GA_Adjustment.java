/*
 * Builds an AWT window where the user sets genetic-algorithm parameters: seven scrollbars, each
 * with a value label, and two checkboxes, all starting from the values in Constants_Of_GA. While
 * the window is open, the label beside each scrollbar tracks its live value, and the checkbox
 * flags update as soon as they are clicked. The numeric fields keep their old values until
 * set_ga_adjustment copies the scrollbar positions into them. Closing the window disposes it,
 * which leads to windowClosed and so to that copy. After that, the get_ methods return the
 * adjusted values.
 */
import java.awt.Checkbox;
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

//=====================
// Class GA_Adjustment
//=====================

public final class GA_Adjustment
       extends Frame
       implements WindowListener,
                  AdjustmentListener,
                  ItemListener
{

// adjustment data:

   private int     number_of_populations = Constants_Of_GA.initial_number_of_generations;
   /**
    * The numeric fields start from the constants and change only in set_ga_adjustment, so a getter
    * returns the initial constant until the window has been closed or set_ga_adjustment is called.
    */
   private int     number_of_individuals = Constants_Of_GA.initial_population_size;
   private int     x1_length             = Constants_Of_GA.initial_chromosome_length_of_x1;
   private int     x2_length             = Constants_Of_GA.initial_chromosome_length_of_x2;

   /**
    * The probabilities are held as doubles, but their scrollbars work in thousandths: 0.25 is
    * stored as scrollbar value 250 and read back as 0.001*250.
    */
   private double  crossover_probability = Constants_Of_GA.initial_crossover_probability;
   private double  mutation_probability  = Constants_Of_GA.initial_mutation_probability;
   /**
    * The pause is in seconds, and its scrollbar works in tenths: 1.5 s is scrollbar value 15.
    */
   private double  pause                 = Constants_Of_GA.pause;

   /**
    * Unlike the numeric fields, these two flags are overwritten directly by itemStateChanged
    * whenever a checkbox is clicked.
    */
   private boolean elitist_strategy_selected = Constants_Of_GA.elitist_strategy_selected;
   private boolean small_output_selected     = Constants_Of_GA.small_output_selected;

   private Checkbox elitist_strategy = new Checkbox ("elitist strategy",elitist_strategy_selected);
   private Checkbox small_output     = new Checkbox ("reduced textual output",small_output_selected);

   /**
    * label_1 to label_7 show the current values of the seven scrollbars, in the order they are
    * declared below.
    */
   private Label     label_1,label_2,label_3,label_4,
                     label_5,label_6,label_7;

   private Scrollbar scrollbar_number_of_populations,    
                     scrollbar_number_of_individuals,
                     scrollbar_x1_length,
                     scrollbar_x2_length,
                     scrollbar_crossover_probability,
                     scrollbar_mutation_probability,
                     scrollbar_pause;

// fonts and values formats:

   private Font       Arial_15_bold = new Font ("Arial",Font.BOLD,15);
   private Font       Arial_18_bold = new Font ("Arial",Font.BOLD,18);
   private Font       Arial_19_bold = new Font ("Arial",Font.BOLD,19);

   /**
    * The label for a probability always shows three decimals (600 becomes "0.600"), and the label
    * for the pause shows one decimal (15 becomes "1.5").
    */
   private DecimalFormat one_decimal_place    = new DecimalFormat ("0.0");
   private DecimalFormat three_decimal_places = new DecimalFormat ("##0.000");

//------------
// Constructs
//------------

  public GA_Adjustment (String title)
  {

       // The frame's layout is set to a left-aligned FlowLayout only at the end. FlowLayout places
       // every child at layout time, so the four panels added before that still appear one after
       // another.
       super (title);

    Panel panel_1 = new Panel();
    Panel panel_2 = new Panel();
    Panel panel_3 = new Panel();
    Panel panel_4 = new Panel();

        add (panel_1);
        add (panel_2);
        add (panel_3);
        add (panel_4);

     panel_1.setBackground (Color.yellow);
     panel_2.setBackground (Color.white);
     panel_3.setBackground (Color.white);
     panel_4.setBackground (Color.white);

     panel_1.setLayout (new GridLayout (1,1,0,0));
     // The grid has seven rows and three columns, and each row holds a name label, a scrollbar and
     // a value label, in that order; adding them in a different order would shift them into the
     // wrong cells.
     panel_2.setLayout (new GridLayout (7,3,11,5));
     panel_3.setLayout (new GridLayout (1,1,0,0));
     panel_4.setLayout (new GridLayout (1,1,0,0));

    Label title_1 = new Label ("Make your adjustments for Genetic Algorithm",
                              Label.CENTER);

          title_1.setFont (Arial_19_bold);
          panel_1.add (title_1);

    Label label = new Label ("number of populations",
                            Label.LEFT);

          label.setFont (Arial_15_bold);
          label.setForeground (Color.red);
          panel_2.add (label);

          // An AWT scrollbar can reach at most maximum minus visible amount, so this one gives 1
          // to 100 (120 - 20).
          scrollbar_number_of_populations = new Scrollbar (Scrollbar.HORIZONTAL,number_of_populations,20,1,120);
          scrollbar_number_of_populations.addAdjustmentListener (this);
          panel_2.add (scrollbar_number_of_populations);

          label_1 = new Label ("  " + number_of_populations,Label.LEFT);
          label_1.setFont (Arial_18_bold);
          label_1.setForeground (Color.red);
          panel_2.add (label_1);

   label = new Label ("number of individuals",
                     Label.LEFT);

   label.setFont (Arial_15_bold);
   label.setForeground (Color.red);
   panel_2.add (label);

   // The range is 2 to 98 (117 - 19). A unit step of 2 from the minimum of 2 keeps arrow clicks on
   // even counts, but dragging the slider can still give odd values.
   scrollbar_number_of_individuals = new Scrollbar (Scrollbar.HORIZONTAL,number_of_individuals,19,2,117);
   scrollbar_number_of_individuals.addAdjustmentListener (this);
   scrollbar_number_of_individuals.setUnitIncrement (2);
   panel_2.add (scrollbar_number_of_individuals);

   label_2 = new Label ("  " + number_of_individuals,Label.LEFT);
   label_2.setFont (Arial_18_bold);
   label_2.setForeground (Color.red);
   panel_2.add (label_2);

   label = new Label ("x1 chromosome length",
                      Label.LEFT);

   label.setFont (Arial_15_bold);
   label.setForeground (Color.blue);
   panel_2.add (label);

   // Each chromosome length can range from 2 to 50 bits (60 - 10); the x2 scrollbar below uses the
   // same bounds.
   scrollbar_x1_length = new Scrollbar (Scrollbar.HORIZONTAL,x1_length,10,2,60);
   scrollbar_x1_length.addAdjustmentListener (this);
   panel_2.add (scrollbar_x1_length);

   label_3 = new Label ("  " + x1_length,Label.LEFT);
   label_3.setFont (Arial_18_bold);
   label_3.setForeground (Color.blue);
   panel_2.add (label_3); 

   label = new Label ("x2 chromosome length",
                     Label.LEFT);

   label.setFont (Arial_15_bold);
   label.setForeground (Color.blue);
   panel_2.add (label);

   scrollbar_x2_length = new Scrollbar (Scrollbar.HORIZONTAL,x2_length,10,2,60);
   scrollbar_x2_length.addAdjustmentListener (this);
   panel_2.add (scrollbar_x2_length);

   label_4 = new Label ("  " + x2_length,Label.LEFT);
   label_4.setFont (Arial_18_bold);
   label_4.setForeground (Color.blue);
   panel_2.add (label_4); 

   label = new Label ("crossover probability",
                     Label.LEFT);

   label.setFont (Arial_15_bold);
   label.setForeground (Color.red);
   panel_2.add (label);

   // The cast truncates the scaled probability, and the reachable range is 0 to 1000 (1200 - 200),
   // which means 0.000 to 1.000.
   scrollbar_crossover_probability = new Scrollbar (Scrollbar.HORIZONTAL,(int) (1000*crossover_probability),200,0,1200);
   scrollbar_crossover_probability.addAdjustmentListener (this);
   panel_2.add (scrollbar_crossover_probability);

  // The first label text is the raw double (such as "0.25"), while later updates use three
  // decimals ("0.250").
  label_5 = new Label ("  " + crossover_probability,Label.LEFT);
  label_5.setFont (Arial_18_bold);
  label_5.setForeground (Color.red);
  panel_2.add (label_5); 

  label = new Label ("mutation probability",
                    Label.LEFT);

  label.setFont (Arial_15_bold);
  label.setForeground (Color.red);
  panel_2.add (label);

  scrollbar_mutation_probability = new Scrollbar (Scrollbar.HORIZONTAL,(int) (1000*mutation_probability),200,0,1200);
  scrollbar_mutation_probability.addAdjustmentListener (this);
  panel_2.add (scrollbar_mutation_probability);

  label_6 = new Label ("  " + mutation_probability,Label.LEFT);
  label_6.setFont (Arial_18_bold);
  label_6.setForeground (Color.red);
  panel_2.add (label_6);
   
  label = new Label ("pause (in seconds)",Label.LEFT);
  label.setFont (Arial_15_bold);
  label.setForeground (Color.black);
  panel_2.add (label);

  // The range is 0 to 30 tenths (36 - 6), that is 0.0 to 3.0 seconds.
  scrollbar_pause = new Scrollbar (Scrollbar.HORIZONTAL,(int) (10*pause),6,0,36);
  scrollbar_pause.addAdjustmentListener (this);
  panel_2.add (scrollbar_pause);

  label_7 = new Label ("  " + pause,Label.LEFT);
  label_7.setFont (Arial_18_bold);
  label_7.setForeground (Color.black);
  panel_2.add (label_7);

  panel_3.setForeground (Color.blue); 
  elitist_strategy.setFont (Arial_15_bold);
  elitist_strategy.addItemListener (this);
  panel_3.add (elitist_strategy);

  panel_4.setForeground (Color.blue);
  small_output.setFont (Arial_15_bold);
  small_output.addItemListener (this);
  panel_4.add (small_output);

  setLayout (new FlowLayout (FlowLayout.LEFT,10,10));
  addWindowListener (this);    
     
  }

//------------------------
// adjustment methods:
// ====================

  public final void itemStateChanged (ItemEvent theItem)
  {
  
   // Finds which checkbox fired by matching the item the event carries against the two checkbox
   // labels, then copies that checkbox's current state into its flag.
   if (theItem.getItem() == "reduced textual output")
       small_output_selected = small_output.getState();
   else if (theItem.getItem() == "elitist strategy") 
            elitist_strategy_selected = elitist_strategy.getState();
  }

  /**
   * Refreshes all seven value labels from their scrollbars whichever one moved, so the event
   * itself is never consulted and the labels can't fall out of step.
   */
  public final void adjustmentValueChanged (AdjustmentEvent theAdjustment)
  {

    int value = scrollbar_number_of_populations.getValue();

        label_1.setText ("  " + value);

        value = scrollbar_number_of_individuals.getValue();

        label_2.setText ("  " + value);

        value = scrollbar_x1_length.getValue();

        label_3.setText ("  " + value);

        value = scrollbar_x2_length.getValue();

        label_4.setText ("  " + value);

     value = scrollbar_crossover_probability.getValue();

     label_5.setText ("  " + three_decimal_places.format (0.001*value));    

     value = scrollbar_mutation_probability.getValue();

     label_6.setText ("  " + three_decimal_places.format (0.001*value));

     value = scrollbar_pause.getValue();

     label_7.setText ("  " + one_decimal_place.format (0.1*value));

  }

//-----------------------------------------
// get adjusted parameters' values methods:
// =========================================

  public final void set_ga_adjustment()
  {
    
    // Copies the scrollbar positions into the fields, converting thousandths back to probabilities
    // and tenths back to seconds; for example, positions 600 and 15 become 0.6 and 1.5.
    number_of_populations = scrollbar_number_of_populations.getValue();

    number_of_individuals = scrollbar_number_of_individuals.getValue();

    x1_length = scrollbar_x1_length.getValue();

    x2_length = scrollbar_x2_length.getValue();

    crossover_probability = 0.001*scrollbar_crossover_probability.getValue();

    mutation_probability = 0.001*scrollbar_mutation_probability.getValue();

    pause = 0.1*scrollbar_pause.getValue();

  }

  /**
   * The numeric getters return the values from the last call to set_ga_adjustment, not the live
   * scrollbar positions.
   */
  public final int get_number_of_populations() {return number_of_populations;}

  public final int get_number_of_individuals() {return number_of_individuals;}

  public final int get_x1_length() {return x1_length;}

  public final int get_x2_length() {return x2_length;}

  public final double get_crossover_probability () {return crossover_probability;}

  public final double get_mutation_probability() {return mutation_probability;}

  public final double get_pause() {return pause;}

  /**
   * The flag getters reflect the checkbox states from the last click, with no call to
   * set_ga_adjustment needed.
   */
  public final boolean get_elitist_strategy_selected() {return elitist_strategy_selected;}

  public final boolean get_small_output_selected() {return small_output_selected;}

//----------------------------------------------------------------
// windows management methods:
// ============================

   public void windowDeiconified (WindowEvent event) { }
   
   public void windowIconified (WindowEvent event) { }
   
   public void windowActivated (WindowEvent event) { }
   
   public void windowDeactivated (WindowEvent event) { }

   public void windowOpened (WindowEvent event) { }

   public void windowClosed (WindowEvent event)
   {
       // Runs after windowClosing has disposed the frame. The values are still read from the
       // scrollbars and saved here, so a caller can read them through the getters.
       set_ga_adjustment();
       this.setVisible(false);    
   }
   
   public void windowClosing (WindowEvent event)
   {
       // The frame is disposed rather than ending the program. That dispose is what triggers
       // windowClosed, which saves the adjusted values.
       this.setVisible(false);
       this.dispose();
   }

}
