/*
 * Collection subtype that adds no members; its element type is covariant.
 */
package unnamed

public interface ReadOnlyCollection<out E> : Collection<E>
