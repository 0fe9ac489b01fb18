package unnamed;

import android.app.Activity;

/** Gives the current activity and handles it (ActivityBinder). */
public interface ActivityStack {
    Activity currentActivity();

    void handleActivity(Activity activity);
}
