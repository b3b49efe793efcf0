/*
 * A settings-row widget that inflates one layout holding a title, a content text, an arrow, a
 * switch image, an edit text, a spinner, an upgrade tag, a "new" tag and a bottom line. init reads
 * XML attributes for the texts, colors, arrow visibility and a view type, and the view type
 * decides which of those controls are shown. The switch keeps its on/off state in the ImageView's
 * selected flag and reports user clicks to an optional listener. The spinner is backed by an
 * adapter the caller fills through setSpinnerData. The other controls are reached through plain
 * getters and setters.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dratelor.saas.R;

public class CustomSettingItemView extends FrameLayout {

    /**
     * Kept so the spinner adapter and the styled attributes in init can be created from the same
     * context the view was built with.
     */
    private Context mContext;


    private TextView mTitleTv;

    private ImageView mArrowIv;

    private TextView mUpgradeTv;
    private TextView mLeftNewTv;

    private ImageView mSwitchIv;

    private EditText mContentEt;

    /**
     * Raw ArrayAdapter created once in init and shared with mContentSpinner, so items added
     * through setSpinnerData or getSpinnerAdapter show up in the spinner.
     */
    private ArrayAdapter mSpinnerAdapter;
    private AppCompatSpinner mContentSpinner;
    private LinearLayout mContentArrowLl;
    private TextView mContentTv;

    /**
     * Null until setOnCheckedChangeListener is called; switch clicks still toggle the state while
     * it is null, they just report to no one.
     */
    private OnCheckedChangeListener onCheckedChangeListener;
    private View bottomLineView;

    public CustomSettingItemView(Context context) {
        this(context, null);
    }

    public CustomSettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so init runs once per instance, after the
     * FrameLayout super constructor.
     */
    public CustomSettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        // attachToRoot is true, so the inflated children become children of this FrameLayout and
        // the findViewById calls below search that tree.
        View itemView = LayoutInflater.from(context).inflate(R.layout.custom_setting_item, this, true);
        mTitleTv = itemView.findViewById(R.id.setting_title_tv);
        mContentArrowLl = itemView.findViewById(R.id.setting_content_arrow_ll);
        mContentTv = itemView.findViewById(R.id.setting_content_tv);
        mLeftNewTv = itemView.findViewById(R.id.setting_left_new_tv);
        mArrowIv = itemView.findViewById(R.id.setting_arrow_iv);
        mSwitchIv = itemView.findViewById(R.id.setting_switch_iv);
        mContentEt = itemView.findViewById(R.id.setting_content_et);
        mUpgradeTv = itemView.findViewById(R.id.tv_upgrade);
        mContentSpinner = itemView.findViewById(R.id.setting_content_spinner);
        bottomLineView = itemView.findViewById(R.id.setting_bottom_line);

        // A click flips the selected flag first and then passes the new value, so a listener that
        // reads isSwitchSelected sees the same state it was given.
        mSwitchIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = mSwitchIv.isSelected();
                mSwitchIv.setSelected(!selected);
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(CustomSettingItemView.this, mSwitchIv.isSelected());
                }
            }
        });

        // Two layouts: the first draws the closed spinner's current item, the drop-down resource
        // draws each row of the open list.
        mSpinnerAdapter = new ArrayAdapter(mContext, R.layout.spinner_default_text_tv);
        mSpinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item_text_tv);
        mContentSpinner.setAdapter(mSpinnerAdapter);
        mContentSpinner.setDropDownVerticalOffset(getHeight());

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomSettingItemView);
        String titleText = typedArray.getString(R.styleable.CustomSettingItemView_title_text);
        setTitleText(titleText);

        // Falls back to color_191F25 when the title_color attribute is absent.
        int titleColor = typedArray.getColor(R.styleable.CustomSettingItemView_title_color, getResources().getColor(R.color.color_191F25));
        setTitleColor(titleColor);


        // An absent content_text attribute gives null, which setContentText turns into empty text.
        String contentText = typedArray.getString(R.styleable.CustomSettingItemView_content_text);
        setContentText(contentText);

        // For view types 1, 2, 6 and 7, setViewType below sets color_999999 again, so this
        // attribute only survives for the other types.
        int contentColor = typedArray.getColor(R.styleable.CustomSettingItemView_content_color, getResources().getColor(R.color.color_999999));
        setContentColor(contentColor);


        // Applied before the view type on purpose of order: types 0, 1, 2, 6 and 7 set the arrow
        // themselves, so this attribute only lasts for types 3, 4 and 5, which leave mArrowIv
        // alone.
        int arrowVisibility = typedArray.getInt(R.styleable.CustomSettingItemView_arrow_visibility, ARROW_VISIBLE);
        setArrowVisibility(arrowVisibility);

        // With no setting_item_type attribute the row shows only the arrow (type 0).
        int viewType = typedArray.getInt(R.styleable.CustomSettingItemView_setting_item_type, VIEW_TYPE_ONLY_ARROW);
        setViewType(viewType);

    }

    public String getTitleText() {
        return mTitleTv.getText().toString();
    }

    public String getContentText() {
        return mContentTv.getText().toString();
    }

    /**
     * Null and empty both become "", so a missing title attribute shows a blank title instead of
     * failing.
     */
    public void setTitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            mTitleTv.setText("");
        } else {
            mTitleTv.setText(text);
        }
    }


    /**
     * Empty input clears the text but keeps the current visibility; non-empty input forces the
     * text visible, so calling it with "v1.0" on a type-0 row reveals the content that setViewType
     * hid.
     */
    public void setContentText(String text) {
        if (TextUtils.isEmpty(text)) {
            mContentTv.setText("");
        } else {
            mContentTv.setVisibility(VISIBLE);
            mContentTv.setText(text);
        }
    }

    public void setTitleColor(int text) {
        mTitleTv.setTextColor(text);
    }

    public void setContentColor(int text) {
        mContentTv.setTextColor(text);
    }

    public boolean isSwitchSelected() {
        return mSwitchIv.isSelected();
    }

    /**
     * Only changes the selected flag; unlike a user click it does not call the
     * OnCheckedChangeListener.
     */
    public void setSwitchSelected(boolean isSelected) {
        mSwitchIv.setSelected(isSelected);
    }

    /**
     * Values of the setting_item_type attribute understood by setViewType; each case there fixes
     * which controls are visible.
     */
    public static final int VIEW_TYPE_ONLY_ARROW = 0;
    public static final int VIEW_TYPE_ONLY_CONTENT = 1;
    public static final int VIEW_TYPE_ARROW_AND_CONTENT = 2;
    public static final int VIEW_TYPE_ONLY_SWITCH = 3;
    public static final int VIEW_TYPE_ONLY_EDIT_TEXT = 4;
    public static final int VIEW_TYPE_ONLY_SPINNER = 5;
    public static final int VIEW_TYPE_ARROW_AND_CONTENT_UPGRADE = 6;
    public static final int VIEW_TYPE_ONLY_TITLE = 7;

    /**
     * Values of the arrow_visibility attribute; setArrowVisibility maps them to VISIBLE, INVISIBLE
     * (keeps its space) and GONE (frees its space).
     */
    public static final int ARROW_VISIBLE = 0;
    public static final int ARROW_INVISIBLE = 1;
    public static final int ARROW_GONE = 2;

    /**
     * Private and called only from init, so a row's layout type is fixed once inflated. A value
     * with no matching case changes nothing and the layout's own visibilities stay.
     */
    private void setViewType(int type) {
        switch (type) {
            case VIEW_TYPE_ONLY_ARROW: {
                mContentArrowLl.setVisibility(VISIBLE);
                mContentTv.setVisibility(GONE);
                mArrowIv.setVisibility(VISIBLE);
                mSwitchIv.setVisibility(GONE);
                mContentEt.setVisibility(GONE);
                mUpgradeTv.setVisibility(GONE);
                mContentSpinner.setVisibility(GONE);
                break;
            }
            case VIEW_TYPE_ONLY_CONTENT: {
                mContentArrowLl.setVisibility(VISIBLE);
                mContentTv.setVisibility(VISIBLE);
                mContentTv.setTextColor(getResources().getColor(R.color.color_999999));
                mArrowIv.setVisibility(GONE);
                mSwitchIv.setVisibility(GONE);
                mContentEt.setVisibility(GONE);
                mUpgradeTv.setVisibility(GONE);
                mContentSpinner.setVisibility(GONE);
                break;
            }
            // Hides the whole content/arrow group and every control, leaving just the title.
            case VIEW_TYPE_ONLY_TITLE: {
                mContentArrowLl.setVisibility(GONE);
                mContentTv.setVisibility(GONE);
                mContentTv.setTextColor(getResources().getColor(R.color.color_999999));
                mArrowIv.setVisibility(GONE);
                mSwitchIv.setVisibility(GONE);
                mContentEt.setVisibility(GONE);
                mUpgradeTv.setVisibility(GONE);
                mContentSpinner.setVisibility(GONE);
                break;
            }
            case VIEW_TYPE_ARROW_AND_CONTENT: {
                mContentArrowLl.setVisibility(VISIBLE);
                mContentTv.setVisibility(VISIBLE);
                mContentTv.setTextColor(getResources().getColor(R.color.color_999999));
                mArrowIv.setVisibility(VISIBLE);
                mSwitchIv.setVisibility(GONE);
                mContentEt.setVisibility(GONE);
                mUpgradeTv.setVisibility(GONE);
                mContentSpinner.setVisibility(GONE);
                break;
            }
            // Sets the same visibilities as type 2; the upgrade tag stays hidden until
            // setUpgradeVisible is called.
            case VIEW_TYPE_ARROW_AND_CONTENT_UPGRADE: {
                mContentArrowLl.setVisibility(VISIBLE);
                mContentTv.setVisibility(VISIBLE);
                mContentTv.setTextColor(getResources().getColor(R.color.color_999999));
                mArrowIv.setVisibility(VISIBLE);
                mSwitchIv.setVisibility(GONE);
                mContentEt.setVisibility(GONE);
                mUpgradeTv.setVisibility(GONE);
                mContentSpinner.setVisibility(GONE);
                break;
            }
            // The switch, edit-text and spinner cases do not touch mContentTv or mArrowIv, so
            // those keep whatever init set before this call.
            case VIEW_TYPE_ONLY_SWITCH: {
                mContentArrowLl.setVisibility(GONE);
                mSwitchIv.setVisibility(VISIBLE);
                mContentEt.setVisibility(GONE);
                mUpgradeTv.setVisibility(GONE);
                mContentSpinner.setVisibility(GONE);
                break;
            }
            case VIEW_TYPE_ONLY_EDIT_TEXT: {
                mContentArrowLl.setVisibility(GONE);
                mSwitchIv.setVisibility(GONE);
                mContentEt.setVisibility(VISIBLE);
                mUpgradeTv.setVisibility(GONE);
                mContentSpinner.setVisibility(GONE);
                break;
            }
            case VIEW_TYPE_ONLY_SPINNER: {
                mContentArrowLl.setVisibility(GONE);
                mSwitchIv.setVisibility(GONE);
                mContentEt.setVisibility(GONE);
                mUpgradeTv.setVisibility(GONE);
                mContentSpinner.setVisibility(VISIBLE);
                break;
            }
        }
    }

    public AppCompatSpinner getContentSpinner() {
        return mContentSpinner;
    }

    /**
     * Appends rather than replaces: two calls with ("A", "B") leave four entries in the spinner.
     */
    public void setSpinnerData(Object... objects) {
        mSpinnerAdapter.addAll(objects);
        mSpinnerAdapter.notifyDataSetChanged();
    }

    public void setEtText(String text) {
        mContentEt.setText(text);
    }

    public String getEtText() {
        // Trimmed, so "  123 " comes back as "123" and whitespace-only input as "".
        return mContentEt.getText().toString().trim();
    }

    public EditText getContentEt() {
        return mContentEt;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public void setUpgradeVisible(int visibility) {
        mUpgradeTv.setVisibility(visibility);
    }

    /**
     * Takes the ARROW_* constants, not View visibility values; any other number leaves the arrow
     * as it is.
     */
    public void setArrowVisibility(int type) {
        switch (type) {
            case ARROW_VISIBLE:
                mArrowIv.setVisibility(VISIBLE);
                break;
            case ARROW_INVISIBLE:
                mArrowIv.setVisibility(INVISIBLE);
                break;
            case ARROW_GONE:
                mArrowIv.setVisibility(GONE);
                break;
        }
    }

    public ArrayAdapter getSpinnerAdapter() {
        return mSpinnerAdapter;
    }

    public ImageView getmArrowIv() {
        return mArrowIv;
    }

    public LinearLayout getmContentArrowLl() {
        return mContentArrowLl;
    }

    /**
     * The row itself is passed so one listener can serve several rows and tell them apart.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomSettingItemView itemView, boolean isChecked);
    }

    public TextView getContentTv() {
        return mContentTv;
    }

    /**
     * Expects a View visibility constant, passed straight to the "new" tag.
     */
    public void showLeftNew(int visibility){
        mLeftNewTv.setVisibility(visibility);
    }

    /**
     * Expects a View visibility constant, passed straight to the divider under the row.
     */
    public void showBottomLine(int visibility){
        bottomLineView.setVisibility(visibility);
    }
}
