/*
 * Wraps one RecommendBean with the view type that the multi-item list adapter reads through
 * getItemType to choose each row's layout.
 */
package com.lorrirel.balabala.rewrite.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeUserListBean implements MultiItemEntity {
    private RecommendBean data;
    private int itemType;

    public HomeUserListBean(RecommendBean data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public RecommendBean getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
