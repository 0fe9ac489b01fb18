/*
 * Holds one topic option parsed from JSON by Gson and parcels its five annotated fields in a fixed
 * order for passing between Android components. Lombok's @Data generates the accessors and
 * equality methods.
 */
package com.lorronor.api_utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TopicListBean implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("channel")
    private String channel;
    @SerializedName("options")
    private String options;
    @SerializedName("num")
    private int num;
    @SerializedName("state")
    private int state;

    /**
     * Neither written nor read in the Parcel methods, so a copy rebuilt through CREATOR always has
     * selected false.
     */
    private boolean selected;

    public TopicListBean(Parcel in) {
        id = in.readString();
        channel = in.readString();
        options = in.readString();
        num = in.readInt();
        state = in.readInt();
    }

    public static final Creator<TopicListBean> CREATOR = new Creator<TopicListBean>() {
        @Override
        public TopicListBean createFromParcel(Parcel in) {
            return new TopicListBean(in);
        }

        @Override
        public TopicListBean[] newArray(int size) {
            return new TopicListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the constructor's read order exactly: three strings, then num and state as
        // ints.
        dest.writeString(id);
        dest.writeString(channel);
        dest.writeString(options);
        dest.writeInt(num);
        dest.writeInt(state);
    }
}
