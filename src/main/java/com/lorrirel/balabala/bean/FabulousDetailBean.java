/*
 * Reply listing the users who liked a moment; each row exposes only its name and avatar through
 * getters.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

import unnamed.BaseResponse;

/**
 * 点赞用户列表
 */
public class FabulousDetailBean extends BaseResponse {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private String userId, userName, handImage;

        public String getUserName() { return userName; }
        public String getHandImage() { return handImage; }
    }
}
