/*
 * Finds off the UI thread which on-screen key produces a typed character and whether it needs
 * shift, then reports this through HighLighListners. Rows are scanned in order and the first
 * matching tag wins. The row holding that tag and the tag's position within the row are handed
 * back.
 */
package com.zentetor.KeyboardGame;

import android.os.AsyncTask;
import android.util.Log;

import com.zentetor.beans.KeyBoardButtonWithDataModel;

import java.util.ArrayList;

public class HighLightKeyAsynctask extends AsyncTask<String, Void, String> {
    private boolean isShowHighLights;
    private ArrayList<KeyBoardButtonWithDataModel> buttonDataList = new ArrayList<>();
    private int indexOfChar = -1;
    private String typedAlphabet;
    private KeyBoardButtonWithDataModel rowModel;
    boolean doShiftShow = false;
    private HighLighListners highLighListners;

    public HighLightKeyAsynctask(boolean isShowHighLights, ArrayList<KeyBoardButtonWithDataModel> buttonDataList, String typedAlphabet, HighLighListners highLighListners) {
        this.isShowHighLights = isShowHighLights;
        this.buttonDataList = buttonDataList;
        this.typedAlphabet = typedAlphabet;
        this.highLighListners = highLighListners;
    }

    @Override
    protected String doInBackground(String... params) {
        // With highlights off the callback still fires, with position -1, no shift and a null row.
        if (isShowHighLights) {
            indexOfChar = -1;
            doShiftShow = false;
            int numOfRows = buttonDataList.size();
            Log.e("HEllo in asynctask", "numOfRows" + numOfRows + " ");
            int rowSize;
            rowModel = null;
            for (int row = 0; row < numOfRows; row++) {
                try {
                    rowModel = buttonDataList.get(row);
                    // Only as many tags as the row has buttons are checked.
                    rowSize = rowModel.getRowButtonList().size();
                    Log.e(". in asynctask", "rowSize for " + row + " " + rowSize + " ");
                    for (int position = 0; position < rowSize; position++) {
                        // A two-line tag is split at the newline. For a tag "x\ny", typing x sets
                        // doShiftShow and typing y does not.
                        if (rowModel.getRowDataTags().get(position).contains("\n")) {
                            String[] arr = rowModel.getRowDataTags().get(position).split("\n");
                            if (arr[0].equals(typedAlphabet)) {
                                doShiftShow = true;
                                indexOfChar = position;
                                break;
                            } else if (arr[1].equals(typedAlphabet)) {
                                indexOfChar = position;
                                break;
                            }
                        } else {
                            // Single tags match ignoring case, so typing "A" finds the tag "a"
                            // without asking for shift.
                            if (rowModel.getRowDataTags().get(position).toString().equalsIgnoreCase(typedAlphabet)) {
                                indexOfChar = position;
                                break;
                            }
                            if (rowModel.getRowDataTags().get(position).equals(typedAlphabet)) {
                                indexOfChar = position;
                                break;
                            }
                        }
                    }
                    // rowModel stays on the row of the match. With no match it ends on the last
                    // row, or stays null if there are no rows.
                    if (indexOfChar > -1) {
                        break;
                    }
                } catch (Exception e) {
                    // Any failure ends the whole search with -1 and rowModel on the failing row.
                    // One case is a tag list shorter than the button list, another a tag with
                    // nothing after its newline.
                    break;
                }
            }

        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        highLighListners.highLight(doShiftShow, indexOfChar, rowModel);
    }
}
