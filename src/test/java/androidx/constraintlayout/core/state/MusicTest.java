package androidx.constraintlayout.core.state;

import static com.app.store.base.Hosts.click;
import static com.app.store.base.Hosts.count;
import static com.app.store.base.Hosts.entry;
import static com.app.store.base.Hosts.launch;
import static com.app.store.base.Hosts.open;
import static com.app.store.base.Hosts.page;
import static com.app.store.base.Hosts.started;
import static com.app.store.base.Hosts.tabTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.app.music.activity.MusicActivity;
import com.app.music.fragment.MusicListFragment;
import com.app.pjpjrjjs24.MainActivity;
import com.app.pjpjrjjs24.databinding.FragmentMusicBinding;
import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.pjpjrjjs24.fragment.MusicOneFragment;
import com.app.pjpjrjjs24.fragment.MusicTwoFragment;
import com.app.pjpjrjjs24.fragment.TwoFragment;
import com.google.android.material.slider.LabelFormatter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import musicserver.MusicServer;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    private static MusicServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MusicServer();
        // Routes plain-HTTP traffic through the local server as a proxy, so the app's real URLs
        // are answered locally.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so that later test classes in the same JVM use no proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /** Waits for the request's answer to reach the main thread and the song to start. */
    private static void playing(FragmentMusicBinding binding) throws InterruptedException {
        // Polls up to 100 times 50 ms, about 5 s, because the request runs on a real thread that
        // the shadow looper does not drive.
        for (int i = 0; i < 100 && binding.player.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Then one more second of main-looper time for the tasks the answer posts.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static String label(FragmentMusicBinding binding, float value) {
        // Reads the slider's private formatter field by name, so renaming that field breaks this
        // helper.
        return ((LabelFormatter) ReflectionHelpers.getField(binding.slider, "formatter")).getFormattedValue(value);
    }

    private static TwoFragment musicPage(MainActivity main) {
        return (TwoFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    @Test
    public void firstSourceSongIsLookedUpAndPlayed() throws Exception {
        // Registers a 185000 ms track at this URL, since ShadowMediaPlayer plays only registered
        // sources.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://m.kuwo.cn/music/228908.mp3"), new ShadowMediaPlayer.MediaInfo(185000, 0));
        TwoFragment music = musicPage(launch());
        assertEquals("酷我音乐|网易云音乐|", tabTexts(music.binding));
        MusicOneFragment page = page(music, 0);
        click(page.binding.list, 0);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog shows while the lookup is in flight.
        assertTrue(loading.isShowing());
        playing(page.binding);
        assertFalse(loading.isShowing());
        assertEquals("晴空", page.binding.song.getText().toString());
        // The slider's maximum equals the track length in ms.
        assertEquals(185000f, page.binding.slider.getValueTo(), 0f);
        // 185999.9 ms shows as 03:05, so leftover milliseconds are dropped rather than rounded up.
        assertEquals("03:05", label(page.binding, 185999.9f));
    }

    @Test
    public void secondSourcePostsTheRoundedIdAndPlaysOrTellsOfAFailure() throws Exception {
        // Only id 12's song is registered, so the first row must post 12.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://music.fy6b.com/music/12.mp3"), new ShadowMediaPlayer.MediaInfo(61000, 0));
        // The second row's id becomes 99, which has no registered song, so clicking it must end in
        // the failure toast.
        MainActivity main = launch(data -> data.getAsJsonArray("netease_songs").get(1).getAsJsonObject().addProperty("id", 99));
        MusicTwoFragment page = page(musicPage(main), 1);
        click(page.binding.list, 0);
        playing(page.binding);
        assertEquals("夜曲", page.binding.song.getText().toString());
        // 61000 ms shows as 01:01.
        assertEquals("01:01", label(page.binding, 61000));

        click(page.binding.list, 1);
        // The same real-thread poll as playing, ending at the first toast.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("获取歌曲失败", ShadowToast.getTextOfLatestToast());
        // The loading dialog is dismissed on failure too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void chartAndPlaylistRowsLoadTheirSongsOnPageZero() {
        MainActivity main = launch();
        entry(main, "音乐榜单");
        MusicActivity music = open(started());
        PageListBinding songs = (PageListBinding) music.musicListFragment.binding;
        // Visits tab 1 first, so the playlist page exists and can be found as "f1".
        music.getBinding().viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        MusicListFragment playlists = (MusicListFragment) music.getSupportFragmentManager().findFragmentByTag("f1");
        // A chart click must return to page 0 and fill the song list there.
        click(music.getBinding().charts, 0);
        assertEquals(0, music.getBinding().viewPager.getCurrentItem());
        assertEquals(2, count(songs.list));

        music.getBinding().viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // Playlist row 0 leaves the pager on page 1, while row 1 moves to page 0 and loads one
        // song.
        click(((PageListBinding) playlists.binding).list, 0);
        assertEquals(1, music.getBinding().viewPager.getCurrentItem());
        click(((PageListBinding) playlists.binding).list, 1);
        assertEquals(0, music.getBinding().viewPager.getCurrentItem());
        assertEquals(1, count(songs.list));
    }

    @Test
    public void afterARestartAChartStillLoadsItsSongs() {
        entry(launch(), "音乐榜单");
        // Built from the intent the entry started, so the recreated screen keeps the same extras.
        ActivityController<MusicActivity> screen = Robolectric.buildActivity(MusicActivity.class, started()).setup();
        // Destroys and rebuilds the activity. musicListFragment must then point at the restored
        // page, or the chart fills a detached list.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        MusicActivity music = screen.get();
        click(music.getBinding().charts, 0);
        assertEquals(2, count(((PageListBinding) music.musicListFragment.binding).list));
    }
}
