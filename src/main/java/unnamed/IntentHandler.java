package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The IntentHandler interface defines a method for handling intents.
 */
public interface IntentHandler {
    void handleIntent(Context context, Intent intent);
}
