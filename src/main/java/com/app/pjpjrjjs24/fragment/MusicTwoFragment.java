package com.app.pjpjrjjs24.fragment;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.FragmentMusicBinding;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.app.store.base.BaseFragment;
import com.app.store.base.RowAdapter;

import java.io.IOException;

/**
 * Songs found on the second music source (the "list" argument); a song is looked up and played.
 */
public class MusicTwoFragment extends BaseFragment<FragmentMusicBinding> {

    private SongPlayer player;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Rows from this source are labelled by their "name" value.
        binding.list.setAdapter(new RowAdapter(RowAdapter.rowsOf(getArguments() == null ? null : getArguments().getSerializable("list")), "name", new CallbackAdapter(15, new MusicTwoFragmentHolder(this))));
        player = new SongPlayer(binding, new CallbackAdapter(15, new FragmentTaskCallback(new MusicTwoFragmentHolder(this), null, 0)));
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

    public static void playSong(MusicTwoFragment object, String name, String url) { object.play(name, url); }

    /**
     * The fragment is not used; the label depends only on the value.
     */
    public static String formatLabel(MusicTwoFragment object, int value) { return SongPlayer.label(value); }
}
