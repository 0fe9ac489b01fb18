/*
 * Extends BaseUserInfoBean with its own DataBean, a large flat record of user fields: identity
 * strings, balances, counters, profit figures, image strings and boolean flags. UserInfoBean
 * overrides getData so callers get this subclass's DataBean. DataBean overrides the charm and
 * wealth image accessors of its base, so code written against BaseUserInfoBean.DataBean reads and
 * writes the fields declared here through dynamic dispatch. Every other member simply stores or
 * returns one field unchanged; nothing validates, converts or derives a value.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

public class UserInfoBean extends BaseUserInfoBean {
    /**
     * Null until setData is called, so getData on an unfilled bean returns null and callers must
     * check before reading profile fields.
     */
    private DataBean data;

    /**
     * Accepts only this subclass's DataBean, so a plain BaseUserInfoBean.DataBean cannot be stored
     * here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public DataBean getData() {
        return data;
    }

    /**
     * Static nested subclass of the base DataBean, so an instance can be created without an
     * enclosing UserInfoBean and passed wherever the base DataBean type is expected.
     */
    public static class DataBean extends BaseUserInfoBean.DataBean {

        /**
         * Backs the overridden getCharmImage and setCharmImage, so base-typed code that sets the
         * charm image writes this field.
         */
        private String charmImage;
        private int grade;
        private String gradeName;
        /**
         * A String, separate from the boolean isAnchor field; each has its own setAnchor overload,
         * chosen by argument type.
         */
        private String anchor;
        /**
         * An int, unlike the String-typed loginState, teenState, orderState and wheatState, so
         * code comparing these states needs an int test here and a string comparison there.
         */
        private int state;
        private int integral;
        private String channel;
        /**
         * Profit figures here and in monthProfit, upMonthProfit, dayProfit and commissionProfit
         * are Strings stored without parsing, so a caller adding them must parse them first, for
         * example "12.50" to a number.
         */
        private String weekProfit;
        private int dynamicCount;
        private String name;
        private String code;
        private String createTime;
        /**
         * Boolean fields prefixed with "is" have accessors without the prefix in the setter name,
         * for example isOnline() and setOnline(boolean), following the bean convention for boolean
         * properties.
         */
        private boolean isOnline;
        private int age;
        private String typeId;
        /**
         * spendCoins and spendDiamonds are Strings, while the matching balances coins and diamonds
         * are longs, so comparing a spend with a balance needs a parse step.
         */
        private String spendCoins;
        private String nobleEndTime;
        private String personalSignature;
        private String teenPassword;
        private String wheatState;
        private int visitorCount;
        private String wealthImage;
        private String songImage;
        private String starSign;
        private int voicePrice;
        private String model;
        private String userId;
        private String userGrade;
        private String loginTime;
        private boolean isDisturb;
        private boolean isKyc;
        private int visitorNotCount;
        private String qqId;
        private String monthProfit;
        private String hostImage;
        private boolean isSecretary;
        private String upMonthProfit;
        /**
         * A long holds values past the int limit of 2,147,483,647, for example 3,000,000,000,
         * which an int field would overflow to a negative number.
         */
        private long coins;
        private String medalImage;
        private String params;
        private String gradeImage;
        private String dayProfit;
        private String bankCard;
        private String commissionProfit;
        /**
         * commission is a long, while notCommission is an int, so copying commission into
         * notCommission would need a narrowing cast that can lose high bits.
         */
        private long commission;
        private int medalTotal;
        private boolean isAnonymous;
        private String bank;
        private String loginIp;
        private String nobleGrade;
        private int friendCount;
        private String sex;
        private String orderState;
        private String puserName;
        private boolean isAnchor;
        private String appleId;
        private String content;
        private String idCard;
        private String phone;
        private int viceId;
        private String chargeRecord;
        private String aliPay;
        private long diamonds;
        private boolean isOfficialState;
        private String teenState;
        private String unionid;
        /**
         * The wildcard type lets any list be stored, but its elements can only be read as Object,
         * so callers must cast each element to the type they expect.
         */
        private List<?> list;
        private int fansCount;
        private String loginState;
        private String spendDiamonds;
        private int vipMake;
        private int notCommission;
        private int videoPrice;
        private int friendNum;
        private int followCount;
        private int tid;
        private String welCode;

        /**
         * Returns 0 when age was never set, which reads the same as a stored age of 0.
         */
        public int getAge() {
            return age;
        }

        public String getAliPay() {
            return aliPay;
        }

        public String getAnchor() {
            return anchor;
        }

        public String getAppleId() {
            return appleId;
        }

        public String getBank() {
            return bank;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getChannel() {
            return channel;
        }

        public String getChargeRecord() {
            return chargeRecord;
        }

        /**
         * Overrides the base accessor, so code that holds this object as a
         * BaseUserInfoBean.DataBean still reads the charmImage field declared in this class.
         */
        @Override
        public String getCharmImage() {
            return charmImage;
        }

        public String getCode() {
            return code;
        }

        public long getCoins() {
            return coins;
        }

        public long getCommission() {
            return commission;
        }

        public String getCommissionProfit() {
            return commissionProfit;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDayProfit() {
            return dayProfit;
        }

        public long getDiamonds() {
            return diamonds;
        }

        public int getDynamicCount() {
            return dynamicCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getFollowCount() {
            return followCount;
        }

        public int getFriendCount() {
            return friendCount;
        }

        public int getFriendNum() {
            return friendNum;
        }

        public int getGrade() {
            return grade;
        }

        public String getGradeImage() {
            return gradeImage;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getHostImage() {
            return hostImage;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getIntegral() {
            return integral;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean.
         */
        public List<?> getList() {
            return list;
        }

        public String getLoginIp() {
            return loginIp;
        }

        public String getLoginState() {
            return loginState;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public String getMedalImage() {
            return medalImage;
        }

        public int getMedalTotal() {
            return medalTotal;
        }

        public String getModel() {
            return model;
        }

        public String getMonthProfit() {
            return monthProfit;
        }

        public String getName() {
            return name;
        }

        public String getNobleEndTime() {
            return nobleEndTime;
        }

        public String getNobleGrade() {
            return nobleGrade;
        }

        public int getNotCommission() {
            return notCommission;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getParams() {
            return params;
        }

        public String getPersonalSignature() {
            return personalSignature;
        }

        public String getPhone() {
            return phone;
        }

        public String getPuserName() {
            return puserName;
        }

        public String getQqId() {
            return qqId;
        }

        public String getSex() {
            return sex;
        }

        public String getSongImage() {
            return songImage;
        }

        public String getSpendCoins() {
            return spendCoins;
        }

        public String getSpendDiamonds() {
            return spendDiamonds;
        }

        public String getStarSign() {
            return starSign;
        }

        public int getState() {
            return state;
        }

        public String getTeenPassword() {
            return teenPassword;
        }

        public String getTeenState() {
            return teenState;
        }

        public int getTid() {
            return tid;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getUpMonthProfit() {
            return upMonthProfit;
        }

        public String getUserGrade() {
            return userGrade;
        }

        public String getUserId() {
            return userId;
        }

        public int getViceId() {
            return viceId;
        }

        public int getVideoPrice() {
            return videoPrice;
        }

        public int getVipMake() {
            return vipMake;
        }

        public int getVisitorCount() {
            return visitorCount;
        }

        public int getVisitorNotCount() {
            return visitorNotCount;
        }

        public int getVoicePrice() {
            return voicePrice;
        }

        /**
         * Overrides the base accessor, so base-typed callers read the wealthImage field of this
         * class.
         */
        @Override
        public String getWealthImage() {
            return wealthImage;
        }

        public String getWeekProfit() {
            return weekProfit;
        }

        public String getWelCode() {
            return welCode;
        }

        public String getWheatState() {
            return wheatState;
        }

        public boolean isDisturb() {
            return isDisturb;
        }

        public boolean isKyc() {
            return isKyc;
        }

        public boolean isOfficialState() {
            return isOfficialState;
        }

        public boolean isOnline() {
            return isOnline;
        }

        public boolean isSecretary() {
            return isSecretary;
        }

        /**
         * Stores any int, including negative values; no range check is made.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public void setAppleId(String appleId) {
            this.appleId = appleId;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChargeRecord(String chargeRecord) {
            this.chargeRecord = chargeRecord;
        }

        /**
         * Overrides the base setter, so base-typed code that sets the charm image updates the
         * field that getCharmImage here returns.
         */
        @Override
        public void setCharmImage(String charmImage) {
            this.charmImage = charmImage;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Stores the balance unchanged; nothing here prevents a negative value.
         */
        public void setCoins(long coins) {
            this.coins = coins;
        }

        public void setCommission(long commission) {
            this.commission = commission;
        }

        public void setCommissionProfit(String commissionProfit) {
            this.commissionProfit = commissionProfit;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDayProfit(String dayProfit) {
            this.dayProfit = dayProfit;
        }

        public void setDiamonds(long diamonds) {
            this.diamonds = diamonds;
        }

        /**
         * The parameter name differs from the field name, so the assignment needs no this prefix;
         * the same pattern is used by setKyc, setOfficialState, setOnline, setSecretary and the
         * boolean setAnchor.
         */
        public void setDisturb(boolean disturb) {
            isDisturb = disturb;
        }

        public void setDynamicCount(int dynamicCount) {
            this.dynamicCount = dynamicCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setGradeImage(String gradeImage) {
            this.gradeImage = gradeImage;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setHostImage(String hostImage) {
            this.hostImage = hostImage;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setKyc(boolean kyc) {
            isKyc = kyc;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible through getList.
         */
        public void setList(List<?> list) {
            this.list = list;
        }

        public void setLoginIp(String loginIp) {
            this.loginIp = loginIp;
        }

        public void setLoginState(String loginState) {
            this.loginState = loginState;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setMedalImage(String medalImage) {
            this.medalImage = medalImage;
        }

        public void setMedalTotal(int medalTotal) {
            this.medalTotal = medalTotal;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setMonthProfit(String monthProfit) {
            this.monthProfit = monthProfit;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNobleEndTime(String nobleEndTime) {
            this.nobleEndTime = nobleEndTime;
        }

        public void setNobleGrade(String nobleGrade) {
            this.nobleGrade = nobleGrade;
        }

        public void setNotCommission(int notCommission) {
            this.notCommission = notCommission;
        }

        public void setOfficialState(boolean officialState) {
            isOfficialState = officialState;
        }

        public void setOnline(boolean online) {
            isOnline = online;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPersonalSignature(String personalSignature) {
            this.personalSignature = personalSignature;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPuserName(String puserName) {
            this.puserName = puserName;
        }

        public void setQqId(String qqId) {
            this.qqId = qqId;
        }

        public void setSecretary(boolean secretary) {
            isSecretary = secretary;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSongImage(String songImage) {
            this.songImage = songImage;
        }

        public void setSpendCoins(String spendCoins) {
            this.spendCoins = spendCoins;
        }

        public void setSpendDiamonds(String spendDiamonds) {
            this.spendDiamonds = spendDiamonds;
        }

        public void setStarSign(String starSign) {
            this.starSign = starSign;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTeenPassword(String teenPassword) {
            this.teenPassword = teenPassword;
        }

        public void setTeenState(String teenState) {
            this.teenState = teenState;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setUpMonthProfit(String upMonthProfit) {
            this.upMonthProfit = upMonthProfit;
        }

        public void setUserGrade(String userGrade) {
            this.userGrade = userGrade;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setViceId(int viceId) {
            this.viceId = viceId;
        }

        public void setVideoPrice(int videoPrice) {
            this.videoPrice = videoPrice;
        }

        public void setVipMake(int vipMake) {
            this.vipMake = vipMake;
        }

        public void setVisitorCount(int visitorCount) {
            this.visitorCount = visitorCount;
        }

        public void setVisitorNotCount(int visitorNotCount) {
            this.visitorNotCount = visitorNotCount;
        }

        public void setVoicePrice(int voicePrice) {
            this.voicePrice = voicePrice;
        }

        /**
         * Overrides the base setter, so a wealth image set through the base type lands in this
         * class's field.
         */
        @Override
        public void setWealthImage(String wealthImage) {
            this.wealthImage = wealthImage;
        }

        public void setWeekProfit(String weekProfit) {
            this.weekProfit = weekProfit;
        }

        public void setWelCode(String welCode) {
            this.welCode = welCode;
        }

        public void setWheatState(String wheatState) {
            this.wheatState = wheatState;
        }

        /**
         * Reads the boolean isAnchor field, not the String anchor returned by getAnchor; the two
         * are never kept in step.
         */
        public boolean isAnchor() {
            return isAnchor;
        }

        /**
         * Overloads setAnchor(String). Java picks the overload from the argument type:
         * setAnchor(true) writes isAnchor and setAnchor("1") writes anchor. setAnchor(null)
         * resolves to the String version and clears anchor, because a primitive boolean cannot
         * take null.
         */
        public void setAnchor(boolean anchor) {
            isAnchor = anchor;
        }

        public boolean isAnonymous() {
            return isAnonymous;
        }

        /**
         * Uses this explicitly although the names already differ, with the same effect as the
         * other boolean setters.
         */
        public void setAnonymous(boolean anonymous) {
            this.isAnonymous = anonymous;
        }

    }
}
