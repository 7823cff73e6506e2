/*
 * Carries six String values for one request, set through setters; there are no getters, and Gson
 * reads the fields directly. With Gson's default settings a field never set is left out of the
 * JSON.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class ProductRequestModel {
    private String apiVersion;
    private String appVersion;
    private String envir;
    private String forceupdateApp;
    private String updateApp;
    private String userDevice;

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

    public void setUpdateApp(String updateApp) {
        this.updateApp = updateApp;
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }
}
