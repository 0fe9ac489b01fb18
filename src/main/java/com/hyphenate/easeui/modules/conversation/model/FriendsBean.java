/*
 * Serializable data model made of an outer object holding a code, a message, a total and a list of
 * rows, plus a nested row type holding one friend's id, type id, name, image reference, sex,
 * grade, channel and content. Both classes are plain getter and setter holders with no validation,
 * so any field, including the row list, may be null until set.
 */
package com.hyphenate.easeui.modules.conversation.model;

import java.io.Serializable;
import java.util.List;

public class FriendsBean implements Serializable {

    private Integer code;
    private String msg;
    private Integer total;
    /**
     * May be null; total is stored separately and is not kept equal to the size of this list.
     */
    private List<RowsBean> rows;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested and Serializable itself, so an outer instance can be serialized together with
     * its rows.
     */
    public static class RowsBean implements Serializable {

        private String friendsId;
        private String typeId;
        private String userName;
        private String handImage;
        private String sex;
        /**
         * Boxed Integer like the outer code and total, so an unset grade reads as null rather than
         * 0.
         */
        private Integer grade;
        private String channel;
        private String content;

        public String getFriendsId() {
            return friendsId;
        }

        public void setFriendsId(String friendsId) {
            this.friendsId = friendsId;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHandImage() {
            return handImage;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Integer getGrade() {
            return grade;
        }

        public void setGrade(Integer grade) {
            this.grade = grade;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
