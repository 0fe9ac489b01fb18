/*
 * Wealth and charm grade reply; Lombok's @Getter makes a getter for every field of both classes.
 */
package com.lorrirel.balabala.bean;

import lombok.Getter;
import unnamed.BaseResponse;

/**
 * 财富与魅力等级：数值、本级进度（0~1）、排名、距下一级还差多少
 */
@Getter
public class GradeBean extends BaseResponse {
    private DataBean data;

    @Getter
    public static class DataBean {
        private long wealth, charm, wealthExperience, charmExperience;
        private double wealthPercent, charmPercent;
        private int wealthRank, charmRank;
    }
}
