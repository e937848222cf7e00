/*
 * Adapts one object to several UI listener interfaces, dispatching on an integer code chosen at
 * construction. Each instance holds a type code and a target, and every callback casts the target
 * to the class it expects before forwarding to it or acting inline. getInterpolation,
 * onCommitContent, onApplyWindowInsets and onRefresh ignore the code. onItemClick, formatValue and
 * onConfigureTab switch on it. Any code a switch does not list falls into that switch's default
 * branch, so the code must match both the interface the instance is registered as and the kind of
 * target it carries.
 */
package androidx.constraintlayout.core.state;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.app.movie.activity.MovieActivity;
import com.app.movie.activity.MovieDetailsActivity;
import com.app.movie.activity.MovieSearchActivity;
import com.app.movie.adapter.MovieHotAdapter;
import com.app.movie.adapter.MovieHotAdapterHolder;
import com.app.movie.fragment.MovieFragment;
import com.app.movie.fragment.MovieFragmentHolder;
import com.app.movie.fragment.MovieSearchFragment;
import com.app.movie.fragment.MovieSearchFragmentHolder;
import com.app.music.activity.MusicActivity;
import com.app.music.adapter.MusicPlayListAdapter;
import com.app.music.adapter.MusicPlayListAdapterHolder;
import com.app.music.fragment.MusicListFragmentHolder;
import com.app.pjpjrjjs24.AppDetailsActivity;
import com.app.pjpjrjjs24.GameActivity;
import com.app.pjpjrjjs24.GameBrowserActivity;
import com.app.pjpjrjjs24.LanzouActivity;
import com.app.pjpjrjjs24.LanzouFolderActivity;
import com.app.pjpjrjjs24.NovelSearchActivity;
import com.app.pjpjrjjs24.VideoParseActivity;
import com.app.store.base.OnItemClickListener;
import com.app.pjpjrjjs24.fragment.FiveFragment;
import com.app.pjpjrjjs24.fragment.GameFragment;
import com.app.pjpjrjjs24.fragment.HcWallFragment;
import com.app.pjpjrjjs24.fragment.InformFragment;
import com.app.pjpjrjjs24.fragment.MusicOneFragment;
import com.app.pjpjrjjs24.fragment.MusicTwoFragment;
import com.app.pjpjrjjs24.fragment.NovelReadFragment;
import com.app.pjpjrjjs24.fragment.OneFragment;
import com.app.pjpjrjjs24.fragment.ThreeFragment;
import com.app.pjpjrjjs24.fragment.TwoFragment;
import com.app.pjpjrjjs24.fragment.FragmentCallback;
import com.app.pjpjrjjs24.fragment.FragmentTaskCallback;
import com.app.pjpjrjjs24.fragment.MusicOneFragmentHolder;
import com.app.pjpjrjjs24.fragment.MusicTwoFragmentHolder;
import com.app.pjpjrjjs24.fragment.GameFragmentHolder;
import com.app.pjpjrjjs24.LanzouFolderItemHolder;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.google.android.material.internal.ViewUtils;

import java.util.HashMap;

import formatter.ValueLabelFormatter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import network.NetClient;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import request.FormRequest;

import serialization.ListSerializer;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Every interface method reads only the two final fields, so one instance can be registered for
 * several callbacks as long as its target fits each one's cast.
 */
