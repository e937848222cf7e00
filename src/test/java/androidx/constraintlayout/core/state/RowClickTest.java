package androidx.constraintlayout.core.state;

import static com.app.store.base.Hosts.click;
import static com.app.store.base.Hosts.list;
import static com.app.store.base.Hosts.open;
import static com.app.store.base.Hosts.rows;
import static com.app.store.base.Hosts.show;
import static com.app.store.base.Hosts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.movie.activity.MovieDetailsActivity;
import com.app.movie.activity.MovieSearchActivity;
import com.app.movie.fragment.MovieFragment;
import com.app.movie.fragment.MovieSearchFragment;
import com.app.pjpjrjjs24.AppDetailsActivity;
import com.app.pjpjrjjs24.GameBrowserActivity;
import com.app.pjpjrjjs24.LanzouFolderActivity;
import com.app.pjpjrjjs24.NovelSearchActivity;
import com.app.pjpjrjjs24.R;
import com.app.pjpjrjjs24.VideoParseActivity;
import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.pjpjrjjs24.fragment.GameFragment;
import com.app.pjpjrjjs24.fragment.InformFragment;
import com.app.pjpjrjjs24.fragment.NovelReadFragment;
import com.app.pjpjrjjs24.fragment.OneFragment;
import com.app.store.base.BaseActivity;
import com.app.store.base.BaseFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RowClickTest {

    private static final String[] VOD = {"vod_name", "Film", "vod_content", "Plot", "vod_pic", "p.jpg", "vod_remarks", "HD",
            "type_name", "2020", "vod_play_url", "src1$$$E1$http://v/1#E2$http://v/2"};

    @Test
    public void lanzouFolderRowsOpenLinkSubfolderOrDetails() {
        Intent extras = new Intent().putExtra("url", "https://pan.lanzoux.com/b0abc").putExtra("position", 3)
                .putExtra("list", rows(new String[]{"name_all", "Site", "url", "https://example.org/x"},
                        new String[]{"name_all", "Sub", "time", "文件夹", "id", "f7"},
                        new String[]{"name_all", "App.apk", "size", "2 M", "time", "昨天", "ico", "a.png", "id", "i9"}));
        LanzouFolderActivity folder = open(LanzouFolderActivity.class, extras);
        RecyclerView list = ((PageListBinding) folder.binding).list;

        click(list, 0);
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/x", link.getDataString());

        click(list, 1);
        Intent sub = started();
        assertEquals(LanzouFolderActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("https://pan.lanzoux.com/f7", sub.getStringExtra("url"));
        assertEquals(3, sub.getIntExtra("position", 0));

        click(list, 2);
        Intent details = started();
        assertEquals("App", details.getStringExtra("title"));
        assertEquals("https://image.woozooo.com/image/ico/a.png", details.getStringExtra("image"));
        assertEquals("https://pan.lanzoux.com/i9", details.getStringExtra("url"));
        ArrayList<?> files = new Gson().fromJson(details.getStringExtra("list"), ArrayList.class);
        assertEquals(1, files.size());

        AppDetailsActivity shown = open(AppDetailsActivity.class, details);
        assertEquals("App", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("2 M", ((TextView) shown.findViewById(R.id.size)).getText().toString());
    }

    @Test
    public void gameRowOpensItsPageInTheBrowser() {
        GameFragment games = show(new GameFragment(), list(rows(new String[]{"name", "G", "url", "/play/g1"})));
        click(games.binding.list, 0);
        Intent intent = started();
        assertEquals("https://www.yikm.net/play/g1", intent.getStringExtra("url"));
        GameBrowserActivity browser = open(GameBrowserActivity.class, intent);
        assertEquals("https://www.yikm.net/play/g1", shadowOf((WebView) browser.binding.getRoot()).getLastLoadedUrl());
    }

    @Test
    public void movieRowsOpenSearchAndResultsOpenDetails() {
        Bundle arguments = list(rows(new String[]{"title", "Listed"}));
        arguments.putSerializable("hot", rows(new String[]{"title", "Hot"}));
        MovieFragment movies = show(new MovieFragment(), arguments);
        click(movies.binding.hot, 0);
        assertEquals("Hot", started().getStringExtra("name"));
        click(movies.binding.list, 0);
        Intent search = started();
        assertEquals(MovieSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Listed", search.getStringExtra("name"));

        MovieSearchFragment results = show(new MovieSearchFragment(), list(rows(VOD)));
        click(results.binding.list, 0);
        Intent details = started();
        assertEquals("Film", details.getStringExtra("name"));
        assertEquals("E1$http://v/1#E2$http://v/2", details.getStringExtra("playurl"));
        MovieDetailsActivity shown = open(MovieDetailsActivity.class, details);
        assertEquals("Plot", ((TextView) shown.findViewById(R.id.content)).getText().toString());
        click(((com.app.pjpjrjjs24.databinding.ActivityMovieDetailsBinding) shown.binding).list, 1);
        assertEquals("http://v/2", started().getDataString());
    }

    @Test
    public void ownersOwnClicksOpenLinksOrDetails() {
        ArrayList<HashMap<String, Object>> links = rows(new String[]{"name", "N", "title", "N", "url", "https://example.org/n"});
        for (Class<? extends BaseActivity<?>> type : java.util.List.of(NovelSearchActivity.class, VideoParseActivity.class)) {
            click(((PageListBinding) open(type, new Intent().putExtra("list", links)).binding).list, 0);
            assertEquals("https://example.org/n", started().getDataString());
        }
        for (BaseFragment<?> page : java.util.List.of(new InformFragment(), new NovelReadFragment(), new OneFragment())) {
            click(((PageListBinding) show(page, list(links)).binding).list, 0);
            assertEquals("https://example.org/n", started().getDataString());
        }
        AppDetailsActivity details = open(AppDetailsActivity.class, new Intent().putExtra("list", new Gson().toJson(links)));
        click(((com.app.pjpjrjjs24.databinding.ActivityAppDetailsBinding) details.binding).list, 0);
        assertEquals("https://example.org/n", started().getDataString());

        MovieSearchActivity search = open(MovieSearchActivity.class, new Intent().putExtra("name", "Film").putExtra("list", rows(VOD)));
        click(((PageListBinding) search.binding).list, 0);
        Intent intent = started();
        assertEquals(MovieDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("HD", intent.getStringExtra("remarks"));
        assertNull(started());
    }
}
