/*
 * Holds a room type name, a state string and a selection flag, and parcels them in the order name,
 * state, flag. The Parcel constructor and CREATOR both rebuild instances through readFromParcel,
 * which has to follow that same order.
 */
package com.lorronor.api_utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class RoomTypeBean implements Parcelable {


    /**
     * 类型名称
     */
    private String name;
    private String state;

    /**
     * 是否选中
     */
    private boolean isSelected;

    public RoomTypeBean(String name, String state, boolean isSelected) {
        this.name = name;
        this.state = state;
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(state);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        name = source.readString();
        state = source.readString();
        // Any nonzero byte reads back as true, so the 1 written above becomes true and the 0
        // becomes false.
        isSelected = source.readByte() != 0;
    }

    public RoomTypeBean(Parcel source) {
        readFromParcel(source);
    }

    public static final Parcelable.Creator<RoomTypeBean> CREATOR = new Parcelable.Creator<RoomTypeBean>() {
        @Override
        public RoomTypeBean createFromParcel(Parcel source) {
            return new RoomTypeBean(source);
        }

        @Override
        public RoomTypeBean[] newArray(int size) {
            return new RoomTypeBean[size];
        }
    };
}
