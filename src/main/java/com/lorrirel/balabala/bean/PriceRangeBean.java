/*
 * Reply whose data is a list of whole-number call prices to choose from.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

import unnamed.BaseResponse;

/**
 * 通话价格可选范围（getPriceRange）
 */
public class PriceRangeBean extends BaseResponse {
    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
