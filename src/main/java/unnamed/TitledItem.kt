/*
 * A Constant built with argument 2 that carries a title string.
 */
package unnamed

 class TitledItem(val title: String) : Constant<Any?>(2) {
}
