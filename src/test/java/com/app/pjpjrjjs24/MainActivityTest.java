package com.app.pjpjrjjs24;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.pjpjrjjs24.databinding.ActivityMainBinding;
import com.app.pjpjrjjs24.fragment.FourFragment;
import com.app.pjpjrjjs24.fragment.OneFragment;
import com.app.pjpjrjjs24.fragment.ThreeFragment;
import com.app.pjpjrjjs24.fragment.TwoFragment;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts without all-files access, so the permission dialog shows unless a test
        // grants it.
        allFilesAccess(false);
    }

    private void allFilesAccess(boolean granted) {
        // Not granted maps to MODE_DEFAULT, as on a fresh install, rather than to an explicit
        // refusal.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
    }

    /** Starts the launcher, changes the loaded config as given, then opens what it started. */
    private MainActivity launch(Map<String, Object> changes) {
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // FirstActivity.config is static and already loaded by setup. Changes made here are seen
        // by MainActivity, which is built only after this.
        FirstActivity.config.putAll(changes);
        Intent next = shadowOf(first).getNextStartedActivity();
        // The launcher finishes itself once it has started the main screen.
        assertTrue(first.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets the dialogs and sheets posted during start actually show.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Map<String, Object> config(String... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key, value. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    private static BottomSheetDialog sheet() {
        // Shown dialogs accumulate until ShadowDialog.reset, so tests that launch twice reset
        // first.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BottomSheetDialog) return (BottomSheetDialog) dialog;
        }
        return null;
    }

    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void startLoadsShippedConfigAndShowsNoSheet() {
        MainActivity main = launch(config());
        // The shipped config has an empty announcement title and version 1.0, which together show
        // no sheet.
        assertEquals("", FirstActivity.config.get("公告标题"));
        assertEquals("1.0", FirstActivity.config.get("当前版本"));
        assertNull(sheet());
        // The screen and the pages put over it start below the status bar, not under it.
        int bar = main.getResources().getDimensionPixelSize(main.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // Guards against the resource being missing, which would make the next check pass as 0 ==
        // 0.
        assertTrue(bar > 0);
        assertEquals(bar, main.findViewById(android.R.id.content).getPaddingTop());
    }

    @Test
    public void restoredInANewProcessGoesBackThroughTheLauncher() {
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Bundle state = new Bundle();
        Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().saveInstanceState(state);
        // An empty static config stands for a new process in which the launcher never ran.
        FirstActivity.config = new HashMap<>();
        // Drops the dialogs of the first MainActivity so sheet() sees only the restored one.
        ShadowDialog.reset();
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        assertNull(sheet());
        assertTrue(restored.isFinishing());
        assertEquals(FirstActivity.class.getName(), shadowOf(restored).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSelectTheFourPagesWithSwipingOff() {
        MainActivity main = launch(config());
        ActivityMainBinding binding = main.binding;
        ViewPager2 pager = binding.viewpager;
        assertFalse(pager.isUserInputEnabled());
        assertEquals(4, pager.getAdapter().getItemCount());
        int[] ids = {R.id.home, R.id.music, R.id.video, R.id.mine};
        Class<?>[] pages = {OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class};
        // Runs from 3 down so every selection moves the pager, which starts at 0.
        for (int i = 3; i >= 0; i--) {
            binding.bubbleTabBar.setSelectedItemId(ids[i]);
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            // ViewPager2's fragment adapter tags each page "f" plus its item id, which here is the
            // position.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(pages[i].isInstance(page));
        }
    }

    @Test
    public void permissionDialogCancelGrantAndRefuse() {
        MainActivity main = launch(config());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("储存权限", text(dialog, R.id.title).getText().toString());
        assertNotNull(((com.airbnb.lottie.LottieAnimationView) dialog.findViewById(R.id.lottie)).getComposition());

        // Refused: the toast shows and the dialog stays.
        dialog.findViewById(R.id.button2).performClick();
        // Button2 opens the all-files access settings for a result.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("获取储存权限失败，请手动开启此权限", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Granted: the dialog closes and the folders exist.
        dialog.findViewById(R.id.button2).performClick();
        settings = shadowOf(main).getNextStartedActivityForResult().intent;
        // Access is granted before the result arrives, as the settings screen would have done.
        allFilesAccess(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        assertFalse(dialog.isShowing());
        for (String dir : new String[]{"软件", "图片", "视频"}) {
            assertTrue(new File(AppUtils.getRootPath() + "/app/" + dir).isDirectory());
        }

        // Revoked again so the next launch shows a fresh dialog, whose button1 only closes it.
        allFilesAccess(false);
        launch(config());
        Dialog other = ShadowDialog.getLatestDialog();
        assertTrue(other.isShowing());
        other.findViewById(R.id.button1).performClick();
        assertFalse(other.isShowing());
    }

    @Test
    public void beforeAndroid11TheWritePermissionIsAskedAndGranted() {
        // SDK_INT forced to Q takes the path that asks for WRITE_EXTERNAL_STORAGE at runtime.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            MainActivity main = launch(config());
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.button2).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The result is delivered by hand after the grant, since the request alone does not
            // call back.
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            assertFalse(dialog.isShowing());
            assertTrue(new File(AppUtils.getRootPath() + "/app/软件").isDirectory());
        } finally {
            // Reset in finally because the static field outlives this test.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void grantedAccessMakesFoldersWithoutDialog() {
        allFilesAccess(true);
        launch(config());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(new File(AppUtils.getRootPath() + "/app/视频").isDirectory());
    }

    @Test
    public void announcementSheetShowsLabelledButtonsAndOpensLinks() {
        // An empty label hides its button: button2 here. The announcement sheet shows the image
        // card.
        MainActivity main = launch(config("公告标题", "T", "公告内容", "C", "公告按钮一", "Go", "公告按钮一跳转", "https://example.org/a",
                "公告按钮二", "", "公告按钮三", "Three", "公告按钮三跳转", "https://example.org/c"));
        BottomSheetDialog sheet = sheet();
        assertTrue(sheet.isShowing());
        assertEquals("T", text(sheet, R.id.title).getText().toString());
        assertEquals("C", text(sheet, R.id.subTitle).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.button1).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.button2).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.imageCard).getVisibility());

        sheet.findViewById(R.id.button1).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/a", view.getDataString());
        // Opening a link leaves the announcement sheet up.
        assertTrue(sheet.isShowing());

        // No app can open the link: the sheet closes.
        shadowOf(app).checkActivities(true);
        sheet.findViewById(R.id.button3).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void updateSheetForcedStaysOnFailedLinkOtherwiseCloses() {
        shadowOf(app).checkActivities(true);
        // 强制更新 set to 开启 makes the sheet uncancelable and keeps it up when its link fails.
        launch(config("当前版本", "2.0", "更新标题", "New", "更新按钮一", "Get", "更新按钮一跳转", "https://example.org/u", "更新按钮二", "", "强制更新", "开启"));
        BottomSheetDialog forced = sheet();
        assertEquals("New", text(forced, R.id.title).getText().toString());
        assertEquals(View.GONE, forced.findViewById(R.id.imageCard).getVisibility());
        assertEquals(View.GONE, forced.findViewById(R.id.button2).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        forced.findViewById(R.id.button1).performClick();
        assertTrue(forced.isShowing());

        // Drops the forced sheet so sheet() finds the second launch's one.
        ShadowDialog.reset();
        launch(config("当前版本", "2.0", "更新按钮一", "Get", "更新按钮一跳转", "https://example.org/u", "强制更新", "关闭"));
        BottomSheetDialog optional = sheet();
        optional.findViewById(R.id.button1).performClick();
        assertFalse(optional.isShowing());
    }

    @Test
    @Config(instrumentedPackages = "com.app.pjpjrjjs24")
    public void backWarnsThenExitsOnlyWithinTwoSeconds() {
        MainActivity main = launch(config());
        // Advancing 10 s first puts the first press well over two seconds past time zero.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        main.onBackPressed();
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // 2.5 s after the warning is too late, so this press warns again instead of exiting.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // 1.5 s after that warning is within two seconds, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
