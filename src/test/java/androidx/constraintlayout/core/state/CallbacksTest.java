package androidx.constraintlayout.core.state;

import static com.app.store.base.Hosts.count;
import static com.app.store.base.Hosts.entry;
import static com.app.store.base.Hosts.launch;
import static com.app.store.base.Hosts.page;
import static com.app.store.base.Hosts.tabTexts;
import static com.app.store.base.Hosts.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.app.pjpjrjjs24.MainActivity;
import com.app.pjpjrjjs24.fragment.FiveFragment;
import com.app.pjpjrjjs24.fragment.HcWallFragment;
import com.app.pjpjrjjs24.fragment.MusicOneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

    @Test
    public void wallpaperTabsShowTheirRowsAndRefreshReloadsThem() {
        MainActivity main = launch();
        entry(main, "壁纸");
        FiveFragment walls = top(main);
        // Each tab title is followed by '|', hence the trailing bar.
        assertEquals("风景|动漫|", tabTexts(walls.binding));
        HcWallFragment anime = page(walls, 1);
        assertEquals(1, count(anime.binding.list));
        ((ArrayList<HashMap<String, Object>>) anime.requireArguments().getSerializable("list")).add(new HashMap<>());
        anime.binding.refresh.autoRefresh(0, 1, 1f, false);
        // Runs main-looper tasks due within five seconds, long enough for the refresh to finish.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, count(anime.binding.list));
        // The refresh must also be ended, not just the list reloaded.
        assertFalse(anime.binding.refresh.isRefreshing());
    }

    @Test
    public void playerPanelIsPaddedTenDpAndTheBottomInset() {
        MusicOneFragment songs = page(launch().getSupportFragmentManager().findFragmentByTag("f1"), 0);
        View panel = songs.binding.player;
        float density = panel.getResources().getDisplayMetrics().density;
        // A 30 px bottom system inset, with nothing on the other sides.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 30)).build();
        // assertSame: the insets must come back unconsumed, as the same object.
        assertSame(insets, ViewCompat.dispatchApplyWindowInsets(panel, insets));
        assertEquals((int) (10 * density), panel.getPaddingLeft());
        // For example, density 2 gives 20 + 30 = 50 px.
        assertEquals(30 + (int) (10 * density), panel.getPaddingBottom());
    }

    @Test
    public void interpolatorFollowsTheNamedEasing() {
        assertEquals(0.5f, new CallbackAdapter(0, "linear").getInterpolation(0.5f), 1e-6f);
        // A decelerating curve is past halfway at t=0.5; the standard one gives 0.75.
        assertTrue(new CallbackAdapter(0, "decelerate").getInterpolation(0.5f) > 0.6f);
    }

    @Test
    public void committedContentGoesToTheViewsReceiver() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        Uri image = Uri.parse("content://pics/1");
        InputContentInfoCompat info = new InputContentInfoCompat(image, new ClipDescription("pic", new String[]{"image/png"}), null);
        // The commit must reach the view's receiver and be reported as handled.
        assertTrue(new CallbackAdapter(0, view).onCommitContent(info, 0, null));
        assertEquals(image, received.get(0).getClip().getItemAt(0).getUri());
        // The source must be the input method, not paste or drag.
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
    }
}
