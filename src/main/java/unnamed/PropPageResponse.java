/*
 * Describes one page of the prop shop's listing. rows holds this page's items and total holds the
 * count the server reports overall. Each PropItem carries an item's id, price, image, name and
 * description text, all exposed through getters only.
 */
package unnamed;

import java.util.List;

/** One page of props for sale, with the total count. */
public class PropPageResponse extends BaseResponse {
    private List<PropItem> rows;
    private int total;

    public List<PropItem> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public static class PropItem {
        private int id;
        private int price;
        private String image;
        private String name;
        private String content;

        public int getId() {
            return id;
        }

        /** Coins per day. */
        public int getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
