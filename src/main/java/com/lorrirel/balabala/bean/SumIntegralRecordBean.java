/*
 * Holds an int code, a String msg and a single DataDTO record rather than a list. Within DataDTO,
 * only sumIntegralEnter and sumIntegralOut have primitive types: sumIntegralEnter is a double and
 * sumIntegralOut is an int. All the other DataDTO fields are typed Object. Getters return whatever
 * the setters stored, with no checks, so unset values read as null, 0 or 0.0.
 */
package com.lorrirel.balabala.bean;

public class SumIntegralRecordBean {
    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Eleven of its thirteen fields are Object, so callers must test each value's runtime type
     * before using it.
     */
    public static class DataDTO {
        private Object commissionEnter;
        private Object commissionOut;
        private Object content;
        private Object createTime;
        private Object id;
        private Object mode;
        private Object num;
        private Object state;
        /**
         * A double while sumIntegralOut is an int, so mixing the two promotes the int. For
         * example, an enter of 12.5 minus an out of 3 yields 9.5 as a double.
         */
        private double sumIntegralEnter;
        /**
         * As an int, it holds whole numbers only and reads 0 when never set.
         */
        private int sumIntegralOut;
        private Object type;
        private Object userId;
        private Object userName;

        public Object getCommissionEnter() {
            return commissionEnter;
        }

        public Object getCommissionOut() {
            return commissionOut;
        }

        public Object getContent() {
            return content;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getId() {
            return id;
        }

        public Object getMode() {
            return mode;
        }

        public Object getNum() {
            return num;
        }

        public Object getState() {
            return state;
        }

        public double getSumIntegralEnter() {
            return sumIntegralEnter;
        }

        public int getSumIntegralOut() {
            return sumIntegralOut;
        }

        public Object getType() {
            return type;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setCommissionEnter(Object commissionEnter) {
            this.commissionEnter = commissionEnter;
        }

        public void setCommissionOut(Object commissionOut) {
            this.commissionOut = commissionOut;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setMode(Object mode) {
            this.mode = mode;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public void setState(Object state) {
            this.state = state;
        }

        /**
         * Stores any double unchecked, including negatives, NaN and infinities.
         */
        public void setSumIntegralEnter(double sumIntegralEnter) {
            this.sumIntegralEnter = sumIntegralEnter;
        }

        public void setSumIntegralOut(int sumIntegralOut) {
            this.sumIntegralOut = sumIntegralOut;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }
    }
}
