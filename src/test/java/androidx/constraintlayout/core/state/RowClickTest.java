package androidx.constraintlayout.core.state;

import static com.app.store.base.Hosts.click;
import static com.app.store.base.Hosts.count;
import static com.app.store.base.Hosts.entry;
import static com.app.store.base.Hosts.launch;
import static com.app.store.base.Hosts.open;
import static com.app.store.base.Hosts.page;
import static com.app.store.base.Hosts.started;
import static com.app.store.base.Hosts.tabTexts;
import static com.app.store.base.Hosts.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.movie.activity.MovieActivity;
import com.app.movie.activity.MovieDetailsActivity;
import com.app.movie.activity.MovieSearchActivity;
import com.app.movie.fragment.MovieFragment;
import com.app.movie.fragment.MovieSearchFragment;
import com.app.pjpjrjjs24.AppDetailsActivity;
import com.app.pjpjrjjs24.GameActivity;
import com.app.pjpjrjjs24.GameBrowserActivity;
import com.app.pjpjrjjs24.LanzouActivity;
import com.app.pjpjrjjs24.LanzouFolderActivity;
import com.app.pjpjrjjs24.MainActivity;
import com.app.pjpjrjjs24.R;
import com.app.pjpjrjjs24.databinding.ActivityAppDetailsBinding;
import com.app.pjpjrjjs24.databinding.ActivityMovieDetailsBinding;
import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.pjpjrjjs24.fragment.GameFragment;
import com.app.pjpjrjjs24.fragment.InformFragment;
import com.app.pjpjrjjs24.fragment.NovelReadFragment;
import com.app.pjpjrjjs24.fragment.ThreeFragment;
import com.app.store.base.BaseActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RowClickTest {

    private static PageListBinding rows(BaseActivity<?> screen) {
        // This cast holds only for screens whose binding is a PageListBinding.
        return (PageListBinding) screen.binding;
    }

    @Test
    public void homeLinkAndFolderRowsOpenLinkSubfolderOrDetails() {
        MainActivity main = launch();
        entry(main, "使用帮助");
        // The help entry opens its URL directly, with no screen of its own.
        assertEquals("https://example.com/help", started().getDataString());

        entry(main, "共享文件夹");
        // Position 3 must be passed on unchanged to subfolders and details.
        LanzouFolderActivity folder = open(started().putExtra("position", 3));
        assertEquals(3, count(rows(folder).list));
        // Row 0 is a link, row 1 a subfolder and row 2 a file with details.
        click(rows(folder).list, 0);
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/readme", link.getDataString());

        click(rows(folder).list, 1);
        Intent sub = started();
        assertEquals("https://www.lanzoui.com/b0tools", sub.getStringExtra("url"));
        assertEquals(3, sub.getIntExtra("position", 0));
        // The subfolder screen loads its own url and shows one row.
        assertEquals(1, count(rows(open(sub)).list));

        click(rows(folder).list, 2);
        Intent details = started();
        assertEquals("浏览器", details.getStringExtra("title"));
        assertEquals("https://image.woozooo.com/image/ico/browser.png", details.getStringExtra("image"));
        assertEquals("https://www.lanzoui.com/i0browser", details.getStringExtra("url"));
        assertEquals(3, details.getIntExtra("position", 0));
        // The list extra is JSON text, as ListSerializer writes it, with one entry here.
        assertEquals(1, new Gson().fromJson(details.getStringExtra("list"), ArrayList.class).size());
        AppDetailsActivity shown = open(details);
        assertEquals("5.2 M", ((TextView) shown.findViewById(R.id.size)).getText().toString());
        click(((ActivityAppDetailsBinding) shown.binding).list, 0);
        // The details list's first row opens the file's own url.
        assertEquals("https://www.lanzoui.com/i0browser", started().getDataString());
    }

    @Test
    public void tabHostsHandEachPageItsRows() {
        MainActivity main = launch();
        entry(main, "在线游戏");
        GameActivity games = open(started());
        assertEquals("动作|益智|", tabTexts(games.binding));
        GameFragment puzzle = page(games, 1);
        click(puzzle.binding.list, 0);
        Intent intent = started();
        assertEquals("https://www.yikm.net/fc/tetris.html", intent.getStringExtra("url"));
        GameBrowserActivity browser = open(intent);
        // The URL must reach the WebView that is the browser screen's root.
        assertEquals("https://www.yikm.net/fc/tetris.html", shadowOf((WebView) browser.binding.getRoot()).getLastLoadedUrl());

        entry(main, "软件合集");
        LanzouActivity apps = open(started());
        assertEquals("软件|工具|", tabTexts(apps.binding));
        InformFragment first = page(apps, 0);
        // Row 1 of the first tab, since tabs index from 0.
        click(first.binding.list, 1);
        assertEquals("https://www.lanzoui.com/i0browser", started().getDataString());
    }

    @Test
    public void listEntriesOpenTheirRowsAndBackClosesAPageOverTheMainScreen() {
        MainActivity main = launch();
        entry(main, "小说搜索");
        // The screen is built from the intent the entry just fired.
        click(rows(open(started())).list, 0);
        assertEquals("https://example.com/novel/santi", started().getDataString());
        entry(main, "视频解析");
        click(rows(open(started())).list, 1);
        assertEquals("https://example.com/parse/2", started().getDataString());

        entry(main, "小说阅读");
        NovelReadFragment chapters = top(main);
        click(chapters.binding.list, 1);
        assertEquals("https://example.com/novel/santi/2", started().getDataString());
        // Back must first pop the page added over main and leave the activity open.
        main.onBackPressed();
        // Runs the pending pop now, rather than on a later loop.
        main.getSupportFragmentManager().executePendingTransactions();
        assertNull(top(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void moviesOpenTheirSearchAndResultsOpenDetails() {
        MainActivity main = launch();
        // Page tag "f2" belongs to the third main tab.
        ThreeFragment video = (ThreeFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        assertEquals("电影|电视剧|", tabTexts(video.binding));
        MovieFragment tv = page(video, 1);
        click(tv.binding.list, 0);
        // A TV row opens a search that shows no results here.
        assertEquals(0, count(rows(open(started())).list));

        entry(main, "影视大全");
        MovieActivity movies = open(started());
        assertEquals("电影|电视剧|", tabTexts(movies.binding));
        MovieFragment films = page(movies, 0);
        // Rows in both hot and list open the search screen.
        click(films.binding.hot, 0);
        MovieSearchActivity search = open(started());
        // The search screen takes its title from the clicked hot item.
        assertEquals("流浪地球", ((TextView) search.findViewById(R.id.title)).getText().toString());
        assertEquals(2, count(rows(search).list));
        click(films.binding.list, 0);
        search = open(started());
        click(rows(search).list, 0);
        Intent details = started();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The genre travels in the "pubdate" extra, and the test pins that key.
        assertEquals("悬疑", details.getStringExtra("pubdate"));
        // playurl keeps the source's "label$url" form, unsplit.
        assertEquals("正片$https://example.com/v/3/1.m3u8", details.getStringExtra("playurl"));

        entry(main, "影视推荐");
        MovieSearchFragment results = top(main);
        click(results.binding.list, 0);
        MovieDetailsActivity shown = open(started());
        assertEquals("太阳即将毁灭，人类带着地球逃离。", ((TextView) shown.findViewById(R.id.content)).getText().toString());
        click(((ActivityMovieDetailsBinding) shown.binding).list, 1);
        // Row 1 of the details opens episode 2's URL directly.
        assertEquals("https://example.com/v/1/2.m3u8", started().getDataString());
    }
}
