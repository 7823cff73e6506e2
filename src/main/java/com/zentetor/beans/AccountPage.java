/*
 * Holds the account tab's description text, filled from JSON by Gson and passed between components
 * as a Parcelable.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Texts of the account tab.
 */
public class AccountPage implements Parcelable {
    @Expose
    @SerializedName("descTxt")
    private String descTxt;

    public String getDescTxt() {
        return descTxt;
    }

    public AccountPage() {
    }

    protected AccountPage(Parcel in) {
        // Reads the single string that writeToParcel writes, so both must change together.
        descTxt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(descTxt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel; newArray serves typed arrays.
     */
    public static final Creator<AccountPage> CREATOR = new Creator<AccountPage>() {
        @Override
        public AccountPage createFromParcel(Parcel in) {
            return new AccountPage(in);
        }

        @Override
        public AccountPage[] newArray(int size) {
            return new AccountPage[size];
        }
    };
}
