package com.lorrirel.balabala.bean;

import unnamed.BaseResponse;

/** Reply of app/login/login. */
public class UserEntity extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String token;
        private String userId;
        /** A decimal integer as a string. */
        private String tid;
        /** "0": a new account that has not chosen its sex yet. */
        private String state;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getTid() {
            return tid;
        }

        public String getState() {
            return state;
        }
    }
}
