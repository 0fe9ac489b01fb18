/*
 * Mutable, Serializable holder for a list result: an int code, a String msg, an int total and a
 * List of RowsDTO rows. Each row carries its own flat fields plus a nested GuildDTO and UserDTO.
 * Data moves only through plain getters and setters, which store and return the same references,
 * with no validation and no derived values. Serialization walks from the outer bean into rows,
 * then into each row's guild and user, so every object reachable through those fields, including
 * values held in Object-typed fields, must itself be serializable. Unset ints and doubles read 0,
 * and unset references read null.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * then fail to read back.
 */
public class GuildAnchorBean implements Serializable {

    /**
     * Nothing ties total to rows. Setting rows to a list of 3 leaves total at whatever it already
     * held, or 0 if it was never set. Use getRows().size() when the number of rows actually held
     * is needed.
     */
    private int total;
    private int code;
    private String msg;
    /**
     * The field is declared as List, and the List interface is not itself Serializable.
     * Serializing the bean succeeds only when the concrete list assigned, such as an ArrayList, is
     * serializable.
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
     * Returns the stored list itself, not a copy, and null if setRows was never called. Callers
     * iterating it should check for null first, and edits to the returned list change this bean.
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
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * are visible through getRows.
     */
    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so rows can be built without an outer instance. Each row implements
     * Serializable on its own, which is required for serializing the outer list of rows.
     */
    public static class RowsDTO implements Serializable {

        /**
         * branch, flowingWater and profit are doubles that default to 0.0. As binary floating
         * point they hold decimal amounts such as 0.1 only approximately, so sums over many rows
         * can carry small rounding differences.
         */
        private double branch;
        private String briefIntroduction;
        private String createTime;
        /**
         * familyId and familyName are typed Object, so any value set keeps its own runtime type.
         * Callers must test it with instanceof before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object familyId;
        private Object familyName;
        private double flowingWater;
        /**
         * guild and user nest full records inside each row. Both start as null and are returned by
         * reference, so for a row where they were never set, getGuild and getUser return null.
         */
        private GuildDTO guild;
        /**
         * guildId is a String here while GuildDTO.id is an int. Matching a row's guildId against
         * getGuild().getId() therefore needs a conversion, for example comparing guildId with
         * String.valueOf(guild.getId()).
         */
        private String guildId;
        private String guildName;
        private String handImage;
        /**
         * The row id is a String, so compare ids with equals rather than ==.
         */
        private String id;
        private String phone;
        private String power;
        private double profit;
        /**
         * state is a String in rows but an int in GuildDTO, so a row's state and its guild's state
         * cannot be compared directly.
         */
        private String state;
        /**
         * sum is an int here but an Object in GuildDTO. The same name therefore defaults to 0 in a
         * row and to null in its guild.
         */
        private int sum;
        /**
         * tid is a String in rows but an int in UserDTO, so comparing the two needs a conversion.
         */
        private String tid;
        private UserDTO user;
        private String userId;
        private String userName;
        /**
         * worksNum is stored as a String, not a number. Arithmetic on it needs parsing first, and
         * Integer.parseInt throws NumberFormatException on null or on text that is not a whole
         * number.
         */
        private String worksNum;

