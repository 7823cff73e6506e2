package com.zentetor.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetor.R;
import com.zentetor.beans.PlayBean;

/**
 * The lesson's help: its name, intro and both hands' introductions. Closing pops it off the back
 * stack where it lies over the game, and ends the screen where it stands alone.
 */
public class HelpScreenFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_help_screen, container, false);
        PlayBean playBean = getArguments().getParcelable("playBean");
        ((TextView) rootView.findViewById(R.id.tv_help_lesson_name)).setText(playBean.getName());
        ((TextView) rootView.findViewById(R.id.tv_help_intro)).setText(playBean.getIntro_msg());
        ((TextView) rootView.findViewById(R.id.tv_help_left_hand)).setText(playBean.getIntro_lefthand());
        ((TextView) rootView.findViewById(R.id.tv_help_right_hand)).setText(playBean.getIntro_righthand());
        rootView.findViewById(R.id.btn_help_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                } else {
                    getActivity().finish();
                }
            }
        });
        return rootView;
    }
}
