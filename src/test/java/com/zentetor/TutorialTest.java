/*
 * Covers the typing tutorials from the dashboard down to a single lesson: the category list, its
 * last-report box, each lesson card's action text, and what tapping a card starts. The static
 * helpers open the tutorials, open a category, read a card's action once it is filled in, and send
 * a level report through the app's request. TypingGameTest reuses these helpers to reach a game.
 * Progress is checked from two sources: reports sent to the server for a signed-in user, and rows
 * in the local database for a signed-out one. Activities a tap starts are read from the
 * Robolectric shadow rather than launched.
 */
package com.zentetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.Utilities.Preferences;
import com.zentetor.activities.ContentWebviewActivity;
import com.zentetor.activities.GameBaseActivity;
import com.zentetor.activities.HomeActvity;
import com.zentetor.activities.TypingTutorialActivity;
import com.zentetor.activities.TypingTutorialSubList;
import com.zentetor.beans.GameReportResponseBean;
import com.zentetor.httpConnection.httpRequest.GameReportRequest;
import com.zentetor.httpConnection.requestParam.GameReportParam;
import com.zentetor.interfaces.OnReportSendInterface;
import com.zentetor.localdata.DataBaseHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public class TutorialTest extends AppTest {

    static TypingTutorialSubList openTutorials(HomeActvity home) {
        // The tutorials are the dashboard's content entry at index 1.
        return openContent(home, 1, TypingTutorialSubList.class);
    }

    static TypingTutorialActivity openCategory(TypingTutorialSubList categories, int position) {
        // Clicks the image of the category at the given position and follows the lessons screen it
        // starts.
        itemView(categories.findViewById(R.id.sublist_recyclerview), position).findViewById(R.id.img_sub_list_item).performClick();
        return follow(categories, TypingTutorialActivity.class);
    }

    /** The action text of a lesson card once it is filled in. */
    static String action(TypingTutorialActivity lessons, int position) {
        TextView action = itemView(lessons.findViewById(R.id.rv_tutorialList), position).findViewById(R.id.next_action);
        // Cards are filled in after the list appears, so this waits until the text is non-empty.
        waitFor(() -> action.getText().length() > 0);
        return action.getText().toString();
    }

    /** Sends a level report for the signed-in user through the app's report request. */
    static void sendReport(Activity activity, String lesson, String accuracy, String level) {
        // Set only by the success callback; a failure throws an AssertionError from the callback
        // instead.
        AtomicBoolean sent = new AtomicBoolean();
        GameReportRequest.getReportRequest(activity, new OnReportSendInterface() {
            @Override
            public void onReportSendSuceess(GameReportResponseBean bean) {
                sent.set(true);
            }

            @Override
            public void onReportSendFailed(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        }, GameReportParam.getParams(activity, accuracy, lesson, "00:00:10", "30", level));
        // Blocks until the server has confirmed the report, so the next screen can read it.
        waitFor(sent::get);
    }

    @Test
    public void signedOutCategoriesShowTheReportNotAvailableText() {
        TypingTutorialSubList categories = openTutorials(startApp());
        View first = itemView(categories.findViewById(R.id.sublist_recyclerview), 0);
        assertEquals("Beginner", ((TextView) first.findViewById(R.id.tv_sub_list_item_name)).getText().toString());
        // Without a signed-in user, the last-report box stays hidden and the not-available text
        // takes its place.
        TextView notAvailable = categories.findViewById(R.id.report_txt);
        assertEquals(View.VISIBLE, notAvailable.getVisibility());
        assertTrue(notAvailable.getText().toString().startsWith("Report not available"));
        assertEquals(View.GONE, categories.findViewById(R.id.rl_topcontainer).getVisibility());
    }

    @Test
    public void theLessonsRebuildOnResumeAndRotationWithoutGrowingTheirSpacing() {
        TypingTutorialActivity lessons = openCategory(openTutorials(startApp()), 0);
        RecyclerView list = lessons.findViewById(R.id.rv_tutorialList);
        // Asking for the first item forces a layout, so the adapter captured next is the one built
        // on start.
        itemView(list, 0);
        RecyclerView.Adapter<?> first = list.getAdapter();
        comeBackTo(lessons);
        // Resuming swaps in a new adapter, which shows that the list was rebuilt.
        waitFor(() -> list.getAdapter() != first);
        rotate(lessons);
        // A single decoration after a resume and a rotation shows that rebuilding does not stack a
        // new spacing decoration each time.
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void theLastReportContinuesTheTutorialAtTheNextLevel() {
        storePremiumUser();
        HomeActvity home = startApp();
        // Reports level 1 of home-row for the premium user before the tutorials open, so the box
        // has something to show.
        sendReport(home, "home-row", "95%", "1");
        TypingTutorialSubList categories = openTutorials(home);
        waitFor(() -> categories.findViewById(R.id.rl_topcontainer).getVisibility() == View.VISIBLE);
        assertEquals("Home Row", ((TextView) categories.findViewById(R.id.tv_last_tutorial)).getText().toString());
        assertEquals("30", ((TextView) categories.findViewById(R.id.tv_spd)).getText().toString());
        assertEquals("95%", ((TextView) categories.findViewById(R.id.tv_accuracy)).getText().toString());
        assertEquals("00:00:10", ((TextView) categories.findViewById(R.id.tv_time)).getText().toString());
        // Home-row's game has three levels, and 1 of 3 shows as 33%.
        assertEquals("33%", ((TextView) categories.findViewById(R.id.tv_percentage)).getText().toString());

        // Play continues the last lesson: the reported level 1 leads to INDEX 1, a stored game
        // level of 0, and the home-row slug.
        categories.findViewById(R.id.tv_play).performClick();
        waitFor(() -> shadowOf(categories).peekNextStartedActivity() != null);
        Intent game = shadowOf(categories).getNextStartedActivity();
        assertEquals(GameBaseActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, game.getIntExtra("INDEX", -1));
        assertEquals(0, Preferences.getGameLevel(context()));
        assertEquals("home-row", game.getStringExtra("tutorial_slug"));
    }

    @Test
    public void signedOutLessonsResumeFromTheLocalDatabaseAndACardTapOpensTheGame() {
        // Stores 2 for home-row in the local table. The card then reads Resume(3), the level after
        // it, and the game opens at index 2.
        DataBaseHelper.insertDataLoggedOut(context(), "beginner", "home-row", 2);
        TypingTutorialActivity lessons = openCategory(openTutorials(startApp()), 0);
        // The expected texts keep their padding spaces, so the spacing is part of the check.
        assertEquals("Resume(3) ", action(lessons, 0));
        assertEquals("  Start", action(lessons, 1));

        // Tapping the card's background, not only its text, also starts the game.
        itemView(lessons.findViewById(R.id.rv_tutorialList), 0).findViewById(R.id.ll_next_action_background).performClick();
        assertEquals(1, Preferences.getGameLevel(context()));
        waitFor(() -> shadowOf(lessons).peekNextStartedActivity() != null);
        Intent game = shadowOf(lessons).getNextStartedActivity();
        assertEquals(GameBaseActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("INDEX", -1));
        assertEquals("home-row", game.getStringExtra("tutorial_slug"));
    }

    @Test
    public void signedInLessonsFollowTheServersLevelsCompleted() {
        storePremiumUser();
        HomeActvity home = startApp();
        sendReport(home, "home-row", "95%", "1");
        sendReport(home, "top-row", "95%", "2");
        TypingTutorialActivity lessons = openCategory(openTutorials(home), 0);
        // Home-row has three levels with level 1 reported, so it resumes at 2. Top-row's reported
        // level 2 is its last, so that card offers Start Again.
        assertEquals("Resume(2) ", action(lessons, 0));
        assertEquals("Start Again", action(lessons, 1));

        assertEquals(1, tapCard(lessons, 0));
        assertEquals(0, Preferences.getGameLevel(context()));
        // Start Again opens at index 0 and stores 2 as the game level.
        assertEquals(0, tapCard(lessons, 1));
        assertEquals(2, Preferences.getGameLevel(context()));
    }

    /** Taps a lesson card's action and answers the level index the typing game opens at. */
    private static int tapCard(TypingTutorialActivity lessons, int position) {
        itemView(lessons.findViewById(R.id.rv_tutorialList), position).findViewById(R.id.next_action).performClick();
        waitFor(() -> shadowOf(lessons).peekNextStartedActivity() != null);
        // The default of -1 makes a missing INDEX extra fail the caller's comparison.
        return shadowOf(lessons).getNextStartedActivity().getIntExtra("INDEX", -1);
    }

    @Test
    public void anEmptyLinkShowsWebPageNotAvailableAndAGivenOneOpensTheWebView() {
        TypingTutorialActivity lessons = openCategory(openTutorials(startApp()), 0);
        RecyclerView list = lessons.findViewById(R.id.rv_tutorialList);
        // The first lesson's multiplayer link is empty, so its button shows a dialog instead of
        // starting an activity.
        itemView(list, 0).findViewById(R.id.imageView_multiplayer_game).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("WebPage is Not Available", shadowOf(dialog).getMessage().toString());

        itemView(list, 1).findViewById(R.id.imageView_multiplayer_game).performClick();
        // The second lesson's link is passed to the web view screen under url_for_wview.
        Intent web = shadowOf(lessons).getNextStartedActivity();
        assertEquals(ContentWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost:8765/multiplayer/top-row", web.getStringExtra("url_for_wview"));
    }
}
