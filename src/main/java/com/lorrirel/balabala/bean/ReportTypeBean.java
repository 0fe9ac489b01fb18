/*
 * Report reasons as id and name rows; check is set on the device to mark the chosen reason and is
 * false until set.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

import unnamed.BaseResponse;

/**
 * 举报类型；check 为界面上是否选中
 */
public class ReportTypeBean extends BaseResponse {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private String id, name;
        private boolean check;

        public String getId() { return id; }
        public String getName() { return name; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
