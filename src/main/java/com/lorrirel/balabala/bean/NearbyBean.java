/*
 * Holds a list result. The outer object carries a total, an int code, a message and a list of
 * RowsDTO entries. Each entry carries content, author, counter, voice and latitude/longitude
 * fields. Both classes only store and return what their setters receive, with no validation,
 * copying, ordering or cross-field logic. Setters may run in any order, and any unset field keeps
 * its Java default.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing the whole object works only if every list and nested value stored at runtime is
 * itself serializable. RowsDTO implements Serializable too, and its Object-typed fields must also
 * hold serializable values, or writeObject throws NotSerializableException.
 */
public class NearbyBean implements Serializable {

    /**
     * Kept separately from rows: nothing here checks that total equals rows.size(), so a total of
     * 20 with a rows list of 10 entries is stored as is.
     */
    private int total;
    private int code;
    private String msg;
    /**
     * Stored by reference. After setRows is given a list of 3 entries, a caller that adds one more
     * to that same list sees getRows().size() return 4. The field is null until set, so callers
     * must check before iterating.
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
     * Entry type for rows; as in the outer class, each field is independent and reads 0, 0.0 or
     * null until its setter runs.
     */
    public static class RowsDTO implements Serializable {

        private String channel;
        /**
         * Counts are strings, so arithmetic or numeric sorting needs parsing first:
         * Integer.parseInt("12") gives 12, while a null or non-numeric value throws
         * NumberFormatException.
         */
        private String commentCount;
        private String content;
        private String createTime;
        /**
         * An int, so a fractional distance cannot be held here; nothing in this class derives it
         * from latitude and longitude, which are set independently.
         */
        private int distance;
        private String fabulousCount;
        /**
         * Typed as Object, so any value type is accepted; callers need an instanceof check before
         * casting, and an unset value reads as null.
         */
        private Object fabulousState;
        private Object followState;
        private Object function;
        private String handImage;
        private String id;
        private Object image;
        /**
         * Doubles keep fractional degrees; unset they read 0.0, which cannot be told apart from a
         * real 0.0 coordinate.
         */
        private double latitude;
        private double longitude;
        private Object relationCreateTime;
        private String sex;
        /**
         * An int state reads 0 both when set to 0 and when never set, unlike the Object fields,
         * which read null when unset.
         */
        private int state;
        private Object typeId;
        private String updateTime;
        private String userId;
        private String userName;
        private String voice;
        private String voiceTime;

        public String getChannel() {
            return channel;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDistance() {
            return distance;
        }

        public String getFabulousCount() {
            return fabulousCount;
        }

        public Object getFabulousState() {
            return fabulousState;
        }

        public Object getFollowState() {
            return followState;
        }

        public Object getFunction() {
            return function;
        }

        public String getHandImage() {
            return handImage;
        }

        public String getId() {
            return id;
        }

        public Object getImage() {
            return image;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public Object getRelationCreateTime() {
            return relationCreateTime;
        }

        public String getSex() {
            return sex;
        }

        public int getState() {
            return state;
        }

        public Object getTypeId() {
            return typeId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getVoice() {
            return voice;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setFabulousCount(String fabulousCount) {
            this.fabulousCount = fabulousCount;
        }

        public void setFabulousState(Object fabulousState) {
            this.fabulousState = fabulousState;
        }

        public void setFollowState(Object followState) {
            this.followState = followState;
        }

        public void setFunction(Object function) {
            this.function = function;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setRelationCreateTime(Object relationCreateTime) {
            this.relationCreateTime = relationCreateTime;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTypeId(Object typeId) {
            this.typeId = typeId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }
    }
}
