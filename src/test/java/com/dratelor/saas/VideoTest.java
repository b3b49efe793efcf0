package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.ui.activity.DeviceSearchActivity;
import com.dratelor.saas.ui.activity.VideoCenterActivity;
import com.dratelor.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Live video and playback, video centre, channel search and sort, local album: from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    private static Activity main() throws Exception {
        Activity main = Screens.loginFromStart("13800000000", "abc12345");
        Screens.runUntil(() -> false, 1000);
        return main;
    }

    /** The first shown RecyclerView of the window whose adapter holds channels. */
    private static RecyclerView channelList(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter()).getData().size() > 0
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter()).getData().get(0) instanceof ChannelListBean) {
            return (RecyclerView) root;
        }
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

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((ChannelListBean) o).getName());
        }
        return names;
    }

    private static RecyclerView waitList(Activity activity) throws Exception {
        final RecyclerView[] list = new RecyclerView[1];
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
        assertEquals(List.of("East Entrance", "West Counter", "Stock Room", "Cash Desk", "Back Door"), names(list));
    }

    /** Marking a channel in the centre's list reaches the server; the favourite tab then shows it. */
    @Test
    public void markingAChannelPutsItInFavourites() throws Exception {
        Activity main = main();
        main.findViewById(R.id.rl_video_center).performClick();
        Activity centre = Screens.follow(main, 5000);
        RecyclerView list = waitList(centre);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View stock = list.findViewHolderForAdapterPosition(2).itemView;
        stock.findViewById(R.id.iv_mark).performClick();
        com.dratelor.stub.StubData data = Screens.server().data();
        try {
            Screens.runUntil(() -> data.collects.contains("u-1|c-3"), 5000);
            assertTrue(data.collects.contains("u-1|c-3"));
            centre.findViewById(R.id.tab_favorite).performClick();
            Screens.runUntil(() -> false, 1500);
            RecyclerView marked = waitList(centre);
            assertEquals(List.of("East Entrance", "Stock Room"), names(marked));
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
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity live = Screens.follow(centre, 5000);
        assertEquals(JVMultiPlayActivity.class, live.getClass());
        Screens.runUntil(() -> false, 1000);
        assertTrue(Screens.visibleTexts(live).toString(), Screens.visibleTexts(live).get(0).startsWith("Cash Desk"));
    }

    /** The centre's search finds channels by name from the server's list and remembers the keyword. */
    @Test
    public void searchFindsChannelsAndKeepsHistory() throws Exception {
        Activity main = main();
        main.findViewById(R.id.rl_video_center).performClick();
        Activity centre = Screens.follow(main, 5000);
        centre.findViewById(R.id.et_search).performClick();
        Activity search = Screens.follow(centre, 5000);
        assertEquals(DeviceSearchActivity.class, search.getClass());
        Screens.runUntil(() -> false, 1500);
        EditText et = search.findViewById(R.id.search_et);
        et.setText("East");
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = waitList(search);
        assertNotNull(list);
        assertEquals(List.of("East Entrance"), names(list));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity live = Screens.follow(search, 5000);
        assertEquals(JVMultiPlayActivity.class, live.getClass());
        et.setText("");
        Screens.runUntil(() -> false, 500);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history_rl).getVisibility());
        assertTrue(Screens.visibleTexts(search).toString(), Screens.visibleTexts(search).contains("East"));
    }

    /** My tab's album lists the user's saved snapshots; selecting one and deleting removes the file. */
    @Test
    public void albumListsSnapshotsAndDeletesTheSelected() throws Exception {
        Activity main = main();
        Shadows.shadowOf(main.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        java.io.File dir = new java.io.File(com.dratelor.saas.common.Constant.CAPTURE_PATH + "13800000000");
        dir.mkdirs();
        for (java.io.File old : dir.listFiles()) {
            old.delete();
        }
        java.io.File a = new java.io.File(dir, "20261214103000.jpg");
        java.io.File b = new java.io.File(dir, "20261215110000.jpg");
        java.nio.file.Files.write(a.toPath(), new byte[]{1});
        java.nio.file.Files.write(b.toPath(), new byte[]{2});
        main.findViewById(R.id.rb_my).performClick();
        Screens.runUntil(() -> false, 800);
        main.findViewById(R.id.ll_my_file).performClick();
        Activity album = Screens.follow(main, 5000);
        assertEquals(com.dratelor.saas.ui.activity.PhotoVideoActivity.class, album.getClass());
        Screens.runUntil(() -> false, 800);
        com.dratelor.saas.ui.fragment.PhotoVideoFragment shown = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) album).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dratelor.saas.ui.fragment.PhotoVideoFragment && "photo".equals(f.getArguments().getString("type"))) {
                shown = (com.dratelor.saas.ui.fragment.PhotoVideoFragment) f;
            }
        }
        final com.dratelor.saas.ui.fragment.PhotoVideoFragment pictures = shown;
        assertEquals(2, pictures.mGirdList.size());
        android.widget.AbsListView grid = pictures.getView().findViewById(R.id.grid_photo_video);
        album.findViewById(R.id.right_image).performClick();
        Screens.runUntil(() -> false, 300);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        View first = null;
        for (int i = 0; i < grid.getChildCount() && first == null; i++) {
            if (grid.getChildAt(i).getTag() instanceof com.dratelor.saas.ui.adapter.LocalFileAdapter.ViewHolder) {
                first = grid.getChildAt(i);
            }
        }
        assertNotNull("the album shows no picture", first);
        pictures.onItemClick(grid, first, 0, 0);
        album.findViewById(R.id.tv_photo_video_delete).performClick();
        Screens.runUntil(() -> false, 300);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no delete confirmation", dialog);
        dialog.findViewById(R.id.positiveButton).performClick();
        Screens.runUntil(() -> false, 300);
        assertEquals(1, dir.listFiles().length);
        assertEquals(1, pictures.mGirdList.size());
    }
}
