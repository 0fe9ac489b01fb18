/*
 * Models a list-style response: a status code and message, a total count, and a list of rows,
 * where each row carries member and group details plus a nested user record. Data moves in only
 * through setters and out only through getters. No method validates, converts or copies, so any
 * list or nested object handed in is the very instance later returned. All three classes implement
 * Serializable. The whole tree can pass through Java serialization only if the runtime values in
 * the list and in every Object-typed field are serializable too; otherwise writing fails with
 * NotSerializableException.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java computes one from the
 * class structure. Adding, removing or retyping a member changes it, and bytes written before the
 * change then fail to read back with InvalidClassException.
 */
public class GuildUserBean implements Serializable {

    /**
     * Stored independently of rows, and nothing ties it to rows.size(). A response with total 57
     * and ten rows is kept as is, so a caller deciding whether more rows exist must compare the
     * two itself.
     */
    private int total;
    /**
     * Being a primitive int it reads 0 when never set, so a caller cannot tell an absent code from
     * an explicit 0.
     */
    private int code;
    /**
     * Null until set, so callers showing it must handle that case.
     */
    private String msg;
    /**
     * Null until setRows is called; iterating getRows() without a null check throws
     * NullPointerException.
     */
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Hands back the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this object.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the caller's list reference as given, including null; later changes the caller makes
     * to that list show up through getRows.
     */
    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Declared static, so it can be instantiated on its own without an enclosing GuildUserBean and
     * keeps no hidden reference to one.
     */
    public static class RowsDTO implements Serializable {

        /**
         * Identifiers are kept as text, so comparisons need equals, since == on String compares
         * references.
         */
        private String id;
        /**
         * A String here, whereas InOutBean.DataDTO.ListDTO keeps state as an int and
         * IntegralRecordBean.RowsDTO as an Object, so the same-named value cannot be compared
         * across these beans without converting.
         */
        private String state;
        /**
         * Kept as unparsed text, so sorting or date arithmetic needs parsing first. String order
         * matches time order only if every value uses the same fixed-width format.
         */
        private String createTime;
        private String userId;
        private String userName;
        private String guildName;
        private String phone;
        /**
         * A binary double, so decimal amounts such as 0.1 are not held exactly and sums across
         * rows can drift slightly; round or format before display or equality checks. Reads 0.0
         * when never set.
         */
        private double flowingWater;
        /**
         * Text, while sum beside it is an int. Arithmetic on it requires Integer.parseInt or
         * similar, which throws NumberFormatException on non-numeric content or null.
         */
        private String worksNum;
        private int sum;
        /**
         * Like flowingWater, a double defaulting to 0.0, so a row where it was never set looks the
         * same as one set to zero; profit behaves the same way.
         */
        private double branch;
        private String handImage;
        private double profit;
        /**
         * Untyped, so whatever value is stored comes back as Object. Callers need an instanceof
         * check before casting, since a mismatched cast throws ClassCastException; familyName and
         * familyId below work the same way.
         */
        private Object guild;
        private Object familyName;
        /**
         * Text here, while the guild field above is untyped; the two are set separately and
         * nothing keeps them consistent.
         */
        private String guildId;
        private Object familyId;
        private String power;
        /**
         * A String here but an int in the nested UserDTO, so matching a row to its user needs a
         * conversion, for example String.valueOf(getUser().getTid()).equals(getTid()).
         */
        private String tid;
        private String briefIntroduction;
        /**
         * Null until setUser is called, so chaining getUser().getUserName() throws
         * NullPointerException on a row without a user. The row's own userId, userName, phone and
         * handImage are separate fields from the same-named ones inside user, and nothing
         * synchronizes them.
         */
        private UserDTO user;

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getGuildName() {
            return guildName;
        }

        public String getPhone() {
            return phone;
        }

        public double getFlowingWater() {
            return flowingWater;
        }

        public String getWorksNum() {
            return worksNum;
        }

        public int getSum() {
            return sum;
        }

        public double getBranch() {
            return branch;
        }

        public String getHandImage() {
            return handImage;
        }

        public double getProfit() {
            return profit;
        }

        public Object getGuild() {
            return guild;
        }

        public Object getFamilyName() {
            return familyName;
        }

        public String getGuildId() {
            return guildId;
        }

        public Object getFamilyId() {
            return familyId;
        }

        public String getPower() {
            return power;
        }

