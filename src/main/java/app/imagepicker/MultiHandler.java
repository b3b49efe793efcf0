/*
 * Serves many unrelated owners from one Handler subclass. The int kind, fixed at construction,
 * picks a branch in dispatchMessage or handleMessage, and each branch casts target to the owner
 * type it expects. Kinds 8 and 10 do their work in dispatchMessage. Every other kind goes through
 * the base dispatch into handleMessage. If a kind is paired with the wrong target type, the first
 * message fails with a ClassCastException.
 */
package app.imagepicker;

import AppLogger.LogHelper;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.task.TaskRunnable;

import broadcast.BroadcastDispatcher;
import broadcast.ReceiverEntry;

import com.blankj.utilcode.util.MessengerUtils;
import com.contrarywind.view.WheelView;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.h0_2;
import com.xiaomi.push.service.i0_2;

import core.CallbackRegistry;
import core.PendingBroadcast;

import messenger.SubscriberRegistry;

import model.CommandMessage;

import pushcommand.CommandWorker;

import pushlog.PushLog;

import pushutil.LogUtil2;
import pushutil.ThreadPools;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import pushsync.PushSyncParams;
import pushsync.PushPlatform;
import pushsync.PushSyncState;
import pushsync.SyncTarget;

import support.PushJobState;

import tasks.IndexedTask;

public final class MultiHandler extends Handler {
    /**
     * Kinds and the targets they expect: 0 PhotoPickerView, 1 CommandWorker, 2
     * BroadcastDispatcher, 3 the job object whose jobFinished is called, 4 XMPushService, 5
     * WheelView, 6 CallbackRegistry, 7 a WeakReference to a dialog, 8 SyncTarget, 9
     * MessengerUtils.ServerService, 10 another Handler.
     */
    public final int kind;
    /**
     * Left null by the constructors that take no owner, so it must be assigned before a message
     * reaches a branch that casts it.
     */
    public Object target;

