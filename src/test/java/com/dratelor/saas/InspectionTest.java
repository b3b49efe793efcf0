/*
 * Drives the store-inspection, tour-record, problem-centre, video-check feedback and application
 * screens end to end under Robolectric, and checks both what the screens show and what the
 * server's StubData rows hold afterwards. A test logs in through Screens, then reaches a native
 * screen either through a Work-tab bridge method invoked on MainH5Fragment or by launching the
 * screen with the intent its caller would build. The helpers share one pattern: poll with
 * Screens.runUntil until the view or data is ready, measure and lay out a RecyclerView so its rows
 * exist as children, then click. When a screen opens a child for a result, the child's intent is
 * peeked before Screens.follow starts it, and its result is handed back with receiveResult once it
 * finishes. Tests add rows to the StubData lists, restore the rows they change in finally blocks,
 * and Screens.endProcess runs after each test.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.data.bean.ApplicationInfoBean;
import com.dratelor.saas.data.bean.CheckRecordBaseInfo;
import com.dratelor.saas.data.bean.CheckRecordsBean;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.data.bean.DeviceTreeStoreBean;
import com.dratelor.saas.ui.activity.CalendarActivity;
import com.dratelor.saas.ui.activity.CheckRecordPhotoActivity;
import com.dratelor.saas.ui.activity.CheckStoreDetailSimplicityActivity;
import com.dratelor.saas.ui.activity.GetLocalStorePhotoActivity;
import com.dratelor.saas.ui.activity.ImageActivity;
import com.dratelor.saas.ui.activity.ImageEditActivity;
import com.dratelor.saas.ui.activity.PhotoEditActivity;
import com.dratelor.saas.ui.activity.QuestionChooseActivity;
import com.dratelor.saas.ui.activity.QuestionChooseModeActivity;
import com.dratelor.saas.ui.activity.QuestionChooseStoreActivity;
import com.dratelor.saas.ui.activity.RectificationActivity;
import com.dratelor.saas.ui.activity.VideoCheckDetailActivity;
import com.dratelor.saas.ui.widget.CustomPointDialog;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.ui.activity.CheckFeedBackActivity;
import com.dratelor.saas.ui.activity.CheckRecordDetailActivity;
import com.dratelor.saas.ui.activity.CheckStoreChooseModeActivity;
import com.dratelor.saas.ui.activity.VideoCheckItemActivity;
import com.dratelor.saas.ui.activity.CheckStoreActivity;
import com.dratelor.saas.ui.activity.CheckStoreCommitSuccessActivity;
import com.dratelor.saas.ui.activity.CheckStoreDetailActivity;
import com.dratelor.saas.ui.activity.CheckStoreOverViewActivity;
import com.dratelor.saas.ui.activity.SignNameActivity;
import com.dratelor.saas.ui.fragment.CheckStoreDetailFragment;
import com.dratelor.saas.ui.activity.GetStorePhotoActivity;
import com.dratelor.saas.ui.activity.QuestionCenterActivity;
import com.dratelor.saas.ui.activity.QuestionDealActivity;
import com.dratelor.saas.ui.activity.QuestionDetailActivity;
import com.dratelor.saas.ui.activity.StoreSignInPhotoActivity;
import com.dratelor.saas.ui.fragment.MainH5Fragment;
import com.dratelor.start.Screens;
import com.dratelor.stub.StubData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Store inspection and the problem centre, from the app's start: the Work tab's web page calls the
 * app's JS bridge (MainH5Fragment: toOfflineStoreTour, toTourRecord, toProblemCenter), which opens
 * the native screens.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {

    /**
     * Login of the account that sees the pass button on a question whose currentDealUser is u-1
     * and that may open an application for tenant t-1.
     */
    private static final String MANAGER = "13800000000";
    /**
     * Login of the account that sees the deal button on a question whose currentDealUser is u-2
     * and that is refused when it opens an application.
     */
    private static final String INSPECTOR = "13900000000";

    /**
     * JUnit runs this after every test, passed or failed, so a failed assertion still reaches
     * Screens.endProcess.
     */
    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    /** Logs in, opens the Work tab and calls the bridge method its web page calls; the screen it opens. */
    private static Activity fromWorkTab(String phone, String bridgeMethod) throws Exception {
        // Both logins go through the start screen with the same password; a null result means the
        // login never reached a main screen, and the assertion below names that failure.
        Activity main = Screens.loginFromStart(phone, "abc12345");
        assertNotNull("login reached no main screen", main);
        return fromWorkTab(main, bridgeMethod);
    }

    /**
     * Overload for a caller that is already logged in, such as the area-tree test, which first
     * waits on the Home tab before it switches to Work.
     */
    private static Activity fromWorkTab(Activity main, String bridgeMethod) throws Exception {
        main.findViewById(R.id.rb_work).performClick();
        // A one-slot array, because the runUntil lambda can only write to an effectively final
        // holder; it stays null until a MainH5Fragment is attached.
        MainH5Fragment[] work = new MainH5Fragment[1];
        // The fragment is attached some time after the radio button's click, so the fragment
        // manager is polled; if several fragments matched, the last one in the list would be kept.
        Screens.runUntil(() -> {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof MainH5Fragment) {
                    work[0] = (MainH5Fragment) f;
                }
            }
            return work[0] != null;
        }, 10000);
        // The result of runUntil is ignored here; this assertion is what fails, with its own
        // message, when the wait ran out.
        assertNotNull("the Work tab shows no workbench", work[0]);
        // getMethod finds only a public method with no parameters, so bridgeMethod must be one of
        // the bridge names such as toProblemCenter; a wrong name throws NoSuchMethodException, and
        // an exception inside the method arrives wrapped in an InvocationTargetException.
        MainH5Fragment.class.getMethod(bridgeMethod).invoke(work[0]);
        // Hands back whatever Screens.follow returns from main within its 5000 limit; callers
        // assert its class before they use it.
        return Screens.follow(main, 5000);
    }

    /**
     * Waits until the view with this id exists, has a BaseQuickAdapter, and that adapter's data
     * holds at least atLeast rows; with atLeast 2 a list showing one row is still waited on.
     */
    private static RecyclerView list(Activity activity, int id, int atLeast) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        // the adapter's rows, not its empty view
        Screens.runUntil(() -> (found[0] = activity.findViewById(id)) != null && found[0].getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) found[0].getAdapter()).getData().size() >= atLeast, 8000);
        // The assignment inside the lambda leaves the last view found in the slot, so found[0] may
        // be a list with too few rows when the wait timed out; only a missing view fails the
        // assertion below.
        RecyclerView list = found[0];
        assertNotNull("no list on " + activity.getClass().getSimpleName(), list);
        // lays the rows out so a row can be tapped
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without this explicit 1080 by 1920 measure and layout the RecyclerView has no child
        // views, and getChildAt(0) in the callers would return null.
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A person's tap: once the half second has passed in which the app (OnClickUtil) drops a repeated tap. */
    private static void tap(View view) throws Exception {
        // OnClickUtil keeps the time of the last accepted click in a static field, so reflection
        // reads it with getLong(null), which needs no instance.
        java.lang.reflect.Field last = com.dratelor.saas.common.util.OnClickUtil.class.getDeclaredField("lastTime");
        last.setAccessible(true);
        // Polls until more than 500 ms have passed since that stored time; for example, a click
        // stored 300 ms ago makes this wait about 200 ms more before the click goes through.
        Screens.runUntil(() -> {
            try {
                return System.currentTimeMillis() - last.getLong(null) > 500;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, 10000);
        // performClick runs only after the wait, so OnClickUtil sees this as a new tap and does
        // not drop it as a repeat.
        view.performClick();
    }

    /**
     * The visible texts are joined with newlines before the substring test, so a text matches
     * inside one view, for example "Store West" inside "Store West-Entrance", but a string split
     * across two views does not match.
     */
    private static boolean shows(Activity activity, String text) {
        return String.join("\n", Screens.visibleTexts(activity)).contains(text);
    }

    /** The camera stand-in: writes a photo where the app asked the camera to put it, and answers OK. */
    private static void cameraReturns(Activity activity, String path) throws Exception {
        // Takes the camera launch from the for-result queue; its intent is the key that
        // receiveResult needs later.
        Intent asked = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // Also drains the same launch from the plain started-activity queue, so a later
        // Screens.follow or getNextStartedActivity on this screen does not find the camera intent.
        Shadows.shadowOf(activity).getNextStartedActivity();
        File file = new File(path);
        // The caller's path may be in a folder that does not exist yet, such as Sign_store under
        // the DCIM root, so its parent folders are created first.
        file.getParentFile().mkdirs();
        // A 64 by 48 bitmap filled with one colour and saved as PNG is enough for the app to find
        // a decodable file at the path.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries RESULT_OK and no data intent, so the screen has to read the photo
        // from the path it chose and not from the result.
        Shadows.shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
    }

    /**
     * Grants camera, storage, location and the media-read permissions, the latter by their string
     * names, on the application shadow, so no permission dialog stops the photo steps.
     */
    private static void grantCameraAndStorage() {
        ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        // Reports external storage as mounted, so code that checks the storage state before
        // writing under the DCIM path goes ahead.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    /** A question of the sample store, newest of all, for a test that changes it. */
    private static StubData.Row freshQuestion(String status, String dealUser) throws Exception {
        // The returned row is the same object that is added to data.corrects, so a test can read
        // its status later and see the server's change, as the correction tests do.
        StubData data = Screens.server().data();
        // nextId with the q-test- prefix gives each call its own id, so two questions made in one
        // test do not clash.
        String id = data.nextId("q-test-");
        // createTime is five minutes ahead of now, so the question sorts before rows made earlier;
        // openQuestion taps row 0 and then asserts this id. It belongs to store a-2, template tp-1
        // and item ti-1, and its correction is due two days ahead.
        StubData.Row q = StubData.row("id", id, "tenantId", "t-1", "taskId", "task-1", "itemId", "ti-1", "storeId", "a-2",
                "templateId", "tp-1", "examType", "OFFLINE", "status", status, "createUser", "u-1",
                "createTime", StubData.time(LocalDateTime.now().plusMinutes(5).withNano(0)), "requireCorrectUserId", "u-2",
                "requireCorrectDate", StubData.DAY.format(LocalDateTime.now().plusDays(2)), "currentDealUser", dealUser,
                "minusScore", 5.0, "remark", "Boxes at the door");
        // The row is put straight into the server's data; the problem centre picks it up at its
        // next list request.
        data.corrects.add(q);
        return q;
    }

    /** Opens the question with this id from the problem centre's list. */
    private static Activity openQuestion(String phone, String id) throws Exception {
        // Goes through the Work tab's toProblemCenter bridge, so each call logs in again as the
        // given phone.
        Activity centre = fromWorkTab(phone, "toProblemCenter");
        assertEquals(QuestionCenterActivity.class, centre.getClass());
        // Waits for at least one question row, which is enough because the newest question is the
        // one tapped.
        RecyclerView list = list(centre, R.id.recycle_question, 1);
        // Only the first laid-out row is tapped; the detail's id check below fails when the wanted
        // question does not sort first.
        list.getChildAt(0).performClick();
        Activity detail = Screens.follow(centre, 5000);
        assertEquals(QuestionDetailActivity.class, detail.getClass());
        // The list hands the question id to the detail screen in the extra "id".
        assertEquals(id, detail.getIntent().getStringExtra("id"));
        return detail;
    }

    /** From the Work tab to the screen after the sign-in photo, at the first store of the list. */
    private static Activity signedInAtFirstStore() throws Exception {
        // The sign-in photo needs the camera and storage, so permissions are granted before the
        // tour opens.
        grantCameraAndStorage();
        Activity stores = fromWorkTab(MANAGER, "toOfflineStoreTour");
        // Waits for two stores and taps the first; in storeTourFindsAStoreAndSignsInWithAPhoto the
        // filtered single row is Store West (a-3).
        list(stores, R.id.recycle_check_store, 2).getChildAt(0).performClick();
        Activity sign = Screens.follow(stores, 5000);
        sign.findViewById(R.id.ll_sign).performClick();
        // Sign-in photos go under Sign_store in the DCIM root; ll_sign has just asked for the
        // camera, and cameraReturns answers that request.
        cameraReturns(sign, Constant.SELF_IMAGE_DCIM + "/Sign_store/sign.png");
        // tv_sign_in_start becomes enabled once the photo is in place; clicking it earlier would
        // start nothing.
        Screens.runUntil(() -> sign.findViewById(R.id.tv_sign_in_start).isEnabled(), 5000);
        sign.findViewById(R.id.tv_sign_in_start).performClick();
        // Signing in makes a server request before the next screen opens, so the wait limit here
        // is 8000 rather than 5000.
        Activity photos = Screens.follow(sign, 8000);
        assertEquals(GetStorePhotoActivity.class, photos.getClass());
        return photos;
    }

    @Test
    public void storeTourFindsAStoreAndSignsInWithAPhoto() throws Exception {
        grantCameraAndStorage();
        Activity stores = fromWorkTab(MANAGER, "toOfflineStoreTour");
        assertEquals(CheckStoreActivity.class, stores.getClass());
        RecyclerView list = list(stores, R.id.recycle_check_store, 2);
        assertTrue(shows(stores, "Store East"));
        assertTrue(shows(stores, "Store West"));

        ((EditText) stores.findViewById(R.id.search_et)).setText("West");
        // The search filters the adapter as the text changes, so right after setText only the
        // store whose name contains "West" is left.
        assertEquals(1, list.getAdapter().getItemCount());
        // list is called again so the filtered single row is laid out before it is tapped.
        list(stores, R.id.recycle_check_store, 1).getChildAt(0).performClick();
        Activity sign = Screens.follow(stores, 5000);
        assertEquals(StoreSignInPhotoActivity.class, sign.getClass());
        assertTrue(shows(sign, "Store West"));

        // The task count before signing in; a successful sign-in adds exactly one task, which the
        // check below verifies.
        int tasks = Screens.server().data().tasks.size();
        sign.findViewById(R.id.ll_sign).performClick();
        cameraReturns(sign, Constant.SELF_IMAGE_DCIM + "/Sign_store/sign.png");
        assertTrue("the photo was not taken", Screens.runUntil(() -> sign.findViewById(R.id.tv_sign_in_start).isEnabled(), 5000));
        sign.findViewById(R.id.tv_sign_in_start).performClick();
        Activity photos = Screens.follow(sign, 8000);
        assertNotNull("signing in opened no screen", photos);
        assertEquals(GetStorePhotoActivity.class, photos.getClass());
        List<StubData.Row> all = Screens.server().data().tasks;
        assertEquals(tasks + 1, all.size());
        // The new task is the last one in the list, and its id is the "id" extra of the photo
        // screen, which ties the later steps to this task.
        StubData.Row task = all.get(all.size() - 1);
        // a-3 is the store whose name matched "West" above, so the task belongs to the store that
        // was picked.
        assertEquals("a-3", task.s("storeId"));
        assertEquals(task.s("id"), photos.getIntent().getStringExtra("id"));
        // signInOriginal is set on the task only when the sign-in photo reached the server.
        assertNotNull("the sign-in photo was not sent", task.s("signInOriginal"));
    }

    @Test
    public void aStoreIsCheckedByTheTenantsTemplate() throws Exception {
        Activity photos = signedInAtFirstStore();
        photos.findViewById(R.id.tv_get_photo_store_next).performClick();
        Activity check = Screens.follow(photos, 5000);
        assertEquals(CheckStoreDetailActivity.class, check.getClass());
        Screens.runUntil(() -> shows(check, "Entrance is clean"), 8000);
        // the tenant's first template, its categories as tabs and the first category's items
        assertTrue(shows(check, "Daily store check"));
        // Each category tab shows its item count in brackets: Appearance has 2 items and Service
        // 1, which is why the first tab's list holds exactly 2 rows.
        assertTrue(shows(check, "Appearance(2)"));
        assertTrue(shows(check, "Service(1)"));
        RecyclerView items = list(check, R.id.recycle_check_store_detail, 2);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) items.getAdapter()).getData().size());

        // required items have no photo yet: the check cannot go on to the overview
        ShadowToast.reset();
        check.findViewById(R.id.tv_check_store_detail_commit).performClick();
        assertEquals(check.getString(R.string.tips_some_images_not_uploaded), ShadowToast.getTextOfLatestToast());
        // No next screen was started, so the check stays here until its required items have
        // photos.
        assertNull(Shadows.shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void aCheckWithNothingToCorrectIsSignedAndSubmitted() throws Exception {
        Activity photos = signedInAtFirstStore();
        // The task id the sign-in created; the server row is found by it after submitting.
        String taskId = photos.getIntent().getStringExtra("id");
        photos.findViewById(R.id.tv_get_photo_store_next).performClick();
        FragmentActivity check = (FragmentActivity) Screens.follow(photos, 5000);
        Screens.runUntil(() -> shows(check, "Entrance is clean"), 8000);
        // fromCategory 0 marks every item of every category as needing no correction, so nothing
        // asks for a corrector or a date.
        Activity overview = signedOverview(check, 0);

        // tap rather than performClick, because signedOverview's last click on this screen may
        // still be within OnClickUtil's half second.
        tap(overview.findViewById(R.id.tv_check_store_over_view_commit));
        Activity done = Screens.follow(overview, 8000);
        assertNotNull("submitting opened no screen", done);
        assertEquals(CheckStoreCommitSuccessActivity.class, done.getClass());
        StubData.Row task = Screens.server().data().byId(Screens.server().data().tasks, taskId);
        assertEquals("FINISHED", task.s("status"));
        assertEquals("tp-1", task.s("templateId"));
        // 30 is the template's full score; no item was deducted, so the actual score equals it.
        assertEquals("30", task.s("actualScore"));
        // signatureOriginal is filled only when the pad's drawing from signedOverview reached the
        // server with the submission.
        assertNotNull("the signature was not sent", task.s("signatureOriginal"));
    }

    /**
     * Marks every item of the categories from fromCategory on as needing no correction, goes on to
     * the overview and signs it there.
     */
    private static Activity signedOverview(FragmentActivity check, int fromCategory) throws Exception {
        // Each category is a CheckStoreDetailFragment whose "position" argument is its tab index;
        // only tabs at or after fromCategory are marked.
        for (Fragment f : check.getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckStoreDetailFragment && f.getArguments().getInt("position") >= fromCategory) {
                // Each fragment has its own list with the same id, so the list is looked up inside
                // that fragment's view rather than the activity's.
                RecyclerView items = f.getView().findViewById(R.id.recycle_check_store_detail);
                // Measured and laid out so that every item row of the category exists as a child
                // to click.
                items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                items.layout(0, 0, 1080, 1920);
                for (int i = 0; i < items.getChildCount(); i++) {
                    View unneeded = items.getChildAt(i).findViewById(R.id.rb_item_check_store_unneed);
                    // The view is marked pressed only for the length of the click and cleared
                    // afterwards, the way a finger's tap would leave it.
                    unneeded.setPressed(true);
                    unneeded.performClick();
                    unneeded.setPressed(false);
                }
            }
        }
        // Goes on to the overview; with any required item still unmarked and without a photo, the
        // screen would show a toast instead, as in aStoreIsCheckedByTheTenantsTemplate.
        check.findViewById(R.id.tv_check_store_detail_commit).performClick();
        Activity overview = Screens.follow(check, 5000);
        assertEquals(CheckStoreOverViewActivity.class, overview.getClass());

        // tap waits out OnClickUtil's half second after the commit click on the check screen.
        tap(overview.findViewById(R.id.iv_check_store_over_view_sign));
        // Peeked, not taken, so the launch stays queued for Screens.follow to start; the intent is
        // kept to hand the signature result back.
        Intent signAsked = Shadows.shadowOf(overview).peekNextStartedActivityForResult().intent;
        Activity sign = Screens.follow(overview, 5000);
        assertEquals(SignNameActivity.class, sign.getClass());
        View pad = sign.findViewById(R.id.sign_name);
        // The pad is given a 600 by 300 frame so that the touch points below fall inside it.
        pad.layout(0, 0, 600, 300);
        long t = android.os.SystemClock.uptimeMillis();
        // One stroke: down at (50, 50), move to (200, 120), up at (300, 150) within 40 ms, which
        // gives the pad a drawing to save.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 300, 150, 0));
        sign.findViewById(R.id.tv_sign_save).performClick();
        // Saving finishes the pad at once, so its result code and data are ready to be passed
        // back.
        assertTrue(sign.isFinishing());
        // The overview receives exactly what the pad set as its result, the same way a real return
        // from the pad would deliver it.
        Shadows.shadowOf(overview).receiveResult(signAsked, Shadows.shadowOf(sign).getResultCode(),
                Shadows.shadowOf(sign).getResultIntent());
        return overview;
    }

    @Test
    public void anItemToCorrectIsSubmittedOnlyWithItsCorrectorAndDate() throws Exception {
        FragmentActivity check = checkWithAPhotoOnTheFirstItem();
        // taskId is read straight from the check activity's field, since this path never kept the
        // photo screen's intent.
        String taskId = ((CheckStoreDetailActivity) check).taskId;
        // the first item (Entrance is clean) still needs correcting
        Activity overview = signedOverview(check, 1);
        View commit = overview.findViewById(R.id.tv_check_store_over_view_commit);
        tap(commit);
        // With an item to correct, submitting first needs a corrector.
        assertEquals(overview.getString(R.string.tips_select_the_rectifier), ShadowToast.getTextOfLatestToast());
        // Picks u-2 on the people row; a second submit then asks for the date.
        picksInspectorLi(overview, R.id.rl_check_store_over_view_people);
        tap(commit);
        assertEquals(overview.getString(R.string.tips_select_the_rectification_time), ShadowToast.getTextOfLatestToast());
        // Nothing was started while the date is missing, so the task was not submitted.
        assertNull("submitted with no date", Shadows.shadowOf(overview).getNextStartedActivity());

        tap(overview.findViewById(R.id.rl_check_store_over_view_date));
        // The date picker is in the overview's window and is confirmed without turning its wheels,
        // so the chosen date is today, as the date check below shows.
        overview.getWindow().getDecorView().findViewById(R.id.positive_picker).performClick();
        tap(commit);
        assertEquals(CheckStoreCommitSuccessActivity.class, Screens.follow(overview, 8000).getClass());
        StubData.Row task = Screens.server().data().byId(Screens.server().data().tasks, taskId);
        assertEquals("u-2", task.s("requireCorrectUser"));
        // The task keeps the date as yyyy-MM-dd text, the format of LocalDate.toString.
        assertEquals(LocalDate.now().toString(), task.s("requireCorrectDate"));
        // The item left to correct becomes a correct row tied to this task, for item ti-1, with
        // the corrector picked above.
        StubData.Row question = StubData.find(Screens.server().data().corrects, q -> q.is("taskId", taskId));
        assertNotNull("the item to correct did not become a question", question);
        assertEquals("ti-1", question.s("itemId"));
        assertEquals("u-2", question.s("requireCorrectUserId"));
    }

    @Test
    public void checkRecordsListTheServersRecordsAndOpenOne() throws Exception {
        Activity records = fromWorkTab(MANAGER, "toTourRecord");
        // The tour records need at least one row; the first row is tapped below.
        RecyclerView list = list(records, R.id.recycle_check_records, 1);
        assertTrue(shows(records, "Store East"));
        list.getChildAt(0).performClick();
        Activity detail = Screens.follow(records, 5000);
        assertEquals(CheckRecordDetailActivity.class, detail.getClass());
        // categories and base info come by two requests, in either order
        Screens.runUntil(() -> shows(detail, "Appearance") && shows(detail, "Daily store check"), 8000);
        // Repeated after the wait because runUntil's result is not checked; these asserts are what
        // fail if the detail never loaded.
        assertTrue(shows(detail, "Appearance"));
        assertTrue(shows(detail, "Daily store check"));
    }

    @Test
    public void problemCentreListsQuestionsAndShowsOnesDetail() throws Exception {
        // An open question that u-2 is asked to correct, so the manager only views it.
        StubData.Row q = freshQuestion("UN_CORRECT", "u-2");
        Activity detail = openQuestion(MANAGER, q.s("id"));
        // The detail loads the question's item and store by request, so its text is waited for.
        Screens.runUntil(() -> shows(detail, "Entrance is clean"), 8000);
        assertTrue(shows(detail, "Entrance is clean"));
        assertTrue(shows(detail, "Store East"));
        // the manager is not the one asked to correct it
        assertEquals(View.GONE, detail.findViewById(R.id.tv_question_deal).getVisibility());
    }

    @Test
    public void problemCentreFiltersByStatus() throws Exception {
        // One finished and one open question, so the status filter has a row to keep and a row to
        // drop.
        StubData.Row done = freshQuestion("CORRECTED", null);
        StubData.Row open = freshQuestion("UN_CORRECT", "u-2");
        Activity centre = fromWorkTab(MANAGER, "toProblemCenter");
        RecyclerView list = list(centre, R.id.recycle_question, 2);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Before filtering, the open question is listed.
        assertTrue(ids(rows).contains(open.s("id")));

        centre.findViewById(R.id.tv_question_type).performClick();
        // The status choices open in a dialog, and its list is laid out before a choice is tapped.
        android.app.Dialog choice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView options = choice.findViewById(R.id.list_rv);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        // The fourth choice, whose label is has_finish, as the next assertion checks.
        options.getChildAt(3).performClick();
        assertEquals(centre.getString(R.string.has_finish), ((android.widget.TextView) centre.findViewById(R.id.tv_question_type)).getText().toString());
        // The list is reloaded by request, so the test waits until the open question has gone
        // before it checks the rows.
        Screens.runUntil(() -> !ids(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()).contains(open.s("id")), 8000);
        rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertTrue(ids(rows).contains(done.s("id")));
        // Every row left has status CORRECTED, which covers the whole filtered page rather than
        // only the finished question.
        for (Object row : rows) {
            assertEquals("CORRECTED", ((com.dratelor.saas.data.bean.QuestionCenterBean.RecordsBean) row).getStatus());
        }
    }

    /**
     * Every row is cast to QuestionCenterBean.RecordsBean, so this only works on the problem
     * centre's adapter data.
     */
    private static List<String> ids(List<?> rows) {
        List<String> ids = new java.util.ArrayList<>();
        for (Object row : rows) {
            ids.add(((com.dratelor.saas.data.bean.QuestionCenterBean.RecordsBean) row).getId());
        }
        return ids;
    }

    @Test
    public void theOneAskedCorrectsAQuestionWithTextAndPhoto() throws Exception {
        grantCameraAndStorage();
        StubData.Row q = freshQuestion("UN_CORRECT", "u-2");
        // The INSPECTOR login sees the deal button because the question's currentDealUser is u-2.
        Activity detail = openQuestion(INSPECTOR, q.s("id"));
        // The deal button becomes visible only after the detail's request comes back.
        Screens.runUntil(() -> detail.findViewById(R.id.tv_question_deal).getVisibility() == View.VISIBLE, 8000);
        detail.findViewById(R.id.tv_question_deal).performClick();
        Activity deal = Screens.follow(detail, 5000);
        assertEquals(QuestionDealActivity.class, deal.getClass());

        ((EditText) deal.findViewById(R.id.et_question_deal)).setText("Boxes moved to the stock room");
        // The first picture slot opens a popup window with a take-picture button, found through
        // the application's latest popup.
        deal.findViewById(R.id.iv_question1).performClick();
        View take = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.button_take_pic);
        take.performClick();
        // Question photos go to question_01.png under Question in the DCIM root.
        cameraReturns(deal, Constant.SELF_IMAGE_DCIM + "/Question/question_01.png");
        // The delete mark of the first slot shows once a picture is in it, which is how the test
        // knows the photo was taken.
        assertTrue("the photo was not taken", Screens.runUntil(() -> deal.findViewById(R.id.iv_question_del1).getVisibility() == View.VISIBLE, 5000));
        deal.findViewById(R.id.tv_question_deal).performClick();
        // The deal screen closes itself after a successful submit.
        Screens.runUntil(deal::isFinishing, 8000);
        // q is the live server row, so its status shows the change: submitting a correction moves
        // the question from UN_CORRECT to UN_REVIEWED.
        assertEquals("UN_REVIEWED", q.s("status"));
        // The correction is kept as a SUBMIT_CORRECT record tied to the question through
        // correctTaskId, with the text as remark and the photo as pic1Original.
        StubData.Row record = StubData.find(Screens.server().data().correctRecords,
                r -> r.is("correctTaskId", q.s("id")) && r.is("type", "SUBMIT_CORRECT"));
        assertEquals("Boxes moved to the stock room", record.s("remark"));
        assertNotNull("the photo was not sent", record.s("pic1Original"));
    }

    @Test
    public void theCheckerPassesACorrection() throws Exception {
        // A question waiting for review with u-1 as the current dealer, so the MANAGER login sees
        // the pass button.
        StubData.Row q = freshQuestion("UN_REVIEWED", "u-1");
        Activity detail = openQuestion(MANAGER, q.s("id"));
        Screens.runUntil(() -> detail.findViewById(R.id.tv_question_pass).getVisibility() == View.VISIBLE, 8000);
        detail.findViewById(R.id.tv_question_pass).performClick();
        // Passing asks for a comment in a popup window, whose content view holds the text field
        // and the confirm button.
        View popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_et)).setText("Looks good");
        popup.findViewById(R.id.positiveButton).performClick();
        Screens.runUntil(detail::isFinishing, 8000);
        // Passing the correction moves the question from UN_REVIEWED to CORRECTED.
        assertEquals("CORRECTED", q.s("status"));
    }

    /**
     * Video-check feedback with the "Food safety" template chosen. The multi-play screen opens it
     * (PlayController.videoCheck) only once the native player has an I-frame, which the player
     * stand-in does not give, so this starts it with the intent videoCheck builds: the player's
     * snapshot path and the channel being watched.
     */
    private static Activity feedbackWithTemplate() throws Exception {
        // A login is needed for the feedback screen's requests, but its main screen is not used.
        Screens.loginFromStart(MANAGER, "abc12345");
        // The snapshot is a 64 by 48 JPEG in the app's cache folder, passed as "imagePath" beside
        // the Channel.
        File snapshot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback.jpg");
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Channel channel = new Channel();
        channel.setAreaId("a-2");
        channel.setAreaName("Store East");
        channel.setChannelName("East Entrance");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckFeedBackActivity.class)
                .putExtra("imagePath", snapshot.getAbsolutePath()).putExtra("channel", channel);
        Activity feedback = Screens.launch(CheckFeedBackActivity.class, intent);
        // The title joins the channel's area name and channel name with a dash.
        assertTrue(shows(feedback, "Store East-East Entrance"));

        ShadowToast.reset();
        // Before a template is chosen, the items row only shows the tips_select_patrol_first
        // toast.
        feedback.findViewById(R.id.rl_check_video_item).performClick();
        assertEquals(feedback.getString(R.string.tips_select_patrol_first), ShadowToast.getTextOfLatestToast());

        feedback.findViewById(R.id.rl_check_video_mode).performClick();
        // The template chooser is asked for a result; its intent is kept for returns below.
        Intent asked = asked(feedback);
        Activity modes = Screens.follow(feedback, 5000);
        assertEquals(CheckStoreChooseModeActivity.class, modes.getClass());
        RecyclerView list = list(modes, R.id.recycle_choose_mode, 2);
        assertTrue(shows(modes, "Food safety"));
        // The second template in the list, Food safety, whose id tp-2 the items screen receives
        // later; choosing it finishes the chooser.
        list.getChildAt(1).performClick();
        assertTrue(modes.isFinishing());
        returns(feedback, asked, modes);
        assertTrue(shows(feedback, "Food safety"));
        return feedback;
    }

    /** The intent of the screen the activity asked for a result, not yet started. */
    private static Intent asked(Activity activity) {
        // Peeks, so the launch stays queued for Screens.follow; the returned intent is the key for
        // receiveResult.
        return Shadows.shadowOf(activity).peekNextStartedActivityForResult().intent;
    }

    /** Hands the finished screen's result back to the one that asked for it. */
    private static void returns(Activity to, Intent asked, Activity from) {
        // The result code and data are whatever the finished screen set, so a screen that set none
        // gives its defaults.
        Shadows.shadowOf(to).receiveResult(asked, Shadows.shadowOf(from).getResultCode(), Shadows.shadowOf(from).getResultIntent());
    }

    @Test
    public void videoCheckFeedbackIsSubmittedWithTemplateItemsPersonAndDate() throws Exception {
        Activity feedback = feedbackWithTemplate();
        Intent asked;

        // the template's items: one is checked, with its full score deducted
        feedback.findViewById(R.id.rl_check_video_item).performClick();
        // Kept so the items screen's result can be handed back once it finishes.
        asked = Shadows.shadowOf(feedback).peekNextStartedActivityForResult().intent;
        FragmentActivity items = (FragmentActivity) Screens.follow(feedback, 5000);
        assertEquals(VideoCheckItemActivity.class, items.getClass());
        // The items screen loads the chosen template by the id in the extra "id", tp-2 for Food
        // safety.
        assertEquals("tp-2", items.getIntent().getStringExtra("id"));
        RecyclerView rows = list(items, R.id.recycle_video_check, 2);
        View box = rows.getChildAt(0).findViewById(R.id.checkbox_video_check);
        // Pressed only for the click, the way a finger's tap would leave it.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        // Confirming finishes the items screen with the checked items as its result.
        items.findViewById(R.id.tv_video_check_sure).performClick();
        Shadows.shadowOf(feedback).receiveResult(asked, Shadows.shadowOf(items).getResultCode(), Shadows.shadowOf(items).getResultIntent());

        // who corrects it, and by when
        picksInspectorLi(feedback, R.id.rl_check_video_people);
        feedback.findViewById(R.id.rl_check_video_date).performClick();
        feedback.getWindow().getDecorView().findViewById(R.id.positive_picker).performClick();
        // With an item, a corrector and a date chosen, the commit button becomes enabled.
        assertTrue(feedback.findViewById(R.id.tv_check_feed_back_commit).isEnabled());

        ((EditText) feedback.findViewById(R.id.edt_check_feed_back_description)).setText("Fridge door left open");
        // The task count before the two submits; only the accepted one may add a task.
        int tasks = Screens.server().data().tasks.size();

        // the picture is marked up; a first send the server refuses keeps it for the second
        feedback.findViewById(R.id.iv_check_feed_back_img).performClick();
        asked = asked(feedback);
        Activity edit = Screens.follow(feedback, 5000);
        assertEquals(PhotoEditActivity.class, edit.getClass());
        // The marked-up picture is saved without drawing; saving still finishes the editor with a
        // result.
        edit.findViewById(R.id.save).performClick();
        returns(feedback, asked, edit);
        StubData.Row store = Screens.server().data().byId(Screens.server().data().areas, "a-2");
        try {
            // Moving store a-2 to tenant t-2 makes the server answer "No such store" to this
            // submit.
            store.set("tenantId", "t-2");
            feedback.findViewById(R.id.tv_check_feed_back_commit).performClick();
            assertTrue(Screens.runUntil(() -> ShadowToast.showedToast("No such store"), 8000));
        } finally {
            // The finally block puts the store back in t-1 even when the wait above fails, so
            // later tests see the store as before.
            store.set("tenantId", "t-1");
        }
        // The refused submit made no task.
        assertEquals(tasks, Screens.server().data().tasks.size());
        // The same screen submits again with the marked-up picture it kept, and this time the
        // server accepts.
        feedback.findViewById(R.id.tv_check_feed_back_commit).performClick();
        Screens.runUntil(feedback::isFinishing, 8000);
        assertEquals(feedback.getString(R.string.str_submit_success), ShadowToast.getTextOfLatestToast());
        List<StubData.Row> all2 = Screens.server().data().tasks;
        assertEquals(tasks + 1, all2.size());
        StubData.Row task = all2.get(all2.size() - 1);
        assertEquals("ONLINE", task.s("examType"));
        assertEquals("a-2", task.s("storeId"));
        // The one checked item had its full score deducted, and the task's actual score is 10.
        assertEquals("10", task.s("actualScore"));
        // The deducted item became a correct row for the new task, asked of u-2.
        StubData.Row question = StubData.find(Screens.server().data().corrects, q -> q.is("taskId", task.s("id")));
        assertNotNull("the deducted item did not become a question", question);
        assertEquals("u-2", question.s("requireCorrectUserId"));
    }

    /** Picks Inspector Li (u-2) as the one who corrects, on the people chooser the row opens. */
    private static void picksInspectorLi(Activity from, int row) throws Exception {
        // tap, because the caller's previous click may still be within OnClickUtil's half second.
        tap(from.findViewById(row));
        Intent asked = asked(from);
        Activity people = Screens.follow(from, 5000);
        RecyclerView persons = list(people, R.id.recycle_choose_people, 2);
        assertTrue(shows(people, "Inspector Li"));
        int li = -1;
        List<?> all = ((BaseQuickAdapter<?, ?>) persons.getAdapter()).getData();
        // Searches the adapter data for the row whose id is u-2; the index works for getChildAt
        // because the list is laid out from its first row.
        for (int i = 0; i < all.size(); i++) {
            if ("u-2".equals(((com.dratelor.saas.data.bean.CheckStoreModeBean) all.get(i)).getId())) {
                li = i;
            }
        }
        // Choosing a person finishes the chooser, whose result returns passes back to the screen
        // that opened it.
        persons.getChildAt(li).performClick();
        returns(from, asked, people);
    }

    /** A finished store tour of the sample template, with a photo on its deducted item. */
    private static StubData.Row freshRecord(String storeId, LocalDateTime at) throws Exception {
        StubData data = Screens.server().data();
        // nextId with the task-test- prefix, so records made in one test do not clash.
        String id = data.nextId("task-test-");
        // The deducted item: ti-1 in category cat-1 with 5 points off, status NEED, a remark and
        // one photo with its thumbnail.
        data.taskItems.add(StubData.row("taskId", id, "itemId", "ti-1", "categoryId", "cat-1", "minusScore", "5", "status", "NEED",
                "remark", "Boxes at the door", "pic1Original", "p1.png", "pic1Thumbnail", "p1-t.png"));
        // A second item, ti-3 in cat-2, with nothing deducted and status UN_NEED, so each of the
        // record's two categories has one item.
        data.taskItems.add(StubData.row("taskId", id, "itemId", "ti-3", "categoryId", "cat-2", "minusScore", "0", "status", "UN_NEED", "remark", ""));
        // totalScore 30 less the 5 deducted on ti-1 gives actualScore 25; the sign-in and
        // signature files are the names CheckRecordPhotoActivity reads back.
        StubData.Row t = StubData.row("id", id, "reportId", "rep-" + id, "tenantId", "t-1", "storeId", storeId, "templateId", "tp-1",
                "examType", "OFFLINE", "executeUser", "u-1", "createTime", StubData.time(at.withNano(0)), "totalScore", "30",
                "actualScore", "25", "status", "FINISHED", "suggestion", "Tidy up", "requireCorrectUser", "u-2",
                "requireCorrectDate", StubData.DAY.format(at.plusDays(2)), "consumeTime", "600", "signInOriginal", "sign.png",
                "signatureOriginal", "signature.png");
        data.tasks.add(t);
        return t;
    }

    /** The laid-out row of the list's first item that matches, once the list holds one. */
    private static View row(RecyclerView list, java.util.function.Predicate<Object> match) throws Exception {
        // Holds the index of the first match; -1 means none yet.
        int[] at = {-1};
        Screens.runUntil(() -> {
            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            // The loop stops at the first match because at[0] < 0 turns false once an index is
            // stored.
            for (int i = 0; i < rows.size() && at[0] < 0; i++) {
                at[0] = match.test(rows.get(i)) ? i : -1;
            }
            return at[0] >= 0;
        }, 8000);
        assertTrue("no such row", at[0] >= 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row is taken by adapter position from the layout manager after the full-screen
        // layout, so it is null only when that row falls outside the laid-out 1920 height.
        return list.getLayoutManager().findViewByPosition(at[0]);
    }

    private static List<String> taskIds(RecyclerView list) {
        List<String> ids = new java.util.ArrayList<>();
        for (Object r : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Every row is cast to CheckRecordsBean.RecordsBean, so this only works on the tour
            // records' adapter data.
            ids.add(((CheckRecordsBean.RecordsBean) r).getTaskId());
        }
        return ids;
    }

    /** Opens the record of this check task from the Work tab's tour records. */
    private static Activity openRecord(String taskId) throws Exception {
        Activity records = fromWorkTab(MANAGER, "toTourRecord");
        RecyclerView list = list(records, R.id.recycle_check_records, 1);
        // The record is found by task id, so it need not be the first row.
        row(list, r -> taskId.equals(((CheckRecordsBean.RecordsBean) r).getTaskId())).performClick();
        Activity detail = Screens.follow(records, 5000);
        // Waits for a category title with its count and for the template name, whose requests can
        // arrive in either order.
        Screens.runUntil(() -> shows(detail, "Appearance(") && shows(detail, "Daily store check"), 8000);
        return detail;
    }

    @Test
    public void aRecordShowsItsCategoriesItemPhotosAndSignInPhotos() throws Exception {
        // A record at store a-2 one second ahead of now.
        StubData.Row record = freshRecord("a-2", LocalDateTime.now().plusSeconds(1));
        Activity detail = openRecord(record.s("id"));
        // One item in each of cat-1 and cat-2 gives Appearance(1) and Service(1), and the record's
        // suggestion "Tidy up" is shown.
        assertTrue(shows(detail, "Appearance(1)"));
        assertTrue(shows(detail, "Service(1)"));
        assertTrue(shows(detail, "Tidy up"));
        // the deducted item's photo opens full size
        RecyclerView items = list(detail, R.id.recycle_check_store_detail, 1);
        RecyclerView photos = items.getChildAt(0).findViewById(R.id.recycle_item_photo);
        photos.getChildAt(0).performClick();
        // The viewer is read from the application's started activities, and its "urls" extra is
        // checked for the item's p1.png.
        Intent viewer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringArrayListExtra("urls").get(0).contains("p1.png"));
        // the sign-in photo and the manager's signature
        detail.findViewById(R.id.right_layout).performClick();
        Activity signIn = Screens.follow(detail, 5000);
        assertEquals(CheckRecordPhotoActivity.class, signIn.getClass());
        assertTrue(shows(signIn, signIn.getString(R.string.str_photo_check_in)));
        assertTrue(shows(signIn, signIn.getString(R.string.str_signature_of_the_manager)));
        // The record's base info goes to the photo screen as the serializable extra BASE_INFO.
        assertEquals("sign.png", ((CheckRecordBaseInfo) signIn.getIntent().getSerializableExtra("BASE_INFO")).getSignInOriginal());
    }

    @Test
    public void aDeductedItemsRectificationsAreListed() throws Exception {
        // task-1 is a record already in the server data.
        Activity detail = openRecord("task-1");
        RecyclerView items = list(detail, R.id.recycle_check_store_detail, 2);
        // img_setting on the first item row opens that item's rectifications.
        items.getChildAt(0).findViewById(R.id.img_setting).performClick();
        Activity fixes = Screens.follow(detail, 5000);
        assertEquals(RectificationActivity.class, fixes.getClass());
        list(fixes, R.id.recycle_rectify_list, 1);
        assertTrue(shows(fixes, "Please clear the entrance"));
    }

    /** The day's cell in the calendar's months. */
    private static View day(RecyclerView months, LocalDate date) {
        // An 8000-tall layout lays out several months at once, so a day some weeks back has a
        // cell.
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1080, 8000);
        // The month's header text built from the date's year and month; only the month with this
        // header is searched.
        String title = date.getYear() + "年" + date.getMonthValue() + "月";
        for (int i = 0; i < months.getChildCount(); i++) {
            ViewGroup month = (ViewGroup) months.getChildAt(i);
            // Child 0 of a month is its header and each later child is a week row; the title check
            // stops the loop at once for any other month.
            for (int r = 1; title.equals(((TextView) month.getChildAt(0)).getText().toString()) && r < month.getChildCount(); r++) {
                ViewGroup week = (ViewGroup) month.getChildAt(r);
                for (int c = 0; c < week.getChildCount(); c++) {
                    // A cell matches when its text is the day of the month, so in the right month
                    // the first cell with that number is returned.
                    if (((TextView) week.getChildAt(c)).getText().toString().equals(String.valueOf(date.getDayOfMonth()))) {
                        return week.getChildAt(c);
                    }
                }
            }
        }
        // Fails when no laid-out month shows the date.
        throw new AssertionError("no cell for " + date);
    }

    @Test
    public void checkRecordsAreFilteredByTheChosenDays() throws Exception {
        StubData.Row old = freshRecord("a-3", LocalDateTime.now().minusDays(10));
        Activity records = fromWorkTab(MANAGER, "toTourRecord");
        RecyclerView list = list(records, R.id.recycle_check_records, 1);
        // A record ten days old is not in the list that opens first.
        assertFalse(taskIds(list).contains(old.s("id")));

        records.findViewById(R.id.tv_date).performClick();
        Intent asked = asked(records);
        Activity calendar = Screens.follow(records, 5000);
        assertEquals(CalendarActivity.class, calendar.getClass());
        RecyclerView months = calendar.findViewById(R.id.calendar_body_content);
        // A range from eleven to nine days ago holds the ten-day-old record and leaves out the
        // records of today.
        day(months, LocalDate.now().minusDays(11)).performClick();
        day(months, LocalDate.now().minusDays(9)).performClick();
        // The title bar's right button confirms the range and finishes the calendar.
        calendar.findViewById(R.id.right_layout).performClick();
        assertTrue(calendar.isFinishing());
        returns(records, asked, calendar);
        assertTrue(Screens.runUntil(() -> taskIds(list).contains(old.s("id")), 8000));
        // task-1 falls outside the chosen days, so it has left the list.
        assertFalse(taskIds(list).contains("task-1"));
    }

    @Test
    public void aRangeOfMoreThanThirtyDaysIsRefused() throws Exception {
        Activity records = fromWorkTab(MANAGER, "toTourRecord");
        records.findViewById(R.id.tv_date).performClick();
        Activity calendar = Screens.follow(records, 5000);
        RecyclerView months = calendar.findViewById(R.id.calendar_body_content);
        // From forty days ago to two days ago is 38 days, over the 30-day limit.
        day(months, LocalDate.now().minusDays(40)).performClick();
        day(months, LocalDate.now().minusDays(2)).performClick();
        ShadowToast.reset();
        calendar.findViewById(R.id.right_layout).performClick();
        assertEquals(calendar.getString(R.string.str_time_span_out_select_again), ShadowToast.getTextOfLatestToast());
        // The calendar stays open after the refusal, so the range can be picked again.
        assertFalse(calendar.isFinishing());
    }

    @Test
    public void checkRecordsAreFilteredByTheChosenStore() throws Exception {
        // A record at a-3, Store West, next to task-1, so the store filter has a record to keep
        // and one to drop.
        StubData.Row west = freshRecord("a-3", LocalDateTime.now());
        Activity records = fromWorkTab(MANAGER, "toTourRecord");
        RecyclerView list = list(records, R.id.recycle_check_records, 2);
        records.findViewById(R.id.tv_store).performClick();
        Intent asked = asked(records);
        Activity stores = Screens.follow(records, 5000);
        assertEquals(QuestionChooseStoreActivity.class, stores.getClass());
        RecyclerView tree = list(stores, R.id.recycle_question_store, 2);
        assertTrue(shows(stores, "Store East"));
        // The tree row with id a-3 is tapped, which finishes the chooser with that store.
        row(tree, s -> "a-3".equals(((DeviceTreeStoreBean) s).getId())).performClick();
        returns(records, asked, stores);
        assertTrue(Screens.runUntil(() -> !taskIds(list).contains("task-1"), 8000));
        assertTrue(taskIds(list).contains(west.s("id")));
        // The store row now shows the chosen store's name.
        assertEquals("Store West", ((TextView) records.findViewById(R.id.tv_store)).getText().toString());
    }

    /** The check screen of the first store, its template loaded. */
    private static FragmentActivity checkAtFirstStore(Activity photos) throws Exception {
        // The next button goes on from the store photos to the check of the task signed in at.
        photos.findViewById(R.id.tv_get_photo_store_next).performClick();
        FragmentActivity check = (FragmentActivity) Screens.follow(photos, 5000);
        Screens.runUntil(() -> shows(check, "Entrance is clean"), 8000);
        return check;
    }

    @Test
    public void theCheckInProgressShowsItsRequiredAndOptionalItems() throws Exception {
        FragmentActivity check = checkAtFirstStore(signedInAtFirstStore());
        // tap, because the check screen's opening clicks may still be within OnClickUtil's half
        // second.
        tap(check.findViewById(R.id.right_layout));
        Activity simple = Screens.follow(check, 5000);
        assertEquals(CheckStoreDetailSimplicityActivity.class, simple.getClass());
        // The labels carry the counts of items in brackets: two under check_records_need and one
        // under check_records_unneed.
        assertTrue(shows(simple, simple.getString(R.string.check_records_need) + " (2)"));
        assertTrue(shows(simple, simple.getString(R.string.check_records_unneed) + " (1)"));
        list(simple, R.id.recycle_check_store_detail_simplicity, 2);
        assertTrue(shows(simple, "Staff wear uniforms"));
    }

    /** Enters a deduction in the score dialog of the row's item. */
    private static void deduct(View row, int id, String points) {
        // The point view of the row opens the score dialog.
        row.findViewById(id).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The latest dialog must be a CustomPointDialog, which shows the click opened the score
        // dialog and not another one.
        assertTrue(dialog instanceof CustomPointDialog);
        ((EditText) dialog.findViewById(R.id.edit_dialog_point)).setText(points);
        dialog.findViewById(R.id.positiveButton).performClick();
    }

    @Test
    public void deductionsLowerTheScoreAndAreCappedAtTheItemsScore() throws Exception {
        FragmentActivity check = checkAtFirstStore(signedInAtFirstStore());
        RecyclerView items = list(check, R.id.recycle_check_store_detail, 2);
        // The score starts at 30; 4 points off the first item gives 26.
        deduct(items.getChildAt(0), R.id.tv_item_check_store_point, "4");
        TextView score = check.findViewById(R.id.tv_check_store_detail_all_point);
        assertTrue(score.getText().toString(), score.getText().toString().contains("26"));
        // more than the item's 10 points counts as 10
        deduct(list(check, R.id.recycle_check_store_detail, 2).getChildAt(1), R.id.tv_item_check_store_point, "15");
        assertTrue(score.getText().toString(), score.getText().toString().contains("16"));
    }

    @Test
    public void anItemGetsAStorePhotoThatIsMarkedUp() throws Exception {
        FragmentActivity check = checkWithAPhotoOnTheFirstItem();
        // The first item of the first tab, read from the activity's tabs, is the item that got the
        // photo.
        CheckStoreDetailChildBean item = ((CheckStoreDetailActivity) check).tabs.get(0).getItemList().get(0);
        String sent = item.getPic1Original();
        // The file sent as pic1Original is stored on the server under that name.
        assertNotNull("the photo is not kept where the app looks for it", Screens.server().data().files.get(sent));

        // the photo is marked with a box and sent again
        RecyclerView items = list(check, R.id.recycle_check_store_detail, 2);
        ((RecyclerView) items.getChildAt(0).findViewById(R.id.recycle_item_check_store_photo)).getChildAt(0).performClick();
        Intent asked = asked(check);
        Activity edit = Screens.follow(check, 5000);
        assertEquals(PhotoEditActivity.class, edit.getClass());
        // btn_holl_rect picks a box as the mark drawn next.
        edit.findViewById(R.id.btn_holl_rect).performClick();
        // The drawing board is the first child of doodle_container.
        View board = ((ViewGroup) edit.findViewById(R.id.doodle_container)).getChildAt(0);
        long t = android.os.SystemClock.uptimeMillis();
        // A drag from (10, 10) through (40, 30) to (60, 40) draws the box.
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 40, 30, 0));
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 60, 40, 0));
        edit.findViewById(R.id.save).performClick();
        assertTrue(edit.isFinishing());
        returns(check, asked, edit);
        // Once the edited photo is sent, pic1Original holds a new name, which differs from the one
        // read above.
        assertTrue("the marked photo was not sent", Screens.runUntil(() -> !sent.equals(item.getPic1Original()), 8000));
    }

    /** The check at the first store, its first item given a photo taken at the store and sent. */
    private static FragmentActivity checkWithAPhotoOnTheFirstItem() throws Exception {
        Activity photos = signedInAtFirstStore();
        String taskId = photos.getIntent().getStringExtra("id");
        // The title bar's right button on the photo screen takes a photo of the store.
        tap(photos.findViewById(R.id.right_layout));
        // The photo goes to the first file in the task's preCompress folder under the DCIM root.
        File[] shot = new File(Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId + "_preCompress").listFiles();
        cameraReturns(photos, shot[0].getPath());
        // The photo screen lists the new photo before the check starts.
        list(photos, R.id.recycle_get_photo, 1);
        FragmentActivity check = checkAtFirstStore(photos);

        // the empty slot picks from the photos taken at the store
        RecyclerView items = list(check, R.id.recycle_check_store_detail, 2);
        ((RecyclerView) items.getChildAt(0).findViewById(R.id.recycle_item_check_store_photo)).getChildAt(0).performClick();
        Intent asked = asked(check);
        Activity pick = Screens.follow(check, 5000);
        assertEquals(GetLocalStorePhotoActivity.class, pick.getClass());
        ((CheckBox) list(pick, R.id.recycle_get_local_photo, 1).getChildAt(0).findViewById(R.id.check_get_photo)).performClick();
        pick.findViewById(R.id.tv_get_local_photo_finish).performClick();
        returns(check, asked, pick);
        CheckStoreDetailChildBean item = ((CheckStoreDetailActivity) check).tabs.get(0).getItemList().get(0);
        // pic1Original of the first item is set once the chosen photo reached the server.
        assertTrue("the photo was not sent", Screens.runUntil(() -> item.getPic1Original() != null, 8000));
        return check;
    }

    @Test
    public void aTemplateItemsDeductionIsEditedForFeedback() throws Exception {
        Activity feedback = feedbackWithTemplate();
        feedback.findViewById(R.id.rl_check_video_item).performClick();
        Intent asked = asked(feedback);
        FragmentActivity items = (FragmentActivity) Screens.follow(feedback, 5000);
        RecyclerView rows = list(items, R.id.recycle_video_check, 2);
        View box = rows.getChildAt(0).findViewById(R.id.checkbox_video_check);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        // A checked item's point view opens the score dialog; 3 points are entered.
        deduct(list(items, R.id.recycle_video_check, 2).getChildAt(0), R.id.tv_item_video_check_point, "3");
        items.findViewById(R.id.tv_video_check_sure).performClick();
        returns(feedback, asked, items);
        // One item is checked, so the count reads 1 followed by the str_count unit.
        assertEquals("1" + feedback.getString(R.string.str_count), ((TextView) feedback.findViewById(R.id.tv_check_video_item_count)).getText().toString());
        // The 3 points deducted show at the start of the score text.
        assertTrue(((TextView) feedback.findViewById(R.id.tv_check_video_fen)).getText().toString().startsWith("3"));
    }

    @Test
    public void onlyCheckedItemsTakeADeductionAndResetReloadsTheTemplate() throws Exception {
        Activity feedback = feedbackWithTemplate();
        feedback.findViewById(R.id.rl_check_video_item).performClick();
        FragmentActivity items = (FragmentActivity) Screens.follow(feedback, 5000);
        RecyclerView rows = list(items, R.id.recycle_video_check, 2);
        // The latest dialog before the click, to compare against after it.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        rows.getChildAt(0).findViewById(R.id.tv_item_video_check_point).performClick();
        // The point view of an unchecked item opens no dialog, so the latest dialog is still the
        // same object.
        assertTrue(before == org.robolectric.shadows.ShadowDialog.getLatestDialog());


        // a checked item's deduction is dropped by Reset, which loads the template again
        View box = rows.getChildAt(0).findViewById(R.id.checkbox_video_check);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        deduct(list(items, R.id.recycle_video_check, 2).getChildAt(0), R.id.tv_item_video_check_point, "3");
        // The tabs list holding the edited deduction; Reset replaces it with another list.
        List<?> edited = ((VideoCheckItemActivity) items).tabs;
        tap(items.findViewById(R.id.tv_video_check_reset));
        // The reload is seen as a different tabs object, compared by identity.
        assertTrue(Screens.runUntil(() -> ((VideoCheckItemActivity) items).tabs != edited, 8000));
        CheckStoreDetailChildBean first = ((VideoCheckItemActivity) items).tabs.get(0).getItemList().get(0);
        assertFalse(first.isCheck());
        // After Reset, the first item is unchecked and its deduction equals its full score again.
        assertEquals(first.getScore().doubleValue(), first.getKoufen(), 0.001);
    }

    /**
     * Opens an application's detail and asks to open it for the tenant. MainWorkFragment opens this
     * screen for an application the tenant lacks, but nothing creates that fragment (README), so
     * this starts it with the intent the fragment builds. Returns the application's code.
     */
    private static Activity openApplication(String phone, String code) throws Exception {
        // The detail's requests need a login, but its main screen is not used.
        Screens.loginFromStart(phone, "abc12345");
        // Gson builds the bean from JSON with the id, code and name, the fields the detail reads
        // from its "data" extra.
        ApplicationInfoBean app = new com.google.gson.Gson().fromJson("{\"id\":\"" + code + "\",\"code\":\"" + code
                + "\",\"name\":\"Shelf scan\"}", ApplicationInfoBean.class);
        Activity detail = Screens.launch(VideoCheckDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCheckDetailActivity.class).putExtra("data", app));
        // The remark of the application from the server shows once the detail has loaded.
        assertTrue(Screens.runUntil(() -> shows(detail, "Counts the goods on the shelves"), 8000));
        detail.findViewById(R.id.tv_app_open).performClick();
        // Opening asks for confirmation in a dialog; its positive button sends the request. The
        // detail screen is handed back so the caller can check its result and whether it finished.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        return detail;
    }

    /** An application the tenant has not opened; removed again after the test. */
    private static String newApplication() throws Exception {
        // nextId with the app-test- prefix gives a code no other test uses.
        String code = Screens.server().data().nextId("app-test-");
        // The remark is the text openApplication waits for on the detail screen.
        Screens.server().data().applications.add(StubData.row("id", code, "code", code, "name", "Shelf scan",
                "applicationType", "AI", "remark", "Counts the goods on the shelves"));
        return code;
    }

    private static void dropApplication(String code) throws Exception {
        // Removes the application and takes its code out of tenant t-1's apps, so later tests see
        // both as before.
        Screens.server().data().applications.removeIf(a -> a.is("code", code));
        Screens.server().data().tenants.get("t-1").apps.remove(code);
    }

    @Test
    public void anAdministratorOpensAnApplicationForTheTenant() throws Exception {
        String code = newApplication();
        // The finally block drops the application even when an assertion fails.
        try {
            Activity detail = openApplication(MANAGER, code);
            assertTrue(Screens.runUntil(detail::isFinishing, 8000));
            // The detail finishes with result code 1 when the tenant opens the application.
            assertEquals(1, Shadows.shadowOf(detail).getResultCode());
            assertTrue(Screens.server().data().tenants.get("t-1").apps.contains(code));
        } finally {
            dropApplication(code);
        }
    }

    @Test
    public void aMemberMayNotOpenAnApplication() throws Exception {
        String code = newApplication();
        try {
            ShadowToast.reset();
            Activity detail = openApplication(INSPECTOR, code);
            // The INSPECTOR login gets the tips_no_permissions toast and the application is not
            // added.
            assertEquals(detail.getString(R.string.tips_no_permissions), ShadowToast.getTextOfLatestToast());
            assertFalse(detail.isFinishing());
            assertFalse(Screens.server().data().tenants.get("t-1").apps.contains(code));
        } finally {
            dropApplication(code);
        }
    }

    @Test
    public void problemCentreFiltersByTemplate() throws Exception {
        StubData.Row daily = freshQuestion("UN_CORRECT", "u-2");
        // set returns the row, so the second question is moved to template tp-2 in the same
        // statement.
        StubData.Row food = freshQuestion("UN_CORRECT", "u-2").set("templateId", "tp-2");
        Activity centre = fromWorkTab(MANAGER, "toProblemCenter");
        RecyclerView list = list(centre, R.id.recycle_question, 2);
        // tv_question_choose opens the filter screen for a result, with its own choosers for
        // template and dates.
        centre.findViewById(R.id.tv_question_choose).performClick();
        Intent asked = asked(centre);
        Activity choose = Screens.follow(centre, 5000);
        assertEquals(QuestionChooseActivity.class, choose.getClass());
        choose.findViewById(R.id.tv_question_mode_choose).performClick();
        Intent askedMode = asked(choose);
        Activity modes = Screens.follow(choose, 5000);
        assertEquals(QuestionChooseModeActivity.class, modes.getClass());
        // The template list holds at least three entries; the row with id tp-2 is tapped.
        row(list(modes, R.id.recycle_question_mode, 3), m -> "tp-2".equals(((com.dratelor.saas.data.bean.QuestionModeListBean) m).getId()))
                .performClick();
        returns(choose, askedMode, modes);
        // The filter screen shows the chosen template's name.
        assertEquals("Food safety", ((TextView) choose.findViewById(R.id.tv_question_mode_choose)).getText().toString());
        choose.findViewById(R.id.tv_question_choose_sure).performClick();
        returns(centre, asked, choose);
        // The list reloads, so the test waits until the tp-1 question has gone.
        assertTrue(Screens.runUntil(() -> !ids(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()).contains(daily.s("id")), 8000));
        assertTrue(ids(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()).contains(food.s("id")));
    }

    /** Nothing in the app starts the crop-box editor: this starts it with the intent its code reads. */
    @Test
    public void theCropBoxEditorSavesThePictureAsEdited() throws Exception {
        Screens.loginFromStart(MANAGER, "abc12345");
        // The picture goes in the FEED_BACK_PATH folder, which is created first if missing.
        File picture = new File(Constant.FEED_BACK_PATH, "crop.png");
        picture.getParentFile().mkdirs();
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity edit = Screens.launch(ImageEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class).putExtra("imagePath", picture.getPath()));
        View image = edit.findViewById(R.id.rl_edit_image);
        // The image view has a height only after layout, which the editor needs before saving.
        assertTrue(Screens.runUntil(() -> image.getHeight() > 0, 5000));
        edit.findViewById(R.id.tv_image_edit_sure).performClick();
        assertTrue(edit.isFinishing());
        // Confirming finishes the editor with result code 1 and the saved picture's path in
        // "imagePath".
        assertEquals(1, Shadows.shadowOf(edit).getResultCode());
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(Shadows.shadowOf(edit).getResultIntent().getStringExtra("imagePath"));
        assertNotNull("the edited picture was not saved", saved);
        // The saved picture has the width of the image view, not of the 64-pixel source.
        assertEquals(image.getWidth(), saved.getWidth());
    }

    @Test
    public void problemCentreFiltersByAreasPickedInTheTree() throws Exception {
        // An open question moved to store a-3, and one at a-2, so the area filter has a row to
        // keep and a row to drop.
        StubData.Row west = freshQuestion("UN_CORRECT", "u-2").set("storeId", "a-3");
        StubData.Row east = freshQuestion("UN_CORRECT", "u-2");
        Activity main = Screens.loginFromStart(MANAGER, "abc12345");
        // the Home tab keeps the area tree the picker shows
        Screens.runUntil(() -> com.dratelor.saas.common.util.SharePreferencesUtils.getTreeList() != null
                && !com.dratelor.saas.common.util.SharePreferencesUtils.getTreeList().isEmpty(), 10000);
        // Uses the main screen already logged in, so the area tree waited for above is not lost.
        Activity centre = fromWorkTab(main, "toProblemCenter");
        RecyclerView list = list(centre, R.id.recycle_question, 2);
        centre.findViewById(R.id.tv_question_store).performClick();
        // The area tree opens in the centre's window; its list is laid out so its rows exist.
        RecyclerView tree = centre.getWindow().getDecorView().findViewById(R.id.list_rv);
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 1080, 1920);
        // the tree opens with the head office unfolded: its stores are listed
        boolean picked = false;
        for (int i = 0; i < tree.getChildCount(); i++) {
            TextView name = tree.getChildAt(i).findViewById(R.id.item_channel_tree_name_iv);
            if ("Store West".equals(name.getText().toString())) {
                CheckBox box = tree.getChildAt(i).findViewById(R.id.checkbox_device);
                box.performClick();
                // picked records whether the tick held, so the assertion below fails if Store West
                // was never found or could not be ticked.
                picked = box.isChecked();
            }
        }
        assertTrue("Store West could not be picked", picked);
        // Confirming the tree filters the list by the ticked stores.
        centre.getWindow().getDecorView().findViewById(R.id.tv_comfirm).performClick();
        assertEquals("Store West", ((TextView) centre.findViewById(R.id.tv_question_store)).getText().toString());
        assertTrue(Screens.runUntil(() -> !ids(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()).contains(east.s("id")), 8000));
        assertTrue(ids(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()).contains(west.s("id")));
    }

    @Test
    public void problemCentreFiltersByDaysAndRefusesAnEndBeforeTheStart() throws Exception {
        StubData.Row today = freshQuestion("UN_CORRECT", "u-2");
        Activity centre = fromWorkTab(MANAGER, "toProblemCenter");
        RecyclerView list = list(centre, R.id.recycle_question, 2);
        // q-1 is a question already in the server data and is listed before filtering.
        assertTrue(ids(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()).contains("q-1"));
        centre.findViewById(R.id.tv_question_choose).performClick();
        Intent asked = asked(centre);
        Activity choose = Screens.follow(centre, 5000);
        // The date pickers open in the filter screen's window, so their views are found through
        // its decor view.
        View picker = choose.getWindow().getDecorView();
        choose.findViewById(R.id.tv_question_mode_start).performClick();
        // The start date is confirmed as the picker opens it.
        picker.findViewById(R.id.btnSubmit).performClick();
        // an end a year before the start is refused
        choose.findViewById(R.id.tv_question_mode_end).performClick();
        ((com.contrarywind.view.WheelView) picker.findViewById(R.id.year)).setCurrentItem(0);
        // The toast record is cleared first, so the toast read below comes from this submit.
        ShadowToast.reset();
        picker.findViewById(R.id.btnSubmit).performClick();
        assertEquals(choose.getString(R.string.tips_select_time_error), ShadowToast.getTextOfLatestToast());
        choose.findViewById(R.id.tv_question_mode_end).performClick();
        // The end is opened again and confirmed as the picker opens it, which is accepted.
        picker.findViewById(R.id.btnSubmit).performClick();
        choose.findViewById(R.id.tv_question_choose_sure).performClick();
        returns(centre, asked, choose);
        // q-1 falls outside the chosen days, so it leaves the list while today's question stays.
        assertTrue(Screens.runUntil(() -> !ids(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()).contains("q-1"), 8000));
        assertTrue(ids(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()).contains(today.s("id")));
    }
}
