/*
 * Mutable holder that pairs an int code and a String msg with one nested DataDTO record of user,
 * group and counter values. Every field is read and written only through its matching getter and
 * setter, with no checks and no derived values. A fresh instance therefore reads 0 for every int
 * and null for every reference until something is set. Unlike the two guild beans, it does not
 * implement Serializable.
 */
package com.lorrirel.balabala.bean;

public class GroupIdBean {

    private int code;
    /**
     * Stays null until setData is called. getData hands back this same DataDTO instance, so
     * setters called on the returned object change the data seen through this bean.
     */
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
     * Static nested class, so it can be created without a GroupIdBean instance and holds no
     * reference to one.
     */
    public static class DataDTO {

        /**
         * The int counters default to 0 and take no range check. An unset value, a real zero and a
         * negative number are all stored and returned alike.
         */
        private int experience;
        private int fansCount;
        private int grade;
        private String groupName;
        private String handImage;
        /**
         * Unlike the counters, id and userId are Strings. Compare them with equals, because ==
         * compares references and two equal strings may be different objects.
         */
        private String id;
        private int integral;
        private int lntimacy;
        private int nextExperience;
        private int ranking;
        private int todayLntimacy;
        private String userId;
        private String userName;

        public int getExperience() {
            return experience;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getGrade() {
            return grade;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getHandImage() {
            return handImage;
        }

        public String getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public int getLntimacy() {
            return lntimacy;
        }

        public int getNextExperience() {
            return nextExperience;
        }

        public int getRanking() {
            return ranking;
        }

        public int getTodayLntimacy() {
            return todayLntimacy;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setLntimacy(int lntimacy) {
            this.lntimacy = lntimacy;
        }

        public void setNextExperience(int nextExperience) {
            this.nextExperience = nextExperience;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setTodayLntimacy(int todayLntimacy) {
            this.todayLntimacy = todayLntimacy;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
