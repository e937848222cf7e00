package com.app.store.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pjpjrjjs24.FirstActivity;
import com.app.pjpjrjjs24.MainActivity;
import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.pjpjrjjs24.databinding.PageTabsBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Consumer;

/** Test helpers: reach owners from the launcher as the app does, click rows, read what started. */
public final class Hosts {

    /** Starts the launcher, lets change edit the loaded lists, then opens the main screen. */
    public static MainActivity launch(Consumer<JsonObject> change) {
        // Setup loads FirstActivity.data. Edits made after it are seen by the main screen built
        // next.
        Robolectric.buildActivity(FirstActivity.class).setup();
        change.accept(FirstActivity.data);
        return open(started());
    }

    public static MainActivity launch() {
        return launch(data -> { });
    }

    /** Opens the activity that an intent names, as Android would. */
    public static <A extends Activity> A open(Intent intent) {
        try {
            // The cast is unchecked: if A differs from the started class, the failure shows up at
            // the caller.
            A activity = (A) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError so callers need not declare a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Taps the home entry named name. */
    public static void entry(MainActivity main, String name) {
        // The home page is the pager fragment tagged f0, with a list binding.
        RecyclerView list = ((PageListBinding) ((BaseFragment<?>) main.getSupportFragmentManager().findFragmentByTag("f0")).binding).list;
        RowAdapter rows = (RowAdapter) list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Every row with that name is tapped. No match taps nothing and does not fail.
            if (name.equals(rows.rows.get(i).get("name"))) click(list, i);
        }
    }

    /** The fragment that a home entry put over the main screen. */
    public static <F extends Fragment> F top(FragmentActivity main) {
        // Null when nothing has been put over android.R.id.content.
        return (F) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Page position of a tab host (an activity or a fragment), shown first. */
    public static <F extends Fragment> F page(Object host, int position) {
        // The host must be a BaseActivity or BaseFragment whose binding is PageTabsBinding;
        // anything else throws ClassCastException.
        PageTabsBinding binding = (PageTabsBinding) (host instanceof BaseActivity ? ((BaseActivity<?>) host).binding : ((BaseFragment<?>) host).binding);
        // No smooth scroll, so the page changes before the looper is idled.
        binding.pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // Pages of a fragment host live in its child fragment manager.
        return (F) (host instanceof Fragment ? ((Fragment) host).getChildFragmentManager() : ((FragmentActivity) host).getSupportFragmentManager()).findFragmentByTag("f" + position);
    }

    public static String tabTexts(Object binding) {
        TabLayout tabs = ((PageTabsBinding) binding).tabs;
        StringBuilder texts = new StringBuilder();
        // Each text is followed by '|': two tabs give "A|B|", none gives "".
        for (int i = 0; i < tabs.getTabCount(); i++) texts.append(tabs.getTabAt(i).getText()).append('|');
        return texts.toString();
    }

    public static void click(RecyclerView list, int position) {
        // View holders exist only after layout. A position outside the 4000 px laid out has no
        // holder, and the click throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    public static Intent started() {
        // Consumes the intent, so a second call returns the next one, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
