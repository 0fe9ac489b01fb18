/*
 * Carries one nearby-user record of six strings, which Gson fills by key and Android can pass
 * between components as a Parcelable. Lombok generates the accessors, equals, hashCode, toString
 * and a six-argument constructor in field order. The Parcel constructor, writeToParcel and
 * readFromParcel must all handle the fields in the same order.
 */
package com.lorronor.api_utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PeopleNearbyBean implements Parcelable {
    @SerializedName("userId")
    private String userId;
    @SerializedName("distance")
    private String distance;//距离
    @SerializedName("handImage")
    private String handImage;//头像
    @SerializedName("userName")
    private String userName;//用户名
    @SerializedName("sex")
    private String sex;
    @SerializedName("channel")
    private String channel;

    /**
     * Android calls createFromParcel to rebuild an instance from what writeToParcel wrote.
     */
    public static final Creator<PeopleNearbyBean> CREATOR = new Creator<PeopleNearbyBean>() {
        @Override
        public PeopleNearbyBean createFromParcel(Parcel source) {
            return new PeopleNearbyBean(source);
        }

        @Override
        public PeopleNearbyBean[] newArray(int size) {
            return new PeopleNearbyBean[size];
        }
    };

    public PeopleNearbyBean(Parcel source) {
        userId = source.readString();
        distance = source.readString();
        handImage = source.readString();
        userName = source.readString();
        sex = source.readString();
        channel = source.readString();
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so this limits equality to
     * PeopleNearbyBean instances.
     */
    public boolean canEqual(Object o) {
        return o instanceof PeopleNearbyBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the readers' order and ignores flags; reordering only one side puts
     * values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(distance);
        dest.writeString(handImage);
        dest.writeString(userName);
        dest.writeString(sex);
        dest.writeString(channel);
    }

    //反序列化
    public void readFromParcel(Parcel source) {
        userId = source.readString();
        distance = source.readString();
        handImage = source.readString();
        userName = source.readString();
        sex = source.readString();
        channel = source.readString();

    }


}
