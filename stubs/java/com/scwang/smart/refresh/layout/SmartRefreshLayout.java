// Stand-in for SmartRefreshLayout 2.0.6 (com.scwang.smart.refresh.layout, served only as a build on the
// old support library, so not usable here): a pull-down-to-refresh layout. A child that is a
// RefreshHeader sits above the content and comes down with the pull; pulling past its height and
// letting go starts a refresh (the OnRefreshListener is called), finishRefresh() puts it back.
package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, this stub has no footer or pull-up loading and no nested scrolling, and it
 * takes only the first child that is not a header as its content.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected RefreshState mState = RefreshState.None;
    protected OnRefreshListener mRefreshListener;
    protected boolean mEnableRefresh = true;
    protected boolean mFooterNoMoreData;
    protected int mReboundDuration = 300;
    protected float mDragRate = 0.5f;
    protected float mHeaderMaxDragRate = 2.5f;
    protected int mSpinner;
    protected View mHeaderView;
    protected View mContentView;
    protected ValueAnimator reboundAnimator;
    private final int mTouchSlop;
    private float mTouchY;
    private boolean mIsBeingDragged;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeaderView = child;
            } else if (mContentView == null) {
                mContentView = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader) {
            mHeaderView = child;
        } else if (mContentView == null) {
            mContentView = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderView) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                        getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : height);
    }

    /**
     * Padding and child margins are ignored here, while the library places the content inside its
     * padding and margins.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderView) {
                int h = child.getMeasuredHeight();
                child.layout(0, mSpinner - h, child.getMeasuredWidth(), mSpinner);
            } else {
                child.layout(0, mSpinner, child.getMeasuredWidth(), mSpinner + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    private int headerHeight() {
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private boolean contentAtTop() {
        return mContentView == null || !mContentView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableRefresh || mState == RefreshState.Refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mTouchY > mTouchSlop && contentAtTop()) {
                    mIsBeingDragged = true;
                    mTouchY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mIsBeingDragged) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && mEnableRefresh && contentAtTop();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int max = (int) (headerHeight() * mHeaderMaxDragRate);
                int spinner = (int) Math.max(0, (ev.getY() - mTouchY) * mDragRate);
                moveSpinner(max > 0 ? Math.min(spinner, max) : spinner);
                notifyStateChanged(mSpinner >= headerHeight() && headerHeight() > 0
                        ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else {
                    notifyStateChanged(RefreshState.PullDownCanceled);
                    animSpinner(0, RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    protected void moveSpinner(int spinner) {
        mSpinner = spinner;
        requestLayout();
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeaderView instanceof RefreshHeader) {
            ((RefreshHeader) mHeaderView).onStateChanged(this, old, state);
        }
    }

    protected void animSpinner(int end, final RefreshState endState) {
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        reboundAnimator = ValueAnimator.ofInt(mSpinner, end);
        reboundAnimator.setDuration(mReboundDuration);
        reboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        reboundAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reboundAnimator = null;
                if (endState != null) {
                    notifyStateChanged(endState);
                }
            }
        });
        reboundAnimator.start();
    }

    /**
     * The listener is called as soon as the header starts sliding in, while the library calls it
     * when that animation ends.
     */
    private void startRefresh() {
        notifyStateChanged(RefreshState.Refreshing);
        animSpinner(headerHeight(), null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * Only stores the flag, since there is no footer here to show the no-more-data state.
     */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    /** Ends a running refresh after delayed ms; a non-null noMoreData is applied as setNoMoreData. */
    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        // The success flag is ignored and the layout rebounds straight away, while the library
        // passes success to the header, which shows its finish or failure text for a while before
        // the rebound.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased) {
                    notifyStateChanged(RefreshState.RefreshFinish);
                    animSpinner(0, RefreshState.None);
                }
                if (noMoreData != null) {
                    setNoMoreData(noMoreData);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** Shows the refresh as if pulled down, without calling the OnRefreshListener. */
    public boolean autoRefreshAnimationOnly() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        notifyStateChanged(RefreshState.Refreshing);
        animSpinner(headerHeight(), null);
        return true;
    }

    /** Starts a refresh as if pulled down (after 400 ms while the layout is not attached yet). */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // The library first animates a pull past the header before releasing, but here the refresh
        // starts without that pull.
        notifyStateChanged(RefreshState.RefreshReleased);
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.RefreshReleased) {
                    startRefresh();
                }
            }
        };
        if (isAttachedToWindow()) {
            start.run();
        } else {
            mHandler.postDelayed(start, 400);
        }
        return true;
    }
}
