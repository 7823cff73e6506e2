/*
 * Collects one request's values through setters; Gson reads the fields directly, since there are
 * no getters. Every field is a String, so numbers such as accuracy, speed and time must be turned
 * into text by the caller before they are set.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class GameReportRequestModel {
    private String accuracy;
    private String apiVersion;
    private String appVersion;
    private String envir;
    /**
     * This model declares forceUpdateApp with a capital U, so that spelling is the key written;
     * the field name, not the setter name, decides it.
     */
    private String forceUpdateApp;
    private String levelcompleted;
    private String slug;
    private String speed;
    private String time;
    private String updateApp;
    private String userDevice;

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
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

    public void setForceUpdateApp(String forceUpdateApp) {
        this.forceUpdateApp = forceUpdateApp;
    }

    public void setLevelcompleted(String levelcompleted) {
        this.levelcompleted = levelcompleted;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUpdateApp(String updateApp) {
        this.updateApp = updateApp;
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }
}
