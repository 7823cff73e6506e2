/*
 * Carries the values for one request, set one by one through setters; no getters exist, and Gson
 * reads the fields directly. Strings never set stay null and, under Gson's default settings, drop
 * out of the JSON.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class GameListRequestModel {
    private String apiVersion;
    private String appVersion;
    private String contentType;
    private String envir;
    /**
     * Spelled forceUpdateApp with a capital U, so this model sends that key, unlike the models
     * that declare forceupdateApp.
     */
    private String forceUpdateApp;
    /**
     * group is a primitive boolean, so unlike the strings it is never null, and it is written as
     * false when setGroup is never called.
     */
    private boolean group;
    private String groupSlug;
    private String slug;
    private String subjectSlug;
    private String updateApp;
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

    public void setForceUpdateApp(String forceUpdateApp) {
        this.forceUpdateApp = forceUpdateApp;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setGroupSlug(String groupSlug) {
        this.groupSlug = groupSlug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSubjectSlug(String subjectSlug) {
        this.subjectSlug = subjectSlug;
    }

    public void setUpdateApp(String updateApp) {
        this.updateApp = updateApp;
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }
}
