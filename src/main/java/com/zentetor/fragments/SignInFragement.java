/*
 * Builds the sign-in tab from the SigninPage in its "sign_bean" argument and sends the typed name
 * and password to LoginRequest as a "teacher" sign-in. While the request runs, the activity's tab
 * buttons and the sign-in button are disabled. Success saves the returned id, name, type and
 * status, plus the typed password, through Preferences.saveUser and then finishes the activity.
 * Failure re-enables the tabs and the button and shows the message as a toast.
 */
package com.zentetor.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.activities.SignInBaseActivity;
import com.zentetor.beans.LoginBean;
import com.zentetor.beans.SigninPage;
import com.zentetor.httpConnection.httpRequest.LoginRequest;
import com.zentetor.httpConnection.requestParam.LogInRequestParam;
import com.zentetor.interfaces.OnLoginInterface;

/**
 * Signs a teacher in with user name and password. The user is kept in Preferences and the sign-in
 * screen closes; a refusal shows the server's message.
 */
public class SignInFragement extends Fragment {
    /**
     * Kept as fields so signIn can read them after onCreateView has returned.
     */
    private EditText etUserName, etPassword;
    private Button btnSignIn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sign_in, container, false);
        SigninPage signinPage = getArguments().getParcelable("sign_bean");
        etUserName = rootView.findViewById(R.id.et_username);
        etPassword = rootView.findViewById(R.id.et_password);
        btnSignIn = rootView.findViewById(R.id.btn_signin);
        ((TextView) rootView.findViewById(R.id.tv_signin_heading)).setText(signinPage.getHeading());
        ((TextView) rootView.findViewById(R.id.tv_username_label)).setText(signinPage.getTxtUserName());
        ((TextView) rootView.findViewById(R.id.tv_password_label)).setText(signinPage.getTxtPassword());
        btnSignIn.setText(signinPage.getTxtSignIn());
        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        return rootView;
    }

    private void signIn() {
        // The cast requires the host to be a SignInBaseActivity.
        final SignInBaseActivity activity = (SignInBaseActivity) getActivity();
        // The user name is trimmed, but the password is sent exactly as typed, keeping any leading
        // or trailing spaces.
        final String userName = etUserName.getText().toString().trim();
        final String password = etPassword.getText().toString();
        activity.enableTabButtonsDuringApi(false);
        btnSignIn.setEnabled(false);
        LoginRequest.callLoginApi(activity, new OnLoginInterface() {
            @Override
            public void onLoginSuccess(LoginBean model) {
                // The password saved here comes from the field, not from the reply, since
                // LoginBean carries no password.
                Preferences.saveUser(activity, model.getUserId(), model.getUserName(), password,
                        model.getUserType(), model.getUserStatus());
                // The tabs are re-enabled before finish. The sign-in button stays disabled because
                // the screen is closing.
                activity.enableTabButtonsDuringApi(true);
                activity.finish();
            }

            @Override
            public void onLoginFailed(String message) {
                activity.enableTabButtonsDuringApi(true);
                btnSignIn.setEnabled(true);
                Util.showToast(activity, message);
            }
        }, LogInRequestParam.getParam("", "teacher", userName, password, activity));
    }
}
