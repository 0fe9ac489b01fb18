/*
 * Holds a parsed JSON reply in three nested levels: an envelope with a numeric code, a message and
 * a data object; the data object with a list; and each list entry as one flat record of user
 * fields. Gson fills every field through its @SerializedName key, so renaming a Java field keeps
 * the JSON key unchanged. Nothing here validates or converts values. A key that is absent or null
 * leaves its field null, and the getters and setters only read and write the stored references.
 * Callers walk getData(), then getList(), then each entry, checking for null at each step.
 */
package com.lorronor.api_utils.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no explicit constructor, so Gson creates the object through the implicit no-argument
 * one and then sets the private fields by reflection; the public setters play no part in parsing.
 */
public class MatchUserBean {

    /**
     * Boxed, so an absent or null "code" key stays null. Comparing it with an int literal unboxes
     * it and throws NullPointerException, so use equals or check for null first. Gson's integer
     * reader also accepts a quoted number such as "200", but a non-numeric string or a fraction
     * like 200.5 makes the whole parse fail.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Kept as sent. Gson's string reading also turns a JSON number or boolean into its text, so
     * "msg": 1 arrives as "1".
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no "data" key or sends null for it, so getData().getList() needs a
     * null check on the first call before the second.
     */
    @SerializedName("data")
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored object itself, so changes made through its setters also show up in this
     * envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested object; passing null clears it, and later getData() calls return
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it needs no enclosing MatchUserBean instance and Gson can build it through its
     * implicit no-argument constructor.
     */
    public static class DataBean {
        /**
         * Gson reads the element type ListBean from this field's generic declaration, so each
         * array entry becomes one ListBean. An empty array gives an empty list, while an absent
         * key leaves this field null.
         */
        @SerializedName("list")
        private List<ListBean> list;

        /**
         * Returns the live list, so adding, removing or sorting entries through it changes this
         * bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds one record per array entry. Every field is a String, Integer or Double and never a
         * primitive, so any key missing from that entry reads back as null rather than zero.
         */
        public static class ListBean {

