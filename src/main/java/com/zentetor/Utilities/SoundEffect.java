/*
 * Plays the home music or the click sound once, but only when the effect-sound preference is on.
 * Each call creates its own MediaPlayer and releases it when playback ends, so calls that overlap
 * play on separate players.
 */
package com.zentetor.Utilities;

import android.app.Activity;
import android.media.MediaPlayer;

import com.zentetor.R;

public class SoundEffect
{
    public static final int SOUND_1 = 1;

    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static final SoundEffect INSTANCE = new SoundEffect();

    public static SoundEffect getInstance()
    {
        return INSTANCE;
    }

    /**
     * When playHomeMusic is true the home music plays, otherwise the click sound.
     */
    public void playSound(final Activity context,boolean playHomeMusic)
    {
        if(Preferences.getEffectSoundEnability(context))
        {
            MediaPlayer mp;
            if(playHomeMusic)
            {
                mp = MediaPlayer.create(context, R.raw.app_music_home);
            }
            else
            {
                mp = MediaPlayer.create(context, R.raw.app_music_click);
            }
            mp.setLooping(false);
            mp.setVolume(100,100);
            mp.start();
            mp.setOnCompletionListener(null);
            // No reference to the player is kept anywhere else, so releasing it here on completion
            // is the only place its resources are freed.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }

            });
        }
    }
}
