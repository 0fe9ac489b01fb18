package unnamed;

import java.util.List;

/** The bag's props of one class. */
public class RoomPageResponse extends BaseResponse {
    private List<BagItem> rows;

    public List<BagItem> getRows() {
        return rows;
    }

    public static class BagItem {
        private int id;
        private int state;
        private int days;
        private String name;
        private String image;

        /** The prop's id. */
        public int getId() {
            return id;
        }

        /** 1 while the prop is in use. */
        public int getState() {
            return state;
        }

        public int getDays() {
            return days;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
