/*
 * Handles taps on grid or list items in one of two modes fixed by the constructor. Kind 0 keeps a
 * single-item selection in a photo picker grid, moving the visible check mark and updating the
 * count label. Kind 1 passes the tapped position to a dialog's click listener and then dismisses
 * the dialog unless its params ask to keep it open.
 */
package app.imagepicker;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import alert.DialogController;
import alert.DialogParams;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Holds two different things. In kind 0 it is the check-mark view now shown, or null. In kind
     * 1 it is the DialogController whose dialog receives the click.
     */
    public Object selectedView;

    public ItemClickListener(PhotoPickerView photoPickerView) {
        this.kind = 0;
        this.owner = photoPickerView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 1: {
                DialogParams params = (DialogParams) this.owner;
                ((DialogInterface.OnClickListener) params.onClickListener).onClick((DialogInterface) ((DialogController) this.selectedView).dialog, position);
                if (!params.keepOpen) {
                    ((DialogController) this.selectedView).dialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                // The item view carries its path under tag -2016 and its check-mark view under tag
                // -20161.
                String tag = (String) view.getTag(-2016);
                PhotoPickerView photoPickerView = (PhotoPickerView) this.owner;
                View checkMark = (View) view.getTag(-20161);
                // Tapping the selected path unselects it. Tapping any other path clears the set
                // first, so the set never holds more than one path here.
                if (photoPickerView.adapter.selectedPaths.contains(tag)) {
                    photoPickerView.adapter.selectedPaths.remove(tag);
                    this.selectedView = null;
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    checkMark.setVisibility(8);
                } else {
                    photoPickerView.adapter.selectedPaths.clear();
                    photoPickerView.adapter.selectedPaths.add(tag);
                    View previousView = (View) this.selectedView;
                    if (previousView != null) {
                        previousView.setVisibility(8);
                    }
                    checkMark.setVisibility(0);
                    this.selectedView = checkMark;
                }
                // The label becomes the string resource followed by the set size in parentheses,
                // so it ends in "(1)" after a pick and "(0)" after an unpick.
                photoPickerView.countText.setText(photoPickerView.getResources().getString(2131755533) + "(" + photoPickerView.adapter.selectedPaths.size() + ")");
                return;
            }
        }
    }

    public ItemClickListener(DialogParams params, DialogController controller) {
        this.kind = 1;
        this.owner = params;
        this.selectedView = controller;
    }
}
