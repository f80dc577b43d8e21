/*
 * Shows an AWT setup window in which six scrollbars set the starting point, both step sizes, the
 * accuracy bound and the pause for a search. The constructor picks the starting coordinates for
 * the selected function from Constants_Of_HC defaults, then builds a yellow title panel and a
 * white 6x3 grid of rows, each holding a name label, a scrollbar and a value label. Each scrollbar
 * holds its value as an integer: tenths for coordinates, step sizes and pause, and thousandths for
 * the accuracy bound. The coordinate scrollbars are also shifted by offset. adjustmentValueChanged
 * only refreshes the value labels. The fields change only when set_hc_adjustment decodes the
 * scrollbars, which windowClosed triggers, and the getters return those fields.
 */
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
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DecimalFormat;

public final class HC_Adjustment extends Frame
            implements WindowListener, AdjustmentListener {

  /**
   * Default starting coordinates for each function, copied from Constants_Of_HC; the f5a pair is
   * chosen by selected_function 55, not 5.
   */
  private double f1_x1_of_starting_point  =  Constants_Of_HC.f1_x1_of_starting_point,  f1_x2_of_starting_point = Constants_Of_HC.f1_x2_of_starting_point,
                 f2_x1_of_starting_point  =  Constants_Of_HC.f2_x1_of_starting_point,  f2_x2_of_starting_point = Constants_Of_HC.f2_x2_of_starting_point,
                 f3_x1_of_starting_point  =  Constants_Of_HC.f3_x1_of_starting_point,  f3_x2_of_starting_point = Constants_Of_HC.f3_x2_of_starting_point,
                 f4_x1_of_starting_point  =  Constants_Of_HC.f4_x1_of_starting_point,  f4_x2_of_starting_point = Constants_Of_HC.f4_x2_of_starting_point,
                 f5_x1_of_starting_point  = Constants_Of_HC.f5_x1_of_starting_point,  f5_x2_of_starting_point =  Constants_Of_HC.f5_x2_of_starting_point,
                 f5a_x1_of_starting_point = Constants_Of_HC.f5a_x1_of_starting_point,  f5a_x2_of_starting_point = Constants_Of_HC.f5a_x2_of_starting_point,
                 f6_x1_of_starting_point  =  Constants_Of_HC.f6_x1_of_starting_point,  f6_x2_of_starting_point = Constants_Of_HC.f6_x2_of_starting_point,
                 f7_x1_of_starting_point  =  Constants_Of_HC.f7_x1_of_starting_point,  f7_x2_of_starting_point = Constants_Of_HC.f7_x2_of_starting_point,
                 f8_x1_of_starting_point  =  Constants_Of_HC.f8_x1_of_starting_point,  f8_x2_of_starting_point = Constants_Of_HC.f8_x2_of_starting_point,
                 f9_x1_of_starting_point  =  Constants_Of_HC.f9_x1_of_starting_point,  f9_x2_of_starting_point = Constants_Of_HC.f9_x2_of_starting_point,
                 f10_x1_of_starting_point =  Constants_Of_HC.f10_x1_of_starting_point, f10_x2_of_starting_point = Constants_Of_HC.f10_x2_of_starting_point,
                 f11_x1_of_starting_point =  Constants_Of_HC.f11_x1_of_starting_point, f11_x2_of_starting_point = Constants_Of_HC.f11_x2_of_starting_point,
                 f12_x1_of_starting_point =  Constants_Of_HC.f12_x1_of_starting_point, f12_x2_of_starting_point = Constants_Of_HC.f12_x2_of_starting_point;

  /**
   * The starting point for the selected function; both stay 0.0 when selected_function matches no
   * case in the constructor's switch.
   */
  private double x1_of_starting_point, x2_of_starting_point;
  /**
   * Step widths are stored on their scrollbars in tenths, so after set_hc_adjustment their
   * resolution is 0.1.
   */
  private double stepwidth_of_x1 = Constants_Of_HC.stepwidth_of_x1, stepwidth_of_x2 = Constants_Of_HC.stepwidth_of_x2;
  /**
   * Stored on its scrollbar in thousandths; with maximum 120 and visible amount 20, the AWT
   * scrollbar value runs from 1 to 100, which gives 0.001 to 0.100.
   */
  private double accuracy_bound = Constants_Of_HC.accuracy_bound;
  /**
   * Pause in seconds, stored in tenths; maximum 36 minus visible 6 limits the value to 0..30,
   * which gives 0.0 to 3.0 seconds.
   */
  private double pause = Constants_Of_HC.pause;

  private Label label_1, label_2, label_3, label_4, label_5, label_6;

  private Scrollbar scrollbar_x1_of_starting_point,
                    scrollbar_x2_of_starting_point,
                    scrollbar_stepwidth_of_x1,
                    scrollbar_stepwidth_of_x2,
                    scrollbar_accuracy_bound,
                    scrollbar_pause;

  private           Font Arial_15_bold   = new Font("Arial", Font.BOLD, 15),
           Arial_16_bold   = new Font("Arial", Font.BOLD, 16),
           Arial_19_bold   = new Font("Arial", Font.BOLD, 19);

  private DecimalFormat one_decimal_place = new DecimalFormat("##0.0"),
                three_decimal_places = new DecimalFormat("##0.000");
  /**
   * These are static, so every instance shares them; building another window replaces the offset
   * that this window uses to decode its coordinate scrollbars.
   */
  private static int visible_amount, maximum;
  private static double offset;

  // constructor for setup window

  public HC_Adjustment(String title, int v_amount, int max, double off, int selected_function) {

    super(title);

    // Stored before any scrollbar is built, because the coordinate encodings below read offset and
    // the scrollbar sizes read visible_amount and maximum.
    visible_amount = v_amount; maximum = max; offset = off;

    // Integer function numbers select a pair of defaults; 55 selects the f5a pair, and an
    // unmatched number falls through with no default.
    switch (selected_function) {
        case 1 : x1_of_starting_point = f1_x1_of_starting_point;
                 x2_of_starting_point = f1_x2_of_starting_point;
                 break;
        case 2 : x1_of_starting_point = f2_x1_of_starting_point;
                 x2_of_starting_point = f2_x2_of_starting_point;
                 break;
        case 3 : x1_of_starting_point = f3_x1_of_starting_point;
                 x2_of_starting_point = f3_x2_of_starting_point;
                 break;
        case 4 : x1_of_starting_point = f4_x1_of_starting_point;
                 x2_of_starting_point = f4_x2_of_starting_point;
                 break;
        case 5 : x1_of_starting_point = f5_x1_of_starting_point;
                 x2_of_starting_point = f5_x2_of_starting_point;
                 break;
        case 6 : x1_of_starting_point = f6_x1_of_starting_point;
                 x2_of_starting_point = f6_x2_of_starting_point;
                 break;
        case 7 : x1_of_starting_point = f7_x1_of_starting_point;
                 x2_of_starting_point = f7_x2_of_starting_point;
                 break;
        case 8 : x1_of_starting_point = f8_x1_of_starting_point;
                 x2_of_starting_point = f8_x2_of_starting_point;
                 break;
        case 9 : x1_of_starting_point = f9_x1_of_starting_point;
                 x2_of_starting_point = f9_x2_of_starting_point;
                 break;
       case 10 : x1_of_starting_point = f10_x1_of_starting_point;
                 x2_of_starting_point = f10_x2_of_starting_point;
                 break;
       case 11 : x1_of_starting_point = f11_x1_of_starting_point;
                 x2_of_starting_point = f11_x2_of_starting_point;
                 break;
       case 12 : x1_of_starting_point = f12_x1_of_starting_point;
                 x2_of_starting_point = f12_x2_of_starting_point;
                 break;
       case 55 : x1_of_starting_point = f5a_x1_of_starting_point;
                 x2_of_starting_point = f5a_x2_of_starting_point;
                 break;

    }

    // create panels
    Panel P1 = new Panel(), P2 = new Panel();
    // Both panels go straight onto the frame, which gets a left-aligned FlowLayout at the end of
    // the constructor.
    add(P1);  add(P2);
    P1.setBackground(Color.yellow);
    P2.setBackground(Color.white);
    P1.setLayout(new GridLayout(1,1,0,0));
    // Six rows of three cells, in the order they are added below: name label, scrollbar, value
    // label.
    P2.setLayout(new GridLayout(6,3,10,5));

    // add label for setup panel
    Label label_0 = new Label("Make your adjustments for Pattern Search",Label.CENTER);
    label_0.setFont(Arial_19_bold);
    P1.add(label_0);

    // scrollbar_x1_of_starting_point
    Label label_x1 = new Label("x1 of starting point",Label.LEFT);
    label_x1.setFont(Arial_16_bold); label_x1.setForeground(Color.red);
    P2.add(label_x1);
    // The scrollbar works in tenths and is shifted by offset, which is subtracted again when
    // reading back: 3.6 with offset 9.4 starts at position 130.
    scrollbar_x1_of_starting_point = new Scrollbar
                  (Scrollbar.HORIZONTAL, (int)((x1_of_starting_point + offset)*10),
                   visible_amount, 0, maximum);
    // The frame listens to every scrollbar, and its handler refreshes all six labels whatever the
    // event's source.
    scrollbar_x1_of_starting_point.addAdjustmentListener(this);
    P2.add(scrollbar_x1_of_starting_point);
    // The first text is the raw double, not the one-decimal format that adjustmentValueChanged
    // applies later, so it can look different until the first drag.
    label_1 = new Label("  " + x1_of_starting_point, Label.LEFT);
    label_1.setFont(Arial_19_bold); label_1.setForeground(Color.red);
    P2.add(label_1);

    // scrollbar_x2_of_starting_point
    Label label_x2 = new Label("x2 of starting point",Label.LEFT);
    label_x2.setFont(Arial_16_bold); label_x2.setForeground(Color.red);
    P2.add(label_x2);
    // Same encoding as x1: (x2 + offset) * 10, cast to int, which truncates any digit past the
    // first decimal.
    scrollbar_x2_of_starting_point = new Scrollbar
                  (Scrollbar.HORIZONTAL, (int)((x2_of_starting_point + offset)*10),
                   visible_amount, 0, maximum);
    scrollbar_x2_of_starting_point.addAdjustmentListener(this);
    P2.add(scrollbar_x2_of_starting_point);
    label_2 = new Label("  " + x2_of_starting_point,Label.LEFT);
    label_2.setFont(Arial_19_bold); label_2.setForeground(Color.red);
    P2.add(label_2);

    // scrollbar_stepwidth_of_x1
    Label label_s1 = new Label("step size of x1",Label.LEFT);
    label_s1.setFont(Arial_16_bold); label_s1.setForeground(Color.blue);
    P2.add(label_s1);
    // Step scrollbars run from 1 to half of maximum, so a step can never be set below 0.1; the
    // visible amount and maximum both use integer division.
    scrollbar_stepwidth_of_x1 = new Scrollbar
                  (Scrollbar.HORIZONTAL, (int)(stepwidth_of_x1*10),
                   visible_amount/2, 1, maximum/2);
    scrollbar_stepwidth_of_x1.addAdjustmentListener(this);
    P2.add(scrollbar_stepwidth_of_x1);
    label_3 = new Label("  " + stepwidth_of_x1,Label.LEFT);
    label_3.setFont(Arial_19_bold); label_3.setForeground(Color.blue);
    P2.add(label_3);

    // scrollbar_stepwidth_of_x2
    Label label_s2 = new Label("step size of x2",Label.LEFT);
    label_s2.setFont(Arial_16_bold); label_s2.setForeground(Color.blue);
    P2.add(label_s2);
    scrollbar_stepwidth_of_x2 = new Scrollbar
                  (Scrollbar.HORIZONTAL, (int)(stepwidth_of_x2*10),
                   visible_amount/2, 1, maximum/2);
    scrollbar_stepwidth_of_x2.addAdjustmentListener(this);
    P2.add(scrollbar_stepwidth_of_x2);
    label_4 = new Label("  " + stepwidth_of_x2,Label.LEFT);
    label_4.setFont(Arial_19_bold); label_4.setForeground(Color.blue);
    P2.add(label_4);

    // scrollbar_accuracy_bound
    Label label_acb = new Label("accuracy bound",Label.LEFT);
    label_acb.setFont(Arial_16_bold); label_acb.setForeground(Color.red);
    P2.add(label_acb);
    // Encoded in thousandths, so an accuracy bound of 0.01 starts at position 10.
    scrollbar_accuracy_bound = new Scrollbar
                  (Scrollbar.HORIZONTAL, (int)(accuracy_bound*1000),
                   20, 1, 120);
    scrollbar_accuracy_bound.addAdjustmentListener(this);
    P2.add(scrollbar_accuracy_bound);
    label_5 = new Label("  " + accuracy_bound,Label.LEFT);
    label_5.setFont(Arial_19_bold); label_5.setForeground(Color.red);
    P2.add(label_5);

    // scrollbar_pause
    Label label_p = new Label("pause (in seconds)",Label.LEFT);
    label_p.setFont(Arial_16_bold); label_p.setForeground(Color.black);
    P2.add(label_p);
    // Encoded in tenths, so a pause of 0.5 starts at position 5.
    scrollbar_pause = new Scrollbar
                  (Scrollbar.HORIZONTAL, (int)(pause*10), 6, 0, 36);
    scrollbar_pause.addAdjustmentListener(this);
    P2.add(scrollbar_pause);
    label_6 = new Label("  " + pause,Label.LEFT);
    label_6.setFont(Arial_19_bold); label_6.setForeground(Color.black);
    P2.add(label_6);

    // The frame's own layout places the title panel and the grid side by side, wrapping when space
    // runs out, with 10-pixel gaps.
    setLayout(new FlowLayout(FlowLayout.LEFT,10,10));

    addWindowListener(this);

  } // end of HC_Adjustment

    /**
     * Decodes every scrollbar only to show the values in the labels; the fields stay unchanged
     * until set_hc_adjustment runs.
     */
    public final void adjustmentValueChanged(AdjustmentEvent e) {

      int value;

      value = scrollbar_x1_of_starting_point.getValue();
      // Reverses the constructor's encoding: position 130 with offset 9.4 gives 13.0 - 9.4 = 3.6,
      // and the format rounds off floating error such as 3.5999999.
      label_1.setText("  " + (one_decimal_place.format((value * .1) - offset)));

      value = scrollbar_x2_of_starting_point.getValue();
      label_2.setText("  " + (one_decimal_place.format((value * .1) - offset)));

      value = scrollbar_stepwidth_of_x1.getValue();
      label_3.setText("  " + one_decimal_place.format(value * .1));

      value = scrollbar_stepwidth_of_x2.getValue();
      label_4.setText("  " + one_decimal_place.format(value * .1));

      value = scrollbar_accuracy_bound.getValue();
      label_5.setText("  " + three_decimal_places.format(value *.001));

      value = scrollbar_pause.getValue();
      label_6.setText("  " + one_decimal_place.format(value * .1));

    } // end of adjustmentValueChanged


  // set values that have changed
    public final void set_hc_adjustment() {

      // Commits the scrollbar positions to the fields, using the same decoding as the labels but
      // without rounding. Because the constructor's cast truncates, a default of 3.65 comes back
      // as 3.6 even if its scrollbar was never moved.
      x1_of_starting_point = (scrollbar_x1_of_starting_point.getValue() * 0.1) - offset;

      x2_of_starting_point = (scrollbar_x2_of_starting_point.getValue() * 0.1) - offset;

      stepwidth_of_x1 = scrollbar_stepwidth_of_x1.getValue() * 0.1;

      stepwidth_of_x2 = scrollbar_stepwidth_of_x2.getValue() * 0.1;

      // Thousandths: position 10 gives 0.01.
      accuracy_bound  = scrollbar_accuracy_bound.getValue() * .001;

      // Tenths of a second: position 30 gives 3.0.
      pause = scrollbar_pause.getValue() * 0.1;

    }

    // read values

    public final double get_x1_of_starting_point(){
        // Getters return the constructor defaults until set_hc_adjustment has run, then the last
        // committed scrollbar values.
        return x1_of_starting_point;
    }

    public final double get_x2_of_starting_point(){
        return x2_of_starting_point;
    }

    public final double get_stepwidth_of_x1(){
        return stepwidth_of_x1;
    }

    public final double get_stepwidth_of_x2(){
        return stepwidth_of_x2;
    }

    public final double get_accuracy_bound(){
        return accuracy_bound;
    }

    public final double get_pause(){
        return pause;
    }


    public final void windowDeiconified(WindowEvent e) {
    }

    public final void windowIconified(WindowEvent e) {
    }

    public final void windowActivated(WindowEvent e) {
    }

    public final void windowDeactivated(WindowEvent e) {
    }

    public final void windowOpened(WindowEvent e) {
    }

    public final void windowClosed(WindowEvent e) {
      // Commits the current scrollbar positions once the window has closed; this is the only call
      // to set_hc_adjustment here.
      set_hc_adjustment();
      setVisible(false);
    }

    public final void windowClosing(WindowEvent e) {
      // Hides and disposes the frame; disposing makes AWT deliver windowClosed, which commits the
      // scrollbar values through set_hc_adjustment.
      setVisible(false);
      dispose();
    }

} // end of class HC_Adjustment
