package com.app.pjpjrjjs24.fragment;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.FragmentMusicBinding;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.app.store.base.BaseFragment;
import com.app.store.base.RowAdapter;

import java.io.IOException;

/**
 * Songs found on the first music source (the "list" argument); a song is looked up and played.
 */
public class MusicOneFragment extends BaseFragment<FragmentMusicBinding> {

    private SongPlayer player;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Rows from this source are labelled by their "SONGNAME" value.
        binding.list.setAdapter(new RowAdapter(RowAdapter.rowsOf(getArguments() == null ? null : getArguments().getSerializable("list")), "SONGNAME", new CallbackAdapter(13, new MusicOneFragmentHolder(this))));
        player = new SongPlayer(binding, new CallbackAdapter(14, new FragmentTaskCallback(this, null, 0)));
    }

    @Override
    public void onDestroyView() {
        // Releases the MediaPlayer and drops pending slider updates while the binding is still
        // valid.
        player.stop();
        super.onDestroyView();
    }

    private void play(String name, String url) {
        try {
            player.play(name, url);
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast(context, "播放失败");
        }
    }

    public static void playSong(MusicOneFragment object, String name, String url) { object.play(name, url); }

    /**
     * The fragment is not used; the label depends only on the value.
     */
    public static String formatLabel(MusicOneFragment object, int value) { return SongPlayer.label(value); }
}
