/*
 * Requests fixed sets of permission-group strings through PermissionManager for audio, video,
 * photo and location use, keeping no state between calls. Each method passes the activity and an
 * anonymous callback that turns PermissionManager's onGranted or onDenied outcome into one boolean
 * for the caller's PermissionResult.
 */
package com.lorronor.api_utils.utils.permissions;

import android.annotation.SuppressLint;
import android.app.Activity;

public class PermissionUtil {

    @SuppressLint("CheckResult")
    public static void checkAudioPermissions(Activity activity, PermissionResult result) {
        // Requests the storage and microphone group strings in one call; a denial reports only
        // false, so the caller cannot tell which group was refused.
        PermissionManager.permission(activity, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
               result.onNext(true);
            }

            @Override
            public void onDenied() {
               result.onNext(false);
            }
        }, "MDroidS.permission-group.STORAGE",
                "MDroidS.permission-group.MICROPHONE");
    }

    @SuppressLint("CheckResult")
    public static void checkVideoPermissions(Activity activity, PermissionResult result) {
        // Adds the camera group to the audio set, so all three groups are requested together.
        PermissionManager.permission(activity, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
               result.onNext(true);
            }

            @Override
            public void onDenied() {
               result.onNext(false);
            }
        }, "MDroidS.permission-group.STORAGE",
                "MDroidS.permission-group.MICROPHONE",
                "MDroidS.permission-group.CAMERA");
    }

    @SuppressLint("CheckResult")
    public static void checkPhotoPermissions(Activity activity, PermissionResult result) {
        // Requests storage and camera, without the microphone group.
        PermissionManager.permission(activity, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                result.onNext(true);
            }

            @Override
            public void onDenied() {
               result.onNext(false);
            }
        }, "MDroidS.permission-group.STORAGE",
                "MDroidS.permission-group.CAMERA");
    }

    @SuppressLint("CheckResult")
    public static void checkLocationPermissions(Activity activity, PermissionResult result) {
        // Only the location group string is requested here.
        PermissionManager.permission(activity, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onGranted() {
                result.onNext(true);
            }

            @Override
            public void onDenied() {
                result.onNext(false);
            }
        }, "MDroidS.permission-group.LOCATION");
    }

    /**
     * Callers implement this to receive the outcome: isGranted is true when onGranted ran and
     * false when onDenied ran.
     */
    public interface PermissionResult {
        void onNext(boolean isGranted);
    }
}
