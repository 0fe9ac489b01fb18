package unnamed;

/** Settings of the picker's thumbnail cache. */
public class MediaPickerConfig {
    public float memCacheSizePercent;

    public static class Builder {
        private final MediaPickerConfig config = new MediaPickerConfig();

        /** The share of the app's memory the thumbnails may take. */
        public Builder setMemCacheSizePercent(float percent) {
            config.memCacheSizePercent = percent;
            return this;
        }

        public MediaPickerConfig build() {
            return config;
        }
    }
}
