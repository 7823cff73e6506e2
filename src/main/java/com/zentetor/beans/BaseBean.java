/*
 * Gson fills the three fields from the config answer. LauncherActivity then keeps the object in
 * MyApplication and sends it to HomeActvity as a Parcelable intent extra, so the Parcel
 * constructor and writeToParcel must handle config, the content list and the status in the same
 * order.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The answer to the start-up config request: config texts, dashboard content types and the user's status.
 */
public class BaseBean implements Parcelable {
    @Expose
    @SerializedName("config")
    private ConfigBean config;
    @Expose
    @SerializedName("ContentType")
    private ArrayList<ContentTypeItemBean> ContentType;
    @Expose
    @SerializedName("userStatus")
    private String userStatus;

    public ConfigBean getConfig() {
        return config;
    }

    public ArrayList<ContentTypeItemBean> getContentType() {
        return ContentType;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public BaseBean() {
    }

    protected BaseBean(Parcel in) {
        // The nested bean is read with its own class loader so the parcel can resolve ConfigBean
        // when unparcelling.
        config = in.readParcelable(ConfigBean.class.getClassLoader());
        ContentType = in.createTypedArrayList(ContentTypeItemBean.CREATOR);
        userStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(config, flags);
        dest.writeTypedList(ContentType);
        dest.writeString(userStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseBean> CREATOR = new Creator<BaseBean>() {
        @Override
        public BaseBean createFromParcel(Parcel in) {
            return new BaseBean(in);
        }

        @Override
        public BaseBean[] newArray(int size) {
            return new BaseBean[size];
        }
    };
}
