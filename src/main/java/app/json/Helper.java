/*
 * Holds an int count and an Object data whose meaning depends on the use: a mask and String table
 * for interning JSON keys, a size and array kept as a heap ordered by each entry's c field, a
 * compression format and quality for bitmaps, a start CalendarDay and item count for week offsets,
 * dialog parameters and a theme, a bottom sheet and target state, or a cached setting and a
 * Context. Each constructor fills the pair for one use, and each method casts data to its own
 * type, so only matching methods may be called.
 */
package app.json;

import accessibility.ActionArguments;
import accessibility.TouchListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import bytes.ByteArrayResource;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import calendar.view.DateComparable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.xiaomi.push.service.u0_2;

import dialog.DialogAdapter;
import dialog.DialogBuilder;
import dialog.DialogParams;
import dialog.DialogViews;

import engine.load.BitmapRef;

import holders.ItemHolder;

import app.imagecompress.CompressTask;

import app.imagepicker.ItemClickListener;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import keys.DialogKeyListener;

import transform.TransformOptions;

import parser.JsonParser;

import transcode.ImageTransformer;

public class Helper implements ImageTransformer, TouchListener, DateComparable {
    public int count;
    public Object data;
    public static Helper instance;

    public Helper(int count, Object data) {
        this.data = data;
        this.count = count;
    }

    /**
     * Only the first call builds the instance, keeping the application context rather than the
     * caller's; later calls ignore their argument.
     */
    public static Helper getInstance(Context context) {
        if (instance == null) {
            Helper helper = new Helper();
            helper.count = 0;
            helper.data = context.getApplicationContext();
            instance = helper;
        }
        return instance;
    }

    /**
     * Counts whole weeks as the millisecond gap plus the end's DST offset minus the start's,
     * truncated to days, then divided by 7. Example: a 14-day span crossing a spring-forward is 1
     * hour short, which would truncate to 13 days and 1 week; adding the end's 3600000 offset
     * restores 14 days and 2 weeks.
     */
    public static int weeksBetween(CalendarDay start, CalendarDay end) {
        long timeInMillis = end.getDate().getTime() - start.getDate().getTime();
        // field 16 is Calendar.DST_OFFSET
        return (int) (TimeUnit.DAYS.convert((timeInMillis + end.getCalendar().get(16)) - start.getCalendar().get(16), TimeUnit.MILLISECONDS) / 7);
    }

    @Override // calendar.view.DateComparable
    public int distanceWeeks(CalendarDay day) {
        return weeksBetween((CalendarDay) this.data, day);
    }

    public int isDeviceProvisioned() {
        // A stored 0 means either not read yet or not provisioned, so the setting is queried again
        // on each call until it returns nonzero; a failed query leaves 0.
        if (this.count == 0) {
            try {
                this.count = Settings.Global.getInt(((Context) this.data).getContentResolver(), "device_provisioned", 0);
            } catch (Exception unused) {
            }
        }
        return this.count;
    }

    // Returns the symbol for text[offset, offset + length) from a hash-indexed table, interning it into an empty slot.
    public String lookupString(int offset, int length, int hash, String text) {
        // count is the mask (4095 for 4096 slots), so the slot is the hash's low bits.
        int slot = this.count & hash;
        String[] symbols = (String[]) this.data;
        String existing = symbols[slot];
        if (existing != null) {
            // A hit needs the same hash, the same length and the same characters at offset in
            // text.
            if (hash == existing.hashCode() && length == existing.length() && text.startsWith(existing, offset)) {
                return existing;
            }
            // When the slot holds a different string, that string stays and the caller gets a new
            // uninterned copy.
            char[] chars = new char[length];
            text.getChars(offset, offset + length, chars, 0);
            return new String(chars);
        }
        // The whole text is interned directly only when its length equals the requested length;
        // otherwise the substring is copied first.
        if (length != text.length()) {
            char[] chars = new char[length];
            text.getChars(offset, offset + length, chars, 0);
            text = new String(chars);
        }
        String interned = text.intern();
        symbols[slot] = interned;
        return interned;
    }

    /**
     * Shares the same data reference with the new task rather than cloning it.
     */
    public CompressTask toSnapshot() {
        CompressTask task = new CompressTask();
        task.data = this.data;
        task.count = this.count;
        return task;
    }

    public void removeMarked() {
        for (int i = 0; i < this.count; i++) {
            if (((u0_2[]) this.data)[i].b) {
                // siftDown moves the last entry into i, so i is decremented to test that entry on
                // the next pass.
                siftDown(i);
                i--;
            }
        }
    }

    @Override // transcode.ImageTransformer
    public BitmapRef transform(BitmapRef resource, TransformOptions options) {
        // Compresses with the format in data at quality count, e.g. JPEG at 100 from the mode-3
        // constructor, then recycles the source before returning the bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.count, byteArrayOutputStream);
        resource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }

    @Override // calendar.view.DateComparable
    public int getCount() {
        return this.count;
    }

    @Override // calendar.view.DateComparable
    public CalendarDay getItem(int i) {
        // Item i is the start day plus i*7 days in milliseconds; for i = 2 it is 14 days after
        // data's date.
        return CalendarDay.from(new Date(TimeUnit.MILLISECONDS.convert(i * 7, TimeUnit.DAYS) + ((CalendarDay) this.data).getDate().getTime()));
    }

