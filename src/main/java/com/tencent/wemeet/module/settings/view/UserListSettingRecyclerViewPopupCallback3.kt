/*
 * A shared singleton function object that can be passed wherever a () -> Unit is expected.
 */
package com.tencent.wemeet.module.settings.view

internal object UserListSettingRecyclerViewPopupCallback3 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
