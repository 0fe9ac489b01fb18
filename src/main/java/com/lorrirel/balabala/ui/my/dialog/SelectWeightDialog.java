/*
 * Bottom sheet with one wheel of weight labels loaded from the "weight.json" asset. Save closes
 * the sheet and reports the label under the wheel through WeightSelectListener. The list is parsed
 * once in the constructor, and the wheel is built from it in onCreate.
 */
package com.lorrirel.balabala.ui.my.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import unnamed.JsonUtils2;

public class SelectWeightDialog extends BottomPopupView {

    public List<Object> weights;
    public WeightSelectListener listener;

    public SelectWeightDialog(Context context, WeightSelectListener listener) {
        super(context);
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson reads the asset as a JSON array of strings; content that is not a JSON array makes
        // fromJson throw during construction.
        weights = gson.fromJson(JsonUtils2.readAsset(context, "weight.json"), listType);
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(WheelView wheelView, View view) {
        dismiss();
        // The wheel index maps straight onto the list, so position 0 reports the first string in
        // the asset.
        listener.onWeightSelected((String) weights.get(wheelView.getCurrentItem()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(view));
        WheelView wheelView = findViewById(R.id.weightWheelView);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter(weights));
        wheelView.setTextColorCenter(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
        findViewById(R.id.tv_save).setOnClickListener(view -> onSaveClick(wheelView, view));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_weight;
    }

    public interface WeightSelectListener {
        void onWeightSelected(String weight);
    }
}
