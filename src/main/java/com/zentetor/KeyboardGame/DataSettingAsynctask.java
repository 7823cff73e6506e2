/*
 * Builds the typing grid's cell list off the UI thread, then reports it with the index of the cell
 * to highlight. A fresh start turns each character of data into a white cell and lays the cells
 * out. A reset reuses the existing cells, strips their padding and lays them out again for the
 * current width.
 */
package com.zentetor.KeyboardGame;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;

import com.zentetor.beans.TypingTextBean;

import java.util.ArrayList;

public class DataSettingAsynctask extends AsyncTask<String, Void, String> {
    String data;
    Activity activity;
    DataSetSucess dataSetSucess;
    ArrayList<TypingTextBean> typingTextBeans = new ArrayList<>();
    ArrayList<TypingTextBean> typingTextBeansList = new ArrayList<>();
    private boolean isReset;
    int highLightingKey;


    public DataSettingAsynctask(String data, Activity activity, DataSetSucess dataSetSucess, boolean isReset, ArrayList<TypingTextBean> typingTextBeansList) {
        this.data = data;
        this.activity = activity;
        this.dataSetSucess = dataSetSucess;
        this.isReset = isReset;
        this.typingTextBeansList = typingTextBeansList;
    }

    @Override
    protected String doInBackground(String... params) {
        ArrayList<TypingTextBean> dList = new ArrayList<>();
        if (!isReset) {
            for (int i = 0; i < data.length(); i++) {
                TypingTextBean textBean = new TypingTextBean();
                textBean.setAlphabet(data.charAt(i) + "");
                textBean.setColorId(Color.WHITE);
                textBean.setDifference(0);
                dList.add(textBean);
            }
            typingTextBeans = GameUtility.setList(dList, activity);
        } else {
            typingTextBeans = GameUtility.reloadListOnOrientationChange(typingTextBeansList, activity);
        }


        // After a reset the highlight goes to the cell after the last marked one, past its
        // padding, so a marked cell at 5 with difference 4 gives 10. With no marked cell it stays
        // 0.
        if (isReset) {
            for (int i = 0; i < typingTextBeans.size(); i++) {
                if (typingTextBeans.get(i).isMarked()) {
                    highLightingKey = i + typingTextBeans.get(i).getDifference() + 1;
                }
            }
        } else {
            highLightingKey = 0;

        }

        return "";


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the UI thread, so the callback may touch views.
     */
    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        dataSetSucess.onDataSet(typingTextBeans, highLightingKey);
    }

}
