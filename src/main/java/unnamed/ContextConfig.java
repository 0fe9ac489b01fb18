/*
 * Immutable value bundling a Context, two vw values and a name; AutoValue generates the
 * implementation, including equals, hashCode and toString over all four properties.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ContextConfig {

    public static ContextConfig create(Context context, vw primary, vw secondary, String name) {
        return new AutoValue_ContextConfig(context, primary, secondary, name);
    }

    public abstract Context getContext();

    public abstract vw getPrimary();

    public abstract vw getSecondary();

    public abstract String getName();
}
