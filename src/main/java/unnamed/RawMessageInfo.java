/*
 * Describes a message from an encoded info string. The constructor reads a flags value from the
 * string's leading characters, and getSyntax and isMessageSetWireFormat test bits of those flags.
 * The default instance, the string and the objects array are stored as passed and returned by the
 * getters.
 */
package unnamed;

public final class RawMessageInfo implements MessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    /**
     * Bit 0 set means syntax 1 and clear means syntax 2. Bit 1 marks the message-set wire format.
     */
    public final int flags;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        String parsedAsString = info;
        char parsedAsChar;
        try {
            // An empty info string has no first char, which leads into the fallback path.
            parsedAsChar = info.charAt(0);
        } catch (StringIndexOutOfBoundsException e) {
            // Retry on fresh copies of the string before giving up
            char[] toCharArray = info.toCharArray();
            String copy = new String(toCharArray);
            try {
                parsedAsChar = copy.charAt(0);
                parsedAsString = copy;
            } catch (StringIndexOutOfBoundsException e2) {
                try {
                    char[] cArr = new char[copy.length()];
                    copy.getChars(0, copy.length(), cArr, 0);
                    copy = new String(cArr);
                    parsedAsChar = copy.charAt(0);
                    parsedAsString = copy;
                } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e3) {
                    // When every attempt fails, the string and the length of its char array are
                    // reported in an IllegalStateException.
                    throw new IllegalStateException(String.format("Failed parsing '%s' with charArray.length of %d", copy, Integer.valueOf(toCharArray.length)), e3);
                }
            }
        }
        // A first char below U+D800 is the whole value; for example, U+0005 gives flags 5.
        if (parsedAsChar < '\ud800') {
            this.flags = parsedAsChar;
            return;
        }
        // Values from U+D800 on continue into following chars, 13 bits per char, low bits first
        int result = parsedAsChar & 8191;
        int shift = 13;
        int index = 1;
        char next;
        // A string that ends while its chars are still at or above U+D800 throws
        // StringIndexOutOfBoundsException here.
        while ((next = parsedAsString.charAt(index++)) >= '\ud800') {
            result |= (next & 8191) << shift;
            shift += 13;
        }
        // The last char is added whole, without a mask, because it is below U+D800.
        this.flags = result | (next << shift);
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final int getSyntax() {
        // Example: flags 3 gives syntax 1, and isMessageSetWireFormat returns true.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }
}
