/*
 * Runs one of 29 jobs chosen by flag (0 to 28, and any other value behaves like 28), each casting
 * taskScheduler to the type that job expects and acting on it once. Jobs include posting a delayed
 * refresh step, recreating an activity, paging image paths out of MediaStore, an auto-scroll loop
 * that reposts itself each animation frame, handing a download to a service under a status lock,
 * reading Room's invalidated tables and notifying observers, and rebuilding a toolbar menu. Flag
 * and target are fixed at construction, so a wrong pairing only fails as a ClassCastException when
 * run. collectInvalidatedTables is called from flag 15 inside a transaction, and equals is widened
 * only for flag 10.
 */
package app.task;

import A4.DelayedRefreshStep;

import G0.ComponentHolder;
import G0.PendingChangeComponent;

import M0.TaskOutcome;

import W3.StarterConnectionHolder;
import W3.DownloadServiceLocator;
import W3.DownloadStarter;
import W3.DownloadService;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.transition.ChangeBounds;
import android.transition.TransitionSet;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.imagepicker.PhotoPickerView;

import com.contrarywind.view.WheelView;
import com.journeyapps.barcodescanner.BarcodeView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import g.WindowCallbackWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import androidx.appcompat.view.menu.MenuBuilder;

import m.PendingStateTextView;

import o5.Closeables;

import p5.StarterConnection;

/**
 * 根据 flag 在 run() 中执行对应的任务
 */

public final class TaskRunnable implements Runnable {

    /**
     * Picks the branch of run() and of equals(); it never changes after construction.
     */
    public final int flag;
    /**
     * Its real type depends on flag, and a mismatch fails at the cast in run(), not here.
     */
    public final Object taskScheduler;

    public TaskRunnable(int flag, Object taskScheduler) {
        this.flag = flag;
        this.taskScheduler = taskScheduler;
    }

