import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Window that lets the user pick which of the three algorithms to compare; the selection flags are
 * read back through the getters by other classes.
 */
public final class Comparison extends Frame implements WindowListener, ItemListener {

	// private fields
	// ########################################################################
	
   	private boolean ga_selected;
    /**
     * Each flag starts false and is flipped on every item event for its checkbox, so it mirrors
     * the checkbox only while every change arrives as an event.
     */
    private boolean sa_selected;
	private boolean hc_selected;
	/**
	 * These texts hold either "data available" or "data not available"; itemStateChanged compares
	 * them by reference, so they must only ever be assigned from these literals.
	 */
	private String ga_data_available="data not available";
	private String sa_data_available="data not available";
	private String hc_data_available="data not available";

	/**
	 * The constructor declares locals with the same names, so these fields and the checkbox fields
	 * below stay null.
	 */
	private Label ga_label, sa_label, hc_label;
	private Checkbox ga, sa, hc;
	
	//fonts
	//###############################################
	private Font Arial_15_bold = new Font("Arial", Font.BOLD, 15);
	private Font Arial_18_bold = new Font("Arial", Font.BOLD, 18);
	private Font Arial_28_bold = new Font("Arial", Font.BOLD, 28);
	private Start start;


  /**
  * Der Konstruktor baut das Fenster zur Auswahl der zu vergleichenden
  * Algorithmen auf.
  */ 
  public Comparison(String title) {  
    // get_available_data must run before the labels are built, since each label copies the text
    // once and is not updated afterwards.
    super(title);

    //Informationen darueber, welche Algorithmen bereits gelaufen sind
    get_available_data();
    
    //Panels hinzufuegen
    Panel panel_1=new Panel();
    Panel panel_2=new Panel();
    add(panel_1);
    add(panel_2);
    
    //Farben des Hintergrunde setzen
    panel_1.setBackground(Color.yellow);
    panel_2.setBackground(Color.white);

	//Layouts der einzelnen Panels setzen
	panel_1.setLayout(new GridLayout(1,1,0,0));
	// Three rows of checkbox and status label; add order fills the grid row by row, so each
	// checkbox must be added directly before its label.
	panel_2.setLayout(new GridLayout(3,2,35,10));
	
	//Label, welches die induzierte Funktion angibt
	Label title_1;
	// Uses reference comparison, which only matches when Start.function_name holds the same string
	// literal; these four names get a narrower separator than the rest.
	if(((Start.function_name=="Function 5a"))||(Start.function_name=="Function 10")||
	(Start.function_name=="Function 11")||(Start.function_name=="Function 12"))
	{
		title_1=new Label("Current Function: "+Start.function_name,
						   Label.CENTER);
	}
	else
	{
		title_1=new Label("Current Function :  "+Start.function_name,
						   Label.CENTER);
	}

	
  	//Schriftart des Labels title_1 auf Arial 28 fett setzen
  	title_1.setFont(Arial_28_bold);
  	
  	//label title_1 zu panel_1 hinzufuegen
  	panel_1.add(title_1);
  
	

	//Checkbox Genetic Algorithm erzeugen
	Checkbox ga = new Checkbox("Genetic Algorithm");
	
  	//Schriftart von Checkbox ga auf Arial 18 fett setzen
  	ga.setFont(Arial_18_bold);
  	//Farbe von Checkbox ga auf rot setzen
  	ga.setForeground(Color.red);
  	
  	//event handler fuer Checkbox ga registrieren
	ga.addItemListener(this);

	//Checkbox ga zu panel_2 hinzufuegen
	panel_2.add(ga);
	

	//Erzeuge label "ga_label"
	Label ga_label = new Label(ga_data_available, Label.LEFT);
	
	//Schriftart von Label ga_label auf Arial 18 fett setzen
	ga_label.setFont(Arial_18_bold);
	//Farbe von Label ga_label auf rot setzen
	ga_label.setForeground(Color.red);
	
	//label ga_label zu panel_2 hinzufuegen
	panel_2.add(ga_label);
	

	//Checkbox Simulated Annealing erzeugen
	Checkbox sa = new Checkbox("Simulated Annealing");
	
  	//Schriftart von Checkbox sa auf Arial 18 fett setzen
  	sa.setFont(Arial_18_bold);
  	//Farbe von Checkbox sa auf blau setzen
  	sa.setForeground(Color.blue);
  	
  	//event handler fuer Checkbox sa registrieren
  	sa.addItemListener(this);

	//Checkbox sa zu panel_2 hinzufuegen
	panel_2.add(sa);
	

	//Erzeugen label "sa_label"
	Label sa_label = new Label(sa_data_available, Label.LEFT);
	
	//Schriftart von Label sa_label auf Arial 18 fett setzen
	sa_label.setFont(Arial_18_bold);
	//Farbe sa von Label sa_label auf blau setzen
	sa_label.setForeground(Color.blue);

	//label sa_label zu panel_2 hinzufuegen
	panel_2.add(sa_label);
	
	
	//Checkbox Pattern Search erzeugen
	Checkbox hc = new Checkbox("Pattern Search");
	
  	//Schriftart von Checkbox hc auf Arial 18 fett setzen
  	hc.setFont(Arial_18_bold);
  	//Farbe von Checkbox hc auf schwarz setzen
  	hc.setForeground(Color.black);
  	
  	//event handler fuer Checkbox hc registrieren
  	hc.addItemListener(this);
  	
	//Checkbox hc zu panel_2 hinzufuegen
	panel_2.add(hc);
	

	//Erzeugen label "hc_label"
	Label hc_label = new Label(hc_data_available, Label.LEFT);
	
	//Schriftart von Label hc_label auf Arial 18 fett setzen
	hc_label.setFont(Arial_18_bold);
	//Farbe hc von Label hc_label auf schwarz setzen
	hc_label.setForeground(Color.black);

	//label hc_label zu panel_2 hinzufuegen
	panel_2.add(hc_label);


    //	Panels linksbuendig anordnen
    setLayout(new FlowLayout(FlowLayout.LEFT,15,15));

	//window listener registrieren  
    addWindowListener(this);    
    }   


