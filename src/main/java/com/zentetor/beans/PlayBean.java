/*
 * Holds one play entry that Gson reads from JSON and that Android passes between components as a
 * Parcelable. Gson fills the fields by their serialized keys, including a nested GameDataBean.
 * writeToParcel flattens the same eight fields and the Parcel constructor restores them. The
 * Parcel is read strictly in write order, and that order starts with the three intro strings
 * rather than following the declaration order. Any new field must therefore go in the same
 * position in both methods.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayBean implements Parcelable {

    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("intro_lefthand")
    String intro_lefthand;

    public String getIntro_lefthand() {
        return intro_lefthand;
    }

    public void setIntro_lefthand(String intro_lefthand) {
        this.intro_lefthand = intro_lefthand;
    }

    public String getIntro_righthand() {
        return intro_righthand;
    }

    public void setIntro_righthand(String intro_righthand) {
        this.intro_righthand = intro_righthand;
    }

    public String getIntro_msg() {
        return intro_msg;
    }

    public void setIntro_msg(String intro_msg) {
        this.intro_msg = intro_msg;
    }

    @Expose
    @SerializedName("intro_righthand")
    String intro_righthand;
    @Expose
    @SerializedName("intro_msg")
    String intro_msg;

    @Expose
    @SerializedName("slug")
    String slug;
    @Expose
    @SerializedName("lesson")
    String lesson;
    @Expose
    @SerializedName("settings")
    String settings;
    @Expose
    @SerializedName("gamedata")
    GameDataBean gamedata;

    public PlayBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getLesson() {
        return lesson;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public String getSettings() {
        return settings;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public GameDataBean getGamedata() {
        return gamedata;
    }

    public void setGamedata(GameDataBean gamedata) {
        this.gamedata = gamedata;
    }

    /**
     * Returns the same static CREATOR that the framework uses when it rebuilds a PlayBean from a
     * Parcel.
     */
    public static Creator<PlayBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The intro strings go first, and the constructor below reads them back in this exact
        // order; reordering one side alone would shift every later value into the wrong field.
        dest.writeString(this.intro_lefthand);
        dest.writeString(this.intro_righthand);
        dest.writeString(this.intro_msg);
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeString(this.lesson);
        dest.writeString(this.settings);
        // The nested object is written with its class name, so the reader needs a class loader
        // that can find GameDataBean.
        dest.writeParcelable(this.gamedata, flags);
    }

    protected PlayBean(Parcel in) {

        this.intro_lefthand = in.readString();
        this.intro_righthand = in.readString();
        this.intro_msg = in.readString();
        this.name = in.readString();
        this.slug = in.readString();
        this.lesson = in.readString();
        this.settings = in.readString();
        // GameDataBean's loader lets the Parcel resolve the class name stored by writeParcelable;
        // a null written on the other side comes back as null.
        this.gamedata = in.readParcelable(GameDataBean.class.getClassLoader());
    }

    public static final Creator<PlayBean> CREATOR = new Creator<PlayBean>() {
        @Override
        public PlayBean createFromParcel(Parcel source) {
            return new PlayBean(source);
        }

        @Override
        public PlayBean[] newArray(int size) {
            return new PlayBean[size];
        }
    };
}
