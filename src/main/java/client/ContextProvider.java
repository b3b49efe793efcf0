package client;

import android.content.Context;

/** Hands the push services the application context. */
public class ContextProvider {

    public Context context;

    public Context getContext() {
        return context;
    }
}