        public double getBranch() {
            return branch;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the stored Object unchanged; the declared type gives no guarantee about what it
         * holds.
         */
        public Object getFamilyId() {
            return familyId;
        }

        public Object getFamilyName() {
            return familyName;
        }

        public double getFlowingWater() {
            return flowingWater;
        }

        /**
         * Returns the nested GuildDTO by reference, so setters called on the result change this
         * row's data.
         */
        public GuildDTO getGuild() {
            return guild;
        }

        public String getGuildId() {
            return guildId;
        }

        public String getGuildName() {
            return guildName;
        }

        public String getHandImage() {
            return handImage;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getPower() {
            return power;
        }

        public double getProfit() {
            return profit;
        }

        public String getState() {
            return state;
        }

        /**
         * Returns 0 both when sum was never set and when it was set to 0; the two cases cannot be
         * told apart.
         */
        public int getSum() {
            return sum;
        }

        public String getTid() {
            return tid;
        }

        /**
         * Returns the nested UserDTO by reference, or null if setUser was never called.
         */
        public UserDTO getUser() {
            return user;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getWorksNum() {
            return worksNum;
        }

        public void setBranch(double branch) {
            this.branch = branch;
        }

        public void setBriefIntroduction(String briefIntroduction) {
            this.briefIntroduction = briefIntroduction;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFamilyId(Object familyId) {
            this.familyId = familyId;
        }

        public void setFamilyName(Object familyName) {
            this.familyName = familyName;
        }

        public void setFlowingWater(double flowingWater) {
            this.flowingWater = flowingWater;
        }

        /**
         * Accepts null, which clears the nested guild. Nothing checks that the guild passed
         * matches this row's guildId or guildName.
         */
        public void setGuild(GuildDTO guild) {
            this.guild = guild;
        }

        public void setGuildId(String guildId) {
            this.guildId = guildId;
        }

        public void setGuildName(String guildName) {
            this.guildName = guildName;
        }

        public void setHandImage(String handImage) {
            this.handImage = handImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        /**
         * Accepts null. Nothing links the user's id or userName to this row's userId or userName.
         */
        public void setUser(UserDTO user) {
            this.user = user;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWorksNum(String worksNum) {
            this.worksNum = worksNum;
        }

        /**
         * Static even though it is nested in RowsDTO, so it can stand alone. It declares no
         * serialVersionUID, so its computed one changes whenever its fields change, just as for
         * the enclosing classes.
         */
        public static class GuildDTO implements Serializable {

            /**
             * auditTime and openTime are Object rather than a date or time type, so callers must
             * check the runtime type before use. createTime, by contrast, is a String.
             */
            private Object auditTime;
            private double branch;
            private String briefIntroduction;
            private String createTime;
            private String failureCause;
            private Object familyId;
            private Object familyName;
            /**
             * familyState, recommend, state and stopState are plain ints with no enforced range.
             * Any int, including a negative one, is stored as given.
             */
            private int familyState;
            private double flowingWater;
            private String guildName;
            private String icon;
            /**
             * id is an int here, so it defaults to 0 and can never be null. A guild whose id was
             * never set reads 0, exactly like a real id of 0.
             */
            private int id;
            private Object openTime;
            private double profit;
            private int recommend;
            private int state;
            /**
             * stopLength, stopReason and sum are Object, so null stays distinct from any value
             * that was set. This differs from the int sum in RowsDTO.
             */
            private Object stopLength;
            private Object stopReason;
            private int stopState;
            private Object sum;
            /**
             * user here is an untyped Object and is separate from RowsDTO.user, which is a
             * UserDTO. Setting one does not affect the other.
             */
            private Object user;
            private String userId;
            private String userName;
            /**
             * viceId is an int in both GuildDTO and UserDTO, so the two can be compared directly
             * with ==.
             */
            private int viceId;

            public Object getAuditTime() {
                return auditTime;
            }

            public double getBranch() {
                return branch;
            }

            public String getBriefIntroduction() {
                return briefIntroduction;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFailureCause() {
                return failureCause;
            }

            public Object getFamilyId() {
                return familyId;
            }

            public Object getFamilyName() {
                return familyName;
            }

            public int getFamilyState() {
                return familyState;
            }

            public double getFlowingWater() {
                return flowingWater;
            }

            public String getGuildName() {
                return guildName;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public Object getOpenTime() {
                return openTime;
            }

            public double getProfit() {
                return profit;
            }

            public int getRecommend() {
                return recommend;
            }

            public int getState() {
                return state;
            }

            public Object getStopLength() {
                return stopLength;
            }

            public Object getStopReason() {
                return stopReason;
            }

            public int getStopState() {
                return stopState;
            }

            public Object getSum() {
                return sum;
            }

            public Object getUser() {
                return user;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getViceId() {
                return viceId;
            }

            public void setAuditTime(Object auditTime) {
                this.auditTime = auditTime;
            }

            public void setBranch(double branch) {
                this.branch = branch;
            }

            public void setBriefIntroduction(String briefIntroduction) {
                this.briefIntroduction = briefIntroduction;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFailureCause(String failureCause) {
                this.failureCause = failureCause;
            }

            public void setFamilyId(Object familyId) {
                this.familyId = familyId;
            }

            public void setFamilyName(Object familyName) {
                this.familyName = familyName;
            }

            public void setFamilyState(int familyState) {
                this.familyState = familyState;
            }

            public void setFlowingWater(double flowingWater) {
                this.flowingWater = flowingWater;
            }

            public void setGuildName(String guildName) {
                this.guildName = guildName;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOpenTime(Object openTime) {
                this.openTime = openTime;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setStopLength(Object stopLength) {
                this.stopLength = stopLength;
            }

            public void setStopReason(Object stopReason) {
                this.stopReason = stopReason;
            }

            public void setStopState(int stopState) {
                this.stopState = stopState;
            }

            public void setSum(Object sum) {
                this.sum = sum;
            }

            public void setUser(Object user) {
                this.user = user;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setViceId(int viceId) {
                this.viceId = viceId;
            }
        }

        /**
         * Static, Serializable record of user fields, most of them typed Object. Serializing it
         * fails with NotSerializableException if any such field holds a value whose class is not
         * serializable.
         */
        public static class UserDTO implements Serializable {

            /**
             * Object-typed fields start as null and accept any value. Their getters return
             * whatever was set without conversion, so each read needs an instanceof check before a
             * cast.
             */
            private Object aliPay;
            private Object appleId;
            private Object bank;
            private Object bankCard;
            private Object birthday;
            private Object channel;
            private Object chargeRecord;
            private Object charm;
            private Object charmImage;
            private String code;
            /**
             * coins, commission, diamonds, integral and notCommission are doubles that default to
             * 0.0. integral is a double here but an int in GroupIdBean.DataDTO, so moving a value
             * between them needs an explicit cast, which truncates: 12.9 becomes 12.
             */
            private double coins;
            private double commission;
            private Object commissionProfit;
            private Object content;
            private String createTime;
            private Object dayProfit;
            private double diamonds;
            /**
             * fansCount is an Object here but an int in GroupIdBean.DataDTO. Copying it across
             * means checking for null and for its runtime type before converting.
             */
            private Object fansCount;
            private Object followCount;
            private Object friendCount;
            /**
             * friendNum is an int while friendCount above it is an Object. They are independent
             * fields, and nothing keeps them in step.
             */
            private int friendNum;
            /**
             * grade is an int defaulting to 0, while gradeImage is an Object that stays null
             * unless set.
             */
            private int grade;
            private Object gradeImage;
            private String handImage;
            private String handImageState;
            private Object hostImage;
            /**
             * id is a String here, unlike GuildDTO.id, which is an int.
             */
            private String id;
            /**
             * idCard, loginIp and phone are plain Strings with no format check. They are written
             * out along with every other field whenever the object is serialized.
             */
            private String idCard;
            private double integral;
            private Object list;
            private String loginIp;
            private Object loginState;
            private String loginTime;
            private Object model;
            private Object monthProfit;
            private String name;
            private Object newHandImage;
            private String nobleEndTime;
            private Object nobleGrade;
            private double notCommission;
            private String orderState;
            private Object params;
            private String phone;
            private Object puserName;
            private Object qqId;
            private Object region;
            /**
             * sex is a String and sexNum is an int. Nothing keeps them consistent, so setting one
             * leaves the other unchanged.
             */
            private String sex;
            private int sexNum;
            private Object songImage;
            private Object spendCoins;
            private Object spendDiamonds;
            private String state;
            private Object teenPassword;
            private String teenState;
            /**
             * tid is an int here but a String in RowsDTO, so comparing them needs a conversion
             * such as Integer.toString(tid).
             */
            private int tid;
            private Object typeId;
            private Object unionid;
            private Object upMonthProfit;
            private String userName;
            private int viceId;
            private Object visitorCount;
            private Object voice;
            /**
             * voiceState is an int, while voice and voiceTime are Objects, so only voiceState has
             * a non-null default (0).
             */
            private int voiceState;
            private Object voiceTime;
            private Object wealth;
            private Object wealthImage;
            private Object weekProfit;
            private Object welCode;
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

            public Object getBirthday() {
                return birthday;
            }

            public Object getChannel() {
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

            public double getCoins() {
                return coins;
            }

            public double getCommission() {
                return commission;
            }

            public Object getCommissionProfit() {
                return commissionProfit;
            }

            public Object getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getDayProfit() {
                return dayProfit;
            }

            public double getDiamonds() {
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

            public String getIdCard() {
                return idCard;
            }

            public double getIntegral() {
                return integral;
            }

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

            public String getName() {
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

            public double getNotCommission() {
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

            public Object getRegion() {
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

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public void setChannel(Object channel) {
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
             * Stores any double without checks, including negative values, NaN and infinities. NaN
             * compares unequal to itself, so code testing coins with == never matches it.
             */
            public void setCoins(double coins) {
                this.coins = coins;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public void setCommissionProfit(Object commissionProfit) {
                this.commissionProfit = commissionProfit;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDayProfit(Object dayProfit) {
                this.dayProfit = dayProfit;
            }

            public void setDiamonds(double diamonds) {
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

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setIntegral(double integral) {
                this.integral = integral;
            }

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

            public void setName(String name) {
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

            public void setNotCommission(double notCommission) {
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

            public void setRegion(Object region) {
                this.region = region;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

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

            public void setState(String state) {
                this.state = state;
            }

            public void setTeenPassword(Object teenPassword) {
                this.teenPassword = teenPassword;
            }

            public void setTeenState(String teenState) {
                this.teenState = teenState;
            }

            /**
             * Takes an int, so a String tid from a RowsDTO must be parsed first. Integer.parseInt
             * throws NumberFormatException on non-numeric text.
             */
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

            /**
             * Like every setter here, it stores the value as given and returns void, so calls
             * cannot be chained.
             */
            public void setWheatState(Object wheatState) {
                this.wheatState = wheatState;
            }
        }
    }
}
