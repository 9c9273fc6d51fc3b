/*
 * Helpers that let the GUI tests run code on the event dispatch thread, find components, and fire
 * their listeners directly. release and pressEnter call the registered listeners themselves
 * instead of posting events, so only listeners on that component react and the event queue is
 * bypassed. dialogMessage pairs the action with a second thread that watches for the dialog and
 * closes it.
 */
package GUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the program's components through their own listeners on the event dispatch thread, and
 * closes the message dialogs they open.
 */
public class SwingDriver {

    public interface Action {
        void run() throws Exception;
    }

    public static void onEdt(Action action) throws Exception {
        // invokeAndWait throws an Error when called from the event dispatch thread, so code
        // already on it runs directly.
        if (SwingUtilities.isEventDispatchThread()) {
            action.run();
            return;
        }
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                action.run();
            } catch (Exception e) {
                // Only Exceptions are captured here and rethrown on the caller's thread; an Error
                // such as a failed assertion reaches the caller wrapped by invokeAndWait instead.
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
    }

    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> match) {
        // Depth-first and preorder: a matching container wins over its children, and the result is
        // null when nothing matches.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && match.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Releases the mouse over the component, as the program's buttons listen for. */
    public static void release(Component c) {
        // Left button, one click, at point (1,1), with no modifiers and no popup trigger.
        MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1);
        for (MouseListener l : c.getMouseListeners()) {
            l.mouseReleased(e);
        }
    }

    public static void pressEnter(Component c) {
        KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
        for (KeyListener l : c.getKeyListeners()) {
            // Only keyPressed is called, so listeners that act on keyReleased or keyTyped see
            // nothing.
            l.keyPressed(e);
        }
    }

    /** Runs the action, closes the message dialog it shows and returns that dialog's message. */
    public static String dialogMessage(Action action) throws Exception {
        AtomicReference<String> message = new AtomicReference<>();
        Thread closer = new Thread(() -> {
            // A null message means no dialog has been seen yet; the loop stops once a showing
            // JDialog's JOptionPane message has been read and the dialog disposed.
            while (message.get() == null) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        message.set(String.valueOf(find((JDialog) w, JOptionPane.class, p -> true).getMessage()));
                        w.dispose();
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // A daemon thread cannot keep the JVM alive if no dialog ever shows.
        closer.setDaemon(true);
        closer.start();
        action.run();
        // Waits at most 5 s after the action returns, then stops the poller; the result is null if
        // no dialog appeared.
        closer.join(5000);
        closer.interrupt();
        return message.get();
    }
}
