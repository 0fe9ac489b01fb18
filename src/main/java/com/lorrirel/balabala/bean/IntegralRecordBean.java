/*
 * Holds a list response of total, code, message and rows. Each row has the same fields as
 * InOutBean.DataDTO.ListDTO, except that state is untyped. Accessors only store and return values,
 * with no checks or copies, and none of these classes implements Serializable.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

public class IntegralRecordBean {

    /**
     * Kept separately from rows, and nothing makes it equal rows.size(); total 30 with 10 rows,
     * for example, is stored unchanged.
     */
    private int total;
    private int code;
    private String msg;
    /**
     * Null until set, and getRows returns it without copying.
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
     * Static, so it needs no IntegralRecordBean instance to be created.
     */
    public static class RowsDTO {

        private String id;
        /**
         * Untyped, so it may hold an Integer, a String or anything else. Compare with equals after
         * checking the type, since a cast to the wrong type throws ClassCastException.
         */
        private Object state;
        private String userId;
        private Object commissionOut;
        private Object commissionEnter;
        private Object sumIntegralEnter;
        private Object sumIntegralOut;
        private Object userName;
        /**
         * A double, 0.0 when never set, and the only amount here with a fixed numeric type;
         * commissionOut, commissionEnter and the sumIntegral fields are untyped Objects.
         */
        private double num;
        private Object mode;
        private String content;
        private String createTime;
        private String type;

        public String getId() {
            return id;
        }

        public Object getState() {
            return state;
        }

        public String getUserId() {
            return userId;
        }

        public Object getCommissionOut() {
            return commissionOut;
        }

        public Object getCommissionEnter() {
            return commissionEnter;
        }

        public Object getSumIntegralEnter() {
            return sumIntegralEnter;
        }

        public Object getSumIntegralOut() {
            return sumIntegralOut;
        }

        public Object getUserName() {
            return userName;
        }

        public double getNum() {
            return num;
        }

        public Object getMode() {
            return mode;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }


        public void setId(String id) {
            this.id = id;
        }

        /**
         * Takes any object, including null, with no conversion.
         */
        public void setState(Object state) {
            this.state = state;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCommissionOut(Object commissionOut) {
            this.commissionOut = commissionOut;
        }

        public void setCommissionEnter(Object commissionEnter) {
            this.commissionEnter = commissionEnter;
        }

        public void setSumIntegralEnter(Object sumIntegralEnter) {
            this.sumIntegralEnter = sumIntegralEnter;
        }

        public void setSumIntegralOut(Object sumIntegralOut) {
            this.sumIntegralOut = sumIntegralOut;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setNum(double num) {
            this.num = num;
        }

        public void setMode(Object mode) {
            this.mode = mode;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setType(String type) {
            this.type = type;
        }


    }
}
