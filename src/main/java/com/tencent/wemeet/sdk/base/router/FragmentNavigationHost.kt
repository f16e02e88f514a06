/*
 * Defines the fragment push, pop and navigate calls a host can take. Each has an empty default, so
 * an implementer overrides only what it supports.
 */
package com.tencent.wemeet.sdk.base.router

import android.content.Intent
import androidx.fragment.app.Fragment
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams

interface FragmentNavigationHost {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun pushFragment(params: RouterFragmentParams) {}
    fun popFragment(params: RouterFragmentParams) {}
    fun navigateFragment(fragment: Fragment, intent: Intent) {}
}
