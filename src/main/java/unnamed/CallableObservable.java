package unnamed;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends y92<T> implements Callable<T>
{

  public final Callable<? extends T> callable;

  public CallableObservable(Callable<? extends T> callable)
  {
    this.callable = callable;
  }

  @Override
  public T call() throws Exception
  {
    return s92.e(callable.call(), "The callable returned a null value");
  }

  @Override
  public void subscribeActual(yf2<? super T> observer)
  {
    sc0<T> deferred = new sc0<>(observer);
    // onSubscribe runs before the callable so the observer can dispose first; a disposed
    // subscription never invokes it.
    observer.onSubscribe(deferred);
    if (deferred.isDisposed())
    {
      return;
    }
    T value;

    try
    {
      value = s92.e(callable.call(), "Callable returned null");
    } catch (Throwable e)
    {
      sp0.b(e);
      // After disposal the error can't reach the observer, so it goes to t43.s.
      if (!deferred.isDisposed())
      {
        observer.onError(e);
      } else
      {
        t43.s(e);
      }
      return;
    }

    deferred.complete(value);
  }

}
