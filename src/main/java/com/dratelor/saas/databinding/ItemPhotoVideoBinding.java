/*
 * Gives typed access to the single StickyGridHeadersGridView inside the item_photo_video layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the inflate
 * methods, which delegate to bind, or pass an existing root to bind. bind throws a
 * NullPointerException naming recycle_item_file when that view is absent, so recycleItemFile is
 * never null in a built binding.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.StickyGridHeadersGridView;

import views.ViewFinder;


public final class ItemPhotoVideoBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StickyGridHeadersGridView recycleItemFile;

    private ItemPhotoVideoBinding(@NonNull LinearLayout rootView,
            @NonNull StickyGridHeadersGridView recycleItemFile) {
        this.rootView = rootView;
        this.recycleItemFile = recycleItemFile;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ItemPhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the layout's own root comes back, and the parent is used only
        // for layout parameters. Attaching is done by the addView call when requested, and that
        // call needs a non-null parent.
        View root = inflater.inflate(R.layout.item_photo_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycle_item_file;
            StickyGridHeadersGridView recycleItemFile = ViewFinder.findChildViewById(id, rootView);
            if (recycleItemFile != null) {
                // The root must be a LinearLayout; any other root type makes this cast throw
                // ClassCastException.
                return new ItemPhotoVideoBinding((LinearLayout) rootView, recycleItemFile);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
