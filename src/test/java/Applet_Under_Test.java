/*
 * Base class for the GUI tests. Before each test it runs Applet_Viewer.main, finds the showing
 * frame by its title, and picks the applet's Choice, List and TextArea components by their place
 * in a depth-first walk of the component tree. The helpers build AWT events and dispatch them
 * through invokeAndWait, so each call returns only after the applet's listeners have run on the
 * event thread. The program's state is read from Start's static fields, directly or, for the
 * animation thread, by reflection. Polling helpers wait for a run to end or pause, and plot_pixels
 * paints the page into an image to count coloured pixels.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.List;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import static org.junit.Assert.fail;

/**
 * Starts the program as Applet_Viewer does and hands the applet's components the events that AWT
 * sends, on the event thread, with the component as source and its own label or item as the item
 * or command.
 */
public abstract class Applet_Under_Test  {

/**
 * Set by start_the_program. If no showing frame has the expected title it stays null, and the
 * lookups after it then throw a NullPointerException.
 */
protected Start applet;
/**
 * Assigned by position as the first four Choice components in the order parts returns, so
 * reordering Start's choices changes which field holds which.
 */
protected Choice function_3d, algorithm, function_2d, algorithm_on_2dplot;
protected List individual_colour, individual_shape;
protected TextArea your_choice;

@Before
public final void start_the_program() throws Exception  {
  // main returns only after setVisible and applet.start, so the frame exists when the loop below
  // looks for it.
  Applet_Viewer.main(new String[0]);
  // Frames of earlier tests are disposed but can still be listed, so isShowing filters them out.
  // If several frames match, the last one wins.
  for (Frame frame : Frame.getFrames())
    if (frame.isShowing() && frame.getTitle().equals("Animation of Direct Optimization Algorithms"))
      applet = (Start)parts(frame, Start.class).get(0);
  ArrayList<Choice> choices = parts(applet, Choice.class);
  function_3d = choices.get(0);
  algorithm = choices.get(1);
  function_2d = choices.get(2);
  algorithm_on_2dplot = choices.get(3);
  individual_colour = parts(applet, List.class).get(0);
  individual_shape = parts(applet, List.class).get(1);
  your_choice = parts(applet, TextArea.class).get(0);
}

/* The host's part when the window is closed, and every window closed. */
@After
public final void close_the_program() throws Exception  {
  on_the_event_thread(() -> {
    applet.stop();
    applet.destroy();
    for (Frame frame : Frame.getFrames())
      frame.dispose();
  });
}

/**
 * Walks the tree depth-first in container order, adding a match before searching its own children.
 * An index into the result therefore follows the components' order in the page. A component that
 * is both of the type and a Container adds itself and then its matching descendants.
 */
protected static <T> ArrayList<T> parts(final Container container, final Class<T> type)  {
  ArrayList<T> found = new ArrayList<T>();
  for (Component part : container.getComponents())  {
    if (type.isInstance(part))
      found.add(type.cast(part));
    if (part instanceof Container)
      found.addAll(parts((Container)part, type));
  }
  return found;
}

/**
 * Blocks until work has run, so a test sees its effects on the next line. Called from the event
 * thread itself, invokeAndWait throws an Error.
 */
protected static void on_the_event_thread(final Runnable work) throws Exception  {
  EventQueue.invokeAndWait(work);
}

protected static void send(final Component source, final java.awt.AWTEvent event) throws Exception  {
  on_the_event_thread(() -> source.dispatchEvent(event));
}

/**
 * select changes the shown item without firing listeners, so the ItemEvent is sent by hand. For a
 * name not in the choice, the selection stays as it was and the event carries the old item.
 */
protected static void choose(final Choice choice, final String item) throws Exception  {
  choice.select(item);
  send(choice, new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, choice.getSelectedItem(), ItemEvent.SELECTED));
}

/**
 * Every button whose label matches exactly gets one ActionEvent. A label with no match does
 * nothing and raises no error.
 */
