/*
 * Margin-aware layout params whose width and height both default to wrap content.
 */
package calendar.view;

import android.view.ViewGroup;

public final class CalendarLayoutParams extends ViewGroup.MarginLayoutParams {
    public CalendarLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }
}
