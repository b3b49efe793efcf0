/*
 * Gives typed access to the thirteen views of the large device card: action buttons, status and
 * snapshot images, a privacy check box, text labels and two status groups. inflate creates the
 * item_device_big layout and passes its root to bind. bind's lookups run one after another and
 * stop at the first missing id, which is then turned into a resource name and thrown. The
 * constructor is called only when all lookups succeed, and the root itself must be a CardView.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemDeviceBigBinding {
    /**
     * bind casts the root to CardView, so this layout's root type and this field must change
     * together.
     */
    private final CardView rootView;

    public final ImageButton itemDeviceBigCloudIb;

    public final ImageButton itemDeviceBigMoreIb;

    public final ImageView itemDeviceBigOnlineIv;

    public final CheckBox itemDeviceBigPrivacyCb;

    public final TextView itemDeviceBigShareTv;

    public final ImageView itemDeviceBigSnapIv;

    public final TextView itemDeviceBigTextTv;

    public final ImageButton itemDeviceBigUpdateIb;

    public final LinearLayout llOffLineBig;

    /**
     * Holds the cloud storage status group. tvCloudStorageStatus is a separate field, found by its
     * own id.
     */
    public final RelativeLayout rlCloudStorageStatus;

    public final TextView tvCloudStorageStatus;

    public final TextView tvOffLineHelpBig;

    public final TextView tvOffLineTimeBig;

    /**
     * bind passes the views by position, and many of them share a type, for example the three
     * ImageButtons and the five TextViews. Reordering the parameters here without changing the
     * call in bind would still compile but put views in the wrong fields.
     */
    private ItemDeviceBigBinding(CardView rootView,
                                 ImageButton itemDeviceBigCloudIb,
                                 ImageButton itemDeviceBigMoreIb,
                                 ImageView itemDeviceBigOnlineIv,
                                 CheckBox itemDeviceBigPrivacyCb,
                                 TextView itemDeviceBigShareTv,
                                 ImageView itemDeviceBigSnapIv,
                                 TextView itemDeviceBigTextTv,
                                 ImageButton itemDeviceBigUpdateIb,
                                 LinearLayout llOffLineBig,
                                 RelativeLayout rlCloudStorageStatus,
                                 TextView tvCloudStorageStatus,
                                 TextView tvOffLineHelpBig,
                                 TextView tvOffLineTimeBig) {
        this.rootView = rootView;
        this.itemDeviceBigCloudIb = itemDeviceBigCloudIb;
        this.itemDeviceBigMoreIb = itemDeviceBigMoreIb;
        this.itemDeviceBigOnlineIv = itemDeviceBigOnlineIv;
        this.itemDeviceBigPrivacyCb = itemDeviceBigPrivacyCb;
        this.itemDeviceBigShareTv = itemDeviceBigShareTv;
        this.itemDeviceBigSnapIv = itemDeviceBigSnapIv;
        this.itemDeviceBigTextTv = itemDeviceBigTextTv;
        this.itemDeviceBigUpdateIb = itemDeviceBigUpdateIb;
        this.llOffLineBig = llOffLineBig;
        this.rlCloudStorageStatus = rlCloudStorageStatus;
        this.tvCloudStorageStatus = tvCloudStorageStatus;
        this.tvOffLineHelpBig = tvOffLineHelpBig;
        this.tvOffLineTimeBig = tvOffLineTimeBig;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public CardView getRootLayout() {
        return rootView;
    }

    /**
     * Without a parent, the root gets no parent-derived layout params and is left unattached, for
     * callers that add it themselves.
     */
    public static ItemDeviceBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDeviceBigBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. Attachment is decided below, and attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_device_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeviceBigBinding bind(View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId:
        {
            id = R.id.item_device_big_cloud_ib;
            // Every lookup result is cast to its field type. A view with the right id but a
            // different widget class therefore throws ClassCastException instead of being reported
            // as missing.
            ImageButton itemDeviceBigCloudIb = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (itemDeviceBigCloudIb == null) {
                break missingId;
            }

            id = R.id.item_device_big_more_ib;
            ImageButton itemDeviceBigMoreIb = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (itemDeviceBigMoreIb == null) {
                break missingId;
            }

            id = R.id.item_device_big_online_iv;
            ImageView itemDeviceBigOnlineIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (itemDeviceBigOnlineIv == null) {
                break missingId;
            }

            id = R.id.item_device_big_privacy_cb;
            // This is the fourth check, so if the privacy box is missing, none of the later views
            // are checked.
            CheckBox itemDeviceBigPrivacyCb = (CheckBox) ViewFinder.findChildViewById(id, rootView);
            if (itemDeviceBigPrivacyCb == null) {
                break missingId;
            }

            id = R.id.item_device_big_share_tv;
            TextView itemDeviceBigShareTv = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (itemDeviceBigShareTv == null) {
                break missingId;
            }

            id = R.id.item_device_big_snap_iv;
            ImageView itemDeviceBigSnapIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (itemDeviceBigSnapIv == null) {
                break missingId;
            }

            id = R.id.item_device_big_text_tv;
            TextView itemDeviceBigTextTv = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (itemDeviceBigTextTv == null) {
                break missingId;
            }

            id = R.id.item_device_big_update_ib;
            ImageButton itemDeviceBigUpdateIb = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (itemDeviceBigUpdateIb == null) {
                break missingId;
            }

            id = R.id.ll_off_line_big;
            // The offline group and the cloud status group are fetched as containers. Their child
            // text views are looked up from the same root, not from these groups.
            LinearLayout llOffLineBig = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llOffLineBig == null) {
                break missingId;
            }

            id = R.id.rl_cloud_storage_status;
            RelativeLayout rlCloudStorageStatus = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlCloudStorageStatus == null) {
                break missingId;
            }

            id = R.id.tv_cloud_storage_status;
            TextView tvCloudStorageStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCloudStorageStatus == null) {
                break missingId;
            }

            id = R.id.tv_off_line_help_big;
            TextView tvOffLineHelpBig = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvOffLineHelpBig == null) {
                break missingId;
            }

            id = R.id.tv_off_line_time_big;
            // This is the last of the thirteen checks, and passing it means every argument for the
            // constructor is non-null.
            TextView tvOffLineTimeBig = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvOffLineTimeBig == null) {
                break missingId;
            }

            return new ItemDeviceBigBinding((CardView) rootView, itemDeviceBigCloudIb,
                    itemDeviceBigMoreIb, itemDeviceBigOnlineIv, itemDeviceBigPrivacyCb,
                    itemDeviceBigShareTv, itemDeviceBigSnapIv, itemDeviceBigTextTv,
                    itemDeviceBigUpdateIb, llOffLineBig, rlCloudStorageStatus, tvCloudStorageStatus,
                    tvOffLineHelpBig, tvOffLineTimeBig);
        }
        // Suppose only ll_off_line_big and tv_off_line_time_big are absent. The ninth check breaks
        // with id set to ll_off_line_big, getResourceName turns that into its full name, and the
        // thrown NullPointerException reports just that one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
