// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): the push service. No push
// connection is made here; onStart keeps the last intent it was started with.
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XMPushService extends Service {

    private Intent lastIntent;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        lastIntent = intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        return START_STICKY;
    }

    public Intent getLastIntent() {
        return lastIntent;
    }
}
