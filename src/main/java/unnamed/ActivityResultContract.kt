package unnamed

import android.content.Context
import android.content.Intent

/**
 * Converts an input into an [Intent] to launch, and a result code with its returned
 * [Intent] into an output value.
 *
 * @param I the type of the input required to launch
 * @param O the parsed output type
 */
abstract class ActivityResultContract<I, O> {
    /**
     * Wraps a result returned by [getSynchronousResult].
     *
     * @param T the parsed output type
     */
    class SynchronousResult<T>(val value: T)

    /**
     * Creates the intent to launch.
     *
     * @param context Context to use to build the intent
     * @param input   the input required to execute this contract
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts a returned result code and intent to an output value.
     *
     * @param resultCode the result code returned
     * @param intent     the returned intent, if any
     *
     * @return The parsed output value
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Optional method that can return a result without launching anything.
     *
     * By default, this method returns null.
     *
     * @param context Context to use to build the intent
     * @param input   the input required to execute this contract
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Null means no ready result, so the caller must launch the intent. A non-null
        // SynchronousResult, even one wrapping null when O is nullable, supplies the output
        // without launching.
        return null
    }
}
