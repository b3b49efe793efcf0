package base;

import android.content.Context;

/** An add-on of the push client, registered once the client has started. */
public interface Plugin {

    void register(Context context);
}
