/*
 * Holds a tutorial listing from JSON. It has report and help image strings, a multiplayer string,
 * a list of GameBean under "listing", lesson and typing strings, and a list of
 * SubCategoryPropertyBean under "category". Gson fills it, and SubCategoryBean nests it under
 * "tutorials". Its Parcel format is the eight fields in declaration order, with the two lists
 * written as typed lists and rebuilt through each element type's CREATOR. Writing and reading must
 * keep the same order.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TutorialBean implements Parcelable {

    @Expose
    @SerializedName("report_url")
    private String report_url;
    @Expose
    @SerializedName("help_screen_image")
    private String help_screen_image;
    @Expose
    @SerializedName("multiplayer_game")
    private String multiplayer_game;

    @Expose
    @SerializedName("listing")
    private ArrayList<GameBean> listing;
    @Expose
    @SerializedName("lesson")
    private String lesson;
    @Expose
    @SerializedName("typing_games")
    private String typing_games;
    @Expose
    @SerializedName("typing_lessons")
    private String typing_lessons;
    /**
     * The JSON key "category" maps to this field despite the different Java name, and unlike the
     * other fields it is package-private.
     */
    @Expose
    @SerializedName("category")
    ArrayList<SubCategoryPropertyBean> categoryPropertyBeans;


    public String getReport_url() {
        return report_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }

    public String getHelp_screen_image() {
        return help_screen_image;
    }

    public void setHelp_screen_image(String help_screen_image) {
        this.help_screen_image = help_screen_image;
    }

    public String getMultiplayer_game() {
        return multiplayer_game;
    }

    public void setMultiplayer_game(String multiplayer_game) {
        this.multiplayer_game = multiplayer_game;
    }

    public ArrayList<GameBean> getListing() {
        return listing;
    }

    public void setListing(ArrayList<GameBean> listing) {
        this.listing = listing;
    }

    public String getLesson() {
        return lesson;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public String getTyping_games() {
        return typing_games;
    }

    public void setTyping_games(String typing_games) {
        this.typing_games = typing_games;
    }

    public String getTyping_lessons() {
        return typing_lessons;
    }

    public void setTyping_lessons(String typing_lessons) {
        this.typing_lessons = typing_lessons;
    }

    /**
     * Gives static access to the same CREATOR the framework uses to rebuild instances.
     */
    public static Creator<TutorialBean> getCREATOR() {
        return CREATOR;
    }

    public ArrayList<SubCategoryPropertyBean> getCategoryPropertyBeans() {
        return categoryPropertyBeans;
    }

    public void setCategoryPropertyBeans(ArrayList<SubCategoryPropertyBean> categoryPropertyBeans) {
        this.categoryPropertyBeans = categoryPropertyBeans;
    }

    public TutorialBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.report_url);
        dest.writeString(this.help_screen_image);
        dest.writeString(this.multiplayer_game);
        // The element fields follow the size with no class names, so the reader must use
        // GameBean.CREATOR; a null list is written as -1.
        dest.writeTypedList(this.listing);
        dest.writeString(this.lesson);
        dest.writeString(this.typing_games);
        dest.writeString(this.typing_lessons);
        // This list is last in the stream, so the constructor reads it last.
        dest.writeTypedList(this.categoryPropertyBeans);
    }

    protected TutorialBean(Parcel in) {
        this.report_url = in.readString();
        this.help_screen_image = in.readString();
        this.multiplayer_game = in.readString();
        // Returns null when the list was written as null, so the field can be null after
        // unparceling, just as after JSON that lacks the key.
        this.listing = in.createTypedArrayList(GameBean.CREATOR);
        this.lesson = in.readString();
        this.typing_games = in.readString();
        this.typing_lessons = in.readString();
        this.categoryPropertyBeans = in.createTypedArrayList(SubCategoryPropertyBean.CREATOR);
    }

    public static final Creator<TutorialBean> CREATOR = new Creator<TutorialBean>() {
        @Override
        public TutorialBean createFromParcel(Parcel source) {
            return new TutorialBean(source);
        }

        @Override
        public TutorialBean[] newArray(int size) {
            return new TutorialBean[size];
        }
    };
}
