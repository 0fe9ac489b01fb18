package unnamed;

import android.content.Intent;

/**
 * Base of ConnectionStatusException: an exception with a description and the Intent that lets
 * the user resolve the problem.
 */
public class UserRecoverableException extends Exception {
    private final Intent intent;

    public UserRecoverableException(String description, Intent intent) {
        super(description);
        this.intent = intent;
    }
}
