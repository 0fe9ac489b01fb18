/*
 * Gift classes from the backend, as rows of id and name; rows starts as an empty list instead of
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The gift classes shown as tabs. */
public class GiftTabsResponse extends BaseResponse {
    private List<GiftTabItem> rows = new ArrayList<>();

    public List<GiftTabItem> getRows() {
        return rows;
    }

    public static class GiftTabItem {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
