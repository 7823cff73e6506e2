/*
 * Shows one content type's sub-categories in a grid, with an optional report box about the last
 * typed tutorial above it. onCreate reads the content type item from the intent and binds the
 * views. onResume then calls callQuizApi, and the response is stored in subCategoryBean. setList,
 * showReportBox, the play button handler and onConfigurationChanged all read that stored response.
 * Tapping a grid item opens TypingTutorialActivity, and the play button fetches game data and
 * opens GameBaseActivity at a computed level. The play button handler needs a response to have
 * arrived, since it reads subCategoryBean without a null check.
 */
package com.zentetor.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.zentetor.R;
import com.zentetor.Utilities.FirebaseManager;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.SoundEffect;
import com.zentetor.Utilities.Util;
import com.zentetor.adapters.TypingTutorialSubListAdapter;
import com.zentetor.beans.ContentTypeItemBean;
import com.zentetor.beans.LastTypedReport;
import com.zentetor.beans.PlayBean;
import com.zentetor.beans.PlayGameDataCompeteBean;
import com.zentetor.beans.SubCategoryBean;
import com.zentetor.beans.SubCategoryPropertyBean;
import com.zentetor.httpConnection.httpRequest.GameDataRequest;
import com.zentetor.httpConnection.httpRequest.QuizRequest;
import com.zentetor.httpConnection.requestParam.GameDataRequestParam;
import com.zentetor.httpConnection.requestParam.SubCategoriesRequestParam;
import com.zentetor.interfaces.OnQuizRequestCompleteListener;
import com.zentetor.interfaces.OnSubCategoryClicked;
import com.zentetor.interfaces.onGettingGameDataListner;

import java.util.ArrayList;

public class TypingTutorialSubList extends BaseActivity implements View.OnClickListener {

    private RecyclerView subListRecyclerview;
    private RelativeLayout rlProgressContainer;

    private String mCAlledFor;
    /**
     * Stays null until the first quiz response and is overwritten by every later response,
     * including a null one.
     */
    private SubCategoryBean subCategoryBean = null;

    private TextView txtLastPracticeDate,txtLastTutorial, txtStatus,  txtButton,
            txtSpeed, txtWpm, txtAccuracy, txtTime, typedDate, accuracy, speed,txtReportNotAvailable,
            dateLast, tutorialName, tvPercentage;

    private ProgressBar game_progress;
    private RelativeLayout rl_topcontainer;
    private ImageView ivExpand;
    /**
     * Comes from the launching intent: its content name becomes the header, its content type is
     * sent with the game data request, and it is passed on to TypingTutorialActivity.
     */
    private ContentTypeItemBean contentTypeItemBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setView(R.layout.sublist_activity);

        mCAlledFor = getIntent().getStringExtra("called For");
        contentTypeItemBean = getIntent().getParcelableExtra("contenttypeItemBean");

