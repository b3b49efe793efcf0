/*
 * Drives the app under Robolectric from login through Home into the video centre, channel search,
 * live view, local album, recording player, sort page and background picture refresh, checking
 * both what the screens show and what the stub server stores. Each test starts with main(), taps
 * real views, then polls with Screens.runUntil before asserting. The stub server's data (collects,
 * sorts, channel rows) is shared by the whole run, so tests that change it put it back in a
 * finally block. RecyclerViews and grids are measured and laid out at a fixed 1080x4000 size
 * before their rows are looked up, because otherwise no row views exist to tap.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.SeekBar;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.ui.activity.DeviceSearchActivity;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.ui.activity.ImageActivity;
import com.dratelor.saas.ui.activity.LocalVideoPlayActivity;
import com.dratelor.saas.ui.activity.VideoCenterActivity;
import com.dratelor.saas.ui.activity.VideoSortActivity;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;
import com.dratelor.start.Screens;
import com.dratelor.stub.StubData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Live video and playback, video centre, channel search and sort, local album: from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Ending the process after each test means the next one starts again from login with no
     * activities left over.
     */
    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    /**
     * Logs in and waits up to ten seconds until Home shows the tenant's name; the returned
     * activity is Home, which every test taps from.
     */
    private static Activity main() throws Exception {
        Activity main = Screens.loginFromStart("13800000000", "abc12345");
        // home has chosen the user's tenant
        Screens.runUntil(() -> Screens.visibleTexts(main).contains("Sample Stores"), 10000);
        return main;
    }

    /** The first shown RecyclerView of the window whose adapter holds channels. */
    private static RecyclerView channelList(View root) {
        // A hidden view skips its whole subtree, so a list on a tab that is not showing is never
        // returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only a RecyclerView with a BaseQuickAdapter whose first item is a ChannelListBean
        // matches, and an empty adapter never matches, so callers that poll on this keep waiting
        // until the channels have arrived.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter()).getData().size() > 0
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter()).getData().get(0) instanceof ChannelListBean) {
            return (RecyclerView) root;
        }
        // Children are searched depth-first in index order, so the first match in that order is
        // returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = channelList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Names come in adapter order; every item is cast to ChannelListBean, so a list holding other
     * items throws ClassCastException.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((ChannelListBean) o).getName());
        }
        return names;
    }

    private static RecyclerView waitList(Activity activity) throws Exception {
        // A one-element array lets the lambda below store what it found, since a lambda may only
        // capture effectively final locals.
        final RecyclerView[] list = new RecyclerView[1];
        // Polls for up to six seconds; list[0] keeps the last search result, so it is null if no
        // channel list showed in time.
        Screens.runUntil(() -> (list[0] = channelList(activity.getWindow().getDecorView())) != null, 6000);
        return list[0];
    }

    /** Home tab's "video centre" opens the centre on its channel list: the tenant's channels as the server holds them. */
    @Test
    public void videoCentreListsTheTenantsChannels() throws Exception {
        Activity main = main();
        main.findViewById(R.id.rl_video_center).performClick();
        Activity centre = Screens.follow(main, 5000);
        assertEquals(VideoCenterActivity.class, centre.getClass());
        RecyclerView list = waitList(centre);
        assertNotNull("the centre shows no channel list", list);
        // This is the server's order for the tenant; it holds only while no user sort is stored,
        // which is why the sort tests clear data.sorts afterwards.
        assertEquals(List.of("East Entrance", "West Counter", "Stock Room", "Cash Desk", "Back Door"), names(list));
    }

    /** Marking a channel in the centre's list reaches the server; the favourite tab then shows it. */
    @Test
    public void markingAChannelPutsItInFavourites() throws Exception {
        Activity main = main();
        main.findViewById(R.id.rl_video_center).performClick();
        Activity centre = Screens.follow(main, 5000);
        RecyclerView list = waitList(centre);
        // Without measure and layout the RecyclerView has no row views, and
        // findViewHolderForAdapterPosition returns null; 4000 pixels of height leaves room for all
        // five rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Position 2 is "Stock Room" in the order checked by the previous test.
        View stock = list.findViewHolderForAdapterPosition(2).itemView;
        stock.findViewById(R.id.iv_mark).performClick();
        // collects holds "user|channel" keys; "c-3" is Stock Room's id, as the saved order in the
        // drag test shows (West Counter c-2, East Entrance c-1, Stock Room c-3).
        com.dratelor.stub.StubData data = Screens.server().data();
        try {
            Screens.runUntil(() -> data.collects.contains("u-1|c-3"), 5000);
            assertTrue(data.collects.contains("u-1|c-3"));
            centre.findViewById(R.id.tab_favorite).performClick();
            // East Entrance is expected as well, so it must already be marked on the server;
            // favourites keep the list order.
            List<String> favourites = List.of("East Entrance", "Stock Room");
            // The list is looked up again on each poll because the favourite tab shows a different
            // RecyclerView; checking it for null first keeps names() from being called with null.
            Screens.runUntil(() -> channelList(centre.getWindow().getDecorView()) != null
                    && favourites.equals(names(channelList(centre.getWindow().getDecorView()))), 10000);
            assertEquals(favourites, names(waitList(centre)));
        } finally {
            // The stub server serves the whole test run: leave its marks as they were.
            data.collects.remove("u-1|c-3");
        }
    }

    /** Tapping a channel of the centre opens the live view with that channel. */
    @Test
    public void tappingAChannelOpensTheLiveView() throws Exception {
        Activity main = main();
        main.findViewById(R.id.rl_video_center).performClick();
        Activity centre = Screens.follow(main, 5000);
        RecyclerView list = waitList(centre);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Position 3 is "Cash Desk".
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity live = Screens.follow(centre, 5000);
        assertEquals(JVMultiPlayActivity.class, live.getClass());
        // The emptiness check comes first so get(0) cannot throw while the live view is still
        // building its texts.
        Screens.runUntil(() -> !Screens.visibleTexts(live).isEmpty() && Screens.visibleTexts(live).get(0).startsWith("Cash Desk"), 10000);
        assertTrue(Screens.visibleTexts(live).toString(), Screens.visibleTexts(live).get(0).startsWith("Cash Desk"));
    }

    /** The centre's search finds channels by name from the server's list and remembers the keyword. */
    @Test
    public void searchFindsChannelsAndKeepsHistory() throws Exception {
        Activity main = main();
        main.findViewById(R.id.rl_video_center).performClick();
        Activity centre = Screens.follow(main, 5000);
        // The search field does not take input here; tapping it opens a separate search activity.
        centre.findViewById(R.id.et_search).performClick();
        Activity search = Screens.follow(centre, 5000);
        assertEquals(DeviceSearchActivity.class, search.getClass());
        // typed before the server's list arrives, the keyword is applied to it when it does
        EditText et = search.findViewById(R.id.search_et);
        et.setText("East");
        // Sending the IME search action runs the search as the keyboard's search key would.
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = waitList(search);
        assertNotNull(list);
        // Of the five channel names only "East Entrance" contains "East".
        assertEquals(List.of("East Entrance"), names(list));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Opening a result is what puts the keyword into the history checked below.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity live = Screens.follow(search, 5000);
        assertEquals(JVMultiPlayActivity.class, live.getClass());
        // Emptying the field is what brings the history panel back into view.
        et.setText("");
        Screens.runUntil(() -> search.findViewById(R.id.search_history_rl).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history_rl).getVisibility());
        assertTrue(Screens.visibleTexts(search).toString(), Screens.visibleTexts(search).contains("East"));
    }

    /** My tab's album lists the user's saved snapshots; selecting one and deleting removes the file. */
    @Test
    public void albumListsSnapshotsAndDeletesTheSelected() throws Exception {
        Activity main = main();
        // fresh() empties the user's capture folder, so the album lists exactly the two files
        // written below; their one-byte contents are not real images, only the count matters.
        File dir = fresh(Constant.CAPTURE_PATH + "13800000000");
        Files.write(new File(dir, "20261214103000.jpg").toPath(), new byte[]{1});
        Files.write(new File(dir, "20261215110000.jpg").toPath(), new byte[]{2});
        Activity album = album(main);
        PhotoVideoFragment pictures = albumPage(album, "photo");
        // mGirdList holds the files the page lists, here the two just written.
        assertEquals(2, pictures.mGirdList.size());
        // The title's right image switches the page into selection mode, which shows the delete
        // bar waited for below.
        album.findViewById(R.id.right_image).performClick();
        View delete = pictures.getView().findViewById(R.id.tv_photo_video_delete);
        Screens.runUntil(() -> delete.getVisibility() == View.VISIBLE, 10000);
        // In selection mode the tap selects the first picture instead of opening it.
        tapFirst(pictures);
        delete.performClick();
        // getLatestDialog returns the most recently shown dialog, which should be the delete
        // confirmation.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no delete confirmation", dialog);
        dialog.findViewById(R.id.positiveButton).performClick();
        // The file is removed after the click returns, so the folder count is polled.
        Screens.runUntil(() -> dir.listFiles().length == 1, 10000);
        assertEquals(1, dir.listFiles().length);
        // The page's list drops the deleted file as well as the disk.
        assertEquals(1, pictures.mGirdList.size());
    }

    /** Tapping a picture of the album shows it full screen, with its place among the pictures. */
    @Test
    public void albumShowsAPictureFullScreen() throws Exception {
        Activity main = main();
        File dir = fresh(Constant.CAPTURE_PATH + "13800000000");
        Files.write(new File(dir, "20261214103000.jpg").toPath(), new byte[]{1});
        Files.write(new File(dir, "20261215110000.jpg").toPath(), new byte[]{2});
        Activity album = album(main);
        // Outside selection mode the same tap opens the picture in a new activity.
        tapFirst(albumPage(album, "photo"));
        Activity image = Screens.follow(album, 5000);
        assertEquals(ImageActivity.class, image.getClass());
        androidx.viewpager.widget.ViewPager pager = image.findViewById(R.id.viewpager);
        // Each poll advances the main looper by 100 ms, letting the pager's adapter be set while
        // the loop waits.
        Screens.runUntil(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pager.getAdapter() != null && pager.getAdapter().getCount() == 2;
        }, 10000);
        assertEquals(2, pager.getAdapter().getCount());
        // "1/2" is the first picture's place among the two.
        assertTrue(Screens.visibleTexts(image).toString(), Screens.visibleTexts(image).contains("1/2"));
    }

    /** Tapping a recording on the album's video tab plays it: its length and the play position show. */
    @Test
    public void albumPlaysASavedRecording() throws Exception {
        Activity main = main();
        // The file is a single text line with duration_ms=5000; the maximum of 5000 and the end
        // time "00:05" checked below match that value.
        recording();
        Activity player = play(album(main));
        SeekBar bar = player.findViewById(R.id.seekBar_progress_v);
        // 5000 ms is five seconds, shown as "00:05"; progress above zero shows playback has moved.
        Screens.runUntil(() -> bar.getMax() == 5000 && bar.getProgress() > 0, 10000);
        assertEquals(5000, bar.getMax());
        assertTrue(bar.getProgress() > 0);
        assertEquals("00:05", ((TextView) player.findViewById(R.id.tv_end_time_v)).getText().toString());
    }

    /** Deleting a recording from its player, once confirmed, removes the file and closes the player. */
    @Test
    public void deletingFromThePlayerRemovesTheRecording() throws Exception {
        Activity main = main();
        File recording = recording();
        Activity player = play(album(main));
        player.findViewById(R.id.delete_func).performClick();
        // The positive button of the confirmation dialog carries out the delete.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // Checked straight after the click with no waiting, so the player must finish within the
        // click itself.
        assertTrue(player.isFinishing());
        assertFalse(recording.exists());
    }

    /** After Home loads its channels, WorkManager runs the picture refresh: each online device's channels get a scene picture from the server. */
    @Test
    public void homeRefreshesChannelPicturesInTheBackground() throws Exception {
        main();
        File dir = new File(Constant.SCENE_PATH);
        // The worker notes the time of a finished run.
        Screens.runUntil(() -> cache.CacheManager.get("userParts").preferences.getLong("last_image_sync_time", 0) > 0, 20000);
        // c-1, c-3 and c-4 are East Entrance, Stock Room and Cash Desk.
        for (String id : new String[]{"c-1", "c-3", "c-4"}) {
            byte[] png = Files.readAllBytes(new File(dir, id + ".jpg").toPath());
            // Bytes 1 to 3 of a PNG file spell "PNG" in its signature, so this checks the server's
            // picture data was saved even though the name ends in .jpg; id labels the assertion.
            assertEquals(id, "PNG", new String(png, 1, 3));
        }
        // West Counter's camera is offline: the server takes no picture.
        assertFalse(new File(dir, "c-2.jpg").exists());
    }

    /** Home's video menu, "sort": dragging a tile onto the next one and saving sends the order; the centre then lists the channels in it. */
    @Test
    public void draggingATileAndSavingSendsTheOrder() throws Exception {
        // The data is taken before the try so the finally block can clear the order even if a
        // later step fails.
        StubData data = Screens.server().data();
        try {
            Activity main = main();
            Activity sort = openSort(main);
            RecyclerView tiles = sort.findViewById(R.id.channel_sort_rv);
            // With no stored order the tiles follow the server's order.
            assertEquals(List.of("East Entrance", "West Counter", "Stock Room", "Cash Desk", "Back Door"), names(tiles));
            // Dragging tile 0 just past tile 1 swaps the first two tiles.
            drag(tiles, 0, 1);
            assertEquals(List.of("West Counter", "East Entrance", "Stock Room", "Cash Desk", "Back Door"), names(tiles));
            save(sort);
            // Positions start at 1 and each key is "user|channel"; the swap gives West Counter
            // (c-2) position 1 and East Entrance (c-1) position 2, the rest keep theirs.
            assertEquals(Map.of("u-1|c-2", 1, "u-1|c-1", 2, "u-1|c-3", 3, "u-1|c-4", 4, "u-1|c-5", 5), data.sorts);
            main.findViewById(R.id.rl_video_center).performClick();
            // The centre now lists channels in the saved order instead of the server's.
            assertEquals(List.of("West Counter", "East Entrance", "Stock Room", "Cash Desk", "Back Door"), names(waitList(Screens.follow(main, 5000))));
        } finally {
            data.sorts.clear();
        }
    }

    /** With two channels in the user's order the others wait below; searching them by name adds one to the order, and Home then shows those three. */
    @Test
    public void searchAddsAnUnsortedChannelToTheOrder() throws Exception {
        StubData data = Screens.server().data();
        // Only Cash Desk (c-4) and East Entrance (c-1) are in the user's order, in that order.
        data.sorts.put("u-1|c-4", 1);
        data.sorts.put("u-1|c-1", 2);
        try {
            Activity main = main();
            Activity sort = openSort(main);
            RecyclerView tiles = sort.findViewById(R.id.channel_sort_rv);
            assertEquals(List.of("Cash Desk", "East Entrance"), names(tiles));
            // Channels outside the order go to the lower list, in the server's order.
            assertEquals(List.of("West Counter", "Stock Room", "Back Door"), names(sort.findViewById(R.id.channel_other_rv)));
            sort.findViewById(R.id.ll_search_area).performClick();
            // The search opens as a framework DialogFragment found by its tag, not as a new
            // activity.
            Screens.runUntil(() -> sort.getFragmentManager().findFragmentByTag("VideoSortSearchFragment") != null, 5000);
            android.app.DialogFragment search = (android.app.DialogFragment) sort.getFragmentManager().findFragmentByTag("VideoSortSearchFragment");
            ((EditText) search.getView().findViewById(R.id.search_et)).setText("stock");
            // Advancing the main looper lets the typed text reach the results list before it is
            // read.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            RecyclerView found = search.getView().findViewById(R.id.rv_search_list);
            // Lower-case "stock" finds "Stock Room", so the match ignores case.
            assertEquals(List.of("Stock Room"), names(found));
            // Layout is needed before the result's row view exists.
            lay(found);
            // Adding from the search appends the channel to the end of the order.
            found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add_delete).performClick();
            assertEquals(List.of("Cash Desk", "East Entrance", "Stock Room"), names(tiles));
            // The search is closed before leaving, so back reaches the sort page.
            search.getView().findViewById(R.id.tv_cancel_search_device).performClick();
            save(sort);
            // Only the three ordered channels get an entry; the other two get none.
            assertEquals(Map.of("u-1|c-4", 1, "u-1|c-1", 2, "u-1|c-3", 3), data.sorts);
            // Switching to My and back to Home makes Home load its list again.
            main.findViewById(R.id.rb_my).performClick();
            main.findViewById(R.id.rb_home).performClick();
            // Home shows only the channels in the user's order.
            Screens.runUntil(() -> List.of("Cash Desk", "East Entrance", "Stock Room").equals(names(main.findViewById(R.id.recycler_view))), 10000);
            assertEquals(List.of("Cash Desk", "East Entrance", "Stock Room"), names(main.findViewById(R.id.recycler_view)));
        } finally {
            data.sorts.clear();
        }
    }

    /** Leaving the sort page: unchanged it closes at once; changed it asks, and "discard" leaves the server's order; the last tile cannot be removed. */
    @Test
    public void sortPageAsksBeforeLeavingAndKeepsOneTile() throws Exception {
        StubData data = Screens.server().data();
        data.sorts.put("u-1|c-4", 1);
        data.sorts.put("u-1|c-1", 2);
        try {
            Activity main = main();
            Activity sort = openSort(main);
            // With nothing changed, back closes the page without a dialog.
            sort.onBackPressed();
            assertTrue(sort.isFinishing());
            // The page is opened again because the previous one has closed.
            sort = openSort(main);
            RecyclerView tiles = sort.findViewById(R.id.channel_sort_rv);
            // Removing Cash Desk moves it to the end of the lower list.
            tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add_delete).performClick();
            // After a frame, position 0 holds East Entrance's row.
            frames();
            // This second remove hits the only tile left and is refused.
            tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add_delete).performClick();
            assertEquals(List.of("East Entrance"), names(tiles));
            assertEquals(List.of("West Counter", "Stock Room", "Back Door", "Cash Desk"), names(sort.findViewById(R.id.channel_other_rv)));
            sort.onBackPressed();
            // With the order changed, back does not close the page but asks first.
            assertFalse(sort.isFinishing());
            // The negative button discards the change and closes the page.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
            assertTrue(sort.isFinishing());
            // The server still holds the order from before the page opened.
            assertEquals(Map.of("u-1|c-4", 1, "u-1|c-1", 2), data.sorts);
        } finally {
            data.sorts.clear();
        }
    }

    /** A save the server refuses (a channel left the tenant meanwhile) shows the app's "save failed" and keeps the page open. */
    @Test
    public void aRefusedSaveKeepsTheSortPageOpen() throws Exception {
        StubData data = Screens.server().data();
        // c-5 is Back Door; its row is changed mid-test and restored in finally.
        StubData.Row back = data.channel("c-5");
        try {
            Activity sort = openSort(main());
            // A change is needed, or back would close the page without asking to save.
            drag(sort.findViewById(R.id.channel_sort_rv), 0, 1);
            // Moving the channel to another tenant while the page is open makes the server refuse
            // an order that includes it.
            back.set("tenantId", "t-2");
            sort.onBackPressed();
            // The positive button is "save and quit".
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            Screens.runUntil(() -> ShadowToast.showedToast(sort.getString(R.string.save_fail)), 10000);
            assertTrue(ShadowToast.showedToast(sort.getString(R.string.save_fail)));
            assertFalse(sort.isFinishing());
            // A refused save stores nothing.
            assertTrue(data.sorts.isEmpty());
        } finally {
            back.set("tenantId", "t-1");
            data.sorts.clear();
        }
    }

    /**
     * Creates the folder if needed and deletes the files directly inside it, so each caller starts
     * from an empty folder.
     */
    private static File fresh(String path) {
        File dir = new File(path);
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        return dir;
    }

    /** Lets the window draw its next frames (layout included), as time passes on a device. */
    private static void frames() {
        // 100 ms on the main looper is enough for pending layout and posted work to run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The same fixed 1080x4000 size used elsewhere, so rows or grid children exist to be found.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** A five-second recording the player saved for the user. */
    private static File recording() throws Exception {
        // The name holds a start and an end time in the form the album lists; fresh() leaves this
        // file alone in the user's video folder.
        File file = new File(fresh(Constant.VIDEO_PATH + "13800000000"), "video_2026-12-14-10-30-00_2026-12-14-10-30-05.mp4");
        Files.write(file.toPath(), "jvplayer duration_ms=5000\n".getBytes());
        return file;
    }

    /** The album's video tab: plays its first recording. */
    private static Activity play(Activity album) throws Exception {
        ((com.google.android.material.tabs.TabLayout) album.findViewById(R.id.tablayout_file)).getTabAt(1).select();
        // Tab 1 is the video page; waiting until it is resumed and has files keeps tapFirst from
        // finding an empty grid.
        Screens.runUntil(() -> albumPage(album, "video") != null && albumPage(album, "video").isResumed()
                && !albumPage(album, "video").mGirdList.isEmpty(), 10000);
        tapFirst(albumPage(album, "video"));
        Activity player = Screens.follow(album, 5000);
        assertEquals(LocalVideoPlayActivity.class, player.getClass());
        return player;
    }

    /** My tab, "my files": the local album. */
    private static Activity album(Activity main) throws Exception {
        // The media and storage permissions are granted up front, so the album finds them already
        // held.
        Shadows.shadowOf(main.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        main.findViewById(R.id.rb_my).performClick();
        // The My tab's content appears after the tab switch, so the entry is waited for before it
        // is tapped.
        Screens.runUntil(() -> main.findViewById(R.id.ll_my_file).isShown(), 10000);
        main.findViewById(R.id.ll_my_file).performClick();
        Activity album = Screens.follow(main, 5000);
        assertEquals(com.dratelor.saas.ui.activity.PhotoVideoActivity.class, album.getClass());
        // Returns only once the photo page exists and is resumed, so callers can read its list at
        // once.
        Screens.runUntil(() -> albumPage(album, "photo") != null && albumPage(album, "photo").isResumed(), 10000);
        return album;
    }

    private static PhotoVideoFragment albumPage(Activity album, String type) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) album).getSupportFragmentManager().getFragments()) {
            // The two pages are told apart by their "type" argument, "photo" or "video"; null
            // means no such page yet.
            if (f instanceof PhotoVideoFragment && type.equals(f.getArguments().getString("type"))) {
                return (PhotoVideoFragment) f;
            }
        }
        return null;
    }

    /** Taps the first file shown on an album page. */
    private static void tapFirst(PhotoVideoFragment page) {
        android.widget.AbsListView grid = page.getView().findViewById(R.id.grid_photo_video);
        lay(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only children tagged with the adapter's ViewHolder count as files; the click passes
            // the adapter position, the first visible position plus the child index.
            if (grid.getChildAt(i).getTag() instanceof com.dratelor.saas.ui.adapter.LocalFileAdapter.ViewHolder) {
                grid.performItemClick(grid.getChildAt(i), grid.getFirstVisiblePosition() + i, 0);
                return;
            }
        }
        throw new AssertionError("the album shows no file");
    }

    /** Home's video menu, "sort": the sort page once it shows the server's channels. */
    private static Activity openSort(Activity main) throws Exception {
        // The menu icon shows only once Home is ready, so it is waited for.
        View menu = main.findViewById(R.id.iv_video_center_setting);
        Screens.runUntil(() -> menu.getVisibility() == View.VISIBLE, 10000);
        menu.performClick();
        // The sort entry is looked up from the window's decor view after the menu opens, polling
        // until it exists.
        Screens.runUntil(() -> main.getWindow().getDecorView().findViewById(R.id.tv_sort) != null, 5000);
        main.getWindow().getDecorView().findViewById(R.id.tv_sort).performClick();
        Activity sort = Screens.follow(main, 5000);
        assertEquals(VideoSortActivity.class, sort.getClass());
        RecyclerView tiles = sort.findViewById(R.id.channel_sort_rv);
        // Waiting for items and then a frame gives laid-out tiles, so drag() and row lookups find
        // views.
        Screens.runUntil(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0, 10000);
        frames();
        return sort;
    }

    /** Long-presses tile from and drags it just past tile to, as a finger does. */
    private static void drag(RecyclerView tiles, int from, int to) {
        // A frame first, so tile positions are current before they are read.
        frames();
        View a = tiles.findViewHolderForAdapterPosition(from).itemView;
        View b = tiles.findViewHolderForAdapterPosition(to).itemView;
        // The gesture starts at the centre of tile "from".
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        // The offset is the distance between the two tiles plus 20 px more in the direction of
        // travel; signum is 0 on an axis without movement, so for tiles at left 0 and left 360 in
        // one row, dx is 380 and dy is 0.
        float dx = b.getLeft() - a.getLeft() + Math.signum(b.getLeft() - a.getLeft()) * 20, dy = b.getTop() - a.getTop() + Math.signum(b.getTop() - a.getTop()) * 20;
        // Every event carries the same down time, so they form one gesture.
        long down = SystemClock.uptimeMillis();
        tiles.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding 200 ms past the long-press timeout makes the press count as a long press, which
        // starts the drag.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // Ten moves of a tenth of the offset each, 20 ms apart, reach the target in steps as a
        // finger would.
        for (int i = 1; i <= 10; i++) {
            tiles.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        tiles.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // 500 ms after the release lets the drop finish and the list settle before the caller
        // reads it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Back, "save and quit": the page closes once the server took the order. */
    private static void save(Activity sort) throws Exception {
        // Back on a changed page shows the dialog; its positive button saves and then closes the
        // page.
        sort.onBackPressed();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The page closes only after the server has taken the order, so this waits for it.
        Screens.runUntil(sort::isFinishing, 10000);
        assertTrue(sort.isFinishing());
    }
}
