/*
 * Shows an anchored menu with a search entry and a batch-delete entry, forwarding each tap to an
 * optional MenuCallback and then closing. The callback is set only through the two-argument
 * constructor, so with the one-argument constructor taps just dismiss the menu. Entries missing
 * from the layout get no listener.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dratelor.saas.R;
import com.lxj.xpopup.core.AttachPopupView;

public class SystemMessageMenuPopup extends AttachPopupView {

    /**
     * Implemented by the host to react to the two entries; each method runs once per tap, before
     * the menu is dismissed.
     */
    public interface MenuCallback {
        void onSearchClick();
        void onBatchDeleteClick();
    }

    private MenuCallback callback;

    public SystemMessageMenuPopup(Context context) {
        super(context);
    }

    public SystemMessageMenuPopup(Context context, MenuCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_system_message_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        
        LinearLayout layoutSearch = findViewById(R.id.layout_search);
        LinearLayout layoutBatchDelete = findViewById(R.id.layout_batch_delete);
        
        if (layoutSearch != null) {
            layoutSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onSearchClick();
                    }
                    // The menu closes whether or not a callback is set, and only after the
                    // callback returns.
                    dismiss();
                }
            });
        }
        
        if (layoutBatchDelete != null) {
            layoutBatchDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onBatchDeleteClick();
                    }
                    dismiss();
                }
            });
        }
    }
}
