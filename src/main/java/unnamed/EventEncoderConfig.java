/*
 * Singleton configuration that registers one encoder instance for each of three event types,
 * EventBatch, EventRecord and EventContext, on whatever builder is passed to configure.
 */
package unnamed;

public final class EventEncoderConfig implements EncoderConfig {
    public static final EncoderConfig INSTANCE;

    static {
        INSTANCE = new EventEncoderConfig();
    }

    @Override
    public final void configure(EncoderConfigBuilder<?> encoderConfigBuilder) {
        encoderConfigBuilder.register(EventBatch.class, EventBatchEncoder.INSTANCE);
        encoderConfigBuilder.register(EventRecord.class, EventRecordEncoder.INSTANCE);
        encoderConfigBuilder.register(EventContext.class, EventContextEncoder.INSTANCE);
    }
}
