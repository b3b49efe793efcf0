/*
 * Runs one small job when executed, chosen by kind, and takes its inputs from the three untyped
 * fields extra, payload and target. Each kind from 0 to 8 has its own branch, and any other value
 * falls to the default branch. That branch hands a work item to a processor's handler. Each branch
 * casts the fields to the types it expects, so the constructor or caller must fill them in the
 * layout of that branch. A field holding another type fails with a ClassCastException when run()
 * reaches the cast. Only kind 1 reposts the same instance, on the view's animation queue, until
 * its scroller finishes.
 */
package app.imagecompress;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.Logger;
import com.android.volley.ExecutorDelivery;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import appbar.HeaderBehavior;

import bind.BindResult;

import callback.ResultCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.xiaomi.push.service.H;
import com.xiaomi.push.service.i0_2;

import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import listener.PushMessageListener;

import model.WorkGenerationalId;

import assemble.AppRegistration;
import pushsync.PushPlatform;
import assemble.PushRegistry;
import pushsync.PushSyncParams;

import pushlog.PushLog;

import register.RegisterContext;

import reply.ReplyCallable;
import reply.ReplyConsumer;

import response.CallbackResult;

import task.ReplyTask;

import text.Strings;

import util.ClassUtils;
import util.JavaCalls;
import util.LogWriter;

import utils.PackageManagerHelper;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import work.ExecutionListener;
import work.WorkItem;
import work.WorkProcessor;

import wrapper.CallbackWrapper;

// Runnable that does one of several small jobs, chosen by kind
public final class DispatchTask implements Runnable
{
    /**
     * Secondary input: a Throwable, handler, listener, behavior, future, platform or pending
     * result, depending on kind.
     */
    public Object extra;
    /**
     * Primary input of the selected job, such as a callback wrapper, request, intent, registration
     * id or log message.
     */
    public Object payload;
    /**
     * Object the job acts on or delivers to, such as a result, view, consumer, context or log
     * writer.
     */
    public Object target;
    /**
     * Selects the branch in run(); fixed at construction.
     */
    public final int kind;

    /**
     * Leaves all three inputs null, so the caller must assign them before the task runs.
     */
    public DispatchTask(int kind)
    {
        this.kind = kind;
    }

	/**
	 * Stores the arguments into the fields of the same names.
	 */
	public DispatchTask(Object extra, Object payload, Object target, int kind, boolean isPostMain) {
		this.kind = kind;
		this.extra=extra;
		this.payload=payload;
		this.target=target;
	}

	 /**
	  * Maps positions differently from the other constructor: the first argument becomes payload,
	  * the second target and the third extra.
	  */
	 public DispatchTask(Object obj, Object obj1, Object obj2, int kind1) {
		this.kind = kind1;
		this.payload = obj;
		this.target = obj1;
		this.extra = obj2;
		
	 }

	/**
	 * Fixes kind 7, the log-append job, with the writer as target, the message as payload and an
	 * optional Throwable as extra.
	 */
	public DispatchTask(LogWriter log,String val1, Throwable t) {
		this.kind = 7;
		this.target = log;
		this.payload = val1;
		this.extra = t;
	}

