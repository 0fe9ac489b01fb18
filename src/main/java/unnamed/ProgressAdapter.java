/*
 * Forwards each job result to a ProgressListener as its progress and total; with a null listener,
 * results are ignored.
 */
package unnamed;

public class ProgressAdapter implements ResultListener
{

  public final ProgressListener listener;


  public ProgressAdapter(final ProgressListener listener)
  {
    this.listener = listener;
  }


  @Override
  public void onResult(final Job job)
  {
    if (this.listener != null)
    {
      this.listener.onProgress(job.getProgress(), job.getTotal());
    }
  }
}
