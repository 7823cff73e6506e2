/*
 * Draws a row of numbered level cells, 1 to size, each cell as wide as the screen divided by size,
 * minus 2. Cells at or below the level saved in Preferences get the completed color, and the cell
 * passed in as clicked gets the current-level color. Tapping an unlocked cell recolors it and
 * tells the GameLevelClickListner its position; tapping a locked cell does nothing.
 */
package com.zentetor.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.interfaces.GameLevelClickListner;

public class LessonLevelAdapter extends RecyclerView.Adapter<LessonLevelAdapter.LessonLevelViewHolder> {
    int size;
    private Context mContext;
    private GameLevelClickListner gameLevelClickListner;
    int cellWidth;
    private int clicked;

    public LessonLevelAdapter(int clicked, Activity mContext, int size, GameLevelClickListner gameLevelClickListner) {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        // The width is worked out once from the display. For example, a 1080 px display with size
        // 5 gives 1080 / 5 - 2 = 214 px. A size of 0 throws ArithmeticException here.
        cellWidth = (display.getWidth() / size) - 2;
        this.mContext = mContext;
        this.size = size;
        this.gameLevelClickListner = gameLevelClickListner;
        this.clicked = clicked;
    }

    @Override
    public LessonLevelAdapter.LessonLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.game_levels_items, parent, false);
        LessonLevelViewHolder holder = new LessonLevelViewHolder(view);
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final LessonLevelViewHolder holder, final int position) {

        // Positions 0 up to and including the saved level count as complete. This check runs
        // before the clicked check, so the clicked cell's current-level color overrides the
        // completed color.
        if (position <= Preferences.getGameLevel(mContext.getApplicationContext())) {
            holder.mLessonTitle.setBackgroundColor(mContext.getResources().getColor(R.color.levelcompletecolor));
        }


        if (clicked == position) {
            holder.mLessonTitle.setBackgroundColor(mContext.getResources().getColor(R.color.currentlevel));
        }
        // The cast needs the cell's parent to be a LinearLayout. The width is written into the
        // params object the view already holds, so it applies at the next layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mLessonTitle.getLayoutParams();
        layoutParams.width = cellWidth;
        // Cells are numbered from one, so position 0 shows "1".
        holder.mLessonTitle.setText(position + 1 + "");

        holder.mLessonTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleGameLevelClick(position, holder.mLessonTitle);
            }
        });

    }

    @Override
    public int getItemCount() {
        return size;
    }

    public class LessonLevelViewHolder extends RecyclerView.ViewHolder {


        private TextView mLessonTitle;

        public LessonLevelViewHolder(View itemView) {
            super(itemView);

            mLessonTitle = itemView.findViewById(R.id.game_level_items);


        }


    }


    /**
     * The saved level is read again at tap time, so a level unlocked after binding can be tapped
     * without a rebind. The cell that was highlighted before keeps its color until it is bound
     * again.
     */
    private void handleGameLevelClick(int position, TextView mLessonTitle) {
        if (position <= Preferences.getGameLevel(mContext.getApplicationContext())) {

            mLessonTitle.setBackgroundColor(mContext.getResources().getColor(R.color.currentlevel));
            gameLevelClickListner.onGameLevelClick(position);

        }

    }


}
