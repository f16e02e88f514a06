/*
 * Wraps an onDraw block; equality and hash use only that block, never inspectorInfo.
 */
package unnamed

internal class OnDrawModifier(
    val onDraw: gf6.() -> Unit,
    inspectorInfo: tua.() -> Unit
) : af6, uua(inspectorInfo) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OnDrawModifier ?: return false
        return onDraw == otherModifier.onDraw
    }

    override fun hashCode(): Int = onDraw.hashCode()

    /**
     * Runs onDraw first, then r0.
     */
    override fun y24.i() {
        onDraw()
        r0()
    }
}
