/*
 * Holds a list response of total, code, message and rows. Each row carries group identifiers, an
 * int fanCard, two untyped fields and several user fields. Accessors only store and return
 * references, with no validation or copying, and none of these classes implements Serializable.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

public class JoinGroupBean {

    /**
     * Independent of rows; nothing keeps it equal to rows.size().
     */
    private int total;
    private int code;
    private String msg;
    /**
     * Null until set, so iterate only after a null check.
     */
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Static, so it can be instantiated without a JoinGroupBean.
     */
    public static class RowsDTO {

        /**
         * A primitive int, so an unset value and an explicit 0 read the same.
         */
        private int fanCard;
        private String fanGroupId;
        /**
         * fanslevel and lntimacy are untyped and need a type check before use as numbers or text.
         */
        private Object fanslevel;
        /**
         * Text here, while GuildUserBean's UserDTO stores grade as an int. Comparing them needs a
         * conversion such as Integer.parseInt, which throws NumberFormatException on non-numeric
         * text.
         */
        private String grade;
        private String groupName;
        private String handImage;
        private Object lntimacy;
        private String sex;
        private String userId;
        private String userName;

        public int getFanCard() {
            return fanCard;
        }

        public String getFanGroupId() {
            return fanGroupId;
        }

        public Object getFanslevel() {
            return fanslevel;
        }

        public String getGrade() {
            return grade;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getHandImage() {
            return handImage;
        }

        public Object getLntimacy() {
            return lntimacy;
        }

        public String getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setFanCard(int fanCard) {
            this.fanCard = fanCard;
        }

        public void setFanGroupId(String fanGroupId) {
            this.fanGroupId = fanGroupId;
        }

        public void setFanslevel(Object fanslevel) {
            this.fanslevel = fanslevel;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public void setLntimacy(Object lntimacy) {
            this.lntimacy = lntimacy;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
