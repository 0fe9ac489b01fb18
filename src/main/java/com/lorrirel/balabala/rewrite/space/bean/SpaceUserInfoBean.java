/*
 * Holds the profile data for one user's space page: the outer bean carries a single DataBean,
 * which adds age, medals, prices, online and verification flags, and four nested lists (albums,
 * guard relations, tastes, received gifts) to the fields inherited from the base user info bean.
 * Each class only stores values through getters and setters, with no checks or defaults beyond
 * Java's zero, false and null. The space fragment reads a DataBean and turns its fields and lists
 * into text, images and horizontal lists. The nested entry beans are Serializable, and each one
 * describes one row of those lists.
 */
package com.lorrirel.balabala.rewrite.space.bean;

import com.lorrirel.balabala.bean.BaseUserInfoBean;

import java.io.Serializable;
import java.util.List;

public class SpaceUserInfoBean extends BaseUserInfoBean {
    /**
     * Only setData writes this field, and it takes the subclass type, so the narrowed return type
     * of getData always holds; it stays null until setData is called.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Overrides the base getter with a covariant return type, so callers holding this class get
     * the space DataBean directly without a cast.
     */
    @Override
    public DataBean getData() {
        return data;
    }

    /**
     * Extends the base DataBean, so the name, avatar, region, weight and height that the fragment
     * reads come from the base class and are not redeclared here.
     */
    public static class DataBean extends BaseUserInfoBean.DataBean {
        private int age;
        /**
         * The fragment hands this list straight to the album adapter and indexes it by click
         * position, so its order is the display order.
         */
        private List<AlbumsBean> albums;
        private int followState;
        private List<GuardRelationVosBean> guardRelationVos;
        private String guardTxt;
        /**
         * The boolean flags use an "is" prefix on the field, and each one is reachable through
         * accessor names with and without that prefix, all writing the same field.
         */
        private boolean isAccost;
        private boolean isKyc;
        private boolean isOnline;
        private int isReal;
        private int isVideo;
        private int isVoice;
        private String medalImage;
        private int medalTotal;
        private int sex;
        private String starSign;
        private List<TastesBean> tastes;
        private List<UserGiftVosBean> userGiftVos;
        /**
         * The fragment displays this number as plain text at the top of the profile section.
         */
        private int viceId;
        /**
         * The voice and video prices are floats, while each gift's price below is an int.
         */
        private float videoPrice;
        private float voicePrice;

        public int getAge() {
            return age;
        }

        public List<AlbumsBean> getAlbums() {
            return albums;
        }

        public int getFollowState() {
            return followState;
        }

        public List<GuardRelationVosBean> getGuardRelationVos() {
            return guardRelationVos;
        }

        public String getGuardTxt() {
            return guardTxt;
        }

        public int getIsReal() {
            return isReal;
        }

        public int getIsVideo() {
            return isVideo;
        }

        public int getIsVoice() {
            return isVoice;
        }

        public String getMedalImage() {
            return medalImage;
        }

        public int getMedalTotal() {
            return medalTotal;
        }

        public int getSex() {
            return sex;
        }

        public String getStarSign() {
            return starSign;
        }

        public List<TastesBean> getTastes() {
            return tastes;
        }

        public List<UserGiftVosBean> getUserGiftVos() {
            return userGiftVos;
        }

        public int getViceId() {
            return viceId;
        }

        public float getVideoPrice() {
            return videoPrice;
        }

        public float getVoicePrice() {
            return voicePrice;
        }

        /**
         * For this flag, only the unprefixed accessor form is declared for both reading and
         * writing.
         */
        public boolean isAccost() {
            return isAccost;
        }

        /**
         * Returns the same field as isKyc(); the two getters cannot disagree.
         */
        public boolean isIsKyc() {
            return isKyc;
        }

        /**
         * Returns the same field as isOnline(), so either accessor name reads one value.
         */
        public boolean isIsOnline() {
            return isOnline;
        }

        public boolean isKyc() {
            return isKyc;
        }

        public boolean isOnline() {
            return isOnline;
        }

        public void setAccost(boolean accost) {
            isAccost = accost;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAlbums(List<AlbumsBean> albums) {
            this.albums = albums;
        }

        public void setFollowState(int followState) {
            this.followState = followState;
        }

        public void setGuardRelationVos(List<GuardRelationVosBean> guardRelationVos) {
            this.guardRelationVos = guardRelationVos;
        }

        public void setGuardTxt(String guardTxt) {
            this.guardTxt = guardTxt;
        }

        /**
         * Writes the same field as setKyc; whichever of the two is called last decides the value.
         */
        public void setIsKyc(boolean isKyc) {
            this.isKyc = isKyc;
        }

        public void setIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public void setIsVideo(int isVideo) {
            this.isVideo = isVideo;
        }

        public void setIsVoice(int isVoice) {
            this.isVoice = isVoice;
        }

        /**
         * Writes the same field as setIsKyc, so both setter names share one value.
         */
        public void setKyc(boolean kyc) {
            isKyc = kyc;
        }

        public void setMedalImage(String medalImage) {
            this.medalImage = medalImage;
        }

        public void setMedalTotal(int medalTotal) {
            this.medalTotal = medalTotal;
        }

        /**
         * Writes the same field as setIsOnline.
         */
        public void setOnline(boolean online) {
            isOnline = online;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStarSign(String starSign) {
            this.starSign = starSign;
        }

        public void setTastes(List<TastesBean> tastes) {
            this.tastes = tastes;
        }

        public void setUserGiftVos(List<UserGiftVosBean> userGiftVos) {
            this.userGiftVos = userGiftVos;
        }

        public void setViceId(int viceId) {
            this.viceId = viceId;
        }

        public void setVideoPrice(float videoPrice) {
            this.videoPrice = videoPrice;
        }

        public void setVoicePrice(float voicePrice) {
            this.voicePrice = voicePrice;
        }

        /**
         * One entry of the guard list; the fragment opens the space of the user in getUserId when
         * the entry is tapped.
         */
        public static class GuardRelationVosBean implements Serializable {
            private String handImage;
            private int id;
            private int level;
            private String userId;
            private String userName;
            /**
             * Kept as an int next to the level; the shown code does not read it.
             */
            private int value;

            public String getHandImage() {
                return handImage;
            }

            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getValue() {
                return value;
            }

            public void setHandImage(String handImage) {
                this.handImage = handImage;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * One taste tag with a name and a color string, shown in the taste list without any click
         * handling.
         */
        public static class TastesBean implements Serializable {
            private String color;
            private String name;

            public String getColor() {
                return color;
            }

            public String getName() {
                return name;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One album picture; the fragment treats isShow == 0 as hidden, leaving it out of the
         * image viewer and ignoring clicks on it.
         */
        public static class AlbumsBean implements Serializable {
            private int id;
            /**
             * Used as both the full-size and the thumbnail URL in the viewer, and compared by
             * equals to find a picture's place among the visible ones.
             */
            private String image;
            private int isShow;
            private int realState;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public int getIsShow() {
                return isShow;
            }

            public int getRealState() {
                return realState;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public void setRealState(int realState) {
                this.realState = realState;
            }
        }

        /**
         * One received gift shown on the gift list; nums and price are plain ints with no range
         * check.
         */
        public static class UserGiftVosBean implements Serializable {
            private int id;
            private String image;
            private String name;
            private int nums;
            private int price;
            private String video;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getNums() {
                return nums;
            }

            public int getPrice() {
                return price;
            }

            public String getVideo() {
                return video;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }
    }
}
