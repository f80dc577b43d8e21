/* -----------------------------------------------
   Applet_Viewer stands in for the browser or the
   appletviewer that hosted the applet: it creates
   Start with a stub and a context, shows it on a
   scrolling page and calls start, stop and destroy.
----------------------------------------------- */

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.ScrollPane;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Beans;

public final class Applet_Viewer  {

public static void main(final String[] arguments) throws Exception  {
  // Beans.instantiate gives the applet the JDK's default stub and context, whose document base is
  // the folder (or jar root) that holds Start.class, and calls init().
  final Applet applet = (Applet)Beans.instantiate(null, "Start");
  // The size of the page that Start's FlowLayout was made for.
  applet.setPreferredSize(new Dimension(1000, 2450));

  // The ScrollPane lets the 2450-pixel-high page scroll inside a frame only 900 pixels high.
  ScrollPane page = new ScrollPane();
  page.add(applet);

  Frame frame = new Frame("Animation of Direct Optimization Algorithms");
  frame.add(page);
  frame.setSize(1040, 900);
  frame.addWindowListener(new WindowAdapter()  {
    public void windowClosing(final WindowEvent event)  {
      // The host's order: stop before destroy. The exit is needed because the AWT event thread
      // keeps the JVM alive after a frame has shown.
      applet.stop();
      applet.destroy();
      System.exit(0);
    }
  });
  frame.setVisible(true);
  // Start comes only after the frame shows, so the applet is on screen when its animation can
  // begin.
  applet.start();
}

}
