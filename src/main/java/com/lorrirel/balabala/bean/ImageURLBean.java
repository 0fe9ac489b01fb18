/*
 * Mutable holder for one picture path, read and replaced through its getter and setter.
 */
package com.lorrirel.balabala.bean;

/**
 * 选中的一张本地图片的路径
 */
public class ImageURLBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
