package com.app.pjpjrjjs24.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.CallbackAdapter;
import androidx.fragment.app.Fragment;

import com.app.pjpjrjjs24.FirstActivity;
import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.app.store.base.BaseFragment;
import com.app.store.base.RowAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The home page: the shipped "home" entries. An entry opens the screen named by its "open" (an
 * activity, or a fragment over the main screen on the back stack) with the entry's values as
 * extras; one without a screen opens its link.
 */
public class OneFragment extends BaseFragment<PageListBinding> {

    private ArrayList<HashMap<String, Object>> list;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The entries come from the shipped "home" data; each is labelled by its "name" value.
        list = FirstActivity.rows("home");
        binding.list.setAdapter(new RowAdapter(list, "name", new CallbackAdapter(18, this)));
    }

    /**
     * Opens the clicked entry's screen, or its link.
     */
    private void openRow(View view, HashMap<String, Object> row, int position) {
        if (row.get("open") == null) {
            AppUtils.openUrl(context, String.valueOf(row.get("url")));
            return;
        }
        try {
            // "open" must be a fully qualified class name; an unknown name throws
            // ClassNotFoundException, which is logged, and nothing opens.
            Class<?> screen = Class.forName(String.valueOf(row.get("open")));
            Bundle extras = FirstActivity.extras(row);
            if (Fragment.class.isAssignableFrom(screen)) {
                // A fragment class needs an accessible no-argument constructor, otherwise it fails
                // the same way.
                Fragment page = (Fragment) screen.getDeclaredConstructor().newInstance();
                page.setArguments(extras);
                // The fragment is added over the activity's content view and put on the back
                // stack, so back removes it.
                context.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).addToBackStack(null).commit();
            } else {
                // Any class that is not a fragment is started as an activity, and it has to be
                // declared as one.
                startActivity(new Intent(context, screen).putExtras(extras));
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public static void onListItemClick(OneFragment object, View view, HashMap<String, Object> row, int position) { object.openRow(view, row, position); }
}
