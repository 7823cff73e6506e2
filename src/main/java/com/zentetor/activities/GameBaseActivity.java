/*
 * GameBaseActivity runs one level of a typing game. It swaps in its own layout over
 * BaseActivity's. From the intent it reads the level index, the total level count, two slugs and a
 * PlayBean, and from the application's BaseBean it reads the typing-page config. It shows a
 * help-screen fragment first, then adds the level and keyboard fragments. Fragments call back
 * through resetGame, which rebuilds both fragments for a given index, and through onGameCompleted,
 * which replaces the keyboard with a performance fragment. Non-premium users who leave are sent to
 * NativeAdmobActivity.
 */
package com.zentetor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zentetor.KeyboardGame.GameResetListner;
import com.zentetor.R;
import com.zentetor.Utilities.Util;
import com.zentetor.applicationn.MyApplication;
import com.zentetor.beans.PlayBean;
import com.zentetor.beans.TypingPageBean;
import com.zentetor.fragments.GameKeyboardFragment;
import com.zentetor.fragments.GameLevelFragment;
import com.zentetor.fragments.HelpScreenFragment;
import com.zentetor.fragments.PerformanceFragment;
import com.zentetor.interfaces.GameLevelCompleted;
import com.zentetor.localdata.DataBaseHelper;

public class GameBaseActivity extends BaseActivity implements GameResetListner,
        GameLevelCompleted {

    private TypingPageBean typingPageBean;
    private PlayBean playBean;
    private int gameLevelIndex, gameTotalLevel;
    public RelativeLayout pBarContainer;
    private ImageView ivBack;
    private String mGameSlug, mGameLevelSlug;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_base);
        rlBottomBar.setVisibility(View.GONE);
        pBarContainer = (RelativeLayout) findViewById(R.id.pbar_container_game);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        initListeners();
        // Requires the application's BaseBean to be loaded already; if it is null, this line
        // throws and the activity fails to start.
        typingPageBean = MyApplication.getInstance().getBaseBean()
                .getConfig().getTypingPage();
        // A missing extra falls back to 0 for both the index and the total.
        gameLevelIndex = getIntent().getIntExtra("INDEX", 0);
        gameTotalLevel = getIntent().getIntExtra("total_levels", 0);
        mGameSlug = getIntent().getStringExtra("gameSlug");
        mGameLevelSlug = getIntent().getStringExtra("tutorial_slug");
        // Must be present in the intent, because the next line calls getName on it.
        playBean = getIntent().getParcelableExtra("playBean");
        tvTopBarHeader.setText(""+playBean.getName());
        setHelpScreenFragment(playBean);
        Runnable mRun = new Runnable() {

            @Override
            public void run() {
                setLevelFragment(gameLevelIndex, typingPageBean);
                setGameFragment(gameLevelIndex, typingPageBean);

            }
        };
        // Posting with a 1 ms delay runs the fragment setup on the main thread after onCreate has
        // returned, after the help-screen transaction has been requested.
        new Handler().postDelayed(mRun, 1);

    }

    private void initListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!Util.isPremeiumMember(GameBaseActivity.this)) {
                    startActivity(new Intent(GameBaseActivity.this, NativeAdmobActivity.class));
                }
                finish();
            }
        });

        // The empty listener makes the overlay consume taps, so views underneath cannot be pressed
        // while it is visible.
        pBarContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // do nothing..
            }
        });
    }

    private void setLevelFragment(int index,TypingPageBean typingPageBean) {
        GameLevelFragment gameLevelFragment = new GameLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("playBean", playBean);
        bundle.putParcelable("play_page_bean", typingPageBean);
        bundle.putInt("INDEX", index);
        gameLevelFragment.setArguments(bundle);
        Util.fragmentTransec(gameLevelFragment, this, R.id.level_container);
    }

    private void setGameFragment(int index,TypingPageBean typingPageBean) {
        // Records the game slug, level slug and index in the local database each time the keyboard
        // fragment is built, resets included.
        DataBaseHelper.insertDataLoggedOut(getApplicationContext(), mGameSlug,
                mGameLevelSlug, index);
        GameKeyboardFragment gameKeyboardFragment = new GameKeyboardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("playBean", playBean);
        bundle.putInt("INDEX", index);
        bundle.putParcelable("play_page_bean", typingPageBean);
        gameKeyboardFragment.setArguments(bundle);
        Util.fragmentTransec(gameKeyboardFragment, this, R.id.game_keyboard_container);
    }

    private void setPerformanceFragment(Bundle bundle) {
        PerformanceFragment perform = new PerformanceFragment();
        // Adds the total level count to the bundle the fragment supplied, then shows the
        // performance screen in place of the keyboard.
        bundle.putInt("total_levels", gameTotalLevel);
        perform.setArguments(bundle);
        Util.fragmentTransec(perform, GameBaseActivity.this, R.id.game_keyboard_container);
    }

    @Override
    public void resetGame(int index) {

        // A reset rebuilds both fragments for the new index with the same typing-page config.
        setGameFragment(index,typingPageBean);
        setLevelFragment(index,typingPageBean);
    }

    @Override
    public void onGameCompleted(Bundle bundle) {
        bundle.getInt("INDEX");
        setPerformanceFragment(bundle);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void showProgressBar(int visibility) {
        pBarContainer.setVisibility(visibility);
    }

    private void setHelpScreenFragment(PlayBean playBean) {
        HelpScreenFragment helpScreenFragment = new HelpScreenFragment();
        Bundle mainBundle = new Bundle();
        mainBundle.putParcelable("playBean", playBean);
        helpScreenFragment.setArguments(mainBundle);
        Util.fragmentTransecWithBAckstack(helpScreenFragment, this,
                R.id.framelayout_container_keyboard);
    }
    @Override
    public void onBackPressed() {
        // Premium users get the default back handling. Others open NativeAdmobActivity and this
        // activity finishes, the same path as the back icon.
        if (Util.isPremeiumMember(this)) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(getApplicationContext(), NativeAdmobActivity.class));
            finish();
        }
    }
}
