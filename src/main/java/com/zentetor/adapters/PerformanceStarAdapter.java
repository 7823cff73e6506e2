/*
 * Shows a fixed row of five stars for a rating, with star n selected when n is at or below the
 * rating. For example, a rating of 3 fills positions 0 to 2 and leaves 3 and 4 unselected. A
 * rating of 0 or below leaves every star unselected, and 5 or more selects all of them.
 */
package com.zentetor.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.R;
import com.zentetor.Utilities.Util;

public class PerformanceStarAdapter extends RecyclerView.Adapter<PerformanceStarAdapter.PerformanceHolder> {
    /**
     * This is the item count, so exactly five stars show whatever the rating is.
     */
    int toralStarSize = 5;
    int ratings;
    private Context mContext;
    private int clicked;


    public PerformanceStarAdapter(Activity mContext, int ratings) {
        this.mContext = mContext;
        this.ratings = ratings;

    }

    @Override
    public PerformanceStarAdapter.PerformanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.performance_item, parent, false);
        PerformanceHolder holder = new PerformanceHolder(view);
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PerformanceHolder holder, final int position) {

        Log.e("Star", ratings + "");

        // position + 1 turns the zero-based index into the star's number, which is then compared
        // with the rating.
        if (position + 1 <= ratings) {
            holder.ivStars.setBackground(Util.gettingDrawable(mContext,R.drawable.selected_stars));
        } else {
            holder.ivStars.setBackground(Util.gettingDrawable(mContext,R.drawable.unselected_stars));
        }

    }

    @Override
    public int getItemCount() {
        return toralStarSize;
    }

    public class PerformanceHolder extends RecyclerView.ViewHolder {

        private ImageView ivStars;

        public PerformanceHolder(View itemView) {
            super(itemView);

            ivStars = itemView.findViewById(R.id.iv_star);


        }

    }


}