    /**
     * Collects column 0 of every row with invalidated = 1 into an IntSetBuilder and, only when at
     * least one was found, runs the tracker's resetStatement. If reading fails, the cursor is
     * closed with the error and the error is rethrown, so the reset never runs.
     */
    public B5.IntSetBuilder collectInvalidatedTables() {
        c0.TableChangeTracker tracker = (c0.TableChangeTracker) this.taskScheduler;
        B5.IntSetBuilder invalidated = new B5.IntSetBuilder();
        // Column 0 of each matching row must be readable as an int, since that is what gets
        // collected.
        Cursor cursor = tracker.database.query(new f0.SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0));
        try {
            while (cursor.moveToNext()) {
                invalidated.add(Integer.valueOf(cursor.getInt(0)));
            }
        } catch (Throwable error) {
            Closeables.closeFinally(cursor, error);
            throw error;
        }
        // Reached only on the normal path; the catch already closed the cursor before rethrowing.
        cursor.close();
        u2.SetBuilders.build(invalidated);
        // The statement in resetStatement runs only when at least one row matched. An empty result
        // is returned as is.
        if (!invalidated.elements.isEmpty()) {
            if (!(tracker.resetStatement != null)) {
                throw new IllegalStateException("Required value was null.");
            }
            g0.UpdateStatement statement = tracker.resetStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            statement.executeUpdateDelete();
        }
        return invalidated;
    }

    /**
     * With flag 10 this runnable also equals the W3.DownloadLauncher it wraps, so equality-based collection
     * operations given that object match it.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.flag) {
            case 10:
                return super.equals(obj) || obj == ((W3.DownloadLauncher) this.taskScheduler);

            default:
                return super.equals(obj);
        }
    }

    @Override
    public final void run() {
        switch (this.flag) {
            case  0:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.taskScheduler;
                DelayedRefreshStep delayedTask = new DelayedRefreshStep(0, smartRefreshLayout, false);
                // The follow-up DelayedRefreshStep runs two seconds later on A0. This run returns at once.
                smartRefreshLayout.postDelayed(delayedTask, 2000);
                return;
            case  1:
                Activity compatActivity = (Activity) this.taskScheduler;
                // Recreate only when the activity is not finishing and B.ActivityRecreator.recreate returns false.
                if (!compatActivity.isFinishing() && !B.ActivityRecreator.recreate(compatActivity)) {
                    compatActivity.recreate();
                }
                return;
            case  2:
                ComponentHolder host = (ComponentHolder) this.taskScheduler;
                boolean pending = host.component.changePending;
                PendingChangeComponent component = host.component;
                // When changePending is set, settleChange(false) must run before completeUpdate().
                if (pending) {
                    component.settleChange(false);
                }
                // completeUpdate() runs whether or not a change was pending.
                component.completeUpdate();
                return;
            case  3:
                PhotoPickerView photoPickerView = (PhotoPickerView) this.taskScheduler;
                // Matches JPEG and PNG, newest first by date_modified; each run queries again from
                // the start and skips ahead.
                Cursor query = photoPickerView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, "date_modified DESC");
                int count = 0;
                // Reading goes on from position spanCount, and spanCount moves on by the rows read, so each run
                // reads the next page.
                query.moveToPosition(photoPickerView.spanCount - 1);
                while (query.moveToNext()) {
                    int next = count + 1;
                    // The cap is checked before a row is read, so at most 100 rows are consumed
                    // per run.
                    if (count >= 100) {
                        break;
                    }
                    String string = query.getString(query.getColumnIndex("_data"));
                    // Missing files are skipped but still counted, keeping spanCount in step with the
                    // cursor. Example: 100 rows, 3 missing, gives 97 paths and spanCount += 100.
                    if (new File(string).exists()) {
                        photoPickerView.paths.add(string);
                    }
                    count = next;
                }
                query.close();
                // Rows consumed, missing files included, so the next run starts right after this
                // page.
                photoPickerView.spanCount += count;
                photoPickerView.loading = false;
                // A short page means the cursor ran out, so finished marks the end. Message 1 is sent in
                // every case.
                if (count < 100) {
                    photoPickerView.finished = true;
                }
                photoPickerView.handler.sendEmptyMessage(1);
                return;
            case  4:
                L0.InstantDismissPopup popup = (L0.InstantDismissPopup) ((L0.PopupHolder) this.taskScheduler).b;
                if (popup.dismissAtOnce) {
                    L0.InstantDismissPopup.dismissNow(popup);
                    return;
                } else {
                    popup.dismiss();
                    return;
                }
            case  5:
                M0.ListenableTask task = (M0.ListenableTask) this.taskScheduler;
                // Nothing happens until outcome is set. A non-null value goes to the listeners,
                // otherwise the error goes to M0.ListenableTask.notifyFailure.
                if (task.outcome != null) {
                    // outcome and its value are read once, outside the lock; only the listener
                    // loop is synchronized.
                    TaskOutcome result = task.outcome;
                    Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            // Listeners run from a copy, so changes to task.resultListeners during onResult do
                            // not disturb the loop. They run while holding the task's monitor.
                            Iterator listeners = new ArrayList(task.resultListeners).iterator();
                            while (listeners.hasNext()) {
                                ((M0.ResultListener) listeners.next()).onResult(value);
                            }
                        }
                    } else {
                        M0.ListenableTask.notifyFailure(task, result.error);
                    }
                }
                return;
            case  6:
                P.ListAutoScroller scrollHelper = (P.ListAutoScroller) this.taskScheduler;
                // Each tick runs only while animating is set. The first tick after needsReset is set
                // resets the scroller's start and frame time to now and clears the stop time to -1.
                if (scrollHelper.animating) {
                    if (scrollHelper.needsReset) {
                        scrollHelper.needsReset = false;
                        P.ScrollRamp startScroller = scrollHelper.ramp;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        startScroller.startTime = currentAnimationTimeMillis;
                        startScroller.stopTime = -1L;
                        startScroller.lastDeltaTime = currentAnimationTimeMillis;
                        startScroller.stopValue = 0.5f;
                    }
                    P.ScrollRamp scroller = scrollHelper.ramp;
                    long stopTime = scroller.stopTime;
                    // Scrolling goes on while no stop time is set, or it plus rampDown has not passed,
                    // and canTargetScroll() still returns true. Otherwise animating is cleared and the loop
                    // ends.
                    if ((stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= stopTime + scroller.rampDown) && scrollHelper.canTargetScroll()) {
                        // A single ACTION_CANCEL is sent to target so its own touch handling lets go
                        // while scrolling is driven here.
                        if (scrollHelper.needsCancel) {
                            scrollHelper.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            scrollHelper.target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // lastDeltaTime stays 0 until the start step above has run.
                        if (scroller.lastDeltaTime != 0) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float ramp = scroller.getValueAt(now);
                            // Time since the previous tick, so the distance per tick grows with
                            // frame time and the speed stays even.
                            long elapsed = now - scroller.lastDeltaTime;
                            scroller.lastDeltaTime = now;
                            // 4r - 4r² is 0 at r = 0 and r = 1 and peaks at 1 when r = 0.5.
                            // Example: r = 0.5, elapsed 16, targetSpeed = 0.2 gives 3.2, cut to 3.
                            int delta = (int) (((4.0f * ramp) + (((-4.0f) * ramp) * ramp)) * ((float) elapsed) * scroller.targetSpeed);
                            scrollHelper.list.scrollListBy(delta);
                            // The loop keeps reposting itself; it stops only through the path
                            // below that clears animating.
                            scrollHelper.target.postOnAnimation(this);
                            return;
                        }
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    scrollHelper.animating = false;
                    return;
                }
                return;
            case 7:
                ((S.StateTarget) this.taskScheduler).setState(0);
                return;
            case 8:
                V3.Notifier notifier = ((V3.NotifierHolder) this.taskScheduler).notifier;
                // pending is cleared before sendNotification() runs.
                notifier.pending = false;
                notifier.sendNotification();
                return;
            case 9:
                ((W3.DownloadStep) this.taskScheduler).a();
                return;
            case  10:
                // Status values seen here: 10 means waiting to launch, 11 means handed to the
                // service, and -2 is logged as paused.
                W3.DownloadLauncher hunter = (W3.DownloadLauncher) this.taskScheduler;
                // Status must be 10 (toLaunchPool). It is checked again under hunter.statusLock, because it
                // may change between the two reads.
                if (hunter.status != 10) {
                    // The first check runs without the lock, as a cheap early exit; the
                    // authoritative check is the locked one below.
                    t2.DownloadLog.i(hunter, "High concurrent cause, this task %d will not start, because the of status isn't toLaunchPool: %d", Integer.valueOf(hunter.getId()), Integer.valueOf(hunter.status));
                    return;
                }
                W3.DownloadModel downloadTask = hunter.model;
                // getClass() only forces a null check: a null model throws NullPointerException
                // here, before the service is asked.
                downloadTask.getClass();
                // The lookup runs before the try, so a failure here is not turned into a task
                // failure below.
                DownloadService service = DownloadServiceLocator.INSTANCE.getService();
                try {
                    // Already held by the service: nothing more happens, and status stays 10.
                    if (service.has(downloadTask)) {
                        return;
                    }
                    synchronized (hunter.statusLock) {
                        if (hunter.status != 10) {
                            t2.DownloadLog.i(hunter, "High concurrent cause, this task %d will not start, the status can't assign to toFileDownloadService, because the status isn't toLaunchPool: %d", Integer.valueOf(hunter.getId()), Integer.valueOf(hunter.status));
                            return;
                        }
                        // From here on a concurrent change to status is seen only at the -2 check
                        // after start.
                        hunter.status = 11;
                    }
                    B3.DownloadList taskList = W3.DownloadHelper.list;
                    // Added before the start request, so the list holds the model even when start
                    // fails or throws.
                    taskList.add(downloadTask);
                    int taskId = downloadTask.getId();
                    String path = downloadTask.path;
                    boolean asDirectory = downloadTask.pathAsDirectory;
                    String fileName = downloadTask.fileName;
                    // With pathAsDirectory the file path is path joined with fileName, or null
                    // when fileName is null; otherwise path is used as is.
                    if (path != null) {
                        if (asDirectory) {
                            path = fileName != null ? h4.DownloadPaths.filePath(path, fileName) : null;
                        }
                    }
                    if (W3.DownloadHelper.isDownloaded(taskId, path, false, true)) {
                        return;
                    }
                    // The raw path and pathAsDirectory go to start, not the joined path used for
                    // the downloaded check above.
                    StarterConnection connection = StarterConnectionHolder.connection;
                    String address = downloadTask.url;
                    String savePath = downloadTask.path;
                    boolean saveAsDirectory = downloadTask.pathAsDirectory;
                    int options = downloadTask.options;
                    boolean started = ((DownloadStarter) connection.starter).start(options, address, savePath, saveAsDirectory);
                    // Status is read again after start returns, so a change to -2 made while start
                    // ran is honored here.
                    if (hunter.status != -2) {
                        if (started) {
                            service.takeOver(downloadTask);
                            return;
                        } else if (!service.has(downloadTask)) {
                            // Not started and unknown to the service: the task is failed, taken
                            // over and listed if the list lacks it, then its list entry gets the
                            // failure snapshot.
                            d4.DownloadSnapshot snapshot = hunter.fail(new RuntimeException("Occur Unknown Error, when request to start maybe some problem in binder, maybe the process was killed in unexpected."));
                            ArrayList tasks = taskList.downloads;
                            boolean notListed = true;
                            if (!tasks.isEmpty() && tasks.contains(downloadTask)) {
                                notListed = false;
                            }
                            if (notListed) {
                                service.takeOver(downloadTask);
                                taskList.add(downloadTask);
                            }
                            taskList.update(downloadTask, snapshot);
                            return;
                        } else {
                            // Not started but the service already has the model, so nothing more
                            // is done.
                            return;
                        }
                    }
                    t2.DownloadLog.i(hunter, "High concurrent cause, this task %d will be paused,because of the status is paused, so the pause action must be applied", Integer.valueOf(hunter.getId()));
                    if (started) {
                        // Started while the status became -2, so the new start is paused again
                        // through the same connection; if start returned false there is nothing to
                        // undo.
                        connection.pause(hunter.getId());
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    // Any throwable from the try, start included, fails the task and writes the
                    // result into the shared list.
                    error.printStackTrace();
                    W3.DownloadHelper.list.update(downloadTask, hunter.fail(error));
                    return;
                }
            case  11:
                try {
                    ((FragmentActivity) this.taskScheduler).onBackPressed();
                    return;
                } catch (IllegalStateException stateError) {
                    // Only this exact message is swallowed; any other IllegalStateException
                    // propagates.
                    if (TextUtils.equals(stateError.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw stateError;
                }
            case  12:
                MutableLiveData liveData = (MutableLiveData) this.taskScheduler;
                Object pendingValue;
                // The value is taken under the lock. setValue() then
                // runs outside it.
                synchronized (liveData) {
                    pendingValue = liveData.getValue();
                }
                // Calling setValue with the value it already holds bumps its version and
                // dispatches it again to active observers; it must run on the main thread.
                liveData.setValue(pendingValue);
                return;
            case  13:
                lifecycle.ProcessLifecycle lifecycleOwner = (lifecycle.ProcessLifecycle) this.taskScheduler;
                if (lifecycleOwner.b == 0) {
                    lifecycleOwner.c = true;
                    lifecycleOwner.f.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs a to be 0 and c set, either just now with ON_PAUSE or earlier; d
                // is set only after ON_STOP is sent.
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    lifecycleOwner.f.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.d = true;
                    return;
                }
                return;
            case  14:
                ViewPager viewPager = (ViewPager) this.taskScheduler;
                // The pager settles on its current item before it is laid out again.
                viewPager.setCurrentItem(viewPager.getCurrentItem(), false);
                viewPager.requestLayout();
                return;
            case  15:
                c0.TableChangeTracker tracker = (c0.TableChangeTracker) this.taskScheduler;
                // The read lock is held for the whole check-and-read and released in finally, also
                // on each early return.
                Lock lock = tracker.database.closeLock.readLock();
                lock.lock();
                Set invalidatedTables;
                try {
                    // Not initialized: returns without touching refreshPending, so a later run can
                    // still claim it.
                    if (!tracker.ensureInitialized()) {
                        return;
                    }
                    // Only the run that flips refreshPending from true to false goes on. Other runs
                    // return until refreshPending is set true again.
                    if (!tracker.refreshPending.compareAndSet(true, false)) {
                        return;
                    }
                    // With a transaction already open, this run stops after refreshPending was
                    // cleared, so its check is dropped until the flag is set again.
                    if (tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        return;
                    }
                    g0.WritableDatabase database = tracker.database.getOpenHelper().getWritableDatabase();
                    // setTransactionSuccessful() runs only when the read succeeds. endTransaction()
                    // runs in every case.
                    database.beginTransaction();
                    try {
                        invalidatedTables = collectInvalidatedTables();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } catch (IllegalStateException | SQLiteException dbError) {
                    // A closed or failing database is logged and treated as no change, so no
                    // observer is notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", dbError);
                    invalidatedTables = kotlin.collections.SetsKt.emptySet();
                } finally {
                    lock.unlock();
                }
                if (!invalidatedTables.isEmpty()) {
                    // Observers are notified after the read lock is released, while holding
                    // the monitor of tracker.observers.
                    synchronized (tracker.observers) {
                        // Every observer gets the same set of table ids.
                        Iterator observers = tracker.observers.iterator();
                        while (observers.hasNext()) {
                            ((c0.TableObserver) ((Map.Entry) observers.next()).getValue()).onInvalidated(invalidatedTables);
                        }
                    }
                }
                return;
            // An active preview is paused and resumed at once; an inactive one is left alone.
            case  16:
                { BarcodeView preview = (BarcodeView) ((w5.PreviewHolder) this.taskScheduler).view; if (preview.isPreviewActive()) { preview.pause(); preview.resume(); } }
                return;
            case  17:
                WheelView wheelView = (WheelView) this.taskScheduler;
                // Reports the wheel's current item; a null listener throws NullPointerException
                // here.
                wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
                return;
            case  18:
                g.ToolbarActionBar actionBar = (g.ToolbarActionBar) this.taskScheduler;
                Menu menu = actionBar.getMenu();
                // When the menu is a MenuBuilder, dispatching stops before the rebuild and restarts after it, on both
                // the normal and the throwing path.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    WindowCallbackWrapper callback = actionBar.windowCallback;
                    // onPreparePanel runs only if onCreatePanelMenu returned true; if either
                    // returns false the menu is cleared again and ends up empty.
                    if (!callback.wrapped.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } catch (Throwable menuError) {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                    throw menuError;
                }
                if (menuBuilder != null) {
                    menuBuilder.startDispatchingItemsChanged();
                }
                return;
            case  19:
                i.ToggleDrawable drawable = (i.ToggleDrawable) this.taskScheduler;
                drawable.setOn(true);
                drawable.invalidateSelf();
                return;
            case  20:
                PendingStateTextView stateView = (PendingStateTextView) this.taskScheduler;
                stateView.pendingState = null;
                stateView.drawableStateChanged();
                return;
            case  21:
                ((Toolbar) this.taskScheduler).showOverflowMenu();
                return;
            case  22:
                LoadingPopupView loadingPopupView = (LoadingPopupView) this.taskScheduler;
                // The fade-and-bounds transition runs only when d is false; the three visibility
                // changes below happen in both cases.
                if (!loadingPopupView.d) {
                    TransitionSet transition = new TransitionSet();
                    transition.setDuration(loadingPopupView.getAnimationDuration());
                    a3.FadeSettings ratioConfig = new a3.FadeSettings();
                    ratioConfig.fadeFraction = 0.3f;
                    a3.ScaleSettings switchConfig = new a3.ScaleSettings();
                    switchConfig.growing = false;
                    transition.addTransition(new a3.FadeThrough(ratioConfig, switchConfig));
                    transition.addTransition(new ChangeBounds());
                    k0.TransitionStarter.beginDelayedTransition(null, transition);
                }
                // Only b is left visible; a and c are hidden.
                p4.PopupViews.setVisible(loadingPopupView.a, false);
                p4.PopupViews.setVisible(loadingPopupView.b, true);
                p4.PopupViews.setVisible(loadingPopupView.c, false);
                return;
            case  23: {
                m5.PostedActionTarget target = ((m5.ActionTargetHolder) this.taskScheduler).target;
                target.e();
                return;
            }
            case  24: {
                m5.PostedActionTarget target = ((m5.ActionTargetHolder) this.taskScheduler).target;
                target.f();
                return;
            }
            case  25:
                ((o5.PostedTask) this.taskScheduler).run();
                return;
            // Flags 25 and 26 do the same thing and differ only in value.
            case  26:
                ((o5.PostedTask) this.taskScheduler).run();
                return;
            case  27:
                com.bigkoo.pickerview.view.TimePickerView overlay = (com.bigkoo.pickerview.view.TimePickerView) this.taskScheduler;
                // The picker is taken off the screen at once.
                overlay.dismiss();
                return;
            // 28 and every unknown flag call p1.PostedAction.perform(), so any other flag must wrap a p1.PostedAction.
            case  28:
                ((p1.PostedAction) this.taskScheduler).perform();
                return;
            default:
                ((p1.PostedAction) this.taskScheduler).perform();
                return;
        }
    }
}
