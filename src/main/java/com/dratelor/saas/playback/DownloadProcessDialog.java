/*
 * Shows a centred download progress dialog whose bar and percentage label are driven from outside
 * through updateProgress, and whose cancel button is forwarded to the listener held by the base
 * dialog class. initView must run before updateProgress, because it binds the views that
 * updateProgress writes to. setFinish marks the download as done, so later cancel clicks are
 * ignored.
 */
package com.dratelor.saas.playback;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.fragment.BaseDialogFragment;
import com.dratelor.saas.ui.widget.DownloadProgressBar;

public class DownloadProcessDialog extends BaseDialogFragment implements View.OnClickListener{
    private DownloadProgressBar progressSeekBar;
    private TextView tv_progress;
    private Button cancel_download;
    private Button go_to_see_video;
    private String filePath;
    /**
     * Set by setFinish; once true, onClick stops forwarding cancel clicks.
     */
    private boolean isFinish;
    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.download_dialog_progress, null);
        return view;
    }

    @Override
    public void initView(View view) {
        progressSeekBar = (DownloadProgressBar) view.findViewById(R.id.progress_seekbar);
        // Disables touch so the user cannot drag the bar; only updateProgress moves it.
        progressSeekBar.setTouch(false);
        tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        cancel_download = (Button) view.findViewById(R.id.cancel_download);
        cancel_download.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.cancel_download){
            // After the download has finished there is nothing to cancel, so the click is
            // swallowed.
            if (isFinish){
                return;
            }
            if (null!=onViewClickListener){
                onViewClickListener.onViewClick(R.id.cancel_download);
            }
        }
    }

    public void updateProgress(int progress,String filePath){
        this.progressSeekBar.setProgress(progress);
        // Renders the raw value with a percent sign, e.g. 42 becomes 42%; the value is not clamped
        // here.
        this.tv_progress.setText(progress+"%");
        this.filePath=filePath;
    }
    @Override
    public int setDialogGravity(){
        return Gravity.CENTER;
    }

    @Override
    public int setDialogWidth(DisplayMetrics displayMetrics) {
        // Ninety percent of the screen width, e.g. 1080 px gives 972 px; integer division
        // truncates any fraction.
        return displayMetrics.widthPixels*9/10;
    }

    @Override
    public int setDialogHeight(DisplayMetrics displayMetrics) {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        // the button is never bound from the layout, so it may be absent
        if (go_to_see_video != null) {
            go_to_see_video.setEnabled(true);
        }
    }

    @Override
    public void setOnViewClickListener(onViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
