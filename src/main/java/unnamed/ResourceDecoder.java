package unnamed;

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
    boolean canDecode(T source, ak2 decodeOptions) throws IOException;

    /**
     * Decodes the given source into a resource using the given input parameters.
     */
    l13<Z> decode(T source, int width, int height, ak2 decodeOptions) throws IOException;
}
