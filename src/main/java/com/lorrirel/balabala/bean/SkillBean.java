/*
 * Carries an int code, a String msg and a DataDTO payload that splits skill entries into two
 * lists, game and recreation. Their element classes, GameDTO and RecreationDTO, use the same field
 * names, but five fields differ in type. endTime and startTime are Object in GameDTO and String in
 * RecreationDTO, while image, orderArea and position are the reverse. Every member is a private
 * field with a getter that returns the stored reference and a setter that overwrites it, with no
 * validation, copying or required call order. Until a setter runs, reference fields read as null
 * and int fields read as 0.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one builds an instance whose code is 0 and
 * whose data and msg are null.
 */
public class SkillBean {
    /**
     * As a primitive int, an instance whose setCode was never called reads 0 and cannot be told
     * apart from one explicitly given 0.
     */
    private int code;
    /**
     * Null until setData runs, so a chain such as getData().getGame() on an unfilled instance
     * throws NullPointerException unless the result of getData is checked first.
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

    /**
     * Keeps the caller's DataDTO reference, so later changes made through that object show up in
     * what getData returns.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Public and static nested, so it can be created on its own with new SkillBean.DataDTO()
     * without an enclosing SkillBean instance.
     */
    public static class DataDTO {
        /**
         * Null and an empty list are different states here: null when setGame was never called or
         * was given null, empty when an empty list was stored. Code that loops over it has to
         * handle both.
         */
        private List<GameDTO> game;
        /**
         * Follows the same null-versus-empty rule as game, and the two lists are independent:
         * nothing ties their sizes or contents together.
         */
        private List<RecreationDTO> recreation;

        public List<GameDTO> getGame() {
            // Returns the stored list itself, not a copy, so adding to it or removing from it
            // changes this DataDTO's state.
            return game;
        }

        public List<RecreationDTO> getRecreation() {
            return recreation;
        }

        /**
         * Replaces the whole list reference, so the list passed in becomes shared with the caller;
         * passing null clears the field.
         */
        public void setGame(List<GameDTO> game) {
            this.game = game;
        }

        public void setRecreation(List<RecreationDTO> recreation) {
            this.recreation = recreation;
        }

        /**
         * One entry of the game list. Five field types differ from RecreationDTO, so values cannot
         * always be copied across unchanged. A String image from here fits RecreationDTO.setImage,
         * but an Object startTime from here needs a type check or conversion before
         * RecreationDTO.setStartTime, which takes only a String.
         */
        public static class GameDTO {
            private String classId;
            private String content;
            private String createTime;
            /**
             * Typed Object, so callers must test its runtime type with instanceof before treating
             * it as text or a number; startTime has the same typing.
             */
            private Object endTime;
            private String id;
            private String image;
            private String levelName;
            /**
             * A primitive int, so an unset value and an explicit 0 read the same through
             * getOnLine.
             */
            private int onLine;
            /**
             * The wildcard leaves the element type unknown. Elements read back as Object and need
             * a cast, and through this reference the compiler allows only null to be added.
             */
            private List<?> order;
            private String orderArea;
            /**
             * Object fields such as params, pmusicUsers and record accept any value and are never
             * inspected by this class; their meaning rests entirely on the code that reads them.
             */
            private Object params;
            private Object pmusicUsers;
            private String position;
            /**
             * Held as text, so arithmetic needs a parse first. For example, new BigDecimal(price)
             * turns a stored "12.50" into 12.50, while a null price throws NullPointerException
             * and a non-numeric one throws NumberFormatException.
             */
            private String price;
            /**
             * problem1 to problem5 are five separate Object slots rather than an array or list, so
             * code that walks all of them has to call each getter by name.
             */
            private Object problem1;
            private Object problem2;
            private Object problem3;
            private Object problem4;
            private Object problem5;
            private Object record;
            /**
             * Primitive int with no range check; negative values are kept as given and an unset
             * value reads 0.
             */
            private int second;
            private Object sex;
            private String skillId;
            private String skillImage;
            private String skillName;
            private Object songSheet;
            private Object startTime;
            /**
             * Plain int that reads 0 when unset; no allowed set of values is enforced here.
             */
            private int state;
            private Object sumOrderCount;
            private Object tid;
            private String updateTime;
            private String userId;
            private String userName;
            private String voice;
            /**
             * Same rule as second: an int with no range check that defaults to 0.
             */
            private int voiceTime;

