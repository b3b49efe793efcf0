package register;

import android.content.Context;

import listener.PushMessageListener;

/** A push registration waiting for its answer: the context and who is told. */
public class RegisterContext {

    public final Context context;
    public final PushMessageListener listener;

    public RegisterContext(Context context, PushMessageListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
