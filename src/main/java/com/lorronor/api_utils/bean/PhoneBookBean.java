/*
 * Holds one contact-list entry, filled from JSON through the Gson key names, and lets it pass
 * between Android components as a Parcelable. writeToParcel fixes a field order, and
 * readFromParcel repeats that order exactly. Both the Parcel constructor and CREATOR rebuild
 * instances through readFromParcel, so a change to one side must be made on the other as well.
 */
package com.lorronor.api_utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PhoneBookBean implements Parcelable {

    /**
     * 用户ID
     */
    @SerializedName("userId")
    private String userId;
    /**
     * 好友ID
     */
    @SerializedName("friendsId")
    private String friendsId;
    /**
     * 用户昵称
     */
    @SerializedName("userName")
    private String userName;
    @SerializedName("content")
    private String content;
    /**
     * 用户头像
     */
    @SerializedName("handImage")
    private String handImage;
    /**
     * 性别
     */
    @SerializedName("sex")
    private String sex;
    /**
     * This is the only primitive field, so unlike the String fields it can never be null; it is
     * parcelled with writeInt between sex and channel.
     */
    @SerializedName("grade")
    private int grade;
    /**
     * 用户频道
     */
    @SerializedName("channel")
    private String channel;
    @SerializedName("typeId")
    private String typeId;

    public PhoneBookBean(String userId, String friendsId, String userName, String content, String handImage, String sex, int grade, String channel, String typeId) {
        this.userId = userId;
        this.friendsId = friendsId;
        this.userName = userName;
        this.content = content;
        this.handImage = handImage;
        this.sex = sex;
        this.grade = grade;
        this.channel = channel;
        this.typeId = typeId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special parcel content is
        // flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence of five strings, one int and two more strings is the parcel format. If
        // readFromParcel reads in any other order, every later field shifts. writeString accepts
        // null, so absent values come back as null.
        dest.writeString(userId);
        dest.writeString(friendsId);
        dest.writeString(userName);
        dest.writeString(content);
        dest.writeString(handImage);
        dest.writeString(sex);
        dest.writeInt(grade);
        dest.writeString(channel);
        dest.writeString(typeId);
    }

    /**
     * Public, so an existing instance can be refilled from a parcel; it overwrites every field in
     * write order.
     */
    public void readFromParcel(Parcel source) {
        userId = source.readString();
        friendsId = source.readString();
        userName = source.readString();
        content = source.readString();
        handImage = source.readString();
        sex = source.readString();
        // grade is read between sex and channel, the same position it has in writeToParcel.
        grade = source.readInt();
        channel = source.readString();
        typeId = source.readString();
    }

    public PhoneBookBean(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Android looks this static field up by name to rebuild instances. newArray only allocates and
     * leaves every slot null.
     */
    public static final Parcelable.Creator<PhoneBookBean> CREATOR = new Parcelable.Creator<PhoneBookBean>() {
        @Override
        public PhoneBookBean createFromParcel(Parcel source) {
            return new PhoneBookBean(source);
        }

        @Override
        public PhoneBookBean[] newArray(int size) {
            return new PhoneBookBean[size];
        }
    };

}
