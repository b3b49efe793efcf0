// Stand-in for AndroidUtilCode's MessengerUtils (com.blankj.utilcode, not served here): the service
// side that keeps the clients' reply Messengers by id (message 0 adds, 1 removes) and passes a sent
// message (2) on to every client.
package com.blankj.utilcode.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

public final class MessengerUtils {
    public static final int WHAT_SUBSCRIBE = 0;
    public static final int WHAT_UNSUBSCRIBE = 1;
    public static final int WHAT_SEND = 2;

    private MessengerUtils() {
    }

    /** A subscriber of the messages sent under its key. */
    public interface MessageCallback {
        void messageCall(android.os.Bundle data);
    }

    public static class ServerService extends Service {
        public final ConcurrentHashMap<Integer, Messenger> mClientMap = new ConcurrentHashMap<>();
        private Messenger mServer;

        /** The Handler that receives the clients' messages; null until set by the app. */
        protected android.os.Handler mServerHandler;

        @Override
        public IBinder onBind(Intent intent) {
            if (mServerHandler == null) {
                return null;
            }
            if (mServer == null) {
                mServer = new Messenger(mServerHandler);
            }
            return mServer.getBinder();
        }

        /** Sends a copy of the message to every subscribed client; a client that is gone is dropped. */
        public void sendMsg2Client(Message msg) {
            for (java.util.Map.Entry<Integer, Messenger> entry : mClientMap.entrySet()) {
                Message copy = Message.obtain(msg);
                try {
                    entry.getValue().send(copy);
                } catch (RemoteException e) {
                    mClientMap.remove(entry.getKey());
                }
            }
        }
    }
}
