/*
 * Carries one watcher's outcome: duration, failure text and capped flag.
 */
package e2e.model

/**
 * The private seen value still counts in equals, hashCode and toString.
 */
data class WatcherHitRecord(
    val watcherId: String,
    val watcherName: String,
    private val seen: String?,
    val durationMs: Long?,
    val failure: String?,
    val capped: Boolean,
)
