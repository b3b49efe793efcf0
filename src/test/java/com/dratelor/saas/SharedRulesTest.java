/*
 * Checks shared helpers directly under Robolectric: password strength, how far a new password must
 * differ from the old, byte-limited input filters, message time formatting, JSON helpers that drop
 * what they cannot read, newest-first file ordering, cache key equality and the view binding's
 * missing-view error. The EditText cases use the Robolectric application as their context.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.SpannedString;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dratelor.saas.common.util.CustomInputFilter;
import com.dratelor.saas.common.util.FileSortComparator;
import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.data.bean.PublicConfigBean;
import com.dratelor.saas.ui.widget.popup.MsgDateUtil;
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

    /**
     * Any exception from checkPassword counts as a rejection, so a throwing check and a false
     * result look the same to the asserts.
     */
    private static boolean accepted(String password) {
        try {
            return PasswordUtil.checkPassword(password.toCharArray());
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void passwordNeedsEightToTwentyCharactersOfThreeKinds() {
        // "Abc12345" mixes upper case, lower case and digits in 8 characters, and "abc!2345" swaps
        // upper case for a symbol; "abc12345" has only two kinds, "Abc1234" is 7 characters and
        // the last case is 21.
        assertTrue(accepted("Abc12345"));
        assertTrue(accepted("abc!2345"));
        assertFalse("two kinds only", accepted("abc12345"));
        assertFalse("too short", accepted("Abc1234"));
        assertFalse("too long", accepted("Abc123456789012345678"));
    }

    @Test
    public void newPasswordMustDifferFromOldInTwoPlaces() {
        // Against "Abc12345", one changed place is refused and two are accepted; the length cases
        // expect two extra characters to pass and one to fail, so each extra character counts as a
        // differing place.
        assertFalse(PasswordUtil.checkOldPasswordAndNewPassword("Abc12345".toCharArray(), "Abc12346".toCharArray()));
        assertTrue(PasswordUtil.checkOldPasswordAndNewPassword("Abc12345".toCharArray(), "Abc12356".toCharArray()));
        assertTrue(PasswordUtil.checkOldPasswordAndNewPassword("Abc12345".toCharArray(), "Abc1234567".toCharArray()));
        assertFalse(PasswordUtil.checkOldPasswordAndNewPassword("Abc12345".toCharArray(), "Abc123456".toCharArray()));
    }

    @Test
    public void inputFiltersCountWideCharactersAsSeveralBytes() {
        CustomInputFilter filter = new CustomInputFilter(6);
        // With "ab" already present, the two wide characters do not both fit under the limit of 6,
        // so the filter returns only the first; in the next call the existing text leaves no room,
        // so nothing is kept.
        assertEquals("中", filter.filter("中文", 0, 2, new SpannedString("ab"), 2, 2).toString());
        assertEquals("", filter.filter("x", 0, 1, new SpannedString("中文a"), 7, 7).toString());
        assertEquals("cd", filter.filter("cd", 0, 2, new SpannedString("ab"), 2, 2).toString());

        EditText text = new EditText(RuntimeEnvironment.getApplication());
        new InputFilterUtil(4).setMaxCharacter(text);
        // The limit applies to setText as well: after "ab" the wide character still fits under 4,
        // but the final "c" does not.
        text.setText("ab中c");
        assertEquals("ab中", text.getText().toString());
    }

    @Test
    public void byteLimitHoldsWhenTextIsTypedInPieces() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        new InputFilterUtil(4).setMaxCharacter(text);
        text.append("ab");
        text.append("c");
        // Each append is filtered on its own: after "abc" the wide character would go past 4, so
        // that whole piece is refused.
        text.append("中");
        assertEquals("abc", text.getText().toString());
    }

    @Test
    public void messageTimesDropTheSeconds() {
        assertEquals("2020.07.28 18:46", MsgDateUtil.INSTANCE.formatTimeWithoutSeconds("2020-07-28 18:46:04"));
        assertEquals("2020.07.28 18:46", MsgDateUtil.INSTANCE.formatTimeWithoutSeconds("2020-07-28 18:46"));
        assertEquals("07.28 18:46", MsgDateUtil.INSTANCE.formatTimeWithoutSecondsAndYear("2020-07-28 18:46:04"));
        assertEquals("", MsgDateUtil.INSTANCE.formatTimeWithoutSeconds("yesterday"));
    }

    @Test
    public void jsonHelpersSkipWhatTheyCannotRead() throws Exception {
        java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
        map.put("realmID", "realm-1");
        map.put("count", 3);
        org.json.JSONObject object = JsonUtils.map2Json(map);
        assertEquals("realm-1", object.getString("realmID"));
        assertEquals(3, object.getInt("count"));
        // Text holding a JSON array rather than an object gives null.
        assertEquals(null, JsonUtils.string2JSONObject("[1]"));

        org.json.JSONArray array = new org.json.JSONArray("[{\"realmID\":\"r\",\"clientID\":\"c\"}, 5]");
        // The array mixes an object with the bare number 5; only the object becomes a bean.
        java.util.List<PublicConfigBean> beans = JsonUtils.jsonArrayToList(array, PublicConfigBean.class);
        assertEquals(1, beans.size());
        assertEquals("c", beans.get(0).getClientID());
    }

    @Test
    public void logFilesSortNewestFirst() throws Exception {
        java.io.File dir = java.nio.file.Files.createTempDirectory("logs").toFile();
        java.io.File old = new java.io.File(dir, "old.log");
        java.io.File recent = new java.io.File(dir, "new.log");
        assertTrue(old.createNewFile() && recent.createNewFile());
        // setLastModified reports false when the time cannot be set, so the ordering check depends
        // on both calls succeeding; recent gets the later time.
        assertTrue(old.setLastModified(1_000_000L) && recent.setLastModified(2_000_000L));
        java.io.File[] files = {old, recent};
        java.util.Arrays.sort(files, new FileSortComparator(0));
        assertEquals(recent, files[0]);
    }

    @Test
    public void cacheKeysCompareByContentAndIgnoreLaterChanges() {
        java.util.ArrayList<String> inputs = new java.util.ArrayList<>(java.util.Arrays.asList("a", "b"));
        // The list gains "c" after the key is built, yet the asserts expect the key to keep "a"
        // and "b" only, and expect the second argument, 2 here and 5 below, not to affect equality
        // or hash.
        cache.key.ItemListKey key = new cache.key.ItemListKey(inputs, 2);
        inputs.add("c");
        cache.key.ItemListKey same = new cache.key.ItemListKey(new java.util.ArrayList<>(java.util.Arrays.asList("a", "b")), 5);
        assertEquals(same, key);
        assertEquals(same.hashCode(), key.hashCode());
        assertFalse(key.equals(new cache.key.ItemListKey(inputs, 2)));
    }

    @Test
    public void bindingNamesTheMissingView() {
        try {
            // An empty FrameLayout holds none of the login layout's views, so bind must throw a
            // NullPointerException naming the missing ID; that message is also the failure text.
            ActivityLoginBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication()));
            fail("a layout without the views must not bind");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: com.dratelor.saas:id/"));
        }
    }
}
