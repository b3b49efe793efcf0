/*
 * Shows one page's glasses in a RecyclerView grid whose column count is the rounded square root of
 * spanCount, fed by GlassAdapter from the activity's window list at index windowNo. Glass size is
 * first estimated from the screen width, then measured from the grid after layout and after
 * configuration changes, and pushed to the adapter and to every attached holder. onResume and
 * onPause connect and disconnect the attached glass holders, so with the pager resuming only its
 * current page, only that page plays. Player callbacks from PlayFragment are filtered by player id
 * for some codes before reaching each glass.
 */
package com.dratelor.saas.multiplay.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.databinding.FragmentWindowBinding;
import com.dratelor.saas.multiplay.adapter.GlassAdapter;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.glass.EmptyGlass;
import com.dratelor.saas.multiplay.glass.PlusGlass;
import com.dratelor.saas.multiplay.glass.base.BaseGlassC2;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the multi-play pager: a square grid of spanCount glasses (1, 4, 9 or 16). The
 * glasses of a page play only while the page is the resumed one.
 */
public class WindowFragment extends SimpleFragment {

    /**
     * Key of the page position in the arguments; the other keys come from the bundle passed in.
     */
    private static final String KEY_WINDOW_NO = "windowNo";

    private FragmentWindowBinding mBinding;
    private GlassAdapter mAdapter;
    private int mWindowNo;
    /**
     * Starts at 1 so a fragment without arguments still has one column.
     */
    private int mSpanCount = 1;
    private int mSelectedGlassNo;
    /**
     * The same object is passed to GlassAdapter and changed in place by mResizeTask, which then
     * also calls updateGlassSize.
     */
    private final Glass.Size mGlassSize = new Glass.Size();

