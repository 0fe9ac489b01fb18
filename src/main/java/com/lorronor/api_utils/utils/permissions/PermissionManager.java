/*
 * Collects the permissions still missing and asks for them once, through a launcher registered on
 * the activity's result registry, ending in onGranted or onDenied. Permissions absent from the
 * manifest are skipped, so a group with none declared counts as granted without a prompt.
 */
package com.lorronor.api_utils.utils.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for the permissions of the named groups (the part after the last dot names the group, as
 * in PermissionConstants) that the manifest declares, and reports granted only when all of them
 * are granted.
 */
public class PermissionManager {

    public interface OnPermissionGrantCallback {
        void onGranted();

        void onDenied();
    }

    public static void permission(Activity activity, OnPermissionGrantCallback callback, String... groups) {
        String[] requested = null;
        try {
            requested = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // If the package lookup fails, the declared list is empty, nothing counts as missing and
        // onGranted runs at once.
        List<String> declared = requested == null ? new ArrayList<>() : Arrays.asList(requested);
        List<String> missing = new ArrayList<>();
        for (String group : groups) {
            // Only the text after the last dot names the group, e.g. "a.b.CAMERA" gives "CAMERA";
            // a name without a dot passes whole, since lastIndexOf returns -1.
            for (String permission : PermissionConstants.getPermissions(group.substring(group.lastIndexOf('.') + 1))) {
                if (declared.contains(permission) && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // The list lets the result callback reach its own launcher, which does not exist yet when
        // the lambda is built.
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        // A nanoTime key keeps two requests from sharing a registry entry; the cast needs a
        // ComponentActivity.
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register("permission" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    // Fewer entries than asked, as when the prompt is cancelled and the map is
                    // empty, counts as denied, as does any refusal.
                    if (result.size() < missing.size() || result.containsValue(false)) {
                        callback.onDenied();
                    } else {
                        callback.onGranted();
                    }
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }
}
