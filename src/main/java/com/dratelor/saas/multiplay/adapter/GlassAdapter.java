/*
 * Adapts a list of Glass entries to RecyclerView rows, choosing a holder class from each entry's
 * type code. The owning WindowFragment, the glass size, the selected glass number and the
 * visibility flag are stored here and passed into each holder's constructor when it is created.
 * Holders that already exist keep the values they were built with. updateGlassList and
 * updateGlassSize only replace fields, so refreshing the list is left to the caller.
 */
package com.dratelor.saas.multiplay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.glass.EmptyGlass;
import com.dratelor.saas.multiplay.glass.PlusGlass;
import com.dratelor.saas.multiplay.glass.c2.C2GlassIpc;
import com.dratelor.saas.multiplay.ui.WindowFragment;

import java.util.List;

/**
 * Maps each Glass to a holder by its type: -1 gives EmptyGlass, -2 gives PlusGlass and 17 gives
 * C2GlassIpc. Any other type gets a blank holder from onCreateViewHolder.
 */
public class GlassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Volatile so a write from another thread is seen here; it is read only when a type 17 holder
     * is created, so later changes do not reach holders built earlier.
     */
    private volatile boolean isVisibleToUser;
    private WindowFragment mWindow;
    private Glass.Size mGlassSize;
    private List<Glass> mGlassList;
    private int mSelectedGlassNo;

    public GlassAdapter(WindowFragment window, Glass.Size mGlassSize, int selectedGlassNo) {
        mWindow = window;
        this.mGlassSize = mGlassSize;
        mSelectedGlassNo = selectedGlassNo;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows before updateGlassList
        // is called.
        return null == mGlassList ? 0 : mGlassList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fallback type for a null list, an out-of-range position or a null entry; for example,
        // position 5 on a list of 3 gives 2, which matches no case in onCreateViewHolder and so
        // gets the blank holder.
        int viewType = 2;
        if (null != mGlassList) {
            if (mGlassList.size() > 0 && position < mGlassList.size() && mGlassList.get(position) != null) {
                viewType = mGlassList.get(position).getType();
            }
        }
        return viewType;
    }

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Reads the list without a null check; this relies on binding happening only while
        // getItemCount is above zero.
        Glass glass = mGlassList.get(position);
        // Only type 17 holders receive the Glass; empty and plus holders are bound to nothing
        // here.
        switch (viewType) {
            case 17:
                ((C2GlassIpc) holder).bindGlass(glass);
                break;

            default:
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case -1:
                View emptyView = inflater.inflate(R.layout.list_item_glass_empty, parent, false);
                return new EmptyGlass(mWindow, emptyView, mGlassSize);

            case -2:
                View plusView = inflater.inflate(R.layout.list_item_glass_plus, parent, false);
                return new PlusGlass(mWindow, plusView, mGlassSize);

            case 17:
                View c2View = inflater.inflate(R.layout.list_item_glass, parent, false);
                // The selected number and visibility are fixed at creation, so a holder reused
                // later still carries these values.
                return new C2GlassIpc(mWindow, c2View, mGlassSize, mSelectedGlassNo, isVisibleToUser());

            default:
        }
        // Blank holder for any unknown type; it is an anonymous subclass because
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    public void setVisibleToUser(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
    }

    public void updateGlassList(List<Glass> glassList) {
        mGlassList = glassList;
    }

    public void updateGlassSize(Glass.Size glassSize) {
        // Only holders created after this call get the new size.
        mGlassSize = glassSize;
    }
}
