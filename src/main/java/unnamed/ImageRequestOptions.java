/*
 * Static factories for Glide request options. defaultOptions returns one shared instance built on
 * first use, while every other factory creates a new instance with a single setting applied.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {

    public static ImageRequestOptions sharedOptions;

    public static ImageRequestOptions defaultOptions() {
        if (sharedOptions != null) {
            return sharedOptions;
        }
        // Built on the first call with animation turned off and then locked, since the same object
        // is returned to every later caller.
        sharedOptions = new ImageRequestOptions()
                .dontAnimate()
                .lock();
        return sharedOptions;
    }

    public static ImageRequestOptions decodeTypeOf(Class<?> clazz) {
        return new ImageRequestOptions().decode(clazz);
    }

    public static ImageRequestOptions signatureOf(Key key) {
        return new ImageRequestOptions().signature(key);
    }

    public static ImageRequestOptions overrideOf(int size) {
        return new ImageRequestOptions().override(size);
    }

    public static ImageRequestOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

}
