/*
 * Holds one page of items together with its ad, banner and tag groups as read-only lists.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ItemGroupHolder {
    public final int pageIndex;
    public final int pageSize;
    public final List<ItemData> items;
    public final List<GroupEntry> ads;
    public final List<GroupEntry> banners;
    public final List<GroupEntry> tags;

    public ItemGroupHolder(int pageIndex, int pageSize, List<ItemData> items, List<GroupEntry> ads,
                           List<GroupEntry> banners, List<GroupEntry> tags) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        // The lists are read-only views over the caller's lists, so later changes to those lists
        // still show through. A null list throws a NullPointerException.
        this.items = Collections.unmodifiableList(items);
        this.ads = Collections.unmodifiableList(ads);
        this.banners = Collections.unmodifiableList(banners);
        this.tags = Collections.unmodifiableList(tags);
    }
}
