/*
 * Holds a loading indicator's title and visibility, visible by default.
 */
package unnamed

 data class LoadingAction(val title: String="", val visible: Boolean = true) {
}
