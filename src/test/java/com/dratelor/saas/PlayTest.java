package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/** Live view of several channels, cloud and card playback, video inspection: from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayTest.SizedSurface.class)
public class PlayTest {

    /** A device's surface has the view's size (Robolectric's fake holder has no frame, which the players read). */
    @Implements(android.view.SurfaceView.class)
    public static class SizedSurface extends ShadowSurfaceView {
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public android.graphics.Rect getSurfaceFrame() {
                return new android.graphics.Rect(0, 0, realView.getWidth(), realView.getHeight());
            }
        };

        @Implementation
        protected android.view.SurfaceHolder getHolder() {
            return holder;
        }
    }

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
        View[] row = new View[1];
        Screens.runUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_device_name);
                if (name != null && channel.equals(name.getText().toString())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 8000);
        row[0].performClick();
        JVMultiPlayActivity play = (JVMultiPlayActivity) Screens.follow(main, 5000);
        Screens.runUntil(() -> play.mGlass != null && play.mGlass.getPlayHelper() != null && play.mGlass.getPlayHelper().isIFrameOk(), 10000);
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
        Screens.runUntil(() -> (plus[0] = findId(play.getWindow().getDecorView(), R.id.lyt_pager)) != null, 5000);
        System.out.println("PLUS " + plus[0] + " span " + JVMultiPlayActivity.mSpanCount + " texts " + Screens.visibleTexts(play));
        plus[0].performClick();
        Screens.runUntil(() -> false, 500);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + dialog + " " + (dialog == null ? "" : texts(dialog.getWindow().getDecorView())));
        tap(dialog.getWindow().getDecorView(), "Store East");
        lay(dialog.findViewById(R.id.recyclerView_device_choose));
        System.out.println("DIALOG2 " + texts(dialog.getWindow().getDecorView()));
        tap(dialog.getWindow().getDecorView(), "Cash Desk");
        Screens.runUntil(() -> false, 300);
        dialog.findViewById(R.id.tv_device_choose_sure).performClick();
        Screens.runUntil(() -> playing(play) == 2, 10000);
        System.out.println("GLASSES " + play.getAddGlassList().size() + " playing " + playing(play) + " " + Screens.visibleTexts(play));
        assertEquals(2, playing(play));
    }

    /** The live view's n-th function button (0 capture, 1 record, 2 talk, 3 PTZ). */
    private static void function(JVMultiPlayActivity play, int n) {
        RecyclerView power = play.mNavPortraitFragment.getView().findViewById(R.id.recycle_play_power);
        lay(power);
        System.out.println("DIS " + ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) power.getAdapter()).getData().get(n).toString() + " " + new com.google.gson.Gson().toJson(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) power.getAdapter()).getData().get(n)));
        System.out.println("POWER " + power.getAdapter().getItemCount() + " child " + power.getChildCount() + " h " + power.findViewHolderForAdapterPosition(n)
                + " cl " + power.findViewHolderForAdapterPosition(n).itemView.hasOnClickListeners() + " " + power.isShown());
        power.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** PTZ: the button takes the channel's control token, dragging the knob moves the camera, letting go stops it, closing gives the token back. */
    @Test
    public void ptzControlReachesTheServer() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        JVMultiPlayActivity play = live("Stock Room");
        com.dratelor.stub.StubData data = Screens.server().data();
        com.dratelor.stub.StubData.Row channel = data.channel("c-3");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        function(play, 3);
        Screens.runUntil(() -> data.ptzTokens.containsValue("c-3"), 5000);
        View knob = play.findViewById(R.id.ptz_center_img);
        Screens.runUntil(() -> knob.isShown(), 5000);
        System.out.println("PTZ " + data.ptzTokens + " shown " + knob.isShown() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
            + " abil " + play.mGlass.getChannelAbility());
        touch(knob, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        touch(knob, android.view.MotionEvent.ACTION_MOVE, 200, 0);
        Screens.runUntil(() -> channel.s("ptzMove") != null, 5000);
        System.out.println("MOVE " + channel.s("ptzMove"));
        touch(knob, android.view.MotionEvent.ACTION_UP, 200, 0);
        Screens.runUntil(() -> channel.s("ptzMove") == null, 5000);
        play.findViewById(R.id.btn_close_ptz).performClick();
        Screens.runUntil(() -> !data.ptzTokens.containsValue("c-3"), 5000);
        assertTrue(data.ptzTokens.toString(), !data.ptzTokens.containsValue("c-3"));
    }

    private static Activity next(Activity from) throws Exception {
        Activity a = Screens.follow(from, 8000);
        Screens.runUntil(() -> false, 3000);
        System.out.println("NEXT " + a.getClass().getSimpleName() + " " + Screens.visibleTexts(a));
        return a;
    }

    @Test
    public void draftCloud() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        JVMultiPlayActivity play = live("East Entrance");
        System.out.println("LIVE " + Screens.visibleTexts(play));
        play.mNavPortraitFragment.getView().findViewById(R.id.tv_view_record_cloud).performClick();
        Activity cloud = next(play);
        Screens.runUntil(() -> false, 3000);
        System.out.println("CLOUD2 " + Screens.visibleTexts(cloud));
    }

    @Test
    public void draftSd() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        play.mNavPortraitFragment.getView().findViewById(R.id.tv_view_record).performClick();
        Activity sd = next(play);
        Screens.runUntil(() -> false, 3000);
        System.out.println("SD2 " + Screens.visibleTexts(sd));
    }

    @Test
    public void draftCheck() throws Exception {
        Screens.loginFromStart("13800000000", "abc12345");
        // ChooseAreaActivity has no caller in the app: started with the intent its code reads.
        Activity choose = Screens.launch(com.dratelor.saas.ui.activity.ChooseAreaActivity.class, null);
        Screens.runUntil(() -> false, 3000);
        System.out.println("CHOOSE " + Screens.visibleTexts(choose));
        RecyclerView list = choose.findViewById(R.id.recycle_choose_aera);
        lay(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity check = next(choose);
        Screens.runUntil(() -> false, 3000);
        System.out.println("CHECK2 " + Screens.visibleTexts(check));
    }

    private static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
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

    @Test
    public void liveViewPlaysTheChannel() throws Exception {
        JVMultiPlayActivity play = live("Stock Room");
        System.out.println("TEXTS " + Screens.visibleTexts(play));
        assertTrue(play.mGlass.getPlayHelper().isIFrameOk());
    }
}
