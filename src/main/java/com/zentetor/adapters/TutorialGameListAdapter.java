/*
 * Builds one lesson card per game in the TutorialBean's listing. Each card's action button shows
 * start, resume at the next level, or start again, based on how many of its levels are completed.
 * For a logged-in user that count comes from the bean; otherwise SetProgressAsyncTask supplies it.
 * Tapping the action saves a level to Preferences and passes the game and a starting level to the
 * TutorialListItemClickInterface, while the multiplayer and play areas and the report link open
 * URLs in ContentWebviewActivity. Premium status, login and showReport decide whether the
 * percentage, progress bar and report link appear. Every position has its own view type and no
 * holder is recycled, so each card's views stay with one position.
 */
package com.zentetor.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.CustomView.CustomDialog;
import com.zentetor.R;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.activities.ContentWebviewActivity;
import com.zentetor.applicationn.MyApplication;
import com.zentetor.backgroundServices.SetProgressAsyncTask;
import com.zentetor.beans.GameActionBean;
import com.zentetor.beans.GameBean;
import com.zentetor.beans.TutorialBean;
import com.zentetor.interfaces.TutorialListItemClickInterface;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class TutorialGameListAdapter extends RecyclerView.Adapter<TutorialGameListAdapter.TutorialGameListViewHolder> {

    private TutorialBean tutorialBean;
    private ArrayList<GameBean> tutorialGameList;
    private Context context;
    private TutorialListItemClickInterface tutorialListItemClickInterface;
    /**
     * This flag is fixed for the adapter's life. It decides whether each card's completed count
     * comes from the bean or from SetProgressAsyncTask.
     */
    private boolean isUserLoggedIn;
    private GameActionBean gameActionBean;
    /**
     * This is only read for premium, logged-in users. When it is false, the percentage, bar and
     * report link become INVISIBLE, so the card keeps its layout.
     */
    boolean showReport;
    /**
     * This is used only as an argument to SetProgressAsyncTask for logged-out users.
     */
    private String mLevelSlug;
    /**
     * This value is shared across binds. Each logged-in bind overwrites it with its own card's
     * value just before the report check reads it. A logged-out adapter never writes it, so it
     * stays 0 and the report link stays invisible.
     */
    int levelCompleted = 0;

    public TutorialGameListAdapter(Context context, boolean showRepport, TutorialBean tutorialBean, boolean isUserLoggedIn, String mLevelSlug, TutorialListItemClickInterface tutorialListItemClickInterface) {
        this.tutorialBean = tutorialBean;
        // The adapter keeps the bean's own list, and getItemCount and every click read it by
        // position.
        this.tutorialGameList = tutorialBean.getListing();
        this.context = context;

        this.showReport = showRepport;
        this.tutorialListItemClickInterface = tutorialListItemClickInterface;
        this.isUserLoggedIn = isUserLoggedIn;
        this.mLevelSlug=mLevelSlug;
        // The start, resume, start-again and report labels come from here. The application's base
        // bean and its config must be non-null when the adapter is built.
        this.gameActionBean = MyApplication.getInstance().getBaseBean().getConfig().getGameKeys();


    }

    @Override
    public TutorialGameListAdapter.TutorialGameListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.grid_tutorial_list_item, parent, false);
        TutorialGameListViewHolder holder = new TutorialGameListViewHolder(view);
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TutorialGameListViewHolder holder, final int position) {
        // The bean stores counts as strings, so a non-numeric level_total throws
        // NumberFormatException and stops the bind.
        final int levelTotal = Integer.parseInt(tutorialGameList.get(position).getLevel_total());

        // Logged-in users get progress from the bean. Otherwise SetProgressAsyncTask fills in the
        // action views after this bind returns.
        // This card's own level, read when it is tapped: the server's for a logged-in user, the
        // local database's once SetProgressAsyncTask has read it otherwise.
        final int[] cardLevelCompleted = {0};
        if (isUserLoggedIn) {
            levelCompleted = Integer.parseInt(tutorialGameList.get(position).getLevel_completed());
            cardLevelCompleted[0] = levelCompleted;
            setLevelButton(levelCompleted, levelTotal, holder.llplay_background, holder.llNextAction_background, holder.tvNextAction, holder.ivNextImage);
        } else {



            new SetProgressAsyncTask(levelTotal,holder.llplay_background, holder.llNextAction_background, holder.tvNextAction , holder.ivNextImage,position,gameActionBean,tutorialBean,mLevelSlug,context) {
                @Override
                protected void onPostExecute(Integer level) {
                    // A tap that lands before the task finishes reads 0 and is handled as a fresh
                    // start.
                    super.onPostExecute(level);
                    cardLevelCompleted[0] = level;
                }
            }.execute();

        }

        holder.tvReort.setText("(" + gameActionBean.getGameReport() + ")");
        // Only the last card shows the bottom spacer view.
        if (position == (tutorialGameList.size() - 1)) {
            holder.viewForBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewForBottom.setVisibility(View.GONE);
        }

        // The cast needs the context to be an Activity. Non-premium users get GONE, which removes
        // these views from the layout instead of just hiding them.
        if (!Util.isPremeiumMember((Activity) context)) {
            holder.tvPercentage.setVisibility(View.GONE);
            holder.pbPercentage.setVisibility(View.GONE);
            holder.tvReort.setVisibility(View.GONE);
        } else {
            if (!showReport && isUserLoggedIn) {
                holder.tvReort.setVisibility(View.INVISIBLE);
                holder.tvPercentage.setVisibility(View.INVISIBLE);
                holder.pbPercentage.setVisibility(View.INVISIBLE);
            } else {

                holder.tvPercentage.setVisibility(View.VISIBLE);
                holder.pbPercentage.setVisibility(View.VISIBLE);
                // Even when the other progress views are shown, the report link appears only once
                // at least one level is completed.
                if (levelCompleted > 0) {
                    holder.tvReort.setVisibility(View.VISIBLE);
                } else {
                    holder.tvReort.setVisibility(View.INVISIBLE);
                }


            }
        }

        // The top bar's background must be a GradientDrawable. Color.parseColor throws for an
        // unparseable color string, and nothing here catches it.
        GradientDrawable drawable = (GradientDrawable) holder.relativeLayoutTopRoundedBar.getBackground();
        drawable.setColor(Color.parseColor(tutorialGameList.get(position).getColor()));
        // For example, a lesson label "Lesson" at position 2 gives "Lesson 3:".
        holder.lessonNum.setText(tutorialBean.getLesson() + " " + (position + 1) + ":");
        holder.lessonName.setText(tutorialGameList.get(position).getTutorial_name());

        // The text and its background share one handler, which reads the card's completed count at
        // tap time rather than at bind time.
        holder.tvNextAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                handleClickEvent(view, cardLevelCompleted[0], levelTotal, position);

            }
        });

        holder.llNextAction_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleClickEvent(view, cardLevelCompleted[0], levelTotal, position);

            }
        });


        holder.tvMultiPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.setEffect(view);
                // A null or empty multiplayer URL shows a dialog instead of opening the web view.
                if (tutorialGameList.get(position).getMultiplayer_game() != null && !tutorialGameList.get(position).getMultiplayer_game().isEmpty()) {
                    openview(tutorialGameList.get(position).getMultiplayer_game());
                } else {
                    CustomDialog.showToastDialogMsg((Activity) context, "WebPage is Not Available", false);
                }

            }
        });
        holder.tvMultiPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.setEffect(view);
                if (tutorialGameList.get(position).getMultiplayer_game() != null && !tutorialGameList.get(position).getMultiplayer_game().isEmpty()) {
                    openview(tutorialGameList.get(position).getMultiplayer_game());
                } else {
                    CustomDialog.showToastDialogMsg((Activity) context, "WebPage is Not Available", false);
                }

            }
        });

        // The play area opens the same multiplayer URL as the multiplayer link.
        holder.llplay_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.setEffect(view);
                if (tutorialGameList.get(position).getMultiplayer_game() != null && !tutorialGameList.get(position).getMultiplayer_game().isEmpty()) {
                    openview(tutorialGameList.get(position).getMultiplayer_game());
                } else {
                    CustomDialog.showToastDialogMsg((Activity) context, "WebPage is Not Available", false);
                }

            }
        });


        holder.tvReort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.setEffect(view);
                // The report link opens the game's report_url, with the same dialog shown when the
                // URL is null or empty.
                if (tutorialGameList.get(position).getReport_url() != null && !tutorialGameList.get(position).getReport_url().isEmpty()) {
                    openview(tutorialGameList.get(position).getReport_url());
                } else {
                    CustomDialog.showToastDialogMsg((Activity) context, "WebPage is Not Available", false);
                }
            }
        });
    }

    /**
     * This picks the action's label, icon and color from the completed count. For example, 0 of 10
     * gives start in blue, 10 of 10 gives start again in green, and 3 of 10 gives "Resume(4) " in
     * yellow. Any count outside 0 to levelTotal leaves the text, icon and color as they were. A
     * count of 0 with a total of 0 matches the start case first.
     */
    private void setLevelButton(int levelCompleted, int levelTotal, LinearLayout llplay_background, LinearLayout llNextActionbackground, TextView tvAction, ImageView ivAction) {
        GradientDrawable drawable = (GradientDrawable) llNextActionbackground.getBackground();
        GradientDrawable drawable_for_play = (GradientDrawable) llplay_background.getBackground();
        // The play area is always painted start blue, whatever the progress is.
        drawable_for_play.setColor(context.getResources().getColor(R.color.start_blue));

        if (levelCompleted == 0) {
            tvAction.setText("  " + gameActionBean.getGameStart());
            ivAction.setBackground(ContextCompat.getDrawable(context, R.drawable.play_game));
            drawable.setColor(context.getResources().getColor(R.color.start_blue));
        } else if (levelCompleted == levelTotal) {
            tvAction.setText(gameActionBean.getGameStartAgain());
            ivAction.setBackground(ContextCompat.getDrawable(context, R.drawable.sstart_again));
            drawable.setColor(context.getResources().getColor(R.color.start_green));
        } else if (levelCompleted > 0 && levelCompleted < levelTotal) {
            tvAction.setText(gameActionBean.getGameResume() + "(" + (levelCompleted + 1) + ") ");
            ivAction.setBackground(ContextCompat.getDrawable(context, R.drawable.resume_icon));
            drawable.setColor(context.getResources().getColor(R.color.resume_yellow));

        }
    }

    /**
     * This saves a level to Preferences and then opens the lesson. For example, with 10 levels: 10
     * completed saves 10 and opens at 0; 4 completed saves 3 and opens at 4; 0 completed saves 0
     * and opens at 0.
     */
    private void handleClickEvent(View view, int levelCompleted, int levelTotal, int position) {
        Util.setEffect(view);
        if (levelCompleted > 0 && levelCompleted == levelTotal) {
            Preferences.saveGameLevel(context.getApplicationContext(), levelCompleted);
        } else if (levelCompleted > 0 && levelCompleted < levelTotal) {
            Preferences.saveGameLevel(context.getApplicationContext(), levelCompleted - 1);
        } else {
            Preferences.saveGameLevel(context.getApplicationContext(), 0);
        }
        Util.setEffect(view);

        // A new or finished lesson opens at level 0, and a partly done one opens at its completed
        // count.
        if (levelCompleted == 0 || levelCompleted == levelTotal) {
            tutorialListItemClickInterface.onTutorialessonClicked(tutorialGameList.get(position), 0);
        } else {
            tutorialListItemClickInterface.onTutorialessonClicked(tutorialGameList.get(position), levelCompleted);
        }
    }


    @Override
    public int getItemCount() {
        return tutorialGameList.size();
    }

    /**
     * The URL travels in the "url_for_wview" extra. FLAG_ACTIVITY_NEW_TASK lets startActivity work
     * even when the context is not an Activity. A null or empty URL shows a toast instead.
     */
    private void openview(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            final Intent intent = new Intent(context, ContentWebviewActivity.class);
            intent.putExtra("url_for_wview", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift if items are inserted or removed.
        return position;
    }

    // Each position gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * This holder holds every view a card binds. SetProgressAsyncTask also receives the action
     * views for logged-out users.
     */
    public class TutorialGameListViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout relativeLayoutTopRoundedBar;
        ProgressBar pbPercentage;
        LinearLayout llNextAction_background;
        LinearLayout llplay_background;
        View viewForBottom;
        private final TextView lessonNum;
        private final TextView lessonName;
        private final TextView tvPercentage;
        private final TextView tvReort;
        private final ImageView ivNextImage;
        private final TextView tvNextAction;
        private final TextView tvMultiPlayer;

        public TutorialGameListViewHolder(View itemView) {
            super(itemView);
            relativeLayoutTopRoundedBar = itemView.findViewById(R.id.top_rounded_bar);
            lessonNum = itemView.findViewById(R.id.lesson_number);
            tvPercentage = itemView.findViewById(R.id.percentage);
            pbPercentage = itemView.findViewById(R.id.game_progress);
            lessonName = itemView.findViewById(R.id.lesson_name);
            tvNextAction = itemView.findViewById(R.id.next_action);
            tvReort = itemView.findViewById(R.id.text_view_report);
            tvMultiPlayer = itemView.findViewById(R.id.imageView_multiplayer_game);
            ivNextImage = itemView.findViewById(R.id.iv_action_image);
            viewForBottom = itemView.findViewById(R.id.view_for_bottom);
            llNextAction_background = itemView.findViewById(R.id.ll_next_action_background);
            llplay_background = itemView.findViewById(R.id.ll_play_frn);

        }
    }

}
