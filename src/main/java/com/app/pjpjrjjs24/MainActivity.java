/*
 * Hosts the app's main screen: four fragments in a ViewPager2 that is switched only through the
 * bubble tab bar, plus startup dialogs read from FirstActivity.config. initActivity builds the
 * pages, then asks for all-files storage access or creates the app's three folders under
 * AppUtils.getRootPath(). It then shows an announcement bottom sheet and a version-update bottom
 * sheet when the config calls for them. Button taps run lambdas that go through the public static
 * bridge methods at the end of the class and reach the private handlers. A second back press
 * within two seconds closes the app.
 */
package com.app.pjpjrjjs24;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.pjpjrjjs24.adapter.ViewPager2Adapter;
import com.app.store.base.BaseActivity;
import com.app.pjpjrjjs24.databinding.ActivityMainBinding;
import com.app.pjpjrjjs24.databinding.DialogInformBinding;
import com.app.pjpjrjjs24.databinding.DialogPermissionBinding;
import com.app.pjpjrjjs24.fragment.FourFragment;
import com.app.pjpjrjjs24.fragment.OneFragment;
import com.app.pjpjrjjs24.fragment.ThreeFragment;
import com.app.pjpjrjjs24.fragment.TwoFragment;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import bitmap.ScaleStrategy;
import bitmap.ScaleTransformation;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Pages in tab order; the positions 0 to 3 used by selectTabItem index into this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Time in milliseconds of the back press that last showed the exit toast; starting at 0 means
     * the first press always shows the toast.
     */
    private long firstTime = 0L;

    /**
     * Builds and shows the storage-permission dialog, stretched to full screen width, where cancel
     * only dismisses it and grant starts requestStoragePermission.
     */
    private void getPermission() {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(super.context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(super.context).setView(binding.getRoot()).create();
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.animation);
        binding.lottie.setAnimation("file.json");
        binding.title.setText("储存权限");
        binding.subTitle.setText("软件需要申请 \"手机储存\" 权限后，才能够正常使用，此权限用于保存文件与文件操作等");
        binding.button1.setText("取消");
        binding.button2.setText("授权");
        binding.button1.setOnClickListener(v -> MainActivity.dismissPermissionDialog(dialog, v));
        binding.button2.setOnClickListener(v -> MainActivity.onPermissionGrantClick(MainActivity.this, dialog, v));
    }

    /**
     * Reads versionName from PackageManager for this app's own package and returns null if the
     * lookup throws; initActivity compares the result with the config "当前版本" value, so null never
     * matches and the update sheet appears.
     */
    private String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void dismissPermissionDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissInfoDialog(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissInfoSheet(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissSheet(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE through PermissionHelper; the permission dialog closes and
     * the three folders are created only when nothing comes back denied, otherwise a toast asks
     * the user to enable the permission by hand and the dialog stays open.
     */
    private void requestStoragePermission(AlertDialog dialog, View v) {
        PermissionHelper permissionHelper = new PermissionHelper(MainActivity.this);
        permissionHelper.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        permissionHelper.request(o -> {
            // The callback value is used as the list of permissions still denied, so an empty list
            // means the request succeeded.
            List<String> denied = (List<String>) o;
            if (denied.size() == 0) {
                dialog.dismiss();
                AppUtils.createDir(AppUtils.getRootPath() + "/" + MainActivity.this.getString(R.string.app) + "/软件/");
                AppUtils.createDir(AppUtils.getRootPath() + "/" + MainActivity.this.getString(R.string.app) + "/图片/");
                AppUtils.createDir(AppUtils.getRootPath() + "/" + MainActivity.this.getString(R.string.app) + "/视频/");
            } else {
                AppUtils.showToast(super.context, "获取储存权限失败，请手动开启此权限");
            }
        });
    }

    /**
     * Maps each of the four menu ids to a pager position, for example R.id.video to page 2, which
     * is ThreeFragment.
     */
    private boolean selectTabItem(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.home) {
            binding.viewpager.setCurrentItem(0);
        }
        if (item.getItemId() == R.id.music) {
            binding.viewpager.setCurrentItem(1);
        }
        if (item.getItemId() == R.id.video) {
            binding.viewpager.setCurrentItem(2);
        }
        if (item.getItemId() == R.id.mine) {
            binding.viewpager.setCurrentItem(3);
        }
        // Returning true marks every item as handled, including ids that match none of the four
        // checks and leave the page unchanged.
        return true;
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Restored in a new process, the config that the launcher loads is not there: the launcher
        // starts again.
        if (savedInstanceState != null && FirstActivity.config.isEmpty()) {
            startActivity(new Intent(MainActivity.this, FirstActivity.class));
            finish();
            return;
        }
        // White status bar with fitsSystemWindows so content starts below it; the dark-font flag
        // depends on the current uiMode.
        ImmersionBar.with(MainActivity.this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .init();
        AppUtils.setMargins(super.context, binding.navigation, 24, 24, 0, 0);

        OneFragment oneFragment = new OneFragment();
        TwoFragment twoFragment = new TwoFragment();
        ThreeFragment threeFragment = new ThreeFragment();
        FourFragment fourFragment = new FourFragment();

        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        fragments.add(fourFragment);

        ViewPager2Adapter adapter = new ViewPager2Adapter(MainActivity.this, fragments);
        // A limit equal to the page count, here 4, keeps every fragment alive once created instead
        // of rebuilding it when its tab is left.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        // Swiping is off, so a page changes only when selectTabItem runs from the tab bar.
        binding.viewpager.setUserInputEnabled(false);
        binding.bubbleTabBar.setOnItemSelectedListener(item -> MainActivity.onTabItemSelected(MainActivity.this, item));
        // Without all-files access the dialog is shown and the folders are made later by
        // requestStoragePermission; with access they are made here right away.
        if (!PermissionHelper.isGranted(MainActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            this.getPermission();
        } else {

            // 创建文件目录
            AppUtils.createDir(AppUtils.getRootPath() + "/" + getString(R.string.app) + "/软件/");
            AppUtils.createDir(AppUtils.getRootPath() + "/" + getString(R.string.app) + "/图片/");
            AppUtils.createDir(AppUtils.getRootPath() + "/" + getString(R.string.app) + "/视频/");
        }

        // If get yields null, String.valueOf gives the text "null", which is not empty; only a
        // title stored as an empty string hides the announcement sheet.
        if (!TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("公告标题")))) {
            DialogInformBinding binding = DialogInformBinding.inflate(LayoutInflater.from(super.context));
            BottomSheetDialog dialog = new BottomSheetDialog(super.context, R.style.BaseDialogTheme);
            dialog.setContentView(binding.getRoot());
            // Registered before show() so it runs on the first display, where
            // setupAnnouncementSheet expands the sheet and exits the process once the sheet is
            // hidden.
            dialog.setOnShowListener(d -> onAnnouncementSheetShown(MainActivity.this, dialog, binding, d));
            dialog.show();
            dialog.getWindow().setWindowAnimations(R.style.BaseDialogAnimation);
            AppUtils.setMargins(super.context, binding.getRoot(), 24, 24, 0, 0);

            binding.title.setText(String.valueOf(FirstActivity.config.get("公告标题")));
            binding.subTitle.setText(String.valueOf(FirstActivity.config.get("公告内容")));
            binding.button1.setText(String.valueOf(FirstActivity.config.get("公告按钮一")));
            binding.button1.setOnClickListener(v -> MainActivity.onInfoDialogDismissClick(dialog, v));
            binding.button2.setText(String.valueOf(FirstActivity.config.get("公告按钮二")));
            binding.button2.setOnClickListener(v -> MainActivity.onInfoSheetDismissClick(dialog, v));
            binding.button3.setText(String.valueOf(FirstActivity.config.get("公告按钮三")));
            binding.button3.setOnClickListener(v -> MainActivity.onSheetDismissClick(dialog, v));
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("公告按钮一")))) binding.button1.setVisibility(View.GONE);
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("公告按钮二")))) binding.button2.setVisibility(View.GONE);
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("公告按钮三")))) binding.button3.setVisibility(View.GONE);

            binding.button1.setOnClickListener(v -> MainActivity.onAnnouncementButton1Click(MainActivity.this, dialog, v));
            binding.button2.setOnClickListener(v -> MainActivity.onAnnouncementButton2Click(MainActivity.this, dialog, v));
            binding.button3.setOnClickListener(v -> MainActivity.onAnnouncementButton3Click(MainActivity.this, dialog, v));
            // Loads the config image at its original size with immediate priority into the sheet's
            // image view.
            Glide.with(super.context)
                    .load(String.valueOf(FirstActivity.config.get("公告图片")))
                    .downsample(ScaleStrategy.DEFAULT).transform(new ScaleTransformation())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .priority(Priority.IMMEDIATE)
                    .into(binding.image);

        }

        // Any difference between the config version text and the installed versionName shows the
        // update sheet, not only a newer config version.
        if (!String.valueOf(FirstActivity.config.get("当前版本")).equals(getVersionName(super.context))) {
            DialogInformBinding binding = DialogInformBinding.inflate(LayoutInflater.from(super.context));
            BottomSheetDialog dialog = new BottomSheetDialog(super.context, R.style.BaseDialogTheme);
        dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);
            // When "强制更新" is "开启" the sheet cannot be cancelled by back press or outside tap, and
            // the open-update handlers also keep it open when a link fails.
            if (String.valueOf(FirstActivity.config.get("强制更新")).equals("开启")) {
                dialog.setCancelable(false);
            }
            dialog.setOnShowListener(d -> onUpdateSheetShown(MainActivity.this, dialog, binding, d));
            dialog.show();
            dialog.getWindow().setWindowAnimations(R.style.BaseDialogAnimation);
            AppUtils.setMargins(super.context, binding.getRoot(), 24, 24, 0, 0);
            // The update sheet reuses the announcement layout but has no picture, so the image
            // card is removed.
            binding.imageCard.setVisibility(View.GONE);

            binding.title.setText(String.valueOf(FirstActivity.config.get("更新标题")));
            binding.subTitle.setText(String.valueOf(FirstActivity.config.get("更新内容")));
            binding.button1.setText(String.valueOf(FirstActivity.config.get("更新按钮一")));
            binding.button2.setText(String.valueOf(FirstActivity.config.get("更新按钮二")));
            binding.button3.setText(String.valueOf(FirstActivity.config.get("更新按钮三")));
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("更新按钮一")))) binding.button1.setVisibility(View.GONE);
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("更新按钮二")))) binding.button2.setVisibility(View.GONE);
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("更新按钮三")))) binding.button3.setVisibility(View.GONE);

            binding.button1.setOnClickListener(v -> MainActivity.onUpdateButton1Click(MainActivity.this, dialog, v));
            binding.button2.setOnClickListener(v -> MainActivity.onUpdateButton2Click(MainActivity.this, dialog, v));
            binding.button3.setOnClickListener(v -> MainActivity.onUpdateButton3Click(MainActivity.this, dialog, v));
        }

    }


    @Override
    public void onBackPressed() {
        // Fragments get the back press first; when AppUtils reports it handled, the exit logic is
        // skipped.
        if (AppUtils.handleBackPressed(getSupportFragmentManager())) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms gives
        // 1500, which is not above 2000, so the app closes, while one at 12500 ms would show the
        // toast again.
        if ((currentTime - firstTime) > 2000) {
            Toast.makeText(super.context, "再按一次返回键退出应用", Toast.LENGTH_SHORT).show();
            firstTime = currentTime;
        } else {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            finishAffinity();
        }
    }

    private void setupAnnouncementSheet(BottomSheetDialog dialog, DialogInformBinding binding, DialogInterface d) {
        // design_bottom_sheet is the container the Material BottomSheetDialog wraps its content
        // in; requireNonNull throws at once if it is absent, rather than later inside
        // BottomSheetBehavior.from.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
        // Opening fully expanded shows the whole sheet, not just its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the announcement sheet to hidden clears its views, dismisses it and
                // ends the whole process with System.exit(0), not just the activity.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.getRoot().removeAllViews();
                    dialog.dismiss();
                    System.exit(0);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void setupUpdateSheet(BottomSheetDialog dialog, DialogInformBinding binding, DialogInterface d) {
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Unlike the announcement sheet, hiding the update sheet only clears and dismisses
                // it and the app keeps running.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.getRoot().removeAllViews();
                    dialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Opens the configured link with ACTION_VIEW; on success the sheet stays open, and only when
     * parsing or startActivity throws, for example when no app can handle the URI, is the sheet
     * dismissed.
     */
    private void openAnnouncement1Link(BottomSheetDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse(String.valueOf(FirstActivity.config.get("公告按钮一跳转")));
            intent.setData(url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    private void openAnnouncement2Link(BottomSheetDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse(String.valueOf(FirstActivity.config.get("公告按钮二跳转")));
            intent.setData(url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    private void openAnnouncement3Link(BottomSheetDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse(String.valueOf(FirstActivity.config.get("公告按钮三跳转")));
            intent.setData(url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Same as the announcement links, except a failed launch leaves the sheet open while forced
     * update is "开启", so the user cannot get past it.
     */
    private void openUpdate1Link(BottomSheetDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse(String.valueOf(FirstActivity.config.get("更新按钮一跳转")));
            intent.setData(url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get("强制更新")).equals("开启")) {
                dialog.dismiss();
            }
        }
    }

    private void openUpdate2Link(BottomSheetDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse(String.valueOf(FirstActivity.config.get("更新按钮二跳转")));
            intent.setData(url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get("强制更新")).equals("开启")) {
                dialog.dismiss();
            }
        }
    }

    private void openUpdate3Link(BottomSheetDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse(String.valueOf(FirstActivity.config.get("更新按钮三跳转")));
            intent.setData(url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get("强制更新")).equals("开启")) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Bridge methods like this one receive the activity explicitly as the first argument and
     * forward to its private handler; the listener lambdas call these bridges instead of the
     * private methods.
     */
    public static boolean onTabItemSelected(MainActivity object, MenuItem item) { return object.selectTabItem(item); }

    public static void onAnnouncementButton1Click(MainActivity object, BottomSheetDialog dialog, View v) { object.openAnnouncement1Link(dialog, v); }

    public static void onUpdateSheetShown(MainActivity object, BottomSheetDialog dialog, DialogInformBinding binding, DialogInterface v) { object.setupUpdateSheet(dialog, binding, v); }

    public static void onInfoDialogDismissClick(BottomSheetDialog dialog, View v) { dismissInfoDialog(dialog, v); }

    public static void onSheetDismissClick(BottomSheetDialog dialog, View v) { dismissSheet(dialog, v); }

    public static void onUpdateButton1Click(MainActivity object, BottomSheetDialog dialog, View v) { object.openUpdate1Link(dialog, v); }

    public static void onPermissionGrantClick(MainActivity object, AlertDialog dialog, View v) { object.requestStoragePermission(dialog, v); }

    public static void onPermissionCancelClick(AlertDialog dialog, View v) { dismissPermissionDialog(dialog, v); }

    public static void onInfoSheetDismissClick(BottomSheetDialog dialog, View v) { dismissInfoSheet(dialog, v); }

    public static void onAnnouncementButton2Click(MainActivity object, BottomSheetDialog dialog, View v) { object.openAnnouncement2Link(dialog, v); }

    public static void onAnnouncementButton3Click(MainActivity object, BottomSheetDialog dialog, View v) { object.openAnnouncement3Link(dialog, v); }

    public static void onUpdateButton2Click(MainActivity object, BottomSheetDialog dialog, View v) { object.openUpdate2Link(dialog, v); }

    public static void onUpdateButton3Click(MainActivity object, BottomSheetDialog dialog, View v) { object.openUpdate3Link(dialog, v); }

    public static void onAnnouncementSheetShown(MainActivity object, BottomSheetDialog dialog , DialogInformBinding binding, DialogInterface v) { object.setupAnnouncementSheet(dialog, binding, v); }

}