        initView();
    }

    private void initView()
    {
        AdView adView = (AdView) findViewById(R.id.adView);
        Util.showAdUserType(adView, TypingTutorialSubList.this);

        txtReportNotAvailable = (TextView) findViewById(R.id.report_txt);
        txtLastPracticeDate = (TextView) findViewById(R.id.tv_last_practice_date_label);
        txtLastTutorial = (TextView) findViewById(R.id.tv_last_tutorial_label);
        txtStatus = (TextView) findViewById(R.id.tv_status_label);
        txtSpeed = (TextView) findViewById(R.id.tv_speed_label);
        txtWpm = (TextView) findViewById(R.id.tv_speed_unit);
        txtAccuracy = (TextView) findViewById(R.id.tv_accuracy_label);
        txtTime = (TextView) findViewById(R.id.tv_time_label);
        txtButton = (TextView) findViewById(R.id.tv_play);
        typedDate = (TextView) findViewById(R.id.tv_time);
        accuracy = (TextView) findViewById(R.id.tv_accuracy);
        speed = (TextView) findViewById(R.id.tv_spd);
        dateLast = (TextView) findViewById(R.id.tv_last_practice_date);
        tutorialName = (TextView) findViewById(R.id.tv_last_tutorial);
        tvPercentage = (TextView) findViewById(R.id.tv_percentage);

        game_progress = (ProgressBar) findViewById(R.id.game_progress);
        ImageView ivCollapse = (ImageView) findViewById(R.id.iv_collase);
        ivExpand = (ImageView) findViewById(R.id.iv_expand);
        rl_topcontainer = (RelativeLayout) findViewById(R.id.rl_topcontainer);
        // The expand and collapse icons toggle the report container: each one sets the container's
        // visibility and flips the expand icon, so the expand icon shows only while the container
        // is hidden.
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_topcontainer.setVisibility(View.VISIBLE);
                ivExpand.setVisibility(View.GONE);

            }
        });
        ivCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_topcontainer.setVisibility(View.GONE);
                ivExpand.setVisibility(View.VISIBLE);

            }
        });
        txtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int gameLevel=0;
                // Both values arrive as strings and are parsed here, so a non-numeric value
                // throws. Example with total 10: completed 3 gives gameLevel 3, completed 0 or 10
                // gives gameLevel 0.
                int levelComplete = Integer.parseInt(subCategoryBean.getLastTypedReport().getLevel_completed());
                int totalLevel = Integer.parseInt(subCategoryBean.getLastTypedReport().getLevel_total());
                // Resume from the last completed level unless nothing or everything is done
                if (!(levelComplete==0 || levelComplete==totalLevel)){
                    gameLevel=levelComplete;
                }

                // The saved level follows a different rule from gameLevel: completed 10 of 10
                // saves 10, completed 3 of 10 saves 2, and completed 0 saves 0.
                if(levelComplete>0 && levelComplete==totalLevel)
                {
                    Preferences.saveGameLevel(getApplicationContext(), levelComplete);
                } else if(levelComplete>0 && levelComplete<totalLevel) {
                    Preferences.saveGameLevel(getApplicationContext(), levelComplete - 1);
                } else {
                    Preferences.saveGameLevel(getApplicationContext(), 0);
                }
                // The total is handed over as the raw string and parsed only after the game data
                // request succeeds.
                callGameDataApi(contentTypeItemBean.getContentType(), subCategoryBean.getLastTypedReport().getTutorial_slug(),gameLevel,subCategoryBean.getLastTypedReport().getLevel_total());
            }
        });

        rlProgressContainer = (RelativeLayout) findViewById(R.id.progressBarSignInContainer);
        subListRecyclerview = (RecyclerView) findViewById(R.id.sublist_recyclerview);

        tvTopBarHeader.setText(contentTypeItemBean.getContentName());
    }

    /**
     * Only the content type and tutorial slug go into the request parameters. gameLevel and
     * totalLevel are held by the callback and forwarded as extras to GameBaseActivity.
     */
    private void callGameDataApi(final String contentType, final String tutorial_slug, final int gameLevel,final String totalLevel) {
        showProgressBar(true);
        GameDataRequest.gameDataReuqest(this, new onGettingGameDataListner() {
            @Override
            public void onRequestSucess(PlayGameDataCompeteBean playGameDataCompeteBean) {
                PlayBean playBean = playGameDataCompeteBean.getTutorials().getPlay();
                // When the response has no play data, no screen opens and no message is shown, but
                // the progress overlay is still hidden below.
                if (playBean != null) {
                    int totalLevels = Integer.parseInt(totalLevel);
                    Intent intent = new Intent(TypingTutorialSubList.this, GameBaseActivity.class);
                    intent.putExtra("INDEX", gameLevel);
                    intent.putExtra("total_levels", totalLevels);
                    intent.putExtra("playBean", playBean);
                    // The tutorial slug serves both as the header text and as the tutorial_slug
                    // extra.
                    intent.putExtra("headerText", tutorial_slug);
                    intent.putExtra("gameSlug", contentType);
                    intent.putExtra("tutorial_slug", tutorial_slug);
                    startActivity(intent);
                }
                showProgressBar(false);
            }

            @Override
            public void requestFailed(String message) {
                showProgressBar(false);
                Util.showToast(TypingTutorialSubList.this, message);
            }
        }, GameDataRequestParam.getParams(this, contentType, tutorial_slug));
    }

    /**
     * Showing makes the placeholder text INVISIBLE, so it still takes layout space. Hiding uses
     * GONE for the expand icon and container and makes the placeholder visible.
     */
    private void showReportBox(boolean show) {
        if(show)
        {
            ivExpand.setVisibility(View.VISIBLE);
            rl_topcontainer.setVisibility(View.VISIBLE);
            txtReportNotAvailable.setVisibility(View.INVISIBLE);
        } else {
            ivExpand.setVisibility(View.GONE);
            rl_topcontainer.setVisibility(View.GONE);
            Log.e("txtReportNotAvailable", "" + "VISIBLE" + subCategoryBean.getTxtReportNA());
            txtReportNotAvailable.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Copies the report's labels and values into the bound views. The score appears twice: as text
     * with a percent sign and as the progress bar value.
     */
    private void setText(LastTypedReport lastTypedReport)
    {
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

        // When the score is not an integer, the exception is only logged and the bar keeps its
        // previous value, while the percentage text still shows the raw score.
        try {
            game_progress.setProgress(Integer.parseInt(lastTypedReport.getScore()));
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

    }

    /**
     * Both arguments are only forwarded to the parameter builder; onResume passes an empty slug
     * and false.
     */
    private void callQuizApi(String categorySlug, boolean pullToRefresh) {
        showProgressBar(true);
        QuizRequest.quizRequest(this, new OnQuizRequestCompleteListener() {
            @Override
            public void requestSuccess(SubCategoryBean subCategoryBean) {
                // The field is set before the null check, so a null response clears the stored
                // data. After that, UI updates are skipped and onConfigurationChanged has nothing
                // to rebuild.
                TypingTutorialSubList.this.subCategoryBean = subCategoryBean;
                if (TypingTutorialSubList.this.subCategoryBean != null) {
                    setList(TypingTutorialSubList.this.subCategoryBean);
                    txtReportNotAvailable.setText(subCategoryBean.getTxtReportNA());
                    Log.e("txtReportNotAvailable", "" + subCategoryBean.getTxtReportNA());
                    // When the report is hidden, setText is not called, so the report views keep
                    // whatever an earlier response put in them.
                    if(!subCategoryBean.isShow_report())
                    {
                        showReportBox(false);
                    }else {
                        setText(TypingTutorialSubList.this.subCategoryBean.getLastTypedReport());
                        showReportBox(true);
                    }
                }
                showProgressBar(false);
            }

            @Override
            public void requestFailed(String errorMessage) {
                showProgressBar(false);
                Util.showToast(TypingTutorialSubList.this,errorMessage);
            }
        }, SubCategoriesRequestParam.getParams(this, contentTypeItemBean, categorySlug, pullToRefresh));
    }
    private void setList(final SubCategoryBean subCategoryBean) {
        // Keep the orientation fixed while the grid is rebuilt
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        // Column count: on a tablet, 3 in landscape or portrait and 2 for any other orientation
        // value. On a phone, 3 in landscape, 1 in portrait and 2 otherwise. For example, a phone
        // held upright gets a single column.
        int screenOrientation = getResources().getConfiguration().orientation;
        int numberOfGridColumns = 0;
        if (getResources().getBoolean(R.bool.isTablet))
        {
            numberOfGridColumns = 3;
            if (!(screenOrientation == Configuration.ORIENTATION_LANDSCAPE || screenOrientation == Configuration.ORIENTATION_PORTRAIT))
                numberOfGridColumns = 2;
        }
        else
        {
            numberOfGridColumns = 2;
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE)
                numberOfGridColumns = 3;
            else if (screenOrientation == Configuration.ORIENTATION_PORTRAIT)
                numberOfGridColumns = 1;
        }

        // The layout manager is replaced before the list is checked, so a null list changes the
        // column count but leaves the previous adapter in place.
        subListRecyclerview.setLayoutManager(new GridLayoutManager(this, numberOfGridColumns));
        ArrayList<SubCategoryPropertyBean> listDataSetToDisplay = new ArrayList<>();
        listDataSetToDisplay = subCategoryBean.getTutorials().getCategoryPropertyBeans();
        if(listDataSetToDisplay != null)
        {
            TypingTutorialSubListAdapter adapter = new TypingTutorialSubListAdapter(this,listDataSetToDisplay, new OnSubCategoryClicked() {
                @Override
                public void OnSubCategoryClicked(SubCategoryPropertyBean categoryPropertyBean) {
                    // Each tap is logged to analytics with the tutorial's slug and name before
                    // navigation is attempted.
                    FirebaseManager.setFirebaseAnalyticsLog(TypingTutorialSubList.this,categoryPropertyBean.getTutorialSlug(),categoryPropertyBean.getTutorialName());
                    callTutorialListActivity(categoryPropertyBean,subCategoryBean);
                }
            });
            subListRecyclerview.setAdapter(adapter);
        }

        // Orientation changes follow the sensor again once the adapter is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }


    /**
     * The tap sound plays, when enabled, before the network check. An offline tap therefore still
     * sounds, then returns without opening anything or showing a message.
     */
    private void callTutorialListActivity(SubCategoryPropertyBean categoryPropertyBean, SubCategoryBean subCategoryBean) {

        if (Preferences.getEffectSoundEnability(getApplicationContext()))
            SoundEffect.getInstance().playSound(this, false);


        if (!Util.isNetworkAvailable(this)) {
            return;
        }

        Intent intent = new Intent(TypingTutorialSubList.this, TypingTutorialActivity.class);
        intent.putExtra("contentBean", categoryPropertyBean);
        intent.putExtra("contenttypeItemBean", contentTypeItemBean);
        intent.putExtra("header", categoryPropertyBean.getTutorialName());
        intent.putExtra("gameSlug", categoryPropertyBean.getTutorialSlug());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The same flag both disables the bottom bar and shows the overlay, so the bar stays blocked
     * for exactly as long as a request is pending.
     */
    private void showProgressBar(boolean showProgressBar) {

        disableBottomBarView(showProgressBar);
        if (showProgressBar) rlProgressContainer.setVisibility(View.VISIBLE);
        else rlProgressContainer.setVisibility(View.GONE);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The grid is rebuilt from the last quiz response so the column count follows the new
        // orientation, with no new request. Before a response has arrived there is nothing to
        // rebuild.
        if (subCategoryBean != null) {
            setList(subCategoryBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sub-category data is fetched on every resume, including the first one after
        // onCreate, so coming back from a tutorial or a game refreshes the grid and the report
        // box.
        if(contentTypeItemBean != null)
            callQuizApi("", false);
    }
}