	@Override
    public final void run()
    {
        switch(kind)
        {
        case 0:
        {
            // The wrapped callback receives the outcome in both branches below.
            ResultCallback callback = (ResultCallback) ((CallbackWrapper) payload).callback;
            Object result = target;
            // A CallbackResult in target is unpacked into its four parts. Anything else, including
            // null, is reported as a failure carrying the Throwable from extra.
            if(result != null && result instanceof CallbackResult)
            {
                CallbackResult callbackResult = (CallbackResult) result;
                callback.callback(callbackResult.success, callbackResult.data, callbackResult.message, callbackResult.error);
            }
            else
            {
                callback.callback(false, null, null, (Throwable) extra);
            }
            return;
        }
        case 1:
        {
            // Fling step for an app bar header: the view in target is scrolled by the behavior's
            // scroller and the coordinator layout in payload.
            View child = (View) target;
            if(child != null)
            {
                HeaderBehavior behavior = (HeaderBehavior) extra;
                OverScroller scroller = behavior.scroller;
                if(scroller != null)
                {
                    // While the scroller still has offset left, the header is moved to its current
                    // Y and this task reposts itself for the next animation frame, so one instance
                    // drives the whole fling.
                    boolean computeScrollOffset = scroller.computeScrollOffset();
                    CoordinatorLayout parent = (CoordinatorLayout) payload;
                    if(computeScrollOffset)
                    {
                        behavior.setHeaderTopBottomOffset(parent, child, behavior.scroller.getCurrY(), Integer.MIN_VALUE, Integer.MAX_VALUE);
                        child.postOnAnimation(this);
                    }
                    else
                    {
                        // The same extra object is cast both to HeaderBehavior and to
                        // AppBarLayout.Behavior, so it must be both. The end of the fling is
                        // reported as a stop of nested scroll type 1.
                        AppBarLayout.Behavior baseBehavior = (AppBarLayout.Behavior) extra;
                        AppBarLayout layout = (AppBarLayout) child;
                        baseBehavior.onStopNestedScroll(parent, layout, layout, 1);
                        // Lift-on-scroll layouts refresh their drawable state so their lifted look
                        // matches the final offset.
                        if(layout.isLiftOnScroll())
                            layout.refreshDrawableState();
                    }
                }
            }
            return;
        }
        case 2:
        {
            Object result = null;
            try
            {
                // An exception from the callable is swallowed and leaves result null, so the
                // consumer still gets a reply, just a null one.
                result = ((ReplyCallable) payload).call();
            }
            catch(Exception e)
            {
            }
            ReplyConsumer consumer = (ReplyConsumer) target;
            // The reply goes back through the Handler in extra, so the consumer runs on that
            // handler's thread and not on this one.
            ReplyTask replyTask = new ReplyTask(consumer, result, 5);
            ((Handler) extra).post(replyTask);
            return;
        }
        case 3:
        {
            String regId = (String) payload;
            boolean empty = TextUtils.isEmpty(regId);
            RegisterContext registerContext = (RegisterContext) extra;
            // The registration id is reported only when non-empty; onBind below is called either
            // way with the bind status and detail.
            if(!empty)
                registerContext.listener.onReceiveRegId(registerContext.context, regId);
            PushMessageListener listener = registerContext.listener;
            Context context = registerContext.context;
            BindResult bindResult = (BindResult) target;
            listener.onBind(context, bindResult.status, bindResult.detail);
            return;
        }
        case 4:
        {
            Request request = (Request) payload;
            // A cancelled request gets its response posted directly. The markers and the follow-up
            // runnable below are skipped for it.
            if(request.isCanceled())
            {
                // Runnable::run makes ExecutorDelivery run the delivery right away on this thread.
                new ExecutorDelivery(Runnable::run).postResponse(request, (Response) target);
            }
            else
            {
                Response response = (Response) target;
                VolleyError error = response.error;
                // A response with an error goes out through postError, and one without through
                // postResponse.
                if(error == null)
                    new ExecutorDelivery(Runnable::run).postResponse(request, response);
                else
                    new ExecutorDelivery(Runnable::run).postError(request, error);
                // An intermediate response is marked as such, because more responses follow;
                // otherwise the request is marked done.
                if(response.intermediate)
                    request.addMarker("intermediate-response");
                else
                    request.addMarker("done");
                i0_2 runnable = (i0_2) extra;
                if(runnable != null)
                    runnable.run();
            }
            return;
        }
        case 5:
        {
            // Defaults to true, so a failed or interrupted wait on the future reports that the
            // work needs rescheduling.
            boolean needsReschedule = true;
            try
            {
                needsReschedule = (Boolean) ((SettableFuture) extra).get();
            }
            catch(InterruptedException | ExecutionException e)
            {
            }
            ((ExecutionListener) payload).onExecuted((WorkGenerationalId) target, needsReschedule);
            return;
        }
        case 6:
        {
            // Payload is a "~"-separated string. The first non-empty part starting with "token:"
            // supplies the token, taken from after its first colon. For example "a~token:abc~b"
            // gives "abc".
            if(!TextUtils.isEmpty((String) payload))
            {
                String token = "";
                for(String part : ((String) payload).split("~"))
                {
                    if(!TextUtils.isEmpty(part) && part.startsWith("token:"))
                    {
                        token = part.substring(part.indexOf(":") + 1);
                        break;
                    }
                }
                if(!TextUtils.isEmpty(token))
                {
                    PushLog.log("ASSEMBLE_PUSH : receive correct token");
                    Context context = (Context) target;
                    PushPlatform platform = (PushPlatform) extra;
                    // Locking on the PushSyncParams class serializes this preferences update with
                    // other code that locks the same class.
                    synchronized(PushSyncParams.class)
                    {
                        String key = PushSyncParams.getTokenKey(platform);
                        if(TextUtils.isEmpty(key))
                        {
                            PushLog.log("ASSEMBLE_PUSH : can not find the key of token used in sp file");
                        }
                        else
                        {
                            SharedPreferences.Editor editor = context.getSharedPreferences("mipush_extra", 0).edit();
                            // Saves the new token under the platform's key, along with the current
                            // registration token as last_check_token.
                            editor.putString(key, token).putString("last_check_token", ((AppRegistration) PushRegistry.getInstance(context).registration).token);
                            // Only these two platforms also record a version number, read by
                            // reflection from a constant class. If the lookup fails, 0 is stored.
                            if(platform == PushPlatform.ASSEMBLE_PUSH_FTOS || platform == PushPlatform.ASSEMBLE_PUSH_FCM)
                            {
                                String versionKey = PushSyncParams.getTokenKey(platform) + "_version";
                                Object versionCode = null;
                                try
                                {
                                    versionCode = JavaCalls.getStaticField(ClassUtils.loadClass(null, "com.xiaomi.assemble.control.AssembleConstants"), null, "ASSEMBLE_VERSION_CODE");
                                }
                                catch(Exception e)
                                {
                                    Log.w("JavaCalls", "Meet exception when call getStaticField 'ASSEMBLE_VERSION_CODE' in com.xiaomi.assemble.control.AssembleConstants, " + e);
                                }
                                Integer integer = (Integer) versionCode;
                                editor.putInt(versionKey, integer != null ? integer.intValue() : 0);
                            }
                            // Clears syncingToken in the same apply() as the token write.
                            editor.putString("syncingToken", "");
                            editor.apply();
                            PushLog.log("ASSEMBLE_PUSH : update sp file success!  " + token);
                        }
                    }
                    // Sync runs after the lock is released, and runs even when no preference key
                    // was found.
                    PushSyncParams.syncToken((Context) target);
                    return;
                }
                PushLog.log("ASSEMBLE_PUSH : receive incorrect token");
                return;
            }
            return;
        }
        case 7:
        {
            List lines = LogWriter.pendingLines;
            String time = LogWriter.dateFormat.format(new Date());
            LogWriter writer = (LogWriter) target;
            // Each entry is "time tag message " paired with the optional Throwable from extra.
            String line = String.format("%1$s %2$s %3$s ", time, writer.tag, (String) payload);
            Throwable error = (Throwable) extra;
            lines.add(new Pair(line, error));
            // Drops the oldest lines once the buffer grows too large
            if(lines.size() > 20000)
            {
                int dropped = lines.size() - 19950;
                for(int n = 0; n < dropped; n++)
                {
                    // The size check and the catch keep a concurrently shrunk list from stopping
                    // the trim loop.
                    try
                    {
                        List pending = LogWriter.pendingLines;
                        if(pending.size() > 0)
                            pending.remove(0);
                    }
                    catch(IndexOutOfBoundsException e)
                    {
                    }
                }
                List pending = LogWriter.pendingLines;
                String notice = String.format("%1$s %2$s %3$s ", LogWriter.dateFormat.format(new Date()), writer.tag,
                        Strings.surround(dropped, "flush ", " lines logs."));
                pending.add(new Pair(notice, null));
            }
            try
            {
                // Writes out the pending lines. A failure is logged under the writer's tag rather
                // than thrown to the caller.
                LogWriter.writeLogs(writer);
            }
            catch(Exception e)
            {
                Log.e(writer.tag, "", e);
            }
            return;
        }
        case 8:
        {
            // The broadcast was kept open through this pending result, so it has to be finished
            // once the proxy components are updated.
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) extra;
            Context context = (Context) target;
            Intent intent = (Intent) payload;
            try
            {
                // Each flag defaults to false, so a proxy whose extra is missing is disabled.
                boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow
                        + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy ("
                        + storageNotLow + "), NetworkStateProxy (" + networkState + "), ";
                Logger.get().debug(ConstraintProxyUpdateReceiver.class.getSimpleName(), message);
                PackageManagerHelper.setComponentEnabled(context, PackageManagerHelper.CONSTRAINT_PROXY + "$BatteryNotLowProxy", batteryNotLow);
                PackageManagerHelper.setComponentEnabled(context, PackageManagerHelper.CONSTRAINT_PROXY + "$BatteryChargingProxy", batteryCharging);
                PackageManagerHelper.setComponentEnabled(context, PackageManagerHelper.CONSTRAINT_PROXY + "$StorageNotLowProxy", storageNotLow);
                PackageManagerHelper.setComponentEnabled(context, PackageManagerHelper.CONSTRAINT_PROXY + "$NetworkStateProxy", networkState);
            }
            finally
            {
                // Finishing in finally completes the broadcast even if enabling or disabling a
                // component throws.
                pendingResult.finish();
            }
            return;
        }
        default:
	        ((WorkProcessor) (payload)).handler.handle((WorkItem) (target), (H) (extra));
	        return;
        }
    }
}
