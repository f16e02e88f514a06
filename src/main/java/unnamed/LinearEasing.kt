/*
 * An easing that returns its input fraction unchanged, giving constant-rate progress.
 */
package unnamed

object LinearEasing : Easing {

    override fun transform(fraction: Float): Float {
        return fraction
    }
}
