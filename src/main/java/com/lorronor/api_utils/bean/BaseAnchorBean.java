/*
 * Lombok-generated accessor bean holding an id and a user name that can be passed between Android
 * components as a Parcel. The Parcel constructor, CREATOR and readFromParcel all read the two
 * strings in the same order that writeToParcel writes them.
 */
package com.lorronor.api_utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public  class BaseAnchorBean implements Parcelable {

    private String id;


    private String userName;

    public BaseAnchorBean(Parcel in) {
        id = in.readString();
        userName = in.readString();
    }

    public static final Creator<BaseAnchorBean> CREATOR = new Creator<BaseAnchorBean>() {
        @Override
        public BaseAnchorBean createFromParcel(Parcel in) {
            return new BaseAnchorBean(in);
        }

        @Override
        public BaseAnchorBean[] newArray(int size) {
            return new BaseAnchorBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userName);
    }

    /**
     * Refills this existing instance rather than creating a new one, and must keep the
     * id-then-userName order.
     */
    public void readFromParcel(Parcel in){
        id = in.readString();
        userName = in.readString();
    }
}
