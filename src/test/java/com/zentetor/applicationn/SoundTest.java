/*
 * Checks the app's sounds under Robolectric through MyApplication's static shared player and the
 * saved sound settings. Background music keeps one playing player across screens, and the music
 * setting takes effect when the home screen is resumed. A content tap starts a click sound only
 * while effects are on. Before each test the shared player is cleared and media lookups are
 * counted.
 */
package com.zentetor.applicationn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.zentetor.AppTest;
import com.zentetor.Utilities.Preferences;
import com.zentetor.activities.GameListZenteTorActivity;
import com.zentetor.activities.HomeActvity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * In this package to see MyApplication's shared background player.
 */
public class SoundTest extends AppTest {
    /**
     * Each time Robolectric resolves a media data source it calls the provider set below, which
     * adds one here, so the difference between two reads is the number of sounds set up in
     * between.
     */
    private final AtomicInteger playersCreated = new AtomicInteger();

    @Before
    public void countPlayers() {
        // The player is static, so without this reset a player left over from an earlier test
        // would be seen here.
        MyApplication.player = null;
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            playersCreated.incrementAndGet();
            // 500 ms duration and no preparation delay, so a prepared player can start at once.
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
    }

    @Test
    public void backgroundMusicPlaysOnTheDashboardAndGoesOnAcrossScreens() {
        HomeActvity home = startApp();
        MediaPlayer music = MyApplication.player;
        assertTrue(music.isPlaying());
        openContent(home, 0, GameListZenteTorActivity.class);
        // The same instance, not merely some playing player, shows the music was not restarted for
        // the new screen.
        assertSame(music, MyApplication.player);
        assertTrue(music.isPlaying());
    }

    @Test
    public void switchingTheMusicOffStopsItOnTheNextResumeAndOnStartsItAgain() {
        HomeActvity home = startApp();
        Preferences.saveBackgroundSoundEnability(context(), false);
        comeBackTo(home);
        assertNull(MyApplication.player);
        Preferences.saveBackgroundSoundEnability(context(), true);
        comeBackTo(home);
        assertTrue(MyApplication.player.isPlaying());
    }

    @Test
    public void aContentTapPlaysTheClickSoundOnlyWhileEffectsAreOn() {
        HomeActvity home = startApp();
        int before = playersCreated.get();
        openContent(home, 0, GameListZenteTorActivity.class);
        // With effects on by default, the tap adds exactly one lookup: the click sound. The music
        // player already exists, so it adds none.
        assertEquals(before + 1, playersCreated.get());

        Preferences.saveEffectSoundEnability(context(), false);
        openContent(home, 0, GameListZenteTorActivity.class);
        assertEquals(before + 1, playersCreated.get());
    }
}
