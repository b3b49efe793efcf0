package accessibility;

import android.os.Bundle;

/** The arguments an accessibility action is performed with. */
public class ActionArguments {

    public Bundle bundle;

    public ActionArguments() {
    }

    public ActionArguments(Bundle bundle) {
        this.bundle = bundle;
    }
}
