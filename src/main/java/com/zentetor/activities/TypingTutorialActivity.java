/*
 * Lists the lessons of one tutorial group and, when the response allows it, shows a box with the
 * user's last typed report that can be collapsed. On each resume, the list is requested through
 * QuizRequest using the tutorial slug from the intent. The success callback stores the returned
 * SubCategoryBean, builds the grid in setList, and fills or hides the report box. Tapping a lesson
 * requests its game data; if a play bean comes back, GameBaseActivity starts with the lesson
 * index, level count, slugs and header. The stored SubCategoryBean is read by the play button, the
 * report box and configuration changes, and a progress overlay covers each request until its
 * callback runs.
 */
package com.zentetor.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.zentetor.CustomView.SpacesItemDecoration;
import com.zentetor.R;
import com.zentetor.Utilities.FirebaseManager;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.SoundEffect;
import com.zentetor.Utilities.Util;
import com.zentetor.adapters.TutorialGameListAdapter;
import com.zentetor.beans.ContentTypeItemBean;
import com.zentetor.beans.GameBean;
import com.zentetor.beans.LastTypedReport;
import com.zentetor.beans.PlayBean;
import com.zentetor.beans.PlayGameDataCompeteBean;
import com.zentetor.beans.SubCategoryBean;
import com.zentetor.beans.SubCategoryPropertyBean;
import com.zentetor.beans.TutorialBean;
import com.zentetor.fragments.HelpScreenFragment;
import com.zentetor.httpConnection.httpRequest.GameDataRequest;
import com.zentetor.httpConnection.httpRequest.QuizRequest;
import com.zentetor.httpConnection.requestParam.GameDataRequestParam;
import com.zentetor.httpConnection.requestParam.SubCategoriesRequestParam;
import com.zentetor.interfaces.OnQuizRequestCompleteListener;
import com.zentetor.interfaces.TutorialListItemClickInterface;
import com.zentetor.interfaces.onGettingGameDataListner;

/**
 * Intent extras are read in onCreate, but the list data arrives later from a callback, so fields
 * filled by callbacks stay null until the first successful response.
 */
public class TypingTutorialActivity extends BaseActivity {

    private RecyclerView tutorialListRecyclerview;
    /**
     * The game slug from the intent, handed to the list adapter as it is.
     */
    private String mLevelSlug;
    private RelativeLayout helpScreenContainer,helpScreenBackground;
    private RelativeLayout rlProgressContainer;
    private HelpScreenFragment helpScreenFragment;
    private TextView txtButton, txtLastTutorial, txtStatus, txtSpeed, txtWpm, txtAccuracy, txtTime, txtReportNotAvailable, txtLastPracticeDate;
    private TextView typedDate, dateLast, accuracy, speed, tvPercentage, tutorialName;
    private ProgressBar game_progress;
    private RelativeLayout rl_topcontainer;
    private ImageView ivExpand;
    /**
     * Comes from the "contentBean" extra and supplies the tutorial slug, both for the list request
     * and as the gameSlug extra when a lesson opens. While it is null, onResume sends no request.
     */
    private SubCategoryPropertyBean subCategoryPropertyBean = null;
    /**
     * Holds the last non-null list response and is null before the first one. The play button, the
     * not-available log and onConfigurationChanged all read it.
     */
    private SubCategoryBean subCategoryBean;
    /**
     * Supplies the content type for the list request parameters and for each lesson's game data
     * request.
     */
    private ContentTypeItemBean contentTypeItemBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because every findViewById lookup there
        // depends on it.
        setView(R.layout.activity_typing_tutorial);
        initView();

