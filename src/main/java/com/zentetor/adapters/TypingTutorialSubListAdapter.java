/*
 * Shows tutorial subcategories as an image and a name per row. Each image is loaded from the
 * bean's URL with Glide, and a placeholder is chosen by the row's position. Tapping the image runs
 * Util.setEffect on it and then hands that row's bean to the OnSubCategoryClicked callback given
 * at construction.
 */
package com.zentetor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentetor.R;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.SubCategoryPropertyBean;
import com.zentetor.interfaces.OnSubCategoryClicked;

import java.util.ArrayList;

public class TypingTutorialSubListAdapter extends RecyclerView.Adapter<TypingTutorialSubListAdapter.SublistViewHolder> {
    private Context context;
    private ArrayList<SubCategoryPropertyBean> categoryPropertyBeanArrayList;
    private OnSubCategoryClicked onSubCategoryClicked;

    /**
     * The callback must be non-null. The click handler calls it directly, with no check.
     */
    public TypingTutorialSubListAdapter(Context context, ArrayList<SubCategoryPropertyBean> list, OnSubCategoryClicked onSubCategoryClicked) {
        this.categoryPropertyBeanArrayList = list;
        this.context = context;
        this.onSubCategoryClicked = onSubCategoryClicked;
    }

    @Override
    public SublistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sub_list_item, parent, false);
        SublistViewHolder sublistViewHolder = new SublistViewHolder(view);
        // Rows are never recycled, so each bound holder keeps its own listener and image request.
        sublistViewHolder.setIsRecyclable(false);
        return sublistViewHolder;
    }

    @Override
    public void onBindViewHolder(TypingTutorialSubListAdapter.SublistViewHolder holder, final int position) {
        // Image loading starts before the name is set. The row position is passed along only to
        // pick the placeholder.
        loadImages(holder.mContentImage, categoryPropertyBeanArrayList.get(position).getTutorialImage(), position);
        holder.tvSubListName.setText(categoryPropertyBeanArrayList.get(position).getTutorialName());

        // Only the image reacts to taps; the name text has no listener here. The position used is
        // the one captured when this row was bound.
        holder.mContentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visual effect runs on the tapped view before the callback, so it is applied
                // even if the callback opens another screen.
                Util.setEffect(v);
                onSubCategoryClicked.OnSubCategoryClicked(categoryPropertyBeanArrayList.get(position));
            }
        });
    }

    /**
     * The placeholder depends only on the row's place in the list. Row 0 gets the beginner icon
     * and row 1 the intermediate icon. Row 2 and any later row, such as row 5, get the advanced
     * icon.
     */
    private void loadImages(final ImageView imageView, String imgUrl, int position) {
        int parentImageResource;

        if (position == 0) {
            parentImageResource = R.drawable.icons_beginner;
        } else if (position == 1) {
            parentImageResource = R.drawable.intermediate_icon;
        } else {
            parentImageResource = R.drawable.advanced_icon;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(parentImageResource);
        // The placeholder is set as the default options of the context's Glide request manager
        // before loading, so the icon shows in the ImageView until the image from imgUrl arrives.
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(imgUrl).into(imageView);
    }

    @Override
    public int getItemCount() {
        return categoryPropertyBeanArrayList.size();
    }

    public class SublistViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mContentImage;
        private final TextView tvSubListName;

        public SublistViewHolder(View itemView) {
            super(itemView);
            mContentImage = (ImageView) itemView.findViewById(R.id.img_sub_list_item);
            tvSubListName = (TextView) itemView.findViewById(R.id.tv_sub_list_item_name);
        }
    }
}
