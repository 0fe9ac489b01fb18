package unnamed

import kotlin.time.DurationUnit
import okhttp3.internal.commonBuild
import okhttp3.internal.commonForceCache
import okhttp3.internal.commonForceNetwork
import okhttp3.internal.commonMaxStale
import okhttp3.internal.commonNoCache
import okhttp3.internal.commonOnlyIfCached
import okhttp3.internal.commonParse
import okhttp3.internal.commonToString

/**
 * Cache-Control directives of a request or response.
 */
class CacheControl(
    /**
     * Returns true if the `no-cache` directive is present.
     */
    @get:JvmName("noCache") val noCache: Boolean,

    /**
     * Returns true if the `no-store` directive is present.
     */
    @get:JvmName("noStore") val noStore: Boolean,

    /**
     * Returns the `max-age` directive, in seconds.
     */
    @get:JvmName("maxAgeSeconds") val maxAgeSeconds: Int,

    /**
     * Returns the `s-maxage` directive, in seconds.
     */
    @get:JvmName("sMaxAgeSeconds") val sMaxAgeSeconds: Int,

    /**
     * Returns true if the `private` directive is present.
     */
    val isPrivate: Boolean,

    /**
     * Returns true if the `public` directive is present.
     */
    val isPublic: Boolean,

    /**
     * Returns true if the `must-revalidate` directive is present.
     */
    @get:JvmName("mustRevalidate") val mustRevalidate: Boolean,

    /**
     * Returns the value of the `max-stale` directive, in seconds.
     */
    @get:JvmName("maxStaleSeconds") val maxStaleSeconds: Int,

    /**
     * Returns the value of the `min-fresh` directive, in seconds.
     */
    @get:JvmName("minFreshSeconds") val minFreshSeconds: Int,

    /**
     * Returns true if the `only-if-cached` directive is present.
     */
    @get:JvmName("onlyIfCached") val onlyIfCached: Boolean,

    /**
     * Returns true if the `no-transform` directive is present.
     */
    @get:JvmName("noTransform") val noTransform: Boolean,

    /**
     * Returns true if the `immutable` directive is present.
     */
    @get:JvmName("immutable") val immutable: Boolean,

    /**
     * The header value of these directives, or null.
     */
    var headerValue: String?
) {
    /**
     * The header text is built from the directive fields; headerValue is mutable so it can be
     * stored once formatted.
     */
    override fun toString(): String = commonToString()

    /**
     * These two are shared instances; because headerValue is a var, a write to it would be seen by
     * every user.
     */
    companion object {
        /**
         * Cache control request directives that require network validation of responses.
         */
        @JvmField
        val FORCE_NETWORK = commonForceNetwork()

        /**
         * Cache control request directives that use the cache only.
         */
        @JvmField
        val FORCE_CACHE = commonForceCache()

        /**
         * Parses the Cache-Control headers to build a CacheControl instance.
         */
        @JvmStatic
        fun parse(headers: Headers): CacheControl = commonParse(headers)
    }

    /**
     * Flags start false and durations start at -1, so an untouched builder adds no directives.
     */
    class Builder {
        var noCache = false
        var noStore = false
        var onlyIfCached = false
        var noTransform = false
        var immutable = false

        /**
         * A value of -1 means the directive is unset. Set values are whole seconds.
         */
        var maxAgeSeconds = -1
        var minFreshSeconds = -1
        /**
         * maxStale converts its amount from the given DurationUnit into seconds before storing it
         * here.
         */
        var maxStaleSeconds = -1

        /** Accepts cached responses up to the given staleness. */
        fun maxStale(maxStale: Int, timeUnit: DurationUnit): Builder = commonMaxStale(maxStale, timeUnit)

        /**
         * Only accept the response if it is in the cache.
         */
        fun onlyIfCached(): Builder = commonOnlyIfCached()

        /**
         * Don't accept an unvalidated cached response.
         */
        fun noCache(): Builder = commonNoCache()

        /**
         * Builds a [CacheControl] from these settings.
         */
        fun build(): CacheControl = commonBuild()
    }
}