    /**
     * The checkbox caption arrives as the event item, so renaming a checkbox caption without
     * changing these literals stops its flag from toggling.
     */
    public final void itemStateChanged (ItemEvent event) { 
  	  // toggle selection of the genetic algorithm
  	  if(event.getItem()=="Genetic Algorithm") {
        if(ga_selected){
    	  ga_selected=false;
        }
        else {
    	  ga_selected=true;
    	 }
       }

  	  // toggle selection of simulated annealing
  	  if(event.getItem()=="Simulated Annealing") {
        if(sa_selected){
    	  sa_selected=false;
        }
        else {
    	  sa_selected=true;
    	 }
       }

  	  // toggle selection of pattern search
  	  if(event.getItem()=="Pattern Search") {
        if(hc_selected){
    	  hc_selected=false;
        }
        else {
    	  hc_selected=true;
    	 }
       }
       
       
       // Start is told after the flag changes, so it reads the updated getter values.
       Start.get_algorithms_for_comparison();
       
       // Enables comparison when any algorithm has results, regardless of which boxes are ticked;
       // nothing here resets the button name when none does.
       if(ga_data_available=="data available" || sa_data_available=="data available" || 
        hc_data_available=="data available") {
		 Start.button_name="compare";
	   }
			 
	   
    } 
    
    
    // method to get input parameters from another classes
    public final boolean get_ga_selected() {
      // Returns true only after an odd number of item events for the Genetic Algorithm box.
      return ga_selected;
    }
		 
	public final boolean get_sa_selected() {
      return sa_selected;
    }

	public final boolean get_hc_selected() {
      return hc_selected;
    }
		 
					
	//get information about available data for ga, sa, and hc
	public final void get_available_data()
	{
		// Refreshes the three status texts from Start; a new Comparison must be built for changes
		// to appear on the labels.
		if(Start.ga_data_available) {
			ga_data_available="data available";
		}
		else {
			ga_data_available="data not available";
		}
		if(Start.sa_data_available) {
			 sa_data_available="data available";
		} 
		else {
			 sa_data_available="data not available";
		}
		if(Start.hc_data_available) {
			 hc_data_available="data available";
		} 
		else {
			 hc_data_available="data not available";
		}
	}

   //window listeners
   public void windowDeiconified(WindowEvent event) {}
   public void windowIconified(WindowEvent event) {}
   public void windowActivated(WindowEvent event) {}
   public void windowDeactivated(WindowEvent event) {}
   public void windowOpened(WindowEvent event) {}
   /**
    * Only hides the window; release of resources happens in windowClosing.
    */
   public void windowClosed(WindowEvent event) {
      setVisible(false);
   }

   /**
    * Hides the window before disposing it, so it vanishes even if disposal takes time.
    */
   public void windowClosing(WindowEvent event) {
      setVisible(false);
      dispose();
   }
}
