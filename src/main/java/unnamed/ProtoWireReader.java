package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Utility for reading primitive wire-format fields from a flat byte array at a given offset.
 * All multi-byte reads use little-endian byte order (Protocol Buffers wire format).
 * <p>
 * Varint reads return the new offset and store the decoded value in the provided
 * {@link DecodeResult}. Composite reads (messages, strings, byte arrays) allocate
 * the appropriate Java object and store it in {@link DecodeResult#objectValue}.
 */
public final class ProtoWireReader {

    /**
     * Reads a varint-encoded int32. Returns the new offset; the value is stored in
     * {@link DecodeResult#intValue}.
     *
     * @param data   the input byte array
     * @param offset byte offset to start reading
     * @param result holder for the decoded value
     * @return the offset immediately after the varint
     */
    public static int readVarint32(byte[] data, int offset, DecodeResult result) {
        int pos = offset;
        // A Java byte is signed, so a value of 0 or more means the continuation bit is clear and
        // the varint is this single byte (0 to 127). For example, 0x05 decodes to 5.
        byte b = data[pos++];
        int v = b;
        if (v >= 0) {
            result.intValue = v;
            return pos;
        }
        // The first byte was negative, so at least one more byte follows. The raw signed byte is
        // passed on, and the tail masks off its high bit.
        return readVarint32Tail(v, data, pos, result);
    }

    /**
     * Reads a varint-encoded int32 after the first byte has already been read.
     * This variant exists for callers that have already consumed the first byte.
     * Returns the new offset; the value is stored in {@link DecodeResult#intValue}.
     */
    public static int readVarint32Tail(int current, byte[] data, int offset, DecodeResult result) {
        int pos = offset;
        // Each byte carries 7 payload bits, least significant group first. For example, bytes 0xAC
        // 0x02 decode to 0x2C | (0x02 << 7) = 44 + 256 = 300.
        int v = current & 0x7f;
        byte b = data[pos++];
        v |= (b & 0x7f) << 7;
        if (b >= 0) {
            result.intValue = v;
            return pos;
        }
        b = data[pos++];
        v |= (b & 0x7f) << 14;
        if (b >= 0) {
            result.intValue = v;
            return pos;
        }
        b = data[pos++];
        v |= (b & 0x7f) << 21;
        if (b >= 0) {
            result.intValue = v;
            return pos;
        }
        b = data[pos++];
        // The fifth byte is shifted by 28, so only its low 4 bits fit in the int and its higher
        // bits are dropped.
        v |= (b & 0x7f) << 28;
        if (b >= 0) {
            result.intValue = v;
            return pos;
        }
        // Skip remaining bytes belonging to this varint.
        while (data[pos++] < 0) {
        }
        // Only the low 32 bits are kept. A negative int32 written as a ten-byte varint therefore
        // decodes back to the same negative int.
        result.intValue = v;
        return pos;
    }

    /**
     * Reads a varint-encoded int64. Returns the new offset; the value is stored in
     * {@link DecodeResult#longValue}.
     */
    public static int readVarint64(byte[] data, int offset, DecodeResult result) {
        int pos = offset;
        // Assigning the signed byte to a long sign-extends it, so a negative value still means the
        // continuation bit is set.
        long v = data[pos++];
        if (v < 0) {
            v &= 0x7f;
            long b = data[pos++];
            v |= (b & 0x7f) << 7;
            // Each further byte lands 7 bits higher than the one before (7, 14, 21, ...) until a
            // byte with the high bit clear is read.
            int shift = 7;
            while (b < 0) {
                b = data[pos++];
                shift += 7;
                v |= (b & 0x7f) << shift;
            }
        }
        result.longValue = v;
        return pos;
    }

    /**
     * Reads 4 bytes in little-endian order and returns the value as an int.
     */
    public static int readFixed32(byte[] data, int offset) {
        // Masking with 0xff stops sign extension. Without it, a byte like 0x80 would set every
        // upper bit. Bytes 01 00 00 80 give 0x80000001.
        return (data[offset] & 0xff)
                | ((data[offset + 1] & 0xff) << 8)
                | ((data[offset + 2] & 0xff) << 16)
                | ((data[offset + 3] & 0xff) << 24);
    }

    /**
     * Reads 8 bytes in little-endian order and returns the value as a long.
     */
    public static long readFixed64(byte[] data, int offset) {
        // The 0xffL mask makes each shift a long shift. An int shift by 32 or more would wrap
        // modulo 32 and corrupt the upper half.
        return (data[offset] & 0xffL)
                | ((data[offset + 1] & 0xffL) << 8)
                | ((data[offset + 2] & 0xffL) << 16)
                | ((data[offset + 3] & 0xffL) << 24)
                | ((data[offset + 4] & 0xffL) << 32)
                | ((data[offset + 5] & 0xffL) << 40)
                | ((data[offset + 6] & 0xffL) << 48)
                | ((data[offset + 7] & 0xffL) << 56);
    }

    /**
     * Reads a length-prefixed UTF-8 string. The length is a varint32 followed by that many
     * bytes of UTF-8 data. Returns the new offset; the decoded {@link String} is stored in
     * {@link DecodeResult#objectValue}.
     *
     * @throws InvalidProtocolException if the length is negative
     */
    public static int readString(byte[] data, int offset, DecodeResult result) throws InvalidProtocolException {
        int pos = readVarint32(data, offset, result);
        int len = result.intValue;
        if (len < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        // An empty string returns the literal without building a String from the array.
        if (len == 0) {
            result.objectValue = "";
            return pos;
        }
        result.objectValue = new String(data, pos, len, WireCharsets.UTF_8);
        return pos + len;
    }

    /**
     * Reads a length-prefixed string decoded with {@link Utf8Codec}.
     *
     * @throws InvalidProtocolException if the length is negative
     */
    public static int readStringUtf8(byte[] data, int offset, DecodeResult result)
            throws InvalidProtocolException {
        int pos = readVarint32(data, offset, result);
        int len = result.intValue;
        if (len < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        if (len == 0) {
            result.objectValue = "";
            return pos;
        }
        result.objectValue = Utf8Codec.decode(data, pos, len);
        return pos + len;
    }

    /**
     * Reads a length-prefixed byte string. The length is a varint32 followed by that many
     * bytes. Returns the new offset; the decoded {@link ByteString2} is stored in
     * {@link DecodeResult#objectValue}.
     *
     * @throws InvalidProtocolException if the length is negative or exceeds the remaining bytes
     */
    public static int readBytes(byte[] data, int offset, DecodeResult result) throws InvalidProtocolException {
        int pos = readVarint32(data, offset, result);
        int len = result.intValue;
        if (len < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        // The length is checked against the end of the whole array, not against any message end.
        int remaining = data.length - pos;
        if (len > remaining) {
            throw InvalidProtocolException.truncatedMessage();
        }
        if (len == 0) {
            result.objectValue = ByteString2.EMPTY;
            return pos;
        }
        result.objectValue = ByteString2.copyFrom(data, pos, len);
        return pos + len;
    }

    /**
     * Reads an embedded message (length-delimited). The length is a varint32 followed by
     * that many bytes of message data. The message is parsed using the {@link MessageParser}
     * and the result is stored in {@link DecodeResult#objectValue}.
     *
     * @return the new offset after the embedded message
     * @throws IOException             if the underlying reader throws
     * @throws InvalidProtocolException if the length is negative or exceeds the remaining bytes
     */
    public static int readMessage(MessageParser parser, byte[] data, int offset,
                                  int dataEnd, DecodeResult result) throws IOException {
        int pos = offset;
        // The first length byte is read inline, so lengths under 128 skip the varint call.
        int len = data[pos++];
        if (len < 0) {
            // A negative byte means the length continues into more bytes.
            pos = readVarint32Tail(len, data, pos, result);
            len = result.intValue;
        }
        // A length that decodes as negative, or that runs past dataEnd, is rejected before any
        // parsing starts.
        if (len < 0 || len > dataEnd - pos) {
            throw InvalidProtocolException.truncatedMessage();
        }
        Object message = parser.newInstance();
        // Parsing is bounded to exactly len bytes starting at pos. finish runs only after the
        // merge and before the message is stored in the result.
        parser.mergeFrom(message, data, pos, pos + len, result);
        parser.finish(message);
        result.objectValue = message;
        return pos + len;
    }

    /**
     * Reads a group-encoded embedded message, delimited by the given group tag instead of a
     * length prefix. The result is stored in {@link DecodeResult#objectValue}.
     *
     * @return the new offset after the group
     * @throws IOException             if the underlying reader throws
     */
    public static int readGroupMessage(MessageParser parser, byte[] data, int offset,
                                       int dataEnd, int groupTag, DecodeResult result) throws IOException {
        // The parser must also be a ProtoMessage, otherwise the cast throws ClassCastException.
        ProtoMessage message = (ProtoMessage) parser;
        Object msg = message.newInstance();
        // The group has no length prefix. Its extent is whatever parseInto consumes, and its
        // returned position is used as-is.
        int pos = message.parseInto(msg, data, offset, dataEnd, groupTag, result);
        message.finish(msg);
        result.objectValue = msg;
        return pos;
    }

    /**
     * Reads consecutive entries of a repeated varint32 field that share the given tag. Each
     * value is appended to the provided {@link ProtoIntList}. Returns the new offset.
     *
     * @param tag  the field tag that precedes each entry
     * @return the new offset after the last entry read
     */
    public static int readPackedInt32(int tag, byte[] data, int offset, int dataEnd,
                                      ProtoList<?> list, DecodeResult result) {
        ProtoIntList intList = (ProtoIntList) list;
        // The first value follows directly. Its tag was already consumed by the caller.
        int pos = readVarint32(data, offset, result);
        intList.addInt(result.intValue);
        while (pos < dataEnd) {
            // originalTag holds the position just after the next tag, not the tag value.
            int originalTag = readVarint32(data, pos, result);
            // A different tag stops the loop without consuming it. pos stays before that tag so
            // the caller reads it next.
            if (tag != result.intValue) {
                break;
            }
            pos = readVarint32(data, originalTag, result);
            intList.addInt(result.intValue);
        }
        return pos;
    }

    /**
     * Reads a packed repeated varint32 field (length-delimited). The length is a varint32
     * followed by packed varint32 values. Each value is appended to the provided
     * {@link ProtoIntList}. Returns the new offset.
     *
     * @throws InvalidProtocolException if the packed field is truncated
     */
    public static int readPackedVarint32(byte[] data, int offset, ProtoList<?> rawList,
                                         DecodeResult result) throws IOException {
        ProtoIntList list = (ProtoIntList) rawList;
        int pos = readVarint32(data, offset, result);
        // limit is the end of the packed payload. For example, length 3 holding the values 1 (one
        // byte) and 300 (two bytes) ends exactly at limit.
        int limit = pos + result.intValue;
        while (pos < limit) {
            pos = readVarint32(data, pos, result);
            list.addInt(result.intValue);
        }
        // A varint that crosses limit leaves pos past it, which is reported as truncation.
        if (pos != limit) {
            throw InvalidProtocolException.truncatedMessage();
        }
        return pos;
    }

    /**
     * Reads a repeated embedded message field (length-delimited). Multiple consecutive
     * elements with the same tag are read and appended to the {@link ProtoList}.
     * Returns the new offset.
     *
     * @param tag the field tag used to identify repeated elements
     * @return the new offset after all repeated messages
     * @throws IOException             if the underlying reader throws
     * @throws InvalidProtocolException if any element is malformed
     */
    public static int readRepeatedMessage(MessageParser<?> parser, int tag, byte[] data,
                                          int offset, int dataEnd, ProtoList<?> list,
                                          DecodeResult result) throws IOException {
        // The first element's tag was already consumed by the caller. Later elements are read only
        // while the same tag repeats.
        int pos = readMessage(parser, data, offset, dataEnd, result);
        ((List) list).add(result.objectValue);
        while (pos < dataEnd) {
            int originalTag = readVarint32(data, pos, result);
            if (tag != result.intValue) {
                break;
            }
            pos = readMessage(parser, data, originalTag, dataEnd, result);
            ((List) list).add(result.objectValue);
        }
        return pos;
    }

    /**
     * Skips an unknown field, storing its value in the {@link UnknownFieldStore}.
     * The wire type is encoded in the lower 3 bits of the tag.
     *
     * @param tag     the full field tag (field number << 3 | wire type)
     * @param data    the input byte array
     * @param offset  byte offset immediately after the tag
     * @param dataEnd end of valid data in the input array
     * @param unknown the {@link UnknownFieldStore} to receive the skipped field
     * @param result  holder for decoded varint values
     * @return the offset after the skipped field
     * @throws InvalidProtocolException if the tag field number is zero or the wire type is invalid
     */
    public static int skipField(int tag, byte[] data, int offset, int dataEnd,
                                UnknownFieldStore unknown, DecodeResult result) throws InvalidProtocolException {
        // Field number 0 is not allowed, so a tag whose upper bits are all zero is rejected.
        if (tag >>> 3 == 0) {
            throw InvalidProtocolException.invalidTag();
        }
        // The low 3 bits hold the wire type, and the rest holds the field number.
        switch (tag & 7) {
            case 0: { // varint
                // The value is read as 64 bits, so varints beyond the int range are kept whole.
                int pos = readVarint64(data, offset, result);
                unknown.addField(tag, result.longValue);
                return pos;
            }
            case 1: { // fixed64
                long value = readFixed64(data, offset);
                unknown.addField(tag, value);
                return offset + 8;
            }
            case 2: { // length-delimited
                int pos = readVarint32(data, offset, result);
                int length = result.intValue;
                if (length < 0) {
                    throw InvalidProtocolException.negativeSize();
                }
                // As in readBytes, the bound is the array length and not dataEnd.
                int remaining = data.length - pos;
                if (length > remaining) {
                    throw InvalidProtocolException.truncatedMessage();
                }
                if (length == 0) {
                    unknown.addField(tag, ByteString2.EMPTY);
                } else {
                    unknown.addField(tag, ByteString2.copyFrom(data, pos, length));
                }
                return pos + length;
            }
            case 3: { // start group
                // The end tag has the same field number with wire type 4. For field 5, the start
                // tag is 43 and the end tag is 44.
                int endTag = tag & ~7 | 4;
                UnknownFieldStore group = UnknownFieldStore.newInstance();
                int position = offset;
                int t = 0;
                // Nested fields are skipped recursively into a separate store, which is added as
                // one group entry.
                while (position < dataEnd) {
                    position = readVarint32(data, position, result);
                    t = result.intValue;
                    if (t == endTag) {
                        break;
                    }
                    position = skipField(t, data, position, dataEnd, group, result);
                }
                // Running out of data before the matching end tag is reported as an invalid end
                // tag.
                if (position > dataEnd || t != endTag) {
                    throw InvalidProtocolException.invalidEndTag();
                }
                unknown.addField(tag, group);
                return position;
            }
            case 5: { // fixed32
                int value = readFixed32(data, offset);
                unknown.addField(tag, value);
                return offset + 4;
            }
            // An end-group tag without a start, and wire types 6 and 7, are invalid.
            case 4: // end group
            default:
                throw InvalidProtocolException.invalidTag();
        }
    }
}
