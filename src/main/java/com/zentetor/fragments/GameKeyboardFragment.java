/*
 * Runs one typing lesson: the lesson's practice text is turned by a background task into a list of
 * character cells shown in a grid, and an on-screen keyboard scores each key press against the
 * next expected cell. Shared state ties the steps together: dListReady and clickIndex mark the
 * text and the position in it, charTyped and correctKeys feed the accuracy figure, and timeTaken
 * with isTimePaused drive the clock. The flow is onCreateView, then initWidgets to size
 * containers, setKeys to size keys and attach listeners, then startGame, which resets the clock
 * and loads the text through callAsync. Each press goes from onTouch to addText to add, which
 * scores it, and then the next key is highlighted, the figures refresh and scrolling restarts. A
 * press on the last cell calls sendReport instead, and its result reaches the host through
 * GameLevelCompleted. Three handlers keep the time: a one-second clock tick, a ten-second
 * inactivity pause and a 1200 ms auto-scroll loop.
 */
package com.zentetor.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zentetor.KeyboardGame.DataSetSucess;
import com.zentetor.KeyboardGame.DataSettingAsynctask;
import com.zentetor.KeyboardGame.GameResetListner;
import com.zentetor.KeyboardGame.GameUtility;
import com.zentetor.KeyboardGame.HighLighListners;
import com.zentetor.KeyboardGame.HighLightKeyAsynctask;
import com.zentetor.KeyboardGame.KeyboardButton;
import com.zentetor.R;
import com.zentetor.Utilities.AppConstants;
import com.zentetor.Utilities.Preferences;
import com.zentetor.Utilities.Util;
import com.zentetor.activities.GameBaseActivity;
import com.zentetor.adapters.TypingAdapter;
import com.zentetor.beans.GameReportResponseBean;
import com.zentetor.beans.KeyBoardButtonWithDataModel;
import com.zentetor.beans.PlayBean;
import com.zentetor.beans.TypingPageBean;
import com.zentetor.beans.TypingTextBean;
import com.zentetor.httpConnection.httpRequest.GameReportRequest;
import com.zentetor.httpConnection.requestParam.GameReportParam;
import com.zentetor.interfaces.GameLevelCompleted;
import com.zentetor.interfaces.OnReportSendInterface;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the play/pause and hint buttons and as the touch listener for
 * every keyboard key. As a GameResetListner, the host can restart it at another lesson index.
 */
