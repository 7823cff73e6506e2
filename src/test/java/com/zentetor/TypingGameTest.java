/*
 * Plays lessons through the typing game's on-screen keyboard, reaching the game from the dashboard
 * with TutorialTest's helpers. The helpers find key buttons by tag under the keyboard root, press
 * them with a down and an up touch event, and read the grid cells, their colours and the star
 * drawables. Where the game waits on delays, the clock is advanced through the main looper. The
 * tests check how each key is graded, the result screen and its rating, moving on to the next
 * level or retrying, resuming from the local database, rotation, letter case, the hint, the grid's
 * word wrapping, and that leaving a game leaves no scheduled work.
 */
package com.zentetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.KeyboardGame.GameUtility;
import com.zentetor.Utilities.Util;
import com.zentetor.activities.GameBaseActivity;
import com.zentetor.activities.HelpScreenActivity;
import com.zentetor.activities.HomeActvity;
import com.zentetor.activities.MainActivity;
import com.zentetor.activities.TypingTutorialActivity;
import com.zentetor.beans.GameReportResponseBean;
import com.zentetor.beans.PlayBean;
import com.zentetor.beans.TypingTextBean;
import com.zentetor.localdata.DataBaseHelper;
import com.zentetor.localdata.RoomDatabaseClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class TypingGameTest extends AppTest {

    /** Opens a lesson of the first category through the dashboard, the categories and its card. */
    static GameBaseActivity openLesson(HomeActvity home, int lesson) {
        GameBaseActivity game = startLesson(home, 0, lesson);
        waitForTheGrid(game);
        return game;
    }

    /** Taps a lesson's card and starts its game, which then loads its text. */
    static GameBaseActivity startLesson(HomeActvity home, int category, int lesson) {
        // Reading the card's action first waits until the card is filled in, so the click lands on
        // a card that is already set up.
        TypingTutorialActivity lessons = TutorialTest.openCategory(TutorialTest.openTutorials(home), category);
        TutorialTest.action(lessons, lesson);
        itemView(lessons.findViewById(R.id.rv_tutorialList), lesson).findViewById(R.id.next_action).performClick();
        waitFor(() -> shadowOf(lessons).peekNextStartedActivity() != null);
        return follow(lessons, GameBaseActivity.class);
    }

    /** Waits for the keyboard fragment's grid, letting the clock run for its delayed start. */
    static void waitForTheGrid(Activity game) {
        waitFor(() -> {
            // Each poll lets the clock run 10 ms, so the fragment's delayed start fires even
            // though nothing else here advances time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            RecyclerView grid = game.findViewById(R.id.rv_data);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        });
    }

    /** The practice text of the level the game shows, as the grid lays it out. */
    static String practice(GameBaseActivity game) {
        PlayBean playBean = game.getIntent().getParcelableExtra("playBean");
        // The level label counts from 1 while the lesson list is indexed from 0, hence the
        // subtraction.
        int level = Integer.parseInt(((TextView) game.findViewById(R.id.textviewLesson)).getText().toString()) - 1;
        // Only the level's first practice is read.
        return Util.getStringFromExpectedArray(playBean.getGamedata().getLesson().get(level).getPractice().get(0).gettData(), 0);
    }

    static List<Button> keys(Activity game) {
        List<Button> keys = new ArrayList<>();
        // Gathers every Button under the keyboard root, in view order.
        addKeys(game.findViewById(R.id.xK1), keys);
        return keys;
    }

    private static void addKeys(View view, List<Button> keys) {
        // Groups are searched depth first; views that are neither buttons nor groups are skipped.
        if (view instanceof Button) {
            keys.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addKeys(((ViewGroup) view).getChildAt(i), keys);
            }
        }
    }

    static Button key(Activity game, String tag) {
        for (Button key : keys(game)) {
            if (tag.equals(key.getTag())) {
                return key;
            }
        }
        // Fails the test instead of returning null for an unknown tag.
        throw new AssertionError("no key " + tag);
    }

    static void touch(View key) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same moment and position make one tap on the key.
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Types one character on the on-screen keys, with shift for an upper-case letter; shift holds
     * for key presses within 100 ms of it, so the next key waits that long.
     */
    static void type(Activity game, char c) {
        String s = String.valueOf(c);
        boolean shifted = Character.isUpperCase(c);
        if (shifted) {
            // Shift is the key tagged -4; after it, the letter is looked up by its lower-case tag.
            touch(key(game, "-4"));
            s = s.toLowerCase();
        }
        for (Button key : keys(game)) {
            String tag = (String) key.getTag();
            // A key that carries two symbols has a two-line tag, and the second line is the one
            // matched here.
            if (tag.equals(s) || (tag.contains("\n") && tag.split("\n")[1].equals(s))) {
                touch(key);
                if (shifted) {
                    try {
                        // Sleeping 150 ms of real time passes the 100 ms shift window, so the next
                        // key is typed unshifted.
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
                // Only the first matching key is pressed.
                return;
            }
        }
        throw new AssertionError("no key types " + s);
    }

    static void typeAll(Activity game, String text) {
        for (char c : text.toCharArray()) {
            type(game, c);
        }
    }

    static TextView cell(Activity game, int position) {
        return itemView(game.findViewById(R.id.rv_data), position).findViewById(R.id.tv_typing);
    }

    static int colour(TextView cell) {
        // Grid cells have plain ColorDrawable backgrounds, so the cast reads the grading colour
        // directly.
        return ((ColorDrawable) cell.getBackground()).getColor();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int drawableOf(View view) {
        // Robolectric records which drawable resource a background was created from, so keys and
        // stars are compared by resource id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static int selectedStars(Activity game) {
        RecyclerView stars = game.findViewById(R.id.rv_stars);
        int selected = 0;
        // Five star items are checked, matching the highest rating in the bands test below.
        for (int i = 0; i < 5; i++) {
            if (drawableOf(itemView(stars, i).findViewById(R.id.iv_star)) == R.drawable.selected_stars) {
                selected++;
            }
        }
        return selected;
    }

    /** Waits for the result screen that the last key's report opens. */
    static void waitForTheResult(Activity game) {
        // The performance text exists only once the result layout is shown.
        waitFor(() -> game.findViewById(R.id.tv_performance) != null);
    }

    @Test
    public void aLessonOpensWithItsHelpOverTheLevelBarGridAndHighlightedKeyboard() {
        GameBaseActivity game = openLesson(startApp(), 0);
        assertEquals("Home Row", text(game, R.id.tv_help_lesson_name));
        assertEquals("Left fingers on A S D F.", text(game, R.id.tv_help_left_hand));
        game.findViewById(R.id.btn_help_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(game.findViewById(R.id.tv_help_lesson_name));

        RecyclerView levels = game.findViewById(R.id.rv_level);
        // The first lesson has three levels, and the first of them is marked as current.
        assertEquals(3, levels.getAdapter().getItemCount());
        TextView first = itemView(levels, 0).findViewById(R.id.game_level_items);
        assertEquals(game.getColor(R.color.currentlevel), ((ColorDrawable) first.getBackground()).getColor());

        assertEquals("a", cell(game, 0).getText().toString());
        // The keyboard highlights the key for the next expected character, a, while other keys
        // stay unselected. The highlight appears later, hence the wait.
        waitFor(() -> drawableOf(key(game, "a")) == R.drawable.keypressed);
        assertEquals(R.drawable.keyunselected, drawableOf(key(game, "s")));
    }

    @Test
    public void typingGradesEachKeyAndTheResultShowsTheMeasuredValuesThenContinues() {
        GameBaseActivity game = openLesson(startApp(), 0);
        String text = practice(game);
        // The expected first character is a, so typing s is graded wrong: the cell turns red and
        // keeps the typed s.
        type(game, 's');
        assertEquals(Color.RED, colour(cell(game, 0)));
        assertEquals("s", cell(game, 0).getText().toString());
        // Types the rest correctly except the last character, which would end the level.
        typeAll(game, text.substring(1, text.length() - 1));
        assertEquals(Color.GREEN, colour(cell(game, 1)));
        // Two seconds on the clock give time and speed non-zero values before the last key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String accuracy = text(game, R.id.textviewAccuracy);
        String time = text(game, R.id.textviewTime);
        String speed = text(game, R.id.textviewSpeed);
        // The single miss shows up as 88% accuracy.
        assertEquals("88%", accuracy);
        assertTrue(speed.matches("[1-9]\\d* +WPM"));
        assertTrue(time.compareTo("00:00:01") >= 0);

        type(game, text.charAt(text.length() - 1));
        waitForTheResult(game);
        assertEquals(accuracy, text(game, R.id.textviewAccuracy));
        assertEquals(time, text(game, R.id.textviewTime));
        assertEquals(speed, text(game, R.id.textviewSpeed));
        assertEquals("a", text(game, R.id.textviewproblemkey));
        // 88% falls in the 80 to 89 band of aSignedOutLevelIsRatedFromItsAccuracy, which gives 4
        // stars. The missed key a is shown as the problem key.
        assertEquals("Very Good", text(game, R.id.tv_performance));
        assertEquals(4, selectedStars(game));

        game.findViewById(R.id.tv_continue).performClick();
        waitForTheGrid(game);
        // Continue after a good rating opens level 2.
        assertEquals("2", text(game, R.id.textviewLesson));
    }

    @Test
    public void signedInTheServerRatesTheLevelAndKeepsTheMeasuredReport() {
        storePremiumUser();
        GameBaseActivity game = openLesson(startApp(), 0);
        typeAll(game, practice(game));
        waitForTheResult(game);
        // With a premium user, the server's rating is shown: a run with no misses gives Excellent
        // and 5 stars.
        assertEquals("Excellent", text(game, R.id.tv_performance));
        assertEquals(5, selectedStars(game));
        String speed = text(game, R.id.textviewSpeed);

        // A fresh dashboard shows the tutorials' last-report box filled from the report this level
        // sent.
        HomeActvity home = startApp();
        View report = TutorialTest.openTutorials(home).findViewById(R.id.rl_topcontainer);
        waitFor(() -> report.getVisibility() == View.VISIBLE);
        assertEquals("100%", ((TextView) report.findViewById(R.id.tv_accuracy)).getText().toString());
        // The box puts its own unit after the speed, so the report carries the number alone.
        assertEquals(speed, ((TextView) report.findViewById(R.id.tv_spd)).getText() + " "
                + ((TextView) report.findViewById(R.id.tv_speed_unit)).getText());
    }

    @Test
    public void theLastLevelShowsLessonCompleteAndBackReturnsToTheLessons() {
        // Lesson 1 has two levels: its first is played, then Continue opens the last one.
        GameBaseActivity game = openLesson(startApp(), 1);
        typeAll(game, practice(game));
        waitForTheResult(game);
        game.findViewById(R.id.tv_continue).performClick();
        waitForTheGrid(game);
        String text = practice(game);
        assertEquals("Tip top", text);
        typeAll(game, text.substring(0, text.length() - 1));
        // The upper-case T is typed with shift and graded right.
        assertEquals("T", cell(game, 0).getText().toString());
        assertEquals(Color.GREEN, colour(cell(game, 0)));
        type(game, 'p');
        waitForTheResult(game);
        // Finishing a lesson's last level shows the lesson-complete box instead of the
        // level-complete one.
        assertEquals(View.VISIBLE, game.findViewById(R.id.ll_lesson_complete_container).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.ll_levelcomplete_container).getVisibility());
        game.findViewById(R.id.tv_backToLesson).performClick();
        // Back to lessons finishes the game.
        assertTrue(game.isFinishing());
    }

    @Test
    public void aRefusedReportShowsWhyAndTheLastKeySendsItAgain() {
        // The seeded user is signed in, so the level's report is sent to the server.
        storeDemoUser();
        GameBaseActivity game = openLesson(startApp(), 0);
        String text = practice(game);
        typeAll(game, text.substring(0, text.length() - 1));
        PlayBean playBean = game.getIntent().getParcelableExtra("playBean");
        String lesson = playBean.getSlug();
        // Changing the slug on the intent's bean before the last key makes the report name a
        // lesson the server does not know, and a toast shows the refusal.
        playBean.setSlug("retired-lesson");
        type(game, text.charAt(text.length() - 1));
        waitFor(() -> "Unknown lesson: retired-lesson".equals(ShadowToast.getTextOfLatestToast()));

        playBean.setSlug(lesson);
        // With the slug restored, typing the last character again sends the report again and the
        // result opens.
        type(game, text.charAt(text.length() - 1));
        waitForTheResult(game);
    }

    @Test
    public void aLineBreakAndTheTypedTextOutlastARotation() {
        // The first lesson of category 2 has a ¶ line break in its practice text.
        GameBaseActivity game = startLesson(startApp(), 2, 0);
        waitForTheGrid(game);
        String text = practice(game);
        int lineBreak = text.indexOf('¶');
        // Types everything up to the break, then q where the break is expected.
        typeAll(game, text.substring(0, lineBreak) + "q");
        rotate(game);
        waitForTheGrid(game);
        // After the rotation, the grid still holds the typed q, still red, in the break's cell.
        // The text after the break starts the second row at index columns, with j.
        assertEquals("q", cell(game, lineBreak).getText().toString());
        assertEquals(Color.RED, colour(cell(game, lineBreak)));
        assertEquals("j", cell(game, GameUtility.calculateNoOfColumns(game)).getText().toString());
    }

    @Test
    public void leavingTheGameStopsItsWork() {
        HomeActvity home = startApp();
        // Leaves a game while it is still loading, then waits one real second so late work from
        // that start can finish before the next game.
        leave(startLesson(home, 0, 0));
        long loaded = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > loaded);

        GameBaseActivity game = openLesson(home, 0);
        typeAll(game, "asd");
        leave(game);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // ZERO means the main looper has no task left scheduled once the game is gone.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aLowRatingRetriesTheLevel() {
        GameBaseActivity game = openLesson(startApp(), 0);
        // Typing q once for each character of the text gives a zero-star result, and Continue then
        // stays on level 1.
        for (int i = 0; i < practice(game).length(); i++) {
            type(game, 'q');
        }
        waitForTheResult(game);
        assertEquals(0, selectedStars(game));
        game.findViewById(R.id.tv_continue).performClick();
        waitForTheGrid(game);
        assertEquals("1", text(game, R.id.textviewLesson));
    }

    @Test
    public void tappingAnOpenLevelRestartsThereAndEachLevelStartIsSaved() throws Exception {
        // A stored 2 makes the game open at level 3.
        DataBaseHelper.insertDataLoggedOut(context(), "beginner", "home-row", 2);
        GameBaseActivity game = openLesson(startApp(), 0);
        assertEquals("3", text(game, R.id.textviewLesson));
        RecyclerView levels = game.findViewById(R.id.rv_level);
        itemView(levels, 0).findViewById(R.id.game_level_items).performClick();
        waitForTheGrid(game);
        assertEquals("1", text(game, R.id.textviewLesson));
        // Tapping level 1 saves 0 as the level start; the write happens asynchronously, so the
        // test waits for it.
        waitFor(() -> savedLevelStart("home-row", "beginner") == 0);
    }

    private static int savedLevelStart(String lesson, String category) {
        // Room refuses queries on the main thread by default, so the read runs on a single-thread
        // executor, and get() waits for its result.
        try {
            return Executors.newSingleThreadExecutor().submit(() -> RoomDatabaseClass.getInstance(context())
                    .getLocalTable().getLastCompletedLevel(lesson, category)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void capsLockAndShiftDecideTheCase() {
        GameBaseActivity game = openLesson(startApp(), 0);
        // The key tagged -3 makes the next letter upper case: a becomes A, graded wrong against
        // the expected a.
        touch(key(game, "-3"));
        type(game, 'a');
        assertEquals("A", cell(game, 0).getText().toString());
        assertEquals(Color.RED, colour(cell(game, 0)));
        // Pressing -4 after that gives a lower-case s, graded right. After -3 again, type presses
        // -4 itself for D, and the cell shows D, graded wrong.
        touch(key(game, "-4"));
        type(game, 's');
        assertEquals("s", cell(game, 1).getText().toString());
        assertEquals(Color.GREEN, colour(cell(game, 1)));
        touch(key(game, "-3"));
        type(game, 'D');
        assertEquals("D", cell(game, 2).getText().toString());
        assertEquals(Color.RED, colour(cell(game, 2)));
    }

    @Test
    public void theHintToggleHidesAndShowsTheHighlight() {
        GameBaseActivity game = openLesson(startApp(), 0);
        waitFor(() -> drawableOf(key(game, "a")) == R.drawable.keypressed);
        Button hint = game.findViewById(R.id.tv_hide_highlight);
        // Hiding the hint hides the gesture container and drops the key highlight at once; showing
        // it again brings the highlight back later.
        hint.performClick();
        assertEquals("Show Hint", hint.getText().toString());
        assertEquals(View.GONE, game.findViewById(R.id.ll_gesture_container).getVisibility());
        assertEquals(R.drawable.keyunselected, drawableOf(key(game, "a")));
        hint.performClick();
        assertEquals("Hide Hint", hint.getText().toString());
        waitFor(() -> drawableOf(key(game, "a")) == R.drawable.keypressed);
    }

    @Test
    public void theGridEndsRowsAtLineBreaksAndKeepsWordsWhole() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int columns = GameUtility.calculateNoOfColumns(activity);
        String word = "abcdefg";
        StringBuilder text = new StringBuilder();
        // Worked example with 20 columns: "abcdefg " is 8 cells, so the loop appends at lengths 0
        // and 8 and stops at 16, because 16 + 8 > 20. That makes wrapped 16. The next word cannot
        // fit, so cells 16 to 19 are padding, the word fills 20 to 26, the ¶ ends that row, and x
        // lands at cell 40.
        while (text.length() + word.length() + 1 <= columns) {
            text.append(word).append(' ');
        }
        int wrapped = text.length();
        text.append(word).append("¶x");
        ArrayList<TypingTextBean> cells = new ArrayList<>();
        for (char c : text.toString().toCharArray()) {
            TypingTextBean cell = new TypingTextBean();
            cell.setAlphabet(String.valueOf(c));
            cells.add(cell);
        }
        ArrayList<TypingTextBean> grid = GameUtility.setList(cells, activity);
        assertEquals("a", grid.get(columns).getAlphabet());
        // "-1" marks the padding cells left at the end of a wrapped row.
        assertEquals("-1", grid.get(wrapped).getAlphabet());
        assertEquals("x", grid.get(2 * columns).getAlphabet());
    }

    @Test
    public void aSignedOutLevelIsRatedFromItsAccuracy() {
        // Each pair is an accuracy and its expected stars, taken at both edges of every band: 90
        // to 100 gives 5, 80 to 89 gives 4, 70 to 79 gives 3, 60 to 69 gives 2, 40 to 59 gives 1,
        // and below 40 gives 0.
        int[][] bands = {{100, 5}, {90, 5}, {89, 4}, {80, 4}, {79, 3}, {70, 3}, {69, 2}, {60, 2}, {59, 1}, {40, 1}, {39, 0}, {0, 0}};
        for (int[] band : bands) {
            GameReportResponseBean bean = Util.calculatePerformance(new GameReportResponseBean(), band[0]);
            // The accuracy is used as the failure message, so a failing band is named.
            assertEquals(band[0] + "%", String.valueOf(band[1]), bean.getStarRating());
            assertNotNull(bean.getPerformance());
        }
    }

    @Test
    public void theHelpScreenShowsALessonsHelpAndMainActivityShowsTheResultLayout() {
        GameBaseActivity game = openLesson(startApp(), 0);
        // The game's lesson bean is passed on, so the help screen shows the same lesson.
        Intent intent = new Intent(context(), HelpScreenActivity.class)
                .putExtra("playBean", (PlayBean) game.getIntent().getParcelableExtra("playBean"));
        HelpScreenActivity help = Robolectric.buildActivity(HelpScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home Row", text(help, R.id.tv_help_lesson_name));
        help.findViewById(R.id.btn_help_close).performClick();
        assertTrue(help.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's layout contains the result screen's continue view.
        assertNotNull(main.findViewById(R.id.tv_continue));
    }
}
