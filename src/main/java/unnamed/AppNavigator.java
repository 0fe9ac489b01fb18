package unnamed;

import com.blankj.utilcode.util.ActivityUtils;

public class AppNavigator {
    /** Leaves the app for the launcher's home screen. */
    public static void goHome() {
        ActivityUtils.startHomeActivity();
    }
}
