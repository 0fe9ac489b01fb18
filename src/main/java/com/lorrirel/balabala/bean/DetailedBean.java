/*
 * Settlement records, each with its text, its time as text and its amount.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

import unnamed.BaseResponse;

/**
 * 结算明细：每条收益记录
 */
public class DetailedBean extends BaseResponse {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private String content, createTime;
        /**
         * The amount is a double, so sums of many records can show rounding.
         */
        private double num;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getNum() {
            return num;
        }
    }
}
