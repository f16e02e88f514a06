/*
 * Tags a layout child with an id by returning itself as the child's parent data. Equality and hash
 * depend only on layoutId.
 */
package unnamed

class LayoutIdModifier(override val layoutId: Any, inspectorInfo: Function1<InspectorProps, Unit>) : InspectableModifier(inspectorInfo), ParentDataProvider, LayoutIdHolder {
    /**
     * Any incoming parent data is discarded and not merged.
     */
    override fun DensityScope.modifyParentData(parentData: Any?): Any? {
        return this@LayoutIdModifier
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? LayoutIdModifier ?: return false
        return layoutId == otherModifier.layoutId
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutId(id=$layoutId)"
    }

}
