/*
 * Holds one request's values, set through setters and read by Gson straight from the fields, since
 * no getters are declared. With Gson's default settings a field left null is omitted, and as there
 * is no updateApp field, this model never sends that key.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class QuizRequestModel {
    private String apiVersion;
    private String appVersion;
    private String contentType;
    private String envir;
    private String forceupdateApp;
    private String slug;
    private String userDevice;

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setEnvir(String envir) {
        this.envir = envir;
    }

    public void setForceupdateApp(String forceupdateApp) {
        this.forceupdateApp = forceupdateApp;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }
}
