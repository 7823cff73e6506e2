/*
 * Carries one string that Gson can fill from a JSON object and that Android can pass between
 * components as a Parcelable.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewUserBean implements Parcelable {
    @Expose
    @SerializedName("AccountInformation")
    String AccountInformation;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AccountInformation);
    }

    public NewUserBean() {
    }

    protected NewUserBean(Parcel in) {
        this.AccountInformation = in.readString();
    }

    public static final Creator<NewUserBean> CREATOR = new Creator<NewUserBean>() {
        public NewUserBean createFromParcel(Parcel source) {
            return new NewUserBean(source);
        }

        public NewUserBean[] newArray(int size) {
            return new NewUserBean[size];
        }
    };
}
