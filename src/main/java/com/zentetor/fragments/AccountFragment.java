/*
 * Shows a greeting on the account screen: it takes an AccountPage passed in the arguments under
 * "account_bean" and puts its description text, a space and the stored user name into one label.
 */
package com.zentetor.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.beans.AccountPage;

public class AccountFragment extends Fragment {

    private TextView tvUserName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_account, container, false);
        // Requires the fragment to be created with an arguments Bundle; without one getArguments()
        // returns null and this line throws.
        AccountPage accountPage = getArguments().getParcelable("account_bean");
        // The label must be looked up before setText runs, because setText writes to tvUserName.
        setWidgets(rootView);
        // With no bean in the arguments, the label keeps its text from the layout.
        if(accountPage!=null)
        setText(accountPage);
        return rootView;
    }

    private void setWidgets(View rootview) {
        tvUserName=rootview.findViewById(R.id.tv_username);

    }

    private void setText(AccountPage accountPage) {
        tvUserName.setText(accountPage.getDescTxt()+" "+ Preferences.getUserNAme(getActivity()));
    }
}
