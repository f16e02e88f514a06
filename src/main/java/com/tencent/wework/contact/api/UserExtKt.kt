/*
 * Extension functions that look up contact users by id through the IUserManager service and read
 * display fields or name suffixes from them. The callback variants start a GlobalScope coroutine,
 * wrap the service's callback in suspendCoroutine, turn any nonzero errCode into a null result,
 * and then pass that result to the caller's callback from inside launchTask. The suspend variant
 * does the same wrapping but returns the user to its caller. The suffix helpers hand their
 * arguments straight to the IContact service.
 */
package com.tencent.wework.contact.api

import com.tencent.wecomponent.MK
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.resumeSafely
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.callback.IGetUserCallback
import com.tencent.weworklocal.foundation.model.User
import unnamed.TextSize
import unnamed.UserSuffix
import unnamed.launchTask
import unnamed.textSize
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

fun Long.getHeadUrl(callback: (String) -> Unit) {
    getUser {
        // A missing user gives an empty string, so the callback never receives null.
        callback(it?.headUrl ?: "")
    }
}

fun Long.getName(callback: (String) -> Unit) {
    getUser {
        callback(it?.displayName ?: "")
    }
}

fun User?.getNameWithSuffix(fontSizeSp: Int = 14, roomId: Long = 0L): CharSequence {
    return MK.service(IContact::class.java).getNameWithSuffix(this, fontSizeSp, roomId)
}

fun User?.getSuffix(fontSizeSp: Int = 14, roomId: Long = 0L): CharSequence {
    return MK.service(IContact::class.java).getSuffix(this, fontSizeSp, roomId)
}

fun Long.getUrlAndName(callback: (headUrl: String, name: String) -> Unit) {
    getUser {
        callback(it?.headUrl ?: "", it?.displayName ?: "")
    }
}

/**
 * The scene defaults to 999 and is passed on unchanged, with 0L as the third argument.
 */
fun Long.getUser(scene: Int = 999, callback: (User?) -> Unit) {
    GlobalScope.launch {
        // Bridges the callback-based lookup into the coroutine
        val user = suspendCoroutine<User?> {
            launchTask {
                MK.service(IUserManager::class.java)
                    .getUserByIdWithScene(this@getUser, scene, 0L, object : IGetUserCallback {
                        override fun onResult(errCode: Int, user: User?) {
                            if (errCode == 0) {
                                it.resumeSafely(user)
                            } else {
                                it.resumeSafely(null)
                            }
                        }
                    })
            }
        }
        // The callback runs inside launchTask rather than directly in the GlobalScope coroutine.
        launchTask {
            callback(user)
        }
    }
}

fun LongArray.getUser(scene: Int = 999, callback: (users: Array<User>?) -> Unit) {
    GlobalScope.launch {
        val users = suspendCoroutine<Array<User>?> {
            launchTask {
                MK.service(IUserManager::class.java)
                    .getUserByIdWithScene(this@getUser, scene, 0L, object : IGetUserByIdCallback {
                        override fun onResult(errCode: Int, users: Array<out User?>?) {
                            if (errCode == 0) {
                                // Null entries are dropped. An error and a null array from the
                                // service both reach the callback as null, so the callback cannot
                                // tell them apart.
                                it.resumeSafely(users?.filterNotNull()?.toTypedArray())
                            } else {
                                it.resumeSafely(null)
                            }
                        }
                    })
            }
        }
        launchTask {
            callback(users)
        }
    }
}

/**
 * The caller stays suspended until onResult fires. It gets null both on a nonzero errCode and when
 * the service reports no user.
 */
suspend fun Long.getUser(scene: Int = 999): User? = coroutineScope {
    suspendCoroutine<User?> {
        launchTask {
            MK.service(IUserManager::class.java)
                .getUserByIdWithScene(this@getUser, scene, 0L, object : IGetUserCallback {
                    override fun onResult(errCode: Int, user: User?) {
                        if (errCode == 0) {
                            it.resumeSafely(user)
                        } else {
                            it.resumeSafely(null)
                        }
                    }
                })
        }
    }
}

fun User.suffix(fontSize: TextSize = 15.textSize): UserSuffix {
    // The font value is scaled by screen density. For example, a density of 3.0 with a value of 15
    // passes 45.0.
    return MK.service(IContact::class.java).userSuffix(this, WwUtil.getDensity() * fontSize.value)
}
