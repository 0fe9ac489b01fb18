package unnamed;

import java.util.List;

/**
 * Protobuf-lite message holding a list of {@link ChatRoomItem}s, a {@link ChatRoomConfig},
 * a name, a version, several boolean fields and a presence bit field.
 */
public final class ChatRoomListResponse extends
        GeneratedMessageLite<ChatRoomListResponse, ChatRoomListBuilder> implements
        MessageLiteOrBuilder {
    private static final ChatRoomListResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChatRoomListResponse();
        registerDefaultInstance(ChatRoomListResponse.class, DEFAULT_INSTANCE);
    }

    private ProtoList<ChatRoomItem> items;
    private boolean active;
    private int version;
    private boolean verified;
    private ChatRoomConfig config;
    private String name;
    private int flags;
    private boolean enabled;
    private boolean locked;

    public ChatRoomListResponse() {
        name = "";
        items = emptyProtobufList();
    }

    /**
     * The above function returns a new instance of the ChatRoomListBuilder class.
     *
     */
    public static ChatRoomListBuilder newBuilder() {
        return (ChatRoomListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setItem(ChatRoomListResponse response, int index, ChatRoomItem item) {
        item.getClass();
        if (!response.items.isModifiable()) {
            response.items = GeneratedMessageLite.mutableCopy(response.items);
        }

        response.items.set(index, item);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final ChatRoomItem getItem(int index) {
        return this.items.get(index);
    }

    public final ChatRoomConfig getConfig() {
        return (this.config == null) ? ChatRoomConfig.getDefaultInstance() : this.config;
    }

    /**
     * Answers the protobuf runtime's requests, selected by method number.
     *
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", ChatRoomItem.class, "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ChatRoomListResponse();
            case 5:
                return new ChatRoomListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * The function returns the default instance of the ChatRoomListResponse class.
     *
     */
    public static ChatRoomListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ChatRoomListResponse chatroomListResponse, String word) {
        chatroomListResponse.flags |= 2;
        chatroomListResponse.name = word;
    }

    /**
     * The method returns a list of ChatRoomItems.
     *
     */
    public final List<ChatRoomItem> getItemsList() {
        return this.items;
    }

    /**
     * The function "hasFlagEight" checks whether bit 0x8 of the "flags" variable is set.
     *
     */
    public final boolean hasFlagEight() {
        return (this.flags & 8) != 0;
    }

    /**
     * The function `isActive` returns the value of the `active` variable.
     *
     */
    public final boolean isActive() {
        return this.active;
    }

    /**
     * The function returns the value of the "verified" variable.
     *
     */
    public final boolean isVerified() {
        return this.verified;
    }

    /**
     * The function "hasFlagSixtyFour" returns true if bit 0x40 of the "flags" variable is set, and false otherwise.
     *
     */
    public final boolean hasFlagSixtyFour() {
        return (this.flags & 64) != 0;
    }

    /**
     * The function "isLocked" returns the boolean value of the variable "locked".
     *
     */
    public final boolean isLocked() {
        return this.locked;
    }

    /**
     * The function hasFlagOne() returns true if the first bit of the 'flags' variable is set to 1, and false otherwise.
     *
     */
    public final boolean hasFlagOne() {
        return (this.flags & 1) != 0;
    }

    /**
     * The function "getVersion" returns the value of the variable "version".
     *
     */
    public final int getVersion() {
        return this.version;
    }

    /**
     * The function returns the name.
     *
     */
    public final String getName() {
        return this.name;
    }
}
