/*
 * Holds a list result with the same outer shape as NearbyBean: total, code, msg and rows. Each
 * RowsDTO row here carries two user identifiers, experience and grade values, and unbind and untie
 * fields. Accessors only store and return values, with no checks or copying, so any field left
 * unset keeps its default.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

public class RelationBean implements Serializable {

    /**
     * Independent of rows: a total of 5 with an empty rows list is accepted, and rows reads null
     * until setRows runs.
     */
    private int total;
    private int code;
    private String msg;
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
     * Row type. Several names repeat those in NearbyBean.RowsDTO with different Java types: id is
     * an int here but a String there, and state is a String here but an int there. Values cannot
     * move between the two without conversion.
     */
    public static class RowsDTO implements Serializable {

        private Object channelName;
        private String createTime;
        /**
         * dexperience is an untyped Object while experience is a double; the two are stored
         * separately and nothing keeps them consistent.
         */
        private Object dexperience;
        /**
         * A double, so a value such as 12.5 keeps its fraction; unset it reads 0.0.
         */
        private double experience;
        private int function;
        private String grade;
        private String handImage;
        private int id;
        private Object name;
        /**
         * primaryUser and secondaryUser are plain strings set separately; no check ties either one
         * to userName or untieUserId.
         */
        private String primaryUser;
        private int propId;
        private String secondaryUser;
        private String state;
        /**
         * unbind is an int that reads 0 when unset, while untieTime and untieUserId are strings
         * that read null. A row can therefore report 0 here whether or not those fields are set.
         */
        private int unbind;
        private String untieTime;
        private String untieUserId;
        private String userName;

        public Object getChannelName() {
            return channelName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDexperience() {
            return dexperience;
        }

        public double getExperience() {
            return experience;
        }

        public int getFunction() {
            return function;
        }

        public String getGrade() {
            return grade;
        }

        public String getHandImage() {
            return handImage;
        }

        public int getId() {
            return id;
        }

        public Object getName() {
            return name;
        }

        public String getPrimaryUser() {
            return primaryUser;
        }

        public int getPropId() {
            return propId;
        }

        public String getSecondaryUser() {
            return secondaryUser;
        }

        public String getState() {
            return state;
        }

        public int getUnbind() {
            return unbind;
        }

        public String getUntieTime() {
            return untieTime;
        }

        public String getUntieUserId() {
            return untieUserId;
        }

        public String getUserName() {
            return userName;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDexperience(Object dexperience) {
            this.dexperience = dexperience;
        }

        public void setExperience(double experience) {
            this.experience = experience;
        }

        public void setFunction(int function) {
            this.function = function;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setPrimaryUser(String primaryUser) {
            this.primaryUser = primaryUser;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public void setSecondaryUser(String secondaryUser) {
            this.secondaryUser = secondaryUser;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUnbind(int unbind) {
            this.unbind = unbind;
        }

        public void setUntieTime(String untieTime) {
            this.untieTime = untieTime;
        }

        public void setUntieUserId(String untieUserId) {
            this.untieUserId = untieUserId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