public class GameKeyboardFragment extends Fragment implements View.OnClickListener, GameResetListner, View.OnTouchListener {
    private View view;
    /**
     * Toggled by the key tagged "-3". In add, it decides the case of the typed character together
     * with the shift timing.
     */
    private boolean isCaps = false;
    /**
     * Index into dListReady of the next cell to type. add advances it by the cell's difference
     * plus one, and callAsync sets it from autoFocusIndex once the text has loaded.
     */
    private int clickIndex = 0;
    /**
     * Index of the cell scored last. It is saved before clickIndex moves on, and the scroll loop
     * and the direct cell repaint use it.
     */
    int current;
    private TextView tvTime, tvAccuracy, tvSpeed, tvLesson;
    private TypingAdapter typingAdapter;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerViewData;
    /**
     * Holds one bean per character cell. The list is replaced as a whole when the background data
     * task delivers.
     */
    private ArrayList<TypingTextBean> dListReady = new ArrayList<>();
    /**
     * Blinks the time text from full to no opacity while the clock is paused. initWidgets gives it
     * a 2000 ms duration and an endless repeat.
     */
    protected AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
    private Button btnHideHighlights;
    private ArrayList<KeyBoardButtonWithDataModel> buttonDataList = new ArrayList<>();
    /**
     * Accuracy is correctKeys divided by charTyped. gamelevelIndex is the zero-based lesson index,
     * so it is shown and reported plus one.
     */
    private int charTyped = 0, correctKeys = 0, gamelevelIndex;
    /**
     * Expected characters that were typed wrongly, each kept once. callResultActivity joins them
     * into one string.
     */
    private ArrayList<String> problemKey = new ArrayList<>();
    /**
     * Starts true, and the clock counts only while it is false. A key down or play clears it;
     * pause, the inactivity callback and startGame set it.
     */
    private boolean isTimePaused = true;
    private TypingPageBean typingPageBean;
    private ImageView ivLeftImage, ivRightImage, ivPlayPause;
    private boolean isShowHighLights = true;
    /**
     * The key that currently has the keypressed background, so the next highlight or hiding the
     * hints can reset it to keyunselected.
     */
    private Button lastHighlightedButton;
    /**
     * timeTaken is the number of seconds counted by the clock. The two press times are
     * System.nanoTime stamps that GameUtility.checkIfShiftWorkable compares to decide whether a
     * shift applies to the key just pressed.
     */
    private long timeTaken = 0,mButtonPressedTime,mShiftPressedTime;
    /**
     * timerHandler repeats the clock updater each second, asynctaskHandler delays the start of the
     * data load, and scrollHandler carries the auto-scroll loop.
     */
    private final Handler timerHandler = new Handler();
    private Runnable updater;
    private final Handler asynctaskHandler = new Handler();
    private final Handler scrollHandler = new Handler();
    private Runnable asyncRunner;
    /**
     * Together with disconnectCallback, forms the inactivity timer.
     */
    private Handler disconnectHandler = new Handler();
    private LinearLayout ll_gesture_container;
    private LinearLayout accuracyContainer;
    /**
     * 10000 ms, so ten seconds with no key down and no play press pauses the clock.
     */
    public static final long DISCONNECT_TIMEOUT = 10000;
    /**
     * Only sets the flag. The next clock tick then shows the paused look: the blinking time and
     * the play icon.
     */
    private Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {
            isTimePaused = true;
        }
    };

    /**
     * Lesson data read from the fragment arguments. It also supplies the slug for the report and
     * goes into the result bundle.
     */
    private PlayBean playBean;
    /**
     * Removing the pending callback first keeps at most one queued. The pause therefore fires ten
     * seconds after the latest call, not the first one.
     */
    public void resetDisconnectTimer() {
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);
    }

    /**
     * Both host callbacks are cast in onAttach. A host that lacks either interface fails there
     * with ClassCastException.
     */
    private GameLevelCompleted gameLevelCompletedInterface;
    private GameResetListner gameResetListner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }






    /**
     * Order matters here. initWidgets reads typingPageBean and gamelevelIndex, setKeys needs
     * buttonDataList from KeyboardButton.getButton and the keyboard height that initWidgets
     * stores, and startGame writes to tvTime. The arguments must hold "INDEX", "playBean" and
     * "play_page_bean".
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_game_keyboard,container,false);
        if (getActivity()!=null){
            gamelevelIndex = getArguments().getInt("INDEX");
            playBean=getArguments().getParcelable("playBean");
            typingPageBean=getArguments().getParcelable("play_page_bean");
            initWidgets(view);
            buttonDataList = KeyboardButton.getButton(view);
            setKeys(view);
            startGame(gamelevelIndex);

        }
        return view;
    }


    /**
     * Casts the attaching context to GameResetListner and the activity to GameLevelCompleted. A
     * failed cast is rethrown with a message that names the missing interface.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            this.gameResetListner = (GameResetListner) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() +
                    " must implement On gameResetListner listner");
        }

        try {
            gameLevelCompletedInterface=(GameLevelCompleted)getActivity();
        }
        catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() +
                    " must implement On gameLevelCompletedInterface listner");
        }

    }

    /**
     * Performs the same two casts as the Context overload, with getActivity() as the source for
     * both.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.gameResetListner = (GameResetListner) getActivity();
        }
        catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() +
                    " must implement On gameResetListner listner");
        }

        try {
            gameLevelCompletedInterface=(GameLevelCompleted)getActivity();
        }
        catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() +
                    " must implement On gameLevelCompletedInterface listner");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }



    /**
     * Finds the views, fills labels and starting values from typingPageBean, and sizes the
     * containers. The empty click listener makes the host's progress-bar container clickable, so
     * taps on it are handled there and do not reach the views below.
     */
    private void initWidgets(View view) {
        ((GameBaseActivity)getActivity()).pBarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ivRightImage= view.findViewById(R.id.iv_right_image);
        ivLeftImage= view.findViewById(R.id.iv_left_image);
        recyclerViewData= view.findViewById(R.id.rv_data);
        accuracyContainer=(LinearLayout)view.findViewById(R.id.accuracy_container);
        mLayout = view.findViewById(R.id.xK1);
        tvTime= view.findViewById(R.id.textviewTime);
        TextView tvTimeLabel= view.findViewById(R.id.textviewTime_label);
        tvAccuracy= view.findViewById(R.id.textviewAccuracy);
        TextView tvAccuracyLabel= view.findViewById(R.id.textviewAccuracy_label);
        tvSpeed= view.findViewById(R.id.textviewSpeed);
        TextView tvSpeedLabel= view.findViewById(R.id.textviewSpeed_label);
        ivPlayPause= view.findViewById(R.id.play_pause_iv);
        btnHideHighlights= view.findViewById(R.id.tv_hide_highlight);
        btnHideHighlights.setText("Hide Hint");
        btnHideHighlights.setOnClickListener(this);
        ivPlayPause.setOnClickListener(this);
        tvLesson= view.findViewById(R.id.textviewLesson);
        TextView tvLessonLabel= view.findViewById(R.id.textviewLesson_label);
        ll_gesture_container = view.findViewById(R.id.ll_gesture_container);

        // typingPageBean comes from the arguments and must be present, since every label text is
        // read from it.
        tvTimeLabel.setText(typingPageBean.getTxtTime());
        tvAccuracyLabel.setText(typingPageBean.getTxtAccuracy());
        tvSpeedLabel.setText(typingPageBean.getTxtSpeed());
        tvLessonLabel.setText(typingPageBean.getTxtLesson());

        // The lesson number is shown one-based: index 0 shows "1".
        tvLesson.setText(gamelevelIndex+1+"");
        fadeOut.setDuration(2000);
        fadeOut.setRepeatCount(AlphaAnimation.INFINITE);

        tvTime.setText("00:00:00");
        tvAccuracy.setText("0%");
        tvSpeed.setText("00"+typingPageBean.getTxtWpm());

        // The usable height is the display height minus twice the bottom bar height. For example,
        // a 1920 px display with a 112 px bar gives 1920 - 224 = 1696.
        int layoutHeight=((getActivity().getWindowManager().getDefaultDisplay().getHeight()) - (int)(getResources().getDimension(R.dimen.dashboard_bottom_bar_height)*2));
        // Container heights are given in eighths of the available layout height
        int typingTxtFraction=0;
        int keyboardFraction=0;
        // Both orientation values give 3 eighths to the text grid and 4 eighths to the keyboard.
        // With 1696 px these are 636 px and 848 px. Any other value leaves both fractions at 0.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            typingTxtFraction=3;
            keyboardFraction=4;
        }
        // The accuracy row uses AppConstants.RATIO_ACURACY eighths. The gesture container takes
        // the keyboard's fraction and the typing-container margins.
        setContainerHeight(recyclerViewData,typingTxtFraction,true,layoutHeight,true);
        setContainerHeight(accuracyContainer,AppConstants.RATIO_ACURACY,true,layoutHeight,true);
        setContainerHeight(ll_gesture_container,keyboardFraction,true,layoutHeight,false);
        // The keyboard layout's height is kept in height_for_keyboard. It must be set before
        // setKeys runs, because setRows passes it to every key.
        height_for_keyboard=setContainerHeight(mLayout,keyboardFraction,false,layoutHeight,true);

    }




    /**
     * Play cancels the blink, un-pauses the clock and arms the inactivity timer, while pause
     * starts the blink. The clock tick redraws the play/pause icon on its next run.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ivPlayPause.getId()) {
            if (isTimePaused) {
                fadeOut.cancel();
                isTimePaused = false;
                resetDisconnectTimer();
            } else {
                tvTime.startAnimation(fadeOut);
                isTimePaused = true;
            }
        } else if (v.getId() == btnHideHighlights.getId()) {
            isShowHighLights = !isShowHighLights;
            if (isShowHighLights) {
                btnHideHighlights.setText("Hide Hint");
                ll_gesture_container.setVisibility(View.VISIBLE);
                highlightKeyboardKey(dListReady.get(clickIndex).getAlphabet());
            } else {
                btnHideHighlights.setText("Show Hint");
                ll_gesture_container.setVisibility(View.GONE);
                if (lastHighlightedButton != null) {
                    lastHighlightedButton.setBackground(getResources().getDrawable(R.drawable.keyunselected));
                    buttonDataList.get(3).getRowButtonList().get(0).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                    buttonDataList.get(3).getRowButtonList().get(11).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                    lastHighlightedButton=null;
                }
            }

        }
    }

    /**
     * Scores the press through add, which may move clickIndex. It then highlights the key for the
     * new expected cell if one exists, counts the press, and refreshes accuracy, speed and the
     * scroll loop. For example, 3 correct keys of 4 presses shows 75%.
     */
    private void addText(View view) {
        add((String) view.getTag());

        if (dListReady.size() > clickIndex){
            highlightKeyboardKey(dListReady.get(clickIndex).getAlphabet());
        }
        charTyped++;
        getAccuracy(correctKeys);
        getSpeed();
        resetRecyclerScrolling();

    }

    /**
     * Turns the key's tag into the typed character and scores it against the cell at clickIndex. A
     * tag with a newline holds two characters: for "x\ny", a shift that applies gives "x" and
     * otherwise "y".
     */
    private void add(String typedKey) {
        if (typedKey.contains("\n")) {
            String[] parts=typedKey.split("\n");
            if(GameUtility.checkIfShiftWorkable(mShiftPressedTime,mButtonPressedTime)){
                typedKey=parts[0];
            }else{
                typedKey=parts[1];
            }
            Log.e("TAG", "typedKey is: "+typedKey );
        }
        // A shift that applies inverts the caps state: with caps off it gives upper case, and with
        // caps on lower case. Without shift, the caps state alone decides. Characters that are not
        // letters are unchanged by either call.
        if (typedKey != null) {
            if (GameUtility.checkIfShiftWorkable(mShiftPressedTime,mButtonPressedTime)) {
                if (isCaps) {
                    typedKey = typedKey.toLowerCase();
                } else {
                    typedKey = typedKey.toUpperCase();
                }
            } else {
                if (isCaps == false) {
                    typedKey = typedKey.toLowerCase();
                } else {
                    typedKey = typedKey.toUpperCase();
                }
            }
            // Scoring happens only while the flag is true, that is until the report for the last
            // cell has started. The match is an exact string comparison, so a case difference
            // counts as a miss.
            if(isFlagForTouchEnable) {
                TypingTextBean typingTextBean = new TypingTextBean();
                TypingTextBean textBean = dListReady.get(clickIndex);
                if (textBean.getAlphabet().compareTo(typedKey) == 0) {
                    correctKeys++;
                    textBean.setColorId(Color.GREEN);
                    textBean.setMarked(true);
                } else {
                    getProblemKey(textBean.getAlphabet());
                    textBean.setColorId(Color.RED);
                    // On a miss, the cell shows what was typed, in red, while the expected
                    // character stays for a later re-layout. The expected character is recorded
                    // as a problem key first.
                    textBean.setShownAlphabet(typedKey);
                    textBean.setMarked(true);
                }
                // A cell whose shown text is "¶" is displayed as a space, whether the press
                // matched or not.
                if (textBean.getShownAlphabet().equals("¶")) {
                    textBean.setShownAlphabet(" ");
                }
                current = clickIndex;
                // clickIndex skips the scored cell's difference as well: at 5 with difference 2 it
                // becomes 8. If current + 1 is past the end of the list, get throws, the exception
                // is logged, and clickIndex stays where it was.
                try {
                    if (dListReady.get(current + 1).getAlphabet().equals("-1")) {
                        clickIndex = clickIndex + dListReady.get(clickIndex).getDifference() + 1;
                    } else {
                        clickIndex = clickIndex + dListReady.get(clickIndex).getDifference() + 1;
                    }
                } catch (Exception e) {
                    Log.e("Exception here ", e.toString());
                    e.printStackTrace();
                }

                dListReady.set(current, textBean);


                try {


                    // findViewHolderForAdapterPosition returns null for a cell that is not laid
                    // out. In that case only the bean holds the new color and text.
                    TypingAdapter.SublistViewHolder viewHolder = (TypingAdapter.SublistViewHolder) recyclerViewData.findViewHolderForAdapterPosition(current);
                    if (viewHolder != null) {
                        viewHolder.tvType.setBackgroundColor(textBean.getColorId());
                        viewHolder.tvType.setText(textBean.getShownAlphabet() + "");
                    }

                } catch (Exception e) {
                    Log.e("Exception -ViewHolder", e.toString());
                }
            }
        }

    }


    /**
     * Keeps problemKey free of duplicates. When the list is empty, it is replaced by a new list
     * holding just this key.
     */
    private void getProblemKey(String alphabet) {
        if (problemKey != null & problemKey.size() > 0) {
            if (!problemKey.contains(alphabet))
                problemKey.add(alphabet);
        } else {
            problemKey = new ArrayList<>();
            problemKey.add(alphabet);
        }
    }
    /**
     * The keyboard container's height in pixels, from setContainerHeight. setRows hands it to
     * GameUtility.setWidthHeight for each key.
     */
    private int height_for_keyboard;
    /**
     * Key width is the screen width divided by the keys in the row, minus 2. For example, 1080 px
     * and 12 keys give 90 - 2 = 88 px. Each key also gets the row_height integer and the keyboard
     * height, and settext then labels the row.
     */
    private void setRows(KeyBoardButtonWithDataModel model) {
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        List<Button> rowButtonList = model.getRowButtonList();
        List<String> rowDataTextImage = model.getRowDataText();
        List<String> rowDataTagImage = model.getRowDataTags();
        for (int k = 0; k < rowDataTextImage.size(); k++) {
            int textLength = rowDataTextImage.get(k).length();
        }

        int width = (screenWidth/ (rowButtonList.size()))-2;
        for (int i = 0; i < rowButtonList.size(); i++) {
            GameUtility.setWidthHeight(rowButtonList.get(i), getResources().getInteger(R.integer.row_height), width, getActivity(),height_for_keyboard);
        }
        settext(model);
    }
    /**
     * The height is layoutHeight * nthFraction / 8 in integer arithmetic, so it truncates: 1697 *
     * 1 / 8 gives 212. An orientation that is neither landscape nor portrait gives 10 px. The
     * view's layout params must be RelativeLayout.LayoutParams and are changed in place. The
     * return value is the computed height.
     */
    private int setContainerHeight(View ll, int nthFraction , boolean isTypingContainer ,int layoutHeight,boolean flag){
        int containerHeight = (layoutHeight*nthFraction/8);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            containerHeight = (layoutHeight*nthFraction/8);
        }
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            containerHeight = (layoutHeight*nthFraction/8);
        }else{
            containerHeight=10;
        }
        int lrMargins=getResources().getInteger(R.integer.marginleft_right);
        int topBottomMargins=getResources().getInteger(R.integer.margintop_bottom);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ll.getLayoutParams();
        params.height = containerHeight;

        // Typing containers get side margins. A fraction of 1 puts the vertical margin at the
        // bottom; any other fraction puts it at the top.
        if (isTypingContainer) {
            if (nthFraction==1)
                params.setMargins(lrMargins,0,lrMargins,topBottomMargins);
            else
                params.setMargins(lrMargins,topBottomMargins,lrMargins,0);
        }
        return containerHeight;
    }
    private RelativeLayout mLayout;



    /**
     * Sizes and labels every row and makes this fragment the touch listener of every key. Both
     * shift keys record mShiftPressedTime on touch and on click, and return false so the button's
     * own press handling still runs. onConfigurationChanged calls this again after the keyboard
     * height changes.
     */
    private void setKeys(View view) {
        for (int i = 0; i < buttonDataList.size(); i++) {
            setRows(buttonDataList.get(i));
            for (int j = 0; j <buttonDataList.get(i).getRowButtonList().size(); j++) {
                buttonDataList.get(i).getRowButtonList().get(j).setOnTouchListener(this);
            }
        }
        Button shiftLeft=view.findViewById(R.id.shift), shiftRight= view.findViewById(R.id.shift_right);
        shiftLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                mShiftPressedTime= System.nanoTime();

                return false;
            }
        });
        shiftLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShiftPressedTime= System.nanoTime();
            }
        });
        shiftRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mShiftPressedTime= System.nanoTime();
                return false;
            }
        });
        shiftRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShiftPressedTime= System.nanoTime();
            }
        });
    }






    /**
     * Sets each key's label from the row's text list and its tag from the row's tag list. The tag
     * is what onTouch checks and add scores. Both lists must be at least as long as the row's
     * button list.
     */
    private void settext(KeyBoardButtonWithDataModel model) {
        List<Button> rowButtonList = model.getRowButtonList();
        List<String> rowDataTextImage = model.getRowDataText();
        List<String> rowDataTag = model.getRowDataTags();
        for (int j = 0; j < rowButtonList.size(); j++) {
            rowButtonList.get(j).setText("");
            rowButtonList.get(j).setText(rowDataTextImage.get(j));
            rowButtonList.get(j).setTag(rowDataTag.get(j));
        }
    }

    /**
     * True while presses are scored. It is cleared when sendReport starts, and set again by
     * startGame and by a failed report.
     */
    boolean isFlagForTouchEnable=true;

    /**
     * Only ACTION_DOWN counts as a press. It dims the key to half opacity, un-pauses the clock and
     * arms the inactivity timer. Keys tagged "-1", "-5" or "-4" do nothing more, "-3" toggles caps
     * and colors its label red or black, and every other tag is typed. Returning false lets the
     * view keep its default touch handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setAlpha((float) 0.5);
            isTimePaused = false;
            resetDisconnectTimer();
            mButtonPressedTime = System.nanoTime();
            if (!v.getTag().toString().equalsIgnoreCase("-1") && !v.getTag().toString().equalsIgnoreCase("-5") ) {
                if (v.getTag().toString().equalsIgnoreCase("-3")) {
                    isCaps = !isCaps;
                    if(isCaps){
                        ((Button)v).setTextColor(Color.RED);
                    }else{
                        ((Button)v).setTextColor(Color.BLACK);
                    }
                } else if (!v.getTag().toString().equalsIgnoreCase("-4")) {
                    // The clock's repeating updater is created by a press made while clickIndex is
                    // 0.
                    if (clickIndex == 0) {
                        timeSet();
                    }

                    // When only the last cell remains, for example clickIndex 39 of 40 cells, the
                    // press sends the report instead of being scored. Clearing the flag first
                    // stops further presses from sending again while that request is pending.
                    if (dListReady.size() - clickIndex == 1) {
                        Log.e("HEllo", "Here is the link");
                        if (isFlagForTouchEnable) {
                            Log.e("HEllo","Here is the link2");
                            isFlagForTouchEnable = false;
                            sendReport();
                        }
                    } else {
                        Log.e("HEllo","Here is the link3");
                        // No press is scored once clickIndex is past the end of the list.
                        if (dListReady.size() > clickIndex){
                            addText(v);
                        }
                    }
                }

            }
        }
            // Release and cancel both restore the full opacity that the down event halved.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.setAlpha(1);
            }

            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1);
            }
            return false;
    }


    /**
     * When the report comes back, the result screen opens. If the request fails, its message
     * shows and the last key can send the report again.
     */
    private void sendReport(){
        // Sends the accuracy text, the lesson slug, the time text, the speed text without its wpm
        // label and trimmed, and the one-based lesson number. A response whose user status is
        // "false" has its performance worked out locally first; any other response goes straight
        // to the result.
        Map<String,String> params=new HashMap<>();
        params= GameReportParam.getParams(getActivity(),tvAccuracy.getText().toString(),playBean.getSlug(),tvTime.getText().toString(),tvSpeed.getText().toString().replace(typingPageBean.getTxtWpm(),"").trim(),gamelevelIndex+1+"");
        GameReportRequest.getReportRequest(getActivity(), new OnReportSendInterface() {
            @Override
            public void onReportSendSuceess(GameReportResponseBean gameReportResponseBean) {
                if(gameReportResponseBean.getUserStatus().equalsIgnoreCase("false")){
                    setNonLoggedGameReport(gameReportResponseBean);
                }else {
                    callResultActivity(gameReportResponseBean);
                }
            }
            @Override
            public void onReportSendFailed(String s) {
                // The flag is set again, so a press of the last key sends the report again.
                isFlagForTouchEnable = true;
                if (getActivity() != null) {
                    Util.showToast(getActivity(), s);
                }
            }
        },params);

    }
    /**
     * Drops the trailing percent sign from the accuracy text, so "75%" becomes 75, before
     * Util.calculatePerformance combines it with the response.
     */
    private void setNonLoggedGameReport(GameReportResponseBean gameReportResponseBean){
        String accuracy = tvAccuracy.getText().toString();
        int acc = Integer.parseInt(accuracy.substring(0, accuracy.length() - 1));
        callResultActivity(Util.calculatePerformance(gameReportResponseBean, acc));
    }


    /**
     * The next lesson unlocks only when this lesson's index is above the stored level and the star
     * rating, parsed as an integer, is above 2. For example, stored level 2, lesson 3 and 3 stars
     * store 3. A rating that is not numeric throws NumberFormatException.
     */
    private void callResultActivity(GameReportResponseBean performanceBean) {
        if (gamelevelIndex>Preferences.getGameLevel(getActivity().getApplicationContext())){
            if (Integer.valueOf(performanceBean.getStarRating())>2)
            Preferences.saveGameLevel(getActivity().getApplicationContext(), Preferences.getGameLevel(getActivity().getApplicationContext())+1);

        }

        // Problem keys are joined without a separator, so "a" and "k" give "ak".
        String PKey = "";
        for (int i = 0; i < problemKey.size(); i++) {
            PKey = PKey + problemKey.get(i);
        }
        // The bundle carries the displayed texts, the problem keys, both beans and the zero-based
        // index to the host's onGameCompleted.
        Bundle b = new Bundle();
        b.putString("time", tvTime.getText() + "");
        b.putString("accuracy", tvAccuracy.getText() + "");
        b.putString("speed", tvSpeed.getText() + "");
        b.putString("problem_ky", PKey);
        b.putParcelable("playBean",playBean);
        b.putParcelable("performance_bean",performanceBean);
        b.putInt("INDEX",gamelevelIndex);
        gameLevelCompletedInterface.onGameCompleted(b);
    }


    /**
     * With hints shown, HighLightKeyAsynctask gets the key rows and the character. It calls back
     * with a caps flag, a position and a row model, and the callback moves the keypressed
     * background to that key and loads the hand images with Glide, with no transform and no
     * animation. With hints hidden, it clears what is highlighted.
     */
    private void highlightKeyboardKey(final String typedAlphabet) {
        if (isShowHighLights) {
            HighLightKeyAsynctask keyAsynctask = new HighLightKeyAsynctask(isShowHighLights, buttonDataList, typedAlphabet, new HighLighListners() {
                @Override
                public void highLight(boolean isCaps, int position, KeyBoardButtonWithDataModel keyBoardButtonWithDataModel) {
                    // The screen may have been left since the key was typed.
                    if (getActivity() == null) {
                        return;
                    }
                    RequestManager requestManager = Glide.with(getActivity());
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.dontTransform();
                    requestOptions.dontAnimate();
                    // On the first highlight there is no earlier key to reset, so the new one is
                    // only marked.
                    if (lastHighlightedButton == null) {
                        lastHighlightedButton = keyBoardButtonWithDataModel.getRowButtonList().get(position);
                        keyBoardButtonWithDataModel.getRowButtonList().get(position).setBackground(getResources().getDrawable(R.drawable.keypressed));
                        requestManager.load(keyBoardButtonWithDataModel.getRowDataImage().get(position).getRightImage()).apply(requestOptions).into(ivRightImage);
                        requestManager.load(keyBoardButtonWithDataModel.getRowDataImage().get(position).getLeftImge()).apply(requestOptions).into(ivLeftImage);
                    } else {
                        lastHighlightedButton.setBackground(getResources().getDrawable(R.drawable.keyunselected));
                        lastHighlightedButton = keyBoardButtonWithDataModel.getRowButtonList().get(position);
                        keyBoardButtonWithDataModel.getRowButtonList().get(position).setBackground(getResources().getDrawable(R.drawable.keypressed));
                        requestManager.load(keyBoardButtonWithDataModel.getRowDataImage().get(position).getRightImage()).apply(requestOptions).into(ivRightImage);
                        requestManager.load(keyBoardButtonWithDataModel.getRowDataImage().get(position).getLeftImge()).apply(requestOptions).into(ivLeftImage);
                    }
                    // Upper-case letters need a shift key highlighted as well
                    if(typedAlphabet.matches("[a-zA-Z]*")){
                        if (typedAlphabet.compareTo(typedAlphabet.toUpperCase())==0) {
                            isCaps=true;
                        }
                    }
                    // RIGHT_SHIFT highlights row 3 key 11 and shows r_shift, and LEFT_SHIFT
                    // highlights row 3 key 0 and shows l_shift; each clears the other shift key.
                    // Otherwise both of those keys are cleared.
                    if (isCaps){
                        if (keyBoardButtonWithDataModel.getRowDataImage().get(position).getShiftImage()==AppConstants.RIGHT_SHIFT) {
                            requestManager.load(R.drawable.r_shift).apply(requestOptions).into(ivRightImage);
                            buttonDataList.get(3).getRowButtonList().get(0).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                            buttonDataList.get(3).getRowButtonList().get(11).setBackground(getResources().getDrawable(R.drawable.keypressed));
                        } else if (keyBoardButtonWithDataModel.getRowDataImage().get(position).getShiftImage()==AppConstants.LEFT_SHIFT) {
                            buttonDataList.get(3).getRowButtonList().get(11).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                            buttonDataList.get(3).getRowButtonList().get(0).setBackground(getResources().getDrawable(R.drawable.keypressed));
                            requestManager.load(R.drawable.l_shift).apply(requestOptions).into(ivLeftImage);
                        }else{
                            buttonDataList.get(3).getRowButtonList().get(0).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                            buttonDataList.get(3).getRowButtonList().get(11).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                        }
                    }else {
                        buttonDataList.get(3).getRowButtonList().get(0).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                        buttonDataList.get(3).getRowButtonList().get(11).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                    }
                }
            });
            keyAsynctask.execute();
        } else {
            // The same clearing as hiding the hints in onClick: the gesture container goes away,
            // and the last key and both shift keys are reset.
            ll_gesture_container.setVisibility(View.GONE);
            if (lastHighlightedButton != null) {
                lastHighlightedButton.setBackground(getResources().getDrawable(R.drawable.keyunselected));
                buttonDataList.get(3).getRowButtonList().get(0).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                buttonDataList.get(3).getRowButtonList().get(11).setBackground(getResources().getDrawable(R.drawable.keyunselected));
                lastHighlightedButton=null;
            }
        }
    }

    /**
     * Builds a new grid layout manager and adapter on each call. The column count comes from
     * GameUtility.calculateNoOfColumns, and each cell's width is the screen width divided by it:
     * for example, 1080 px and 20 columns give 54 px.
     */
    private void setTypingtextAdapter(ArrayList<TypingTextBean> typingTextList) {

         int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth() ;
        int wid = (screenWidth / (GameUtility.calculateNoOfColumns(getActivity())));
        gridLayoutManager = new GridLayoutManager(getActivity(), GameUtility.calculateNoOfColumns(getActivity()));
        recyclerViewData.setLayoutManager(gridLayoutManager);
        typingAdapter = new TypingAdapter(wid, getActivity(), typingTextList,GameUtility.calculateNoOfColumns(getActivity()));
        recyclerViewData.setAdapter(typingAdapter);
    }


    /**
     * Shows the progress bar, then after 8 ms starts DataSettingAsynctask. On a fresh start it
     * gets the practice text; on a reset it gets null and the current list. onDataSet swaps in the
     * new list, hides the progress bar, moves clickIndex to autoFocusIndex, highlights that cell's
     * key and attaches a fresh adapter.
     */
    private void callAsync(final String dataString, boolean isReset, ArrayList<TypingTextBean> dList) {

        if (getActivity() instanceof GameBaseActivity)
            ((GameBaseActivity) getActivity()).showProgressBar(View.VISIBLE);

        ((GameBaseActivity) getActivity()).showProgressBar(View.VISIBLE);
        asyncRunner = new Runnable() {
            @Override
            public void run() {
                DataSettingAsynctask dataSettingAsynctask= new DataSettingAsynctask(dataString, getActivity(), new DataSetSucess() {
                    @Override
                    public Void onDataSet(ArrayList<TypingTextBean> typingTextBeanArrayList,int autoFocusIndex) {
                        asynctaskHandler.removeCallbacks(asyncRunner);
                        // The screen may have been left while the data loaded.
                        if (getActivity() == null) {
                            return null;
                        }
                        dListReady = typingTextBeanArrayList;
                        if (getActivity() instanceof GameBaseActivity)
                        ((GameBaseActivity) getActivity()).showProgressBar(View.GONE);
                        clickIndex=autoFocusIndex;
                        highlightKeyboardKey(typingTextBeanArrayList.get(autoFocusIndex).getAlphabet());
                        try{
                            // Any exception from the scroll is swallowed, so the adapter is still
                            // attached afterwards.
                            recyclerViewData.getLayoutManager().scrollToPosition(clickIndex);
                        } catch (Exception ex){

                        }
                        if (getActivity() != null) {
                            setTypingtextAdapter(typingTextBeanArrayList);
                        } else {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                        return null;
                    }
                }, isReset, dList);
                dataSettingAsynctask.execute();
            }
        };
        asynctaskHandler.postDelayed(asyncRunner, 8);
    }

    /**
     * charTyped is counted before this call, so it is at least 1. DecimalFormat "##" drops the
     * fraction with its default half-even rounding: 2 of 3 gives 66.67 and shows "67%".
     */
    private void getAccuracy(int correct) {
        float percentage = (float) correct / charTyped * 100;
        DecimalFormat df = new DecimalFormat("##");
        String accuracy = df.format(percentage);
        tvAccuracy.setText(accuracy + "%");
    }

    /**
     * Words per minute is (clickIndex + 1) / 5 * 60 / timeTaken, truncated. For example,
     * clickIndex 99 after 60 seconds gives 100 / 5 * 1 = 20. clickIndex counts skipped cells too.
     * Nothing changes while timeTaken is 0, so no division by zero occurs.
     */
    private void getSpeed() {
        try {
            if (timeTaken > 0) {
                double time = 60.0 / timeTaken;
                double raw_wpm = (double) (clickIndex + 1) / 5 * (time);
                int wpm = (int) raw_wpm;
                tvSpeed.setText(wpm + " " + typingPageBean.getTxtWpm());
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Each tick either shows the paused look or adds one second and redraws the time. It then
     * reposts itself for 1000 ms later, so it runs until its callbacks are removed.
     */
    private void timeSet() {

        updater = new Runnable() {
            @Override
            public void run() {
                if (isTimePaused) {
                    tvTime.startAnimation(fadeOut);
                    ivPlayPause.setBackground(getResources().getDrawable(R.drawable.play));
                } else {
                    fadeOut.cancel();
                    ivPlayPause.setBackground(getResources().getDrawable(R.drawable.pause));
                    timeTaken = timeTaken + 1;
                    long hours;
                    long rem;
                    long mins;
                    long secs;
                    // Splits the seconds into zero-padded parts: 3725 gives 01:02:05. Hours above
                    // 99 show three digits.
                    hours = timeTaken / 3600;
                    String sHours = hours + "";
                    if (sHours.length() < 2) sHours = "0" + sHours;
                    rem = timeTaken - hours * 3600;
                    mins = rem / 60;
                    String sMins = mins + "";
                    if (sMins.length() < 2) sMins = "0" + sMins;
                    rem = rem - mins * 60;
                    secs = rem;
                    String sSecs = secs + "";
                    if (sSecs.length() < 2) sSecs = "0" + sSecs;
                    tvTime.setText(sHours + ":" + sMins + ":" + sSecs);
                }
                timerHandler.postDelayed(updater, 1000);


            }
        };
        timerHandler.post(updater);
    }

    /**
     * Pending timer, inactivity and scroll callbacks are removed so that they do not run after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnectHandler.removeCallbacks(disconnectCallback);
        timerHandler.removeCallbacks(updater);
        scrollHandler.removeCallbacksAndMessages(null);
    }


    /**
     * The host calls this to switch lessons. Nothing happens unless the fragment is attached.
     */
    @Override
    public void resetGame(int gamelevelIndex) {
       if (getActivity()!=null) {
            this.gamelevelIndex = gamelevelIndex;
            startGame(gamelevelIndex);
           tvLesson.setText(this.gamelevelIndex+1+"");
       }
    }

    /**
     * Re-enables scoring and takes the first practice entry of the lesson at this index, marking
     * that entry's color as 2. The clock goes back to zero and paused, and the pending inactivity
     * and clock callbacks are removed, so timing waits for the next first press. Only then does
     * the text load.
     */
    private void startGame(int gamelevelIndex){
        isFlagForTouchEnable=true;
        String practiceText = Util.getStringFromExpectedArray(playBean.getGamedata().getLesson().get(gamelevelIndex).getPractice().get(0).gettData(), 0);
        playBean.getGamedata().getLesson().get(gamelevelIndex).getPractice().get(0).setColor(2);
        tvTime.setText("00:00:00");
        timeTaken=0;
        isTimePaused=true;
        disconnectHandler.removeCallbacks(disconnectCallback);
        timerHandler.removeCallbacks(updater);
        callAsync(practiceText,false,null);
    }

    /**
     * Removes the adapter and reloads the cells through callAsync in reset mode from the current
     * list, so typed cells keep their marks. All containers are then resized for the new height,
     * and setKeys resizes the keys with the keyboard height recomputed just before it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int layoutHeight=((getActivity().getWindowManager().getDefaultDisplay().getHeight()) - (int)(getResources().getDimension(R.dimen.dashboard_bottom_bar_height)*2));
        int typingTxtFraction=0;
        int keyboardFraction=0;
        typingAdapter =null;
        recyclerViewData.setAdapter(null);
        gridLayoutManager=null;
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            typingTxtFraction=3;
            keyboardFraction=4;
        }
        callAsync(null,true,dListReady);
        setContainerHeight(recyclerViewData,typingTxtFraction,true,layoutHeight,true);
        setContainerHeight(accuracyContainer,AppConstants.RATIO_ACURACY,true,layoutHeight,true);
        height_for_keyboard=setContainerHeight(mLayout,keyboardFraction,false,layoutHeight,false);
        setContainerHeight(ll_gesture_container,keyboardFraction,false,layoutHeight,true);
        setKeys(view);


    }


    /**
     * Each call restarts the one loop that scrolls the grid to the last typed cell every 1200 ms;
     * onDestroy ends it.
     */
    public void resetRecyclerScrolling() {
        scrollHandler.removeCallbacksAndMessages(null);
        scrollHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Targets current, the cell scored last, and re-posts itself every 1200 ms even
                // when nothing new has been typed.
                recyclerViewData.smoothScrollToPosition(current);
                scrollHandler.postDelayed(this,1200);
            }
        },1200);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
