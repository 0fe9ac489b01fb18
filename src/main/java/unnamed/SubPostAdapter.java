/*
 * Feeds the wheel picker the names of the given sub-posts in list order; the names are collected
 * once, at construction.
 */
package unnamed;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 岗位滚轮：显示岗位名
 */
public class SubPostAdapter extends ArrayWheelAdapter<String> {
    public SubPostAdapter(List<PostData.PostGroup.SubPost> posts) {
        super(posts.stream().map(PostData.PostGroup.SubPost::getName).collect(Collectors.toList()));
    }
}
