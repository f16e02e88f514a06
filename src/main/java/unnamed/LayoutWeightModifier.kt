/*
 * Writes a weight and a fill flag into the child's WeightParentData. Two instances are equal when
 * both values match.
 */
package unnamed

class LayoutWeightModifier(
    val weight: Float,
    val fill: Boolean,
    inspectorInfo: Function1<InspectorProps, Unit>,
) : InspectableModifier(inspectorInfo = inspectorInfo), ParentDataProvider {

    /**
     * Reuses incoming WeightParentData so its other fields survive. Null or any other type gets a
     * fresh instance.
     */
    override fun DensityScope.modifyParentData(parentData: Any?): WeightParentData {
        return ((parentData as? WeightParentData)
            ?: WeightParentData()).also {
            it.weight = weight
            it.fill = fill
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifier = other as? LayoutWeightModifier ?: return false

        return weight == otherModifier.weight && fill == otherModifier.fill
    }

    /**
     * Hashes both fields that equals compares, so equal modifiers hash alike.
     */
    override fun hashCode() = 31 * weight.hashCode() + fill.hashCode()

    override fun toString(): String {
        return "LayoutWeightImpl(weight=$weight, fill=$fill)"
    }
}
