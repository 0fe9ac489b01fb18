package unnamed

/**
 * Reads a system property; a missing one or a [SecurityException] gives null.
 * Written for DebugKt.kt: the coroutine library's own systemProp is internal to it.
 */
internal fun systemProp(propertyName: String): String? =
    try {
        System.getProperty(propertyName)
    } catch (e: SecurityException) {
        null
    }

/**
 * Reads a boolean system property, or [defaultValue] when it is not set.
 */
internal fun systemProp(propertyName: String, defaultValue: Boolean): Boolean =
    systemProp(propertyName)?.toBoolean() ?: defaultValue
