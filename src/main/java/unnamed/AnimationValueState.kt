/*
 * Holds an animation's current value in observable state, together with a velocity vector in the
 * converter's vector form, frame and finish timestamps, and a running flag. Only updateValue
 * writes the value, and valueFromVelocity turns the velocity vector back into T.
 */
package unnamed

class AnimationValueState<T, V : MotionVector>(
    val typeConverter: TypeConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : ValueState<T> {

    /** 动画值 */
    override val value: T
        get() = valueState.value

    /** 动画值changed时修改 */
    private val valueState = mutableStateOf(initialValue)

    fun updateValue(value: T) {
        valueState.value = value
    }

    /** 有initialVelocityVector就复制使用，没值就创建 */
    var velocityVector: V = initialVelocityVector?.copy() ?: typeConverter.toVector(initialValue)

    //传进来一个velocityVector到convertFromVector函数，获得此向量的值
    val valueFromVelocity: T get() = typeConverter.convertFromVector(velocityVector)

}
