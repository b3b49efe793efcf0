package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.common.Constant;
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
import java.time.LocalDateTime;
import java.util.List;

/**
 * Store inspection and the problem centre, from the app's start: the Work tab's web page calls the
 * app's JS bridge (MainH5Fragment: toOfflineStoreTour, toTourRecord, toProblemCenter), which opens
 * the native screens.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {

    private static final String MANAGER = "13800000000";
    private static final String INSPECTOR = "13900000000";

    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    /** Logs in, opens the Work tab and calls the bridge method its web page calls; the screen it opens. */
    private static Activity fromWorkTab(String phone, String bridgeMethod) throws Exception {
        Activity main = Screens.loginFromStart(phone, "abc12345");
        assertNotNull("login reached no main screen", main);
        main.findViewById(R.id.rb_work).performClick();
        MainH5Fragment[] work = new MainH5Fragment[1];
        Screens.runUntil(() -> {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof MainH5Fragment) {
                    work[0] = (MainH5Fragment) f;
                }
            }
            return work[0] != null;
        }, 5000);
        assertNotNull("the Work tab shows no workbench", work[0]);
        MainH5Fragment.class.getMethod(bridgeMethod).invoke(work[0]);
        return Screens.follow(main, 5000);
    }

    private static RecyclerView list(Activity activity, int id, int atLeast) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        // the adapter's rows, not its empty view
        Screens.runUntil(() -> (found[0] = activity.findViewById(id)) != null && found[0].getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) found[0].getAdapter()).getData().size() >= atLeast, 8000);
        RecyclerView list = found[0];
        assertNotNull("no list on " + activity.getClass().getSimpleName(), list);
        // lays the rows out so a row can be tapped
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A person's tap: not within the half second in which the app drops a repeated tap. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
    }

    private static boolean shows(Activity activity, String text) {
        return String.join("\n", Screens.visibleTexts(activity)).contains(text);
    }

    /** The camera stand-in: writes a photo where the app asked the camera to put it, and answers OK. */
    private static void cameraReturns(Activity activity, String path) throws Exception {
        Intent asked = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).getNextStartedActivity();
        File file = new File(path);
        file.getParentFile().mkdirs();
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
    }

    private static void grantCameraAndStorage() {
        ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    /** A question of the sample store, newest of all, for a test that changes it. */
    private static StubData.Row freshQuestion(String status, String dealUser) throws Exception {
        StubData data = Screens.server().data();
        String id = data.nextId("q-test-");
        StubData.Row q = StubData.row("id", id, "tenantId", "t-1", "taskId", "task-1", "itemId", "ti-1", "storeId", "a-2",
                "templateId", "tp-1", "examType", "OFFLINE", "status", status, "createUser", "u-1",
                "createTime", StubData.time(LocalDateTime.now().plusMinutes(5).withNano(0)), "requireCorrectUserId", "u-2",
                "requireCorrectDate", StubData.DAY.format(LocalDateTime.now().plusDays(2)), "currentDealUser", dealUser,
                "minusScore", 5.0, "remark", "Boxes at the door");
        data.corrects.add(q);
        return q;
    }

    /** Opens the question with this id from the problem centre's list. */
    private static Activity openQuestion(String phone, String id) throws Exception {
        Activity centre = fromWorkTab(phone, "toProblemCenter");
        assertEquals(QuestionCenterActivity.class, centre.getClass());
        RecyclerView list = list(centre, R.id.recycle_question, 1);
        list.getChildAt(0).performClick();
        Activity detail = Screens.follow(centre, 5000);
        assertEquals(QuestionDetailActivity.class, detail.getClass());
        assertEquals(id, detail.getIntent().getStringExtra("id"));
        return detail;
    }

    /** From the Work tab to the screen after the sign-in photo, at the first store of the list. */
    private static Activity signedInAtFirstStore() throws Exception {
        grantCameraAndStorage();
        Activity stores = fromWorkTab(MANAGER, "toOfflineStoreTour");
        list(stores, R.id.recycle_check_store, 2).getChildAt(0).performClick();
        Activity sign = Screens.follow(stores, 5000);
        sign.findViewById(R.id.ll_sign).performClick();
        cameraReturns(sign, Constant.SELF_IMAGE_DCIM + "/Sign_store/sign.png");
        Screens.runUntil(() -> sign.findViewById(R.id.tv_sign_in_start).isEnabled(), 5000);
        sign.findViewById(R.id.tv_sign_in_start).performClick();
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
        assertEquals(1, list.getAdapter().getItemCount());
        list(stores, R.id.recycle_check_store, 1).getChildAt(0).performClick();
        Activity sign = Screens.follow(stores, 5000);
        assertEquals(StoreSignInPhotoActivity.class, sign.getClass());
        assertTrue(shows(sign, "Store West"));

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
        StubData.Row task = all.get(all.size() - 1);
        assertEquals("a-3", task.s("storeId"));
        assertEquals(task.s("id"), photos.getIntent().getStringExtra("id"));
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
        assertTrue(shows(check, "Appearance(2)"));
        assertTrue(shows(check, "Service(1)"));
        RecyclerView items = list(check, R.id.recycle_check_store_detail, 2);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) items.getAdapter()).getData().size());

        // required items have no photo yet: the check cannot go on to the overview
        ShadowToast.reset();
        check.findViewById(R.id.tv_check_store_detail_commit).performClick();
        assertEquals(check.getString(R.string.tips_some_images_not_uploaded), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void aCheckWithNothingToCorrectIsSignedAndSubmitted() throws Exception {
        Activity photos = signedInAtFirstStore();
        String taskId = photos.getIntent().getStringExtra("id");
        photos.findViewById(R.id.tv_get_photo_store_next).performClick();
        FragmentActivity check = (FragmentActivity) Screens.follow(photos, 5000);
        Screens.runUntil(() -> shows(check, "Entrance is clean"), 8000);
        // every item of both categories is marked as needing no correction
        for (Fragment f : check.getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckStoreDetailFragment) {
                RecyclerView items = f.getView().findViewById(R.id.recycle_check_store_detail);
                items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                items.layout(0, 0, 1080, 1920);
                for (int i = 0; i < items.getChildCount(); i++) {
                    View unneeded = items.getChildAt(i).findViewById(R.id.rb_item_check_store_unneed);
                    unneeded.setPressed(true);
                    unneeded.performClick();
                    unneeded.setPressed(false);
                }
            }
        }
        check.findViewById(R.id.tv_check_store_detail_commit).performClick();
        Activity overview = Screens.follow(check, 5000);
        assertEquals(CheckStoreOverViewActivity.class, overview.getClass());

        tap(overview.findViewById(R.id.iv_check_store_over_view_sign));
        Intent signAsked = Shadows.shadowOf(overview).peekNextStartedActivityForResult().intent;
        Activity sign = Screens.follow(overview, 5000);
        assertEquals(SignNameActivity.class, sign.getClass());
        View pad = sign.findViewById(R.id.sign_name);
        pad.layout(0, 0, 600, 300);
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 300, 150, 0));
        sign.findViewById(R.id.tv_sign_save).performClick();
        assertTrue(sign.isFinishing());
        Shadows.shadowOf(overview).receiveResult(signAsked, Shadows.shadowOf(sign).getResultCode(),
                Shadows.shadowOf(sign).getResultIntent());

        tap(overview.findViewById(R.id.tv_check_store_over_view_commit));
        Activity done = Screens.follow(overview, 8000);
        assertNotNull("submitting opened no screen", done);
        assertEquals(CheckStoreCommitSuccessActivity.class, done.getClass());
        StubData.Row task = Screens.server().data().byId(Screens.server().data().tasks, taskId);
        assertEquals("FINISHED", task.s("status"));
        assertEquals("tp-1", task.s("templateId"));
        assertEquals("30", task.s("actualScore"));
        assertNotNull("the signature was not sent", task.s("signatureOriginal"));
    }

    @Test
    public void checkRecordsListTheServersRecordsAndOpenOne() throws Exception {
        Activity records = fromWorkTab(MANAGER, "toTourRecord");
        RecyclerView list = list(records, R.id.recycle_check_records, 1);
        assertTrue(shows(records, "Store East"));
        list.getChildAt(0).performClick();
        Activity detail = Screens.follow(records, 5000);
        assertEquals(CheckRecordDetailActivity.class, detail.getClass());
        Screens.runUntil(() -> shows(detail, "Appearance"), 8000);
        assertTrue(shows(detail, "Appearance"));
        assertTrue(shows(detail, "Daily store check"));
    }

    @Test
    public void problemCentreListsQuestionsAndShowsOnesDetail() throws Exception {
        StubData.Row q = freshQuestion("UN_CORRECT", "u-2");
        Activity detail = openQuestion(MANAGER, q.s("id"));
        Screens.runUntil(() -> shows(detail, "Entrance is clean"), 8000);
        assertTrue(shows(detail, "Entrance is clean"));
        assertTrue(shows(detail, "Store East"));
        // the manager is not the one asked to correct it
        assertEquals(View.GONE, detail.findViewById(R.id.tv_question_deal).getVisibility());
    }

    @Test
    public void problemCentreFiltersByStatus() throws Exception {
        StubData.Row done = freshQuestion("CORRECTED", null);
        StubData.Row open = freshQuestion("UN_CORRECT", "u-2");
        Activity centre = fromWorkTab(MANAGER, "toProblemCenter");
        RecyclerView list = list(centre, R.id.recycle_question, 2);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertTrue(ids(rows).contains(open.s("id")));

        centre.findViewById(R.id.tv_question_type).performClick();
        android.app.Dialog choice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView options = choice.findViewById(R.id.list_rv);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        options.getChildAt(3).performClick();
        assertEquals(centre.getString(R.string.has_finish), ((android.widget.TextView) centre.findViewById(R.id.tv_question_type)).getText().toString());
        Screens.runUntil(() -> !ids(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()).contains(open.s("id")), 8000);
        rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertTrue(ids(rows).contains(done.s("id")));
        for (Object row : rows) {
            assertEquals("CORRECTED", ((com.dratelor.saas.data.bean.QuestionCenterBean.RecordsBean) row).getStatus());
        }
    }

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
        Activity detail = openQuestion(INSPECTOR, q.s("id"));
        Screens.runUntil(() -> detail.findViewById(R.id.tv_question_deal).getVisibility() == View.VISIBLE, 8000);
        detail.findViewById(R.id.tv_question_deal).performClick();
        Activity deal = Screens.follow(detail, 5000);
        assertEquals(QuestionDealActivity.class, deal.getClass());

        ((EditText) deal.findViewById(R.id.et_question_deal)).setText("Boxes moved to the stock room");
        deal.findViewById(R.id.iv_question1).performClick();
        View take = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.button_take_pic);
        take.performClick();
        cameraReturns(deal, Constant.SELF_IMAGE_DCIM + "/Question/question_01.png");
        assertTrue("the photo was not taken", Screens.runUntil(() -> deal.findViewById(R.id.iv_question_del1).getVisibility() == View.VISIBLE, 5000));
        deal.findViewById(R.id.tv_question_deal).performClick();
        Screens.runUntil(deal::isFinishing, 8000);
        assertEquals("UN_REVIEWED", q.s("status"));
        StubData.Row record = StubData.find(Screens.server().data().correctRecords,
                r -> r.is("correctTaskId", q.s("id")) && r.is("type", "SUBMIT_CORRECT"));
        assertEquals("Boxes moved to the stock room", record.s("remark"));
        assertNotNull("the photo was not sent", record.s("pic1Original"));
    }

    @Test
    public void theCheckerPassesACorrection() throws Exception {
        StubData.Row q = freshQuestion("UN_REVIEWED", "u-1");
        Activity detail = openQuestion(MANAGER, q.s("id"));
        Screens.runUntil(() -> detail.findViewById(R.id.tv_question_pass).getVisibility() == View.VISIBLE, 8000);
        detail.findViewById(R.id.tv_question_pass).performClick();
        View popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_et)).setText("Looks good");
        popup.findViewById(R.id.positiveButton).performClick();
        Screens.runUntil(detail::isFinishing, 8000);
        assertEquals("CORRECTED", q.s("status"));
    }

    /**
     * Video-check feedback. The multi-play screen opens it (PlayController.videoCheck) only once the
     * native player has an I-frame, which the player stand-in does not give, so this starts it with
     * the intent videoCheck builds: the player's snapshot path and the channel being watched.
     */
    @Test
    public void videoCheckFeedbackIsSubmittedWithTemplateItemsPersonAndDate() throws Exception {
        Screens.loginFromStart(MANAGER, "abc12345");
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
        assertTrue(shows(feedback, "Store East-East Entrance"));

        ShadowToast.reset();
        feedback.findViewById(R.id.rl_check_video_item).performClick();
        assertEquals(feedback.getString(R.string.tips_select_patrol_first), ShadowToast.getTextOfLatestToast());

        feedback.findViewById(R.id.rl_check_video_mode).performClick();
        Intent asked = Shadows.shadowOf(feedback).peekNextStartedActivityForResult().intent;
        Activity modes = Screens.follow(feedback, 5000);
        assertEquals(CheckStoreChooseModeActivity.class, modes.getClass());
        RecyclerView list = list(modes, R.id.recycle_choose_mode, 2);
        assertTrue(shows(modes, "Food safety"));
        list.getChildAt(1).performClick();
        assertTrue(modes.isFinishing());
        Shadows.shadowOf(feedback).receiveResult(asked, Shadows.shadowOf(modes).getResultCode(), Shadows.shadowOf(modes).getResultIntent());
        assertTrue(shows(feedback, "Food safety"));

        // the template's items: one is checked, with its full score deducted
        feedback.findViewById(R.id.rl_check_video_item).performClick();
        asked = Shadows.shadowOf(feedback).peekNextStartedActivityForResult().intent;
        FragmentActivity items = (FragmentActivity) Screens.follow(feedback, 5000);
        assertEquals(VideoCheckItemActivity.class, items.getClass());
        assertEquals("tp-2", items.getIntent().getStringExtra("id"));
        RecyclerView rows = list(items, R.id.recycle_video_check, 2);
        View box = rows.getChildAt(0).findViewById(R.id.checkbox_video_check);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        items.findViewById(R.id.tv_video_check_sure).performClick();
        Shadows.shadowOf(feedback).receiveResult(asked, Shadows.shadowOf(items).getResultCode(), Shadows.shadowOf(items).getResultIntent());

        // who corrects it, and by when
        feedback.findViewById(R.id.rl_check_video_people).performClick();
        asked = Shadows.shadowOf(feedback).peekNextStartedActivityForResult().intent;
        Activity people = Screens.follow(feedback, 5000);
        RecyclerView persons = list(people, R.id.recycle_choose_people, 2);
        assertTrue(shows(people, "Inspector Li"));
        int li = -1;
        List<?> all = ((BaseQuickAdapter<?, ?>) persons.getAdapter()).getData();
        for (int i = 0; i < all.size(); i++) {
            if ("u-2".equals(((com.dratelor.saas.data.bean.CheckStoreModeBean) all.get(i)).getId())) {
                li = i;
            }
        }
        persons.getChildAt(li).performClick();
        Shadows.shadowOf(feedback).receiveResult(asked, Shadows.shadowOf(people).getResultCode(), Shadows.shadowOf(people).getResultIntent());
        feedback.findViewById(R.id.rl_check_video_date).performClick();
        feedback.getWindow().getDecorView().findViewById(R.id.positive_picker).performClick();
        assertTrue(feedback.findViewById(R.id.tv_check_feed_back_commit).isEnabled());

        ((EditText) feedback.findViewById(R.id.edt_check_feed_back_description)).setText("Fridge door left open");
        int tasks = Screens.server().data().tasks.size();
        feedback.findViewById(R.id.tv_check_feed_back_commit).performClick();
        Screens.runUntil(feedback::isFinishing, 8000);
        assertEquals(feedback.getString(R.string.str_submit_success), ShadowToast.getTextOfLatestToast());
        List<StubData.Row> all2 = Screens.server().data().tasks;
        assertEquals(tasks + 1, all2.size());
        StubData.Row task = all2.get(all2.size() - 1);
        assertEquals("ONLINE", task.s("examType"));
        assertEquals("a-2", task.s("storeId"));
        assertEquals("10", task.s("actualScore"));
        StubData.Row question = StubData.find(Screens.server().data().corrects, q -> q.is("taskId", task.s("id")));
        assertNotNull("the deducted item did not become a question", question);
        assertEquals("u-2", question.s("requireCorrectUserId"));
    }
}
