package com.app.pjpjrjjs24;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Asks for permissions and reports which of them are still refused. All-files access is asked for
 * through its settings screen, the others through the system's permission dialog.
 */
public class PermissionHelper {

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    /**
     * The launcher last registered; finish unregisters it.
     */
    private ActivityResultLauncher<?> launcher;

    public PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public PermissionHelper permission(String... names) {
        // Duplicates are kept, and a refused one is then reported once per copy.
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        // On Android 11 and up all-files access is a settings switch, read through Environment.
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return ContextCompat.checkSelfPermission(context, asked(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permission the system knows: before Android 11, all-files access is the storage write
     * permission.
     */
    private static String asked(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }

    /**
     * Hands the callback the permissions that are still refused once the user has answered; an
     * empty list means all are granted.
     */
    public void request(Consumer<List<String>> callback) {
        // When all-files access is listed on Android 11 and up, only its settings screen is shown;
        // the other names are just checked afterwards.
        if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityResultLauncher<Intent> settings = activity.getActivityResultRegistry().register("all-files-access",
                    new ActivityResultContracts.StartActivityForResult(), result -> finish(callback));
            // Stored before launch, as finish needs it and a result can arrive during launch when
            // nothing has to be asked.
            launcher = settings;
            settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityResultLauncher<String[]> dialog = activity.getActivityResultRegistry().register("permissions",
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> finish(callback));
            // Stored before launch for the same reason: finish unregisters it.
            launcher = dialog;
            String[] names = new String[permissions.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = asked(permissions.get(i));
            }
            dialog.launch(names);
        }
    }

    private void finish(Consumer<List<String>> callback) {
        // Unregistered first so the same key can be registered by the next request.
        launcher.unregister();
        List<String> denied = new ArrayList<>();
        // The settings screen reports no grants, so every permission is checked again here.
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                denied.add(permission);
            }
        }
        callback.accept(denied);
    }
}
