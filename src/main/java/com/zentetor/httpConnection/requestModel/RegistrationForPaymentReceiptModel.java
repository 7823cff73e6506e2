/*
 * Gathers the values of one request through setters; Gson reads the fields directly, since there
 * are no getters, and with its default settings leaves out any field still null. Fields can be set
 * in any order and overwritten before the object is written.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class RegistrationForPaymentReceiptModel {
    private String apiVersion;
    private String appVersion;
    private String country;
    private String email;
    private String envir;
    private String forceupdateApp;
    private String password;
    private String productId;
    /**
     * receipt is one String, so a structured receipt has to be turned into text before setReceipt
     * is called.
     */
    private String receipt;
    private String regBy;
    private String updateApp;
    private String userDevice;
    /**
     * userId is camel-case here, unlike uid and uId in other models, and goes out under exactly
     * this name.
     */
    private String userId;
    private String username;

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setProductId(String productId) {
        this.productId = productId;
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

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
