/*
 * Builds the settings tab from the LoginScreenBean in its "BaseBean" argument, which supplies the
 * labels for two switches and a sign-out button. The switches start from the stored sound settings
 * and write each change straight back to Preferences. The sign-out button is visible only while
 * Preferences holds a user id. Pressing it disables the activity's tab buttons and the button
 * itself while LogoutRequest runs, and either callback re-enables the tabs. Success clears the
 * stored user and hides the button; failure re-enables the button and shows the error as a toast.
 */
package com.zentetor.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.activities.SignInBaseActivity;
import com.zentetor.beans.LoginScreenBean;
import com.zentetor.httpConnection.httpRequest.LogoutRequest;
import com.zentetor.httpConnection.requestParam.LogoutRequestParam;
import com.zentetor.interfaces.OnLogOutComplete;

/**
 * The background music and effect sound switches, saved in Preferences (MyApplication applies
 * them on the next resume), and for a signed-in user the sign-out button.
 */
public class SettingFragment extends Fragment {
    /**
     * Kept as a field because the logout callbacks change it after onCreateView has returned.
     */
    private Button btnSignOut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        LoginScreenBean loginScreenBean = getArguments().getParcelable("BaseBean");
        Switch switchMusic = rootView.findViewById(R.id.switch_music);
        Switch switchEffect = rootView.findViewById(R.id.switch_effect);
        btnSignOut = rootView.findViewById(R.id.btn_sign_out);
        switchMusic.setText(loginScreenBean.getTxtBackgroundMusic());
        switchEffect.setText(loginScreenBean.getTxtEffectSound());
        btnSignOut.setText(loginScreenBean.getTxtSignOut());
        // The checked states are set before the listeners are attached, so loading the stored
        // values does not write them straight back.
        switchMusic.setChecked(Preferences.getBackgroundSoundEnability(getActivity()));
        switchEffect.setChecked(Preferences.getEffectSoundEnability(getActivity()));
        switchMusic.setOnCheckedChangeListener((button, isChecked) ->
                Preferences.saveBackgroundSoundEnability(getActivity(), isChecked));
        switchEffect.setOnCheckedChangeListener((button, isChecked) ->
                Preferences.saveEffectSoundEnability(getActivity(), isChecked));
        // A null or empty stored id both count as signed out, and the button is then removed from
        // the layout (GONE).
        btnSignOut.setVisibility(TextUtils.isEmpty(Preferences.getUserId(getActivity())) ? View.GONE : View.VISIBLE);
        btnSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOut();
            }
        });
        return rootView;
    }

    private void signOut() {
        // The cast requires the host to be a SignInBaseActivity; any other host throws
        // ClassCastException here.
        final SignInBaseActivity activity = (SignInBaseActivity) getActivity();
        // The tabs are locked before the request starts, so the user cannot switch tabs while the
        // call is in flight.
        activity.enableTabButtonsDuringApi(false);
        btnSignOut.setEnabled(false);
        LogoutRequest.callLogOutApi(activity, new OnLogOutComplete() {
            @Override
            public void logoutSuccess() {
                Preferences.clearUser(activity);
                // On success the button is hidden rather than re-enabled, because without a stored
                // user there is nothing left to sign out.
                btnSignOut.setVisibility(View.GONE);
                activity.enableTabButtonsDuringApi(true);
            }

            @Override
            public void logoutFailed(String error) {
                btnSignOut.setEnabled(true);
                activity.enableTabButtonsDuringApi(true);
                Util.showToast(activity, error);
            }
        }, LogoutRequestParam.getParam(activity));
    }
}
