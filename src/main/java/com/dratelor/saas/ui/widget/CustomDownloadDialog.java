/*
 * Builds a dialog that shows download progress with a text line and a progress bar. createDialog
 * makes a new instance, fills it with the download layout and stores it in the static mDialog, so
 * instances come only from createDialog. setMessage, setOnClickListener and updateProgress find
 * their views through mDialog rather than this, so they act on the most recently created dialog.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dratelor.saas.R;

public class CustomDownloadDialog extends Dialog {


    private Context context;
    /**
     * Replaced on every createDialog call; the instance methods look up views through it.
     */
    private static CustomDownloadDialog mDialog;


    private CustomDownloadDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    private CustomDownloadDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 创建默认加载Dialog
     */
    public static CustomDownloadDialog createDialog(Context context) {
        // A null message leaves the layout's own text in the progress view.
        return createDialog(context, null);
    }

    /**
     * 动态设置加载信息
     */
    public void setMessage(String loginInfo) {
        // Shares progressTv with updateProgress, so the next progress update overwrites this
        // message.
        TextView tvInfo = (TextView) mDialog.findViewById(R.id.progressTv);
        if (tvInfo != null) {
            tvInfo.setText(loginInfo);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        Button btn = (Button) mDialog.findViewById(R.id.neutralButton);
        btn.setOnClickListener(listener);
    }

    /**
     * Sets the text to the app_updating string followed by the number and a percent sign, so 42
     * gives that string then "42%", and moves the bar to the same value.
     */
    public void updateProgress(int progress) {
        TextView tvProgress = (TextView) mDialog.findViewById(R.id.progressTv);
        DownloadProgressBar progressBar = (DownloadProgressBar) mDialog.findViewById(R.id.progress_seekbar);
        progressBar.setTouch(false);
        if (tvProgress != null) {
            tvProgress.setText(context.getResources().getString(R.string.app_updating) + progress + "%");
        }
        progressBar.setProgress(progress);
    }

    /**
     * 创建加载Dialog
     */
    public static CustomDownloadDialog createDialog(Context context, String loadingMsg) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mDialog = new CustomDownloadDialog(context,
                R.style.CustomDialog);

        View layout = inflater.inflate(R.layout.layout_custom_download_dialog, null);

        // Attaches the layout before the lookups below, so mDialog.findViewById can reach the
        // progress bar.
        mDialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvInfo = (TextView) layout.findViewById(R.id.progressTv);
        DownloadProgressBar progressBar = (DownloadProgressBar) mDialog.findViewById(R.id.progress_seekbar);
        progressBar.setTouch(false);
        // A null or empty message keeps the layout's default text.
        if (tvInfo != null && !TextUtils.isEmpty(loadingMsg)) {
            tvInfo.setText(loadingMsg);
        }
        return mDialog;
    }
}
