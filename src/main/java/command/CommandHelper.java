package command;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.util.List;

/** Builds the push client's command results and hands them to the host's push receiver. */
public final class CommandHelper {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    private CommandHelper() {
    }

    /** 0: not registered, 1: registration being closed (unregistered), 2: registered. */
    public static int getRegStatus(Context context) {
        return context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).getInt("reg_status", 0);
    }

    public static MiPushCommandMessage createCommand(String command, List<String> arguments, long resultCode,
                                                     String reason, String category, Object meta) {
        return new MiPushCommandMessage(command, arguments, resultCode, reason);
    }

    /** Broadcasts the command result to the host's receivers of this package. */
    public static void sendCommand(Context context, MiPushCommandMessage message) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("message_type", 3);
        intent.putExtra("key_command", message);
        context.sendBroadcast(intent);
    }
}
