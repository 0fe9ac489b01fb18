/*
 * Builds Android notifications from one mutable NotificationBuilder, choosing at class load how it
 * becomes a Notification. The builder keeps icon, ticker, defaults, flags and delete intent on a
 * Notification it creates itself and the rest in its own fields; build() hands it to the static
 * IMPL. JellyBeanImpl copies everything into a platform Notification.Builder, adding big-text
 * style when set; LegacyImpl fills in and returns the builder's own Notification.
 */
package com.parse;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class NotificationHelper {
    public static NotificationImpl IMPL;

    static {
        // Chosen once per process from the running SDK level; 16 is the level where
        // Notification.Builder gains priority and styles.
        IMPL = (Build.VERSION.SDK_INT >= 16) ? new JellyBeanImpl() : new LegacyImpl();
    }

    public static NotificationImpl getImpl() {
        return IMPL;
    }

    public interface NotificationImpl {
        Notification build(NotificationBuilder builder);
    }

    public static class LegacyImpl implements NotificationImpl {

        @Override
        public Notification build(NotificationBuilder builder) {
            // Returns the builder's own Notification, so building the same builder twice returns
            // the same object with the changes applied again.
            @SuppressWarnings("deprecation") Notification n = builder.notification;
            n.setLatestEventInfo(builder.context, builder.title, builder.contentText, builder.contentIntent);
            // PRIORITY_DEFAULT is 0, so only positive priorities such as high or max set the old
            // high-priority flag; low and min leave it clear.
            if (builder.priority > 0) {
                n.flags |= Notification.FLAG_HIGH_PRIORITY;
            }
            return n;
        }
    }

    @TargetApi(16)
    public static class JellyBeanImpl implements NotificationImpl {
        /**
         * Holds the platform builder from the latest build call; as IMPL is one shared instance,
         * each call replaces it.
         */
        public Notification.Builder builder;

        @Override
        public Notification build(NotificationBuilder builder) {
            this.builder = new Notification.Builder(builder.context);
            // Of the flags stored on the Notification, only the auto-cancel bit is carried over;
            // lights and other flags set there are not copied.
            this.builder.setContentTitle(builder.title).setContentText(builder.contentText)
                    .setTicker(builder.notification.tickerText)
                    .setSmallIcon(builder.notification.icon, builder.notification.iconLevel)
                    .setContentIntent(builder.contentIntent).setDeleteIntent(builder.notification.deleteIntent)
                    .setAutoCancel((builder.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setLargeIcon(builder.largeIcon).setDefaults(builder.notification.defaults)
                    .setPriority(builder.priority);
            // Any other style subclass is ignored. Creating the platform style with this.builder
            // attaches it, and the summary is added only when showSummary is true.
            if (builder.style != null && builder.style instanceof NotificationBuilder.BigTextStyle) {
                NotificationBuilder.BigTextStyle bigTextStyle = (NotificationBuilder.BigTextStyle) builder.style;
                Notification.BigTextStyle style = new Notification.BigTextStyle(this.builder)
                        .setBigContentTitle(bigTextStyle.bigContentTitle).bigText(bigTextStyle.bigText);
                if (bigTextStyle.showSummary) {
                    style.setSummaryText(bigTextStyle.summaryText);
                }
            }
            return this.builder.build();
        }
    }

    public static class NotificationBuilder {
        public Context context;
        public Notification notification;
        public PendingIntent contentIntent;
        public int priority;
        public CharSequence contentText;
        public CharSequence title;
        public Bitmap largeIcon;
        public NotificationStyle style;

        /**
         * Starts with the time set to now, the default audio stream and default priority, so a
         * caller need only add icon, text and intent.
         */
        public NotificationBuilder(Context ctx) {
            this.notification = new Notification();
            this.context = ctx;
            this.notification.when = System.currentTimeMillis();
            this.notification.audioStreamType = Notification.STREAM_DEFAULT;
            this.priority = Notification.PRIORITY_DEFAULT;
        }

        public static CharSequence truncate(CharSequence seq) {
            // 5 * 1024 = 5120 characters; a 6000-character text keeps its first 5120, while null
            // or shorter text is returned unchanged.
            int maxCharactersAllowed = 5 * 1024;
            return (seq == null || seq.length() <= maxCharactersAllowed) ? seq : seq.subSequence(0, maxCharactersAllowed);
        }

        public Notification build() {
            return NotificationHelper.getImpl().build(this);
        }

        public NotificationBuilder setAutoCancel2(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public NotificationBuilder setContentIntent2(PendingIntent intent) {
            this.contentIntent = intent;
            return this;
        }

        public NotificationBuilder setContentText2(CharSequence text) {
            this.contentText = truncate(text);
            return this;
        }

        public NotificationBuilder setContentTitle2(CharSequence title) {
            this.title = truncate(title);
            return this;
        }

        public NotificationBuilder setDefaults2(int defaults) {
            this.notification.defaults = defaults;
            // Requesting default lights also turns on the show-lights flag; a later call without
            // lights does not clear it.
            if ((this.notification.defaults & Notification.DEFAULT_LIGHTS) != 0) {
                this.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            }
            return this;
        }

        public NotificationBuilder setDeleteIntent2(PendingIntent intent) {
            this.notification.deleteIntent = intent;
            return this;
        }

        public final void setFlag(int flag, boolean set) {
            if (set) {
                this.notification.flags |= flag;
            } else {
                this.notification.flags &= ~flag;
            }
        }

        public NotificationBuilder setLargeIcon2(Bitmap icon) {
            this.largeIcon = icon;
            return this;
        }

        public NotificationBuilder setSmallIcon(int icon) {
            this.notification.icon = icon;
            return this;
        }

        public NotificationBuilder setStyle(NotificationStyle style) {
            // Each side checks for a change before calling the other, which ends the loop:
            // setStyle(s) stores s and calls s.setBuilder(this), which stores this and calls
            // setStyle(s), which now sees no change. Setting null leaves the old style pointing at
            // this builder.
            if (this.style != style) {
                this.style = style;
                if (this.style != null) {
                    this.style.setBuilder(this);
                }
            }
            return this;
        }

        public NotificationBuilder setTicker2(CharSequence tickerText) {
            this.notification.tickerText = truncate(tickerText);
            return this;
        }

        public static abstract class NotificationStyle {
            public NotificationBuilder builder;
            public CharSequence bigContentTitle;
            public CharSequence summaryText;
            public boolean showSummary = false;

            public void setBuilder(NotificationBuilder builder) {
                if (this.builder != builder) {
                    this.builder = builder;
                    if (this.builder != null) {
                        this.builder.setStyle(this);
                    }
                }
            }
        }

        public static class BigTextStyle extends NotificationStyle {
            public CharSequence bigText;

            public BigTextStyle setBigText(CharSequence seq) {
                this.bigText = seq;
                return this;
            }

        }
    }
}
