/*
 * Passes a request and a target type straight to ResponseParser.parse and returns its Observable
 * unchanged.
 */
package unnamed;

import io.reactivex.Observable;

/** SocialApi's name for ResponseParser.parse. */
public class RxHelper {
    public static <T> Observable<T> observe(Observable<?> request, Class<T> type) {
        return ResponseParser.parse(request, type);
    }
}
