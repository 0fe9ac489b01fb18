/*
 * Collects per-class encoders and value writers, then builds a WriterEncoder that writes an object
 * as JSON through a JsonEncoderContext. A class sits in at most one of the two maps, because
 * registering it in one removes it from the other. String, Boolean and Date start with value
 * writers. fallbackEncoder and the ignore-nulls flag are passed to the context, and the default
 * fallback throws EncodingException naming the class. configure lets an EncoderConfig register
 * many types on this builder at once.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonSerializerBuilder implements EncoderConfigBuilder<JsonSerializerBuilder> {

    /**
     * The default fallback: it never encodes anything and always throws.
     */
    public static final TypeEncoder<Object> nullEncoder = (o, r9) -> throwNoEncoder(o, r9);

    public static final ValueWriter<String> stringWriter = (s, i) -> writeString(s, i);

    public static final ValueWriter<Boolean> booleanWriter = (b, i) -> writeBoolean(b, i);

    public static final DateValueWriter dateWriter = new DateValueWriter();


    /**
     * encoders and valueWriters are kept disjoint by the two register methods.
     */
    public final Map<Class<?>, TypeEncoder<?>> encoders = new HashMap<>();
    public final Map<Class<?>, ValueWriter<?>> valueWriters = new HashMap<>();

    public TypeEncoder<Object> fallbackEncoder = nullEncoder;
    public boolean ignoreNullFields = false;


    public JsonSerializerBuilder() {
        registerValueWriter(String.class, stringWriter);
        registerValueWriter(Boolean.class, booleanWriter);
        registerValueWriter(Date.class, dateWriter);
    }

    public WriterEncoder createWriter() {
        return new WriterEncoder() {
            @Override
            public void encode(Object obj, Writer writer) throws IOException {
                // Each encode builds a new context from the builder's maps, fallback and null
                // setting as they are at that call, so registrations made after createWriter still
                // affect later encodes.
                JsonEncoderContext context = new JsonEncoderContext(writer, encoders, valueWriters, fallbackEncoder, ignoreNullFields);
                context.add(obj, false);
                context.close();
            }
        };
    }

    public JsonSerializerBuilder configure(EncoderConfig config) {
        config.configure(this);
        return this;
    }

    public JsonSerializerBuilder setIgnoreNulls(boolean ignore) {
        ignoreNullFields = ignore;
        return this;
    }

    @Override
    public <T> JsonSerializerBuilder registerEncoder(Class<T> cls, TypeEncoder<? super T> encoder) {
        // The last registration wins. For example, the constructor gives Date a value writer;
        // registerEncoder(Date.class, e) then removes that writer and leaves only e.
        encoders.put(cls, encoder);
        valueWriters.remove(cls);
        return this;
    }

    public <T> JsonSerializerBuilder registerValueWriter(Class<T> cls, ValueWriter<? super T> valueWriter) {
        valueWriters.put(cls, valueWriter);
        encoders.remove(cls);
        return this;
    }

    public static void throwNoEncoder(Object obj, EncoderContext r9) throws IOException {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }

    public static void writeString(String str, ValueWriterContext i) throws IOException {
        i.writeString(str);
    }

    public static void writeBoolean(Boolean z, ValueWriterContext i) throws IOException {
        i.writeBoolean(z);
    }

    public static final class DateValueWriter implements ValueWriter<Date> {
        // ISO-8601 timestamp in UTC
        public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        public DateValueWriter() {}

        @Override
        public void write(Date date, ValueWriterContext context) throws IOException {
            String formatted;
            // SimpleDateFormat keeps internal state while formatting, so the single shared
            // instance is locked for each format call.
            synchronized (DATE_FORMAT) {
                formatted = DATE_FORMAT.format(date);
            }
            context.writeString(formatted);
        }
    }

}
