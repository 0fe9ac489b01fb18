package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for resource decoders.
 *
 * @param <T> The type of the source data.
 * @param <Z> The type of the decoded data.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns {@code true} if this decoder can decode the given source.
     */
    boolean canDecode(T source, Options decodeOptions) throws IOException;

    /**
     * Decodes the given source into a resource using the given input parameters.
     */
    Resource<Z> decode(T source, int width, int height, Options decodeOptions) throws IOException;
}
