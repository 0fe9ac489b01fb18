/*
 * Bottom sheet with a single wheel of height labels read from the "height.json" asset. Save closes
 * the sheet and reports the label under the wheel through HeightSelectListener. The list is parsed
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
import com.lorronor.api_utils.utils.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import unnamed.JsonUtils2;

public class SelectHeightDialog extends BottomPopupView {

    public List<Object> heights;
    public HeightSelectListener listener;

    public SelectHeightDialog(Context context, HeightSelectListener listener) {
        super(context);
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson parses the asset as a JSON array of strings, so each entry is a String even though
        // the field is typed List<Object>.
        heights = gson.fromJson(JsonUtils2.readAsset(context, "height.json"), listType);
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(WheelView wheel, View view) {
        dismiss();
        // The cast relies on the entries being the strings parsed in the constructor. Wheel
        // position 0 reports the first string in the asset.
        listener.onHeightSelected((String) heights.get(wheel.getCurrentItem()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(view));
        WheelView wheelView = findViewById(R.id.heightWheelView);
        wheelView.setCyclic(false);
        // get(0) requires the asset to hold at least one entry; an empty array throws
        // IndexOutOfBoundsException here.
        LogUtil.d(heights.get(0).toString());
        wheelView.setAdapter(new ArrayWheelAdapter(heights));
        wheelView.setTextColorCenter(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
        findViewById(R.id.tv_save).setOnClickListener(view -> onSaveClick(wheelView, view));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_height;
    }

    public interface HeightSelectListener {
        void onHeightSelected(String height);
    }
}
