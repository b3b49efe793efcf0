package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.SpannedString;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dratelor.saas.common.util.CustomInputFilter;
import com.dratelor.saas.common.util.InputFilterUtil;
import com.dratelor.saas.common.util.PasswordUtil;
import com.dratelor.saas.databinding.ActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the shared layer that the account and input screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    private static boolean accepted(String password) {
        try {
            return PasswordUtil.checkPassword(password.toCharArray());
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void passwordNeedsEightToTwentyCharactersOfThreeKinds() {
        assertTrue(accepted("Abc12345"));
        assertTrue(accepted("abc!2345"));
        assertFalse("two kinds only", accepted("abc12345"));
        assertFalse("too short", accepted("Abc1234"));
        assertFalse("too long", accepted("Abc123456789012345678"));
    }

    @Test
    public void newPasswordMustDifferFromOldInTwoPlaces() {
        assertFalse(PasswordUtil.checkOldPasswordAndNewPassword("Abc12345".toCharArray(), "Abc12346".toCharArray()));
        assertTrue(PasswordUtil.checkOldPasswordAndNewPassword("Abc12345".toCharArray(), "Abc12356".toCharArray()));
        assertTrue(PasswordUtil.checkOldPasswordAndNewPassword("Abc12345".toCharArray(), "Abc1234567".toCharArray()));
        assertFalse(PasswordUtil.checkOldPasswordAndNewPassword("Abc12345".toCharArray(), "Abc123456".toCharArray()));
    }

    @Test
    public void inputFiltersCountWideCharactersAsSeveralBytes() {
        CustomInputFilter filter = new CustomInputFilter(6);
        assertEquals("中", filter.filter("中文", 0, 2, new SpannedString("ab"), 2, 2).toString());
        assertEquals("", filter.filter("x", 0, 1, new SpannedString("中文a"), 7, 7).toString());
        assertEquals("cd", filter.filter("cd", 0, 2, new SpannedString("ab"), 2, 2).toString());

        EditText text = new EditText(RuntimeEnvironment.getApplication());
        new InputFilterUtil(4).setMaxCharacter(text);
        text.setText("ab中c");
        assertEquals("ab中", text.getText().toString());
    }

    @Test
    public void bindingNamesTheMissingView() {
        try {
            ActivityLoginBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication()));
            fail("a layout without the views must not bind");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: com.dratelor.saas:id/"));
        }
    }
}
