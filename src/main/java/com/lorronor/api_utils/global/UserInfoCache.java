/*
 * Holds an int code, a message and a UserInfo payload, together with one process-wide shared
 * object in the static field instance, so code anywhere can read and replace the current user's
 * profile. UserInfo is a flat set of profile, account, balance and status values with one getter
 * and setter per field, and it applies no validation, conversion or defaults beyond Java's 0,
 * false and null. Both classes implement Serializable, so an object can go through Java
 * serialization as long as the list contents are serializable too. No method synchronizes, so
 * threads sharing instance see each other's writes only through whatever coordination the callers
 * provide.
 */
package com.lorronor.api_utils.global;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, which leaves code at 0, msg null and data an
 * empty UserInfo.
 */
public class UserInfoCache implements Serializable {

    private int code;
    private String msg;
    /**
     * Starts as an empty UserInfo rather than null, so getUserInfo on a fresh cache returns an
     * object whose fields are all 0, false or null; only setData(null) can make it null.
     */
    private UserInfo data = new UserInfo();

    /**
     * Shared, mutable and not final: any caller can assign a new UserInfoCache here, and
     * references taken earlier keep pointing at the old object. Being static, it is not part of
     * the serialized form of any UserInfoCache.
     */
    public static UserInfoCache instance = new UserInfoCache();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored object itself, so setters called on the result change the cached profile
     * directly. Under JavaBeans naming this getter reads a property called userInfo while setData
     * writes one called data.
     */
    public UserInfo getUserInfo() {
        return data;
    }

    /**
     * Keeps the reference as given; later changes made through the caller's UserInfo show up
     * through getUserInfo as well.
     */
    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing UserInfoCache.
     */
    public static class UserInfo implements Serializable {

