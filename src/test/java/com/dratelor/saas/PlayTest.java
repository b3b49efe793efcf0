package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.ui.fragment.MainHomeNewFragment;
import com.dratelor.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live view of several channels, cloud and card playback, video inspection: from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    /** Home tab → the channel card of that name → the live view, once its glass shows a picture. */
    private static JVMultiPlayActivity live(String channel) throws Exception {
        Activity main = Screens.loginFromStart("13800000000", "abc12345");
        MainHomeNewFragment home = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MainHomeNewFragment) {
                home = (MainHomeNewFragment) f;
            }
        }
        RecyclerView list = home.mBinding.recyclerView;
        // Tap the card once it is shown (a tap on a card being rebound is lost) and the home tab has
        // stored the channel tree, which the live view's channel picker reads.
        Screens.runUntil(() -> com.dratelor.saas.common.util.SharePreferencesUtils.getTreeList() != null && tap(list, channel) && org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null, 8000);
        JVMultiPlayActivity play = (JVMultiPlayActivity) Screens.follow(main, 5000);
        assertTrue("the live view shows a picture", Screens.runUntil(() -> play.mGlass != null && play.mGlass.getPlayHelper() != null
                && play.mGlass.getPlayHelper().isIFrameOk(), 10000));
        return play;
    }

    /** Taps the shown row or button whose text is exactly that (a list row by its item view). */
    private static boolean tap(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            return false;
        }
        View v = found;
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView) && !v.isClickable()) {
            v = (View) v.getParent();
        }
        return v.performClick();
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void lay(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static int playing(JVMultiPlayActivity play) {
        int n = 0;
        for (com.dratelor.saas.multiplay.bean.Glass g : play.getAddGlassList()) {
            if (g.getPlayHelper() != null && g.getPlayHelper().isIFrameOk()) {
                n++;
            }
        }
        return n;
    }

    /** Four windows a page: the plus window's channel tree adds a second channel, and both play. */
    @Test
    public void liveViewOfSeveralChannels() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        play.findViewById(R.id.btn_pages).performClick();
        View[] plus = new View[1];
        // The plus window's tree is the channel tree the screen loads from the server.
        Screens.runUntil(() -> (plus[0] = findId(play.getWindow().getDecorView(), R.id.lyt_pager)) != null && !play.mNodes.isEmpty(), 8000);
        plus[0].performClick();
        android.app.Dialog[] shown = new android.app.Dialog[1];
        Screens.runUntil(() -> (shown[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null, 5000);
        android.app.Dialog dialog = shown[0];
        lay(dialog.findViewById(R.id.recyclerView_device_choose));
        tap(dialog.getWindow().getDecorView(), "Store East");
        lay(dialog.findViewById(R.id.recyclerView_device_choose));
        tap(dialog.getWindow().getDecorView(), "Cash Desk");
        dialog.findViewById(R.id.tv_device_choose_sure).performClick();
        Screens.runUntil(() -> playing(play) == 2, 10000);
        assertEquals(2, playing(play));
    }

    /** The live view's n-th function button (0 capture, 1 record, 2 talk, 3 PTZ). */
    private static void function(JVMultiPlayActivity play, int n) {
        RecyclerView power = play.mNavPortraitFragment.getView().findViewById(R.id.recycle_play_power);
        lay(power);
        power.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** PTZ: the button takes the channel's control token, dragging the knob moves the camera, letting go stops it, closing gives the token back. */
    @Test
    public void ptzControlReachesTheServer() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        com.dratelor.stub.StubData data = Screens.server().data();
        com.dratelor.stub.StubData.Row channel = data.channel("c-3");
        function(play, 3);
        View knob = play.findViewById(R.id.ptz_center_img);
        assertTrue(Screens.runUntil(() -> data.ptzTokens.containsValue("c-3") && knob.isShown(), 5000));
        touch(knob, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        touch(knob, android.view.MotionEvent.ACTION_MOVE, 200, 0);
        // Right: a negative pan at the panel's speed (100 for the 120 of the seek bar).
        assertTrue(Screens.runUntil(() -> "-100,0,0".equals(channel.s("ptzMove")), 5000));
        touch(knob, android.view.MotionEvent.ACTION_UP, 200, 0);
        assertTrue(Screens.runUntil(() -> channel.s("ptzMove") == null, 5000));
        play.findViewById(R.id.btn_close_ptz).performClick();
        Screens.runUntil(() -> !data.ptzTokens.containsValue("c-3"), 5000);
        assertTrue(data.ptzTokens.toString(), !data.ptzTokens.containsValue("c-3"));
    }

    private static java.io.File[] files(String dir) {
        java.io.File[] found = new java.io.File(dir + "13800000000").listFiles();
        return found == null ? new java.io.File[0] : found;
    }

    /** The capture button writes the shown picture into the album; record twice writes a video there, and a too-short recording after it leaves that video. */
    @Test
    public void snapshotAndRecordingGoToTheAlbum() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        org.robolectric.Shadows.shadowOf(play.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The phone's card is mounted and has room.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        int pictures = files(com.dratelor.saas.common.Constant.CAPTURE_PATH).length;
        int videos = files(com.dratelor.saas.common.Constant.VIDEO_PATH).length;
        function(play, 0);
        assertTrue(new java.io.File(play.captureFileName).length() > 0);
        assertEquals(pictures + 1, files(com.dratelor.saas.common.Constant.CAPTURE_PATH).length);
        function(play, 1);
        assertTrue(Screens.runUntil(() -> play.mChannel.isRecording() && play.startRecordFileName.contains("video_"), 5000));
        // A recording shorter than the app's minimum is thrown away: stop after it.
        Screens.runUntil(() -> System.currentTimeMillis() - play.mChannel.getRecordStartTime() > com.dratelor.saas.common.Constant.RECORD_VIDEO_MIN_LENGTH, 6000);
        function(play, 1);
        assertTrue(Screens.runUntil(() -> new java.io.File(play.stopRecordFileName).isFile(), 5000));
        assertEquals(videos + 1, files(com.dratelor.saas.common.Constant.VIDEO_PATH).length);
        // A recording too short to keep is thrown away; the video recorded before it stays.
        String kept = play.stopRecordFileName;
        function(play, 1);
        assertTrue(Screens.runUntil(() -> play.mChannel.isRecording() && play.startRecordFileName.contains("video_"), 5000));
        function(play, 1);
        assertTrue(Screens.runUntil(() -> !kept.equals(play.stopRecordFileName), 5000));
        assertTrue(new java.io.File(kept).isFile());
    }

    /** Talk asks the server for the channel's call URL and opens the intercom with it. */
    @Test
    public void talkOpensTheIntercom() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        org.robolectric.Shadows.shadowOf(play.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        function(play, 2);
        assertTrue(Screens.runUntil(() -> play.mChannel.isVoiceCall() && play.mChannel.getCallerId() > 0, 8000));
    }

    /** The record calendar marks the days with cloud recordings; a picked day lists its recordings. */
    @Test
    public void recordCalendarMarksDaysAndListsThePickedOne() throws Exception {
        JVMultiPlayActivity play = live("East Entrance");
        com.dratelor.stub.StubData data = Screens.server().data();
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1);
        java.util.Set<String> days = new java.util.TreeSet<>();
        for (java.util.Map<String, Object> r : com.dratelor.stub.VideoEndpoints.recordings(data, data.channel("c-1"), 7,
                first.toString(), first.plusMonths(1).minusDays(1).toString())) {
            days.add(String.valueOf(Integer.parseInt(((String) r.get("startTime")).substring(6, 8))));
        }
        TextView date = play.mNavPortraitFragment.getView().findViewById(R.id.tv_record_date);
        date.performClick();
        View calendar = org.robolectric.Shadows.shadowOf(play.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.calendarView);
        java.util.List<TextView> marked = new java.util.ArrayList<>();
        collectMarked(calendar, marked);
        java.util.Set<String> shown = new java.util.TreeSet<>();
        for (TextView t : marked) {
            shown.add(t.getText().toString());
        }
        assertEquals(days, shown);
        marked.get(0).performClick();
        String day = first.withDayOfMonth(Integer.parseInt(marked.get(0).getText().toString())).toString().replace("-", "");
        int onServer = com.dratelor.stub.VideoEndpoints.recordings(data, data.channel("c-1"), 7, day + "000000", day + "235959").size();
        boolean today = day.equals(java.time.LocalDate.now().toString().replace("-", ""));
        assertTrue(Screens.runUntil(() -> date.getText().toString().endsWith(" " + onServer)
                && (today || !date.getText().toString().contains(play.getString(R.string.str_today))), 8000));
    }

    private static void collectMarked(View v, java.util.List<TextView> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && v.isEnabled() && ((TextView) v).getText() instanceof android.text.Spanned
                && ((android.text.Spanned) ((TextView) v).getText()).getSpans(0, 1, com.prolificinteractive.materialcalendarview.spans.DotSpan.class).length > 0) {
            out.add((TextView) v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectMarked(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Cloud records of the live view open cloud playback: the day plays from its first recording, at the chosen speed. */
    @Test
    public void cloudPlaybackPlaysTheDayAtTheChosenSpeed() throws Exception {
        JVMultiPlayActivity play = live("East Entrance");
        play.mNavPortraitFragment.getView().findViewById(R.id.tv_view_record_cloud).performClick();
        com.dratelor.saas.playback.RemoteCloudPlayBackActivity cloud = (com.dratelor.saas.playback.RemoteCloudPlayBackActivity) Screens.follow(play, 5000);
        assertTrue(Screens.runUntil(() -> com.dratelor.saas.playback.RemoteCloudPlayBackActivity.isPlayingOf(cloud), 10000));
        cloud.findViewById(R.id.change_speed_v).performClick();
        Screens.runUntil(() -> com.dratelor.saas.playback.RemoteCloudPlayBackActivity.playSpeedPopupWindowOf(cloud) != null, 3000);
        android.widget.PopupWindow speeds = com.dratelor.saas.playback.RemoteCloudPlayBackActivity.playSpeedPopupWindowOf(cloud);
        RecyclerView list = speeds.getContentView().findViewById(R.id.rv_speed);
        lay(list);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("2X", ((TextView) cloud.findViewById(R.id.tv_current_speed)).getText().toString());
    }

    /** The device's card: the day's recordings from the server, newest first, and the newest plays. */
    @Test
    public void cardPlaybackListsAndPlaysTheDaysRecordings() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        play.mNavPortraitFragment.getView().findViewById(R.id.tv_view_record).performClick();
        Activity sd = Screens.follow(play, 5000);
        RecyclerView list = sd.findViewById(R.id.rv_videos);
        TextView now = sd.findViewById(R.id.tv_current_time);
        assertTrue(Screens.runUntil(() -> list.getAdapter().getItemCount() > 0 && now.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"), 10000));
        String day = java.time.LocalDate.now().toString().replace("-", "");
        com.dratelor.stub.StubData data = Screens.server().data();
        int onServer = com.dratelor.stub.VideoEndpoints.recordings(data, data.channel("c-3"), 7, day + "000000", day + "235959").size();
        assertEquals(onServer, list.getAdapter().getItemCount());
    }

    /** The area list's store opens the inspection screen, once its first channel plays (the feedback picture is kept). */
    private static com.dratelor.saas.ui.activity.VideoCheckPlayActivity videoCheck() throws Exception {
        Screens.loginFromStart("13800000000", "abc12345");
        // ChooseAreaActivity has no caller in the app: started with the intent its code reads (none).
        Activity choose = Screens.launch(com.dratelor.saas.ui.activity.ChooseAreaActivity.class, null);
        RecyclerView areas = choose.findViewById(R.id.recycle_choose_aera);
        // Tap the store's row once the list is shown (taps on a row being rebound are lost).
        assertTrue("rows " + areas.getAdapter().getItemCount() + " " + Screens.visibleTexts(choose), Screens.runUntil(() -> {
            lay(areas);
            return tap(areas, "Store East") && org.robolectric.Shadows.shadowOf(choose).peekNextStartedActivity() != null;
        }, 8000));
        Activity check = Screens.follow(choose, 5000);
        assertEquals(com.dratelor.saas.ui.activity.VideoCheckPlayActivity.class, check.getClass());
        int before = files(com.dratelor.saas.common.Constant.FEED_BACK_PATH).length;
        assertTrue("player " + com.dratelor.saas.ui.activity.VideoCheckPlayActivity.getPlayerId((com.dratelor.saas.ui.activity.VideoCheckPlayActivity) check),
                Screens.runUntil(() -> files(com.dratelor.saas.common.Constant.FEED_BACK_PATH).length > before, 10000));
        return (com.dratelor.saas.ui.activity.VideoCheckPlayActivity) check;
    }

    /** Video inspection: the capture button and record (twice) write into the album; talk opens the call with the server's call URL. */
    @Test
    public void videoCheckSnapshotRecordAndTalk() throws Exception {
        com.dratelor.saas.ui.activity.VideoCheckPlayActivity check = videoCheck();
        org.robolectric.Shadows.shadowOf(check.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        int pictures = files(com.dratelor.saas.common.Constant.CAPTURE_PATH).length;
        int videos = files(com.dratelor.saas.common.Constant.VIDEO_PATH).length;
        check.findViewById(R.id.btn_snap).performClick();
        assertEquals(pictures + 1, files(com.dratelor.saas.common.Constant.CAPTURE_PATH).length);
        // The picture's popup leads to the album (and closes, as every popup here before the next test).
        com.dratelor.saas.ui.activity.VideoCheckPlayActivity.getSnapCameraPopWindow(check).getContentView().findViewById(R.id.ll_photo_look_v).performClick();
        check.findViewById(R.id.btn_record).performClick();
        long start = System.currentTimeMillis();
        assertTrue(Screens.runUntil(() -> com.dratelor.saas.ui.activity.VideoCheckPlayActivity.getRecordingFileName(check) != null, 5000));
        // A recording shorter than the app's minimum is thrown away: stop after it.
        Screens.runUntil(() -> System.currentTimeMillis() - start > com.dratelor.saas.common.Constant.RECORD_VIDEO_MIN_LENGTH, 6000);
        check.findViewById(R.id.btn_record).performClick();
        assertTrue(Screens.runUntil(() -> com.dratelor.saas.ui.activity.VideoCheckPlayActivity.getRecordVideoForVertical(check) != null, 5000));
        assertTrue(new java.io.File(com.dratelor.saas.ui.activity.VideoCheckPlayActivity.getRecordingFileName(check)).getName().startsWith("video_"));
        assertEquals(videos + 1, files(com.dratelor.saas.common.Constant.VIDEO_PATH).length);
        com.dratelor.saas.ui.activity.VideoCheckPlayActivity.getRecordVideoForVertical(check).getContentView().findViewById(R.id.ll_record_video_look_v).performClick();
        assertEquals(com.dratelor.saas.ui.activity.PhotoVideoActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(check.getApplication()).getNextStartedActivity().getComponent().getClassName());
        check.findViewById(R.id.btn_call).performClick();
        assertTrue(Screens.runUntil(() -> check.connectChannel.isVoiceCall() && check.connectChannel.getCallerId() > 0, 8000));
    }

    /** Video inspection: a store's channels from the area list play in the inspection screen, which keeps a picture for the feedback, lists the store's questions and controls PTZ. */
    @Test
    public void videoCheckPlaysTheChosenStore() throws Exception {
        Activity check = videoCheck();
        assertTrue(Screens.visibleTexts(check).containsAll(java.util.List.of("East Entrance", "Stock Room", "Cash Desk", "Back Door")));
        // The question list holds the store's questions from the server.
        com.dratelor.stub.StubData data = Screens.server().data();
        java.util.List<String> expected = new java.util.ArrayList<>();
        for (com.dratelor.stub.StubData.Row q : com.dratelor.stub.StubData.all(data.cruisingQuestions, q -> q.is("areaId", "a-2"))) {
            expected.add(q.s("content"));
        }
        RecyclerView questions = check.findViewById(R.id.recycle_question);
        java.util.List<String> listed = new java.util.ArrayList<>();
        Screens.runUntil(() -> {
            listed.clear();
            for (Object q : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) questions.getAdapter()).getData()) {
                listed.add(((com.dratelor.saas.data.bean.QuestionBean) q).getContent());
            }
            return listed.equals(expected);
        }, 8000);
        assertEquals(expected, listed);
        // PTZ of the playing channel (the first of the store) takes its control token.
        check.findViewById(R.id.btn_ptz).performClick();
        assertTrue(Screens.runUntil(() -> data.ptzTokens.containsValue("c-1"), 5000));
    }

    /** A control token the server no longer holds: the move is refused and the app says so. */
    @Test
    public void ptzWithARevokedTokenIsRefused() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        com.dratelor.stub.StubData data = Screens.server().data();
        function(play, 3);
        View knob = play.findViewById(R.id.ptz_center_img);
        // the app holds the token once its reply is handled (getControlTokenSuccess)
        java.lang.reflect.Field token = JVMultiPlayActivity.class.getDeclaredField("controlToken");
        token.setAccessible(true);
        assertTrue(Screens.runUntil(() -> {
            try {
                return token.get(play) != null && knob.isShown();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, 10000));
        data.ptzTokens.clear();
        touch(knob, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        touch(knob, android.view.MotionEvent.ACTION_MOVE, 0, 200);
        assertTrue(Screens.runUntil(() -> org.robolectric.shadows.ShadowToast.showedToast(play.getString(R.string.ptz_token_unuse)), 5000));
        assertEquals(null, data.channel("c-3").s("ptzMove"));
    }

    /**
     * A channel without cloud storage has no cloud recordings: cloud playback says so, and its "Buy cloud storage"
     * opens the channel's cloud page → plans → buy; the pay stand-in leaves the order unpaid: the pay-failed page.
     */
    @Test
    public void cloudPlaybackWithoutRecordingsSaysSoAndSellsCloudStorage() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        // The person allows the storage cloud playback asks for (else its request is the next screen).
        org.robolectric.Shadows.shadowOf(play.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        play.mNavPortraitFragment.getView().findViewById(R.id.tv_view_record_cloud).performClick();
        Activity cloud = Screens.follow(play, 5000);
        TextView state = ((com.dratelor.saas.multiplay.view.MultiFunctionBar) cloud.findViewById(R.id.multi_function_bar)).getmLinkState();
        assertTrue(Screens.runUntil(() -> cloud.getString(R.string.remote_record_no).equals(state.getText().toString()), 8000));
        com.dratelor.stub.StubData data = Screens.server().data();
        int before = data.orders.size();
        try {
            assertTrue(tap(cloud.getWindow().getDecorView(), cloud.getString(R.string.buy_cloud_storage)));
            Activity device = Screens.follow(cloud, 5000);
            assertEquals(com.dratelor.saas.ui.activity.DeviceCloudActivity.class, device.getClass());
            assertTrue(Screens.runUntil(() -> device.findViewById(R.id.rl_device_cloud_empty).isShown(), 10000));
            device.findViewById(R.id.tv_device_cloud_open).performClick();
            Activity plans = Screens.follow(device, 5000);
            assertTrue(Screens.runUntil(() -> Screens.visibleTexts(plans).contains("¥90.00"), 10000));
            plans.findViewById(R.id.tv_cloud_list_buy).performClick();
            Activity failed = Screens.follow(plans, 10000);
            assertEquals(com.dratelor.saas.ui.activity.PayFailedActivity.class, failed.getClass());
            // The order is for Stock Room: its device and channel number, and stays unpaid.
            com.dratelor.stub.StubData.Row order = data.orders.get(data.orders.size() - 1);
            assertEquals("d-3", data.device(order.s("deviceSn")).s("id"));
            assertEquals(data.channel("c-3").i("serialNumber"), order.i("channelId"));
            assertEquals(0, order.i("orderStatus"));
        } finally {
            synchronized (data) {
                data.orders.subList(before, data.orders.size()).clear();
            }
        }
    }

    /** The live view's record links show on the screen: a finger's tap at each opens card playback, then cloud playback. */
    @Test
    public void recordLinksOpenPlaybackWhereTheyShow() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        assertEquals(com.dratelor.saas.playback.RemotePlayBackActivity.class, fingerTap(play, R.id.tv_view_record).getClass());
        assertEquals(com.dratelor.saas.playback.RemoteCloudPlayBackActivity.class, fingerTap(play, R.id.tv_view_record_cloud).getClass());
    }

    /** A finger's tap through the window at the middle of the view where it shows; returns the screen that opens. */
    private static Activity fingerTap(JVMultiPlayActivity play, int id) throws Exception {
        View view = play.mNavPortraitFragment.getView().findViewById(id);
        View window = play.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue("on screen at " + x + "," + y, view.isShown() && view.getHeight() > 0 && x < window.getWidth() && y < window.getHeight());
        touch(window, android.view.MotionEvent.ACTION_DOWN, x, y);
        touch(window, android.view.MotionEvent.ACTION_UP, x, y);
        return Screens.follow(play, 5000);
    }

    private static View findId(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View f = findId(((android.view.ViewGroup) root).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

}
