/*
 * Shows the information page from the "info_bean" argument. The heading goes to one TextView, and
 * every section is joined into one numbered block that goes into a second TextView.
 */
package com.zentetor.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetor.R;
import com.zentetor.beans.InformationPage;
import com.zentetor.beans.ParentSectionDataBean;

/**
 * The information page: its heading and its numbered paragraphs.
 */
public class InformationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_information, container, false);
        InformationPage informationPage = getArguments().getParcelable("info_bean");
        ((TextView) rootView.findViewById(R.id.tv_info_heading)).setText(informationPage.getHeading());
        // Each section becomes "index. text" followed by a blank line. For sections 1 "A" and 2
        // "B" the builder holds "1. A\n\n2. B\n\n", and the final trim drops the last two
        // newlines.
        StringBuilder text = new StringBuilder();
        for (ParentSectionDataBean section : informationPage.getSections()) {
            text.append(section.getIndex()).append(". ").append(section.getNumText()).append("\n\n");
        }
        ((TextView) rootView.findViewById(R.id.tv_info_sections)).setText(text.toString().trim());
        return rootView;
    }
}
