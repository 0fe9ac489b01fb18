package com.lorrirel.balabala.bean;

import java.io.Serializable;

/** One home banner: its image and where a tap leads (an action:// link or a web page). */
public class BannerImageBean implements Serializable {
    private String imageUrl;
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
