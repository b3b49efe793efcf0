package com.dratelor.saas;

import android.app.Activity;
import android.widget.RadioButton;

import com.dratelor.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void explore() throws Exception {
        Activity main = Screens.loginFromStart("13800000000", "abc12345");
        Screens.runUntil(() -> false, 3000);
        ((RadioButton) main.findViewById(R.id.rb_message)).setChecked(true);
        Screens.runUntil(() -> false, 4000);
        System.out.println("TEXTS " + Screens.visibleTexts(main));
    }
}
