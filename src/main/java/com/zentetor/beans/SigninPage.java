/*
 * Holds the sign-in tab's four texts and carries them as a Parcelable to SignInFragement, which
 * reads it from its "sign_bean" argument. The parcel holds the four strings in field order. The
 * parcel constructor and writeToParcel must keep that order in step.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Texts of the sign-in tab.
 */
public class SigninPage implements Parcelable {
    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("txtUserName")
    private String txtUserName;
    /**
     * Text for the password field's label in SignInFragement, not a user's password.
     */
    @Expose
    @SerializedName("txtPassword")
    private String txtPassword;
    @Expose
    @SerializedName("txtSignIn")
    private String txtSignIn;

    public String getHeading() {
        return heading;
    }

    public String getTxtUserName() {
        return txtUserName;
    }

    public String getTxtPassword() {
        return txtPassword;
    }

    public String getTxtSignIn() {
        return txtSignIn;
    }

    public SigninPage() {
    }

    /**
     * Reads in the same order writeToParcel writes: heading, user name label, password label,
     * sign-in label.
     */
    protected SigninPage(Parcel in) {
        heading = in.readString();
        txtUserName = in.readString();
        txtPassword = in.readString();
        txtSignIn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(txtUserName);
        dest.writeString(txtPassword);
        dest.writeString(txtSignIn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SigninPage> CREATOR = new Creator<SigninPage>() {
        @Override
        public SigninPage createFromParcel(Parcel in) {
            return new SigninPage(in);
        }

        @Override
        public SigninPage[] newArray(int size) {
            return new SigninPage[size];
        }
    };
}
