/*
 * Lets the user report another user or a work. It reads the target ids from the launching intent
 * and loads two things from ApiClient: the target's profile for the header and the list of report
 * types. The user ticks types, types a reason and attaches images. Each picked image is uploaded
 * at once, and imageList, checkedList and uploadedNames are kept in step so uploads and deletions
 * can find their entries. submitReport sends nothing until a type is ticked, a reason is given and
 * every shown image has finished uploading. On success it shows a DismissibleDialog whose callback
 * finishes the activity.
 */
package com.lorrirel.balabala.ui.square.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorronor.api_utils.utils.LogUtil;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.bean.ImageURLBean;
import com.lorrirel.balabala.bean.ReportTypeBean;
import com.lorrirel.balabala.bean.UserInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.DismissibleDialog;
import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.PictureEngine;
import unnamed.JsonUtils2;
import unnamed.ActivityReportBinding;
import unnamed.ReportTypeAdapter;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImageGridAdapter;
import unnamed.FileUploader;

/**
 * 举报用户
 */
public class ReportActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityReportBinding binding;
    public ImageGridAdapter imageAdapter;
    public UserInfoBean userInfo;
    public Context context;
    public String userId;
    public   String workId;
    public int targetType;
    /**
     * imageList and checkedList are index-aligned: each add or remove on one is matched on the
     * other at the same position, because uploadImage and onDeleteClick look flags up by image
     * position.
     */
    public   List<ImageURLBean> imageList = new ArrayList<>();
    /**
     * Names returned by finished uploads, in completion order rather than image order;
     * submitReport joins them with commas.
     */
    public   List<String> uploadedNames = new ArrayList<>();
    public   List<Boolean> checkedList = new ArrayList<>();
    public ReportTypeAdapter typeAdapter;
    /**
     * The same list instance is handed to typeAdapter.setData, so positions reported by the
     * adapter index straight into it when a type is toggled.
     */
    public List<ReportTypeBean.RowsDTO> reportTypes = new ArrayList<>();

    /**
     * initData reads these three extras back; "target" becomes targetType, which is sent with the
     * report.
     */
    public static void launch(Context context, String userId,String workId,int target) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("beUserId", userId);
        intent.putExtra("beWorkId", workId);
        intent.putExtra("target", target);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.app_color));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        setContentView(binding.getRoot());
        context = this;
        // initView must run first, because the requests started by initData fill typeAdapter and
        // binding views that initView sets up.
        initView();
        initData();
    }

    /**
     * A 200 response replaces reportTypes with its rows and pushes them to the adapter; any other
     * code only shows a toast and keeps the previous list.
     */
    public final void loadReportTypes() {
        ApiClient.getInstance().queryCoupon(new HttpCallback<String>() {
            @Override
            public void onSuccess(String response, String url) {
                ReportTypeBean map = JsonUtils2.fromJson(response, ReportTypeBean.class);
                if (200 == map.getCode()) {
                    reportTypes.clear();
                    reportTypes.addAll(map.getRows());
                    typeAdapter.setData(reportTypes);
                } else {
                    ToastUtils.showShort("请求超时");
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    /**
     * A null bean, a non-200 code or null data leaves the ID, avatar and name views unchanged,
     * with no message.
     */
    public final void loadUserInfo(String userId) {
        ApiClient.getInstance().queryUserByName(userId, new HttpCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response, String url) {
                Log.e("TAG", "response: " + response);
                userInfo = JsonUtils2.fromJson(response, UserInfoBean.class);
                Log.e("TAG", "userInfoBean: " + JSON.toJSONString(userInfo));
                if (userInfo == null) return;
                if (userInfo.getCode() == 200) {
                    if(userInfo.getData()==null) return;
                    binding.tvId.setText("ID " + userInfo.getData().getTid());
                    // bindUserInfo dereferences userInfo.getData(), which the null check above
                    // guarantees at this point.
                    bindUserInfo();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }




    /**
     * maxSize caps one gallery selection; the total limit of three images is enforced separately
     * when the result arrives.
     */
    public void pickImages(int maxSize) {
        PermissionUtil.checkPhotoPermissions(this, new PermissionUtil.PermissionResult() {
            @Override
            public void onNext(boolean isPermission) {
                // A denied permission ends the flow silently.
                if (!isPermission) return;
                PictureSelector.create(ReportActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxSize)
                        .isPreviewImage(true)
                        .setImageEngine(PictureEngine.getInstance())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The whole batch is rejected if it would take the total past
                                // three: with two images shown, picking two gives 4 > 3, so
                                // nothing is added or uploaded.
                                if (imageList.size() + result.size() > 3) {
                                    ToastUtils.showShort("最多只能选择三张图片");
                                } else {
                                    if (result.size() != 0) {
                                        for (int i = 0; i < result.size(); i++) {
                                            ImageURLBean bean = new ImageURLBean();
                                            bean.setUrl(result.get(i).getRealPath());
                                            imageList.add(bean);
                                            checkedList.add(false); // 初始为未上传完成
                                        }
                                    }
                                    // Uploads start only after every picked image and its false
                                    // flag are in the lists, so each completion can find its entry
                                    // by path.
                                    for (LocalMedia image : result) {
                                        uploadImage(image.getRealPath());
                                    }
                                    imageAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
            });
        }

    /**
     * An empty list returns true, so a report with no images passes the upload check.
     */
    public final boolean allChecked() {
        for (Boolean b : checkedList) {
            if (!b) return false;
        }
        return true;
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its toast and stops
     * before any request is made.
     */
    public final void submitReport() {

        // 投诉类型
        String reportTypesID = "";
        for (ReportTypeBean.RowsDTO rowsDTO : reportTypes) {
            if(rowsDTO.isCheck())
            reportTypesID += rowsDTO.getId()+",";
        }
        // Drops the trailing comma: ticked ids 3 and 7 build "3,7," which becomes "3,7". If
        // nothing is ticked, the string stays empty and the check below stops the submission.
        reportTypesID=  reportTypesID.length() > 0 ? reportTypesID.substring(0, reportTypesID.length() - 1) : reportTypesID;
        if (TextUtils.isEmpty(reportTypesID))
        {
            ToastUtils.showShort("请选择举报类型");
            return;
        }

        // 投诉原因
        String reportReason = binding.etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reportReason))
        {
            ToastUtils.showShort("请输入举报原因");
            return;
        }

        // A failed upload leaves its flag false, so submission stays blocked until that image is
        // deleted.
        if (!allChecked()) {
            ToastUtils.showShort("图片上传中，请稍候");
            return;
        }

        // 上传的快照
        String uploadedNamesStr = "";
        for (String uploadedName : uploadedNames) {
            uploadedNamesStr+= uploadedName+",";
        }
        // Same trimming; with no images the string stays empty and is sent that way.
        uploadedNamesStr=  uploadedNamesStr.length() > 0 ? uploadedNamesStr.substring(0, uploadedNamesStr.length() - 1) : uploadedNamesStr;

        ApiClient.getInstance().submitComment(
                userId,
                workId,
                reportTypesID,
                targetType,
                reportReason,
                uploadedNamesStr,
                new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String response, String url) {
                        com.alibaba.fastjson.JSONObject result = JSON.parseObject(response);
                        // An unparseable body (null result) and a non-200 code are both treated as
                        // failure, and the screen stays open for another try.
                        if (result == null || result.getIntValue("code") != 200) {
                            ToastUtils.showShort("举报提交失败");
                            return;
                        }
                        // The activity closes only through the dialog's callback, not directly on
                        // success.
                        new DismissibleDialog(ReportActivity.this, this::closeAndFinish).show();
                    }

                    private void closeAndFinish() {
                        ReportActivity.this.finish();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }


    public final void bindUserInfo() {
        com.bumptech.glide.Glide.with(ReportActivity.this)
                .load(userInfo.getData().getHandImage())
                .into(binding.ivAvatar);
        binding.tvUserName.setText(userInfo.getData().getUserName());

    }

    /**
     * The file is uploaded under the "report/" prefix with its own file name. The name kept for
     * the report is the returned path followed by lastModifiedTime, joined without a separator.
     */
    public final void uploadImage(String realPath) {
        File file = new File(realPath);
        FileUploader.getInstance(this).upload(file.getName(), file.getPath(), "report/",
                new FileUploader.UploadCallback() {
                    @Override
                    public void onFailure() {
                        // No flag or name is changed, so this image keeps blocking submitReport.
                        ToastUtils.showShort("图片上传失败，请删除后重新选择");
                    }

                    @Override
                    public void onSuccess(String path, String lastModifiedTime) {
                        LogUtil.showLog(path);
                        String imageUrl = path + lastModifiedTime;

                        // The flag is set at the position of the shown image with this path, and
                        // the name is kept only while that image is still shown.
                        for (int i = 0; i < imageList.size(); i++) {
                            // Requiring a false flag lets two shown entries with the same path
                            // take one completion each. If the image was deleted before its upload
                            // finished, nothing matches and the returned name is dropped.
                            if (realPath.equals(imageList.get(i).getUrl()) && !checkedList.get(i)) {
                                checkedList.set(i, true);
                                uploadedNames.add(imageUrl);
                                break;
                            }
                        }

                        // The result is discarded here; submitReport checks these flags itself.
                        allChecked();
                    }
                });
    }

    public final void initData() {
        if (getIntent() == null) {
            finish();
        }
        if (!getIntent().hasExtra("beUserId")) {
            finish();
        }
        userId = getIntent().getStringExtra("beUserId");
        workId = getIntent().getStringExtra("beWorkId");
        // Defaults to 0 when the intent has no "target" extra.
        targetType = getIntent().getIntExtra("target",0);
        loadUserInfo(userId);
        loadReportTypes();
    }

    public final void initView() {
        // 投诉类型 列表展示
        binding.rvReportType.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new ReportTypeAdapter(context);
        binding.rvReportType.setAdapter(typeAdapter);
        typeAdapter.setOnClickListener(new ReportTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Flips the selection in the data itself, which submitReport reads, and redraws
                // only that cell.
                reportTypes.get(pos).setCheck(!reportTypes.get(pos).isCheck());
                typeAdapter.notifyItemChanged(pos);
            }
        });

        //---------------------图片展示 上传-----------------------

        binding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImages.addItemDecoration(new GridSpacingItemDecoration(3, 3, 5));
        // The adapter gets imageList itself, so editing the list and calling notifyDataSetChanged
        // is enough to redraw.
        imageAdapter = new ImageGridAdapter(this, imageList, 3, true);
        binding.rvImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                // The gallery opens only on API N or later and offers up to 9 minus the shown
                // count. The three-image check in pickImages still applies: with one image shown,
                // eight may be selected, but a batch of more than two is rejected.
                if (imageList.size() >= 9) return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pickImages(9 - imageList.size());
                }
            }

            @Override
            public void onDeleteClick(int position) {
                if (imageList.size() > 0) {
                    // The image and flag at this position are removed together; an uploaded name
                    // is matched by file name.
                    String name = new File(imageList.get(position).getUrl()).getName();
                    imageList.remove(position);
                    // remove(int) returns the removed flag; only an image whose upload finished
                    // has a name in uploadedNames to take out.
                    boolean uploaded = checkedList.remove(position);
                    if (uploaded) {
                        for (int i = 0; i < uploadedNames.size(); i++) {
                            if (uploadedNames.get(i).contains(name)) {
                                uploadedNames.remove(i);
                                break;
                            }
                        }
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });

        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both listeners set in initView route here; submitReport is the only path that sends the
        // report.
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.tvSubmit:
                submitReport();
                break;
        }
    }
}
