/*
 * Holds one default timeout, computed once when the object initializes.
 */
package unnamed

object DefaultTimeouts {

    @JvmStatic
    val timeout = TimeoutValues.defaultTimeout()
}
