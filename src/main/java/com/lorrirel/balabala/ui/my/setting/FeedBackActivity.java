/*
 * Feedback form. The user types text and adds pictures through ImageGridAdapter;
 * ImageSelectCallback appends picked images, and each one is uploaded at once through FileUploader
 * into "report/". images and uploadStates share positions, while uploadedUrls holds returned URLs
 * in completion order. The loading dialog is dismissed once every state is true. submitFeedback
 * sends the trimmed text with the URLs joined by commas. The static accessors let
 * ImageSelectCallback reach these fields and methods.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.ImageURLBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import unnamed.BaseResponse;
import unnamed.FastClickUtil;
import unnamed.FileUploader;
import unnamed.GridSpacingItemDecoration;
import unnamed.HttpCallback;
import unnamed.ImageGridAdapter;
import unnamed.JsonUtils2;
import unnamed.PictureEngine;
import unnamed.SearchPanelBinding;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    public SearchPanelBinding binding;

    public ImageGridAdapter imageAdapter;
    /**
     * Index i here matches index i in uploadStates. ImageSelectCallback adds to both together, and
     * onDeleteClick removes from both together.
     */
    public List<ImageURLBean> images = new ArrayList<>();
    /**
     * Filled in the order uploads complete, not in image order, which is why a delete finds its
     * URL by file name.
     */
    public List<String> uploadedUrls = new ArrayList();
    /**
     * Stays false until the upload for the image at the same index succeeds.
     */
    public List<Boolean> uploadStates = new ArrayList();

    /**
     * Returns when permission was denied. Otherwise it opens the image-only picker limited to
     * count items, with preview, and hands the result to ImageSelectCallback.
     */
    private void openGallery3(int count, boolean granted) {
        if (!granted) return;
        int maxSelectNum = count;
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSelectNum)
                .isPreviewImage(true)
                .setImageEngine(PictureEngine.getInstance())
                .forResult(new ImageSelectCallback(this));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    public static List getImages(FeedBackActivity activity) {
        return activity.images;
    }

    public static List getUploadStates(FeedBackActivity activity) {
        return activity.uploadStates;
    }

    public static List getUploadedUrls(FeedBackActivity activity) {
        return activity.uploadedUrls;
    }

    public static ImageGridAdapter getImageAdapter(FeedBackActivity activity) {
        return activity.imageAdapter;
    }

    public static boolean isAllUploaded(FeedBackActivity activity) {
        return activity.checkAllUploaded();
    }

    public static void uploadImageFor(FeedBackActivity activity, String path) {
        activity.uploadImage(path);
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.search_panel);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.titleText.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);

        binding.itemList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.itemList.addItemDecoration(new GridSpacingItemDecoration(3, 3, 5));

        imageAdapter = new ImageGridAdapter(this, images, 3, true);
        binding.itemList.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                // Stops at nine images; otherwise the picker gets the free slots. For example, 4
                // images shown allow 5 more. ImageSelectCallback still rejects any batch that
                // would bring the total above three.
                if (images.size() >= 9) {
                    return;
                }
                // Below API level 24, an add tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    requestPhotoPermission(9 - images.size());
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // The image and state at this position are removed together; an uploaded URL is
                // matched by file name.
                String name = new File(images.get(position).getUrl()).getName();
                images.remove(position);
                // remove(int) returns the removed Boolean, so a URL is searched for only if that
                // image had finished uploading. Only the first URL containing the file name is
                // dropped.
                if (uploadStates.remove(position)) {
                    for (int i = 0; i < uploadedUrls.size(); i++) {
                        if (uploadedUrls.get(i).contains(name)) {
                            uploadedUrls.remove(i);
                            break;
                        }
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.submit_button:
                submitFeedback();
                break;
        }
    }

    /**
     * Rejects empty trimmed text. Each URL is appended with a trailing comma and the last comma is
     * cut, so ["a","b"] gives "a,b" and no URLs give "". Uploads still in progress have no URL yet
     * and are not sent.
     */
    public final void submitFeedback() {

        String content = binding.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入意见反馈");
            return;
        }

        String images = "";

        for (String url : uploadedUrls) {
            images = images + url + ",";
        }

        if (images.length() > 0) {
            images = images.substring(0, images.length() - 1);
        }

        // Sends the stored user id, the text and the joined URLs. Code 200 in the body toasts the
        // server message and closes the page; any other code only toasts.
        ApiClient.getInstance().queryPayResult(SPUtils.getInstance("balabala").getString("userId"), content, images, new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String t, String msg) {
                BaseResponse baseResponse = JsonUtils2.fromJson(t, BaseResponse.class);
                if (baseResponse.getCode() == 200) {
                    ToastUtils.showShort(baseResponse.getMsg());
                    finish();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * PermissionUtil passes the grant result to openGallery3 together with the free slot count.
     */
    public void requestPhotoPermission(int count) {
        PermissionUtil.checkPhotoPermissions(this, granted -> {
            openGallery3(count, granted);
        });
    }

    /**
     * Returns true for an empty list, so having no images counts as fully uploaded.
     */
    public final boolean checkAllUploaded() {
        for (boolean uploaded : uploadStates) {
            if (!uploaded) {
                return false;
            }
        }

        return true;
    }

    /**
     * The result is matched to an image by path rather than by index, because a delete can shift
     * positions while the upload is running.
     */
    public final void uploadImage(String path) {
        File file = new File(path);

        // 使用文件上传工具
        FileUploader.getInstance(this)
                .upload(file.getName(), file.getPath(), "report/", new FileUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String url, String fileName) {
                        // The state is set at the position of the shown image with this path, and the
                        // URL (the returned url with fileName appended) is kept only while that
                        // image is still shown.
                        for (int i = 0; i < images.size(); i++) {
                            // The !uploadStates.get(i) check picks the first entry with this path
                            // that is not yet done. The same file picked twice therefore gets one
                            // state set per completed upload.
                            if (path.equals(images.get(i).getUrl()) && !uploadStates.get(i)) {
                                uploadStates.set(i, true);
                                uploadedUrls.add(url + fileName);
                                break;
                            }
                        }

                        // Only the upload that leaves no false state behind dismisses the dialog
                        // that ImageSelectCallback showed.
                        if (checkAllUploaded()) {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onFinish() {


                    }
                });
    }

}
