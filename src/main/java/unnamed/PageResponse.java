package unnamed;

import java.io.Serializable;
import java.util.List;

/** The prop classes: rows of id and name. */
public class PageResponse extends BaseResponse {
    private List<ItemInfo> rows;

    public List<ItemInfo> getRows() {
        return rows;
    }

    /** Passed to PropTypeActivity as an intent extra. */
    public static class ItemInfo implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
