/*
 * Holds one request's values, set through setters; no getters exist, and Gson reads the fields
 * directly. With Gson's default settings a field never set stays null and is left out, so a caller
 * sends only what it sets.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class RestoreModel {
    private String action;
    private String apiVersion;
    private String appVersion;
    private String envir;
    private String forceupdateApp;
    private String password;
    private String receipt;
    /**
     * regBy is written under that exact camel-case key, as in the payment registration model.
     */
    private String regBy;
    private String updateApp;
    /**
     * upgrade is a String, not a boolean, so whatever text the caller sets is written unchanged.
     */
    private String upgrade;
    private String userDevice;
    private String username;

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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setRegBy(String regBy) {
        this.regBy = regBy;
    }

    public void setUpdateApp(String updateApp) {
        this.updateApp = updateApp;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
