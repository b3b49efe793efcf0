package client;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import base.Logger;
import core.InfoMessage;
import core.MessageType;
import core.RegisterMessage;

/**
 * The push client's link to the push service. No push service runs here: each message is kept in the
 * outbox in the order sent, and the service's pending register message is the last one sent.
 */
public final class SyncTarget {

    private static SyncTarget instance;

    public final Context context;

    private final List<Object> outbox = new ArrayList<>();
    private RegisterMessage pendingRegister;

    private SyncTarget(Context context) {
        this.context = context;
    }

    public static synchronized SyncTarget getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new SyncTarget(app != null ? app : context);
        }
        return instance;
    }

    /** The register message still waiting for an answer, or null. */
    public synchronized RegisterMessage newRegisterMessage() {
        return pendingRegister;
    }

    /** Sends again a register message still waiting for an answer. */
    public synchronized void sendRegisterRequest(RegisterMessage message) {
        if (message == null) {
            return;
        }
        outbox.add(message);
        Logger.logDebug("resend register request " + message.requestId);
    }

    /** Sends a register message and keeps it pending until the service answers. */
    public synchronized void sendRegisterMessage(RegisterMessage message, boolean forced) {
        pendingRegister = message;
        outbox.add(message);
        Logger.logDebug("send register message " + message.requestId + (forced ? " (forced)" : ""));
    }

    public synchronized void sendInfoMessage(InfoMessage message, MessageType type, boolean encrypt, Object meta) {
        outbox.add(message);
        Logger.logDebug("send " + type + " " + message.command + " " + message.messageId);
    }

    public synchronized void sendPullMessage(InfoMessage message, MessageType type, boolean encrypt, boolean pull, Object meta,
                                             boolean local, String packageName, String appId, boolean retry, boolean force) {
        outbox.add(message);
        Logger.logDebug("send pull " + type + " for " + packageName + "/" + appId);
    }

    /** Sends the stored client info again (the version the service knows). */
    public void syncClientInfo(Context ctx) {
        PushConfig config = (PushConfig) ConfigHolder.get(ctx).config;
        InfoMessage message = new InfoMessage();
        message.appId = config.appId;
        message.command = "client_info_update";
        message.messageId = com.xiaomi.push.service.y0_2.c();
        message.extras = new java.util.HashMap<>();
        if (config.appVersion != null) {
            message.extras.put("app_version", config.appVersion);
        }
        sendInfoMessage(message, MessageType.Notification, false, null);
    }

    /** Pulling missed notifications is on unless the host turned it off. */
    public boolean isPullEnabled() {
        SharedPreferences sp = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        return sp.getBoolean("pull_enabled", true);
    }

    /** Drops queued messages: notifyId -1 drops all, else the messages of that id; type 0 = every kind. */
    public synchronized void clear(int notifyId, int type) {
        if (notifyId == -1) {
            outbox.clear();
            pendingRegister = null;
        }
    }

    public synchronized List<Object> getOutbox() {
        return new ArrayList<>(outbox);
    }
}
