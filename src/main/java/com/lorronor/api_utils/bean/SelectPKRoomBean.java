/*
 * Holds one room record parsed from JSON, where Gson maps each key to the field carrying its
 * annotation, and lets the record travel between Android components as a Parcelable. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString. writeToParcel flattens all
 * 33 fields in a fixed order, and the Parcel constructor reads them back in that same order, so
 * the two lists must always be edited together.
 */
package com.lorronor.api_utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SelectPKRoomBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("channel")
    private String channel;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userId")
    private String userId;
    @SerializedName("roomId")
    private int roomId;
    @SerializedName("sex")
    private String sex;
    @SerializedName("handImage")
    private String handImage;
    @SerializedName("roomName")
    private String roomName;
    @SerializedName("chatRoom")
    private String chatRoom;
    @SerializedName("content")
    private String content;
    @SerializedName("image")
    private String image;
    @SerializedName("password")
    private String password;
    @SerializedName("passwordState")
    private String passwordState;
    @SerializedName("heat")
    private int heat;
    @SerializedName("typeId")
    private String typeId;
    @SerializedName("notice")
    private String notice;
    @SerializedName("sound")
    private int sound;
    @SerializedName("startState")
    private int startState;
    @SerializedName("totalState")
    private int totalState;
    @SerializedName("recommend")
    private int recommend;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("params")
    private String params;
    @SerializedName("ptype")
    private String ptype;
    @SerializedName("themeId")
    private String themeId;
    @SerializedName("topicId")
    private String topicId;
    @SerializedName("topic")
    private String topic;
    @SerializedName("topicClass")
    private String topicClass;
    @SerializedName("musicName")
    private String musicName;
    @SerializedName("profit")
    private int profit;
    @SerializedName("profitState")
    private String profitState;
    @SerializedName("tid")
    private int tid;
    @SerializedName("rtime")
    private String rtime;

    /**
     * Rebuilds a record from a Parcel. A Parcel stores values without field tags, so each read
     * must match the type and position of the corresponding write in writeToParcel. Inserting or
     * reordering one field on only one side would shift every later field, for example leaving
     * heat reading bytes written for a string. A string written as null comes back as null.
     */
    public SelectPKRoomBean(Parcel in) {
        id = in.readInt();
        channel = in.readString();
        userName = in.readString();
        userId = in.readString();
        roomId = in.readInt();
        sex = in.readString();
        handImage = in.readString();
        roomName = in.readString();
        chatRoom = in.readString();
        content = in.readString();
        image = in.readString();
        password = in.readString();
        passwordState = in.readString();
        heat = in.readInt();
        typeId = in.readString();
        notice = in.readString();
        sound = in.readInt();
        startState = in.readInt();
        totalState = in.readInt();
        recommend = in.readInt();
        createTime = in.readString();
        endTime = in.readString();
        params = in.readString();
        ptype = in.readString();
        themeId = in.readString();
        topicId = in.readString();
        topic = in.readString();
        topicClass = in.readString();
        musicName = in.readString();
        profit = in.readInt();
        profitState = in.readString();
        tid = in.readInt();
        rtime = in.readString();
    }

    /**
     * Android finds this public static field by name when it unparcels the class. createFromParcel
     * hands the Parcel straight to the reading constructor.
     */
    public static final Creator<SelectPKRoomBean> CREATOR = new Creator<SelectPKRoomBean>() {
        @Override
        public SelectPKRoomBean createFromParcel(Parcel in) {
            return new SelectPKRoomBean(in);
        }

        @Override
        public SelectPKRoomBean[] newArray(int size) {
            // Used when a typed array of records is unparcelled; every slot starts as null until
            // filled.
            return new SelectPKRoomBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the record's Parcel layout. Ints use writeInt and strings use
        // writeString, which also accepts null. Any change here needs the matching change in the
        // Parcel constructor.
        dest.writeInt(id);
        dest.writeString(channel);
        dest.writeString(userName);
        dest.writeString(userId);
        dest.writeInt(roomId);
        dest.writeString(sex);
        dest.writeString(handImage);
        dest.writeString(roomName);
        dest.writeString(chatRoom);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(password);
        dest.writeString(passwordState);
        dest.writeInt(heat);
        dest.writeString(typeId);
        dest.writeString(notice);
        dest.writeInt(sound);
        dest.writeInt(startState);
        dest.writeInt(totalState);
        dest.writeInt(recommend);
        dest.writeString(createTime);
        dest.writeString(endTime);
        dest.writeString(params);
        dest.writeString(ptype);
        dest.writeString(themeId);
        dest.writeString(topicId);
        dest.writeString(topic);
        dest.writeString(topicClass);
        dest.writeString(musicName);
        // profit and tid are written as ints between string fields. Their position must line up
        // with the reads in the constructor just as the strings' positions do.
        dest.writeInt(profit);
        dest.writeString(profitState);
        dest.writeInt(tid);
        dest.writeString(rtime);
    }
}