            /**
             * This is a String even when the server sends a number, because Gson turns numeric
             * JSON into text for string fields. An id of 42 arrives as "42", so match ids with
             * equals.
             */
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("phone")
            private String phone;
            @SerializedName("smscode")
            private String smscode;
            /**
             * These state fields, like frozenState, handImageState and teenState further down, are
             * plain Strings. No set of allowed values is enforced, so whatever text the reply
             * holds is stored unchanged.
             */
            @SerializedName("state")
            private String state;
            @SerializedName("loginState")
            private String loginState;
            @SerializedName("wheatState")
            private String wheatState;
            @SerializedName("orderState")
            private String orderState;
            /**
             * charm and wealth are stored as text even when they hold digits. Parse them before
             * comparing by size, because string order puts "10" before "9".
             */
            @SerializedName("charm")
            private String charm;
            @SerializedName("wealth")
            private String wealth;
            @SerializedName("content")
            private String content;
            /**
             * grade is an Integer, while gradeName and gradeImage are separate Strings. Gson fills
             * each from its own key, so nothing keeps the number and the name consistent.
             */
            @SerializedName("grade")
            private Integer grade;
            /**
             * The profit fields keep the reply's text exactly, with no rounding. Convert them with
             * a decimal parser before doing arithmetic, and expect null when a key is absent.
             */
            @SerializedName("monthProfit")
            private String monthProfit;
            @SerializedName("weekProfit")
            private String weekProfit;
            @SerializedName("dayProfit")
            private String dayProfit;
            @SerializedName("upMonthProfit")
            private String upMonthProfit;
            @SerializedName("gradeName")
            private String gradeName;
            @SerializedName("charmImage")
            private String charmImage;
            @SerializedName("wealthImage")
            private String wealthImage;
            @SerializedName("gradeImage")
            private String gradeImage;
            /**
             * Integer, so a quoted whole number is accepted, but a value like 3.5 makes the whole
             * reply fail to parse.
             */
            @SerializedName("viceId")
            private Integer viceId;
            /**
             * coins is a Double while spendCoins is a String. A JSON 10 here becomes 10.0, and the
             * two need a parse before they can be subtracted or compared.
             */
            @SerializedName("coins")
            private Double coins;
            @SerializedName("spendCoins")
            private String spendCoins;
            /**
             * integral, commission, notCommission and diamonds are Doubles, which are binary
             * floating point. A value like 0.1 is stored only approximately, and summing many
             * entries can drift in the last digits.
             */
            @SerializedName("integral")
            private Double integral;
            @SerializedName("commission")
            private Double commission;
            @SerializedName("notCommission")
            private Double notCommission;
            /**
             * This is a String, unlike the Double commission above, so mixing the two needs an
             * explicit parse.
             */
            @SerializedName("commissionProfit")
            private String commissionProfit;
            @SerializedName("diamonds")
            private Double diamonds;
            @SerializedName("voice")
            private String voice;
            @SerializedName("songImage")
            private String songImage;
            @SerializedName("chargeRecord")
            private String chargeRecord;
            @SerializedName("typeId")
            private String typeId;
            /**
             * This is a String, unlike the Double diamonds field, so it must be parsed before it
             * can be compared with diamonds.
             */
            @SerializedName("spendDiamonds")
            private String spendDiamonds;
            @SerializedName("frozenState")
            private String frozenState;
            @SerializedName("appleId")
            private String appleId;
            @SerializedName("bank")
            private String bank;
            @SerializedName("bankCard")
            private String bankCard;
            @SerializedName("aliPay")
            private String aliPay;
            @SerializedName("hostImage")
            private String hostImage;
            @SerializedName("visitorCount")
            private String visitorCount;
            @SerializedName("visitorNotCount")
            private String visitorNotCount;
            @SerializedName("followCount")
            private String followCount;
            /**
             * This "list" is a single String, unlike DataBean's "list" array; the two keys only
             * share a name across levels. If an entry's "list" holds an array or object, Gson
             * cannot read it as a string and the whole reply fails to parse.
             */
            @SerializedName("list")
            private String list;
            @SerializedName("idCard")
            private String idCard;
            @SerializedName("region")
            private String region;
            @SerializedName("handImageState")
            private String handImageState;
            @SerializedName("teenState")
            private String teenState;
            @SerializedName("teenPassword")
            private String teenPassword;
            /**
             * voiceState is an Integer while voiceTime is a String, so the two follow the
             * different parsing rules described for numbers and text above.
             */
            @SerializedName("voiceState")
            private Integer voiceState;
            @SerializedName("voiceTime")
            private String voiceTime;
            @SerializedName("channel")
            private String channel;
            @SerializedName("sex")
            private String sex;
            /**
             * sexNum is filled from its own key, separately from the String sex, so the two can
             * disagree or one can be null while the other is set.
             */
            @SerializedName("sexNum")
            private Integer sexNum;
            @SerializedName("birthday")
            private String birthday;
            @SerializedName("handImage")
            private String handImage;
            @SerializedName("newHandImage")
            private String newHandImage;
            @SerializedName("loginIp")
            private String loginIp;
            /**
             * loginTime, like createTime, nobleEndTime and birthday, is a String; no date parsing
             * happens here, so format checks and time-zone handling fall to the caller.
             */
            @SerializedName("loginTime")
            private String loginTime;
            @SerializedName("qqId")
            private String qqId;
            @SerializedName("userName")
            private String userName;
            @SerializedName("unionid")
            private String unionid;
            @SerializedName("createTime")
            private String createTime;
            /**
             * This entry-level "code" is a String, separate from the envelope's Integer code. Gson
             * rejects a repeated key only within one class, and these two sit in different
             * classes.
             */
            @SerializedName("code")
            private String code;
            @SerializedName("model")
            private String model;
            @SerializedName("welCode")
            private String welCode;
            @SerializedName("nobleGrade")
            private String nobleGrade;
            @SerializedName("nobleEndTime")
            private String nobleEndTime;
            @SerializedName("fansCount")
            private String fansCount;
            @SerializedName("puserName")
            private String puserName;
            @SerializedName("params")
            private String params;
            @SerializedName("friendCount")
            private String friendCount;
            /**
             * friendNum is an Integer while friendCount, fansCount, followCount and the visitor
             * counts are Strings, so they need different handling before they can be used as
             * numbers.
             */
            @SerializedName("friendNum")
            private Integer friendNum;
            @SerializedName("tid")
            private Integer tid;

