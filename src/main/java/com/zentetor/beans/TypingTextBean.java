/*
 * Models one character cell of the typing text: the expected character, an optional character
 * shown in its place, a color resource, a marked flag and an integer difference. Only the expected
 * character and the color are parceled, so after a Parcel round trip the shown character is null,
 * the difference is 0 and the flag is false.
 */
package com.zentetor.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class TypingTextBean implements Parcelable {
    String alphabet;
    /** What a typed cell shows instead of its alphabet, which stays the expected character. */
    String shownAlphabet;

    int difference;
    int colorId;
    boolean isMarked;

    public boolean isMarked() {
        return isMarked;
    }

    public void setMarked(boolean marked) {
        isMarked = marked;
    }

    public int getDifference() {
        return difference;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    public String getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    /**
     * Falls back to alphabet when nothing was set; with alphabet "a" it returns "a" until
     * setShownAlphabet("x") makes it "x", and setting null restores "a".
     */
    public String getShownAlphabet() {
        return shownAlphabet != null ? shownAlphabet : alphabet;
    }

    public void setShownAlphabet(String shownAlphabet) {
        this.shownAlphabet = shownAlphabet;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes just these two values; the Parcel constructor must read them in this same order.
        dest.writeString(this.alphabet);
        dest.writeInt(this.colorId);
    }
    public TypingTextBean() {
    }
    protected TypingTextBean(Parcel in) {
        // Fields not written to the Parcel keep their Java defaults here.
        this.alphabet = in.readString();
        this.colorId = in.readInt();
    }

    public static final Creator<TypingTextBean> CREATOR = new Creator<TypingTextBean>() {
        @Override
        public TypingTextBean createFromParcel(Parcel source) {
            return new TypingTextBean(source);
        }

        @Override
        public TypingTextBean[] newArray(int size) {
            return new TypingTextBean[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
