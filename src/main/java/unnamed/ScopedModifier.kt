package unnamed

/**
 * 带有目标作用域的修饰元素。
 */
interface ScopedModifier : UiModifier.Element {

    /**
     * 获取目标作用域。
     */
    fun getTargetScope(): TargetScope
}
