package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.dratelor.saas.common.Constant;
import com.dratelor.saas.ui.activity.CheckRecordDetailActivity;
import com.dratelor.saas.ui.activity.CheckStoreActivity;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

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
        RecyclerView list = activity.findViewById(id);
        Screens.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast, 8000);
        // lays the rows out so a row can be tapped
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static boolean shows(Activity activity, String text) {
        return String.join("\n", Screens.visibleTexts(activity)).contains(text);
    }

    /** The camera stand-in: writes a photo where the app asked the camera to put it, and answers OK. */
    private static void cameraReturns(Activity activity, String path) throws Exception {
        Intent asked = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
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
                Manifest.permission.ACCESS_COARSE_LOCATION);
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
        Screens.runUntil(() -> sign.findViewById(R.id.tv_sign_in_start).isEnabled(), 5000);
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
        org.robolectric.shadows.ShadowPopupWindow.class.getName();
        View take = org.robolectric.shadows.ShadowApplication.getInstance().getLatestPopupWindow().getContentView()
                .findViewById(R.id.button_take_pic);
        take.performClick();
        cameraReturns(deal, Constant.SELF_IMAGE_DCIM + "/Question/question_01.png");
        Screens.runUntil(() -> deal.findViewById(R.id.iv_question_del1).getVisibility() == View.VISIBLE, 5000);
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
        View popup = org.robolectric.shadows.ShadowApplication.getInstance().getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_et)).setText("Looks good");
        popup.findViewById(R.id.positiveButton).performClick();
        Screens.runUntil(detail::isFinishing, 8000);
        assertEquals("CORRECTED", q.s("status"));
    }
}