        // Saving no game level for the tutorial
        Preferences.saveGameLevel(getApplicationContext(), -1);
        // These extras are used in onResume, which runs after onCreate, so the first list request
        // already sees them.
        subCategoryPropertyBean = getIntent().getParcelableExtra("contentBean");
        contentTypeItemBean = getIntent().getParcelableExtra("contenttypeItemBean");
        mLevelSlug = getIntent().getStringExtra("gameSlug");
        tvTopBarHeader.setText(getIntent().getStringExtra("header"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested again on every resume with shouldOverrideCache set to true, so the
        // grid and report are rebuilt after returning from a game screen.
        if (subCategoryPropertyBean != null) {
            callTutorialListApi(subCategoryPropertyBean.getTutorialSlug(), true);
        }

        // While a help fragment is held, resuming hides its container and dim background and
        // restores the list to full opacity.
        if (helpScreenFragment != null){
            helpScreenContainer.setVisibility(View.GONE);
            helpScreenBackground.setVisibility(View.GONE);
           tutorialListRecyclerview.setAlpha(1.0f);

        }
    }

    private void initView() {
        AdView mAdView = findViewById(R.id.adView);
        // Util decides from the user type whether this banner is shown.
        Util.showAdUserType(mAdView,this);
        txtReportNotAvailable = findViewById(R.id.report_txt);
        txtLastPracticeDate = findViewById(R.id.tv_last_practice_date_label);
        txtLastTutorial = findViewById(R.id.tv_last_tutorial_label);
        txtStatus = findViewById(R.id.tv_status_label);
        txtSpeed = findViewById(R.id.tv_speed_label);
        txtWpm = findViewById(R.id.tv_speed_unit);
        txtAccuracy = findViewById(R.id.tv_accuracy_label);
        txtTime = findViewById(R.id.tv_time_label);
        txtButton = findViewById(R.id.tv_play);
        typedDate = findViewById(R.id.tv_time);
        accuracy = findViewById(R.id.tv_accuracy);
        speed = findViewById(R.id.tv_spd);
        dateLast = findViewById(R.id.tv_last_practice_date);
        tutorialName = findViewById(R.id.tv_last_tutorial);
        tvPercentage = findViewById(R.id.tv_percentage);
        game_progress = findViewById(R.id.game_progress);
        ImageView ivCollapse = findViewById(R.id.iv_collase);
        ivExpand = findViewById(R.id.iv_expand);
        rl_topcontainer = findViewById(R.id.rl_topcontainer);

        // The expand and collapse icons swap visibility. Expanding shows the report box and hides
        // the expand icon, and collapsing does the reverse.
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_topcontainer.setVisibility(View.VISIBLE);
                ivExpand.setVisibility(View.GONE);
            }
        });

        ivCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_topcontainer.setVisibility(View.GONE);
                ivExpand.setVisibility(View.VISIBLE);
            }
        });

        // Saves the starting game level from the last typed report, whose values arrive as strings
        // and are parsed here. This needs subCategoryBean to already hold a response with a
        // report. For example, 3 completed out of 5 saves level 3, and 0 completed saves level 0.
        txtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int levelCompleted = Integer.parseInt(subCategoryBean.getLastTypedReport().getLevel_completed());
                int levelTotal = Integer.parseInt(subCategoryBean.getLastTypedReport().getLevel_total());
                if (levelCompleted > 0) {
                    Preferences.saveGameLevel(getApplicationContext(), levelCompleted);
                } else if (levelCompleted > 0 && levelCompleted < levelTotal) {
                    Preferences.saveGameLevel(getApplicationContext(), levelCompleted - 1);
                } else {
                    Preferences.saveGameLevel(getApplicationContext(), 0);
                }

            }
        });

        helpScreenContainer = findViewById(R.id.helpscreen_container);
        helpScreenBackground = findViewById(R.id.background_for_helpscreen);
        // An empty listener makes the container clickable, so taps on the help screen are consumed
        // and do not reach the views underneath.
        helpScreenContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The help screen and its background start hidden and are shown only from elsewhere.
        helpScreenBackground.setVisibility(View.GONE);
        helpScreenContainer.setVisibility(View.GONE);

        rlProgressContainer = findViewById(R.id.progressBarSignInContainer);
        tutorialListRecyclerview = findViewById(R.id.rv_tutorialList);
    }


    /**
     * Copies the labels and values of the report into the box. A score of "72" is shown as "72%"
     * and also sets the progress bar to 72; a score that is not a number is only logged and leaves
     * the bar where it was.
     */
    private void setText(LastTypedReport lastTypedReport) {
        txtLastPracticeDate.setText(lastTypedReport.getTxtLastPracticeDate());
        txtLastTutorial.setText(lastTypedReport.getTxtLastTutorial());
        txtStatus.setText(lastTypedReport.getTxtStatus());
        txtButton.setText(lastTypedReport.getTxtButton());
        txtSpeed.setText(lastTypedReport.getTxtSpeed());
        txtWpm.setText(lastTypedReport.getTxtWpm());
        txtAccuracy.setText(lastTypedReport.getTxtAccuracy());
        txtTime.setText(lastTypedReport.getTxtTime());
        typedDate.setText(lastTypedReport.getTotal_time());
        speed.setText(lastTypedReport.getSpeed());
        dateLast.setText(lastTypedReport.getTyped_date());
        tvPercentage.setText(lastTypedReport.getScore() + "%");
        accuracy.setText(lastTypedReport.getAccuracy());
        tutorialName.setText(lastTypedReport.getTutorial_name());
        try {
            game_progress.setProgress(Integer.parseInt(lastTypedReport.getScore()));
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Passing true shows the report box with its expand icon and makes the not-available text
     * INVISIBLE, which keeps its space in the layout. Passing false hides the box and the icon and
     * shows the text set from the response.
     */
    private void showReportBox(boolean show) {
        if (show) {
            ivExpand.setVisibility(View.VISIBLE);
            rl_topcontainer.setVisibility(View.VISIBLE);
            txtReportNotAvailable.setVisibility(View.INVISIBLE);
        } else {
            ivExpand.setVisibility(View.GONE);
            rl_topcontainer.setVisibility(View.GONE);
            Log.e("txtReportNotAvailable", "VISIBLE" + subCategoryBean.getTxtReportNA());
            txtReportNotAvailable.setVisibility(View.VISIBLE);
        }
    }

    private void showProgressBar(boolean show) {
        // The same flag goes to disableBottomBarView, so the bottom bar follows the overlay's
        // state.
        disableBottomBarView(show);
        if (show) {
            rlProgressContainer.setVisibility(View.VISIBLE);
        } else {
            rlProgressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * groupId is the tutorial slug. The request parameters also carry contentTypeItemBean and the
     * cache flag.
     */
    private void callTutorialListApi(String groupId, boolean shouldOverrideCache) {

        Log.e("THEGRP", "" + groupId);
        showProgressBar(true);
        QuizRequest.quizRequest(this, new OnQuizRequestCompleteListener() {

            @Override
            public void requestSuccess(SubCategoryBean subCategoryBean) {
                // A null response still hides the overlay, but it leaves the earlier list, report
                // and stored bean unchanged.
                if (subCategoryBean != null) {
                    TypingTutorialActivity.this.subCategoryBean = subCategoryBean;
                    setList(subCategoryBean);
                    txtReportNotAvailable.setText(subCategoryBean.getTxtReportNA());
                    // The show_report flag decides whether the box is filled from the last typed
                    // report or replaced by the not-available text.
                    if (!subCategoryBean.isShow_report()) {
                        showReportBox(false);
                    } else {
                        setText(subCategoryBean.getLastTypedReport());
                        showReportBox(true);
                    }
                }
                showProgressBar(false);
            }

            @Override
            public void requestFailed(String message) {
                // On failure, the overlay is hidden and the message is toasted, while the stored
                // bean and the current list stay as they were.
                showProgressBar(false);
                Util.showToast(TypingTutorialActivity.this,message);
            }
        }, SubCategoriesRequestParam.getParams(this, contentTypeItemBean, groupId, shouldOverrideCache));
    }


    /**
     * Picks the column count and spacing from device type and orientation. A phone in portrait
     * gets one column with dp_1, and a phone in landscape gets two columns with dp_3. A tablet
     * gets two columns in portrait and three in landscape, both with dp_1.
     */
    private void setList(SubCategoryBean subCategoryBean) {

        // The orientation is locked while the grid is built, so the configuration read below
        // cannot change partway through.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        int columns = 2;
        int spacing = R.dimen.dp_1;
        if (!isTablet) {

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                columns = 1;
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                spacing = R.dimen.dp_3;
            }
        } else {
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                columns = 3;
            }
        }

        tutorialListRecyclerview.setLayoutManager(new GridLayoutManager(this, columns));
        // The spacing of an earlier build is removed first, so gaps do not add up on each rebuild.
        while (tutorialListRecyclerview.getItemDecorationCount() > 0) {
            tutorialListRecyclerview.removeItemDecorationAt(0);
        }
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(this, spacing);
        tutorialListRecyclerview.addItemDecoration(itemDecoration);
        TutorialBean tutorialGroupBean = subCategoryBean.getTutorials();

        // A user counts as logged in when a non-empty user id is stored.
        boolean isUserLoggedIn = !TextUtils.isEmpty(Preferences.getUserId(getApplicationContext()));
        // If the response has no tutorials, no new adapter is set and any earlier one stays.
        if (tutorialGroupBean != null) {
            TutorialGameListAdapter gameListAdapter = new TutorialGameListAdapter(this, subCategoryBean.isShow_report(), tutorialGroupBean, isUserLoggedIn, mLevelSlug, new TutorialListItemClickInterface() {
                @Override
                public void onTutorialessonClicked(GameBean gameBean, int pos) {
                    FirebaseManager.setFirebaseAnalyticsLog(TypingTutorialActivity.this, gameBean.getSlug(), gameBean.getName());
                    // The game data request starts before the click sound, which plays only when
                    // sound effects are enabled in preferences.
                    callGameDataApi(contentTypeItemBean.getContentType(), gameBean.getSlug(), pos, gameBean);
                    if (Preferences.getEffectSoundEnability(getApplicationContext())) {
                        SoundEffect.getInstance().playSound(TypingTutorialActivity.this, false);
                    }
                }
            });
            tutorialListRecyclerview.setAdapter(gameListAdapter);
        }
        // After the grid is built, orientation follows the sensor again, so a rotation can reach
        // onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

    }

    /**
     * The game screen opens only when the response carries a play bean.
     */
    private void callGameDataApi(String contentType, String lessonId, int index, GameBean gameBean) {
        // The callback captures index and gameBean. The lesson's level total is read only once the
        // response arrives.
        showProgressBar(true);
        GameDataRequest.gameDataReuqest(this, new onGettingGameDataListner() {
            @Override
            public void onRequestSucess(PlayGameDataCompeteBean playDataBean) {

                PlayBean playBean = playDataBean.getTutorials().getPlay();
                if (playBean != null) {
                    // The level total comes as a string and is parsed; "4" gives total_levels 4 in
                    // the intent.
                    int totalLevels = Integer.parseInt(gameBean.getLevel_total());

                    Intent intent = new Intent(TypingTutorialActivity.this, GameBaseActivity.class);
                    intent.putExtra("INDEX", index);
                    intent.putExtra("total_levels", totalLevels);
                    // gameSlug here is the group's tutorial slug, and tutorial_slug carries the
                    // lesson's own slug.
                    intent.putExtra("gameSlug", subCategoryPropertyBean.getTutorialSlug());
                    intent.putExtra("playBean", playBean);
                    intent.putExtra("tutorial_slug", lessonId);
                    intent.putExtra("headerText", subCategoryPropertyBean.getTutorialName());
                    startActivity(intent);
                }
                // The overlay is hidden whether or not the game screen was started.
                showProgressBar(false);
            }

            @Override
            public void requestFailed(String message) {
                showProgressBar(false);
                Util.showToast(TypingTutorialActivity.this,message);
            }

        }, GameDataRequestParam.getParams(this, contentType, lessonId));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The list may not have been loaded yet
        if (subCategoryBean != null) {
            // Rebuilding applies the layout rules for the new orientation. For example, a phone
            // turned to landscape goes from one column to two and its spacing changes from dp_1 to
            // dp_3.
            setList(subCategoryBean);
        }
    }


}
