/*
 * Subclass of BaseComponent that adds no members of its own.
 */
package unnamed

class NoOpModifier : BaseComponent()
