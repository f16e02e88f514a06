/*
 * Describes how a route transition animates, defaulting to no scene transition and 0 for both
 * animation resource ids.
 */
package com.tencent.wemeet.sdk.base.router

open class AnimOption(val sceneTransition: Boolean = false, val enterAnimRes: Int = 0, val exitAnimRes: Int = 0)