    // Removes the heap entry at the index, moving the last entry there and sifting it down.
    public void siftDown(int index) {
        // An index outside 0..count-1 is ignored.
        if (index < 0 || index >= this.count) {
            return;
        }
        u0_2[] entries = (u0_2[]) this.data;
        int last = this.count - 1;
        this.count = last;
        entries[index] = entries[last];
        entries[last] = null;
        int child = (index * 2) + 1;
        while (true) {
            int size = this.count;
            if (child >= size || size <= 0) {
                return;
            }
            int right = child + 1;
            // Picks the child with the smaller c, keeping the smallest c at the root.
            if (right < size && ((u0_2[]) this.data)[right].c < ((u0_2[]) this.data)[child].c) {
                child = right;
            }
            u0_2[] current = (u0_2[]) this.data;
            // Stops once the moved entry's c is strictly below its smaller child's; equal values
            // still swap down.
            if (current[index].c < current[child].c) {
                return;
            }
            u0_2 entry = current[index];
            current[index] = current[child];
            current[child] = entry;
            index = child;
            child = (child * 2) + 1;
        }
    }

    /**
     * Copies the DialogParams in data onto a new DialogBuilder themed by count; a custom title
     * view replaces both title and icon.
     */
    public DialogBuilder buildDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder(((DialogParams) this.data).context, this.count);
        DialogParams dialogParams = (DialogParams) this.data;
        DialogViews dialogViews = dialogBuilder.views;
        View customTitle = dialogParams.customTitleView;
        if (customTitle != null) {
            dialogViews.customTitleView = customTitle;
        } else {
            CharSequence title = dialogParams.title;
            if (title != null) {
                dialogViews.title = title;
                TextView titleView = dialogViews.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = dialogParams.icon;
            if (icon != null) {
                dialogViews.icon = icon;
                ImageView iconView = dialogViews.iconView;
                if (iconView != null) {
                    // 0 is View.VISIBLE, so the icon view is shown only when an icon is set.
                    iconView.setVisibility(0);
                    dialogViews.iconView.setImageDrawable(icon);
                }
            }
        }
        String message = dialogParams.message;
        if (message != null) {
            dialogViews.message = message;
            TextView messageView = dialogViews.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        CharSequence positiveText = dialogParams.positiveText;
        if (positiveText != null) {
            // -1 and -2 match the platform's positive and negative button constants.
            dialogViews.setButton(-1, positiveText, dialogParams.positiveListener);
        }
        String negativeText = dialogParams.negativeText;
        if (negativeText != null) {
            dialogViews.setButton(-2, negativeText, dialogParams.negativeListener);
        }
        if (dialogParams.adapter != null) {
            ListView listView = (ListView) dialogParams.inflater.inflate(dialogViews.listLayout, null);
            int itemLayout = dialogParams.isSingleChoice ? dialogViews.singleChoiceItemLayout : dialogViews.listItemLayout;
            Object adapter = dialogParams.adapter;
            dialogViews.adapter = adapter == null ? new DialogAdapter(dialogParams.context, itemLayout, android.R.id.text1, null) : (ListAdapter) adapter;
            dialogViews.checkedItem = dialogParams.checkedItem;
            if (dialogParams.onClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(dialogParams.toListParams(), dialogViews.controller));
            }
            if (dialogParams.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                listView.setChoiceMode(1);
            }
            dialogViews.listView = listView;
        }
        EditText editText = dialogParams.view;
        if (editText != null) {
            dialogViews.view = editText;
            dialogViews.viewSpacingSpecified = false;
        }
        dialogBuilder.setCancelable(dialogParams.cancelable);
        // Touch-outside cancel is turned on only for cancelable dialogs.
        if (dialogParams.cancelable) {
            dialogBuilder.setCanceledOnTouchOutside(true);
        }
        dialogBuilder.setOnCancelListener(dialogParams.onCancelListener);
        dialogBuilder.setOnDismissListener(null);
        DialogKeyListener dialogKeyListener = dialogParams.onKeyListener;
        if (dialogKeyListener != null) {
            dialogBuilder.setOnKeyListener(dialogKeyListener);
        }
        return dialogBuilder;
    }

    public void showDialog() {
        buildDialog().show();
    }

    @Override // accessibility.TouchListener
    public boolean perform(View view, ActionArguments accessibilityViewCommand) {
        ((BottomSheetBehavior) this.data).setState(this.count);
        return true;
    }

    public Helper(int count, Object[] data) {
        this.count = count;
        this.data = data;
    }

    public Helper(int mode) {
        switch (mode) {
            case 3:
                this.data = Bitmap.CompressFormat.JPEG;
                this.count = 100;
                return;
            default:
                // symbol table of 4096 slots, pre-seeded with the reference keys
                this.count = 4095;
                this.data = new String[4096];
                lookupString(0, 4, 1185263, "$ref");
                String str = JsonParser.typeKey;
                // The type key is seeded with its own hashCode, so a lookup passing that hash
                // finds it.
                lookupString(0, str.length(), str.hashCode(), str);
                return;
        }
    }

    public Helper(int count, ItemHolder itemHolder) {
        this.count = count;
        this.data = new ItemHolder[]{itemHolder};
    }

    public Helper(Context context) {
        // The theme is resolved from 0, resolved again for the themed context, and the first
        // result is kept in count for buildDialog.
        int theme = DialogBuilder.resolveTheme(context, 0);
        this.data = new DialogParams(new ContextThemeWrapper(context, DialogBuilder.resolveTheme(context, theme)));
        this.count = theme;
    }

    public Helper() {
    }
}
