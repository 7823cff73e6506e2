/*
 * Lists games as cards, each with a background color parsed from the bean's color string, a title,
 * and an icon loaded by Glide with a game placeholder. The card container and the play button both
 * call openGame with that card's game, reading the list by position at tap time. Holders are never
 * recycled, so each card keeps the listeners of the position it was bound to.
 */
package com.zentetor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentetor.R;
import com.zentetor.beans.GameBean;
import com.zentetor.interfaces.GameItemClickListner;

import java.util.List;

public class GameListAdapterZenteTor extends RecyclerView.Adapter<GameListAdapterZenteTor.GameListViewHolder> {

    private Context mContext;
    private List<GameBean> mGameList;
    private GameItemClickListner gameItemClickListner;

    public GameListAdapterZenteTor(Context mContext, List<GameBean> mGameList, GameItemClickListner gameItemClickListner) {
        this.mContext = mContext;
        this.mGameList = mGameList;
        this.gameItemClickListner = gameItemClickListner;
    }

    @Override
    public GameListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.game_list_items, parent, false);
        GameListViewHolder holder = new GameListViewHolder(view);
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(GameListViewHolder holder, final int position) {


        // Color.parseColor throws for a null or unknown color string, for example "abc". The catch
        // logs the error and the position and lets the bind go on, so that card keeps the layout's
        // own background.
        try {
            holder.rlContainer.setBackgroundColor(Color.parseColor(mGameList.get(position).getColor()));
        } catch (Exception exception) {
            Log.e("Exception ", exception.toString());
            Log.e("Exception ", position + "");
        }
        // The container is set visible on every bind, whatever state the inflated layout started
        // in.
        holder.llGameContainer.setVisibility(View.VISIBLE);

        holder.mTxtGameTitle.setText(mGameList.get(position).getName());


        loadImages(holder.mGameIcon, mGameList.get(position).getImageName());

        // The container and the play button have identical listeners, so a tap anywhere on the
        // card opens the same game.
        holder.llGameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameItemClickListner.openGame(mGameList.get(position));
            }
        });
        holder.butonPlayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameItemClickListner.openGame(mGameList.get(position));
            }
        });

    }

    /**
     * The placeholder is applied to this request only and shows while the image URL loads.
     */
    private void loadImages(ImageView imageView, final String imgageurl) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_game);
        Glide.with(mContext).load(imgageurl)
                .apply(requestOptions)
                .into(imageView);

    }

    @Override
    public int getItemCount() {
        return mGameList.size();
    }

    public class GameListViewHolder extends RecyclerView.ViewHolder {

        private ImageView mGameIcon;
        private TextView mTxtGameTitle;
        private RelativeLayout llGameContainer;
        private RelativeLayout rlContainer;
        private Button butonPlayGame;

        public GameListViewHolder(View itemView) {
            super(itemView);
            mGameIcon = itemView.findViewById(R.id.img_game);
            mTxtGameTitle = itemView.findViewById(R.id.txt_title_game);
            llGameContainer = itemView.findViewById(R.id.game_container);
            rlContainer = itemView.findViewById(R.id.rl_container);
            butonPlayGame = itemView.findViewById(R.id.play_button);


        }


    }
}
