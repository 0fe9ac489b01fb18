/*
 * Holds an int code, a String msg and a DataDTO with a list of ChartsDTO entries plus a MyDTO
 * record whose type comes from TotalChartsBean, so any change to TotalChartsBean.DataDTO.MyDTO
 * changes this shape too. Unlike TotalChartsBean, none of the classes declared here implements
 * Serializable. ChartsDTO mixes typed fields with many Object ones. Its accessors follow the field
 * names literally, so fields already named getUserId and setUserId get accessors such as
 * getGetUserId and setSetUserId. Getters return the stored references unchanged.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

/**
 * With no constructor declared, the implicit one leaves code at 0 and data and msg at null.
 */
public class TotalDsBean {

    private int code;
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
     * Inside this class, the simple name ChartsDTO means the nested class declared below, not
     * TotalChartsBean.DataDTO.ChartsDTO, so code handling both must qualify at least one of them.
     */
    public static class DataDTO {
        private List<ChartsDTO> charts;
        /**
         * Typed with the MyDTO nested in TotalChartsBean, so the object held here is Serializable
         * even though this class is not.
         */
        private TotalChartsBean.DataDTO.MyDTO my;

        public List<ChartsDTO> getCharts() {
            return charts;
        }

        /**
         * Returns the stored MyDTO reference, which is null while the field is unassigned.
         */
        public TotalChartsBean.DataDTO.MyDTO getMy() {
            return my;
        }

        public void setCharts(List<ChartsDTO> charts) {
            this.charts = charts;
        }

        /**
         * One entry of the charts list. Most of its fields are Object, so values read through
         * those getters need a runtime type check before use.
         */
        public static class ChartsDTO {
            private String channel;//渠道id
            /**
             * Primitive int, so it reads 0 both when unset and when set to 0; totalPrice, by
             * contrast, is a nullable Integer.
             */
            private int charms;
            private String charmsimage;
            private Object commentSext;
            private Object commentStar;
            private Object commentText;
            private Object createTime;
            private Object endTime;
            /**
             * A String, while its neighbour getUserName is Object. The field name is used as is,
             * so its accessors are getGetUserId and setGetUserId.
             */
            private String getUserId;
            private Object getUserName;
            private String grade;
            private int grades;
            private String gradesimage;
            private String handImage;
            /**
             * Object here, while TotalChartsBean's ChartsDTO keeps id as a String.
             */
            private Object id;
            private String images;
            private Object num;
            private Object orderNum;
            private Object params;
            private Object reply;
            /**
             * A field, not a method, despite its name; its getter is getSetUserId and its setter
             * is setSetUserId.
             */
            private Object setUserId;
            private Object setUserName;
            private Object skillId;
            private Object skillName;
            private Object state;
            /**
             * An Integer that may be null: summing entries with int total += c.getTotalPrice()
             * throws NullPointerException at the first entry whose totalPrice was never set.
             */
            private Integer totalPrice;
            private Object typeId;
            private Object updateTime;
            private String userName;

            public String getChannel() {
                return channel;
            }

            public int getCharms() {
                return charms;
            }

            public String getCharmsimage() {
                return charmsimage;
            }

            public Object getCommentSext() {
                return commentSext;
            }

            public Object getCommentStar() {
                return commentStar;
            }

            public Object getCommentText() {
                return commentText;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            /**
             * The doubled prefix comes from the field name getUserId; this method only returns
             * that field.
             */
            public String getGetUserId() {
                return getUserId;
            }

            public Object getGetUserName() {
                return getUserName;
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

            public Object getId() {
                return id;
            }

            public String getImages() {
                return images;
            }

            public Object getNum() {
                return num;
            }

            public Object getOrderNum() {
                return orderNum;
            }

            public Object getParams() {
                return params;
            }

            public Object getReply() {
                return reply;
            }

            /**
             * Despite its name, a getter: it reads the field setUserId and changes nothing.
             */
            public Object getSetUserId() {
                return setUserId;
            }

            public Object getSetUserName() {
                return setUserName;
            }

            public Object getSkillId() {
                return skillId;
            }

            public Object getSkillName() {
                return skillName;
            }

            public Object getState() {
                return state;
            }

            public Integer getTotalPrice() {
                return totalPrice;
            }

            public Object getTypeId() {
                return typeId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public String getUserName() {
                return userName;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCharms(int charms) {
                this.charms = charms;
            }

            public void setCharmsimage(String charmsimage) {
                this.charmsimage = charmsimage;
            }

            public void setCommentSext(Object commentSext) {
                this.commentSext = commentSext;
            }

            public void setCommentStar(Object commentStar) {
                this.commentStar = commentStar;
            }

            public void setCommentText(Object commentText) {
                this.commentText = commentText;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            /**
             * Writes the field getUserId; any String, including null, is stored.
             */
            public void setGetUserId(String getUserId) {
                this.getUserId = getUserId;
            }

            public void setGetUserName(Object getUserName) {
                this.getUserName = getUserName;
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

            public void setId(Object id) {
                this.id = id;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setNum(Object num) {
                this.num = num;
            }

            public void setOrderNum(Object orderNum) {
                this.orderNum = orderNum;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setReply(Object reply) {
                this.reply = reply;
            }

            /**
             * Writes the field setUserId, taking any Object.
             */
            public void setSetUserId(Object setUserId) {
                this.setUserId = setUserId;
            }

            public void setSetUserName(Object setUserName) {
                this.setUserName = setUserName;
            }

            public void setSkillId(Object skillId) {
                this.skillId = skillId;
            }

            public void setSkillName(Object skillName) {
                this.skillName = skillName;
            }

            public void setState(Object state) {
                this.state = state;
            }

            /**
             * Accepts null, which getTotalPrice then returns.
             */
            public void setTotalPrice(Integer totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setTypeId(Object typeId) {
                this.typeId = typeId;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Writes userName, which is separate from the Object-typed fields getUserName and
             * setUserName.
             */
            public void setUserName(String userName) {
                this.userName = userName;
            }
        }


    }
}
