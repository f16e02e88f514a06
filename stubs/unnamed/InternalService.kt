// Stand-in for the meeting SDK's internal service interface, which the build cannot have.
package unnamed

interface InternalService {
    /** Codes: 0 created, 2 resumed, 5 destroyed. */
    fun onActivityLifecycle(event: Int, activity: String)

    /** Codes: 1 app started, 2 resumed, 3 no longer resumed, 4 stopped. */
    fun onAppLifecycle(event: Int)
}
