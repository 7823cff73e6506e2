/*
 * Gson fills this class from the sign-in reply. SignInFragement then passes its four strings,
 * together with the typed password, to Preferences.saveUser.
 */
package com.zentetor.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a sign-in: the user's id, name, type and membership status.
 */
public class LoginBean {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("userType")
    private String userType;
    @Expose
    @SerializedName("userStatus")
    private String userStatus;

    /**
     * Every field is a String, so callers get the id as text, not as a number.
     */
    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserStatus() {
        return userStatus;
    }
}
