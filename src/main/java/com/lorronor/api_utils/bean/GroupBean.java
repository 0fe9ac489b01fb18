/*
 * Holds the response of the group lookup call. Gson fills code, msg and a nested DataBean from the
 * JSON keys in the annotations, and callers read them through plain getters and setters. Numeric
 * fields use boxed Integer, so a key missing from the JSON leaves null rather than 0.
 */
package com.lorronor.api_utils.bean;

import com.google.gson.annotations.SerializedName;

public class GroupBean {

    /**
     * Boxed, so a response without a code key gives null. Comparing it with an int, as in
     * getCode() == 200, would then throw NullPointerException on unboxing.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("msg")
    private String msg;

    /**
     * Null when the JSON has no data object or it is null, so check it before calling DataBean
     * getters.
     */
    @SerializedName("data")
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be instantiated without an enclosing GroupBean. Its keys match the JSON
     * field names exactly.
     */
    public static class DataBean {

        @SerializedName("id")
        private String id;

        @SerializedName("userName")
        private String userName;

        @SerializedName("userId")
        private String userId;

        @SerializedName("handImage")
        private String handImage;

        /**
         * Like the other Integer fields below, this stays null when its key is absent, so unbox it
         * with a default before doing arithmetic.
         */
        @SerializedName("experience")
        private Integer experience;

        @SerializedName("integral")
        private Integer integral;

        @SerializedName("grade")
        private Integer grade;

        @SerializedName("lntimacy")
        private Integer lntimacy;

        @SerializedName("todayLntimacy")
        private Integer todayLntimacy;

        @SerializedName("ranking")
        private Integer ranking;

        @SerializedName("nextExperience")
        private Integer nextExperience;

        @SerializedName("fansCount")
        private Integer fansCount;

        @SerializedName("groupName")
        private String groupName;

        /**
         * Accessors only copy the reference in or out, with no validation or defaults applied.
         */
        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }

        public String getHandImage() {
            return handImage;
        }

        public Integer getExperience() {
            return experience;
        }

        public Integer getIntegral() {
            return integral;
        }

        public Integer getGrade() {
            return grade;
        }

        public Integer getLntimacy() {
            return lntimacy;
        }

        public Integer getTodayLntimacy() {
            return todayLntimacy;
        }

        public Integer getRanking() {
            return ranking;
        }

        public Integer getNextExperience() {
            return nextExperience;
        }

        public Integer getFansCount() {
            return fansCount;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public void setExperience(Integer experience) {
            this.experience = experience;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        public void setGrade(Integer grade) {
            this.grade = grade;
        }

        public void setLntimacy(Integer lntimacy) {
            this.lntimacy = lntimacy;
        }

        public void setTodayLntimacy(Integer todayLntimacy) {
            this.todayLntimacy = todayLntimacy;
        }

        public void setRanking(Integer ranking) {
            this.ranking = ranking;
        }

        public void setNextExperience(Integer nextExperience) {
            this.nextExperience = nextExperience;
        }

        public void setFansCount(Integer fansCount) {
            this.fansCount = fansCount;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
