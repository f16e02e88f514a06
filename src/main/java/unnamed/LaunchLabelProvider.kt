/*
 * Single-method interface that maps a LaunchType to an optional launch-reason text.
 */
package unnamed

import com.tencent.wework.customerservice.spam.main.entry.LaunchType

/**
 * 获取不同启动入口的启动原因提示
 */
fun interface LaunchLabelProvider {

    fun describeLaunch(launchType: LaunchType): String?
}
