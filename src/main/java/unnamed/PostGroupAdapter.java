/*
 * Feeds a picker wheel the group names in list order. They are copied once at construction, so
 * later list changes don't show.
 */
package unnamed;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 行业滚轮：显示分组名
 */
public class PostGroupAdapter extends ArrayWheelAdapter<String> {
    public PostGroupAdapter(List<PostData.PostGroup> groups) {
        super(groups.stream().map(PostData.PostGroup::getName).collect(Collectors.toList()));
    }
}
