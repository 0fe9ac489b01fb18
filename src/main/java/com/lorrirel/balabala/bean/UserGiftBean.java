/*
 * Holds a response made of an integer code, a message, a total count and a list of RowsDTO rows,
 * where each row is a flat record of one item's prices, media strings, grades, counts and state.
 * Both classes are plain mutable holders: every getter returns its field as stored and every
 * setter overwrites it, with no checks and no derived values. Both implement Serializable, so an
 * instance can go through Java serialization when all of its field values can.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

public class UserGiftBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Stored on its own and never compared with rows, so total can differ from rows.size(), for
     * example total 40 while rows holds 10 entries.
     */
    private int total;
    /**
     * Stays null until setRows is called; getRows returns this same list instance, so a caller
     * that changes it changes this bean's rows.
     */
    private List<RowsDTO> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so rows can be created without an enclosing UserGiftBean, and they stay
     * serializable on their own when stored in the list.
     */
    public static class RowsDTO implements Serializable{

        /**
         * Held as a binary double, so decimal amounts can be inexact; for example 0.1 plus 0.2
         * gives 0.30000000000000004, not 0.3.
         */
        private double price;
        private int gradeType;
        private String image;
        private String video;
        private int id;
        private int classId;
        private int grade;
        /**
         * Primitive fields such as nums default to 0 until set, so a row that was never filled
         * returns 0, the same as a real zero.
         */
        private int nums;
        private String name;
        private int giftType;
        private String createTime;
        private String state;
        private int nobleGiveGrade;
        /**
         * Typed as Object, so any value can be stored; Java serialization of the row fails with
         * NotSerializableException if the stored object is not serializable.
         */
        private Object function;
        private int commodity;
        /**
         * Kept exactly as set; nothing here computes it from price and nums, so price 2.5 and nums
         * 4 do not make this 10.0 unless a caller sets it.
         */
        private double totalPrice;
        private String nobleGiveState;
        private String content;

        public int getClassId() {
            return classId;
        }

        public int getCommodity() {
            return commodity;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getFunction() {
            return function;
        }

        public int getGiftType() {
            return giftType;
        }

        public int getGrade() {
            return grade;
        }

        public int getGradeType() {
            return gradeType;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getNobleGiveGrade() {
            return nobleGiveGrade;
        }

        public String getNobleGiveState() {
            return nobleGiveState;
        }

        public int getNums() {
            return nums;
        }

        public double getPrice() {
            return price;
        }

        public String getState() {
            return state;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getVideo() {
            return video;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setCommodity(int commodity) {
            this.commodity = commodity;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFunction(Object function) {
            this.function = function;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setGradeType(int gradeType) {
            this.gradeType = gradeType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNobleGiveGrade(int nobleGiveGrade) {
            this.nobleGiveGrade = nobleGiveGrade;
        }

        public void setNobleGiveState(String nobleGiveState) {
            this.nobleGiveState = nobleGiveState;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
