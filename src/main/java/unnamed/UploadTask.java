package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Handle of a running upload: done when the upload returns, cancel interrupts it.
 */
public class UploadTask<T> extends FutureTask<T> {

    public UploadTask(Callable<T> upload) {
        super(upload);
    }

    public void cancel() {
        cancel(true);
    }
}
