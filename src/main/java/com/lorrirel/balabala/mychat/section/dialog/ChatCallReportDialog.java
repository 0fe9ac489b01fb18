/*
 * Center dialog where the user picks one or more report reasons for a call and submits them.
 * onCreate first builds the three-column reason grid and its click handlers, then requests the
 * reason list, whose callback fills the adapter created earlier. Tapping a reason toggles it in
 * selectedTypes and passes the whole selection back to the adapter for highlighting. Submit joins
 * the chosen ids into a comma list and sends it with the target, channel and report type fixed by
 * the constructor.
 */
package com.lorrirel.balabala.mychat.section.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lorrirel.balabala.bean.ReportTypeBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.ReportTypeAdapter;

public class ChatCallReportDialog extends CenterPopupView {

    /**
     * Holds the selection in tap order; contains/remove rely on RowsDTO equality to toggle a
     * reason off.
     */
    public List<ReportTypeBean.RowsDTO> selectedTypes = new ArrayList<>();
    public RecyclerView recyclerView;
    public ReportTypeAdapter adapter;
    public String targetId;
    public String channelId;
    /**
     * Passed unchanged to the submit call; the callers in this package pass 1 or 2.
     */
    public int reportType;

    public ChatCallReportDialog(Context context, String targetId, String channelId, int reportType) {
        super(context);
        this.targetId = targetId;
        this.channelId = channelId;
        this.reportType = reportType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_call_report;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initData();
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.rvReport);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no rows; initData fills it when the reason list arrives.
        adapter = new ReportTypeAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReportTypeBean.RowsDTO bean = (ReportTypeBean.RowsDTO) adapter.getItem(position);
                // A second tap on the same reason removes it, so each reason appears at most once
                // in the list.
                if (selectedTypes != null && selectedTypes.contains(bean)) {
                    selectedTypes.remove(bean);
                } else {
                    selectedTypes.add(bean);
                }
                ChatCallReportDialog.this.adapter.updateSelected(selectedTypes);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        // confirm button
        findViewById(R.id.tvReportSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For reasons with ids 3 and 7 this builds "3,7,", and the trailing comma is then
                // cut to give "3,7".
                String reportIds = "";
                for (ReportTypeBean.RowsDTO bean : selectedTypes) {
                    reportIds = reportIds + bean.getId() + ",";
                }
                if (reportIds.length() > 0) {
                    reportIds = reportIds.substring(0, reportIds.length() - 1);
                }
                // No selection gives an empty id string, so the user is asked to choose a report
                // type and nothing is sent.
                if (TextUtils.isEmpty(reportIds)) {
                    ToastUtils.showShort("请选择举报类型");
                    return;
                }
                ApiClient.getInstance().submitComment(targetId, channelId, reportIds, reportType, "",
                        "", new HttpCallback<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                // Only this success callback closes the dialog; the other
                                // callbacks shown leave it open with the selection intact.
                                dismiss();
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }
                        });
            }
        });
    }

    public final void initData() {
        ApiClient.getInstance().queryCoupon(new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ReportTypeBean bean = JsonUtils2.fromJson(data, ReportTypeBean.class);
                // Any response code other than 200 leaves the grid empty.
                if (200 != bean.getCode()) {
                    return;
                }
                adapter.setNewData(bean.getRows());
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }


    private void onCancelClick(View v) {
        dismiss();
    }
}
