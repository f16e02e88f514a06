/*
 * Builds selection lists for a contact picker and tells whether the current screen is the first of
 * its kind on the activity stack. The list builder starts two concurrent lookups on the main
 * dispatcher, one for users and one for departments, each turning a callback API into a suspending
 * call. Each result is converted into wrapped contact items, awaited only when its input was
 * non-empty, and delivered to the caller on the main thread.
 */
package com.tencent.wework.contact.utils

import com.tencent.wework.common.utils.safeResume
import com.tencent.wework.contact.controller.CommonSelectActivity
import com.tencent.wework.foundation.model.pb.WwDepartment
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.Department
import com.tencent.weworklocal.foundation.model.User

import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import unnamed.ActivityStack
import unnamed.ContactItemFactory
import unnamed.ContactItemWrapper
import unnamed.Logger2
import unnamed.SelectItem
import unnamed.UserService

object ChooseContactUtil {
    /**
     * 是否为挑选的入口
     */
    fun isSelectEntry(): Boolean {
        var count = 0
        // A null activity list skips this block and falls through to return true.
        ActivityStack.activities?.run {
            if (!isNullOrEmpty()) {
                for (weak in this) {
                    // Entries are weak references, so an activity that has already been collected
                    // yields a null name and is not counted.
                    if ((CommonSelectActivity::class.java.name).contentEquals(weak.get()?.javaClass?.name)) {
                        count++
                    }
                }
            }
            Logger2.i("ChooseContactUtil", "isSelectEntry", count)
            // True when zero or one selection activity is on the stack. For example, two stacked
            // instances give count 2, so the result is false.
            return count < 2
        }
        return true
    }

    @JvmStatic
    fun makeSelectItemList(
            vids: LongArray?,
            departKeys: Array<WwDepartment.DepartmentKey>?,
            callback: (List<SelectItem>) -> Unit) {
        GlobalScope.launch {
            val itemList = arrayListOf<SelectItem>()
            val usersJob = async(Dispatchers.Main) {
                // Suspends until the callback fires. A non-zero state or a null array resumes with
                // an empty array, so the job finishes without throwing.
                suspendCoroutine<Array<User>> {
                    UserService.getInstance().getUserByIdWithScene(
                            vids, 4, 0L,
                            object : IGetUserByIdCallback {
                                override fun onResult(state: Int, users: Array<User>?) {
                                    it.safeResume(if (state == 0) users ?: emptyArray() else emptyArray())
                                }
                            }
                    )
                }.map {
                    ContactItemFactory.getInstance().initContactItem(1, it, false)
                }.map {
                    ContactItemWrapper(it).apply {
                        // Copies the contact item's id onto its wrapper.
                        itemId = it.itemId
                    }
                }
            }
            val departJob = async(Dispatchers.Main) {
                suspendCoroutine<Array<Department>> {
                    DepartmentService.getDepartmentService().getDepartmentsByKeys(departKeys,
                            object : IGetChildDepartmentsCallback {
                                override fun onResult(state: Int, departments: Array<Department>?) {
                                    it.safeResume(if (state == 0) departments ?: emptyArray() else emptyArray())
                                }
                            }
                    )
                }.map {
                    ContactItemFactory.getInstance().initContactItem(2, it, false)
                }.map {
                    ContactItemWrapper(it).apply {
                        itemId = it.itemId
                    }
                }
            }
            // Awaiting users before departments keeps every user ahead of every department in the
            // combined list.
            if (vids != null && vids.isNotEmpty()) {
                itemList.addAll(usersJob.await())
            }
            if (departKeys != null && departKeys.isNotEmpty()) {
                itemList.addAll(departJob.await())
            }
            // Switches to the main dispatcher so the callback runs on the UI thread.
            launch(Dispatchers.Main) {
                callback(itemList)
            }
        }
    }
}
