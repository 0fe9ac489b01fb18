package unnamed;

import android.content.Intent;

/**
 * Base of ConnectionStatusException: an exception with a description and the Intent that lets
 * the user resolve the problem.
 */
public class mx3 extends Exception {
    private final Intent intent;

    public mx3(String description, Intent intent) {
        super(description);
        this.intent = intent;
    }
}
