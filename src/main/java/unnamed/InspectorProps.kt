/*
 * Mutable holder for an inspected element's name, value and property sequence.
 */
package unnamed

class InspectorProps {
    val properties: PropertySequence = PropertySequence()

    var name: String? = null

    var value: Any? = null
}
