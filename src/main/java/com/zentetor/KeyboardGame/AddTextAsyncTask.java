/*
 * Checks one typed key off the UI thread against the expected character in a laid-out cell list,
 * then reports the outcome. The key's case comes from shift timing and the caps state. The cell at
 * clickIndex is colored green or red and marked, and clickIndex then jumps past any padding after
 * it. Cells belong to the caller's list and are changed in place, while the counts and the index
 * are copies handed back through AddTextInterface in onPostExecute.
 */
package com.zentetor.KeyboardGame;

import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import com.zentetor.beans.TypingTextBean;

import java.util.ArrayList;

public class AddTextAsyncTask extends AsyncTask<String, Void, String> {

    private int current;
    private long mShiftPressedTime;
    private long mButtonPressedTime;
    private boolean isCaps;
    private String text;
    private int clickIndex = 0, correctKeys;
    private AddTextInterface addTextInterface;
    private ArrayList<TypingTextBean> dListReady = new ArrayList<>();
    private ArrayList<String> problemKey = new ArrayList<>();
    private boolean isFlagForTouchEnable = true;
    private TypingTextBean typingTextBean = new TypingTextBean();


    /**
     * The counters are copies of the caller's values, but both lists are held by reference, so
     * cells and a non-empty problemKey change in the caller's own objects.
     */
    public AddTextAsyncTask(boolean isFlagForTouchEnable, long mShiftPressedTime, long mButtonPressedTime, String text, boolean isCaps, int clickIndex,
                            int correctKeys, ArrayList<TypingTextBean> dListReady, ArrayList<String> problemKey, AddTextInterface addTextInterface) {
        this.mShiftPressedTime = mShiftPressedTime;
        this.mButtonPressedTime = mButtonPressedTime;
        this.isCaps = isCaps;
        this.text = text;
        this.clickIndex = clickIndex;
        this.addTextInterface = addTextInterface;
        this.correctKeys = correctKeys;
        this.dListReady = dListReady;
        this.problemKey = problemKey;
        this.isFlagForTouchEnable = isFlagForTouchEnable;
    }

    @Override
    protected String doInBackground(String... params) {
        if (text != null) {
            boolean isShiftPressed = (GameUtility.checkIfShiftWorkable(mShiftPressedTime, mButtonPressedTime));
            String calledButtonName = "";
            // Shift inside the time window flips the caps state: shift with caps on gives
            // lowercase and shift with caps off gives uppercase, while without shift the caps
            // state alone decides.
            if (isShiftPressed) {
                if (isCaps) {
                    calledButtonName = text.toLowerCase();
                } else {
                    calledButtonName = text.toUpperCase();
                }
            } else {
                if (!isCaps) {
                    calledButtonName = text.toLowerCase();
                } else {
                    calledButtonName = text.toUpperCase();
                }
            }

            // With touch disabled nothing is checked, and the callback gets the index and count
            // unchanged plus a blank bean.
            if (isFlagForTouchEnable) {
                typingTextBean = dListReady.get(clickIndex);

                if (typingTextBean.getAlphabet().compareTo(calledButtonName) == 0) {
                    correctKeys++;
                    typingTextBean.setColorId(Color.GREEN);
                    typingTextBean.setMarked(true);
                } else {
                    // Records the expected character, which stays for a later re-layout, and shows
                    // what was typed.
                    getProblemKey(typingTextBean.getAlphabet());
                    typingTextBean.setColorId(Color.RED);
                    typingTextBean.setShownAlphabet(calledButtonName);
                    typingTextBean.setMarked(true);
                }
                // A cell whose shown text is ¶ displays a space instead.
                if (typingTextBean.getShownAlphabet().equals("¶")) {
                    typingTextBean.setShownAlphabet(" ");
                }
                try {
                    // Skipping difference + 1 cells lands on the next real character, so a space
                    // at 5 with difference 4 moves the index to 10. On the last cell the lookahead
                    // get throws before the addition, so clickIndex stays where it was.
                    if (dListReady.get(clickIndex + 1).getAlphabet().equals("-1")) {
                        clickIndex += (dListReady.get(clickIndex).getDifference() + 1);
                    } else {
                        clickIndex += (dListReady.get(clickIndex).getDifference() + 1);
                    }
                } catch (Exception e) {
                    Log.e("Exception here ", e.toString());
                    e.printStackTrace();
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
        addTextInterface.addTextListner(clickIndex, correctKeys, problemKey, typingTextBean, current);
    }

    /**
     * Keeps problemKey free of duplicates. A null or empty list is replaced by a new one, which
     * reaches the caller only through the callback.
     */
    private void getProblemKey(String alphabet) {
        if (problemKey != null && problemKey.size() > 0) {
            if (!problemKey.contains(alphabet)) {
                problemKey.add(alphabet);
            }
        } else {
            problemKey = new ArrayList<>();
            problemKey.add(alphabet);
        }
    }

}
