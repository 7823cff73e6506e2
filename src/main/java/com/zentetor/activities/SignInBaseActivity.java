/*
 * Hosts a four-tab sign-in screen whose content area swaps among sign-in, settings, information
 * and account fragments, each fed a piece of the ConfigBean passed in the launching intent.
 * onCreate binds the views, reads the bean, opens the tab named by the "calledFrom" extra, wires
 * click listeners and labels the tabs from the bean's main-page headings. Every tab switch
 * recolors the strips so only the chosen one is orange, then re-gates the sign-in and account tabs
 * on whether a user id is stored. The bean must be read before setFragment and setBarText run,
 * since both dereference it.
 */
package com.zentetor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.ConfigBean;
import com.zentetor.beans.LoginMainPage;
import com.zentetor.fragments.AccountFragment;
import com.zentetor.fragments.InformationFragment;
import com.zentetor.fragments.SettingFragment;
import com.zentetor.fragments.SignInFragement;

public class SignInBaseActivity extends AppCompatActivity {

    private TextView tvSignInBar, tvSettingBar, tvInfoBar, tvAccountBar;
    /**
     * Read once in onCreate and then shared by every fragment builder and setBarText, none of
     * which check it for null.
     */
    private ConfigBean configBean;
    private ImageView ivFinishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_base);

        initWidgets();
        // Must come before setFragment and setBarText. If the extra is absent this is null, and
        // the later getNewLoginScreen() calls throw.
        configBean = getIntent().getParcelableExtra("Config_bean");
        setFragment(getIntent());
        setListners();
        setBarText();
    }

    /**
     * Matching is case-insensitive, so "settings" selects the Settings strip. A label matching
     * none of the four leaves all backgrounds as they were, but the login gating below still runs.
     */
    private void setTabColors(String selection) {
        if (selection.equalsIgnoreCase("Information")) {
            tvInfoBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_orange));
            tvInfoBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_orange));

            tvSettingBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
            tvSignInBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
            tvAccountBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
        }

        if (selection.equalsIgnoreCase("Settings")) {

            tvInfoBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
            tvSettingBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_orange));
            tvSignInBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
            tvAccountBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
        }

        if (selection.equalsIgnoreCase("Account")) {

            tvInfoBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
            tvSettingBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
            tvSignInBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
            tvAccountBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_orange));
        }
        if (selection.equalsIgnoreCase("Login")) {

            tvInfoBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
            tvSettingBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
            tvSignInBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_orange));
            tvAccountBar.setBackground(Util.gettingDrawable(this, R.drawable.sign_in_strip_grey));
        }
        // Re-applied after every switch so that the sign-in and account strips keep reflecting the
        // stored login state whichever tab was chosen.
        disableTabs();
    }

    private void setSingnInFragment() {
        setTabColors("Login");
        SignInFragement signInFragement = new SignInFragement();
        Bundle bundle = new Bundle();
        // Only the sign-in page sub-bean is passed, under the key "sign_bean", which the fragment
        // has to read back by the same key.
        bundle.putParcelable("sign_bean", configBean.getNewLoginScreen().getSigninPage());
        signInFragement.setArguments(bundle);
        Util.fragmentTransec(signInFragement, this, R.id.signin_fragment);
    }

    /**
     * "Login" and "Dialog" both open the sign-in tab and "Settings" opens the settings tab. Any
     * other value opens nothing and leaves the container empty. With no "calledFrom" extra, screen
     * is null, equalsIgnoreCase throws, and the catch only prints the trace, so the activity also
     * shows no fragment.
     */
    private void setFragment(final Intent intent) {

        try {
            if (intent != null) {
                String screen = intent.getStringExtra("calledFrom");
                if (screen.equalsIgnoreCase("Login")) {
                    setSingnInFragment();
                } else if (screen.equalsIgnoreCase("Dialog")) {
                    setSingnInFragment();
                } else if (screen.equalsIgnoreCase("Settings")) {
                    setSettingBarFragment();

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWidgets() {
        FrameLayout frameLayout = findViewById(R.id.signin_fragment);
        tvSignInBar = findViewById(R.id.tv_signin_bar);
        tvSettingBar = findViewById(R.id.tv_setting_bar);
        tvInfoBar = findViewById(R.id.tv_info_bar);
        tvAccountBar = findViewById(R.id.tv_account_bar);
        ivFinishButton = findViewById(R.id.iv_finish_signin);

        Util.setEffect(tvSignInBar);
        Util.setEffect(tvSettingBar);
        Util.setEffect(tvInfoBar);
        Util.setEffect(tvAccountBar);
        Util.setEffect(ivFinishButton);

    }

    /**
     * Each strip's listener rebuilds its fragment and recolors the tabs, so tapping the current
     * tab again replaces it with a fresh instance.
     */
    private void setListners() {
        ivFinishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSignInBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSingnInFragment();
            }
        });

        tvSettingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSettingBarFragment();
            }
        });

        tvInfoBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInfoFragment();
            }
        });

        tvAccountBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAccountfragment();
            }
        });
    }

    private void setInfoFragment() {
        setTabColors("Information");
        InformationFragment infoFragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("info_bean", configBean.getNewLoginScreen().getInformationPage());
        infoFragment.setArguments(bundle);
        Util.fragmentTransec(infoFragment, this, R.id.signin_fragment);
    }

    private void setAccountfragment() {
        setTabColors("Account");
        AccountFragment accountFragment = new AccountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account_bean", configBean.getNewLoginScreen().getAccountPage());
        accountFragment.setArguments(bundle);
        Util.fragmentTransec(accountFragment, this, R.id.signin_fragment);
    }

    private void setSettingBarFragment() {
        setTabColors("Settings");
        SettingFragment settingFragment = new SettingFragment();
        Bundle bundle = new Bundle();
        // Unlike the other tabs, which get a single page, settings receives the whole login-screen
        // bean under "BaseBean".
        bundle.putParcelable("BaseBean", configBean.getNewLoginScreen());
        settingFragment.setArguments(bundle);
        Util.fragmentTransec(settingFragment, this, R.id.signin_fragment);
    }

    /**
     * Public so code outside this activity can toggle the tabs around a request. status applies
     * only to the settings, information and close controls. The sign-in and account strips ignore
     * it and follow the stored user id, so they are never both enabled.
     */
    public void enableTabButtonsDuringApi(boolean status) {
        // Sets the alpha for the sign-in and account strips. The enabled states repeated below
        // match what this call already sets.
        disableTabs();
        tvSettingBar.setEnabled(status);
        tvInfoBar.setEnabled(status);
        ivFinishButton.setEnabled(status);
        String userId = Preferences.getUserId(getApplicationContext());
        if (TextUtils.isEmpty(userId)) {
            tvSignInBar.setEnabled(true);
            tvAccountBar.setEnabled(false);
        } else {
            tvSignInBar.setEnabled(false);
            tvAccountBar.setEnabled(true);
        }
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so either one counts as logged out. In that
     * case sign-in is enabled at full opacity and account is disabled at 0.5. Otherwise the two
     * are reversed. The settings and information strips are not touched.
     */
    private void disableTabs() {
        String userId = Preferences.getUserId(getApplicationContext());
        if (TextUtils.isEmpty(userId)) {
            tvSignInBar.setEnabled(true);
            tvSignInBar.setAlpha(1.0f);
            tvAccountBar.setEnabled(false);
            tvAccountBar.setAlpha(0.5f);
        } else {
            tvSignInBar.setEnabled(false);
            tvSignInBar.setAlpha(0.5f);
            tvAccountBar.setEnabled(true);
            tvAccountBar.setAlpha(1.0f);
        }

    }

    private void setBarText() {
        // Labels come from the config's main page rather than resources. This runs after
        // setFragment, so its headings are applied once the first tab is already chosen.
        LoginMainPage mainPage = configBean.getNewLoginScreen().getLoginMainPage();
        tvSignInBar.setText(mainPage.getSignInHeading());
        tvAccountBar.setText(mainPage.getAccountHeading());
        tvSettingBar.setText(mainPage.getSettingsHeading());
        tvInfoBar.setText(mainPage.getInformationHeading());
    }

}
