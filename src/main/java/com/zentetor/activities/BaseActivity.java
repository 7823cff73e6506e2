/*
 * BaseActivity supplies a shared shell layout for the app's screens: a top bar with back, home and
 * settings buttons, a bottom bar with login and upgrade prompts, and a container that subclasses
 * fill through setView. On create and on every resume it looks for the application-wide BaseBean.
 * If none is loaded, it requests one from the server, stores it on MyApplication and saves the
 * user status in Preferences. It then fills the bottom bar according to whether a user id is
 * stored and whether the user is premium. The buttons open sign-in, sign-up or home, passing along
 * the loaded config.
 */
package com.zentetor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetor.R;
import com.zentetor.Utilities.Logg;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.SoundEffect;
import com.zentetor.Utilities.Util;
import com.zentetor.applicationn.MyApplication;
import com.zentetor.beans.BaseBean;
import com.zentetor.httpConnection.httpRequest.ContentTypeRequest;
import com.zentetor.httpConnection.requestParam.ConfigRequestParam;
import com.zentetor.interfaces.OnHttpRequestCompleteListner;

public class BaseActivity extends AppCompatActivity {

    private MyApplication myApplication;
    private RelativeLayout rlContainer;
    private TextView tvLogin, tvUpgrade_freetrial;
    /**
     * Local copy of the application's bean; setBottomText re-reads it from MyApplication each
     * time, so it tracks the shared instance rather than keeping its own.
     */
    private BaseBean baseBean;
    private LinearLayout llSettingContainer, llBottomMsgContainer;
    private TextView tvloginInfoBottom;
    protected ImageView ivBackAtTop, ivHomeAtTop, ivSettings;
    protected RelativeLayout rlBottomBar, rlTopBar;
    protected TextView tvTopBarHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.hideTitleBar(this);
        myApplication = MyApplication.getInstance();
        // initViews must run after this call, because findViewById searches this layout.
        // Subclasses that call setView after super.onCreate depend on rlContainer having been
        // found here.
        setContentView(R.layout.activity_base);
        initViews();
        // Runs after initViews because setBottomText writes straight into the views found there.
        baseBeanCheckForDataSet();
        setListners();
    }

    private void initViews() {
        tvloginInfoBottom = findViewById(R.id.login_info_bottom);
        tvLogin = findViewById(R.id.tv_login);
        tvUpgrade_freetrial = findViewById(R.id.tv_upgrade_or_freetrial);
        tvTopBarHeader = findViewById(R.id.tv_top_bar_header);
        ivSettings = findViewById(R.id.iv_setting);
        ivBackAtTop = findViewById(R.id.iv_back);
        ivHomeAtTop = findViewById(R.id.iv_home);
        rlContainer = findViewById(R.id.layout_container);
        llSettingContainer = findViewById(R.id.ll_settingcontainer);
        rlTopBar = findViewById(R.id.top_back_home_container);
        rlBottomBar = findViewById(R.id.bottom_bar);
    }

    /**
     * Inflates the given layout into the shared container. A non-null root attaches it, so callers
     * find their views with findViewById afterwards. It only works once this class's onCreate has
     * set rlContainer.
     */
    public void setView(int viewId) {
        LayoutInflater.from(getApplicationContext()).inflate(viewId, rlContainer);
    }

    /**
     * Throws an unchecked exception on every call; nothing in this class catches it.
     */
    public void forceCrash() {
        throw new RuntimeException("This is a crash");
    }

    private void callSignInActivity(String type) {
        // Until the config has loaded there is no config to hand on, so the tap does nothing.
        if (myApplication.getBaseBean() == null) {
            return;
        }
        Intent signInAct = new Intent(this, SignInBaseActivity.class);
        // The extra "calledFrom" carries "Login" or "Settings" from the two listeners, so the
        // sign-in screen can tell which button opened it.
        signInAct.putExtra("Config_bean", myApplication.getBaseBean().getConfig());
        signInAct.putExtra("calledFrom", type);
        startActivity(signInAct);
    }

    private void setListners() {


        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSignInActivity("Login");
            }
        });

        tvUpgrade_freetrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSignUpActivity();
            }
        });

        ivBackAtTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays only when the effect-sound preference is on; the activity
                // finishes either way.
                if (Preferences.getEffectSoundEnability(getApplicationContext())) {
                    SoundEffect.getInstance().playSound(BaseActivity.this, true);
                }
                finish();
            }
        });

        ivHomeAtTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, HomeActvity.class);
                intent.putExtra("BaseBean", myApplication.getBaseBean());
                // With CLEAR_TOP, an existing HomeActvity in the task has the activities above it
                // removed. The bean passed may be null if the config has not loaded yet.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                if (Preferences.getEffectSoundEnability(getApplicationContext())) {
                    SoundEffect.getInstance().playSound(BaseActivity.this, true);
                }
            }
        });

        ivSettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callSignInActivity("Settings");
            }
        });

    }

    /**
     * There are three cases. If the local bean is set, the bottom bar is filled. If it is null but
     * the application has one, that bean is copied and the bar is filled. If both are null, the
     * bean is fetched from the server. Because onResume also calls this, a fetch that failed is
     * tried again on each resume.
     */
    private void baseBeanCheckForDataSet() {
        if (baseBean == null) {
            baseBean = myApplication.getBaseBean();
            if (baseBean == null) {
                getContentTypeForUser();
            } else {
                setBottomText();
            }
        } else {
            setBottomText();
        }
    }

    /**
     * The flag is inverted: true disables the bottom-bar and top-bar controls, and false enables
     * them.
     */
    public void disableBottomBarView(boolean flag) {
        tvUpgrade_freetrial.setEnabled(!flag);
        tvloginInfoBottom.setEnabled(!flag);
        tvLogin.setEnabled(!flag);
        ivHomeAtTop.setEnabled(!flag);
        ivBackAtTop.setEnabled(!flag);
        ivSettings.setEnabled(!flag);
        ivHomeAtTop.setEnabled(!flag);
        ivBackAtTop.setEnabled(!flag);

    }

    private void getContentTypeForUser() {

        ContentTypeRequest.contentTypenUser(this, ConfigRequestParam.getParams(this), new OnHttpRequestCompleteListner() {
            @Override
            public void requestSuccess(BaseBean baseBeanTemp) {

                // The bean is stored on the application first, because setBottomText reads it from
                // MyApplication rather than from this parameter.
                MyApplication.getInstance().setBaseBean(baseBeanTemp);
                Preferences.saveUserStatus(getApplicationContext(), baseBeanTemp.getUserStatus());
                setBottomText();
            }

            @Override
            public void requestFailed(String msg) {
                // On failure only a toast is shown and the bean stays null, so the next onResume
                // sends the request again.
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Picks one of three bottom-bar states: logged out, premium or basic. If a config getter
     * throws, for example because getConfig returned null, the exception is printed and the views
     * may be left only partly updated.
     */
    private void setBottomText() {
        baseBean = myApplication.getBaseBean();
        if (baseBean != null) {
            try {
                // A null or empty stored user id counts as logged out: the login, sign-up and
                // register message are shown, and the settings row is hidden.
                if (TextUtils.isEmpty(Preferences.getUserId(getApplicationContext()))) {
                    Logg.p("LoggedIn Status ", "No");
                    tvLogin.setVisibility(View.VISIBLE);
                    tvloginInfoBottom.setVisibility(View.VISIBLE);
                    tvUpgrade_freetrial.setVisibility(View.VISIBLE);
                    tvloginInfoBottom.setText(baseBean.getConfig().getTDregisterMsgNav());
                    tvUpgrade_freetrial.setText(getResources().getString(R.string.sign_up));
                    tvLogin.setText(baseBean.getConfig().getTDloginBtnMsg());
                    llSettingContainer.setVisibility(View.GONE);
                } else if (Util.isPremeiumMember(this)) {
                    Logg.p("LoggedIn Status ", "Premium");
                    tvloginInfoBottom.setVisibility(View.GONE);
                    tvUpgrade_freetrial.setVisibility(View.GONE);
                    tvLogin.setVisibility(View.GONE);
                    llSettingContainer.setVisibility(View.VISIBLE);
                    llSettingContainer.setBackgroundColor(Util.gettingColor(this, R.color.full_transparent));

                } else {
                    // Logged in but not premium: the upgrade message and upgrade button are shown,
                    // login is hidden, and the settings row gets the blue bottom-bar background.
                    Logg.p("LoggedIn Status ", "Basic");
                    tvloginInfoBottom.setVisibility(View.VISIBLE);
                    tvloginInfoBottom.setText(baseBean.getConfig().getTDupgradeMsgNav());
                    tvloginInfoBottom.setVisibility(View.VISIBLE);
                    tvUpgrade_freetrial.setVisibility(View.VISIBLE);
                    tvUpgrade_freetrial.setText(baseBean.getConfig().getTDupgradeMsg());
                    tvLogin.setVisibility(View.GONE);
                    llSettingContainer.setVisibility(View.VISIBLE);
                    llSettingContainer.setBackgroundColor(Util.gettingColor(this, R.color.blue_bottom_bar_bg));

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void callSignUpActivity() {
        // Does nothing, with no message, when offline or when the config has not loaded.
        if (Util.isNetworkAvailable(this) && myApplication.getBaseBean() != null) {
            Intent signUpAct = new Intent(this, SignUpActivity.class);
            signUpAct.putExtra("Config_bean", myApplication.getBaseBean().getConfig());
            startActivity(signUpAct);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume means a user id or premium status saved while another activity was
        // in front shows up in the bottom bar on return.
        baseBeanCheckForDataSet();

    }
}
