/*
 * Top-level wrapper for a JSON response that carries login and user status strings, an API version
 * and a PlayGameData under "tutorials". Gson maps it from JSON. As a Parcelable it can be passed
 * in an Intent or Bundle, with the nested PlayGameData and its PlayBean flattened in turn by their
 * own writeToParcel methods. The Parcel constructor must read the fields in the same order they
 * are written.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayGameDataCompeteBean implements Parcelable {

    @Expose
    @SerializedName("loginStatus")
    private String loginStatus;
    @Expose
    @SerializedName("userStatus")
    private String userStatus;
    @Expose
    @SerializedName("tutorials")
    private PlayGameData tutorials;
    @Expose
    @SerializedName("apiVersion")
    private String apiVersion;


    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public PlayGameData getTutorials() {
        return tutorials;
    }

    public void setTutorials(PlayGameData tutorials) {
        this.tutorials = tutorials;
    }

    /**
     * Gives static access to CREATOR, the same object the framework uses to rebuild instances.
     */
    public static Creator<PlayGameDataCompeteBean> getCREATOR() {
        return CREATOR;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loginStatus);
        dest.writeString(this.userStatus);
        // The nested object sits between the status strings and apiVersion in the stream, so the
        // constructor reads it at this same step, before apiVersion.
        dest.writeParcelable(this.tutorials, flags);
        dest.writeString(this.apiVersion);
    }

    public PlayGameDataCompeteBean() {
    }

    protected PlayGameDataCompeteBean(Parcel in) {
        this.loginStatus = in.readString();
        this.userStatus = in.readString();
        // PlayGameData's class loader resolves the class name stored by writeParcelable.
        this.tutorials = in.readParcelable(PlayGameData.class.getClassLoader());
        this.apiVersion = in.readString();
    }

    public static final Creator<PlayGameDataCompeteBean> CREATOR = new Creator<PlayGameDataCompeteBean>() {
        @Override
        public PlayGameDataCompeteBean createFromParcel(Parcel source) {
            return new PlayGameDataCompeteBean(source);
        }

        @Override
        public PlayGameDataCompeteBean[] newArray(int size) {
            return new PlayGameDataCompeteBean[size];
        }
    };
}
