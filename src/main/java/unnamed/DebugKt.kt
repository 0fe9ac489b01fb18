/*
 * Reads the kotlinx.coroutines.debug system property once to decide debug mode, and turns on
 * stack-trace recovery only in debug mode. It also keeps one shared counter for coroutine ids.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

// Debugging facilities
internal const val DEBUG_PROPERTY_NAME = "kotlinx.coroutines.debug"

private const val DEBUG_PROPERTY_VALUE_ON = "on"
private const val DEBUG_PROPERTY_VALUE_OFF = "off"
private const val DEBUG_PROPERTY_VALUE_AUTO = "auto"

internal val assertionsEnabled = false

/**
 * Null, "auto" or "off" turn debug off, and an empty value counts as "on". Any other value makes
 * initialization throw.
 */
internal val DEBUG = when (val value = systemProp(DEBUG_PROPERTY_NAME)) {
    null, DEBUG_PROPERTY_VALUE_AUTO, DEBUG_PROPERTY_VALUE_OFF -> false
    DEBUG_PROPERTY_VALUE_ON, "" -> true
    else -> error("System property '$DEBUG_PROPERTY_NAME' has unrecognized value '$value'")
}

internal val RECOVER_STACK_TRACES = DEBUG && systemProp("kotlinx.coroutines.stacktrace.recovery", true)

internal val COROUTINE_ID = AtomicLong(0L)
