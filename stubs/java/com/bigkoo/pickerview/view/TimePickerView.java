// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served here): shows the
// options' layoutRes (customListener wires its buttons; without one, btnSubmit/btnCancel as the library's own layout) over the activity, fills its WheelViews with the
// ids year, month, day, hour, min and second from startDate..endDate, and returnData() hands the picked
// date to timeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Adds its overlay to the activity's window and takes it off at once, while the library's picker
 * animates in and out by default.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    protected PickerOptions mPickerOptions;
    private FrameLayout rootView;
    private View contentView;
    private final WheelView[] wheels = new WheelView[6];
    private boolean showing;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        Context context = pickerOptions.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && mPickerOptions.cancelable) {
                    dismiss();
                }
                return true;
            }
        });
        if (pickerOptions.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, rootView, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            rootView.addView(contentView, lp);
            contentView.setClickable(true);
            if (pickerOptions.customListener != null) {
                pickerOptions.customListener.customLayout(contentView);
            } else {
                // the library's own layout (pickerview_time): its title, submit and cancel buttons
                wire(context, "btnSubmit", pickerOptions.textContentConfirm, true);
                wire(context, "btnCancel", pickerOptions.textContentCancel, false);
                wire(context, "tvTitle", pickerOptions.textContentTitle, false);
            }
            for (int i = 0; i < WHEEL_IDS.length; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View wheel = id == 0 ? null : contentView.findViewById(id);
                if (wheel instanceof WheelView) {
                    wheels[i] = (WheelView) wheel;
                    wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
                    // Only visibility and cyclic are set on each wheel here; the options' colours,
                    // text sizes, line spacing, divider, font and visible item count are not
                    // passed on, unlike the library.
                    wheels[i].setCyclic(pickerOptions.cyclic);
                }
            }
        }
        setTime();
    }

    private void wire(Context context, String idName, String text, final boolean submit) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : contentView.findViewById(id);
        if (view instanceof android.widget.TextView && text != null) {
            ((android.widget.TextView) view).setText(text);
        }
        if (view instanceof android.widget.Button) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (submit) {
                        returnData();
                    }
                    dismiss();
                }
            });
        }
    }

    private int minFor(int i, Calendar start) {
        switch (i) {
            case 0:
                return start != null ? start.get(Calendar.YEAR) : 1900;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    private int maxFor(int i, Calendar end) {
        switch (i) {
            case 0:
                return end != null ? end.get(Calendar.YEAR) : 2100;
            case 1:
                return 11;
            case 2:
                // Every month gets 31 days here, and the month wheel is not narrowed in the start
                // or end year, while the library fits the day wheel to each month and to the
                // range; this stub only clamps the picked date in currentDate.
                return 31;
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Puts the wheels on mPickerOptions.date (now when unset). */
    private void setTime() {
        Calendar date = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            final int min = minFor(i, mPickerOptions.startDate);
            final int max = Math.max(min, maxFor(i, mPickerOptions.endDate));
            final boolean month = i == 1;
            wheels[i].setAdapter(new WheelAdapter<Integer>() {
                @Override
                public int getItemsCount() {
                    return max - min + 1;
                }

                @Override
                public Integer getItem(int index) {
                    return month ? min + index + 1 : min + index;
                }

                @Override
                public int indexOf(Integer o) {
                    return (month ? o - 1 : o) - min;
                }
            });
            int value = date.get(FIELDS[i]);
            wheels[i].setCurrentItem(Math.max(0, Math.min(value - min, max - min)));
        }
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    /** The date the wheels show, kept within startDate..endDate. */
    private Calendar currentDate() {
        Calendar date = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null && mPickerOptions.type[i]) {
                date.set(FIELDS[i], minFor(i, mPickerOptions.startDate) + wheels[i].getCurrentItem());
            }
        }
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            date = (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) {
            date = (Calendar) mPickerOptions.endDate.clone();
        }
        return date;
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The picked date goes out with contentView as the view, whereas the library passes
            // the view given to show(View).
            mPickerOptions.timeSelectListener.onTimeSelect(currentDate().getTime(), contentView);
        }
    }

    private Activity activity() {
        Context context = mPickerOptions.context;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void show() {
        Activity activity = activity();
        if (showing || activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
