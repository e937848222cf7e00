package com.app.pjpjrjjs24.fragment;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.FragmentMusicBinding;
import com.google.android.material.internal.ViewUtils;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays a song in a music page: its name above a slider that follows the playback position, with
 * the value label that the page gives.
 */
final class SongPlayer {

    private final FragmentMusicBinding binding;
    /**
     * Bound to the main looper so slider updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;

    SongPlayer(FragmentMusicBinding binding, CallbackAdapter labels) {
        this.binding = binding;
        binding.slider.setLabelFormatter(labels);
        binding.slider.addOnChangeListener((slider, value, fromUser) -> {
            // follow() sets the value with fromUser false, so only drags seek, and position
            // updates do not seek back into the player.
            if (fromUser && player != null) {
                player.seekTo((int) value);
            }
        });
        ViewUtils.doOnApplyWindowInsets(binding.player, new CallbackAdapter(0, binding.player));
    }

    void play(String name, String url) throws IOException {
        // Releases any earlier player and its pending updates, so only one song plays at a time.
        stop();
        player = new MediaPlayer();
        player.setDataSource(url);
        // The listener is set before prepareAsync, so it is in place when preparation finishes.
        player.setOnPreparedListener(prepared -> {
            // getDuration can be -1 or 0 when the length is unknown; 1 keeps the end of the slider
            // above zero.
            binding.slider.setValueTo(Math.max(1, prepared.getDuration()));
            binding.slider.setValue(0);
            prepared.start();
            follow();
        });
        binding.song.setText(name);
        binding.player.setVisibility(View.VISIBLE);
        player.prepareAsync();
    }

    private void follow() {
        if (player != null && player.isPlaying()) {
            // Clamped because the position can run past the reported duration, and a value above
            // valueTo is out of the slider's range.
            binding.slider.setValue(Math.min(player.getCurrentPosition(), binding.slider.getValueTo()));
            // Polls once a second and stops rescheduling when playback is no longer running.
            handler.postDelayed(this::follow, 1000);
        }
    }

    void stop() {
        // Removes every pending post on this handler, including the follow ticks.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * A playback position in milliseconds as minutes and seconds, such as 03:07.
     */
    static String label(int position) {
        // Example: 187000 ms gives 187000/60000 = 3 and 187000/1000 % 60 = 7, so "03:07"; minutes
        // do not wrap, so 3900000 ms gives "65:00".
        return String.format(Locale.US, "%02d:%02d", position / 60000, position / 1000 % 60);
    }
}