            /**
             * Returns null when the entry had no "friendNum" key; assigning the result to an int
             * unboxes it and throws NullPointerException.
             */
            public Integer getFriendNum() {
                return friendNum;
            }

            public void setFriendNum(Integer friendNum) {
                this.friendNum = friendNum;
            }

            public Integer getTid() {
                return tid;
            }

            public void setTid(Integer tid) {
                this.tid = tid;
            }

            public Integer getSexNum() {
                return sexNum;
            }

            public void setSexNum(Integer sexNum) {
                this.sexNum = sexNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getSmscode() {
                return smscode;
            }

            public void setSmscode(String smscode) {
                this.smscode = smscode;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getLoginState() {
                return loginState;
            }

            public void setLoginState(String loginState) {
                this.loginState = loginState;
            }

            public String getWheatState() {
                return wheatState;
            }

            public void setWheatState(String wheatState) {
                this.wheatState = wheatState;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getCharm() {
                return charm;
            }

            public void setCharm(String charm) {
                this.charm = charm;
            }

            public String getWealth() {
                return wealth;
            }

            public void setWealth(String wealth) {
                this.wealth = wealth;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Integer getGrade() {
                return grade;
            }

            public void setGrade(Integer grade) {
                this.grade = grade;
            }

            public String getMonthProfit() {
                return monthProfit;
            }

            public void setMonthProfit(String monthProfit) {
                this.monthProfit = monthProfit;
            }

            public String getWeekProfit() {
                return weekProfit;
            }

            public void setWeekProfit(String weekProfit) {
                this.weekProfit = weekProfit;
            }

            public String getDayProfit() {
                return dayProfit;
            }

            public void setDayProfit(String dayProfit) {
                this.dayProfit = dayProfit;
            }

            public String getUpMonthProfit() {
                return upMonthProfit;
            }

            public void setUpMonthProfit(String upMonthProfit) {
                this.upMonthProfit = upMonthProfit;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public String getCharmImage() {
                return charmImage;
            }

            public void setCharmImage(String charmImage) {
                this.charmImage = charmImage;
            }

            public String getWealthImage() {
                return wealthImage;
            }

            public void setWealthImage(String wealthImage) {
                this.wealthImage = wealthImage;
            }

            public String getGradeImage() {
                return gradeImage;
            }

            public void setGradeImage(String gradeImage) {
                this.gradeImage = gradeImage;
            }

            public Integer getViceId() {
                return viceId;
            }

            public void setViceId(Integer viceId) {
                this.viceId = viceId;
            }

            public Double getCoins() {
                return coins;
            }

            public void setCoins(Double coins) {
                this.coins = coins;
            }

            public String getSpendCoins() {
                return spendCoins;
            }

            public void setSpendCoins(String spendCoins) {
                this.spendCoins = spendCoins;
            }

            public Double getIntegral() {
                return integral;
            }

            public void setIntegral(Double integral) {
                this.integral = integral;
            }

            public Double getCommission() {
                return commission;
            }

            public void setCommission(Double commission) {
                this.commission = commission;
            }

            public Double getNotCommission() {
                return notCommission;
            }

            public void setNotCommission(Double notCommission) {
                this.notCommission = notCommission;
            }

            public String getCommissionProfit() {
                return commissionProfit;
            }

            public void setCommissionProfit(String commissionProfit) {
                this.commissionProfit = commissionProfit;
            }

            public Double getDiamonds() {
                return diamonds;
            }

            public void setDiamonds(Double diamonds) {
                this.diamonds = diamonds;
            }

            public String getVoice() {
                return voice;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            public String getSongImage() {
                return songImage;
            }

            public void setSongImage(String songImage) {
                this.songImage = songImage;
            }

            public String getChargeRecord() {
                return chargeRecord;
            }

            public void setChargeRecord(String chargeRecord) {
                this.chargeRecord = chargeRecord;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getSpendDiamonds() {
                return spendDiamonds;
            }

            public void setSpendDiamonds(String spendDiamonds) {
                this.spendDiamonds = spendDiamonds;
            }

            public String getFrozenState() {
                return frozenState;
            }

            public void setFrozenState(String frozenState) {
                this.frozenState = frozenState;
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

            public String getAliPay() {
                return aliPay;
            }

            public void setAliPay(String aliPay) {
                this.aliPay = aliPay;
            }

            public String getHostImage() {
                return hostImage;
            }

            public void setHostImage(String hostImage) {
                this.hostImage = hostImage;
            }

            public String getVisitorCount() {
                return visitorCount;
            }

            public void setVisitorCount(String visitorCount) {
                this.visitorCount = visitorCount;
            }

            public String getVisitorNotCount() {
                return visitorNotCount;
            }

            public void setVisitorNotCount(String visitorNotCount) {
                this.visitorNotCount = visitorNotCount;
            }

            public String getFollowCount() {
                return followCount;
            }

            public void setFollowCount(String followCount) {
                this.followCount = followCount;
            }

            /**
             * Returns this entry's own "list" text, not DataBean's list of entries.
             */
            public String getList() {
                return list;
            }

            public void setList(String list) {
                this.list = list;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getHandImageState() {
                return handImageState;
            }

            public void setHandImageState(String handImageState) {
                this.handImageState = handImageState;
            }

            public String getTeenState() {
                return teenState;
            }

            public void setTeenState(String teenState) {
                this.teenState = teenState;
            }

            public String getTeenPassword() {
                return teenPassword;
            }

            public void setTeenPassword(String teenPassword) {
                this.teenPassword = teenPassword;
            }

            public Integer getVoiceState() {
                return voiceState;
            }

            public void setVoiceState(Integer voiceState) {
                this.voiceState = voiceState;
            }

            public String getVoiceTime() {
                return voiceTime;
            }

            public void setVoiceTime(String voiceTime) {
                this.voiceTime = voiceTime;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getHandImage() {
                return handImage;
            }

            public void setHandImage(String handImage) {
                this.handImage = handImage;
            }

            public String getNewHandImage() {
                return newHandImage;
            }

            public void setNewHandImage(String newHandImage) {
                this.newHandImage = newHandImage;
            }

            public String getLoginIp() {
                return loginIp;
            }

            public void setLoginIp(String loginIp) {
                this.loginIp = loginIp;
            }

            public String getLoginTime() {
                return loginTime;
            }

            public void setLoginTime(String loginTime) {
                this.loginTime = loginTime;
            }

            public String getQqId() {
                return qqId;
            }

            public void setQqId(String qqId) {
                this.qqId = qqId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns this entry's String code, not the envelope's MatchUserBean.getCode().
             */
            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getWelCode() {
                return welCode;
            }

            public void setWelCode(String welCode) {
                this.welCode = welCode;
            }

            public String getNobleGrade() {
                return nobleGrade;
            }

            public void setNobleGrade(String nobleGrade) {
                this.nobleGrade = nobleGrade;
            }

            public String getNobleEndTime() {
                return nobleEndTime;
            }

            public void setNobleEndTime(String nobleEndTime) {
                this.nobleEndTime = nobleEndTime;
            }

            public String getFansCount() {
                return fansCount;
            }

            public void setFansCount(String fansCount) {
                this.fansCount = fansCount;
            }

            public String getPuserName() {
                return puserName;
            }

            public void setPuserName(String puserName) {
                this.puserName = puserName;
            }

            public String getParams() {
                return params;
            }

            public void setParams(String params) {
                this.params = params;
            }

            public String getFriendCount() {
                return friendCount;
            }

            /**
             * Setters only change this in-memory object. A change reaches JSON only if the caller
             * serializes the bean again, and Gson then writes it under the annotated key.
             */
            public void setFriendCount(String friendCount) {
                this.friendCount = friendCount;
            }
        }
    }
}
