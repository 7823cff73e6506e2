/*
 * Shows a game's name, a "current/total screens" label and a single row of level cells, one per
 * lesson. The host activity is cast to GameResetListner when the fragment attaches, so it must
 * implement that interface. onCreateView reads "playBean", "play_page_bean" and "INDEX" from the
 * arguments before setWidgets and setAdapter, since both use them. Tapping a level other than the
 * current one asks the activity to reset the game to that level and redraws the grid.
 */
package com.zentetor.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.KeyboardGame.GameResetListner;
import com.zentetor.R;
import com.zentetor.adapters.LessonLevelAdapter;
import com.zentetor.beans.PlayBean;
import com.zentetor.beans.TypingPageBean;
import com.zentetor.interfaces.GameLevelClickListner;

public class GameLevelFragment extends Fragment {

    private PlayBean playBean;
    private LessonLevelAdapter lessonLevelAdapter;
    private TypingPageBean typingPageBean;
    private RecyclerView rvLessonLevel;
    private GameResetListner gameResetListner;
    /**
     * Taken from the "INDEX" argument; it is the level shown as current and is compared with each
     * tapped index.
     */
    int currentIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_game_level, container, false);
        playBean = getArguments().getParcelable("playBean");
        typingPageBean = getArguments().getParcelable("play_page_bean");
        currentIndex = getArguments().getInt("INDEX");
        setWidgets(rootView);

        setAdapter();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a clear ClassCastException if the activity does not implement
        // GameResetListner, so the click handler can call it without checks.
        try
        {
            gameResetListner = (GameResetListner) getActivity();
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(getActivity().toString() + " must implement On Campare listner");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try
        {
            // Same cast as in the Context overload, for code paths that attach with an Activity.
            gameResetListner = (GameResetListner) getActivity();
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(getActivity().toString() + " must implement On Campare listner");
        }
    }

    private void setWidgets(View rootView) {
        rvLessonLevel = rootView.findViewById(R.id.rv_level);

        TextView tvGameName = rootView.findViewById(R.id.game_name);
        TextView tvLevelCompleted = rootView.findViewById(R.id.level_completed);
        tvGameName.setText(playBean.getName());
        // For example, INDEX 2, five lessons and a screens text of "Screens" give "2/5 Screens".
        tvLevelCompleted.setText(currentIndex +"/"+playBean.getGamedata().getLesson().size()+" "+typingPageBean.getTxtScreens());
    }

    private void setAdapter() {
        int size  = playBean.getGamedata().getLesson().size();
        // Using the lesson count as the span count puts every level cell in one row; a game with
        // no lessons gives a span count of 0, which GridLayoutManager rejects with an exception.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), size);
         rvLessonLevel.setLayoutManager(gridLayoutManager);
        lessonLevelAdapter = new LessonLevelAdapter(currentIndex, getActivity(), size, new GameLevelClickListner() {
            @Override
            public void onGameLevelClick(int index) {
                // Tapping the level already shown as current does nothing.
                if(currentIndex!=index) {
                    gameResetListner.resetGame(index);
                    // Redraws every cell after the reset.
                    lessonLevelAdapter.notifyDataSetChanged();
                }
            }
        });

         rvLessonLevel.setAdapter(lessonLevelAdapter);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        //Rebuilds the level grid while still attached
        if (getActivity()!=null)
        {
            // Builds a new layout manager and adapter, so the grid starts again from the INDEX
            // argument.
            setAdapter();
        }
    }
}