public final class CallbackAdapter  implements Interpolator, InputConnectionCompat.OnCommitContentListener,
                                                  OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, ViewUtils.OnApplyWindowInsetsListener,
                                                  OnRefreshListener, ValueLabelFormatter {

    // Selects which callback this shared instance forwards to.
    public final int type;
    /**
     * The object each callback casts. Its expected class depends on the method and on type: an
     * easing string for getInterpolation, a View for onCommitContent, a LinearLayoutCompat for
     * insets, a HcWallFragment for refresh, and various holders, activities and fragments for the
     * switches.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched type and target only fails later, as a
     * ClassCastException inside the callback that receives them.
     */
    public CallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The target string is parsed by Easing.getInterpolator on every call, and the double it
     * yields for v is narrowed to float.
     */
    @Override
    public float getInterpolation(float v) {
        return (float) Easing.getInterpolator((String) target).get(v);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat info,
                                   int flags,
                                   Bundle opts) {
        // Read permission on the content URI is requested only when the input method set that flag
        // bit, and before the content is passed on.
        if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) info.requestPermission();
        // Wraps the committed URI and its description in a ClipData tagged as input-method
        // content, carrying the link URI and extras. performReceiveContent returns whatever the
        // view did not consume, so this returns true only when nothing is left over.
        return ViewCompat.performReceiveContent((View) target, new ContentInfoCompat.Builder(new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri())), ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(info.getLinkUri()).setExtras(opts).build()) == null;
    }

    /**
     * initialPadding is not used, so each pass sets the padding to fixed absolute values.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        View layout = (LinearLayoutCompat) target;
        // Pads left, top and right by 10dp, and the bottom by 10dp plus the system window bottom
        // inset. For example, at density 2 with a 48px inset, the sides get 20px and the bottom
        // gets 68px. The insets are returned unchanged rather than consumed.
        v.setPadding((int) ViewUtils.dpToPx(layout.getContext(), 10), (int) ViewUtils.dpToPx(layout.getContext(), 10), (int) ViewUtils.dpToPx(layout.getContext(), 10), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(layout.getContext(), 10));
        return insets;
    }

    @Override
    public void onRefresh(RefreshLayout listener) {
        HcWallFragment.handleRefresh((HcWallFragment) target, listener);
    }

    /**
     * The clicked row arrives as value and is cast to HashMap<String, Object> by most branches.
     * Any unlisted type reaches the default branch, which expects a MusicListFragmentHolder
     * target.
     */
    @Override
    public void onItemClick(View view, int position, Object value) {
        switch (type) {
            case 2: {
                AppDetailsActivity.onListItemClick((AppDetailsActivity) target, view, (HashMap<String, Object>)value, position);
                break;
            }
            case 5: {
                LanzouFolderItemHolder holder = (LanzouFolderItemHolder) target;
                HashMap<String, Object> map = (HashMap<String, Object>)value;
                // Picks one of three paths from the row. String.valueOf turns both a missing key
                // and a null value into "null", so any row without a size whose time lacks the
                // marker text is opened as an external URI. A time containing the marker opens a
                // nested folder. Every other row opens the details screen.
                if (String.valueOf(map.get("size")).equals("null") && !String.valueOf(map.get("time")).contains("文件夹")) {
                    try{Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri contentUrl = Uri.parse(String.valueOf(map.get("url")));
                    intent.setData(contentUrl);
                    // Any exception, such as no app being able to handle the URI, is printed
                    // rather than crashing the click.
                    holder.owner.activity.startActivity(intent);}catch (Exception e){e.printStackTrace();}
                }else if (String.valueOf(map.get("time")).contains("文件夹")) {
                    Intent intent = new Intent(holder.owner.activity.context, LanzouFolderActivity.class);
                    LanzouFolderActivity activity = holder.owner.activity;
                    String folderUrl = activity.getIntent().getStringExtra("url");
                    // Rebuilds the host prefix from the current screen's "url" extra by
                    // re-wrapping, with "http" and ".com/", the text AppUtils.substringBetween
                    // returns between those delimiters. The clicked row's id is then appended to
                    // that prefix.
                    String url = "http" + AppUtils.substringBetween(folderUrl, "http", ".com/") + ".com/";
                    intent.putExtra("url", url + map.get("id"));
                    // The incoming position extra is forwarded, defaulting to 0, so nested screens
                    // carry the same value.
                    intent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
                    activity.startActivity(intent);
                }else {
                    Intent intent = new Intent(holder.owner.activity.context, AppDetailsActivity.class);
                    // replace removes every ".apk" in name_all, so "game.apk" becomes "game".
                    intent.putExtra("title", String.valueOf(map.get("name_all")).replace(".apk", ""));
                    intent.putExtra("size", String.valueOf(map.get("size")));
                    intent.putExtra("time", String.valueOf(map.get("time")));
                    intent.putExtra("image", "https://image.woozooo.com/image/ico/" + map.get("ico"));
                    LanzouFolderActivity activity = holder.owner.activity;
                    String folderUrl = activity.getIntent().getStringExtra("url");
                    String url = "http" + AppUtils.substringBetween(folderUrl, "http", ".com/") + ".com/";
                    // Here the id is read from the activity's item list at the clicked position,
                    // not from map, so position must index that list.
                    intent.putExtra("url", url + LanzouFolderActivity.getItemList(activity).get(position).get("id"));
                    // The activity's whole file list is serialized into the intent alongside the
                    // single item.
                    intent.putExtra("list", new ListSerializer().serialize(LanzouFolderActivity.getFileList(activity)));
                    intent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
                    activity.startActivity(intent);
                }
                break;
            }
            case 7: {
                NovelSearchActivity.onListItemClick((NovelSearchActivity) target, view, (HashMap<String, Object>)value, position);
                break;
            }
            case 8: {
                VideoParseActivity.onListItemClick((VideoParseActivity) target, view, (HashMap<String, Object>)value, position);
                break;
            }
            case 10: {
                GameFragmentHolder holder = (GameFragmentHolder) target;
                Intent intent = new Intent();
                GameFragment fragment = holder.fragment;
                // The game entry at position holds a relative url, which is appended to a fixed
                // host before the browser activity opens it.
                intent.putExtra("url","https://www.yikm.net" + GameFragment.getGameList(fragment).get(position).get("url"));
                intent.setClass(fragment.context, GameBrowserActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 12: {
                InformFragment.onListItemClick((InformFragment) target, view, (HashMap<String, Object>)value, position);
                break;
            }
            case 13: {
                HashMap<String, Object> map = (HashMap<String, Object>)value;
                MusicOneFragmentHolder holder = (MusicOneFragmentHolder) target;
                MusicOneFragment fragment = holder.fragment;
                // Passed to FragmentCallback together with the holder, which receives the
                // response.
                int status = 4;
                // The loading indicator is shown before the asynchronous request is sent.
                AppUtils.showLoading(fragment.context);
                // The musicId parameter is the part of MUSICRID that AppUtils.substringBetween
                // returns after the "MUSIC_" marker.
                String url = "http://m.kuwo.cn/newh5/singles/songinfoandlrc?musicId=" + AppUtils.substringBetween(String.valueOf(map.get("MUSICRID")), "MUSIC_", "") + "&httpsStatus=1&reqId=87e511b1-48e1-11eb-adc3-bdfbd8d9306e";
                NetClient.newRequest(url, null, null).execute(new FragmentCallback(status,holder));
                break;
            }
            case 15: {
                HashMap<String, Object> map = (HashMap<String, Object>)value;
                MusicTwoFragmentHolder holder = (MusicTwoFragmentHolder) target;
                AppUtils.showLoading(holder.fragment.context);
                FormRequest request = NetClient.newRequest();
                request.url = "http://music.fy6b.com/index/music";
                // Accepts numeric text in double form. For example, "1234.0" parses to 1234.0 and
                // rounds to 1234, which is sent as "1234". A missing id becomes "null", which
                // makes parseDouble throw NumberFormatException.
                long id = Math.round(Double.parseDouble(String.valueOf(map.get("id"))));
                request.addParam("id",String.valueOf(id));
                request.addParam("type","netease");
                // The row map and the constant 1 are passed with the holder so the callback can
                // use them once the response arrives.
                request.build().execute(new FragmentTaskCallback(holder,map,1));
                break;
            }
            case 17: {
                NovelReadFragment.onListItemClick((NovelReadFragment) target, view, (HashMap<String, Object>)value, position);
                break;
            }
            case 18: {
                OneFragment.onListItemClick((OneFragment) target, view, (HashMap<String, Object>)value, position);
                break;
            }
            case 23: {
                MovieDetailsActivity.onListItemClick((MovieDetailsActivity) target, view, (HashMap<String, Object>)value, position);
                break;
            }
            case 24: {
                MovieSearchActivity.onListItemClick((MovieSearchActivity) target, view, (HashMap<String, Object>)value, position);
                break;
            }
            case 25: {
                HashMap<String, Object> map = (HashMap<String, Object>)value;
                // Cases 25 and 26 differ only in where the context comes from. Both open the
                // search screen with the row title as "name".
                MovieHotAdapter adapter = ((MovieHotAdapterHolder) target).adapter;
                Intent intent = new Intent(adapter.context, MovieSearchActivity.class);
                intent.putExtra("name", String.valueOf(map.get("title")));
                adapter.context.startActivity(intent);
                break;
            }
            case 26: {
                HashMap<String, Object> map = (HashMap<String, Object>)value;
                MovieFragment fragment = ((MovieFragmentHolder) target).fragment;
                Intent intent = new Intent(fragment.context, MovieSearchActivity.class);
                intent.putExtra("name", String.valueOf(map.get("title")));
                fragment.context.startActivity(intent);
                break;
            }
            case 27: {
                HashMap<String, Object> map = (HashMap<String, Object>)value;
                MovieSearchFragmentHolder holder = (MovieSearchFragmentHolder) target;
                MovieSearchFragment fragment = holder.fragment;
                Intent intent = new Intent(fragment.requireContext(), MovieDetailsActivity.class);
                intent.putExtra("name", String.valueOf(map.get("vod_name")));
                intent.putExtra("content", String.valueOf(map.get("vod_content")));
                intent.putExtra("image", String.valueOf(map.get("vod_pic")));
                intent.putExtra("remarks", String.valueOf(map.get("vod_remarks")));
                intent.putExtra("pubdate", String.valueOf(map.get("type_name")));
                // Only the text AppUtils.substringBetween returns after the "$$$" delimiter of
                // vod_play_url is passed as playurl.
                intent.putExtra("playurl",AppUtils.substringBetween(String.valueOf(map.get("vod_play_url")), "$$$", ""));
                fragment.startActivity(intent);
                break;
            }
            case 28: {
                HashMap<String, Object> map = (HashMap<String, Object>)value;
                // adapter.context must be a MusicActivity. The pager is moved to page 0 before the
                // ranking list for sourceid is loaded.
                MusicPlayListAdapter adapter = ((MusicPlayListAdapterHolder) target).adapter;
                ((MusicActivity) adapter.context).getBinding().viewPager.setCurrentItem(0);
                ((MusicActivity) adapter.context).musicListFragment.getBangList(String.valueOf(map.get("sourceid")));
                break;
            }
            default:{
                HashMap<String, Object> map = (HashMap<String, Object>)value;
                MusicListFragmentHolder holder = (MusicListFragmentHolder) target;
                // A click on position 0 does nothing, so only rows after the first switch pages
                // and load a music list.
                if (position != 0) {
                    ((MusicActivity) holder.fragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                    ((MusicActivity) holder.fragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(map.get("id")));
                }
                break;
            }
        }
    }

    @Override
    public String formatValue(float v) {
        // In both branches the target is a FragmentTaskCallback, but its owner differs: for type
        // 14 it is the MusicOneFragment itself, otherwise a MusicTwoFragmentHolder. The (int) cast
        // truncates, so 12.9 is formatted as 12.
        String label = null;
        switch (type) {
            case 14: {
                label = MusicOneFragment.formatLabel((MusicOneFragment) ((FragmentTaskCallback) target).owner, (int) v);
                break;
            }
            default:{
                label = MusicTwoFragment.formatLabel(((MusicTwoFragmentHolder) ((FragmentTaskCallback) target).owner).fragment, (int) v);
                break;
            }
        }
        return label;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Each listed type forwards to the matching screen's configureTab. Any other type is
        // treated as a MovieActivity target.
        switch (type) {
            case 3: {
                GameActivity.configureTab((GameActivity) target, tab, position);
                break;
            }
            case 4: {
                LanzouActivity.configureTab((LanzouActivity) target, tab, position);
                break;
            }
            case 9: {
                FiveFragment.configureTab((FiveFragment) target, tab, position);
                break;
            }
            case 19: {
                ThreeFragment.configureTab((ThreeFragment) target, tab, position);
                break;
            }
            case 20: {
                TwoFragment.configureTab((TwoFragment) target, tab, position);
                break;
            }
            default:{
                MovieActivity.configureTab((MovieActivity) target, tab, position);
                break;
            }
        }
    }
}
