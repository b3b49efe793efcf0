package model;

import android.content.Intent;

/** A command the push client received as an intent, with a label for logs. */
public class CommandMessage {

    public String label;
    public Intent intent;

    /** One line for logs: label, action and extras keys of the intent. */
    public String summary() {
        StringBuilder sb = new StringBuilder();
        sb.append(label == null ? "" : label);
        if (intent != null) {
            sb.append(" action=").append(intent.getAction());
            if (intent.getExtras() != null) {
                sb.append(" extras=").append(intent.getExtras().keySet());
            }
        }
        return sb.toString();
    }
}
