/*
 * Abstract user reply whose getData returns the shared profile DataBean, with each subclass
 * supplying the field behind it. DataBean is Serializable so a profile can travel between screens,
 * and its few setters let the app change name, birthday, level pictures and voice clip in place.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;

import unnamed.BaseResponse;

/** User reply: UserInfoBean (own profile) and SpaceUserInfoBean (space page) give data its type. */
public abstract class BaseUserInfoBean extends BaseResponse {

    /**
     * Abstract so callers read the profile the same way from either reply.
     */
    public abstract DataBean getData();

    /** Profile fields both replies carry. */
    public static class DataBean implements Serializable {
        private String id;
        private String userName;
        private String handImage;
        /**
         * Numeric fields are 0 and text fields null until a value is put in.
         */
        private int height;
        private int weight;
        private String region;
        private String post;
        private int charm;
        private String charmImage;
        private int wealth;
        private String wealthImage;
        private String voice;
        /**
         * Clip length is an int here, while moment rows keep it as a string.
         */
        private int voiceTime;
        private String birthday;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getHandImage() {
            return handImage;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public String getRegion() {
            return region;
        }

        public String getPost() {
            return post;
        }

        public int getCharm() {
            return charm;
        }

        public String getCharmImage() {
            return charmImage;
        }

        public void setCharmImage(String charmImage) {
            this.charmImage = charmImage;
        }

        public int getWealth() {
            return wealth;
        }

        public String getWealthImage() {
            return wealthImage;
        }

        public void setWealthImage(String wealthImage) {
            this.wealthImage = wealthImage;
        }

        public String getVoice() {
            return voice;
        }

        public int getVoiceTime() {
            return voiceTime;
        }

        /**
         * setVoice and setVoiceTime are separate, so a new clip needs both set to keep path and
         * length matching.
         */
        public void setVoice(String voice) {
            this.voice = voice;
        }

        public void setVoiceTime(int voiceTime) {
            this.voiceTime = voiceTime;
        }
    }
}
