/*
 * A Runnable that shows a toast. It fetches the app context only when run, so nothing is shown
 * while that context is null.
 */
package app.task;

import android.content.Context;
import android.widget.Toast;

import app.AppContextHolder;

/** Shows one toast when run; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
public class ToastTask implements Runnable {

    private final String text;
    private final int duration;

    public ToastTask(String text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            Toast.makeText(context, text, duration).show();
        }
    }
}
