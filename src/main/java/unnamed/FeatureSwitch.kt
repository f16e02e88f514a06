package unnamed

/** Switches of the mail features. */
object FeatureSwitch {
    /** Whether Exchange (EWS) servers are ignored when the login suggests servers: they are not. */
    @JvmStatic
    fun shouldIgnoreEws(): Boolean = false
}
