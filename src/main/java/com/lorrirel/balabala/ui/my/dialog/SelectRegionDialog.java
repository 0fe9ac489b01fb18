/*
 * Province and city picker backed by the "province.json" asset, which the constructor parses into
 * a list of maps. Each province map is read for a "name" string and a "city" list whose entries
 * are maps with their own "name". The city wheel starts on the first province's cities and is
 * rebuilt whenever the province wheel settles on a new index. Save closes the sheet and reports
 * both names.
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
import java.util.Map;

import unnamed.CityAdapter;
import unnamed.JsonUtils2;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import unnamed.ProvinceAdapter;

public class SelectRegionDialog extends BottomPopupView {

    public ArrayList<Map<String, Object>> provinces;
    public RegionSelectListener listener;

    public SelectRegionDialog(Context context, RegionSelectListener listener) {
        super(context);
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Map<String, Object>>>() {
        }.getType();
        // Gson turns each JSON object into a map and each array into a list, so "city" comes back
        // as a list of maps, and the casts elsewhere depend on that shape.
        provinces = gson.fromJson(JsonUtils2.readAsset(context, "province.json"), listType);
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(WheelView provinceWheel, WheelView cityWheel, View view) {
        dismiss();
        Map<String, Object> province = provinces.get(provinceWheel.getCurrentItem());
        List<Map<String, String>> cities = (List<Map<String, String>>) province.get("city");
        // For a province at wheel index 1 and a city at index 0, this passes that province's
        // "name" and the "name" of the first map in its "city" list.
        listener.onRegionSelected((String) province.get("name"), cities.get(cityWheel.getCurrentItem()).get("name"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(view));
        WheelView provinceWheelView = findViewById(R.id.provinceWheelView);
        provinceWheelView.setCyclic(false);
        provinceWheelView.setAdapter(new ProvinceAdapter(provinces));
        provinceWheelView.setTextColorCenter(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
        WheelView cityWheelView = findViewById(R.id.cityWheelView);
        cityWheelView.setCyclic(false);
        // Uses the first province, so the asset must contain at least one province with a "city"
        // list.
        cityWheelView.setAdapter(new CityAdapter(((List<Map>) provinces.get(0).get("city"))));
        cityWheelView.setTextColorCenter(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
        // Refill the city wheel with the cities of the chosen province
        provinceWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Map<String, Object> province = provinces.get(index);
                List<Map> cities = (List<Map>) province.get("city");
                cityWheelView.setAdapter(new CityAdapter(cities));
                // Resets to the first city so the saved index stays inside the newly loaded,
                // possibly shorter, city list.
                cityWheelView.setCurrentItem(0);
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(view -> onSaveClick(provinceWheelView, cityWheelView, view));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_region;
    }

    public interface RegionSelectListener {
        void onRegionSelected(String province, String city);
    }

}
