/*
 * Holds one game or tutorial entry as twelve strings that Gson fills from JSON, covering score,
 * colour, names, level counts, report and view URLs, a game id and an image name. Every value is
 * kept as text, including numeric-looking ones such as score and the level counts. The class is
 * Parcelable so an entry can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor walk the fields in the same order, so a new field must be added at the same position
 * in both.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameBean implements Parcelable {
    public static final Creator<GameBean> CREATOR = new Creator<GameBean>() {
        @Override
        public GameBean createFromParcel(Parcel in) {
            return new GameBean(in);
        }

        @Override
        public GameBean[] newArray(int size) {
            return new GameBean[size];
        }
    };
    /**
     * Kept as a String, so callers that do arithmetic must parse it and handle null or non-numeric
     * text themselves.
     */
    @Expose
    @SerializedName("score")
    String score;
    @Expose
    @SerializedName("tutorial_name")
    String tutorial_name;
    @Expose
    @SerializedName("color")
    String color;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("multiplayer_game")
    String multiplayer_game;
    @Expose
    @SerializedName("report_url")
    String report_url;
    /**
     * The JSON key is tutorial_slug, while the field and its accessors are named slug.
     */
    @Expose
    @SerializedName("tutorial_slug")
    String slug;
    /**
     * level_completed and level_total are separate strings; any ratio or progress value has to be
     * computed by the caller after parsing both.
     */
    @Expose
    @SerializedName("level_completed")
    String level_completed;
    @Expose
    @SerializedName("level_total")
    String level_total;

    @Expose
    @SerializedName("gameId")
    String gameId;
    @Expose
    @SerializedName("imageName")
    String imageName;
    @Expose
    @SerializedName("viewUrl")
    String viewUrl;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getMultiplayer_game() {
        return multiplayer_game;
    }

    public void setMultiplayer_game(String multiplayer_game) {
        this.multiplayer_game = multiplayer_game;
    }

    public String getReport_url() {
        return report_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }

    public String getTutorial_name() {
        return tutorial_name;
    }

    public void setTutorial_name(String tutorial_name) {
        this.tutorial_name = tutorial_name;
    }

    public String getLevel_completed() {
        return level_completed;
    }

    public void setLevel_completed(String level_completed) {
        this.level_completed = level_completed;
    }

    public String getLevel_total() {
        return level_total;
    }

    public void setLevel_total(String level_total) {
        this.level_total = level_total;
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

    /**
     * Returns the same shared CREATOR instance held in the static field.
     */
    public static Creator<GameBean> getCREATOR() {
        return CREATOR;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    /**
     * Leaves every field null until setters or Gson assign them.
     */
    public GameBean() {
    }

    /**
     * Writes the twelve fields in declaration order; writeString also records null, so absent
     * values survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.score);
        dest.writeString(this.tutorial_name);
        dest.writeString(this.color);
        dest.writeString(this.name);
        dest.writeString(this.multiplayer_game);
        dest.writeString(this.report_url);
        dest.writeString(this.slug);
        dest.writeString(this.level_completed);
        dest.writeString(this.level_total);
        dest.writeString(this.gameId);
        dest.writeString(this.imageName);
        dest.writeString(this.viewUrl);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a value read out of
     * turn would land in the neighbouring field, for example score text ending up in
     * tutorial_name.
     */
    protected GameBean(Parcel in) {
        this.score = in.readString();
        this.tutorial_name = in.readString();
        this.color = in.readString();
        this.name = in.readString();
        this.multiplayer_game = in.readString();
        this.report_url = in.readString();
        this.slug = in.readString();
        this.level_completed = in.readString();
        this.level_total = in.readString();
        this.gameId = in.readString();
        this.imageName = in.readString();
        this.viewUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
