/*
 * Groups the config texts: four nested beans for the typing page, game keys, internet alert and
 * login screen, plus four plain strings. Gson fills it from the "config" object of BaseBean, and
 * it travels inside BaseBean's parcel. The Parcel constructor must therefore read the four beans
 * and then the four strings in exactly the order writeToParcel writes them.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * App texts from the config: typing page labels, game action labels, internet alert, sign-in screen and bottom bar texts.
 */
public class ConfigBean implements Parcelable {
    @Expose
    @SerializedName("typingPage")
    private TypingPageBean typingPage;
    @Expose
    @SerializedName("gameKeys")
    private GameActionBean gameKeys;
    @Expose
    @SerializedName("internetAlert")
    private InternetErrorBean internetAlert;
    @Expose
    @SerializedName("newLoginScreen")
    private LoginScreenBean newLoginScreen;
    @Expose
    @SerializedName("TDregisterMsgNav")
    private String TDregisterMsgNav;
    @Expose
    @SerializedName("TDloginBtnMsg")
    private String TDloginBtnMsg;
    @Expose
    @SerializedName("TDupgradeMsgNav")
    private String TDupgradeMsgNav;
    @Expose
    @SerializedName("TDupgradeMsg")
    private String TDupgradeMsg;

    public TypingPageBean getTypingPage() {
        return typingPage;
    }

    public GameActionBean getGameKeys() {
        return gameKeys;
    }

    public InternetErrorBean getInternetAlert() {
        return internetAlert;
    }

    public LoginScreenBean getNewLoginScreen() {
        return newLoginScreen;
    }

    public String getTDregisterMsgNav() {
        return TDregisterMsgNav;
    }

    public String getTDloginBtnMsg() {
        return TDloginBtnMsg;
    }

    public String getTDupgradeMsgNav() {
        return TDupgradeMsgNav;
    }

    public String getTDupgradeMsg() {
        return TDupgradeMsg;
    }

    public ConfigBean() {
    }

    protected ConfigBean(Parcel in) {
        // Each nested bean is read with its own class's loader; writeParcelable records the class
        // name, which readParcelable resolves through that loader.
        typingPage = in.readParcelable(TypingPageBean.class.getClassLoader());
        gameKeys = in.readParcelable(GameActionBean.class.getClassLoader());
        internetAlert = in.readParcelable(InternetErrorBean.class.getClassLoader());
        newLoginScreen = in.readParcelable(LoginScreenBean.class.getClassLoader());
        // The strings follow the beans. Swapping any two reads here without the same change in
        // writeToParcel would put values into the wrong fields.
        TDregisterMsgNav = in.readString();
        TDloginBtnMsg = in.readString();
        TDupgradeMsgNav = in.readString();
        TDupgradeMsg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(typingPage, flags);
        dest.writeParcelable(gameKeys, flags);
        dest.writeParcelable(internetAlert, flags);
        // writeParcelable accepts null, so a config missing one of these sections still parcels
        // and comes back with that field null.
        dest.writeParcelable(newLoginScreen, flags);
        dest.writeString(TDregisterMsgNav);
        dest.writeString(TDloginBtnMsg);
        dest.writeString(TDupgradeMsgNav);
        dest.writeString(TDupgradeMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
        @Override
        public ConfigBean createFromParcel(Parcel in) {
            return new ConfigBean(in);
        }

        @Override
        public ConfigBean[] newArray(int size) {
            return new ConfigBean[size];
        }
    };
}
