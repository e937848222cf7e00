package androidx.constraintlayout.core.state;

import static com.app.store.base.Hosts.list;
import static com.app.store.base.Hosts.open;
import static com.app.store.base.Hosts.rows;
import static com.app.store.base.Hosts.show;
import static com.app.store.base.Hosts.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.app.movie.activity.MovieActivity;
import com.app.pjpjrjjs24.GameActivity;
import com.app.pjpjrjjs24.LanzouActivity;
import com.app.pjpjrjjs24.databinding.PageTabsBinding;
import com.app.pjpjrjjs24.fragment.FiveFragment;
import com.app.pjpjrjjs24.fragment.HcWallFragment;
import com.app.pjpjrjjs24.fragment.ThreeFragment;
import com.app.pjpjrjjs24.fragment.TwoFragment;
import com.app.store.base.BaseActivity;
import com.app.store.base.BaseFragment;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

    private static String tabTexts(Object binding) {
        TabLayout tabs = ((PageTabsBinding) binding).tabs;
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) texts.append(tabs.getTabAt(i).getText()).append('|');
        return texts.toString();
    }

    @Test
    public void tabOwnersNameTheirTabsAfterTheirTitles() {
        Intent extras = new Intent().putExtras(titles("A", "B"));
        for (Class<? extends BaseActivity<?>> type : List.of(GameActivity.class, LanzouActivity.class, MovieActivity.class)) {
            assertEquals(type.getSimpleName(), "A|B|", tabTexts(open(type, extras).binding));
        }
        for (BaseFragment<?> page : List.of(new FiveFragment(), new ThreeFragment())) {
            assertEquals("A|B|", tabTexts(show(page, titles("A", "B")).binding));
        }
        assertEquals("酷我音乐|网易云音乐|", tabTexts(show(new TwoFragment(), null).binding));
    }

    @Test
    public void refreshReloadsRowsAndEndsTheRefresh() {
        Bundle arguments = list(rows(new String[]{"name", "W1"}));
        HcWallFragment wall = show(new HcWallFragment(), arguments);
        ((ArrayList<java.util.HashMap<String, Object>>) arguments.getSerializable("list")).addAll(rows(new String[]{"name", "W2"}));
        wall.binding.refresh.autoRefresh(0, 1, 1f, false);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, wall.binding.list.getAdapter().getItemCount());
        assertFalse(wall.binding.refresh.isRefreshing());
    }

    @Test
    public void insetsPadTenDpAndTheBottomInset() {
        LinearLayoutCompat panel = new LinearLayoutCompat(RuntimeEnvironment.getApplication());
        float density = panel.getResources().getDisplayMetrics().density;
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 30)).build();
        ViewUtils.doOnApplyWindowInsets(panel, new ufeddu628u640u642_2(0, panel));
        assertSame(insets, ViewCompat.dispatchApplyWindowInsets(panel, insets));
        assertEquals((int) (10 * density), panel.getPaddingLeft());
        assertEquals(30 + (int) (10 * density), panel.getPaddingBottom());
    }

    @Test
    public void interpolatorFollowsTheNamedEasing() {
        assertEquals(0.5f, new ufeddu628u640u642_2(0, "linear").getInterpolation(0.5f), 1e-6f);
        assertTrue(new ufeddu628u640u642_2(0, "decelerate").getInterpolation(0.5f) > 0.6f);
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
        assertTrue(new ufeddu628u640u642_2(0, view).onCommitContent(info, 0, null));
        assertEquals(image, received.get(0).getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
    }
}
