/*
 * Backs a dialog list with a mutable copy of the given items, so the adapter's add and remove
 * work; a null array gives an empty list.
 */
package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/** The items of an alert dialog's list, one text per row. */
public class DialogAdapter extends ArrayAdapter<CharSequence> {

    public DialogAdapter(Context context, int layout, int textViewId, CharSequence[] items) {
        super(context, layout, textViewId, items == null ? new ArrayList<CharSequence>() : new ArrayList<>(Arrays.asList(items)));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position, and hasStableIds reports these ids as stable.
        return position;
    }
}
