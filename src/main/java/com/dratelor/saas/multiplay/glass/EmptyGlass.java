/*
 * Shows a blank list cell whose pane takes its pixel width and height from a Glass.Size, set once
 * in the constructor and again by changeGlassSize.
 */
package com.dratelor.saas.multiplay.glass;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.ui.WindowFragment;

public class EmptyGlass extends RecyclerView.ViewHolder{

    private WindowFragment mWindow;
    private ViewGroup mPaperContainer;
    private TextView mPaperInfo;

    public EmptyGlass(WindowFragment windowFragment, View view, Glass.Size size) {
        super(view);
        mWindow = windowFragment;
        mPaperContainer = (ViewGroup) view.findViewById(R.id.lyt_pager);
        mPaperInfo = (TextView)view.findViewById(R.id.tv_paper);
        // The size is written straight into the pane's existing layout params, so the view must
        // already carry layout params from its layout file.
        mPaperContainer.getLayoutParams().width = size.width;
        mPaperContainer.getLayoutParams().height = size.height;
    }

    /**
     * Only changes the layout-param fields; the pane picks up the new size on its next layout
     * pass.
     */
    public void changeGlassSize(Glass.Size size){
        mPaperContainer.getLayoutParams().width = size.width;
        mPaperContainer.getLayoutParams().height = size.height;
    }
}
