/*
 * Collects a text reply and one or two pictures for the question whose id arrives in the "id"
 * extra, then uploads the pictures and submits the reply. Tapping an empty slot records its number
 * in clickChooseFile and opens a popup offering the camera or the gallery. The camera writes to
 * question_0N.png, which onActivityResult reads back through readpic, while the gallery returns a
 * Uri. Both results are compressed and passed to saveImageToServer, which keeps the file and shows
 * a preview. Submitting needs slot 1; the presenter uploads the files, and
 * uploadDealQuestionSuccess maps the returned URLs onto dealQuestion, after which success and
 * failure both finish with result code 1.
 */
package com.dratelor.saas.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import compresscallback.CompressCallback;
import app.imagecompress.CompressTask;
import app.imagecompress.options.AppHelper;
import app.imagecompress.options.ImageSizeConfig;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.databinding.ActivityQuestionDealBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerQuestionDealComponent;
import com.dratelor.saas.di.module.QuestionDealModule;
import com.dratelor.saas.presenter.QuestionDealPresenter;
import com.dratelor.saas.presenter.contract.QuestionDealContract;
import com.dratelor.saas.ui.widget.MyPopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class QuestionDealActivity extends BaseActivity<QuestionDealPresenter> implements QuestionDealContract.View, View.OnClickListener {
    private ActivityQuestionDealBinding mBinding;
    private String questionId;
    private MyPopupWindow myPopupWindow;
    /**
     * Slot (1 or 2) the next picture fills; it also names the camera output file, so it must stay
     * unchanged between takePhoto and the camera result.
     */
    private int clickChooseFile;
    private File file1, file2, file3;
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerQuestionDealComponent.builder()
                .appComponent(appComponent)
                .questionDealModule(new QuestionDealModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        mBinding = ActivityQuestionDealBinding.inflate(getLayoutInflater(),viewGroup,true);
    }

    @Override
    public void getExtras() {
        questionId = getIntent().getStringExtra("id");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.ivQuestion1.setOnClickListener(this);
        mBinding.ivQuestion2.setOnClickListener(this);
        mBinding.ivQuestionDel1.setOnClickListener(this);
        mBinding.ivQuestionDel2.setOnClickListener(this);
        mBinding.tvQuestionDeal.setOnClickListener(this);
        mBinding.etQuestionDeal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live length counter, e.g. 37 typed characters shows "37/100".
                mBinding.tvEditQuestionDealTip.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void dealQuestionSuccess() {
        UIUtil.showToast(UIUtil.getString(R.string.tips_processing_succeeded));
        // Failure also sets result code 1, so the caller gets the same code whatever the outcome.
        setResult(1);
        finish();
    }

    @Override
    public void dealQuestionFail() {
        setResult(1);
        finish();
    }

    @Override
    public void uploadDealQuestionSuccess(List<UploadUrlBean> list) {
        // Upload results are mapped by position: entry 0 fills the question URL pair (slot 1) and
        // entry 1 fills the review pair (slot 2). A list of 1 leaves the review pair empty, and a
        // null list or any other size sends all four as empty strings. The reply text is submitted
        // in every branch.
        String questionUrl,thumbnailQuestionUrl,reviewQuestionUrl,thumbnailReviewQuestionUrl;
        if (list != null) {
            if (list.size() == 1) {
                questionUrl = list.get(0).getOriginalUrl();
                thumbnailQuestionUrl = list.get(0).getThumbnailUrl();
                reviewQuestionUrl = "";
                thumbnailReviewQuestionUrl = "";
                String dealQuestion = mBinding.etQuestionDeal.getText().toString();
                mPresenter.dealQuestion(questionId, dealQuestion, questionUrl, thumbnailQuestionUrl, reviewQuestionUrl, thumbnailReviewQuestionUrl);
            } else if (list.size() == 2) {
                questionUrl = list.get(0).getOriginalUrl();
                thumbnailQuestionUrl = list.get(0).getThumbnailUrl();
                reviewQuestionUrl = list.get(1).getOriginalUrl();
                thumbnailReviewQuestionUrl = list.get(1).getThumbnailUrl();
                String dealQuestion = mBinding.etQuestionDeal.getText().toString();
                mPresenter.dealQuestion(questionId, dealQuestion, questionUrl, thumbnailQuestionUrl, reviewQuestionUrl, thumbnailReviewQuestionUrl);
            } else {
                questionUrl = "";
                thumbnailQuestionUrl = "";
                reviewQuestionUrl = "";
                thumbnailReviewQuestionUrl = "";
                String dealQuestion = mBinding.etQuestionDeal.getText().toString();
                mPresenter.dealQuestion(questionId, dealQuestion, questionUrl, thumbnailQuestionUrl, reviewQuestionUrl, thumbnailReviewQuestionUrl);
            }
        } else {
            questionUrl = "";
            thumbnailQuestionUrl = "";
            reviewQuestionUrl = "";
            thumbnailReviewQuestionUrl = "";
            String dealQuestion = mBinding.etQuestionDeal.getText().toString();
            mPresenter.dealQuestion(questionId, dealQuestion, questionUrl, thumbnailQuestionUrl, reviewQuestionUrl, thumbnailReviewQuestionUrl);
        }
    }

    private void showSelectPicPopup() {
        // All three popup buttons report to this activity's onClick, which dispatches by view id.
        myPopupWindow = new PopuUtil().initAtBottomPopup(mActivity, R.layout.item_popup_select_avatar);
        Button takePic = myPopupWindow.getContentView().findViewById(R.id.button_take_pic);
        Button selectPic = myPopupWindow.getContentView().findViewById(R.id.button_select_pic);
        Button avatarCancel = myPopupWindow.getContentView().findViewById(R.id.button_avatar_cancel);
        takePic.setOnClickListener(this);
        selectPic.setOnClickListener(this);
        avatarCancel.setOnClickListener(this);
    }
    private String readpic() {
        // Must produce the same path takePhoto created through createFileIfNeed, e.g. slot 2 gives
        // SELF_IMAGE_DCIM/Question/question_02.png.
        return Constant.SELF_IMAGE_DCIM + "/" + "Question" + "/question_0" + clickChooseFile + ".png";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch accepts any result except cancel and ignores data, because the picture
        // was written to the EXTRA_OUTPUT file; if external storage is not mounted, nothing
        // happens.
        if (requestCode == 1 && resultCode != Activity.RESULT_CANCELED) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                ImageSizeConfig imageSizeConfig = new ImageSizeConfig();
                // The compression callback passes the compressed bitmap and its output path to
                // saveImageToServer, or shows an error toast on failure.
                CompressTask task = AppHelper.getInstance().fromFile(readpic()).toSnapshot();
                task.setOptions(imageSizeConfig);
                task.setCallback(new CompressCallback() {
                    @Override
                    public void callback(boolean success, Bitmap out, String outFilePath, Throwable errMsg) {
                        if (success) {
                            saveImageToServer(out, outFilePath);
                        } else {
                            UIUtil.showToastSafe(R.string.tips_selection_error);
                        }
                    }
                });
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                //获取选中图片的路径
                Uri uri = data.getData();
                ImageSizeConfig imageSizeConfig = new ImageSizeConfig();
                CompressTask task = AppHelper.getInstance().fromUri(uri).toSnapshot();
                task.setOptions(imageSizeConfig);
                task.setCallback(new CompressCallback() {
                    @Override
                    public void callback(boolean success, Bitmap out, String outFilePath, Throwable errMsg) {
                        if (success) {
                            saveImageToServer(out, outFilePath);
                        } else {
                            UIUtil.showToastSafe(R.string.tips_selection_error);
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    private void saveImageToServer(Bitmap bitmap, String path) {
        // Only stores the compressed file and shows its preview; the upload happens on submit.
        // Filling slot 1 reveals the slot 2 container, and filling slot 2 hides slot 1's delete
        // button, so slots can only be cleared in reverse order.
        switch (clickChooseFile) {
            case 1:
                file1 = new File(path);
                Glide.with(this).load(bitmap).into(mBinding.ivQuestion1);
                mBinding.ivQuestionDel1.setVisibility(View.VISIBLE);
                mBinding.rlQuestion2.setVisibility(View.VISIBLE);
                break;
            case 2:
                file2 = new File(path);
                Glide.with(this).load(bitmap).into(mBinding.ivQuestion2);
                mBinding.ivQuestionDel1.setVisibility(View.GONE);
                mBinding.ivQuestionDel2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Ensures the Question directory exists and returns a freshly created empty file, deleting any
     * earlier one with that name. The local file1 shadows the field and does not change it.
     */
    private File createFileIfNeed(String fileName) throws IOException {
        String filePath = Constant.SELF_IMAGE_DCIM + "/" + "Question";
        File file1 = new File(filePath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        File file = new File(filePath, fileName);
        if (!file.exists()) {
            file.createNewFile();
        } else {
            file.delete();
            file.createNewFile();
        }
        return file;
    }

    private void takePhoto() throws IOException {
        Intent intent1 = new Intent();
        intent1.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File file1 = createFileIfNeed("question_0" + clickChooseFile + ".png");
        Uri imageUri;
        // Up to API 23 a plain file Uri is passed; later versions pass a FileProvider content Uri
        // with this authority, because newer platforms refuse file Uris shared with another app.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            imageUri = Uri.fromFile(file1);
        } else {
            imageUri = FileProvider.getUriForFile(this,
                    "com.dratelor.chunnian.provider", file1);
        }
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent1.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 1 selects the camera branch in onActivityResult.
        startActivityForResult(intent1, 1);
    }

    private void choosePhoto() {
        Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 selects the gallery branch in onActivityResult.
        startActivityForResult(intent2, 2);//打开相册
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_question1) {
            // A filled slot ignores taps until its delete button clears it.
            if (file1 == null) {
                clickChooseFile = 1;
                showSelectPicPopup();
            }
        } else if (v.getId() == R.id.iv_question2) {
            if (file2 == null) {
                clickChooseFile = 2;
                showSelectPicPopup();
            }
        } else if (v.getId() == R.id.iv_question_del1) {
            // Removes slot 1's compressed file and preview and hides the slot 2 container. Slot
            // 1's delete button is visible only while slot 2 is empty, so slot 2 holds nothing at
            // this point.
            if (file1 != null) {
                if (file1.exists()) {
                    file1.delete();
                }
            }
            file1 = null;
            mBinding.ivQuestion1.setImageDrawable(null);
            mBinding.ivQuestionDel1.setVisibility(View.GONE);
            mBinding.rlQuestion2.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_question_del2) {
            if (file2 != null) {
                if (file2.exists()) {
                    file2.delete();
                }
            }
            file2 = null;
            mBinding.ivQuestion2.setImageDrawable(null);
            mBinding.ivQuestionDel2.setVisibility(View.GONE);
            // With slot 2 empty again, slot 1 becomes deletable.
            mBinding.ivQuestionDel1.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_question_deal) {
            // Slot 1 is mandatory; file2 may still be null when passed to the presenter.
            if (file1 == null) {
                UIUtil.showToastSafe(R.string.tips_none_pic_error);
                return;
            }
            mPresenter.uploadDealQuestion(file1, file2, file3);
        } else if (v.getId() == R.id.button_take_pic) {
            // Camera permission is requested first, then storage permission, and only then
            // takePhoto runs. The popup is dismissed right away rather than waiting for the
            // permission results.
            PermissionManager.requestPermission(this, Manifest.permission.CAMERA, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    PermissionManager.requestStoragePermission(QuestionDealActivity.this, new PermissionManager.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            try {
                                takePhoto();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onPermissionDenied() {
                            UIUtil.showToastSafe("需要存储权限才能保存照片");
                        }
                    });
                }
                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要相机权限才能拍照");
                }
            });
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }
        } else if (v.getId() == R.id.button_select_pic) {
            // Picking from the gallery needs only storage permission.
            PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    choosePhoto();
                }
                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能访问相册");
                }
            });
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }
        } else if (v.getId() == R.id.button_avatar_cancel) {
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }
        }
    }

}
