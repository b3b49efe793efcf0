package dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialog;

/** An alert dialog; its parts are set on views before it is shown. */
public class DialogBuilder extends AppCompatDialog {

    public final DialogViews views;

    public DialogBuilder(Context context, int theme) {
        super(context, resolveTheme(context, theme));
        this.views = new DialogViews(this);
    }

    /** A theme id given as is; 0 resolves to the context theme's alertDialogTheme. */
    public static int resolveTheme(Context context, int theme) {
        if (((theme >>> 24) & 0xFF) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        views.install();
    }
}
