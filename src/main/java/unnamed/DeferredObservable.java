/*
 * Builds an Observable whose real source is produced only at subscription time. The subscriber is
 * then handed to that source, which alone drives onSubscribe, emissions and disposal.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

public final class DeferredObservable<T>  extends Observable<T>
{

  public final Callable <? extends ObservableSource<? extends T>> supplier;

  public DeferredObservable(Callable<? extends ObservableSource<? extends T>> supplier)
  {
    this.supplier = supplier;
  }

  @Override
  public void subscribeActual(Observer<? super T> s)
  {
    ObservableSource<? extends T> source;

    try
    {
      // Runs supplier once per subscriber; a failure goes to EmptyDisposable.error and nothing is subscribed.
      source = ObjectHelper.requireNonNull(supplier.call(), "null ObservableSource supplied");
    } catch (Throwable e)
    {
      Exceptions.throwIfFatal(e);
      EmptyDisposable.error(e, s);
      return;
    }

    // No wrapping observer is added, so events pass through unchanged.
    source.subscribe(s);
  }

}