            public String getClassId() {
                return classId;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getLevelName() {
                return levelName;
            }

            public int getOnLine() {
                return onLine;
            }

            /**
             * Returns the stored list, so a caller that clears it also empties this entry's order;
             * it is null when setOrder was never called.
             */
            public List<?> getOrder() {
                return order;
            }

            public String getOrderArea() {
                return orderArea;
            }

            public Object getParams() {
                return params;
            }

            public Object getPmusicUsers() {
                return pmusicUsers;
            }

            public String getPosition() {
                return position;
            }

            public String getPrice() {
                return price;
            }

            public Object getProblem1() {
                return problem1;
            }

            public Object getProblem2() {
                return problem2;
            }

            public Object getProblem3() {
                return problem3;
            }

            public Object getProblem4() {
                return problem4;
            }

            public Object getProblem5() {
                return problem5;
            }

            public Object getRecord() {
                return record;
            }

            public int getSecond() {
                return second;
            }

            public Object getSex() {
                return sex;
            }

            public String getSkillId() {
                return skillId;
            }

            public String getSkillImage() {
                return skillImage;
            }

            public String getSkillName() {
                return skillName;
            }

            public Object getSongSheet() {
                return songSheet;
            }

            public Object getStartTime() {
                return startTime;
            }

            public int getState() {
                return state;
            }

            public Object getSumOrderCount() {
                return sumOrderCount;
            }

            public Object getTid() {
                return tid;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getVoice() {
                return voice;
            }

            public int getVoiceTime() {
                return voiceTime;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setOnLine(int onLine) {
                this.onLine = onLine;
            }

            /**
             * Accepts a List of any element type, since the unbounded wildcard puts no limit on
             * it, and stores that reference as is.
             */
            public void setOrder(List<?> order) {
                this.order = order;
            }

            public void setOrderArea(String orderArea) {
                this.orderArea = orderArea;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPmusicUsers(Object pmusicUsers) {
                this.pmusicUsers = pmusicUsers;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            /**
             * No format check is done: an empty or non-numeric string is stored unchanged and only
             * fails later, wherever it is parsed.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public void setProblem1(Object problem1) {
                this.problem1 = problem1;
            }

            public void setProblem2(Object problem2) {
                this.problem2 = problem2;
            }

            public void setProblem3(Object problem3) {
                this.problem3 = problem3;
            }

            public void setProblem4(Object problem4) {
                this.problem4 = problem4;
            }

            public void setProblem5(Object problem5) {
                this.problem5 = problem5;
            }

            public void setRecord(Object record) {
                this.record = record;
            }

            public void setSecond(int second) {
                this.second = second;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public void setSkillId(String skillId) {
                this.skillId = skillId;
            }

            public void setSkillImage(String skillImage) {
                this.skillImage = skillImage;
            }

            public void setSkillName(String skillName) {
                this.skillName = skillName;
            }

            public void setSongSheet(Object songSheet) {
                this.songSheet = songSheet;
            }

            /**
             * Takes Object, so a String, a number or null all fit; the RecreationDTO setter of the
             * same name takes only a String.
             */
            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setSumOrderCount(Object sumOrderCount) {
                this.sumOrderCount = sumOrderCount;
            }

            public void setTid(Object tid) {
                this.tid = tid;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            public void setVoiceTime(int voiceTime) {
                this.voiceTime = voiceTime;
            }
        }

        /**
         * One entry of the recreation list. It mirrors GameDTO field for field, except for
         * endTime, startTime, image, orderArea and position, whose types are swapped between
         * String and Object.
         */
        public static class RecreationDTO {
            private String classId;
            private String content;
            private String createTime;
            /**
             * String here, where GameDTO holds endTime as Object. startTime has the same split, so
             * code shared between the two entry types cannot use one typed accessor for these
             * fields.
             */
            private String endTime;
            private String id;
            /**
             * Object here but String in GameDTO; orderArea and position follow the same split.
             */
            private Object image;
            private String levelName;
            private int onLine;
            /**
             * Same wildcard typing as GameDTO.order: elements come back as Object and need casts.
             */
            private List<?> order;
            private Object orderArea;
            private Object params;
            private Object pmusicUsers;
            private Object position;
            /**
             * Text, as in GameDTO, so any numeric use needs a parse that throws on null or
             * non-numeric content.
             */
            private String price;
            private Object problem1;
            private Object problem2;
            private Object problem3;
            private Object problem4;
            private Object problem5;
            private Object record;
            private int second;
            private Object sex;
            private String skillId;
            private String skillImage;
            private String skillName;
            private Object songSheet;
            private String startTime;
            /**
             * Primitive int defaulting to 0, with no range or set of values checked.
             */
            private int state;
            private Object sumOrderCount;
            private Object tid;
            private String updateTime;
            private String userId;
            private String userName;
            private String voice;
            private int voiceTime;

            public String getClassId() {
                return classId;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns Object, so a caller expecting text must check the runtime type before
             * casting to String.
             */
            public Object getImage() {
                return image;
            }

            public String getLevelName() {
                return levelName;
            }

            public int getOnLine() {
                return onLine;
            }

            /**
             * Hands out the stored list, not a copy, so changes made through it change this entry.
             */
            public List<?> getOrder() {
                return order;
            }

            public Object getOrderArea() {
                return orderArea;
            }

            public Object getParams() {
                return params;
            }

            public Object getPmusicUsers() {
                return pmusicUsers;
            }

            public Object getPosition() {
                return position;
            }

            public String getPrice() {
                return price;
            }

            public Object getProblem1() {
                return problem1;
            }

            public Object getProblem2() {
                return problem2;
            }

            public Object getProblem3() {
                return problem3;
            }

            public Object getProblem4() {
                return problem4;
            }

            public Object getProblem5() {
                return problem5;
            }

            public Object getRecord() {
                return record;
            }

            public int getSecond() {
                return second;
            }

            public Object getSex() {
                return sex;
            }

            public String getSkillId() {
                return skillId;
            }

            public String getSkillImage() {
                return skillImage;
            }

            public String getSkillName() {
                return skillName;
            }

            public Object getSongSheet() {
                return songSheet;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getState() {
                return state;
            }

            public Object getSumOrderCount() {
                return sumOrderCount;
            }

            public Object getTid() {
                return tid;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getVoice() {
                return voice;
            }

            public int getVoiceTime() {
                return voiceTime;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Only a String fits here, unlike GameDTO.setEndTime, which takes any Object.
             */
            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Accepts any Object, including a String, so getImage may return values of different
             * runtime types across entries.
             */
            public void setImage(Object image) {
                this.image = image;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setOnLine(int onLine) {
                this.onLine = onLine;
            }

            public void setOrder(List<?> order) {
                this.order = order;
            }

            public void setOrderArea(Object orderArea) {
                this.orderArea = orderArea;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPmusicUsers(Object pmusicUsers) {
                this.pmusicUsers = pmusicUsers;
            }

            public void setPosition(Object position) {
                this.position = position;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProblem1(Object problem1) {
                this.problem1 = problem1;
            }

            public void setProblem2(Object problem2) {
                this.problem2 = problem2;
            }

            public void setProblem3(Object problem3) {
                this.problem3 = problem3;
            }

            public void setProblem4(Object problem4) {
                this.problem4 = problem4;
            }

            public void setProblem5(Object problem5) {
                this.problem5 = problem5;
            }

            public void setRecord(Object record) {
                this.record = record;
            }

            public void setSecond(int second) {
                this.second = second;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public void setSkillId(String skillId) {
                this.skillId = skillId;
            }

            public void setSkillImage(String skillImage) {
                this.skillImage = skillImage;
            }

            public void setSkillName(String skillName) {
                this.skillName = skillName;
            }

            public void setSongSheet(Object songSheet) {
                this.songSheet = songSheet;
            }

            /**
             * Takes only a String, matching the endTime typing of this class.
             */
            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setSumOrderCount(Object sumOrderCount) {
                this.sumOrderCount = sumOrderCount;
            }

            public void setTid(Object tid) {
                this.tid = tid;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            /**
             * Any int, negatives included, is stored unchanged.
             */
            public void setVoiceTime(int voiceTime) {
                this.voiceTime = voiceTime;
            }
        }
    }
}
