/*
 * Displays a list of TypingTextBean items as single text cells, one per item, each with a fixed
 * width passed to the constructor. Each cell shows the bean's shown character on the bean's
 * background color in one shared typeface. Cells whose text comes out as "-1" are hidden.
 */
package com.zentetor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.R;
import com.zentetor.beans.TypingTextBean;
import com.zentetor.interfaces.OnSubCategoryClicked;

import java.util.ArrayList;

/**
 * Item count follows the list's current size, and each bind reads the bean at its position.
 */
public class TypingAdapter extends RecyclerView.Adapter<TypingAdapter.SublistViewHolder> {
    private Context context;
    private ArrayList<TypingTextBean> tDataList;
    int numberOfColumns,wd;
    private OnSubCategoryClicked onSubCategoryClicked;
    Typeface face;
    public TypingAdapter(int width,Context context, ArrayList<TypingTextBean> list,int noOfClos) {
        this.tDataList = list;
        this.context = context;
        this.numberOfColumns = noOfClos;
        wd = width;
        // The asset font is read once, when the adapter is built, and every bound cell reuses the
        // same Typeface instead of loading it on each bind.
        face=Typeface.createFromAsset(context.getAssets(), "courier_new.ttf");
    }

    @Override
    public SublistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.typing_text, parent, false);
        SublistViewHolder sublistViewHolder = new SublistViewHolder(view);
        // Keeps the holder out of the recycled pool, so the visibility change made while binding
        // one row is not carried into another row.
        sublistViewHolder.setIsRecyclable(false);
        return sublistViewHolder;
    }

    @Override
    public void onBindViewHolder(final SublistViewHolder holder, final int position) {
        // This changes the cell's own params object so it takes the constructor width. The cast
        // needs tv_typing's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.tvType.getLayoutParams();
        lp.width=wd;
        // Concatenating with an empty string turns whatever getShownAlphabet returns into text.
        holder.tvType.setText(""+tDataList.get(position).getShownAlphabet());
        holder.tvType.setBackgroundColor(tDataList.get(position).getColorId());
        holder.tvType.setTypeface(face);
        // A cell is hidden when its shown value is -1, because the text then reads "-1". GONE
        // removes it from layout, so it takes no space.
        if (holder.tvType.getText().toString().equalsIgnoreCase("-1")){
            holder.tvType.setVisibility(View.GONE);

        }
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return tDataList.size();
    }

    public class SublistViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvType;
        public SublistViewHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_typing);
        }
    }

}
