package com.app.store.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** Test helpers: open owners as their openers would, click rows, read what they started. */
public final class Hosts {

    public static <A extends Activity> A open(Class<A> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) intent.putExtras(extras);
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static <F extends Fragment> F show(F fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    public static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Rows from key/value pairs, one String[] a row. */
    public static ArrayList<HashMap<String, Object>> rows(String[]... rows) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (String[] row : rows) {
            HashMap<String, Object> map = new HashMap<>();
            for (int i = 0; i < row.length; i += 2) map.put(row[i], row[i + 1]);
            list.add(map);
        }
        return list;
    }

    public static Bundle list(ArrayList<HashMap<String, Object>> rows) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", rows);
        return bundle;
    }

    public static Bundle titles(String... titles) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("titles", new ArrayList<>(Arrays.asList(titles)));
        return bundle;
    }
}
