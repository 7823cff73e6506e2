/*
 * Holds one config text under the "internetError" key and carries it as a Parcelable. Its parcel
 * holds just that one string, which writeToParcel writes and the parcel constructor reads back.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The config's text for a request that could not reach the server.
 */
public class InternetErrorBean implements Parcelable {
    @Expose
    @SerializedName("internetError")
    private String internetError;

    public String getInternetError() {
        return internetError;
    }

    public InternetErrorBean() {
    }

    /**
     * Reads the single string that writeToParcel wrote. A null text survives the round trip as
     * null.
     */
    protected InternetErrorBean(Parcel in) {
        internetError = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(internetError);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InternetErrorBean> CREATOR = new Creator<InternetErrorBean>() {
        @Override
        public InternetErrorBean createFromParcel(Parcel in) {
            return new InternetErrorBean(in);
        }

        @Override
        public InternetErrorBean[] newArray(int size) {
            return new InternetErrorBean[size];
        }
    };
}
