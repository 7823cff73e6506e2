/*
 * Holds the values one request sends, filled through setters; there are no getters, and Gson reads
 * the fields directly. A field never set stays null, and with Gson's default settings a null field
 * is left out of the JSON, so only what a caller sets is sent.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class ContentTypeRequestModel {
    private String action;
    private String appVersion;
    private String forceupdateApp;
    private String language;
    private String password;
    private String slug;
    /**
     * uid is all lower case here, while the login and logout models declare uId; since the field
     * name is the key written, each model sends the spelling it declares.
     */
    private String uid;
    private String updateApp;
    private String userDevice;
    private String username;
    private String usertype;

    public void setAction(String action) {
        this.action = action;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setForceupdateApp(String forceupdateApp) {
        this.forceupdateApp = forceupdateApp;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateApp(String updateApp) {
        this.updateApp = updateApp;
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
}
