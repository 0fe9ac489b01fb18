/*
 * Collects a guild application: an avatar picked from the gallery and uploaded, plus a name and an
 * introduction, sent together with the stored user id. Picking goes through a permission check,
 * then a single-image gallery, then PhotoResultCallback. That callback shows loading, previews the
 * image and calls uploadImage, and a successful upload stores the image address in imagePath.
 * submit only proceeds once imagePath is set and both text fields are non-blank, so a submit
 * during an unfinished upload is refused.
 */
package com.lorrirel.balabala.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import java.io.File;

import unnamed.ApiClient;
import unnamed.BaseResponse;
import unnamed.GuildRegBinding;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.OssUploader;
import unnamed.PictureEngine;
import androidx.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;

/**
 * 工会入驻
 */
public class GuildRegActivity extends BaseActivity implements View.OnClickListener {
    public GuildRegBinding binding;
    /**
     * Address of the uploaded avatar, set only by a successful upload; while it is empty or null
     * there is none.
     */
    public String imagePath;

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guildreg);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.avatarView.setOnClickListener(this);
        binding.pickImageButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.pick_image_button) {
            checkPermissionAndPick();
        } else if (id == R.id.submit_button) {
            submit();
        }
    }

    public final void submit() {
        String name = binding.nameEdit.getText().toString().trim();
        String desc = binding.introEdit.getText().toString().trim();
        // The checks run in this order, so with nothing filled in the user is first asked for the
        // avatar.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort("请上传工会头像");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请录入工会名称");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showShort("请录入工会简介");
            return;
        }
        // The user id is read from the "balabala" SPUtils store when submit runs.
        ApiClient.getInstance().queryMatchList(name, imagePath, desc, SPUtils.getInstance("balabala").getString("userId"), new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data, String msg) {
                BaseResponse responseBean = JsonUtils2.parse(data, BaseResponse.class);
                // Only code 200 closes the screen; any other code shows the server's message and
                // keeps the form as filled.
                if (responseBean.getCode() == 200) {
                    ToastUtils.showShort("申请成功，请等待审核");
                    GuildRegActivity.this.finish();
                } else {
                    ToastUtils.showShort(responseBean.getMsg());
                }
            }
        });
    }

    public void checkPermissionAndPick() {
        // The gallery opens only if the permission callback reports true; a denial does nothing
        // further.
        PermissionUtil.checkPhotoPermissions(this, aBoolean -> openGallery2(aBoolean));
    }

    private void openGallery2(boolean isAuth) {
        if (!isAuth) {
            return;
        }
        // Single selection with WebP and BMP excluded; the result goes to PhotoResultCallback,
        // which starts the upload.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)
                .isWebp(false).isBmp(false).isPreviewImage(true)
                .setImageEngine(PictureEngine.getInstance())
                .forResult(new PhotoResultCallback(GuildRegActivity.this));
    }

    public void uploadImage(String filePath) {
        File file = new File(filePath);
        OssUploader.getInstance(this).upload(file.getName(), file.getPath(), new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(String ossFile, String name) {
                // Loading is dismissed here and again in onFinish.
                GuildRegActivity.this.dismissLoading();
                GuildRegActivity.this.imagePath = ossFile + name;
            }

            @Override
            public void onError() {
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onFinish() {
                GuildRegActivity.this.dismissLoading();
            }
        });
    }
}
