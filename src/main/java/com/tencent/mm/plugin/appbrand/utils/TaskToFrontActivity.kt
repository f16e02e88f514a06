/*
 * Provides a screen that closes itself on its first resume, one subclass for each of
 * WxaContainerActivity0 to 4, and a lookup that picks the subclass matching a given container
 * context.
 */
package com.tencent.mm.plugin.appbrand.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tencent.luggage.wxa.standalone_open_runtime.container.WxaContainerActivity0
import com.tencent.luggage.wxa.standalone_open_runtime.container.WxaContainerActivity1
import com.tencent.luggage.wxa.standalone_open_runtime.container.WxaContainerActivity2
import com.tencent.luggage.wxa.standalone_open_runtime.container.WxaContainerActivity3
import com.tencent.luggage.wxa.standalone_open_runtime.container.WxaContainerActivity4

public open class TaskToFrontActivity : AppCompatActivity() {
    public override fun onResume() {
        super.onResume()
        // Finishing on the first resume means the activity never stays on screen and only passes
        // through the foreground.
        finish()
    }

    companion object {
        @JvmStatic
        public fun findTaskAffinity(context: Context): Class<out TaskToFrontActivity?>? {
            val java: Class<out Context?> = context.javaClass
            if (java == WxaContainerActivity0::class.java) {
                return TaskToFrontActivity0::class.java
            }
            if (java == WxaContainerActivity1::class.java) {
                return TaskToFrontActivity1::class.java
            }
            if (java == WxaContainerActivity2::class.java) {
                return TaskToFrontActivity2::class.java
            }
            if (java == WxaContainerActivity3::class.java) {
                return TaskToFrontActivity3::class.java
            }
            if (java == WxaContainerActivity4::class.java) {
                return TaskToFrontActivity4::class.java
            }
            return null
        }
    }
}
