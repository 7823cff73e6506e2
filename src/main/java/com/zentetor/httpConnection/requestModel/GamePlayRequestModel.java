/*
 * Gathers the values for one request through setters; Gson reads the fields directly, as no
 * getters are declared, and with its default settings skips any still null.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class GamePlayRequestModel {
    private String apiVersion;
    private String appVersion;
    private String envir;
    private String forceupdateApp;
    private String slug;
    /**
     * tutorial_slug keeps its underscore in the JSON key because Gson uses the field name, so
     * renaming the field changes what is sent.
     */
    private String tutorial_slug;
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

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTutorial_slug(String tutorial_slug) {
        this.tutorial_slug = tutorial_slug;
    }

    public void setUpdateApp(String updateApp) {
        this.updateApp = updateApp;
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }
}
