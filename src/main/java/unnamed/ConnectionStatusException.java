package unnamed;

import android.content.Intent;

public class ConnectionStatusException extends UserRecoverableException
{

  /**
   * Kept apart from the description and intent, which go to UserRecoverableException as given.
   */
  private final int statusCode;

  public ConnectionStatusException(int statusCode, String description, Intent persistentIntent)
  {
    super(description, persistentIntent);
    this.statusCode = statusCode;
  }

  public int getConnectionStatusCode()
  {
    return statusCode;
  }
}
