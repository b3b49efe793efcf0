/*
 * Backs a ListView of saved login accounts. Each row shows the login name and a delete icon. Taps
 * on the name and on the icon both go to one OnBtnClickListener with the row position, and the
 * listener tells them apart by the view passed. The name equal to mCurrentName is drawn in a
 * highlight colour.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.User;

import java.util.List;

public class UserAdapter extends BaseAdapter {
    private List<User> mUserList;
    private OnBtnClickListener mOnBtnClickListener;
    /**
     * Login name to highlight; it is compared with each row's getLoginByName().
     */
    private String mCurrentName;

    public UserAdapter(List<User> userList){
        mUserList = userList;
    }

    @Override
    public int getCount() {
        return mUserList == null ? 0 : mUserList.size();
    }

    @Override
    public User getItem(int i) {
        return mUserList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder{
        TextView name;
        ImageView delete;
        public ViewHolder(View view){

        }
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        UserAdapter.ViewHolder holder;
        // A recycled row keeps its ViewHolder in the view tag, so findViewById runs only when a
        // new row is inflated.
        if(view != null){
            holder = (UserAdapter.ViewHolder)view.getTag();
        }else{
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_account, viewGroup, false);
            holder = new UserAdapter.ViewHolder(view);
            holder.name = view.findViewById(R.id.tv_user);
            holder.delete = view.findViewById(R.id.iv_del);
            view.setTag(holder);
        }
        String loginByName = getItem(i).getLoginByName();
        // Matches an 11-digit string that starts with 1 and has 3–9 as its second digit. Only such
        // names are passed through UIUtil.getPhone before display.
        if(loginByName.matches("^1(3|4|5|6|7|8|9)[0-9]\\d{8}$")){
            holder.name.setText(UIUtil.getPhone(loginByName));
        }else{
            holder.name.setText(loginByName);
        }
        // Both colours are set explicitly because recycled rows would otherwise keep the previous
        // row's colour.
        if(TextUtils.equals(loginByName, mCurrentName)){
            holder.name.setTextColor(view.getResources().getColor(R.color.color_46B2FF));
        }else{
            holder.name.setTextColor(view.getResources().getColor(R.color.colorBlack));
        }
        // Click listeners are rebuilt on each getView so the captured position i matches the row's
        // current item.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnBtnClickListener != null){
                    mOnBtnClickListener.onBtnClickListener(view, i);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnBtnClickListener != null){
                    mOnBtnClickListener.onBtnClickListener(view, i);
                }
            }
        });
        return view;
    }

    /**
     * Only swaps the reference; rows show the new list only after the ListView asks for views
     * again.
     */
    public void setUserList(List<User> userList){
        mUserList = userList;
    }

    public void setOnBtnClickListener(OnBtnClickListener listener){
        mOnBtnClickListener = listener;
    }

    /**
     * Only stores the name; rows re-read it in their next getView.
     */
    public void setCurrentName(String name){
        mCurrentName = name;
        Log.e("loginUser-","setCurrentName:name=" + name);
    }

    public interface OnBtnClickListener{
        void onBtnClickListener(View view, int position);
    }
}