protected final void press(final String label) throws Exception  {
  for (Button button : parts(applet, Button.class))
    if (button.getLabel().equals(label))
      send(button, new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
}

/* A double-click or Enter on an entry of a list. */
protected static void pick(final List list, final String item) throws Exception  {
  // Each matching entry is selected and gets its own event, so a duplicate entry fires twice, and
  // no match sends nothing.
  for (int a=0; a<list.getItemCount(); a++)
    if (list.getItem(a).equals(item))  {
      list.select(a);
      send(list, new ActionEvent(list, ActionEvent.ACTION_PERFORMED, list.getItem(a)));
    }
}

protected static void tick(final Frame window, final String label) throws Exception  {
  for (Checkbox box : parts(window, Checkbox.class))
    if (box.getLabel().equals(label))  {
      // Only ever sets the box to ticked, and a box already ticked still gets a SELECTED event.
      box.setState(true);
      send(box, new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(), ItemEvent.SELECTED));
    }
}

protected final void mouse_press(final int x, final int y) throws Exception  {
  // Only a press is sent, with no release or click. x and y are in the applet's own coordinates.
  send(applet, new MouseEvent(applet, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
}

/* The window of the given kind that shows now, or null. */
protected static <T extends Frame> T showing(final Class<T> type)  {
  for (Frame frame : Frame.getFrames())
    if (type.isInstance(frame) && frame.isShowing())
      return type.cast(frame);
  return null;
}

/* Moves the given scrollbar of a settings window (counted from 0, top down) and returns the text of its label. */
protected static String move(final Frame window, final int index, final int value) throws Exception  {
  // index counts the scrollbars of the whole window in depth-first order.
  Scrollbar scrollbar = parts(window, Scrollbar.class).get(index);
  // setValue keeps the value inside the scrollbar's range, but the event carries the requested
  // value as given.
  scrollbar.setValue(value);
  send(scrollbar, new AdjustmentEvent(scrollbar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
  return label(window, index);
}

protected static String label(final Frame window, final int index)  {
  Scrollbar scrollbar = parts(window, Scrollbar.class).get(index);
  // Expects the scrollbar's Label to be the next component in the same parent row.
  Container row = scrollbar.getParent();
  for (int a=0; a<row.getComponentCount(); a++)
    if (row.getComponent(a) == scrollbar)
      return ((Label)row.getComponent(a+1)).getText().trim();
  return null;
}

protected static void close(final Frame window) throws Exception  {
  send(window, new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
  // The empty task runs after any events that the closing handler has queued, so they are done
  // before the test goes on.
  on_the_event_thread(() -> { });
}

protected static String output()  {
  return Start.output_area.getText();
}

protected static boolean animation_running()  {
  try  {
    // The animation thread is a private static field of Start, and a non-null value counts as
    // running.
    Field thread = Start.class.getDeclaredField("thread");
    thread.setAccessible(true);
    return thread.get(null) != null;
  }
  catch (ReflectiveOperationException e)  {
    throw new RuntimeException(e);
  }
}

protected static void wait_for(final BooleanSupplier condition) throws Exception  {
  // Polls every 20 ms and fails the test after 60 s. A condition that is already true returns at
  // once.
  long end = System.currentTimeMillis() + 60000;
  while (!condition.getAsBoolean())  {
    if (System.currentTimeMillis() > end)
      fail("waited 60 s in vain");
    Thread.sleep(20);
  }
}

protected static void wait_for_the_end() throws Exception  {
  wait_for(() -> !animation_running());
}

/* Waits until the output has not changed for 200 ms, that is, until the animation pauses. */
protected static void wait_for_a_pause() throws Exception  {
  // Compares snapshots 200 ms apart, so output that grows more slowly than that also counts as a
  // pause. This loop has no time limit.
  String before;
  do  {
    before = output();
    Thread.sleep(200);
  } while (!before.equals(output()));
}

/* Paints the applet as the host does and counts the pixels of the colour inside the lower plot square. */
protected final int plot_pixels(final Color colour) throws Exception  {
  // Matches the applet's preferred size. Filling it white first means the unpainted area only ever
  // matches white.
  BufferedImage page = new BufferedImage(1000, 2450, BufferedImage.TYPE_INT_RGB);
  Graphics g = page.getGraphics();
  g.setColor(Color.white);
  g.fillRect(0, 0, 1000, 2450);
  on_the_event_thread(() -> applet.paint(g));
  int count = 0;
  // Covers 311 by 311 pixels, from x 530 to 840 and y 1981 to 2291. Only exact RGB matches are
  // counted.
  for (int x=530; x<=840; x++)
    for (int y=1981; y<=2291; y++)
      if (page.getRGB(x, y) == colour.getRGB())
        count++;
  return count;
}

}
