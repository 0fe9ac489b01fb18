/*
 * Generic paged response envelope that Gson fills from the keys total, rows, code and msg, with
 * Lombok supplying the accessors. When parcelled, only total, code and msg are kept, so a copy
 * rebuilt through CREATOR has rows null.
 */
package com.lorronor.api_utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BaseListBean<T> implements Parcelable {

    @SerializedName("total")
    private int total;

    @SerializedName("rows")
    private T rows;

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    // rows are not parcelled
    public BaseListBean(Parcel in) {
        total = in.readInt();
        code = in.readInt();
        msg = in.readString();
    }

    public static final Creator<BaseListBean> CREATOR = new Creator<BaseListBean>() {
        @Override
        public BaseListBean createFromParcel(Parcel in) {
            return new BaseListBean<>(in);
        }

        @Override
        public BaseListBean[] newArray(int size) {
            return new BaseListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints and then a string, matching the constructor's read order. Swapping total
        // and code on one side would silently exchange their values, since both are ints.
        dest.writeInt(total);
        dest.writeInt(code);
        dest.writeString(msg);
    }
}
