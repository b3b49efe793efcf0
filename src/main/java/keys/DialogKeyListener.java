package keys;

import android.content.DialogInterface;

/** Key events of a dialog. */
public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
