/*
 * Stores the values of one request for Gson to write; there are no getters, and Gson reads the
 * fields directly. Fields never set stay null and, with Gson's default settings, are omitted.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class LogoutRequestModel {
    /**
     * action is a free String; nothing in the class limits which values it takes.
     */
    private String action;
    private String apiVersion;
    private String appVersion;
    private String envir;
    private String forceupdateApp;
    private String language;
    private String password;
    private String updateApp;
    private String userDevice;
    private String username;
    private String usertype;
    /**
     * Same uId key and setuId setter as the login model; changing the field's spelling changes the
     * key this request sends.
     */
    private String uId;

    public void setAction(String action) {
        this.action = action;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEnvir(String envir) {
        this.envir = envir;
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

    public void setuId(String uId) {
        this.uId = uId;
    }
}
