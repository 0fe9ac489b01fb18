/*
 * Feeds a wheel picker the "name" value of each province map, in list order.
 */
package unnamed;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 省份滚轮：显示各项的 name
 */
public class ProvinceAdapter extends ArrayWheelAdapter<Object> {
    public ProvinceAdapter(List<Map<String, Object>> provinces) {
        // A map lacking "name" adds a null entry, which keeps positions aligned with the input
        // list.
        super(provinces.stream().map(p -> p.get("name")).collect(Collectors.toList()));
    }
}
