package com.app.pjpjrjjs24;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: launches the launcher activity as Android would, follows it to the screen it
 * opens, prints the texts shown (the home entries among them) and writes target/screenshot.png (and target/dialog.png when a
 * dialog is up). Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh install has no all-files access (Robolectric allows every app op by default).
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // The launcher comes from the package manager, so this follows whatever the manifest
        // declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs the lifecycle through resume; the launcher is expected to start another
        // activity. If it does not, next is null and the line after fails.
        Activity first = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = shadowOf(first).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Lets posted work, such as dialogs shown after start, run before anything is printed or
        // drawn.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        // The screen is forced to the display height. The dialog below uses AT_MOST, so it keeps
        // its own height.
        shot(screen.getWindow().getDecorView(), View.MeasureSpec.EXACTLY, "target/screenshot.png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
            shot(dialog.getWindow().getDecorView(), View.MeasureSpec.AT_MOST, "target/dialog.png");
        }
    }

    private static void print(View view) {
        // Hidden and gone views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void shot(View root, int heightMode, String path) throws Exception {
        android.util.DisplayMetrics display = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(display.heightPixels, heightMode));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // Bitmap.createBitmap rejects a zero height, which an empty dialog could measure to.
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory. FileOutputStream does not create the target folder,
        // so it must already exist.
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            // PNG is lossless; the quality argument is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
    }
}
