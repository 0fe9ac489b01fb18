package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Runs a request on the io scheduler and delivers its reply, as the given type, on the main thread. */
public class ResponseParser {
    public static <T> Observable<T> parse(Observable<?> request, Class<T> type) {
        return request.map(type::cast).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
