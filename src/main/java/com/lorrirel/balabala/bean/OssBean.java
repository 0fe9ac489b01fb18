/*
 * Storage configuration reply with its own code field, since it does not extend BaseResponse; data
 * carries the bucket name and the access key pair.
 */
package com.lorrirel.balabala.bean;

/**
 * 对象存储配置（getOss）的返回
 */
public class OssBean {
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String bucket;
        private String accessKeyId;
        private String accessKeySecret;

        public String getBucket() {
            return bucket;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }
    }
}
