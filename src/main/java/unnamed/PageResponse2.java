/*
 * Holds a paged response: the inherited BaseResponse fields plus a data block with the page
 * number, page count, total item count and a list of income entries. Both nested types are plain
 * beans with getters and setters. Both implement Serializable, so a page and its items can be
 * passed wherever a Serializable is required.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class PageResponse2 extends BaseResponse {
    private PageData data;

    public PageData getData() {
        return data;
    }

    public void setData(PageData data) {
        this.data = data;
    }

    public static class PageData implements Serializable {
        /**
         * Stays null until setList is called, and getList hands out this same list object.
         */
        private List<IncomeItem> list;
        private int page;
        private int totalPage;
        private int totalSize;

        public List<IncomeItem> getList() {
            return list;
        }

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setList(List<IncomeItem> list) {
            this.list = list;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public static class IncomeItem implements Serializable {
            /**
             * Both income values are kept as strings, so any arithmetic on them needs parsing
             * first.
             */
            private String handImage;
            private String nowIncome;
            private String sumIncome;
            private String userName;
            /**
             * Holds 0 until setViceId is called.
             */
            private int viceId;

            public String getHandImage() {
                return handImage;
            }

            public String getNowIncome() {
                return nowIncome;
            }

            public String getSumIncome() {
                return sumIncome;
            }

            public String getUserName() {
                return userName;
            }

            public int getViceId() {
                return viceId;
            }

            public void setHandImage(String handImage) {
                this.handImage = handImage;
            }

            public void setNowIncome(String nowIncome) {
                this.nowIncome = nowIncome;
            }

            public void setSumIncome(String sumIncome) {
                this.sumIncome = sumIncome;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setViceId(int viceId) {
                this.viceId = viceId;
            }
        }
    }
}
