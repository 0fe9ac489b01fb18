package unnamed;

/**
 * Protobuf-lite message with a mode (1 by default), a list of {@link ChatRoomEntry}s
 * and a presence bit field.
 */
public final class ChatRoomOptions extends GeneratedMessageLite<ChatRoomOptions, ChatRoomOptionsBuilder> implements
        MessageLiteOrBuilder {
    private static final ChatRoomOptions DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChatRoomOptions();
        registerDefaultInstance(ChatRoomOptions.class, DEFAULT_INSTANCE);
    }

    private ProtoList<ChatRoomEntry> entries;
    private int mode;
    private int flags;

    public ChatRoomOptions() {
        mode = 1;
        entries = emptyProtobufList();
    }

    /**
     * The function "newBuilder" returns a new instance of the "ChatRoomOptionsBuilder" class.
     *
     */
    public static ChatRoomOptionsBuilder newBuilder() {
        return (ChatRoomOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addEntry(ChatRoomOptions chatRoomOption, ChatRoomEntry entry) {
        entry.getClass();
        if (!chatRoomOption.entries.isModifiable()) {
            chatRoomOption.entries = GeneratedMessageLite.mutableCopy(chatRoomOption.entries);
        }

        chatRoomOption.entries.add(entry);
    }

    /**
     * The function answers the protobuf runtime's requests, selected by the value of the `matter` parameter.
     *
     * @return The method returns an object.
     */
    @Override
    public final Object dynamicMethod(int matter, Object arg0, Object arg1) {
        switch (matter) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", ChatRoomMode.internalGetVerifier(), "", ChatRoomEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ChatRoomOptions();
            case 5:
                return new ChatRoomOptionsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * The function `getDefaultInstance` returns the default instance of the `ChatRoomOptions` class.
     *
     * @return The method is returning a static final instance of the ChatRoomOptions class.
     */
    public static ChatRoomOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
