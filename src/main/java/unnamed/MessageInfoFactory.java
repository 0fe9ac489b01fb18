package unnamed;

/**
 * Gives the MessageInfo of the message types it supports.
 */
public interface MessageInfoFactory {
    boolean isSupported(Class<?> messageType);

    MessageInfo messageInfoFor(Class<?> messageType);
}
