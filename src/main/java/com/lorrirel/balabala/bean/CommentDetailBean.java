/*
 * Comment thread for one moment with only two levels; replies do not nest further, since ReplyDTO
 * has no reply list of its own.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

import unnamed.BaseResponse;

/**
 * 动态的评论：每条顶层评论带它的回复（reply）
 */
public class CommentDetailBean extends BaseResponse {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        /**
         * All values are text, ids and times included.
         */
        private String id, userId, userName, handImage, content, createTime;
        /**
         * Stays null unless filled, since the class sets no empty default.
         */
        private List<ReplyDTO> reply;

        public String getId() { return id; }
        public String getUserId() { return userId; }
        public String getUserName() { return userName; }
        public String getHandImage() { return handImage; }
        public String getContent() { return content; }
        public String getCreateTime() { return createTime; }
        public List<ReplyDTO> getReply() { return reply; }

        /** A reply: pid is the top-level comment it sits under, tUserName the user it answers. */
        public static class ReplyDTO {
            /**
             * Replies have no id or createTime, unlike top-level comments.
             */
            private String pid, userId, userName, tUserName, content;

            public String getPid() { return pid; }
            public String getUserId() { return userId; }
            public String getUserName() { return userName; }
            public String getTUserName() { return tUserName; }
            public String getContent() { return content; }
        }
    }
}
