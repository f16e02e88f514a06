package unnamed

/**
 * 全局颜色主题管理器。
 */
object DarkModeController {

    /**
     * 设置应用程序的颜色主题。
     *
     * @param inDarkMode 是否为深色模式
     */
    fun setDarkMode(inDarkMode: Boolean) {
        // 更新颜色主题
        DarkModeState.applyDarkMode(inDarkMode)
    }
}
