package com.app.store.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Base page: inflates the binding named by the subclass's type argument, then hands over to
 * initFragment once the view exists.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    public FragmentActivity context;
    public B binding;

    public abstract void initFragment(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before inflation, so initFragment can use the host activity.
        context = requireActivity();
        try {
            // B is read from the direct superclass, so a page must extend BaseFragment itself with
            // a concrete binding type.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Inflated with attachToRoot false, because the fragment manager adds the returned
            // root to container itself.
            binding = (B) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs once the returned root exists, so binding's views are ready.
        initFragment(savedInstanceState);
    }

    /**
     * Gives the page of tab position its rows: item position of the host's "lists" as the page's
     * "list" and of its "hots" as its "hot".
     */
    public static <F extends Fragment> F tabPage(F page, Bundle host, int position) {
        Bundle arguments = new Bundle();
        for (String key : new String[]{"list", "hot"}) {
            // With no host, or no "lists"/"hots" entry, tabs is null.
            List<?> tabs = host == null ? null : (List<?>) host.getSerializable(key + "s");
            // A null list or a position past its end stores null rather than failing. For example,
            // position 2 of a two-item "lists" gives a null "list". Items must be Serializable.
            arguments.putSerializable(key, tabs == null || position >= tabs.size() ? null : (Serializable) tabs.get(position));
        }
        // Replaces any arguments the page already had.
        page.setArguments(arguments);
        return page;
    }
}
