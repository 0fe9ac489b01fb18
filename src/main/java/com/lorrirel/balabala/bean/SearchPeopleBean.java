/*
 * Holds a user lookup result. The outer object has an int code, a message and a data list of
 * DataDTO entries, each a wide record of account, balance, profile, login, voice and display
 * fields. Unlike the paged holders, the list sits under data and there is no total count, so a
 * caller learns how many entries arrived only from data.size(). Each accessor reads or writes one
 * field directly, with no validation, copying or derived values. Setters can run in any order, and
 * an unset field keeps its Java default.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

public class SearchPeopleBean implements Serializable {

    /**
     * This int code belongs to the outer object and is distinct from the String code inside each
     * DataDTO; the two can be set to unrelated values.
     */
    private int code;
    private String msg;
    /**
     * Stored by reference and null until set; setData(list) followed by list.clear() leaves
     * getData() returning that same, now empty, list.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so sorting or removing through the result changes what
     * later calls see.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Entry type. Many fields are typed Object, so they accept any value and need instanceof
     * checks before casting. They must also hold serializable values for the outer object to
     * serialize without NotSerializableException.
     */
    public static class DataDTO implements Serializable {

        /**
         * The first four fields are untyped and read null until set; nothing here checks their
         * contents.
         */
        private Object aliPay;
        private Object appleId;
        private Object bank;
        private Object bankCard;
        /**
         * birthday is held as a string, so comparing ages or dates requires parsing it first; no
         * format is enforced here.
         */
        private String birthday;
        private String channel;
        private Object chargeRecord;
        private Object charm;
        private Object charmImage;
        /**
         * A String code per entry, separate from the outer int code; an entry code of "0" and an
         * outer code of 0 are different fields with different types.
         */
        private String code;
        /**
         * coins and diamonds are long, so balances above Integer.MAX_VALUE (2147483647) fit;
         * casting one to int keeps only its low 32 bits.
         */
        private long coins;
        /**
         * commission and notCommission are ints kept separately; nothing sums them or relates them
         * to commissionProfit, which is an untyped Object.
         */
        private int commission;
        private Object commissionProfit;
        private String content;
        private String createTime;
        private Object dayProfit;
        private long diamonds;
        /**
         * fansCount, followCount and friendCount are untyped Objects while friendNum is an int. A
         * friend total can therefore come back as null or as 0, depending on which getter is read.
         */
        private Object fansCount;
        private Object followCount;
        private Object friendCount;
        private int friendNum;
        /**
         * frozenState and orderState are free strings; nothing here restricts their values or ties
         * them to state.
         */
        private String frozenState;
        /**
         * grade is an int here, whereas RelationBean rows keep grade as a String, so comparing the
         * two needs Integer.parseInt or String.valueOf.
         */
        private int grade;
        private Object gradeImage;
        private String handImage;
        /**
         * handImageState is a string stored apart from handImage and newHandImage; setting one
         * leaves the others unchanged.
         */
        private String handImageState;
        private Object hostImage;
        /**
         * id is a String while tid and viceId are ints; each is set on its own and none is derived
         * from another.
         */
        private String id;
        private Object idCard;
        private int integral;
        /**
         * Despite its name, list is typed Object rather than List, so iterating it needs a cast
         * after an instanceof List check.
         */
        private Object list;
        /**
         * loginIp and loginTime are plain strings and loginState an Object; all three are stored
         * as given and set independently.
         */
        private String loginIp;
        private Object loginState;
        private String loginTime;
        private Object model;
        private Object monthProfit;
        /**
         * name is an untyped Object and userName a String; they are separate, so one may be null
         * while the other is set.
         */
        private Object name;
        private Object newHandImage;
        /**
         * nobleEndTime is a string and nobleGrade an Object; neither is checked against the other
         * or against the current time.
         */
        private String nobleEndTime;
        private Object nobleGrade;
        private int notCommission;
        private String orderState;
        private Object params;
        private String phone;
        private Object puserName;
        private Object qqId;
        private String region;
        /**
         * sex is a String and sexNum an int, stored independently; nothing keeps them in
         * agreement, and an unset sexNum reads 0.
         */
        private String sex;
        private int sexNum;
        private Object songImage;
        /**
         * spendCoins and spendDiamonds are Objects while coins and diamonds are long, so
         * subtracting spend from balance first needs a cast or parse of the Object value.
         */
        private Object spendCoins;
        private Object spendDiamonds;
        private String state;
        private Object teenPassword;
        /**
         * teenState and teenPassword are stored as given with no check; the state string and the
         * password object are independent.
         */
        private String teenState;
        private int tid;
        private Object typeId;
        private Object unionid;
        private Object upMonthProfit;
        private String userName;
        private int viceId;
        private Object visitorCount;
        /**
         * voice and voiceTime are Objects here but Strings in NearbyBean rows, and voiceState is
         * an int that defaults to 0. Code shared across both holders cannot read them the same
         * way.
         */
        private Object voice;
        private int voiceState;
        private Object voiceTime;
        private Object wealth;
        private Object wealthImage;
        private Object weekProfit;
        private Object welCode;
        /**
         * The last several fields are untyped Objects that read null until set, so any numeric use
         * of them first needs a cast or parse.
         */
        private Object wheatState;

        public Object getAliPay() {
            return aliPay;
        }

        public Object getAppleId() {
            return appleId;
        }

        public Object getBank() {
            return bank;
        }

        public Object getBankCard() {
            return bankCard;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getChannel() {
            return channel;
        }

        public Object getChargeRecord() {
            return chargeRecord;
        }

        public Object getCharm() {
            return charm;
        }

        public Object getCharmImage() {
            return charmImage;
        }

        public String getCode() {
            return code;
        }

        /**
         * Returns the long balance directly; an entry never given coins returns 0, the same as a
         * real zero balance.
         */
        public long getCoins() {
            return coins;
        }

        public int getCommission() {
            return commission;
        }

        public Object getCommissionProfit() {
            return commissionProfit;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDayProfit() {
            return dayProfit;
        }

        public long getDiamonds() {
            return diamonds;
        }

        public Object getFansCount() {
            return fansCount;
        }

        public Object getFollowCount() {
            return followCount;
        }

        public Object getFriendCount() {
            return friendCount;
        }

        public int getFriendNum() {
            return friendNum;
        }

        public String getFrozenState() {
            return frozenState;
        }

        public int getGrade() {
            return grade;
        }

        public Object getGradeImage() {
            return gradeImage;
        }

        public String getHandImage() {
            return handImage;
        }

        public String getHandImageState() {
            return handImageState;
        }

        public Object getHostImage() {
            return hostImage;
        }

        public String getId() {
            return id;
        }

        public Object getIdCard() {
            return idCard;
        }

        public int getIntegral() {
            return integral;
        }

        /**
         * Returns the raw Object; callers must cast, and a value that is not a List throws
         * ClassCastException on a List cast.
         */
        public Object getList() {
            return list;
        }

        public String getLoginIp() {
            return loginIp;
        }

        public Object getLoginState() {
            return loginState;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public Object getModel() {
            return model;
        }

        public Object getMonthProfit() {
            return monthProfit;
        }

        public Object getName() {
            return name;
        }

        public Object getNewHandImage() {
            return newHandImage;
        }

        public String getNobleEndTime() {
            return nobleEndTime;
        }

        public Object getNobleGrade() {
            return nobleGrade;
        }

        public int getNotCommission() {
            return notCommission;
        }

        public String getOrderState() {
            return orderState;
        }

        public Object getParams() {
            return params;
        }

        public String getPhone() {
            return phone;
        }

        public Object getPuserName() {
            return puserName;
        }

        public Object getQqId() {
            return qqId;
        }

        public String getRegion() {
            return region;
        }

        public String getSex() {
            return sex;
        }

        public int getSexNum() {
            return sexNum;
        }

        public Object getSongImage() {
            return songImage;
        }

        public Object getSpendCoins() {
            return spendCoins;
        }

        public Object getSpendDiamonds() {
            return spendDiamonds;
        }

        public String getState() {
            return state;
        }

        public Object getTeenPassword() {
            return teenPassword;
        }

        public String getTeenState() {
            return teenState;
        }

        public int getTid() {
            return tid;
        }

        public Object getTypeId() {
            return typeId;
        }

        public Object getUnionid() {
            return unionid;
        }

        public Object getUpMonthProfit() {
            return upMonthProfit;
        }

        public String getUserName() {
            return userName;
        }

        public int getViceId() {
            return viceId;
        }

        public Object getVisitorCount() {
            return visitorCount;
        }

        public Object getVoice() {
            return voice;
        }

        public int getVoiceState() {
            return voiceState;
        }

        public Object getVoiceTime() {
            return voiceTime;
        }

        public Object getWealth() {
            return wealth;
        }

        public Object getWealthImage() {
            return wealthImage;
        }

        public Object getWeekProfit() {
            return weekProfit;
        }

        public Object getWelCode() {
            return welCode;
        }

        public Object getWheatState() {
            return wheatState;
        }

        public void setAliPay(Object aliPay) {
            this.aliPay = aliPay;
        }

        public void setAppleId(Object appleId) {
            this.appleId = appleId;
        }

        public void setBank(Object bank) {
            this.bank = bank;
        }

        public void setBankCard(Object bankCard) {
            this.bankCard = bankCard;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChargeRecord(Object chargeRecord) {
            this.chargeRecord = chargeRecord;
        }

        public void setCharm(Object charm) {
            this.charm = charm;
        }

        public void setCharmImage(Object charmImage) {
            this.charmImage = charmImage;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Accepts any long, including negatives; no range check is made.
         */
        public void setCoins(long coins) {
            this.coins = coins;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public void setCommissionProfit(Object commissionProfit) {
            this.commissionProfit = commissionProfit;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDayProfit(Object dayProfit) {
            this.dayProfit = dayProfit;
        }

        public void setDiamonds(long diamonds) {
            this.diamonds = diamonds;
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

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public void setFrozenState(String frozenState) {
            this.frozenState = frozenState;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setGradeImage(Object gradeImage) {
            this.gradeImage = gradeImage;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public void setHandImageState(String handImageState) {
            this.handImageState = handImageState;
        }

        public void setHostImage(Object hostImage) {
            this.hostImage = hostImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        /**
         * Accepts any object, not only lists, since the parameter is typed Object.
         */
        public void setList(Object list) {
            this.list = list;
        }

        public void setLoginIp(String loginIp) {
            this.loginIp = loginIp;
        }

        public void setLoginState(Object loginState) {
            this.loginState = loginState;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setModel(Object model) {
            this.model = model;
        }

        public void setMonthProfit(Object monthProfit) {
            this.monthProfit = monthProfit;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setNewHandImage(Object newHandImage) {
            this.newHandImage = newHandImage;
        }

        public void setNobleEndTime(String nobleEndTime) {
            this.nobleEndTime = nobleEndTime;
        }

        public void setNobleGrade(Object nobleGrade) {
            this.nobleGrade = nobleGrade;
        }

        public void setNotCommission(int notCommission) {
            this.notCommission = notCommission;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPuserName(Object puserName) {
            this.puserName = puserName;
        }

        public void setQqId(Object qqId) {
            this.qqId = qqId;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Stores the number without touching sex, so the two can disagree after a call.
         */
        public void setSexNum(int sexNum) {
            this.sexNum = sexNum;
        }

        public void setSongImage(Object songImage) {
            this.songImage = songImage;
        }

        public void setSpendCoins(Object spendCoins) {
            this.spendCoins = spendCoins;
        }

        public void setSpendDiamonds(Object spendDiamonds) {
            this.spendDiamonds = spendDiamonds;
        }

        /**
         * state is a free string; no set of allowed values is enforced.
         */
        public void setState(String state) {
            this.state = state;
        }

        public void setTeenPassword(Object teenPassword) {
            this.teenPassword = teenPassword;
        }

        public void setTeenState(String teenState) {
            this.teenState = teenState;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setTypeId(Object typeId) {
            this.typeId = typeId;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        public void setUpMonthProfit(Object upMonthProfit) {
            this.upMonthProfit = upMonthProfit;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setViceId(int viceId) {
            this.viceId = viceId;
        }

        public void setVisitorCount(Object visitorCount) {
            this.visitorCount = visitorCount;
        }

        public void setVoice(Object voice) {
            this.voice = voice;
        }

        public void setVoiceState(int voiceState) {
            this.voiceState = voiceState;
        }

        public void setVoiceTime(Object voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setWealth(Object wealth) {
            this.wealth = wealth;
        }

        public void setWealthImage(Object wealthImage) {
            this.wealthImage = wealthImage;
        }

        public void setWeekProfit(Object weekProfit) {
            this.weekProfit = weekProfit;
        }

        public void setWelCode(Object welCode) {
            this.welCode = welCode;
        }

        public void setWheatState(Object wheatState) {
            this.wheatState = wheatState;
        }
    }
}
