/*
 * Holds the four tab headings of the sign-in screen, filled from the keys named by each
 * @SerializedName. They move between components as a Parcelable. writeToParcel and the parcel
 * constructor handle the strings in one fixed order: sign-in, account, settings, information.
 * CREATOR builds instances through that constructor.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The four tab headings of the sign-in screen.
 */
public class LoginMainPage implements Parcelable {
    @Expose
    @SerializedName("signInHeading")
    private String signInHeading;
    @Expose
    @SerializedName("accountHeading")
    private String accountHeading;
    @Expose
    @SerializedName("settingsHeading")
    private String settingsHeading;
    @Expose
    @SerializedName("informationHeading")
    private String informationHeading;

    public String getSignInHeading() {
        return signInHeading;
    }

    public String getAccountHeading() {
        return accountHeading;
    }

    public String getSettingsHeading() {
        return settingsHeading;
    }

    public String getInformationHeading() {
        return informationHeading;
    }

    public LoginMainPage() {
    }

    /**
     * The reads must follow writeToParcel line for line. Adding a heading means adding it at the
     * same position in both methods; otherwise every later string lands in the wrong field.
     */
    protected LoginMainPage(Parcel in) {
        signInHeading = in.readString();
        accountHeading = in.readString();
        settingsHeading = in.readString();
        informationHeading = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signInHeading);
        dest.writeString(accountHeading);
        dest.writeString(settingsHeading);
        dest.writeString(informationHeading);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginMainPage> CREATOR = new Creator<LoginMainPage>() {
        @Override
        public LoginMainPage createFromParcel(Parcel in) {
            return new LoginMainPage(in);
        }

        @Override
        public LoginMainPage[] newArray(int size) {
            return new LoginMainPage[size];
        }
    };
}
