/*
 * Abstract RecyclerView view holder for one glass cell, declaring the lifecycle, display and
 * native-callback hooks that subclasses implement. Callers on any thread pass content through
 * update, which packs an id and an object into a message for a handler bound to the main looper.
 * That handler then calls refresh with them on the main thread.
 */
package com.dratelor.saas.multiplay.glass.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.multiplay.bean.Glass;

public abstract class BaseGlass extends RecyclerView.ViewHolder {
    private InternalHandler sHandler;
    /**
     * Volatile so a value written by setVisibleToUser on one thread is seen by reads on another.
     */
    protected volatile boolean isVisibleToUser;

    private final int REFRESH_CONTENT = 1;

    public BaseGlass(@NonNull View itemView) {
        super(itemView);
        // The main looper makes refresh run on the UI thread whichever thread calls update.
        sHandler = new InternalHandler(Looper.getMainLooper());
    }

    public void setVisibleToUser(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    public void update(int resid, Object target) {
        // obtainMessage takes a pooled message already targeted at this handler; resid travels in
        // arg1 and target in obj.
        Message message = sHandler.obtainMessage(REFRESH_CONTENT);
        message.arg1 = resid;
        message.obj = target;
        sHandler.sendMessage(message);
    }

    public abstract void connect(boolean glassVisibleToUse);

    public abstract void disconnect();

    public abstract void pause();

    public abstract void resume();

    public abstract void refresh(int resid, @Nullable Object o);

    public abstract void handleNativeCallback(int what, int channelIndex, int nResult, Object pObj);

    public abstract void changeBorderColor(@ColorRes final int border);

    public abstract void changeGlassSize(Glass.Size size);

    public abstract void showAlarmSound(boolean play);

    public abstract void showYtDirectionIcon(int nDirect);

    public abstract void hiddenYtDirectionIcon();

    public abstract void doInteraction(final String command);

    public class InternalHandler extends Handler {
        public InternalHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case REFRESH_CONTENT:
                    refresh(msg.arg1, msg.obj);
                    break;
                // Messages with any other what value are dropped.
                default:
                    break;
            }
        }
    }
}
