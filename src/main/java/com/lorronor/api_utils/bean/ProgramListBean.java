/*
 * Describes one program in a list, filled from JSON through the Gson key names and passed between
 * Android components as a Parcelable. Unlike the other beans, it reads the parcel directly in its
 * constructor instead of in a separate method. Its two Date fields are parcelled through Java
 * serialization. CREATOR calls that constructor, so the constructor's read sequence must stay
 * aligned with writeToParcel.
 */
package com.lorronor.api_utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.Data;

@Data
public class ProgramListBean implements Parcelable {

    /**
     * 节目ID
     */
    @SerializedName("id")
    private String id;
    /**
     * 节目名称
     */
    @SerializedName("programName")
    private String programName;
    /**
     * 节目主题
     */
    @SerializedName("theme")
    private String theme;
    /**
     * 用户id
     */
    @SerializedName("userId")
    private String userId;
    /**
     * 节目封面
     */
    @SerializedName("cover")
    private String cover;
    /**
     * 开播时间
     */
    @SerializedName("startTime")
    private Date startTime;
    /**
     * 结束时间
     */
    @SerializedName("endTime")
    private Date endTime;
    /**
     * 节目频道id
     */
    @SerializedName("channel")
    private String channel;
    /**
     * 节目状态
     */
    @SerializedName("state")
    private int state;
    @SerializedName("num")
    private int num;
    /**
     * 用户名称
     */
    @SerializedName("userName")
    private String userName;
    /**
     * 用户头像
     */
    @SerializedName("handImage")
    private String handImage;

    /**
     * Reads in writeToParcel order.
     */
    public ProgramListBean(Parcel dest) {
        // The twelve reads mirror the twelve writes: five strings, two serializable dates, one
        // string, two ints and two strings. Reordering either side corrupts every field after the
        // change.
        id = dest.readString();
        programName = dest.readString();
        theme = dest.readString();
        userId = dest.readString();
        cover = dest.readString();
        // readSerializable gives back null when a null Date was written, so the cast also handles
        // absent start and end times.
        startTime = (Date) dest.readSerializable();
        endTime = (Date) dest.readSerializable();
        channel = dest.readString();
        state = dest.readInt();
        num = dest.readInt();
        userName = dest.readString();
        handImage = dest.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(programName);
        dest.writeString(theme);
        dest.writeString(userId);
        dest.writeString(cover);
        // The dates are written with writeSerializable, which keeps a null value as null and
        // stores the whole Date object through Java serialization.
        dest.writeSerializable(startTime);
        dest.writeSerializable(endTime);
        dest.writeString(channel);
        dest.writeInt(state);
        // state and num are written as ints in this order; the constructor reads them back in the
        // same order.
        dest.writeInt(num);
        dest.writeString(userName);
        dest.writeString(handImage);
    }

    /**
     * This is the framework's entry point for unparcelling, and it delegates to the Parcel
     * constructor above.
     */
    public static final Parcelable.Creator<ProgramListBean> CREATOR = new Parcelable.Creator<ProgramListBean>() {
        @Override
        public ProgramListBean createFromParcel(Parcel src) {
            return new ProgramListBean(src);
        }

        @Override
        public ProgramListBean[] newArray(int size) {
            return new ProgramListBean[size];
        }
    };
}
