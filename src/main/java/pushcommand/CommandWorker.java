package pushcommand;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import model.CommandMessage;
import pushutil.LogUtil2;

/** Handles the push commands received as intents; the handled ones are kept in order. */
public class CommandWorker {

    public Context context;

    private final List<CommandMessage> handled = new ArrayList<>();

    public CommandWorker(Context context) {
        this.context = context;
    }

    /** Handles one command: delivers its intent to this package's receivers. */
    public void process(CommandMessage message) {
        if (message == null || message.intent == null || context == null) {
            return;
        }
        synchronized (handled) {
            handled.add(message);
        }
        Intent intent = new Intent(message.intent);
        intent.setPackage(context.getPackageName());
        LogUtil2.log("CommandWorker", "process " + message.summary());
        context.sendBroadcast(intent);
    }

    public List<CommandMessage> getHandled() {
        synchronized (handled) {
            return new ArrayList<>(handled);
        }
    }
}
