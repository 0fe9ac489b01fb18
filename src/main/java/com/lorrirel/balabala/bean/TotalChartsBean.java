/*
 * Holds an int code, a String msg and a DataDTO that pairs a list of ChartsDTO entries with one
 * MyDTO record. The outer class and each nested class implement Serializable. A whole instance can
 * therefore be written with Java object serialization, provided each held value is itself
 * serializable, including the List implementation and any Object-typed field. Members are plain
 * fields behind getters and setters with no checks. MyDTO is also used as the type of
 * TotalDsBean's my field, so changing it changes both shapes.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or on the nested classes, so the JVM computes one from each
 * class's shape. Adding or removing a field changes that value, and reading an instance written
 * before the change throws InvalidClassException.
 */
public class TotalChartsBean implements Serializable {

    private int code;
    /**
     * Null until set; a null data is written and read back as null during serialization.
     */
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Must stay Serializable along with MyDTO and ChartsDTO. Otherwise, writing a TotalChartsBean
     * throws NotSerializableException when the writer reaches a non-serializable member.
     */
    public static class DataDTO implements Serializable {
        /**
         * The list object is serialized together with the bean, so it must be a serializable
         * implementation such as ArrayList.
         */
        private List<ChartsDTO> charts;
        private MyDTO my;

        public List<ChartsDTO> getCharts() {
            return charts;
        }

        public MyDTO getMy() {
            return my;
        }

        public void setCharts(List<ChartsDTO> charts) {
            this.charts = charts;
        }

        public void setMy(MyDTO my) {
            this.my = my;
        }

        public static class MyDTO implements Serializable{
            /**
             * An Integer, so it can be null; assigning a null charm to an int variable throws
             * NullPointerException on unboxing.
             */
            private Integer charm;
            private String createTime;
            private String handImage;
            private String id;
            private String image;
            /**
             * Primitive int that reads 0 when unset.
             */
            private int level;
            private String roomId;
            /**
             * Typed Object, so whatever is stored here must be Serializable when the bean is
             * written, or serialization fails; wealth follows the same rule.
             */
            private Object typeId;
            private String userId;
            private String userName;
            private Object wealth;

            public Integer getCharm() {
                return charm;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHandImage() {
                return handImage;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public int getLevel() {
                return level;
            }

            public String getRoomId() {
                return roomId;
            }

            public Object getTypeId() {
                return typeId;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public Object getWealth() {
                return wealth;
            }

            public void setCharm(Integer charm) {
                this.charm = charm;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHandImage(String handImage) {
                this.handImage = handImage;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setTypeId(Object typeId) {
                this.typeId = typeId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setWealth(Object wealth) {
                this.wealth = wealth;
            }
        }

        /**
         * Keeps paired values as separate fields: charm is a nullable Integer and charms an int,
         * while grade is a String and grades an int. Nothing here keeps the members of each pair
         * in step.
         */
        public static class ChartsDTO implements Serializable {
            private String channel; //渠道id
            private Integer charm;
            private int charms;
            private String charmsimage;
            private String grade;
            private int grades;
            private String gradesimage;
            private String handImage;
            private String id;
            private String image;
            private String images;
            private int level;
            /**
             * A String here, while MyDTO keeps typeId as Object.
             */
            private String typeId;
            private String userName;
            /**
             * An Integer that may be null: for example, int w = entry.getWealth() throws
             * NullPointerException when wealth was never set.
             */
            private Integer wealth;

            public String getChannel() {
                return channel;
            }

            public Integer getCharm() {
                return charm;
            }

            public int getCharms() {
                return charms;
            }

            public String getCharmsimage() {
                return charmsimage;
            }

            public String getGrade() {
                return grade;
            }

            public int getGrades() {
                return grades;
            }

            public String getGradesimage() {
                return gradesimage;
            }

            public String getHandImage() {
                return handImage;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getImages() {
                return images;
            }

            public int getLevel() {
                return level;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getUserName() {
                return userName;
            }

            public Integer getWealth() {
                return wealth;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCharm(Integer charm) {
                this.charm = charm;
            }

            public void setCharms(int charms) {
                this.charms = charms;
            }

            public void setCharmsimage(String charmsimage) {
                this.charmsimage = charmsimage;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public void setGrades(int grades) {
                this.grades = grades;
            }

            public void setGradesimage(String gradesimage) {
                this.gradesimage = gradesimage;
            }

            public void setHandImage(String handImage) {
                this.handImage = handImage;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Accepts null, which getWealth then returns as is.
             */
            public void setWealth(Integer wealth) {
                this.wealth = wealth;
            }
        }
    }
}
