package com.tencent.wecomponent.annotation

/**
 * Marks a module interface. [name] is the implementation class. A [dynamic] module ships in the
 * split [splitModuleName] and is created only once that split is installed.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ModuleInfo(
    val name: String,
    val dynamic: Boolean = false,
    val splitModuleName: String = "",
    val downloadMode: DownloadMode = DownloadMode.ON_INSTALL,
    val initMode: InitMode = InitMode.ON_INSTALL,
)

/** When a dynamic module's split is downloaded: with the app, or when first asked for. */
enum class DownloadMode { ON_INSTALL, ON_DEMAND }

/** When a dynamic module is initialised: once its split is installed, or when first asked for. */
enum class InitMode { ON_INSTALL, ON_DEMAND }
