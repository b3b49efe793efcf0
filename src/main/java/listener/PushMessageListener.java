package listener;

import android.content.Context;

/** Told the push registration's outcome: the reg id, and the bind status with its detail. */
public interface PushMessageListener {

    void onReceiveRegId(Context context, String regId);

    void onBind(Context context, int status, String detail);
}