    /**
     * Binds to the calling thread's Looper and leaves target null.
     */
    public MultiHandler(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Fixes kind 3, whose branch only handles message 1 and needs target set by then.
     */
    public MultiHandler(Looper looper) {
        super(looper);
        this.kind = 3;
    }

    public MultiHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    public MultiHandler(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.Handler
    public void dispatchMessage(Message message) {
        // Kind 8 drops every message except 19, and because it never calls the base dispatch,
        // Runnables posted to it do not run.
        switch (this.kind) {
            case 8:
                // obj holds the sync key and arg1 holds the step just finished. The handler moves
                // on to the next step whose state reads "syncing".
                if (message.what == 19) {
                    String syncKey = (String) message.obj;
                    int step = message.arg1;
                    // Locking on the class makes the pending check, the attempt count and the
                    // record or clear happen as one unit across handlers.
                    synchronized (PushSyncState.class) {
                        if (PushSyncState.getInstance(((SyncTarget) this.target).context).isPending(syncKey)) {
                            int attempts = PushSyncState.getInstance(((SyncTarget) this.target).context).getAttemptCount(syncKey);
                            // A key gets at most 10 attempts. For example, at 9 attempts a step
                            // runs and the count becomes 10, and the next message for that key
                            // clears it as no longer pending.
                            if (attempts < 10) {
                                // With no data bundle the reason is "". A bundle without the key
                                // gives null, because Bundle.getString returns null for missing
                                // keys.
                                String reason = message.getData() != null ? message.getData().getString("third_sync_reason") : "";
                                // Step n leads to step n+1. Steps 1 and 2 pass true and no params.
                                // Steps 3 to 6 pass false with params built for Huawei, FCM, COS
                                // and FTOS. The reason is added for 3, 5 and 6 but not for FCM.
                                // For example, arg1 2 with getState(3) "syncing" starts step 3.
                                if (step == 0 && "syncing".equals(PushSyncState.getInstance(((SyncTarget) this.target).context).getState(1))) {
                                    ((SyncTarget) this.target).sync(syncKey, 1, true, null);
                                } else {
                                    if (1 != step || !"syncing".equals(PushSyncState.getInstance(((SyncTarget) this.target).context).getState(2))) {
                                        if (2 == step && "syncing".equals(PushSyncState.getInstance(((SyncTarget) this.target).context).getState(3))) {
                                            HashMap params = PushSyncParams.build(((SyncTarget) this.target).context, PushPlatform.ASSEMBLE_PUSH_HUAWEI);
                                            params.put("third_sync_reason", reason);
                                            ((SyncTarget) this.target).sync(syncKey, 3, false, params);
                                        } else if (3 == step && "syncing".equals(PushSyncState.getInstance(((SyncTarget) this.target).context).getState(4))) {
                                            ((SyncTarget) this.target).sync(syncKey, 4, false, PushSyncParams.build(((SyncTarget) this.target).context, PushPlatform.ASSEMBLE_PUSH_FCM));
                                        } else if (4 == step && "syncing".equals(PushSyncState.getInstance(((SyncTarget) this.target).context).getState(5))) {
                                            HashMap params = PushSyncParams.build(((SyncTarget) this.target).context, PushPlatform.ASSEMBLE_PUSH_COS);
                                            params.put("third_sync_reason", reason);
                                            ((SyncTarget) this.target).sync(syncKey, 5, false, params);
                                        } else if (5 == step && "syncing".equals(PushSyncState.getInstance(((SyncTarget) this.target).context).getState(6))) {
                                            HashMap params = PushSyncParams.build(((SyncTarget) this.target).context, PushPlatform.ASSEMBLE_PUSH_FTOS);
                                            params.put("third_sync_reason", reason);
                                            ((SyncTarget) this.target).sync(syncKey, 6, false, params);
                                        }
                                        // The attempt is recorded even when no step matched, so
                                        // every message 19 for a pending key counts toward the
                                        // limit.
                                        PushSyncState.getInstance(((SyncTarget) this.target).context).recordAttempt(syncKey);
                                        return;
                                    }
                                    ((SyncTarget) this.target).sync(syncKey, 2, true, null);
                                }
                                PushSyncState.getInstance(((SyncTarget) this.target).context).recordAttempt(syncKey);
                                return;
                            }
                            PushSyncState.getInstance(((SyncTarget) this.target).context).clearPending(syncKey);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                // Forwards to the wrapped handler and only prints what it throws, so a failing
                // callback does not escape into the Looper.
                try {
                    ((Handler) this.target).dispatchMessage(message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                // The first message 1 builds the adapter with an empty selection, sets the label
                // and attaches the adapter to the grid. Later messages only swap in a fresh copy
                // of paths and notify. Copying means later changes to paths do not reach the grid
                // until the next message.
                if (message.what == 1) {
                    PhotoPickerView photoPickerView = (PhotoPickerView) this.target;
                    if (photoPickerView.adapter == null) {
                        Context context = photoPickerView.getContext();
                        ArrayList<String> paths = photoPickerView.paths;
                        PickerAdapter pickerAdapter = new PickerAdapter();
                        pickerAdapter.mode = 0;
                        pickerAdapter.items = new ArrayList<>(paths);
                        pickerAdapter.context = context;
                        pickerAdapter.selectedPaths = new LinkedHashSet<>();
                        photoPickerView.adapter = pickerAdapter;
                        photoPickerView.countText.setText(photoPickerView.getContext().getString(2131755533) + "(" + photoPickerView.adapter.selectedPaths.size() + ")");
                        photoPickerView.gridView.setAdapter(photoPickerView.adapter);
                        return;
                    }
                    ArrayList<String> currentPaths = photoPickerView.paths;
                    photoPickerView.adapter.items = new ArrayList<>(currentPaths);
                    photoPickerView.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1: {
                CommandWorker commandWorker = (CommandWorker) this.target;
                Intent intent = (Intent) message.obj;
                // The Intent is wrapped with an empty label, logged, and processed on the shared
                // executor. If building the log summary throws, the message is logged as an error
                // and not executed. A null intent or context is only logged.
                if (intent != null && (Context) commandWorker.context != null) {
                    CommandMessage commandMessage = new CommandMessage();
                    commandMessage.label = "";
                    commandMessage.intent = intent;
                    try {
                        LogUtil2.log("CommandWorker", "received msg : ".concat(String.valueOf(commandMessage.summary())));
                    } catch (Exception e) {
                        LogHelper.logError(e, new StringBuilder("handle message err : "), "CommandWorker");
                        return;
                    }
                    ThreadPools.executor.execute(new i0_2(commandWorker, commandMessage, 2, false));
                } else {
                    LogUtil2.log("CommandWorker", " handleMessage error: intent : " + intent + ", mContext: " + (Context) commandWorker.context);
                }
                return;
            }
            case 2:
                if (message.what == 1) {
                    // Drains in rounds. Under the receivers lock it copies and clears the pending
                    // list, then delivers outside the lock so receivers can queue more. The loop
                    // repeats until the list is empty, so broadcasts queued during delivery go out
                    // in the same call. Entries marked dead are skipped.
                    BroadcastDispatcher dispatcher = (BroadcastDispatcher) this.target;
                    while (true) {
                        int size;
                        PendingBroadcast[] broadcasts;
                        synchronized (dispatcher.receivers) {
                            size = dispatcher.pending.size();
                            if (size <= 0) {
                                return;
                            }
                            broadcasts = new PendingBroadcast[size];
                            dispatcher.pending.toArray(broadcasts);
                            dispatcher.pending.clear();
                        }
                        for (int i = 0; i < size; i++) {
                            PendingBroadcast pendingBroadcast = broadcasts[i];
                            int receiverCount = ((ArrayList) pendingBroadcast.receivers).size();
                            for (int j = 0; j < receiverCount; j++) {
                                ReceiverEntry entry = (ReceiverEntry) ((ArrayList) pendingBroadcast.receivers).get(j);
                                if (!entry.dead) {
                                    entry.receiver.onReceive(dispatcher.appContext, (Intent) pendingBroadcast.intent);
                                }
                            }
                        }
                    }
                }
                // Reached only when what is not 1, because the drain loop above leaves only by
                // returning.
                super.handleMessage(message);
                return;
            case 3:
                if (message.what == 1) {
                    // Passing false to jobFinished asks for no reschedule. Job id 1 also clears
                    // the shared running flag.
                    JobParameters jobParameters = (JobParameters) message.obj;
                    PushLog.log("Job finished " + jobParameters.getJobId());
                    ((com.xiaomi.push.service.d_2) this.target).jobFinished(jobParameters, false);
                    if (jobParameters.getJobId() == 1) {
                        PushJobState.setRunning(false);
                        return;
                    }
                    return;
                }
                return;
            case 4: {
                super.handleMessage(message);
                if (message == null) {
                    return;
                }
                int what = message.what;
                XMPushService pushService = (XMPushService) this.target;
                // Message 17 restarts the service with its Intent and start id 1. Any Throwable is
                // swallowed, including a bad cast of obj.
                if (what == 17) {
                    try {
                        Object obj = message.obj;
                        if (obj != null) {
                            pushService.onStart((Intent) obj, 1);
                        }
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                if (what == 18) {
                    try {
                        // The reply's what is set to 18 and it carries the region under
                        // "xmsf_region". A null replyTo or a send failure is swallowed.
                        Message reply = Message.obtain((Handler) null, 0);
                        reply.what = 18;
                        Bundle bundle = new Bundle();
                        bundle.putString("xmsf_region", h0_2.a(pushService.getApplicationContext()).b());
                        reply.setData(bundle);
                        message.replyTo.send(reply);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                return;
            }
            case 5: {
                int what = message.what;
                WheelView wheelView = (WheelView) this.target;
                // 1000 redraws, 2000 settles the wheel, and 3000 posts task 17 after 200 ms, but only if
                // a listener is set. Other codes are ignored.
                if (what != 1000) {
                    if (what != 2000) {
                        if (what == 3000 && wheelView.onItemSelectedListener != null) {
                            wheelView.postDelayed(new TaskRunnable(17, wheelView), 200);
                            return;
                        }
                        return;
                    }
                    wheelView.smoothScroll(WheelView.ACTION.FLING);
                    return;
                }
                wheelView.invalidate();
                return;
            }
            case 6: {
                int what = message.what;
                CallbackRegistry registry = (CallbackRegistry) this.target;
                // Callbacks are one-shot: each is removed on first delivery, so a repeated what
                // finds nothing and returns. ConcurrentHashMap holds no null values, so a null
                // from remove means another thread took the entry between the check and the
                // remove. In that case IndexedTask(0) runs instead.
                if (!((ConcurrentHashMap) registry.callbacks).containsKey(what)) {
                    return;
                }
                Runnable callback = registry.callbacks.remove(Integer.valueOf(what));
                if (callback != null) {
                    ThreadPools.executor.execute(callback);
                    return;
                }
                ThreadPools.executor.execute(new IndexedTask(0));
                return;
            }
            case 7: {
                int what = message.what;
                // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL, and obj is the listener to call. The dialog passed comes from
                // the weak reference and is null once collected. what 1 carries the dialog itself
                // to dismiss.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                return;
            }
            case 9: {
                int what = message.what;
                MessengerUtils.ServerService service = (MessengerUtils.ServerService) this.target;
                // Client bookkeeping keyed by arg1: 0 stores the replyTo Messenger, 1 removes it,
                // 2 forwards the message to the clients. Anything else goes to the base class.
                if (what != 0) {
                    if (what != 1) {
                        if (what != 2) {
                            super.handleMessage(message);
                            return;
                        } else {
                            int serviceFlag = MessengerUtils.WHAT_SEND;
                            // The message goes to the clients first. Then, if its data names a
                            // "MESSENGER_UTILS" key with a registered subscriber, that subscriber
                            // also gets the bundle. A missing key or subscriber ends quietly.
                            service.sendMsg2Client(message);
                            Bundle data = message.getData();
                            if (data != null) {
                                String key = data.getString("MESSENGER_UTILS");
                                if (key == null) {
                                    return;
                                }
                                MessengerUtils.MessageCallback subscriber = SubscriberRegistry.subscribers.get(key);
                                if (subscriber == null) {
                                    return;
                                } else {
                                    subscriber.messageCall(data);
                                }
                            }
                            return;
                        }
                    }
                    service.mClientMap.remove(Integer.valueOf(message.arg1));
                    return;
                }
                service.mClientMap.put(message.arg1, message.replyTo);
                return;
            }
            case 10:
                ((Handler) this.target).handleMessage(message);
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }

    /**
     * Kind 5 on the calling thread's Looper. The wheel posts its redraw, settle and selection
     * codes here.
     */
    public MultiHandler(WheelView wheelView) {
        super();
        this.kind = 5;
        this.target = wheelView;
    }
}
