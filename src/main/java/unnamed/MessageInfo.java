package unnamed;

/**
 * What the schema code reads about one message type: its syntax, its wire format and its
 * default instance.
 */
public interface MessageInfo {
    int getSyntax();

    boolean isMessageSetWireFormat();

    MessageLite getDefaultInstance();
}
