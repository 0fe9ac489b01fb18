/*
 * Wraps a Callable as an Observable that calls it once per subscriber, then emits the single
 * result and completes, or reports the error. It also implements Callable, so call() returns the
 * value synchronously. A null result becomes a NullPointerException in both paths.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallableObservable<T> extends Observable<T> implements Callable<T>
{

  public final Callable<? extends T> callable;

  public CallableObservable(Callable<? extends T> callable)
  {
    this.callable = callable;
  }

  @Override
  public T call() throws Exception
  {
    return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
  }

  @Override
  public void subscribeActual(Observer<? super T> observer)
  {
    DeferredScalarDisposable<T> deferred = new DeferredScalarDisposable<>(observer);
    observer.onSubscribe(deferred);
    // Checked right after onSubscribe, so a subscriber that disposes during onSubscribe never
    // triggers the callable.
    if (deferred.isDisposed())
    {
      return;
    }
    T value;

    try
    {
      value = ObjectHelper.requireNonNull(callable.call(), "Callable returned null");
    } catch (Throwable e)
    {
      Exceptions.throwIfFatal(e);
      // After disposal the error can't reach the observer, so it goes to RxJavaPlugins.onError.
      if (!deferred.isDisposed())
      {
        observer.onError(e);
      } else
      {
        RxJavaPlugins.onError(e);
      }
      return;
    }

    // complete delivers the value and onComplete only if the subscriber has not disposed in the
    // meantime.
    deferred.complete(value);
  }

}
