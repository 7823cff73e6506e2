/*
 * Static helpers for the typing grid and the on-screen keyboard. setList lays characters into
 * fixed-width rows by inserting "-1" padding cells after a ¶ and before any word that would cross
 * a row end. It records on each break cell how many cells to skip. reloadListOnOrientationChange
 * strips that padding and lays the cells out again. The other helpers size keys, pick a row's
 * labels, switch the case of labels and tags, and time shift presses.
 */
package com.zentetor.KeyboardGame;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zentetor.R;
import com.zentetor.beans.KeyBoardButtonWithDataModel;
import com.zentetor.beans.TypingTextBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class GameUtility {

    /**
     * The column count is the screen width divided by the cell_width resource, rounded down, so a
     * width of 1080 with a cell width of 90 gives 12. A null activity gives 10.
     */
    public static int calculateNoOfColumns(Activity activity) {
        int columnCount;
        if (activity != null) {
            int deviceWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
            int totalCellWidth = activity.getResources().getInteger(R.integer.cell_width);
            columnCount = (deviceWidth / totalCellWidth);
        } else {
            columnCount = 10;
        }
        return columnCount;
    }


    /**
     * True when the key press and the shift press lie within 100000000 of each other in either
     * order, in whatever unit the caller's timestamps use. The result is logged on every call.
     */
    public static boolean checkIfShiftWorkable(long mShiftPressedTime, long mButtonPressedTime) {
        long DEFAULT_PRESS_INTERVAL = 100000000;

        boolean shiftPressed = Math.abs(mButtonPressedTime - mShiftPressedTime) < DEFAULT_PRESS_INTERVAL;
        Log.e("Shift is", "" + shiftPressed);
        return shiftPressed;
    }

    /**
     * Works on dList in place and returns the same list. The loop bound is read on each pass, so
     * cells inserted after i are visited too, and the reset to 0 on the next line then clears the
     * difference of any padding added after a ¶.
     */
    public static ArrayList<TypingTextBean> setList(ArrayList<TypingTextBean> dList, Activity activity) {
        int columnCount = GameUtility.calculateNoOfColumns(activity);
        for (int i = 0; i < dList.size(); i++) {
            dList.get(i).setDifference(0);
            if (dList.get(i).getAlphabet().compareTo("¶") == 0 || dList.get(i).getAlphabet().equals("¶")) {
                // With 10 columns, ¶ at 13 gives 10 * 2 - 13 - 1 = 6 cells inserted at 14 through
                // 19, so the next line starts at 20. Each inserted cell gets difference 5.
                int multOfRequiredCol = (i / columnCount) + 1;
                //Adding appropriate number of blank spaces at empty places
                int difference = columnCount * multOfRequiredCol - i - 1;
                dList.get(i).setDifference(difference);
                // A ¶ in a row's last cell, such as 9 with 10 columns, gives difference 0 and
                // inserts nothing.
                for (int k = 1; k <= difference; k++) {
                    TypingTextBean textBean = new TypingTextBean();
                    textBean.setAlphabet("-1");
                    textBean.setDifference(difference - 1);
                    textBean.setColorId(Color.WHITE);
                    dList.add(i + k, textBean);
                }
            }

            // When a row's last cell holds part of a word, the word moves to the next row. With 10
            // columns and "hello world", the l at 9 starts a scan back to the space at 5. That
            // space gets difference 4, four padding cells fill 6 to 9, and "world" moves to 10
            // through 14.
            try {
                if ((i + 1) % (columnCount) == 0 && !dList.get(i).getAlphabet().equals(" ") && !dList.get(i).getAlphabet().equalsIgnoreCase("-1")
                        && !dList.get(i).getAlphabet().equalsIgnoreCase("¶") && !dList.get(i).getAlphabet().equals("¶")) {
                    // If no separator turns up down to index 1, nothing is inserted and the word
                    // stays split across the row end.
                    for (int j = i; j > 0; j--) {
                        if (dList.get(j).getAlphabet().equalsIgnoreCase(" ") || dList.get(j).getAlphabet().equalsIgnoreCase("-1")
                                || dList.get(j).getAlphabet().equals("¶") || dList.get(j).getAlphabet().equals("¶")) {
                            int difference = i - j;
                            dList.get(j).setDifference(difference);
                            for (int k = 1; k <= difference; k++) {
                                TypingTextBean textBean = new TypingTextBean();
                                textBean.setAlphabet("-1");
                                textBean.setColorId(Color.WHITE);
                                textBean.setDifference(difference);
                                dList.add(j + k, textBean);
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return dList;
    }

    /**
     * Drops every cell whose text contains "-1", the padding marker, then lays the same beans out
     * again. Their colors and marks are kept, and their differences are recomputed for the current
     * column count.
     */
    public static ArrayList<TypingTextBean> reloadListOnOrientationChange(ArrayList<TypingTextBean> dataText, Activity activity) {
        Iterator<TypingTextBean> iterator = dataText.iterator();
        while (iterator.hasNext()) {
            TypingTextBean bean = iterator.next();
            if (bean.getAlphabet().contains("-1")) {
                iterator.remove();
            }
        }
        return setList(dataText, activity);
    }

    /**
     * Edits the model's text and tag lists in place and returns the same model. Tags are read at
     * the text list's positions, so the tag list must be at least as long.
     */
    public static KeyBoardButtonWithDataModel changeLetterTextAndTags(KeyBoardButtonWithDataModel keyBoardButtonWithDataModel, boolean isVisibleShift) {

        List<Button> rowButtonList = keyBoardButtonWithDataModel.getRowButtonList();
        List<String> rowDataText = keyBoardButtonWithDataModel.getRowDataText();
        List<String> rowDataTags = keyBoardButtonWithDataModel.getRowDataTags();
        for (int i = 0; i < rowDataText.size(); i++) {
            // Changing only A-Z or a-z Keys please do not remove this condition.
            if (rowDataText.get(i).length() == 1) {
                // Any one-character label qualifies, and the case change leaves digits and symbols
                // as they are.
                if (isVisibleShift) {
                    rowDataText.set(i, rowDataText.get(i).toUpperCase());
                    rowDataTags.set(i, rowDataTags.get(i).toUpperCase());
                } else {
                    rowDataText.set(i, rowDataText.get(i).toLowerCase());
                    rowDataTags.set(i, rowDataTags.get(i).toLowerCase());
                }
            }
        }

        keyBoardButtonWithDataModel.setRowButtonList(rowButtonList);
        keyBoardButtonWithDataModel.setRowDataText(rowDataText);
        keyBoardButtonWithDataModel.setRowDataTags(rowDataTags);
        return keyBoardButtonWithDataModel;
    }

    /**
     * Rows 1 to 5 take their labels and tags from KeboardLabel, and any other number returns a
     * model with no list set. The lists are fixed-size views over the given arrays, so set works
     * but add and remove throw.
     */
    public static KeyBoardButtonWithDataModel setButtonList(int rowNumber, Button[] buttons, CustomHandImageModel[] imagesNames) {
        KeyBoardButtonWithDataModel keyBoardButtonWithDataModel = new KeyBoardButtonWithDataModel();
        KeboardLabel keboardLabel = new KeboardLabel();
        switch (rowNumber) {
            case 1:
                keyBoardButtonWithDataModel.setRowButtonList(Arrays.asList(buttons));
                keyBoardButtonWithDataModel.setRowDataTags(Arrays.asList(keboardLabel.getRow1DataTags()));
                keyBoardButtonWithDataModel.setRowDataText(Arrays.asList(keboardLabel.getRow1DataText()));
                keyBoardButtonWithDataModel.setRowDataImage(Arrays.asList(imagesNames));
                break;
            case 2:
                keyBoardButtonWithDataModel.setRowButtonList(Arrays.asList(buttons));
                keyBoardButtonWithDataModel.setRowDataTags(Arrays.asList(keboardLabel.getRow2DataTags()));
                keyBoardButtonWithDataModel.setRowDataText(Arrays.asList(keboardLabel.getRow2DataText()));
                keyBoardButtonWithDataModel.setRowDataImage(Arrays.asList(imagesNames));
                break;
            case 3:

                keyBoardButtonWithDataModel.setRowButtonList(Arrays.asList(buttons));
                keyBoardButtonWithDataModel.setRowDataTags(Arrays.asList(keboardLabel.getRow3DataTags()));
                keyBoardButtonWithDataModel.setRowDataText(Arrays.asList(keboardLabel.getRow3DataText()));
                keyBoardButtonWithDataModel.setRowDataImage(Arrays.asList(imagesNames));
                break;
            case 4:
                keyBoardButtonWithDataModel.setRowButtonList(Arrays.asList(buttons));
                keyBoardButtonWithDataModel.setRowDataTags(Arrays.asList(keboardLabel.getRow4DataTags()));
                keyBoardButtonWithDataModel.setRowDataText(Arrays.asList(keboardLabel.getRow4DataText()));
                keyBoardButtonWithDataModel.setRowDataImage(Arrays.asList(imagesNames));
                break;
            case 5:
                keyBoardButtonWithDataModel.setRowButtonList(Arrays.asList(buttons));
                keyBoardButtonWithDataModel.setRowDataTags(Arrays.asList(keboardLabel.getRow5DataTags()));
                keyBoardButtonWithDataModel.setRowDataText(Arrays.asList(keboardLabel.getRow5DataText()));
                keyBoardButtonWithDataModel.setRowDataImage(Arrays.asList(imagesNames));
                break;
        }
        return keyBoardButtonWithDataModel;

    }


    /**
     * Gives the key the unselected background and sets its width to widthMetric. Its height
     * becomes heightMetric divided by the keyboardrow resource, so 500 over 5 rows gives 100. The
     * view's layout params must be LinearLayout ones, or the cast throws.
     */
    public static void setWidthHeight(View view, int rowHeight, int widthMetric, Activity activity, int heightMetric) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.keyunselected));
        } else {
            view.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.keyunselected));
        }
        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        buttonLayoutParams.width = widthMetric;
        buttonLayoutParams.height = (heightMetric) / +activity.getResources().getInteger(R.integer.keyboardrow);
    }

}
