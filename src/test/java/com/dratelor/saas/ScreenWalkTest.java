package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch only: every control that the code
 * listens to on the screens passed is more than 0 px, on the screen, and a touch at its place reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void fromTheStartEveryControlIsReachedByTouch() throws Exception {
        Screens.server();
        Activity login = Screens.follow(Screens.launch(Screens.launcher(), null), 8000);
        touch(login, R.id.positiveButton);
        assertUsable(login);
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("abc12345");
        touch(login, R.id.cb_agree_agreement);
        touch(login, R.id.tv_login);
        Activity main = Screens.follow(login, 8000);
        assertNotNull("logging in by touch opened no screen", main);
        Screens.runUntil(() -> !SharePreferencesUtils.getTenantId().isEmpty(), 10000);
        for (int tab : new int[]{R.id.rb_home, R.id.rb_work, R.id.rb_message, R.id.rb_my}) {
            touch(main, tab);
            Screens.runUntil(() -> false, 1500);
            assertTrue("the tab did not turn on", ((CompoundButton) main.findViewById(tab)).isChecked());
            assertUsable(main);
        }
        // the storage permission that "my files" asks for, as a person allows it
        Shadows.shadowOf(main.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        for (int row : new int[]{R.id.rl_user_info, R.id.ll_my_file, R.id.ll_setting_center, R.id.ll_about}) {
            opensUsableScreen(main, row);
        }
        touch(main, R.id.rb_home);
        for (int entry : new int[]{R.id.rl_video_center, R.id.rl_alarm_stat}) {
            opensUsableScreen(main, entry);
        }
    }

    /** A touch on the control opens a screen, which is checked and closed again. */
    private static void opensUsableScreen(Activity from, int id) throws Exception {
        touch(from, id);
        Activity screen = Screens.follow(from, 5000);
        assertNotNull("a touch on " + from.getResources().getResourceEntryName(id) + " opened nothing", screen);
        Screens.runUntil(() -> false, 1500);
        assertUsable(screen);
        screen.finish();
    }

    /** A tap at the centre of the view, as a finger gives it to the window. */
    private static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(activity.getResources().getResourceEntryName(id) + " is not on the screen", view);
        press(view.getRootView(), placeOf(view), MotionEvent.ACTION_UP);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finger put down at the centre of the place, then lifted (ACTION_UP) or taken off (ACTION_CANCEL). */
    private static void press(View root, Rect place, int end) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, end, place.exactCenterX(), place.exactCenterY(), 0));
    }

    /** Where the view shows on the window; fails when it is 0 px or off the screen. */
    private static Rect placeOf(View view) {
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        Rect place = new Rect();
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(place));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect whole = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        View root = view.getRootView();
        if (!inScroller(view) && !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(whole)) {
            fail(name + " lies partly off the screen: " + whole);
        }
        return place;
    }

    /** Every shown control that the code listens to: on the screen (or in a scroller) and reached by a touch at its place. */
    private static void assertUsable(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        for (View control : controls(root, new java.util.ArrayList<>())) {
            if (inScroller(control) && !control.getGlobalVisibleRect(new Rect())) {
                continue;
            }
            Rect place = placeOf(control);
            String name = control.getId() > 0 ? control.getResources().getResourceEntryName(control.getId()) : control.toString();
            if (!childTakes(control, place.exactCenterX(), place.exactCenterY())) {
                assertEquals(name + " on " + activity.getClass().getSimpleName() + " is not reached by a touch at its place", control, touched(root, control, place));
            }
        }
    }

    private static java.util.List<View> controls(View view, java.util.List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view.hasOnClickListeners() && view.isEnabled()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** A control of the control's own (a link in a row's text) that takes a touch at that point. */
    private static boolean childTakes(View control, float x, float y) {
        if (!(control instanceof ViewGroup)) {
            return false;
        }
        for (int i = 0; i < ((ViewGroup) control).getChildCount(); i++) {
            View child = ((ViewGroup) control).getChildAt(i);
            Rect place = new Rect();
            if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(place) && place.contains((int) x, (int) y)
                    && (child.isClickable() || childTakes(child, x, y))) {
                return true;
            }
        }
        return false;
    }

    private static boolean inScroller(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof RecyclerView || p instanceof AbsListView
                    || p instanceof android.widget.HorizontalScrollView || p instanceof androidx.viewpager.widget.ViewPager) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view that a finger put down at the control's place reaches: the control listens for a touch
     * for that moment (its own touch listener put back after), and the touch is cancelled, so nothing is clicked.
     */
    private static View touched(View root, View control, Rect place) throws Exception {
        Field infoField = View.class.getDeclaredField("mListenerInfo");
        infoField.setAccessible(true);
        Object info = infoField.get(control);
        Field touchField = info.getClass().getDeclaredField("mOnTouchListener");
        touchField.setAccessible(true);
        View.OnTouchListener own = (View.OnTouchListener) touchField.get(info);
        View[] reached = new View[1];
        control.setOnTouchListener((v, e) -> {
            reached[0] = v;
            return true;
        });
        press(root, place, MotionEvent.ACTION_CANCEL);
        control.setOnTouchListener(own);
        return reached[0];
    }
}
