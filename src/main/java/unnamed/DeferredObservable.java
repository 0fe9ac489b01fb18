package unnamed;

import java.util.concurrent.Callable;

public final class DeferredObservable<T>  extends y92<T>
{

  public final Callable <? extends qe2<? extends T>> supplier;

  public DeferredObservable(Callable<? extends qe2<? extends T>> supplier)
  {
    this.supplier = supplier;
  }

  @Override
  public void subscribeActual(yf2<? super T> s)
  {
    qe2<? extends T> qe2;

    try
    {
      // Runs supplier once per subscriber; a failure goes to an0.error and nothing is subscribed.
      qe2 = s92.e(supplier.call(), "null ObservableSource supplied");
    } catch (Throwable e)
    {
      sp0.b(e);
      an0.error(e, s);
      return;
    }

    qe2.subscribe(s);
  }

}
