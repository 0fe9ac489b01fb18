/*
 * Helpers that loop over the shared AppLog.ALL collection to test, find, visit or update tracks.
 * Predicates and small callback interfaces are passed as arguments. Each loop is a linear scan in
 * the collection's order. The update methods give each matching track its own clone of a state or
 * array.
 */
package unnamed;

import android.text.TextUtils;

public final class TrackUtils {

    /**
     * Stops at the first track the predicate accepts. An empty collection gives false.
     */
    public static boolean anyMatch(TrackPredicate predicate) {
        for (AppLog track : AppLog.ALL) {
            if (predicate.test(track)) {
                return true;
            }
        }
        return false;
    }

    public static AppLog findTrackByName(String name) {

        // A null or empty name returns null without scanning.
        if (TextUtils.isEmpty(name))
            return null;

        for (AppLog track : AppLog.ALL) {
            // The match is exact and case-sensitive, and the first track with that name wins.
            if (name.equals(track.name)) {
                return track;
            }
        }
        return null;
    }

    public static boolean containsName(String name) {

        if (TextUtils.isEmpty(name))
            return false;

        for (AppLog track : AppLog.ALL) {
            if (name.equals(track.name)) {
                return true;
            }
        }
        return false;
    }

    public static String appendSuffixIfNeeded(Variant variant, String suffix) {

        // Example: if the current variant differs and variant.getSuffix() returns "b", the suffix
        // "log" becomes "log_b". For the current variant, the suffix is returned unchanged.
        if (Settings.current() != variant)
            return suffix + "_" + variant.getSuffix();
        return suffix;
    }

    public static void forEachTrack(TrackVisitor visitor) {

        for (AppLog track : AppLog.ALL) {
            visitor.visit(track);
        }
    }

    public static void applyToMatching(TrackFactory factory, TrackPredicate predicate) {

        // The state is created lazily, so the factory is called only if at least one track
        // matches, and then only once.
        TrackState state = null;

        for (AppLog track : AppLog.ALL) {
            if (predicate.test(track)) {
                if (state == null) {
                    state = factory.create();
                }
                // Each match gets its own clone, so tracks don't share one state object. The
                // created state itself is never assigned to a track.
                track.setState(state.clone());
            }
        }
    }

    public static void copyToMatching(TrackState state, TrackPredicate predicate) {
        for (AppLog track : AppLog.ALL) {
            if (predicate.test(track)) {
                // Cloned per track, so the caller's state object is not handed to any track.
                track.setState(state.clone());
            }
        }
    }

    public static void setAllStrings(String[] strings) {
        for (AppLog track : AppLog.ALL) {
            // Each track gets its own copy of the array, so changing one track's array leaves the
            // other tracks and strings unchanged.
            track.setTags(strings.clone());
        }
    }

    public static TrackPredicate PLAYABLE = new TrackPredicate() {
        @Override
        public boolean test(AppLog track) {
            return track.isPlayable();
        }
    };

    public static TrackPredicate HAS_MEDIA = new TrackPredicate() {
        @Override
        public boolean test(AppLog track) {
            // Requires media to be present and to support rendering.
            return track.getMedia() != null && track.getMedia().supportsRendering();
        }
    };

    public static TrackPredicate NOT_MEDIA = new TrackPredicate() {
        @Override
        public boolean test(AppLog track) {
            // True for tracks without media, or whose media needs no sync.
            return track.getMedia() == null || !track.getMedia().isSyncNeeded();
        }
    };

    public interface TrackVisitor {
        void visit(AppLog track);
    }

    public interface TrackFactory {
        TrackState create();
    }

    public interface TrackPredicate {
        boolean test(AppLog track);
    }
}
