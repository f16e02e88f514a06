package unnamed

interface EventBoundsResolver {
    /**
     * Needs a BoundsScope receiver in scope to call; returns a bounds value for the event.
     */
    fun BoundsScope.resolveBounds(event: BoundsEvent, bounds: Long): Long
}
