/*
 * Collects the values for one request through setters; Gson reads the fields directly, since no
 * getters exist, and with its default settings omits any String left null.
 */
package com.zentetor.httpConnection.requestModel;

/**
 * The "data" JSON of a request; Gson writes the fields under their own names.
 */
public class SubCategoryRequestModel {
    private String apiVersion;
    private String appVersion;
    private String envir;
    private String forceupdateApp;
    /**
     * As a primitive boolean, group always appears in the JSON and stays false until
     * setGroup(true) is called.
     */
    private boolean group;
    /**
     * groupName and topic are free text written as set; nothing in the class ties them to the
     * group flag.
     */
    private String groupName;
    private String slug;
    private String topic;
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

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUpdateApp(String updateApp) {
        this.updateApp = updateApp;
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }
}
