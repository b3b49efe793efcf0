/*
 * Lets the user mark up a captured image, choose a patrol mode, its check items, a person and a
 * date, and then submits them as feedback for one channel. The intent's image path and channel
 * seed the screen. Each row opens a picker activity or the date wheel, and onActivityResult stores
 * the choice in the shared fields modeId, tabs, peopleId and fileUri, while the wheel sets
 * dateStr. Commit uploads the edited image if there is one, otherwise the original. uploadSuccess
 * then builds the commit from those fields, and commitVideoCheckSuccess removes the feedback image
 * folders and closes the screen.
 */
package com.dratelor.saas.ui.activity;

import cn.hzw.doodle.DoodleParams;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.data.bean.CheckStoreDetailListBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.data.bean.VideoCheckCommitBean;
import com.dratelor.saas.data.bean.VideoCheckCommitItemBean;
import com.dratelor.saas.databinding.ActivityCheckFeedBackBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCheckFeedBackComponent;
import com.dratelor.saas.di.module.CheckFeedBackModule;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.presenter.CheckFeedBackPresenter;
import com.dratelor.saas.presenter.contract.CheckFeedBackContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

/**
 * 巡店反馈
 */
public class CheckFeedBackActivity extends BaseActivity<CheckFeedBackPresenter>
    implements View.OnClickListener,
        CheckFeedBackContract.View {

  /**
   * Inflated in attachContentView and attached to the parent, so it must exist before any other
   * view access.
   */
  private ActivityCheckFeedBackBinding mBinding;
  private Channel mChannel;
  /**
   * Path of the original capture, read from the "imagePath" extra; it is used whenever fileUri is
   * empty.
   */
  private String imagePath;
  /**
   * Path of the latest editor output; once set it replaces imagePath both for further edits and
   * for upload.
   */
  private String fileUri;

  /**
   * Index of the chosen mode returned by the mode picker and sent back to it on its next launch;
   * -1 means none yet.
   */
  private int position = -1;
  /**
   * Check-item groups returned by VideoCheckItemActivity; only children with isCheck true are
   * counted and committed. It is reset to null when the mode changes.
   */
  private ArrayList<CheckStoreDetailListBean> tabs;

  private String modeId;
  /**
   * Same role as position, but for the person picker.
   */
  private int positionPeople = -1;
  private String peopleId;

  /**
   * Set only by the date wheel, using DateUtil's short pattern; it is one of the four values
   * needed before commit is enabled.
   */
  private String dateStr;

  /**
   * Built once in initTime and shown by the date row.
   */
  private TimePickerView pickTime;

  @Override
  public void attachContentView(ViewGroup parent) {
    mBinding = ActivityCheckFeedBackBinding.inflate(getLayoutInflater(), parent, true);
  }

  @Override
  public void setupAcitivtyComponent(AppComponent appComponent) {
    DaggerCheckFeedBackComponent.builder()
        .appComponent(appComponent)
        .checkFeedBackModule(new CheckFeedBackModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void getExtras() {
    imagePath = getIntent().getStringExtra("imagePath");
    mChannel = (Channel) getIntent().getSerializableExtra("channel");
  }

  @SuppressLint("SetTextI18n")
  @Override
  public boolean init() {
    paddingTop(mBinding.titleBar);
    initTime();
    // Needs the "channel" extra to be present; the title reads as area name, a dash, then channel
    // name.
    mBinding.tvCheckFeedBackTitle.setText(mChannel.getAreaName() + "-" + mChannel.getChannelName());
    Glide.with(mActivity).load(new File(imagePath)).into(mBinding.ivCheckFeedBackImg);
    return true;
  }

  private void initTime() {

    // 设置时间范围：今天到一年后
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    // Calendar.set(year, month, day) leaves the time-of-day fields as they are, so the range runs
    // from now today to the same moment one year later. For example, day D, month M, year Y gives
    // a range ending on D, M, Y+1.
    startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
    endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
    OnTimeSelectListener listener = new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // Formats and shows the date, then enables commit if mode, item count text, person and
        // date are all present. This path never disables the button.
        dateStr = DateUtil.DateToString(date, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        mBinding.tvCheckVideoDate.setText(dateStr);
        pickTime.dismiss();
        if (
            !TextUtils.isEmpty(modeId) &&
                !TextUtils.isEmpty(mBinding.tvCheckVideoItemCount.getText().toString()) &&
                !TextUtils.isEmpty(peopleId) &&
                !TextUtils.isEmpty(dateStr)
        ) {
          mBinding.tvCheckFeedBackCommit.setEnabled(true);
        }
      }
    };

    PickerOptions options = new PickerOptions();
    // The six flags are year, month, day, hours, minutes, seconds, so the wheel shows only the
    // date; the same array is assigned again further down.
    boolean[] visibleFields = {true, true, true, false, false, false};
    options.type = visibleFields;
    options.textColorConfirm = 0xff057dff;
    options.textColorCancel = 0xff057dff;
    options.textColorTitle = 0xff000000;
    options.bgColorWheel = 0xffffffff;
    options.bgColorTitle = 0xfff5f5f5;
    options.textSizeSubmitCancel = 17;
    options.textSizeTitle = 18;
    options.textSizeContent = 18;
    options.textColorOut = 0xffa8a8a8;
    options.dividerColor = 0xffd5d5d5;
    options.textColorCenter = 0xffffffff;
    options.lineSpacingMultiplier = 1.6f;
    options.cancelable = true;
    options.isCenterLabel = false;
    Typeface typeface = Typeface.MONOSPACE;
    options.dividerType = WheelView.DividerType.FILL;
    options.itemsVisibleCount = 9;
    options.isAlphaGradient = false;
    options.layoutRes = R.layout.pick_preview_record_this_year;
    options.context = this;
    options.timeSelectListener = listener;
    // This overrides the layoutRes set just above; the custom listener below expects this layout's
    // positive_picker and negtive_picker views.
    options.layoutRes = R.layout.pick_check_store_time_view;
    options.customListener = new CustomListener() {
      @Override
      public void customLayout(View v) {
        TextView mPick = v.findViewById(R.id.positive_picker);
        TextView mCancel = v.findViewById(R.id.negtive_picker);
        mPick.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Passes the wheel's current date to the time-select listener, which also
                // dismisses the picker.
                pickTime.returnData();
              }
            });

        mCancel.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                pickTime.dismiss();
              }
            });
      }
    };

    // From here on, several values set earlier (type, divider colour, text size, visible count,
    // spacing, centre label, gradient, wheel background, centre colour) are reassigned; the later
    // values are the ones the TimePickerView is built with.
    options.type = new boolean[]{true, true, true, false, false, false};
    options.label_year = "";
    options.label_month = "";
    options.label_day = "";
    options.label_hours = "";
    options.label_minutes = "";
    options.label_seconds = "";
    options.dividerColor = 0x00000000;
    options.textSizeContent = 22;
    options.itemsVisibleCount = 3;
    // The wheel starts on the current moment, which lies inside the start to end range.
    options.date = Calendar.getInstance();
    options.lineSpacingMultiplier = 2.2f;
    options.isCenterLabel = true;
    options.isAlphaGradient = true;
    // The alpha byte is zero, so the wheel background is transparent.
    options.bgColorWheel = 0x0000000;
    options.startDate = startDate;
    options.endDate = endDate;
    options.textColorCenter = UIUtil.getColor(R.color.colorBlack4D);
    options.cancelable = true;
    pickTime = new TimePickerView(options);

  }

  @Override
  public void setListener() {
    backListener(mBinding.titleBar);

    mBinding.edtCheckFeedBackDescription.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // Shows the current length against 100; for example, 37 characters displays "37/100".
            mBinding.tvCheckInputLengthCount.setText(s.length() + "/100");
          }
        });

    mBinding.ivCheckFeedBackImg.setOnClickListener(this);
    mBinding.rlCheckVideoMode.setOnClickListener(this);
    mBinding.rlCheckVideoItem.setOnClickListener(this);
    mBinding.rlCheckVideoPeople.setOnClickListener(this);
    mBinding.rlCheckVideoDate.setOnClickListener(this);
    mBinding.tvCheckFeedBackCommit.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.iv_check_feed_back_img) {
      goPhotoEdit();
    } else if (id == R.id.tv_check_feed_back_commit) {
      File file;
      // Prefers the edited image; the upload result arrives in uploadSuccess.
      if (TextUtils.isEmpty(fileUri)) {
        file = new File(imagePath);
      } else {
        file = new File(fileUri);
      }
      mPresenter.upload(file);
    } else if (id == R.id.rl_check_video_mode) {
      Intent intent = new Intent(CheckFeedBackActivity.this, CheckStoreChooseModeActivity.class);
      intent.putExtra("position", position);
      // Request code 3 is for the mode; codes 2 and 4 are for the person and the items, and 101 is
      // for the photo editor.
      startActivityForResult(intent, 3);
    } else if (id == R.id.rl_check_video_item) {
      // Items are fetched per mode, so a mode must be chosen first. The current tabs, null after a
      // mode change, are sent along with the mode id.
      if (TextUtils.isEmpty(modeId)) {
        UIUtil.showToastSafe(R.string.tips_select_patrol_first);
        return;
      }
      Intent intent = new Intent(CheckFeedBackActivity.this, VideoCheckItemActivity.class);
      intent.putExtra("id", modeId);
      intent.putExtra("data", tabs);
      startActivityForResult(intent, 4);
    } else if (id == R.id.rl_check_video_people) {
      Intent intent = new Intent(UIUtil.getContext(), CheckStoreChoosePeopleActivity.class);
      // Sends the channel's area id and the previous selection index to the person picker.
      intent.putExtra("areaId", mChannel.getAreaId());
      intent.putExtra("position", positionPeople);
      startActivityForResult(intent, 2);
    } else if (id == R.id.rl_check_video_date) {
      pickTime.show();
    }
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A result without an intent is ignored entirely; requests 2, 3 and 4 do not check resultCode,
    // only that data is present.
    if (data == null) {
      return;
    }

    if (requestCode == 2) {
      // The person picker returns a CheckStoreModeBean under "data"; its name is shown and its id
      // is stored.
      CheckStoreModeBean bean = (CheckStoreModeBean) data.getSerializableExtra("data");
      positionPeople = data.getIntExtra("position", -1);

      mBinding.tvCheckVideoPeople.setText(bean.getName());
      peopleId = bean.getId();

      // Like the date listener, this branch only enables commit and never disables it.
      if (
          !TextUtils.isEmpty(modeId) &&
              !TextUtils.isEmpty(mBinding.tvCheckVideoItemCount.getText().toString()) &&
              !TextUtils.isEmpty(peopleId) &&
              !TextUtils.isEmpty(dateStr)
      ) {
        mBinding.tvCheckFeedBackCommit.setEnabled(true);
      }

    } else if (requestCode == 3) {
      CheckStoreModeBean bean = (CheckStoreModeBean) data.getSerializableExtra("data");
      position = data.getIntExtra("position", -1);

      mBinding.tvCheckVideoMode.setText(bean.getName());
      // The earlier item count and score belonged to the old mode, so they are blanked together
      // with tabs.
      mBinding.tvCheckVideoItemCount.setText("");
      mBinding.tvCheckVideoFen.setText("");
      modeId = bean.getId();
      tabs = null;
      // 检查项已清空，需重新选择后才能提交
      mBinding.tvCheckFeedBackCommit.setEnabled(false);
    } else if (requestCode == 4) {
      tabs = (ArrayList<CheckStoreDetailListBean>) data.getSerializableExtra("data");

      // Counts checked children and sums their deductions. For example, two checked items worth 2
      // and 1.5 plus one unchecked item give a count of 2 and a score of 3.5.
      int checkItemCount = 0;
      double checkItemScore = 0;
      for (CheckStoreDetailListBean tab : tabs) {
        List<CheckStoreDetailChildBean> listBeans = tab.getItemList();
        for (CheckStoreDetailChildBean listBean : listBeans) {
          if (listBean.isCheck()) {
            checkItemCount++;
            checkItemScore += listBean.getKoufen();
          }
        }
      }

      // With no checked items the count text is left empty. That empty text is what the enable
      // check below reads as "no items chosen".
      if (checkItemCount != 0) {
        mBinding.tvCheckVideoItemCount.setText(
            checkItemCount + getString(R.string.str_count)
        );
        mBinding.tvCheckVideoFen.setText(
            UIUtil.getOneDecimal(checkItemScore) + getString(R.string.str_score)
        );
      } else {
        mBinding.tvCheckVideoItemCount.setText("");
        mBinding.tvCheckVideoFen.setText("");
      }
      if (
          !TextUtils.isEmpty(modeId) &&
              !TextUtils.isEmpty(mBinding.tvCheckVideoItemCount.getText().toString()) &&
              !TextUtils.isEmpty(peopleId) &&
              !TextUtils.isEmpty(dateStr)
      ) {
        mBinding.tvCheckFeedBackCommit.setEnabled(true);
      } else {
        mBinding.tvCheckFeedBackCommit.setEnabled(false);
      }
    } else if (resultCode == -1) {
      fileUri = data.getStringExtra("key_image_path");
      File newFile = new File(fileUri);
      // Bypasses Glide's memory cache when showing the newly saved edit.
      Glide.with(UIUtil.getContext())
          .load(Uri.fromFile(newFile))
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(mBinding.ivCheckFeedBackImg);
    }
  }

  /**
   * Runs after the image upload and builds the commit. The feedback folder, which holds the
   * capture and the editor output, is kept until the commit succeeds, so a failed commit can be
   * sent again.
   */
  @Override
  public void uploadSuccess(UploadUrlBean bean) {
    // Produces one commit item per checked child, with its deduction converted to a string.
    ArrayList<VideoCheckCommitItemBean> itemBeans = new ArrayList<>();
    for (CheckStoreDetailListBean tab : tabs) {
      List<CheckStoreDetailChildBean> listBeans = tab.getItemList();
      for (CheckStoreDetailChildBean listBean : listBeans) {
        if (listBean.isCheck()) {
          VideoCheckCommitItemBean itemBean = new VideoCheckCommitItemBean(listBean.getId(), String.valueOf(listBean.getKoufen()));
          itemBeans.add(
              itemBean
          );
        }
      }
    }

    // Combines the stored selections, the description text, and both URLs returned by the upload.
    VideoCheckCommitBean commitBean = new VideoCheckCommitBean(
        modeId,
        mChannel.getAreaId(),
        mBinding.edtCheckFeedBackDescription.getText().toString(),
        peopleId,
        dateStr,
        bean.getOriginalUrl(),
        bean.getThumbnailUrl(),
        itemBeans
    );
    // On success the presenter calls commitVideoCheckSuccess.
    mPresenter.commitVideoCheck(commitBean);
  }

  @Override
  public void commitVideoCheckSuccess() {
    // 清理反馈图片目录
    String postfix = UserCacheUtil.getPhone() + File.separator;
    String path = Constant.FEED_BACK_PATH + postfix;
    File file = new File(path);
    FileUtil.deleteDirOrFile(file);
    file = new File(Constant.FEED_BACK_PATH);
    FileUtil.deleteDirOrFile(file);
    // The toast is shown only after the folders have been deleted, and then the activity finishes.
    UIUtil.showToast(UIUtil.getString(R.string.str_submit_success));
    finish();
  }

  private void goPhotoEdit() {
    // 设置一些初始化属性
    DoodleParams mDoodleParams = new DoodleParams();

    mDoodleParams.editable = true;
    // 图片本地路径
    if (TextUtils.isEmpty(fileUri)) {
      mDoodleParams.imagePath = imagePath;
    } else {
      mDoodleParams.imagePath = fileUri;
    }
    // The output file is written under the feedback folder, which commitVideoCheckSuccess clears.
    mDoodleParams.savePath = Constant.FEED_BACK_PATH + "feed_edit" + System.currentTimeMillis() + ".png";
    System.out.println("xxxxpath=" + mDoodleParams.imagePath);
    mDoodleParams.unitScale = 3;
    mDoodleParams.colorValue = 0xff0095ff;
    mDoodleParams.autoSave = true;

    Intent intent = new Intent(UIUtil.getContext(), PhotoEditActivity.class);
    intent.putExtra("key_doodle_params", mDoodleParams);
    // The result comes back through the resultCode branch of onActivityResult.
    startActivityForResult(intent, 101);
  }
}
