/*
 * Gives flat-mapping operators a shortcut when the upstream is a Callable. The value is computed
 * on the spot and mapped to an inner Single, Maybe or Completable source, and the downstream
 * observer is subscribed to that source directly. Each method returns true when it handled the
 * subscription and false when the source is not a Callable, so the caller falls back to its normal
 * subscription path. When handled, the observer gets an error, an immediate completion, or the
 * inner source's signals.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.single.SingleToObservable;

public final class CallableSourceHelper {

    /**
     * The callable runs on the calling thread during subscription.
     */
    public static <T, R> boolean trySingleFromCallable(Object mSource,
                                                       Function<? super T, ? extends SingleSource<? extends R>> mMapper,
                                                       Observer<? super R> mWrap) {
        //if 单独从callable中发射
        if (mSource instanceof Callable) {
            Callable<T> callable = (Callable<T>) mSource;
            SingleSource<? extends R> source = null;
            try {
                // A null value is treated as empty: source stays null and the observer is
                // completed.
                T value = callable.call();
                if (value != null) {
                    // The mapper runs inside the try. A mapper exception, or a null result that
                    // requireNonNull reports as a NullPointerException, also takes the error path.
                    source = ObjectHelper.requireNonNull(mMapper.apply(value),
                            "The mapper returned a null SingleSource");
                }
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other throwable reaches mWrap as onSubscribe
                // followed by onError.
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, mWrap);
                return true;
            }

            // Example: if the callable returns null, the mapper is never applied and mWrap gets
            // onSubscribe then onComplete with no items.
            if (source == null) {
                EmptyDisposable.complete(mWrap);
            } else {
                // SingleToObservable adapts the single result for the Observer, which receives
                // that one item and then completion.
                source.subscribe(SingleToObservable.create(mWrap));
            }
            return true;
        }

        // For a non-Callable source nothing is subscribed, and the caller must subscribe itself.
        return false;
    }

    /**
     * Follows the same steps as trySingleFromCallable, with a Maybe as the inner source.
     */
    public static <T, R> boolean tryMaybeFromCallable(Object mSource,
                                                      Function<? super T, ? extends MaybeSource<? extends R>> mMapper,
                                                      Observer<? super R> mWrap) {
        if (mSource instanceof Callable) {
            Callable<T> callable = (Callable<T>) mSource;
            MaybeSource<? extends R> source = null;
            try {
                T value = callable.call();
                if (value != null) {
                    source = ObjectHelper.requireNonNull(mMapper.apply(value),
                            "The mapper returned a null MaybeSource");
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, mWrap);
                return true;
            }

            if (source == null) {
                EmptyDisposable.complete(mWrap);
            } else {
                // An empty Maybe reaches the observer as a completion without items.
                source.subscribe(MaybeToObservable.create(mWrap));
            }
            return true;
        }

        return false;
    }

    /**
     * Follows the same pattern, but the observer is already a CompletableObserver, so the inner
     * source is subscribed without an adapter.
     */
    public static <T> boolean tryCompleteFromCallable(Object mSource,
                                                      Function<? super T, ? extends CompletableSource> mMapper,
                                                      CompletableObserver mWrap) {
        if (mSource instanceof Callable) {
            Callable<T> callable = (Callable<T>) mSource;
            CompletableSource source = null;
            try {
                T value = callable.call();

                if (value != null) {
                    source = ObjectHelper.requireNonNull(mMapper.apply(value),
                            "The mapper returned a null CompletableSource");
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, mWrap);
                return true;
            }

            if (source == null) {
                EmptyDisposable.complete(mWrap);
            } else {
                source.subscribe(mWrap);
            }
            return true;
        }

        return false;
    }
}
