/*
 * Finds how many levels of one tutorial listing entry the user has completed, then styles that
 * entry's next-action button. The database read runs in doInBackground, off the main thread. The
 * count is then used in onPostExecute on the main thread to set the button's label, icon and
 * color. The views, beans and level total must all be given to the constructor before execute is
 * called.
 */
package com.zentetor.backgroundServices;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zentetor.R;
import com.zentetor.beans.GameActionBean;
import com.zentetor.beans.TutorialBean;
import com.zentetor.localdata.RoomDatabaseClass;

public class SetProgressAsyncTask extends AsyncTask<Void, Void, Integer> {
    private LinearLayout mLlPlay_background,mLlNextAction_background;
    private Context mContext;
    private int mLevelCompleted,mPosition,mLevelTotal;
    private GameActionBean mGameActionBean;
    private TutorialBean mTutorialBean;
    private String mLevelSlug;
    private ImageView mIvNextImage;
    private TextView mTvNextAction;

    /**
     * levelTotal is the number of levels the listing entry has, and it decides when the entry
     * counts as finished.
     */
    public SetProgressAsyncTask(int levelTotal, LinearLayout ll, LinearLayout mLlNextAction_background,TextView tv,ImageView ivNextImage,int position,GameActionBean mGameActionBean,TutorialBean mTutorialBean,String level,Context context) {
        mLevelTotal=levelTotal;
        this.mLlPlay_background=ll;
        this.mLlNextAction_background=mLlNextAction_background;
        this.mTvNextAction=tv;
        this.mIvNextImage=ivNextImage;
        mContext=context;
        mPosition=position;
        this.mGameActionBean=mGameActionBean;
        this.mTutorialBean=mTutorialBean;
        this.mLevelSlug = level;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // mPosition must index into the listing.
        mLevelCompleted= RoomDatabaseClass.getInstance(mContext).getLocalTable().getLastCompletedLevel(mTutorialBean.getListing().get(mPosition).getSlug(),mLevelSlug);
        // The count is stored in a field as well as returned, and onPostExecute branches on that
        // field, which holds the same value as its parameter.
        return mLevelCompleted;
    }

    @Override
    protected void onPostExecute(Integer levelCompleted) {
        super.onPostExecute(levelCompleted);

        // Both casts require the two layouts' backgrounds to be GradientDrawable shapes. setColor
        // changes those drawables in place.
        GradientDrawable drawableBtnStart=(GradientDrawable) mLlNextAction_background.getBackground();
        GradientDrawable drawableBtnStarLayout=(GradientDrawable) mLlPlay_background.getBackground();
        // The play area turns blue in every state, including counts that match no branch below.
        drawableBtnStarLayout.setColor(mContext.getResources().getColor(R.color.start_blue));
        // With zero levels completed, the button shows the start label with two leading spaces,
        // the play icon and the blue color.
        if(mLevelCompleted==0)
        {
            mTvNextAction.setText("  "+ mGameActionBean.getGameStart());
            mIvNextImage.setBackground(ContextCompat.getDrawable(mContext,R.drawable.play_game));
            drawableBtnStart.setColor(mContext.getResources().getColor(R.color.start_blue));



        }
        else if(mLevelCompleted==mLevelTotal){
            mTvNextAction.setText(mGameActionBean.getGameStartAgain());
            mIvNextImage.setBackground(ContextCompat.getDrawable(mContext,R.drawable.sstart_again));
            drawableBtnStart.setColor(mContext.getResources().getColor(R.color.start_green));

        }else if(mLevelCompleted>0 && mLevelCompleted<mLevelTotal) {
            // Partial progress shows the next level number. For example, 3 of 10 done gives the
            // resume label followed by "(4) ". Negative counts or counts above the total match no
            // branch and leave the label and icon as they were.
            mTvNextAction.setText(mGameActionBean.getGameResume() + "(" + (mLevelCompleted + 1) + ") ");
            mIvNextImage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.resume_icon));
            drawableBtnStart.setColor(mContext.getResources().getColor(R.color.resume_yellow));

        }
    }
}
