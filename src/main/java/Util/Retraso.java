package Util;

import javax.swing.Timer;

/**
 * Runs a task once on the Swing thread after a delay; a new call replaces the pending one.
 */
public class Retraso {

    private Timer timer;

    public void ejecutarConRetraso(Runnable tarea, int ms) {
        if (timer != null) {
            timer.stop();
        }
        timer = new Timer(ms, e -> tarea.run());
        timer.setRepeats(false);
        timer.start();
    }
}
