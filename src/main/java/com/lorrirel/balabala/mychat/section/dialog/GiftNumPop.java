/*
 * Popup attached to an anchor view that lists gift-count presets and reports the one tapped.
 * onCreate builds a reversed vertical list from giftAmounts. A tap first forwards the adapter,
 * view and position to itemClickListener and then dismisses the popup.
 */
package com.lorrirel.balabala.mychat.section.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lorrirel.balabala.bean.GiftAmountSetting;

import java.util.List;

import unnamed.GiftNumAdapter;

public class GiftNumPop extends AttachPopupView {

    public List<GiftAmountSetting> giftAmounts;
    public BaseQuickAdapter.OnItemClickListener itemClickListener;

    /**
     * Leaves giftAmounts and itemClickListener null; both must be set before showing, or the list
     * stays empty and taps fail.
     */
    public GiftNumPop(Context context) {
        super(context);
    }

    public GiftNumPop(Context context, List<GiftAmountSetting> amounts, BaseQuickAdapter.OnItemClickListener listener) {
        super(context);
        this.giftAmounts = amounts;
        this.itemClickListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_gift_num;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Reverse layout puts position 0 at the bottom, so with GiftPopup's presets the count 3344
        // sits lowest and 1 sits on top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true));
        BaseQuickAdapter adapter = new GiftNumAdapter(giftAmounts);
        adapter.setOnItemClickListener(this::onItemPicked);
        recyclerView.setAdapter(adapter);
    }

    private void onItemPicked(BaseQuickAdapter adapter, View view, int position) {
        this.itemClickListener.onItemClick(adapter, view, position);
        dismiss();
    }
}
