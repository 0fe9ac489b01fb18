/*
 * Holds a response with a status code, a message and a data object carrying two commission totals
 * and a list of entry records. Nothing computes the totals from the list; both are stored as given
 * and may disagree with the sum of the records' num values. Unlike GuildUserBean, none of these
 * classes implements Serializable, so they cannot go through Java serialization as they are.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

public class InOutBean {

    /**
     * Null until set, so getData().getList() throws NullPointerException on a response without
     * data.
     */
    private DataDTO data;
    /**
     * A primitive int, so it reads 0 both when never set and when set to 0.
     */
    private int code;
    private String msg;

    public DataDTO getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {

        /**
         * Totals as doubles, 0.0 when never set, and inexact for decimal amounts in binary
         * floating point.
         */
        private double commissionEnter;
        private double commissionOut;
        /**
         * Null until set, and getList returns this same list rather than a copy.
         */
        private List<ListDTO> list;

        public double getCommissionEnter() {
            return commissionEnter;
        }

        public double getCommissionOut() {
            return commissionOut;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setCommissionEnter(double commissionEnter) {
            this.commissionEnter = commissionEnter;
        }

        public void setCommissionOut(double commissionOut) {
            this.commissionOut = commissionOut;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Static, so it can be built without a DataDTO instance.
         */
        public static class ListDTO {

            private String id;
            /**
             * An int here, 0 when unset, while IntegralRecordBean.RowsDTO stores its state as an
             * untyped Object.
             */
            private int state;
            private String userId;
            private Object userName;
            /**
             * These share names with the double totals in DataDTO but are untyped here. Reading
             * them as numbers needs an instanceof Number check, and no code relates them to those
             * totals.
             */
            private Object commissionOut;
            private Object commissionEnter;
            private Object sumIntegralEnter;
            private Object sumIntegralOut;
            /**
             * The per-record amount as a double, 0.0 when unset.
             */
            private double num;
            private Object mode;
            private String content;
            private String type;
            /**
             * Raw text, not parsed here.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public int getState() {
                return state;
            }

            public String getUserId() {
                return userId;
            }

            public Object getUserName() {
                return userName;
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

            public double getNum() {
                return num;
            }

            public Object getMode() {
                return mode;
            }

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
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
        }
    }
}