        public String getTid() {
            return tid;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        /**
         * Returns the stored UserDTO instance, so setters called on the result change this row's
         * user directly.
         */
        public UserDTO getUser() {
            return user;
        }


        /**
         * Each setter overwrites only its own field, with no checking, trimming or conversion, so
         * an empty string or null is stored just as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setGuildName(String guildName) {
            this.guildName = guildName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setFlowingWater(double flowingWater) {
            this.flowingWater = flowingWater;
        }

        public void setWorksNum(String worksNum) {
            this.worksNum = worksNum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setBranch(double branch) {
            this.branch = branch;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setGuild(Object guild) {
            this.guild = guild;
        }

        public void setFamilyName(Object familyName) {
            this.familyName = familyName;
        }

        public void setGuildId(String guildId) {
            this.guildId = guildId;
        }

        public void setFamilyId(Object familyId) {
            this.familyId = familyId;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setBriefIntroduction(String briefIntroduction) {
            this.briefIntroduction = briefIntroduction;
        }

        /**
         * Stores the reference as given; if one UserDTO is shared between several rows, a change
         * made through one row is visible in all of them.
         */
        public void setUser(UserDTO user) {
            this.user = user;
        }


        /**
         * Also static and Serializable. Fields typed Object accept any value and come back uncast,
         * while the String, int and double fields have a fixed type with null or zero as their
         * unset value.
         */
        public static class UserDTO implements Serializable {

            /**
             * An int here, unlike the String tid of the enclosing RowsDTO; 0 when never set.
             */
            private int tid;
            private String userName;
            private String id;
            private String phone;
            /**
             * Text, and unrelated to the int code of GuildUserBean despite the shared name.
             */
            private String code;
            private Object region;
            /**
             * Stored separately from sexNum, so setting one leaves the other unchanged and a
             * caller relying on both must set both.
             */
            private String sex;
            private Object qqId;
            private Object wealth;
            private Object charm;
            /**
             * handImage, newHandImage and handImageState are three independent fields of types
             * String, Object and String; updating one does not touch the others.
             */
            private String handImage;
            /**
             * Despite its name this is a plain Object, not a java.util.List, so iterating it
             * requires checking its runtime type first.
             */
            private Object list;
            private String state;
            private Object birthday;
            private Object newHandImage;
            private Object content;
            private Object wealthImage;
            private Object charmImage;
            private Object gradeImage;
            private Object hostImage;
            private Object songImage;
            private Object params;
            private String channel;
            private Object model;
            /**
             * Like loginTime and nobleEndTime, kept as raw text and never parsed by this class.
             */
            private String createTime;
            private String orderState;
            private Object loginState;
            private Object typeId;
            private String loginTime;
            private String loginIp;
            /**
             * An int here, whereas JoinGroupBean.RowsDTO keeps grade as a String.
             */
            private int grade;
            private Object aliPay;
            private Object name;
            private Object idCard;
            private Object bankCard;
            private Object bank;
            /**
             * coins, diamonds, commission, notCommission and integral are doubles, inexact for
             * decimal amounts and 0.0 when unset. spendCoins and spendDiamonds are untyped
             * Objects, so they cannot be combined with these without a type check and conversion.
             */
            private double coins;
            private double diamonds;
            private double commission;
            private Object spendCoins;
            private Object spendDiamonds;
            private Object chargeRecord;
            /**
             * An int counter, separate from the untyped friendCount field; nothing keeps the two
             * in agreement.
             */
            private int friendNum;
            private Object commissionProfit;
            private double notCommission;
            private double integral;
            /**
             * The profit fields are untyped, so a caller expecting numbers must check for Number
             * before calling doubleValue().
             */
            private Object dayProfit;
            private Object weekProfit;
            private Object monthProfit;
            private Object upMonthProfit;
            /**
             * No field here is marked transient, so Java serialization writes every one of them,
             * including phone, loginIp, idCard, bankCard and teenPassword, into the serialized
             * form.
             */
            private Object teenPassword;
            private String teenState;
            private Object wheatState;
            private Object unionid;
            private Object appleId;
            private Object welCode;
            private int viceId;
            private Object friendCount;
            private Object followCount;
            private Object fansCount;
            private Object visitorCount;
            private String handImageState;
            private Object puserName;
            private Object nobleGrade;
            private String nobleEndTime;
            private int sexNum;
            private Object voice;
            /**
             * An int flag kept apart from the untyped voice and voiceTime fields; 0 when never
             * set.
             */
            private int voiceState;
            private Object voiceTime;

            public String getUserName() {
                return userName;
            }

            public String getPhone() {
                return phone;
            }

            public String getId() {
                return id;
            }

            public int getTid() {
                return tid;
            }

            public String getChannel() {
                return channel;
            }

            public String getState() {
                return state;
            }

            public Object getVoice() {
                return voice;
            }

            public String getCode() {
                return code;
            }

            public int getVoiceState() {
                return voiceState;
            }

            public Object getRegion() {
                return region;
            }

            public String getSex() {
                return sex;
            }

            public Object getQqId() {
                return qqId;
            }

            public Object getWealth() {
                return wealth;
            }

            public Object getCharm() {
                return charm;
            }

            public String getHandImage() {
                return handImage;
            }

            public Object getList() {
                return list;
            }


            public Object getBirthday() {
                return birthday;
            }

            public Object getNewHandImage() {
                return newHandImage;
            }

            public Object getContent() {
                return content;
            }

            public Object getWealthImage() {
                return wealthImage;
            }

            public Object getCharmImage() {
                return charmImage;
            }


            public Object getGradeImage() {
                return gradeImage;
            }

            public Object getHostImage() {
                return hostImage;
            }

            public Object getSongImage() {
                return songImage;
            }

            public Object getParams() {
                return params;
            }


            public Object getModel() {
                return model;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getOrderState() {
                return orderState;
            }

            public Object getLoginState() {
                return loginState;
            }

            public Object getTypeId() {
                return typeId;
            }

            public String getLoginTime() {
                return loginTime;
            }

            public String getLoginIp() {
                return loginIp;
            }

            public int getGrade() {
                return grade;
            }

            public Object getAliPay() {
                return aliPay;
            }

            public Object getName() {
                return name;
            }

            public Object getIdCard() {
                return idCard;
            }

            public Object getBankCard() {
                return bankCard;
            }

            public Object getBank() {
                return bank;
            }

            public double getCoins() {
                return coins;
            }

            public double getDiamonds() {
                return diamonds;
            }

            public double getCommission() {
                return commission;
            }

            public Object getSpendCoins() {
                return spendCoins;
            }

            public Object getSpendDiamonds() {
                return spendDiamonds;
            }

            public Object getChargeRecord() {
                return chargeRecord;
            }

            public int getFriendNum() {
                return friendNum;
            }

            public Object getCommissionProfit() {
                return commissionProfit;
            }

            public double getNotCommission() {
                return notCommission;
            }

            public double getIntegral() {
                return integral;
            }

            public Object getDayProfit() {
                return dayProfit;
            }

            public Object getWeekProfit() {
                return weekProfit;
            }

            public Object getMonthProfit() {
                return monthProfit;
            }

            public Object getUpMonthProfit() {
                return upMonthProfit;
            }

            public Object getTeenPassword() {
                return teenPassword;
            }

            public String getTeenState() {
                return teenState;
            }

            public Object getWheatState() {
                return wheatState;
            }

            public Object getUnionid() {
                return unionid;
            }

            public Object getAppleId() {
                return appleId;
            }

            public Object getWelCode() {
                return welCode;
            }

            public int getViceId() {
                return viceId;
            }

            public Object getFriendCount() {
                return friendCount;
            }

            public Object getFollowCount() {
                return followCount;
            }

            public Object getFansCount() {
                return fansCount;
            }

            public Object getVisitorCount() {
                return visitorCount;
            }

            public String getHandImageState() {
                return handImageState;
            }

            public Object getPuserName() {
                return puserName;
            }

            public Object getNobleGrade() {
                return nobleGrade;
            }

            public String getNobleEndTime() {
                return nobleEndTime;
            }

            public int getSexNum() {
                return sexNum;
            }

            public Object getVoiceTime() {
                return voiceTime;
            }



            /**
             * The setters run in a different order from the getters above, but none has side
             * effects on another field, so the order in which a caller invokes them does not
             * matter.
             */
            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setVoice(Object voice) {
                this.voice = voice;
            }

            public void setRegion(Object region) {
                this.region = region;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setQqId(Object qqId) {
                this.qqId = qqId;
            }

            public void setVoiceState(int voiceState) {
                this.voiceState = voiceState;
            }

            public void setWealth(Object wealth) {
                this.wealth = wealth;
            }

            public void setCharm(Object charm) {
                this.charm = charm;
            }

            public void setHandImage(String handImage) {
                this.handImage = handImage;
            }

            /**
             * Accepts any object, so a non-serializable value can be stored here and fail only
             * later, when the bean is serialized.
             */
            public void setList(Object list) {
                this.list = list;
            }


            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public void setNewHandImage(Object newHandImage) {
                this.newHandImage = newHandImage;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public void setWealthImage(Object wealthImage) {
                this.wealthImage = wealthImage;
            }

            public void setCharmImage(Object charmImage) {
                this.charmImage = charmImage;
            }


            public void setGradeImage(Object gradeImage) {
                this.gradeImage = gradeImage;
            }

            public void setHostImage(Object hostImage) {
                this.hostImage = hostImage;
            }

            public void setSongImage(Object songImage) {
                this.songImage = songImage;
            }

            public void setParams(Object params) {
                this.params = params;
            }


            public void setModel(Object model) {
                this.model = model;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public void setLoginState(Object loginState) {
                this.loginState = loginState;
            }

            public void setTypeId(Object typeId) {
                this.typeId = typeId;
            }

            public void setLoginTime(String loginTime) {
                this.loginTime = loginTime;
            }

            public void setLoginIp(String loginIp) {
                this.loginIp = loginIp;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public void setVoiceTime(Object voiceTime) {
                this.voiceTime = voiceTime;
            }

            public void setSexNum(int sexNum) {
                this.sexNum = sexNum;
            }

            public void setNobleEndTime(String nobleEndTime) {
                this.nobleEndTime = nobleEndTime;
            }

            public void setNobleGrade(Object nobleGrade) {
                this.nobleGrade = nobleGrade;
            }

            public void setPuserName(Object puserName) {
                this.puserName = puserName;
            }

            public void setHandImageState(String handImageState) {
                this.handImageState = handImageState;
            }

            public void setVisitorCount(Object visitorCount) {
                this.visitorCount = visitorCount;
            }

            public void setFansCount(Object fansCount) {
                this.fansCount = fansCount;
            }

            public void setFollowCount(Object followCount) {
                this.followCount = followCount;
            }

            public void setFriendCount(Object friendCount) {
                this.friendCount = friendCount;
            }

            public void setViceId(int viceId) {
                this.viceId = viceId;
            }

            public void setWelCode(Object welCode) {
                this.welCode = welCode;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setAppleId(Object appleId) {
                this.appleId = appleId;
            }

            public void setUnionid(Object unionid) {
                this.unionid = unionid;
            }

            public void setWheatState(Object wheatState) {
                this.wheatState = wheatState;
            }

            public void setTeenState(String teenState) {
                this.teenState = teenState;
            }

            public void setTeenPassword(Object teenPassword) {
                this.teenPassword = teenPassword;
            }

            public void setMonthProfit(Object monthProfit) {
                this.monthProfit = monthProfit;
            }

            public void setUpMonthProfit(Object upMonthProfit) {
                this.upMonthProfit = upMonthProfit;
            }

            public void setWeekProfit(Object weekProfit) {
                this.weekProfit = weekProfit;
            }

            public void setDayProfit(Object dayProfit) {
                this.dayProfit = dayProfit;
            }

            public void setIntegral(double integral) {
                this.integral = integral;
            }

            public void setNotCommission(double notCommission) {
                this.notCommission = notCommission;
            }

            public void setCommissionProfit(Object commissionProfit) {
                this.commissionProfit = commissionProfit;
            }

            public void setFriendNum(int friendNum) {
                this.friendNum = friendNum;
            }

            public void setChargeRecord(Object chargeRecord) {
                this.chargeRecord = chargeRecord;
            }

            public void setSpendDiamonds(Object spendDiamonds) {
                this.spendDiamonds = spendDiamonds;
            }

            public void setSpendCoins(Object spendCoins) {
                this.spendCoins = spendCoins;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public void setDiamonds(double diamonds) {
                this.diamonds = diamonds;
            }

            public void setCoins(double coins) {
                this.coins = coins;
            }

            public void setBank(Object bank) {
                this.bank = bank;
            }

            public void setBankCard(Object bankCard) {
                this.bankCard = bankCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public void setAliPay(Object aliPay) {
                this.aliPay = aliPay;
            }
        }


    }

}
