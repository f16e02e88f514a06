/*
 * Four shared easing curves: three cubic Bézier curves and one linear curve that passes the
 * fraction through unchanged.
 */
@file:JvmName("Easings")

package unnamed

val standardEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

val decelerateEasing: Easing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)

val accelerateEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)

val linearEasing: Easing = LinearEasing
