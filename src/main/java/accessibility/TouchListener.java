package accessibility;

import android.view.View;

/** The work of one accessibility action on a view; true when it was done. */
public interface TouchListener {

    boolean perform(View view, ActionArguments arguments);
}
