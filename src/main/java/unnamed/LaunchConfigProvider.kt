package unnamed

/** The app's launch steps. */
object LaunchConfigProvider {
    private val config = LaunchConfig(
        listOf()
    )

    @JvmStatic
    fun get(): LaunchConfig = config
}
