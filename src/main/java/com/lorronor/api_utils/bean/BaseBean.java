/*
 * Generic response envelope that Gson fills from the JSON keys code, msg, data and topicName, with
 * Lombok supplying the accessors. It can be parcelled, but an instance rebuilt through CREATOR
 * always has data null.
 */
package com.lorronor.api_utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BaseBean<T> implements Parcelable {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    @SerializedName("topicName")
    private String topicName;

    // data is not parcelled
    public BaseBean(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        topicName = in.readString();
    }

    public static final Creator<BaseBean> CREATOR = new Creator<BaseBean>() {
        @Override
        public BaseBean createFromParcel(Parcel in) {
            return new BaseBean<>(in);
        }

        @Override
        public BaseBean[] newArray(int size) {
            return new BaseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code, msg and topicName in the order the Parcel constructor reads them. Changing
        // one side without the other shifts every field.
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(topicName);
    }
}