        private int age;
        private String aliPay;
        /**
         * This String anchor and the boolean isAnchor further down are two unrelated fields that
         * share the name anchor in their setters.
         */
        private String anchor;
        private String appleId;
        private String bank;
        private String bankCard;
        private String birthday;
        private String channel;
        private String chargeRecord;
        private int charm;
        private String charmImage;
        /**
         * A String, separate from the int code of the outer class; the two can hold different
         * values.
         */
        private String code;
        /**
         * coins, commission and diamonds are longs, while spendCoins and spendDiamonds below are
         * Strings, so comparing a spend value with a balance needs a parse step that also handles
         * null.
         */
        private long coins;
        private long commission;
        private String commissionProfit;
        private String content;
        private String createTime;
        private String dayProfit;
        private long diamonds;
        /**
         * The counters are plain ints with no range check; a negative value is stored as given,
         * and incrementing past Integer.MAX_VALUE wraps to a negative number.
         */
        private int fansCount;
        private int followCount;
        private int friendCount;
        private int friendNum;
        /**
         * The int grade is independent of userGrade, gradeName and nobleGrade, which are Strings;
         * setting one never updates the others.
         */
        private int grade;
        private String gradeImage;
        private String gradeName;
        private String handImage;
        private String handImageState;
        private String hostImage;
        /**
         * id and userId are separate Strings, while tid and viceId are ints; none is derived from
         * another.
         */
        private String id;
        private String idCard;
        private int integral;
        /**
         * Each boolean flag is read through an isX() getter and written through a setter that
         * drops the is prefix, for example setOnline(true) sets isOnline.
         */
        private boolean isAnchor;
        private boolean isAnonymous;
        private boolean isDisturb;
        private boolean isKyc;
        private boolean isOfficialState;
        private boolean isOnline;
        private boolean isSecretary;
        private String loginIp;
        private String loginState;
        private String loginTime;
        private String medalImage;
        private int medalTotal;
        private String model;
        private String monthProfit;
        /**
         * name, userName and puserName are three independent fields; setting one does not fill the
         * others.
         */
        private String name;
        private String newHandImage;
        private String nobleEndTime;
        private String nobleGrade;
        /**
         * An int, unrelated to the long commission; both start at 0.
         */
        private int notCommission;
        private String orderState;
        private String params;
        private String personalSignature;
        private String phone;
        private String puserName;
        private String qqId;
        private String region;
        private String sex;
        private String songImage;
        private String spendCoins;
        private String spendDiamonds;
        private String starSign;
        /**
         * state and voiceState are ints, while loginState, teenState, orderState, handImageState
         * and wheatState are Strings, so their values are compared differently and the String ones
         * start as null.
         */
        private int state;
        private String teenPassword;
        private String teenState;
        private int tid;
        private String typeId;
        private String unionid;
        private String upMonthProfit;
        private String userGrade;
        private String userId;
        private String userName;
        private int viceId;
        private int vipMake;
        private int visitorCount;
        private String voice;
        private int voicePrice;
        private int voiceState;
        private String voiceTime;
        private int wealth;
        private String wealthImage;
        private String weekProfit;
        private String welCode;
        private String wheatState;
        /**
         * Both lists start as null, not empty, so iterating getTags() or getList() on a fresh
         * UserInfo throws NullPointerException unless a list was set first.
         */
        private List<String> tags;
        /**
         * With the wildcard element type, callers can read elements only as Object and can add
         * nothing but null through this reference.
         */
        private List<?> list;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getAliPay() {
            return aliPay;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        /**
         * Returns the String field; the boolean flag with the same name is read through isAnchor()
         * instead.
         */
        public String getAnchor() {
            return anchor;
        }

        /**
         * Overloaded with setAnchor(boolean): a String or a literal null argument resolves here
         * and changes anchor, while a boolean argument resolves to the other overload and changes
         * isAnchor.
         */
        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public String getAppleId() {
            return appleId;
        }

        public void setAppleId(String appleId) {
            this.appleId = appleId;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getChargeRecord() {
            return chargeRecord;
        }

        public void setChargeRecord(String chargeRecord) {
            this.chargeRecord = chargeRecord;
        }

        public int getCharm() {
            return charm;
        }

        public void setCharm(int charm) {
            this.charm = charm;
        }

        public String getCharmImage() {
            return charmImage;
        }

        public void setCharmImage(String charmImage) {
            this.charmImage = charmImage;
        }

        /**
         * Returns the nested String code, not the int from UserInfoCache.getCode().
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Returns 0 until setCoins is called, because a long field defaults to 0.
         */
        public long getCoins() {
            return coins;
        }

        public void setCoins(long coins) {
            this.coins = coins;
        }

        public long getCommission() {
            return commission;
        }

        public void setCommission(long commission) {
            this.commission = commission;
        }

        public String getCommissionProfit() {
            return commissionProfit;
        }

        public void setCommissionProfit(String commissionProfit) {
            this.commissionProfit = commissionProfit;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDayProfit() {
            return dayProfit;
        }

        public void setDayProfit(String dayProfit) {
            this.dayProfit = dayProfit;
        }

        public long getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(long diamonds) {
            this.diamonds = diamonds;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public int getFriendCount() {
            return friendCount;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }

        public int getFriendNum() {
            return friendNum;
        }

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getGradeImage() {
            return gradeImage;
        }

        public void setGradeImage(String gradeImage) {
            this.gradeImage = gradeImage;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getHandImage() {
            return handImage;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public String getHandImageState() {
            return handImageState;
        }

        public void setHandImageState(String handImageState) {
            this.handImageState = handImageState;
        }

        public String getHostImage() {
            return hostImage;
        }

        public void setHostImage(String hostImage) {
            this.hostImage = hostImage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        /**
         * Reads the boolean field, which is separate from the String returned by getAnchor().
         */
        public boolean isAnchor() {
            return isAnchor;
        }

        /**
         * Chosen over setAnchor(String) only for boolean arguments, boxed Boolean included, and
         * writes isAnchor alone.
         */
        public void setAnchor(boolean anchor) {
            isAnchor = anchor;
        }

        public boolean isAnonymous() {
            return isAnonymous;
        }

        public void setAnonymous(boolean anonymous) {
            isAnonymous = anonymous;
        }

        public boolean isDisturb() {
            return isDisturb;
        }

        public void setDisturb(boolean disturb) {
            isDisturb = disturb;
        }

        public boolean isKyc() {
            return isKyc;
        }

        public void setKyc(boolean kyc) {
            isKyc = kyc;
        }

        public boolean isOfficialState() {
            return isOfficialState;
        }

        public void setOfficialState(boolean officialState) {
            isOfficialState = officialState;
        }

        public boolean isOnline() {
            return isOnline;
        }

        public void setOnline(boolean online) {
            isOnline = online;
        }

        public boolean isSecretary() {
            return isSecretary;
        }

        public void setSecretary(boolean secretary) {
            isSecretary = secretary;
        }

        public String getLoginIp() {
            return loginIp;
        }

        public void setLoginIp(String loginIp) {
            this.loginIp = loginIp;
        }

        public String getLoginState() {
            return loginState;
        }

        public void setLoginState(String loginState) {
            this.loginState = loginState;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public String getMedalImage() {
            return medalImage;
        }

        public void setMedalImage(String medalImage) {
            this.medalImage = medalImage;
        }

        public int getMedalTotal() {
            return medalTotal;
        }

        public void setMedalTotal(int medalTotal) {
            this.medalTotal = medalTotal;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getMonthProfit() {
            return monthProfit;
        }

        public void setMonthProfit(String monthProfit) {
            this.monthProfit = monthProfit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNewHandImage() {
            return newHandImage;
        }

        public void setNewHandImage(String newHandImage) {
            this.newHandImage = newHandImage;
        }

        public String getNobleEndTime() {
            return nobleEndTime;
        }

        public void setNobleEndTime(String nobleEndTime) {
            this.nobleEndTime = nobleEndTime;
        }

        public String getNobleGrade() {
            return nobleGrade;
        }

        public void setNobleGrade(String nobleGrade) {
            this.nobleGrade = nobleGrade;
        }

        public int getNotCommission() {
            return notCommission;
        }

        public void setNotCommission(int notCommission) {
            this.notCommission = notCommission;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public String getPersonalSignature() {
            return personalSignature;
        }

        public void setPersonalSignature(String personalSignature) {
            this.personalSignature = personalSignature;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPuserName() {
            return puserName;
        }

        public void setPuserName(String puserName) {
            this.puserName = puserName;
        }

        public String getQqId() {
            return qqId;
        }

        public void setQqId(String qqId) {
            this.qqId = qqId;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSongImage() {
            return songImage;
        }

        public void setSongImage(String songImage) {
            this.songImage = songImage;
        }

        public String getSpendCoins() {
            return spendCoins;
        }

        public void setSpendCoins(String spendCoins) {
            this.spendCoins = spendCoins;
        }

        /**
         * Returns null until set; any number in it must be parsed by the caller.
         */
        public String getSpendDiamonds() {
            return spendDiamonds;
        }

        public void setSpendDiamonds(String spendDiamonds) {
            this.spendDiamonds = spendDiamonds;
        }

        public String getStarSign() {
            return starSign;
        }

        public void setStarSign(String starSign) {
            this.starSign = starSign;
        }

        /**
         * Returns the int state, which is 0 until set and is unrelated to the String state fields.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTeenPassword() {
            return teenPassword;
        }

        public void setTeenPassword(String teenPassword) {
            this.teenPassword = teenPassword;
        }

        public String getTeenState() {
            return teenState;
        }

        public void setTeenState(String teenState) {
            this.teenState = teenState;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getUpMonthProfit() {
            return upMonthProfit;
        }

        public void setUpMonthProfit(String upMonthProfit) {
            this.upMonthProfit = upMonthProfit;
        }

        /**
         * Returns the String grade, which can disagree with the int returned by getGrade().
         */
        public String getUserGrade() {
            return userGrade;
        }

        public void setUserGrade(String userGrade) {
            this.userGrade = userGrade;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getViceId() {
            return viceId;
        }

        public void setViceId(int viceId) {
            this.viceId = viceId;
        }

        public int getVipMake() {
            return vipMake;
        }

        public void setVipMake(int vipMake) {
            this.vipMake = vipMake;
        }

        public int getVisitorCount() {
            return visitorCount;
        }

        public void setVisitorCount(int visitorCount) {
            this.visitorCount = visitorCount;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public int getVoicePrice() {
            return voicePrice;
        }

        public void setVoicePrice(int voicePrice) {
            this.voicePrice = voicePrice;
        }

        public int getVoiceState() {
            return voiceState;
        }

        public void setVoiceState(int voiceState) {
            this.voiceState = voiceState;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public int getWealth() {
            return wealth;
        }

        public void setWealth(int wealth) {
            this.wealth = wealth;
        }

        public String getWealthImage() {
            return wealthImage;
        }

        public void setWealthImage(String wealthImage) {
            this.wealthImage = wealthImage;
        }

        public String getWeekProfit() {
            return weekProfit;
        }

        public void setWeekProfit(String weekProfit) {
            this.weekProfit = weekProfit;
        }

        public String getWelCode() {
            return welCode;
        }

        public void setWelCode(String welCode) {
            this.welCode = welCode;
        }

        public String getWheatState() {
            return wheatState;
        }

        public void setWheatState(String wheatState) {
            this.wheatState = wheatState;
        }

        /**
         * Returns the stored list itself, so changes made to it alter the cached user's tags, and
         * null if setTags was never called.
         */
        public List<String> getTags() {
            return tags;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too; passing null restores the initial state.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * Returns the stored list or null; the element type is unknown to callers, who must cast
         * elements themselves.
         */
        public List<?> getList() {
            return list;
        }

        /**
         * Accepts a list of any element type and keeps the reference as given.
         */
        public void setList(List<?> list) {
            this.list = list;
        }
    }
}
