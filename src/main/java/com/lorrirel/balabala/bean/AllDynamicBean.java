/*
 * Page of moments in which each RowsDTO is one moment with its author, text, pictures, voice clip
 * and like and comment counts. Setters exist only for the counts, the like state and the player
 * flag, the values screens change on the device. RowsDTO and its ImageDTO list are Serializable so
 * a row can be passed between screens, and clone gives a separate copy for that.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseResponse;

/**
 * 动态列表：total 为全部条数，rows 为本页动态
 */
public class AllDynamicBean extends BaseResponse {
    private int total;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    /** One moment; it travels to the detail screen as a Serializable extra. Counts and states are strings ("1" liked). */
    public static class RowsDTO implements Serializable, Cloneable {
        private String id, pid, userId, userName, handImage, sex, content, voice, voiceTime, createTime;
        private String fabulousCount, fabulousState, commentCount;
        private int age;
        private boolean isKyc;
        private List<ImageDTO> image;
        /** Only on the device: whether this row's voice clip is playing. */
        private boolean player;

        public String getId() { return id; }
        public String getPid() { return pid; }
        public String getUserId() { return userId; }
        public String getUserName() { return userName; }
        public String getHandImage() { return handImage; }
        public String getSex() { return sex; }
        public int getAge() { return age; }
        public boolean isKyc() { return isKyc; }
        public String getContent() { return content; }
        public List<ImageDTO> getImage() { return image; }
        public String getVoice() { return voice; }
        public String getVoiceTime() { return voiceTime; }
        public String getCreateTime() { return createTime; }
        public String getFabulousCount() { return fabulousCount; }
        public void setFabulousCount(String fabulousCount) { this.fabulousCount = fabulousCount; }
        public String getFabulousState() { return fabulousState; }
        public void setFabulousState(String fabulousState) { this.fabulousState = fabulousState; }
        public String getCommentCount() { return commentCount; }
        public void setCommentCount(String commentCount) { this.commentCount = commentCount; }
        public boolean isPlayer() { return player; }
        public void setPlayer(boolean player) { this.player = player; }

        /** A copy for other screens, so that their changes stay theirs. */
        @Override
        public RowsDTO clone() {
            try {
                // Object.clone copies fields one by one: strings are immutable, but the image list
                // is the same object in both copies, so only values replaced through the setters
                // stay separate.
                return (RowsDTO) super.clone();
            } catch (CloneNotSupportedException e) {
                // Cannot happen, because RowsDTO implements Cloneable.
                throw new AssertionError(e);
            }
        }

        /**
         * Serializable because it is reached through the image list when a row is serialized;
         * otherwise serializing the row would fail.
         */
        public static class ImageDTO implements Serializable {
            private String image;

            public String getImage() { return image; }
        }
    }
}
