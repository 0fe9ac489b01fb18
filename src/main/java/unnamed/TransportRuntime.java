package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class TransportRuntime implements TransportSender {

    public static volatile RuntimeComponent component = null;
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;
    public final Uploader uploader;

    /**
     * This constructor initializes a TransportRuntime instance with given clocks, scheduler
     * and uploader, and starts the given initializer.
     *
     * @param eventClock 事件时间的时钟
     * @param uptimeClock 运行时间的时钟
     * @param scheduler 负责调度传输操作的接口
     * @param uploader 由 {@link #getUploader()} 返回
     * @param initializer 创建时启动一次
     */
    public TransportRuntime(
            Clock eventClock,
            Clock uptimeClock,
            Scheduler scheduler,
            Uploader uploader,
            SchedulingInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        initializer.initialize();
    }

    /**
     * Returns the runtime of the initialized component.
     *
     * @throws IllegalStateException if {@link #initialize(Context)} was not called
     */
    public static TransportRuntime getInstance() {
        RuntimeComponent localComponent = component;
        if (localComponent == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return localComponent.getTransportRuntime();
    }

    /**
     * Returns the encodings the destination supports, or only "proto".
     */
    public static Set<PayloadEncoding> getSupportedEncodings(EventDestination destination) {
        if (destination instanceof EncodingDestination) {
            Set<PayloadEncoding> encodings = ((EncodingDestination) destination).getSupportedEncodings();
            return Collections.unmodifiableSet(encodings);
        } else {
            return Collections.singleton(PayloadEncoding.of("proto"));
        }
    }

    /**
     * Initializes the global runtime
     */
    public static void initialize(Context context) {
        if (component == null) {
            synchronized (TransportRuntime.class) {
                if (component == null) {
                    component = TransportComponent.builder().setApplicationContext(context).build();
                }
            }
        }
    }

    /**
     * Builds the event of the request and hands it to the scheduler.
     *
     * @param request 上下文请求
     * @param callback 事件回调
     */
    @Override
    public void send(EventRequest request, ScheduleCallback callback) {
        this.scheduler.schedule(
                request.getContext().withPriority((request.getEvent().getPriority())),
                this.buildRequest(request),
                callback);
    }

    public final EventRecord buildRequest(EventRequest request) {
        return EventRecord.builder()
                .setEventMillis(this.eventClock.getTime())
                .setUptimeMillis(this.uptimeClock.getTime())
                .setTransportName(request.getTransportName())
                .setEncodedPayload(new EncodedData(request.getEncoding(), request.getPayload()))
                .setCode(request.getEvent().getCode()).build();
    }

    public Uploader getUploader() {
        return uploader;
    }

    public TransportProvider newFactory(EventDestination destination) {
        return new TransportProviderImpl(
                getSupportedEncodings(destination),
                ItemData.builder()
                        .setBackendName(destination.getName())
                        .setExtras(destination.getExtras())
                        .build(),
                this);
    }
}
