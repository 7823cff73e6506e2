/*
 * Groups one keyboard row: its Button views alongside lists of text, tag strings and
 * CustomHandImageModel entries, all starting empty so callers can add to them straight away.
 */
package com.zentetor.beans;

import android.widget.Button;

import com.zentetor.KeyboardGame.CustomHandImageModel;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardButtonWithDataModel {
    private List<Button> rowButtonList;
    private List<String> rowDataText;
    private List<String> rowDataTags;
    private List<CustomHandImageModel> rowDataImage;

    /**
     * Creates four empty ArrayLists so the getters never return null on a fresh object; a setter
     * can still swap in another list or null.
     */
    public KeyBoardButtonWithDataModel() {
        this.rowButtonList=new ArrayList<>();
        this.rowDataText=new ArrayList<>();
        this.rowDataTags=new ArrayList<>();
        this.rowDataImage=new ArrayList<>();
    }

    /**
     * Returns the live list, so items the caller adds change this model directly.
     */
    public List<Button> getRowButtonList() {
        return rowButtonList;
    }

    public List<CustomHandImageModel> getRowDataImage() {
        return rowDataImage;
    }

    public void setRowDataImage(List<CustomHandImageModel> rowDataImage) {
        this.rowDataImage = rowDataImage;
    }

    public void setRowButtonList(List<Button> rowButtonList) {
        this.rowButtonList = rowButtonList;
    }

    public List<String> getRowDataText() {
        return rowDataText;
    }

    public void setRowDataText(List<String> rowDataText) {
        this.rowDataText = rowDataText;
    }

    public List<String> getRowDataTags() {
        return rowDataTags;
    }

    public void setRowDataTags(List<String> rowDataTags) {
        this.rowDataTags = rowDataTags;
    }
}
