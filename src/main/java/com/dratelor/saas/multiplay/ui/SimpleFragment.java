package com.dratelor.saas.multiplay.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments hosted by JVMultiPlayActivity; mActivity is that host, set on attach.
 */
public abstract class SimpleFragment extends Fragment {

    protected JVMultiPlayActivity mActivity;
    /**
     * Main-thread handler for delayed UI work.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (JVMultiPlayActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
