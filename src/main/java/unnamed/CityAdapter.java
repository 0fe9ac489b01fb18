/*
 * Maps each city map to its name value once, at construction; a map without a name contributes a
 * null item.
 */
package unnamed;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 城市滚轮：显示各项的 name
 */
public class CityAdapter extends ArrayWheelAdapter<Object> {
    public CityAdapter(List<Map> cities) {
        super(cities.stream().map(c -> c.get("name")).collect(Collectors.toList()));
    }
}
