package unnamed;

/**
 * A protobuf-lite message, as RawMessageInfo keeps it for its default instance. RawMessageInfo
 * calls no member on it.
 */
public interface MessageLite {
}
