/*
 * Returns the segment at an index, or for an index outside the list, builds a copy of the nearest
 * end segment shifted horizontally by whole multiples of its width.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SegmentUtils {
    public static PathSegment getExtrapolatedItem(List<PathSegment> source, int index) {
        PathSegment item;

        // Source must be non-empty. With an empty list every index is out of range, and source.get
        // then throws.
        if (index < 0 || index > source.size() - 1) {
            item = new PathSegment();

            float idx;
            PathSegment boundingItem;
            if (index < 0) {
                idx = index;
                boundingItem = source.get(0);
            } else {
                // For example, with size 3 and index 4, idx is 2, so the last segment is shifted
                // two widths right. With index -1, the first segment is shifted one width left.
                idx = index - source.size() + 1;
                boundingItem = source.get(source.size() - 1);
            }

            item.x1 = boundingItem.x1 + (idx * boundingItem.getWidth());
            // Only x values shift; every y value is copied unchanged from the end segment.
            item.y1 = boundingItem.y1;
            item.x2 = boundingItem.x2 + (idx * boundingItem.getWidth());
            item.y2 = boundingItem.y2;
            item.x3 = boundingItem.x3 + (idx * boundingItem.getWidth());
            item.y3 = boundingItem.y3;
            item.x4 = boundingItem.x4 + (idx * boundingItem.getWidth());
            item.y4 = boundingItem.y4;
        } else {
            item = source.get(index);
        }
        return item;
    }
}