    public static WindowFragment newInstance(int windowNo, Bundle data) {
        WindowFragment fragment = new WindowFragment();
        // Copied, so the page's arguments stay as they were when PlayFragment later replaces its
        // bundle.
        Bundle args = new Bundle(data);
        args.putInt(KEY_WINDOW_NO, windowNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mWindowNo = args.getInt(KEY_WINDOW_NO);
            // Math.max turns a zero or negative spanCount into one glass.
            mSpanCount = Math.max(1, args.getInt("spanCount", 1));
            mSelectedGlassNo = args.getInt("selectedGlassNo");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWindowBinding.inflate(inflater, container, false);
        // The activity shows the page number itself.
        mBinding.currentPageTextview.setVisibility(View.GONE);

        // Example: spanCount 9 gives 3 columns; a 1080-pixel screen then starts each glass at 360
        // by 202 (1080 * 9 / 16 = 607, 607 / 3 = 202 in integers).
        int columns = getColumns();
        // Until the grid is measured, glasses are sized from the screen width at 16:9.
        mGlassSize.width = mActivity.mScreenWidth / columns;
        mGlassSize.height = mActivity.mScreenWidth * 9 / 16 / columns;

        mBinding.windowRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
        mAdapter = new GlassAdapter(this, mGlassSize, mSelectedGlassNo);
        mAdapter.updateGlassList(getGlassList());
        mBinding.windowRecyclerView.setAdapter(mAdapter);
        // Posted so it runs after the first layout pass, when the grid has a real width and
        // height.
        mBinding.windowRecyclerView.post(mResizeTask);
        return mBinding.getRoot();
    }

    /**
     * Runs on the main thread and fits glasses to the measured grid, filling its height rather
     * than keeping 16:9; for example a 1000 by 600 grid with 2 columns gives 500 by 300. It does
     * nothing once the view is gone or before the grid is measured.
     */
    private final Runnable mResizeTask = new Runnable() {
        @Override
        public void run() {
            if (mBinding == null) {
                return;
            }
            int width = mBinding.windowRecyclerView.getWidth();
            int height = mBinding.windowRecyclerView.getHeight();
            if (width <= 0 || height <= 0) {
                return;
            }
            int columns = getColumns();
            Glass.Size size = new Glass.Size(width / columns, height / columns);
            // An unchanged size returns early, so no needless relayout is requested.
            if (size.width == mGlassSize.width && size.height == mGlassSize.height) {
                return;
            }
            mGlassSize.width = size.width;
            mGlassSize.height = size.height;
            // The adapter gets the size for holders bound later; holders already attached are
            // updated one by one below.
            mAdapter.updateGlassSize(mGlassSize);
            forEachHolder(new HolderAction() {
                @Override
                public void run(RecyclerView.ViewHolder holder) {
                    if (holder instanceof BaseGlassC2) {
                        ((BaseGlassC2) holder).changeGlassSize(mGlassSize);
                    } else if (holder instanceof PlusGlass) {
                        ((PlusGlass) holder).changeGlassSize(mGlassSize);
                    } else if (holder instanceof EmptyGlass) {
                        ((EmptyGlass) holder).changeGlassSize(mGlassSize);
                    }
                }
            });
            // New layout pass so the changed holder sizes take effect.
            mBinding.windowRecyclerView.requestLayout();
        }
    };

    /**
     * Example: 4 gives 2, and a non-square 6 gives sqrt 2.45, rounded to 2.
     */
    private int getColumns() {
        // 1, 4, 9 and 16 glasses are laid out 1x1, 2x2, 3x3 and 4x4.
        return Math.max(1, (int) Math.round(Math.sqrt(mSpanCount)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter flag is set first, then each attached glass holder is connected.
        mAdapter.setVisibleToUser(true);
        forEachHolder(new HolderAction() {
            @Override
            public void run(RecyclerView.ViewHolder holder) {
                if (holder instanceof BaseGlassC2) {
                    ((BaseGlassC2) holder).connect(true);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each attached glass holder is marked not visible before it is disconnected.
        mAdapter.setVisibleToUser(false);
        forEachHolder(new HolderAction() {
            @Override
            public void run(RecyclerView.ViewHolder holder) {
                if (holder instanceof BaseGlassC2) {
                    ((BaseGlassC2) holder).setVisibleToUser(false);
                    ((BaseGlassC2) holder).disconnect();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBinding != null) {
            // The grid's new size is known only after the next layout, hence the post.
            mBinding.windowRecyclerView.post(mResizeTask);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding null, forEachHolder and mResizeTask do nothing until a new view exists.
        mBinding = null;
    }

    public JVMultiPlayActivity getPlayActivity() {
        return mActivity;
    }

    /**
     * The glasses of this page, padding glasses included.
     */
    public List<Glass> getGlassList() {
        // Returns the activity's own list for this page; a detached fragment or a window number
        // beyond the list gives a new empty list.
        if (mActivity != null) {
            List<List<Glass>> windowList = mActivity.getWindowList();
            if (windowList != null && mWindowNo < windowList.size()) {
                return windowList.get(mWindowNo);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Number of glasses on this page that play a channel.
     */
    public int getGlassCount() {
        int count = 0;
        for (Glass glass : getGlassList()) {
            // Counts non-null glasses whose type is 17; padding glasses are not counted.
            if (glass != null && glass.getType() == 17) {
                count++;
            }
        }
        return count;
    }

    /**
     * Hands a player callback to the glasses of this page. Connection, picture and stop-record
     * callbacks carry the player id and reach only the glass playing it; the others reach every
     * glass, which checks them itself.
     */
    public void dispatchNativeCallback(final int what, final int arg1, final int arg2, final Object obj) {
        forEachHolder(new HolderAction() {
            @Override
            public void run(RecyclerView.ViewHolder holder) {
                // Only BaseGlassC2 holders with a bound Glass take callbacks; other holders are
                // skipped.
                if (!(holder instanceof BaseGlassC2)) {
                    return;
                }
                BaseGlassC2 glass = (BaseGlassC2) holder;
                Glass bound = glass.getGlass();
                if (bound == null) {
                    return;
                }
                switch (what) {
                    case 161:
                    case 162:
                    case 168:
                    case 169:
                    case 4664:
                        // For these codes arg1 must equal the bound channel's player id; any other
                        // code goes to every glass.
                        if (bound.getChannel().getPlayerId() != arg1) {
                            return;
                        }
                        break;
                    default:
                        break;
                }
                glass.handleNativeCallback(what, arg1, arg2, obj);
            }
        });
    }

    private interface HolderAction {
        void run(RecyclerView.ViewHolder holder);
    }

    /**
     * Visits only holders currently attached as children of the RecyclerView; recycled holders are
     * not reached.
     */
    private void forEachHolder(HolderAction action) {
        if (mBinding == null) {
            return;
        }
        RecyclerView recyclerView = mBinding.windowRecyclerView;
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder != null) {
                action.run(holder);
            }
        }
    }
}
