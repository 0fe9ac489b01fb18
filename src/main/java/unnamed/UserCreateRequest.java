/*
 * REST command that POSTs user data to "users" or "classes/_User" with a session token. It can
 * also ask for a revocable session through a request header. It records the HTTP status of the
 * response before the parent class parses it, so callers can read getStatusCode once a response
 * has arrived.
 */
package unnamed;

import org.json.JSONObject;

public class UserCreateRequest extends RestCommand {
    public boolean revocable;
    /**
     * Stays 0 until parseNetworkResponse runs.
     */
    public int statusCode;

    public static UserCreateRequest createUser(JSONObject data, String sessionToken, boolean revocable) {
        return new UserCreateRequest("users", HttpRequest.Method.POST, data, sessionToken, revocable);
    }

    public static UserCreateRequest createUserClass(JSONObject data, String sessionToken, boolean revocable) {
        return new UserCreateRequest("classes/_User", HttpRequest.Method.POST, data, sessionToken, revocable);
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public PendingResult<JSONObject> parseNetworkResponse(HttpResponse response, ProgressCallback parseError) {
        // The status is stored before delegating, so it is set even if the parent's parsing then
        // fails.
        this.statusCode = response.getStatusCode();
        return super.parseNetworkResponse(response, parseError);
    }

    @Override
    public void addHeaders(HttpRequest.Builder headers) {
        super.addHeaders(headers);
        if (this.revocable) {
            // The header is added only when revocable is true, and its value is "1".
            headers.addHeader("X-Parse-Revocable-Session", "1");
        }

    }

    public UserCreateRequest(String url, HttpRequest.Method method, JSONObject data, String sessionToken, boolean revocable) {
        super(url, method, data, sessionToken);
        this.revocable = revocable;
    }
}
