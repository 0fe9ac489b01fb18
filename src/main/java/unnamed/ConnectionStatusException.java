package unnamed;

import android.content.Intent;

public class ConnectionStatusException extends mx3
{

  /**
   * Kept apart from the description and intent, which go to mx3 as given.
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
