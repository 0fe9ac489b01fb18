/*
 * Holds a response-style envelope made of an int status code, a message string and one nested
 * DataDTO record. Plain getters and setters store and return these values without checks,
 * conversion or copying. DataDTO is a static nested class, so it can be created and serialized on
 * its own without an InComeBean around it. Both types implement Serializable, so serializing an
 * envelope also writes its DataDTO and every non-null value held in its Object-typed fields. No
 * call order is required; any field that is never set stays at the Java default of null, 0 or 0.0.
 */
package com.lorronor.api_utils.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and bytes written under the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class InComeBean implements Serializable {

    /**
     * The status code is a primitive int, so an envelope whose code was never set reads as 0,
     * which cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * This stays null until setData is called, so callers chaining getData().getX() must check for
     * null first or get a NullPointerException.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored reference itself, so calling setters on the result changes the DataDTO
     * held by this envelope.
     */
    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the passed object rather than a copy, so later changes made through the caller's
     * reference show up here; passing null clears the payload.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Being static, instances hold no hidden reference to an enclosing InComeBean and serialize
     * only their own fields. Its fields are primitives that default to 0 or 0.0, Strings that
     * default to null, and Object fields that accept a value of any type.
     */
    public static class DataDTO implements Serializable {

        private String id;
        private String name;
        /**
         * This is a String, unlike the int code of the enclosing envelope, so comparing the two
         * needs parsing or String.valueOf.
         */
        private String code;
        /**
         * coins is a double while diamonds is an int. Fractional amounts survive only in coins; a
         * value like 2.5 has to be cast to store it in diamonds, where it truncates to 2.
         */
        private double coins;
        private int diamonds;
        /**
         * Declared as Object, so any value can be stored here and readers need an instanceof check
         * before casting. A non-Serializable value in this or any other Object field makes
         * serializing the enclosing object throw NotSerializableException.
         */
        private Object bank;
        private Object wealth;
        private Object charm;
        private String idCard;
        private Object typeId;
        /**
         * upMonthProfit and dayProfit are int while monthProfit and weekProfit are double. Copying
         * a double profit into one of the int fields needs a cast that drops the fraction, so 12.9
         * becomes 12.
         */
        private int upMonthProfit;
        /**
         * Stored as binary floating point, so a sum such as 0.1 + 0.2 produces
         * 0.30000000000000004, not 0.3; round before comparing or displaying.
         */
        private double monthProfit;
        private double weekProfit;
        private int dayProfit;
        private Object fansCount;
        private Object welCode;
        private Object wheatState;
        /**
         * Kept as raw text with no parsing here, so no format is enforced. Sorting by String
         * comparison matches time order only if every value uses the same fixed-width layout.
         */
        private String createTime;
        private String userName;
        private String state;
        private Object channel;
        private int viceId;
        private double commission;
        private int integral;
        private Object voice;
        private String sex;
        /**
         * Nothing ties this to the String sex field. Setting one never updates the other, so the
         * two can disagree.
         */
        private int sexNum;
        private Object loginState;
        private Object hostImage;
        private String phone;
        private int grade;
        private Object spendDiamonds;
        private Object charmImage;
        private Object wealthImage;
        private Object content;
        /**
         * Typed Object, not a collection, so code that iterates it must first check and cast to
         * whatever concrete type was actually stored.
         */
        private Object list;
        private Object model;
        private Object params;
        private String orderState;
        private Object commissionProfit;
        private Object puserName;
        private Object birthday;
        private Object bankCard;
        private int friendNum;
        private Object appleId;
        private String loginIp;
        private String loginTime;
        private Object newHandImage;
        private Object visitorCount;
        private Object unionid;
        private Object voiceTime;
        private Object qqId;
        /**
         * A double like commission, but the two are separate fields and nothing in this class
         * keeps any sum or relation between them.
         */
        private double notCommission;
        private String handImage;
        private String handImageState;
        private int voiceState;
        private Object chargeRecord;
        private String teenState;
        private Object teenPassword;
        private Object aliPay;
        private Object spendCoins;
        private Object gradeImage;
        private Object songImage;
        private Object followCount;
        private Object friendCount;
        private Object region;
        private String nobleEndTime;
        private Object nobleGrade;
        private int tid;

        /**
         * Each getter below returns its field exactly as stored, with no defaulting. String and
         * Object getters can return null, and primitive getters return 0 or 0.0 when the matching
         * setter was never called.
         */
        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public double getCoins() {
            return coins;
        }

        public int getDiamonds() {
            return diamonds;
        }

        /**
         * Returns Object, and the stored type depends on whatever the setter last received, so
         * cast only after an instanceof check.
         */
        public Object getBank() {
            return bank;
        }

        public Object getWealth() {
            return wealth;
        }

        public Object getCharm() {
            return charm;
        }

        public String getIdCard() {
            return idCard;
        }

        public Object getTypeId() {
            return typeId;
        }

        public int getUpMonthProfit() {
            return upMonthProfit;
        }

        public double getMonthProfit() {
            return monthProfit;
        }

        public double getWeekProfit() {
            return weekProfit;
        }

        public int getDayProfit() {
            return dayProfit;
        }

        public Object getFansCount() {
            return fansCount;
        }

        public Object getWelCode() {
            return welCode;
        }

        public Object getWheatState() {
            return wheatState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getState() {
            return state;
        }

        public Object getChannel() {
            return channel;
        }

        public int getViceId() {
            return viceId;
        }

        public double getCommission() {
            return commission;
        }

        public int getIntegral() {
            return integral;
        }

        public Object getVoice() {
            return voice;
        }

        public String getSex() {
            return sex;
        }

        public int getSexNum() {
            return sexNum;
        }

        public Object getLoginState() {
            return loginState;
        }

        public Object getHostImage() {
            return hostImage;
        }

        public String getPhone() {
            return phone;
        }

        public int getGrade() {
            return grade;
        }

        public Object getSpendDiamonds() {
            return spendDiamonds;
        }

        public Object getCharmImage() {
            return charmImage;
        }

        public Object getWealthImage() {
            return wealthImage;
        }

        public Object getContent() {
            return content;
        }

        public Object getList() {
            return list;
        }

        public Object getModel() {
            return model;
        }

        public Object getParams() {
            return params;
        }

        public String getOrderState() {
            return orderState;
        }

        public Object getCommissionProfit() {
            return commissionProfit;
        }

        /**
         * Under JavaBean naming, this getter exposes a property called puserName; renaming the
         * method changes the property name that introspection-based tools see.
         */
        public Object getPuserName() {
            return puserName;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getBankCard() {
            return bankCard;
        }

        public int getFriendNum() {
            return friendNum;
        }

        public Object getAppleId() {
            return appleId;
        }

        public String getLoginIp() {
            return loginIp;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public Object getNewHandImage() {
            return newHandImage;
        }

        public Object getVisitorCount() {
            return visitorCount;
        }

        public Object getUnionid() {
            return unionid;
        }

        public Object getVoiceTime() {
            return voiceTime;
        }

        public Object getQqId() {
            return qqId;
        }

        public double getNotCommission() {
            return notCommission;
        }

        public String getHandImage() {
            return handImage;
        }

        public String getHandImageState() {
            return handImageState;
        }

        public int getVoiceState() {
            return voiceState;
        }

        public Object getChargeRecord() {
            return chargeRecord;
        }

        public String getTeenState() {
            return teenState;
        }

        public Object getTeenPassword() {
            return teenPassword;
        }

        public Object getAliPay() {
            return aliPay;
        }

        public Object getSpendCoins() {
            return spendCoins;
        }

        public Object getGradeImage() {
            return gradeImage;
        }

        public Object getSongImage() {
            return songImage;
        }

        public Object getFollowCount() {
            return followCount;
        }

        public Object getFriendCount() {
            return friendCount;
        }

        public Object getRegion() {
            return region;
        }

        public String getNobleEndTime() {
            return nobleEndTime;
        }

        public Object getNobleGrade() {
            return nobleGrade;
        }

        public int getTid() {
            return tid;
        }

        /**
         * The setters below assign their argument directly, with no validation, trimming or range
         * checks. Negative numbers, empty strings and null are all accepted as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCoins(double coins) {
            this.coins = coins;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        /**
         * Any object is accepted here, including non-Serializable ones, which fail only later,
         * when the enclosing bean is serialized.
         */
        public void setBank(Object bank) {
            this.bank = bank;
        }

        public void setWealth(Object wealth) {
            this.wealth = wealth;
        }

        public void setCharm(Object charm) {
            this.charm = charm;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setTypeId(Object typeId) {
            this.typeId = typeId;
        }

        public void setUpMonthProfit(int upMonthProfit) {
            this.upMonthProfit = upMonthProfit;
        }

        public void setMonthProfit(double monthProfit) {
            this.monthProfit = monthProfit;
        }

        public void setWeekProfit(double weekProfit) {
            this.weekProfit = weekProfit;
        }

        /**
         * Takes an int, so a caller holding a double profit must cast, which truncates toward
         * zero: -3.7 becomes -3.
         */
        public void setDayProfit(int dayProfit) {
            this.dayProfit = dayProfit;
        }

        public void setFansCount(Object fansCount) {
            this.fansCount = fansCount;
        }

        public void setWelCode(Object welCode) {
            this.welCode = welCode;
        }

        public void setWheatState(Object wheatState) {
            this.wheatState = wheatState;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

        public void setViceId(int viceId) {
            this.viceId = viceId;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setVoice(Object voice) {
            this.voice = voice;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSexNum(int sexNum) {
            this.sexNum = sexNum;
        }

        public void setLoginState(Object loginState) {
            this.loginState = loginState;
        }

        public void setHostImage(Object hostImage) {
            this.hostImage = hostImage;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setSpendDiamonds(Object spendDiamonds) {
            this.spendDiamonds = spendDiamonds;
        }

        public void setCharmImage(Object charmImage) {
            this.charmImage = charmImage;
        }

        public void setWealthImage(Object wealthImage) {
            this.wealthImage = wealthImage;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public void setModel(Object model) {
            this.model = model;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setCommissionProfit(Object commissionProfit) {
            this.commissionProfit = commissionProfit;
        }

        public void setPuserName(Object puserName) {
            this.puserName = puserName;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setBankCard(Object bankCard) {
            this.bankCard = bankCard;
        }

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public void setAppleId(Object appleId) {
            this.appleId = appleId;
        }

        public void setLoginIp(String loginIp) {
            this.loginIp = loginIp;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setNewHandImage(Object newHandImage) {
            this.newHandImage = newHandImage;
        }

        public void setVisitorCount(Object visitorCount) {
            this.visitorCount = visitorCount;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        public void setVoiceTime(Object voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setQqId(Object qqId) {
            this.qqId = qqId;
        }

        public void setNotCommission(double notCommission) {
            this.notCommission = notCommission;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public void setHandImageState(String handImageState) {
            this.handImageState = handImageState;
        }

        public void setVoiceState(int voiceState) {
            this.voiceState = voiceState;
        }

        public void setChargeRecord(Object chargeRecord) {
            this.chargeRecord = chargeRecord;
        }

        public void setTeenState(String teenState) {
            this.teenState = teenState;
        }

        public void setTeenPassword(Object teenPassword) {
            this.teenPassword = teenPassword;
        }

        public void setAliPay(Object aliPay) {
            this.aliPay = aliPay;
        }

        public void setSpendCoins(Object spendCoins) {
            this.spendCoins = spendCoins;
        }

        public void setGradeImage(Object gradeImage) {
            this.gradeImage = gradeImage;
        }

        public void setSongImage(Object songImage) {
            this.songImage = songImage;
        }

        public void setFollowCount(Object followCount) {
            this.followCount = followCount;
        }

        public void setFriendCount(Object friendCount) {
            this.friendCount = friendCount;
        }

        public void setRegion(Object region) {
            this.region = region;
        }

        public void setNobleEndTime(String nobleEndTime) {
            this.nobleEndTime = nobleEndTime;
        }

        public void setNobleGrade(Object nobleGrade) {
            this.nobleGrade = nobleGrade;
        }

        /**
         * The class defines no equals, hashCode or toString. Two DataDTO objects with identical
         * field values therefore still compare unequal with equals, and each prints as its class
         * name followed by a hash.
         */
        public void setTid(int tid) {
            this.tid = tid;
        }
    }
}
