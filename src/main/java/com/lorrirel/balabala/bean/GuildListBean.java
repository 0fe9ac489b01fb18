/*
 * Mutable, Serializable holder of an int code, a String msg and a List of DataDTO guild records,
 * read and written only through plain getters and setters with no checks. Each DataDTO has many of
 * the same field names as GuildAnchorBean's GuildDTO but types several of them differently. Values
 * moved between the two may therefore need converting.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared. The computed value shifts with any field change, and instances
 * serialized earlier then no longer read back.
 */
public class GuildListBean implements Serializable {

    private int code;
    private String msg;
    /**
     * The concrete list assigned must be serializable for the bean to serialize. getData returns
     * this same reference, or null if setData was never called.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable on its own, which serializing the outer list requires.
     */
    public static class DataDTO implements Serializable {

        private Object auditTime;
        private String briefIntroduction;
        private String createTime;
        private String failureCause;
        private Object familyId;
        /**
         * familyName is a String here but an Object in GuildAnchorBean's GuildDTO, so a value read
         * there needs a type check before it is stored here.
         */
        private String familyName;
        private int familyState;
        private double flowingWater;
        private String guildName;
        private String icon;
        /**
         * id is a String here while GuildDTO.id is an int. Matching "42" here against 42 there
         * needs Integer.parseInt("42") or String.valueOf(42).
         */
        private String id;
        private Object openTime;
        /**
         * profit and flowingWater are doubles defaulting to 0.0, so an unset amount and a real
         * zero read the same.
         */
        private double profit;
        private int state;
        private Object stopLength;
        private Object stopReason;
        private int stopState;
        /**
         * sum is an int defaulting to 0, while the field of the same name in GuildDTO is an Object
         * defaulting to null.
         */
        private int sum;
        private String userId;
        private String userName;

        public Object getAuditTime() {
            return auditTime;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFailureCause() {
            return failureCause;
        }

        public Object getFamilyId() {
            return familyId;
        }

        public String getFamilyName() {
            return familyName;
        }

        public int getFamilyState() {
            return familyState;
        }

        public double getFlowingWater() {
            return flowingWater;
        }

        public String getGuildName() {
            return guildName;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public Object getOpenTime() {
            return openTime;
        }

        public double getProfit() {
            return profit;
        }

        public int getState() {
            return state;
        }

        public Object getStopLength() {
            return stopLength;
        }

        public Object getStopReason() {
            return stopReason;
        }

        public int getStopState() {
            return stopState;
        }

        public int getSum() {
            return sum;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAuditTime(Object auditTime) {
            this.auditTime = auditTime;
        }

        public void setBriefIntroduction(String briefIntroduction) {
            this.briefIntroduction = briefIntroduction;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFailureCause(String failureCause) {
            this.failureCause = failureCause;
        }

        public void setFamilyId(Object familyId) {
            this.familyId = familyId;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setFamilyState(int familyState) {
            this.familyState = familyState;
        }

        public void setFlowingWater(double flowingWater) {
            this.flowingWater = flowingWater;
        }

        public void setGuildName(String guildName) {
            this.guildName = guildName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOpenTime(Object openTime) {
            this.openTime = openTime;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStopLength(Object stopLength) {
            this.stopLength = stopLength;
        }

        public void setStopReason(Object stopReason) {
            this.stopReason = stopReason;
        }

        public void setStopState(int stopState) {
            this.stopState = stopState;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
