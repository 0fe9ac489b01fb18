/*
 * Bottom sheet offering a wheel of call prices. The wheel opens on the caller's current price, and
 * Save passes the price under the wheel back through PriceSelectListener. The price string is
 * parsed once in the constructor, and initViews, run from onCreate, builds the wheel from the
 * prices list and wires both buttons.
 */
package com.lorrirel.balabala.ui.my.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class CallPriceSettingDialog extends BottomPopupView {

    public List<Integer> prices;
    public int selectedPrice;
    public WheelView priceWheel;
    public PriceSelectListener listener;

    public CallPriceSettingDialog(Context context, List<Integer> prices, String selectedPrice, PriceSelectListener listener) {
        super(context);
        this.prices = prices;
        // Null or empty text becomes 0. Non-numeric text makes Integer.valueOf throw
        // NumberFormatException while the dialog is still being constructed.
        this.selectedPrice = TextUtils.isEmpty(selectedPrice) ? 0 : Integer.valueOf(selectedPrice);
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        dismiss();
        // The wheel position is read after dismiss, and the price passed on is the list entry at
        // that index.
        listener.onPriceSelected(prices.get(priceWheel.getCurrentItem()));
    }

    public final void initViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        priceWheel = findViewById(R.id.priceWheel);
        priceWheel.setCyclic(false);
        priceWheel.setAdapter(new ArrayWheelAdapter(prices));
        // indexOf boxes the int and matches by value. For prices [10, 20, 30] and "20" it returns
        // 1, so the second row is centred; a price that is not in the list gives -1.
        priceWheel.setCurrentItem(prices.indexOf(selectedPrice));
        priceWheel.setTextColorCenter(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
        priceWheel.setDividerColor(getResources().getColor(R.color.color_999999));
        findViewById(R.id.tv_save).setOnClickListener(this::onSaveClick);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_call_charge;
    }

    public interface PriceSelectListener {
        void onPriceSelected(int price);
    }

}
