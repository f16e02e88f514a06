package unnamed

/** Switches of the mail features. */
object FeatureSwitch {
    /** Exchange (EWS) servers are ignored when the login suggests servers. */
    @JvmStatic
    fun shouldIgnoreEws(): Boolean = false
}
