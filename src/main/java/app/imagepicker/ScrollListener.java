/*
 * Reacts to list scrolling in one of two modes fixed by kind. Kind 0 asks the photo picker to load
 * more images once the visible items come within 10 of the end of its paths. Any other kind, when
 * a touch scroll starts, cancels the popup controller's queued resize task and runs it at once.
 */
package app.imagepicker;

import android.widget.AbsListView;

import popup.PopupListController;

public final class ScrollListener implements AbsListView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onScrollStateUnused(AbsListView view, int scrollState) {
    }

    private final void onScrollUnused(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        switch (this.kind) {
            case 0:
                PhotoPickerView photoPickerView = (PhotoPickerView) this.target;
                // For example, with 100 paths, first 85 and 6 visible, 85 + 6 + 10 = 101, which is
                // not below 100, so loading starts. With first 80 the sum is 96, so it returns.
                if (photoPickerView.finished || photoPickerView.loading || firstVisibleItem + visibleItemCount + 10 < photoPickerView.paths.size()) {
                    return;
                }
                photoPickerView.loadImages();
                return;
            default:
                return;
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // 1 is SCROLL_STATE_TOUCH_SCROLL. Input method mode 2 is
                // PopupWindow.INPUT_METHOD_NOT_NEEDED, and in that mode the resize is skipped.
                if (scrollState != 1) {
                    return;
                }
                PopupListController controller = (PopupListController) this.target;
                if (controller.popup.getInputMethodMode() == 2) {
                    return;
                }
                if (controller.popup.getContentView() != null) {
                    // Removing the queued copy first means the resize runs once now and not again
                    // later.
                    controller.handler.removeCallbacks(controller.resizeTask);
                    controller.resizeTask.run();
                    return;
                }
                return;
        }
    }
}
