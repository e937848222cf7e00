package com.app.pjpjrjjs24.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;

/**
 * Small helpers shared by the app's screens.
 */
public final class AppUtils {

    /**
     * At most one loading dialog exists at a time; it holds the context it was built with until it
     * is hidden.
     */
    private static Dialog loading;

    /**
     * Sets the view's margins, given in dp, in the order left, right, top, bottom.
     */
    public static void setMargins(Context context, View view, int left, int right, int top, int bottom) {
        // Does nothing when the view has no margin-capable layout params, including when it has
        // none at all.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The platform call takes left, top, right, bottom, so the arguments are reordered
            // here.
            params.setMargins(dp(context, left), dp(context, top), dp(context, right), dp(context, bottom));
            view.setLayoutParams(params);
        }
    }

    private static int dp(Context context, int value) {
        // The cast truncates; for example, 3 dp at density 1.5 gives 4.5, which becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public static void createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // Also creates any missing parent directories; the result is not checked.
            dir.mkdirs();
        }
    }

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Pops the manager's back stack when it has entries; tells whether it did.
     */
    public static boolean handleBackPressed(FragmentManager manager) {
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * The text between the first start marker and the end marker after it; an empty end marker
     * takes the rest of the text. Gives "" when a marker is missing.
     */
    public static String substringBetween(String text, String start, String end) {
        // Example: ("key=val;x", "key=", ";") gives from 0 + 4 = 4 and to 7, so the result is
        // "val".
        int from = text.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        // The search for the end starts after the start marker, so an end marker that appears
        // earlier is skipped.
        int to = end.isEmpty() ? text.length() : text.indexOf(end, from);
        return to < 0 ? "" : text.substring(from, to);
    }

    public static void showLoading(Context context) {
        // Closes any dialog already showing, so calls do not stack dialogs.
        hideLoading();
        // The dialog cannot be cancelled by the user, so every path that shows it has to call
        // hideLoading.
        loading = new MaterialAlertDialogBuilder(context).setView(new ProgressBar(context)).setCancelable(false).show();
    }

    public static void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * Opens the link with a VIEW intent; a link that nothing can open is reported and dropped.
     */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
