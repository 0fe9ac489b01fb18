package unnamed;

/**
 * Keys of the RTC events posted on EventBus.
 */
public class EventKeys {
    public static final String RTC_CONNECTION_ERROR = "rtc_connection_error";
    public static final String AUDIO_PUBLISH_STATE_CHANGED = "audio_publish_state_changed";
    public static final String AUDIO_VOLUME_INDICATION = "audio_volume_indication";
    public static final String REMOTE_AUDIO_STATE_CHANGED = "remote_audio_state_changed";
}
