/*
 * Shows a list of dashboard tiles, each an image that Glide loads from the bean's URL, and passes
 * the tapped tile's bean to the ContentClickListner. The constructor stores the list and the
 * listener by reference, so getItemCount and every tap read the list as it stands at that moment.
 */
package com.zentetor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentetor.R;
import com.zentetor.Utilities.Util;
import com.zentetor.beans.ContentTypeItemBean;
import com.zentetor.interfaces.ContentClickListner;

import java.util.ArrayList;

public class DashBoardListAdapter extends RecyclerView.Adapter<DashBoardListAdapter.ContentListViewHolder> {
    private ArrayList<ContentTypeItemBean> contentTypeItemBeanList;
    private Context context;
    private ContentClickListner mContentClickListner;

    public DashBoardListAdapter(Context context, ArrayList<ContentTypeItemBean> contentTypeItemBeanList,
                                ContentClickListner mContentClickListner) {

        this.contentTypeItemBeanList = contentTypeItemBeanList;
        this.context = context;
        this.mContentClickListner = mContentClickListner;

    }

    @Override
    public ContentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dashboard_recycler_item, parent, false);
        ContentListViewHolder holder = new ContentListViewHolder(view);
        // A holder marked not recyclable stays tied to the one position it was bound to, so its
        // image and click listener are never reused for another row. The cost is that every item
        // gets its own inflated view.
        holder.setIsRecyclable(false);
        return holder;
    }


    @Override
    public void onBindViewHolder(ContentListViewHolder holder, final int position) {
        // The position is captured as final, and the click reads the list at that index when the
        // tap happens. So the bean passed is whatever sits at that index at tap time.
        loadImages(holder.mContentImage, contentTypeItemBeanList.get(position).getContentImage(), position);

        holder.mContentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.setEffect(view);
                mContentClickListner.onContentClicked(contentTypeItemBeanList.get(position));
            }
        });


    }

    /**
     * Only the first two tiles get a placeholder: position 0 gets the games icon and position 1
     * the tutorial icon. Positions from 2 up pass 0, which is not a drawable id.
     */
    private void loadImages(ImageView imageView, String imgageurl, int position) {

        int placeholder = 0;
        if (position == 0) {
            placeholder = R.drawable.games_icon;
        } else if (position == 1) {
            placeholder = R.drawable.tutorial_icon;
        }


        RequestOptions options = new RequestOptions()
                .placeholder(placeholder);
        // The placeholder goes in through setDefaultRequestOptions on the request manager for this
        // context, not through apply on this single load.
        Glide.with(context).setDefaultRequestOptions(options).load(imgageurl)
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return contentTypeItemBeanList.size();
    }

    public class ContentListViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mContentImage;

        public ContentListViewHolder(View itemView) {
            super(itemView);
            mContentImage = itemView.findViewById(R.id.iv_content);
        }
    }


}
