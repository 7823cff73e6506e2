/*
 * Groups the sign-in screen's config into one Parcelable: three tab pages, the tab headings and
 * three settings labels, each parsed from nested JSON. Each nested page is Parcelable itself and
 * is written with writeParcelable. That call records the page's class name, so readParcelable can
 * find the right CREATOR through the class loader it is given. The three label strings follow the
 * pages. SettingFragment reads this whole bean from its "BaseBean" argument to label its switches
 * and sign-out button.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The sign-in screen part of the config: one page a tab, the tab headings and the settings labels.
 */
public class LoginScreenBean implements Parcelable {
    @Expose
    @SerializedName("signinPage")
    private SigninPage signinPage;
    @Expose
    @SerializedName("informationPage")
    private InformationPage informationPage;
    @Expose
    @SerializedName("accountPage")
    private AccountPage accountPage;
    @Expose
    @SerializedName("loginMainPage")
    private LoginMainPage loginMainPage;
    @Expose
    @SerializedName("txtBackgroundMusic")
    private String txtBackgroundMusic;
    @Expose
    @SerializedName("txtEffectSound")
    private String txtEffectSound;
    @Expose
    @SerializedName("txtSignOut")
    private String txtSignOut;

    public SigninPage getSigninPage() {
        return signinPage;
    }

    public InformationPage getInformationPage() {
        return informationPage;
    }

    public AccountPage getAccountPage() {
        return accountPage;
    }

    public LoginMainPage getLoginMainPage() {
        return loginMainPage;
    }

    public String getTxtBackgroundMusic() {
        return txtBackgroundMusic;
    }

    public String getTxtEffectSound() {
        return txtEffectSound;
    }

    public String getTxtSignOut() {
        return txtSignOut;
    }

    public LoginScreenBean() {
    }

    /**
     * The read order must match writeToParcel exactly: the four pages first, then the three
     * strings. A page written as null reads back as null, so callers of the getters must allow for
     * a missing page.
     */
    protected LoginScreenBean(Parcel in) {
        signinPage = in.readParcelable(SigninPage.class.getClassLoader());
        informationPage = in.readParcelable(InformationPage.class.getClassLoader());
        accountPage = in.readParcelable(AccountPage.class.getClassLoader());
        loginMainPage = in.readParcelable(LoginMainPage.class.getClassLoader());
        txtBackgroundMusic = in.readString();
        txtEffectSound = in.readString();
        txtSignOut = in.readString();
    }

    /**
     * The incoming flags are passed on to each nested page, so every page's writeToParcel sees the
     * same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(signinPage, flags);
        dest.writeParcelable(informationPage, flags);
        dest.writeParcelable(accountPage, flags);
        dest.writeParcelable(loginMainPage, flags);
        // The strings come after the pages, so a page that writes too much or too little shifts
        // every label that follows.
        dest.writeString(txtBackgroundMusic);
        dest.writeString(txtEffectSound);
        dest.writeString(txtSignOut);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginScreenBean> CREATOR = new Creator<LoginScreenBean>() {
        @Override
        public LoginScreenBean createFromParcel(Parcel in) {
            return new LoginScreenBean(in);
        }

        @Override
        public LoginScreenBean[] newArray(int size) {
            return new LoginScreenBean[size];
        }
    };
}
