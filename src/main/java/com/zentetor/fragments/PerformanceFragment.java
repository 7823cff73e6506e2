/*
 * Shows the result screen after a typing level. In onCreateView it reads the played level, the
 * report, the level index and the level count from the fragment arguments, then finds and labels
 * the views, fills in the stats, and draws the star rating in a five-column grid. The host
 * activity must implement GameResetListner, which is checked in onAttach. The continue button asks
 * that activity to reset the game at the next index when the rating is above 2, or at the same
 * index otherwise. The back button finishes the activity.
 */
package com.zentetor.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.KeyboardGame.GameResetListner;
import com.zentetor.R;
import com.zentetor.adapters.PerformanceStarAdapter;
import com.zentetor.applicationn.MyApplication;
import com.zentetor.beans.GameReportResponseBean;
import com.zentetor.beans.PlayBean;
import com.zentetor.beans.TypingPageBean;

public class PerformanceFragment extends Fragment {

    private PlayBean playBean;
    /**
     * Report for the finished level. Its star rating is a string that is parsed wherever it is
     * compared or handed to the adapter.
     */
    private GameReportResponseBean gameReportResponseBean;
    private TextView tvContinue, tvGameTitle, tvPerformance, tvSpeed, tvAccuracy, tvTime, tvProblemKey;
    private RecyclerView rvStars;
    private LinearLayout llLevelComplete, llLessonComplete;
    /**
     * Zero-based position of the level just played, as the last-level test in setText compares it
     * with totalLevel - 1.
     */
    int currentIndex;
    int totalLevel;
    /**
     * Host activity cast in onAttach and called only by the continue button.
     */
    private GameResetListner gameResetListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_performance, container, false);
        Bundle bundle = new Bundle();
        bundle = getArguments();
        playBean = bundle.getParcelable("playBean");
        gameReportResponseBean = bundle.getParcelable("performance_bean");
        // Bundle.getInt yields 0 when a key is absent, so a missing index or level count reads as
        // 0.
        currentIndex = bundle.getInt("INDEX");
        totalLevel = bundle.getInt("total_levels");
        // Order matters: setWidgets already reads gameReportResponseBean, and it looks up the
        // views that setText and setAdapter then fill, so the beans must be read first and
        // setWidgets must run before the other two.
        setWidgets(mView);
        setText(bundle);
        setAdapter();
        return mView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails at attach time, with a ClassCastException naming the activity, if the
        // host does not implement GameResetListner.
        try {
            gameResetListner = (GameResetListner) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement On Campare listner");
        }
    }

    /**
     * Older platform levels call only this overload. On newer ones the platform's
     * onAttach(Context) also reaches it through super, so the same cast simply runs again.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            gameResetListner = (GameResetListner) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement On Campare listner");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setWidgets(View mView) {
        // The label texts come from the app-wide configuration, so it must already be loaded when
        // this screen is built.
        TypingPageBean typingPageBean = MyApplication.getInstance().getBaseBean().getConfig().getTypingPage();
        TextView tvLeesonComplete = (TextView) mView.findViewById(R.id.tv_lesson_complete);
        TextView tvCongratulation = (TextView) mView.findViewById(R.id.tv_congratulation_text);
        TextView tvBackToLesson = (TextView) mView.findViewById(R.id.tv_backToLesson);
        llLevelComplete = (LinearLayout) mView.findViewById(R.id.ll_levelcomplete_container);
        llLessonComplete = (LinearLayout) mView.findViewById(R.id.ll_lesson_complete_container);
        tvGameTitle = (TextView) mView.findViewById(R.id.tv_current_lesson_name);
        tvPerformance = (TextView) mView.findViewById(R.id.tv_performance);
        tvContinue = (TextView) mView.findViewById(R.id.tv_continue);
        rvStars = (RecyclerView) mView.findViewById(R.id.rv_stars);

        tvTime = (TextView) mView.findViewById(R.id.textviewTime);
        TextView tvtimeTitle = (TextView) mView.findViewById(R.id.textviewTime_label);

        tvAccuracy = (TextView) mView.findViewById(R.id.textviewAccuracy);
        TextView tvAccuracyTitle = (TextView) mView.findViewById(R.id.textviewAccuracy_label);

        tvSpeed = (TextView) mView.findViewById(R.id.textviewSpeed);
        TextView tvSpeedTitle = (TextView) mView.findViewById(R.id.textviewSpeed_label);

        tvProblemKey = (TextView) mView.findViewById(R.id.textviewproblemkey);
        TextView tvProblemKeyTitle = (TextView) mView.findViewById(R.id.textviewproblemkey_label);
        tvProblemKeyTitle.setText(typingPageBean.getTxtProbKeys());
        tvtimeTitle.setText(typingPageBean.getTxtTime());
        tvAccuracyTitle.setText(typingPageBean.getTxtAccuracy());
        tvSpeedTitle.setText(typingPageBean.getTxtSpeed());

        // Both buttons show the report's next-step text.
        tvContinue.setText(gameReportResponseBean.getNextStep());
        tvBackToLesson.setText(gameReportResponseBean.getNextStep());
        tvCongratulation.setText(gameReportResponseBean.getLessonCompletedMessage());
        tvLeesonComplete.setText(" Lesson Complete! ");
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("therating", "" + gameReportResponseBean.getStarRating());
                // A rating above 2 advances: for example, rating 3 at index 1 resets to index 2,
                // while rating 2 at index 1 replays index 1.
                if (Integer.parseInt(gameReportResponseBean.getStarRating()) > 2) {
                    gameResetListner.resetGame(currentIndex + 1);
                } else {
                    gameResetListner.resetGame(currentIndex);
                }
            }
        });
        tvBackToLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going back closes the host activity instead of resetting the game.
                getActivity().finish();
            }
        });
    }

    private void setText(Bundle mBundle) {
        tvGameTitle.setText(playBean.getName());
        // Concatenating with an empty string turns each value, whatever its type, into text for
        // setText.
        tvPerformance.setText("" + gameReportResponseBean.getPerformance());
        // Bundle.get reads these stats without a fixed type, so the caller may store them as
        // numbers or strings.
        tvSpeed.setText("" + mBundle.get("speed"));
        tvAccuracy.setText("" + mBundle.get("accuracy"));
        tvTime.setText("" + mBundle.get("time"));
        tvProblemKey.setText("" + mBundle.get("problem_ky"));
        tvContinue.setText("" + gameReportResponseBean.getNextStep());
        // The lesson-complete panel shows only on the last level (index totalLevel - 1, e.g. index
        // 4 of 5 levels) with a rating above 2, as a lower one replays the level. Every other case
        // shows the level panel, so exactly one of the two is visible.
        if (currentIndex == (totalLevel - 1) && Integer.parseInt(gameReportResponseBean.getStarRating().toString()) > 2) {
            llLessonComplete.setVisibility(View.VISIBLE);
            llLevelComplete.setVisibility(View.GONE);
        } else {
            llLessonComplete.setVisibility(View.GONE);
            llLevelComplete.setVisibility(View.VISIBLE);
        }
    }


    private void setAdapter() {
        // Five columns lay the stars out in one row of up to five cells.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        rvStars.setLayoutManager(layoutManager);
        try {
            // The rating string is parsed here as well. A failed parse reaches the catch below
            // before any adapter is set.
            PerformanceStarAdapter adapter = new PerformanceStarAdapter(getActivity(), Integer.valueOf(gameReportResponseBean.getStarRating()));
            rvStars.setAdapter(adapter);
        } catch (Exception e) {
            // an unparsable rating leaves the stars empty
        }

    }

}
