/*
 * Sends three group-live sign-in requests through GroupLiveService: fetching task info, publishing
 * a sign-in and a student sign-in. Each request logs its input and result, then relays the error,
 * message and response to an optional callback on the main dispatcher inside this ViewModel's
 * coroutine scope. A separate task-id pair writes and compares a value under one shared key.
 */
package com.tencent.wework.trtc.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.tencent.wework.common.mvvm.ScopeViewModel
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.Logger3
import unnamed.ServiceInitializer

class LiveSignInViewModel : ScopeViewModel() {

    companion object {

        /**
         * saveTaskId and isSavedTaskId both use this key, so they address the same entry.
         */
        const val SIGN_IN_TASK_ID_KEY = "KEY_SIGN_IN_TASK_ID"

        @JvmStatic
        fun getViewModel(activity: FragmentActivity): LiveSignInViewModel {
            // The instance is scoped to the activity, so every caller passing the same activity
            // gets one shared ViewModel.
            return ViewModelProviders.of(activity).get(LiveSignInViewModel::class.java)
        }
    }

    fun requestLivingSignInTaskInfo(
        req: GroupliveCgi.GetLivingSignInTaskInfoReq,
        callback: GroupLiveService.GetLivingSignInTaskInfoCallback?
    ) {
        Logger3.i("LiveSignInViewModel", "getLivingSignInTaskInfo->onResult: ", req)
        GroupLiveService.getGroupLiveService()
            .GetLivingSignInTaskInfo(req) { error, msg, rsq ->
                Logger3.i("LiveSignInViewModel", "getLivingSignInTaskInfo->onResult: ", error, msg)
                // The service callback is relayed through launch on Main. This keeps the caller's
                // callback on the main thread.
                launch(Dispatchers.Main) {
                    // Skips delivery if this scope's job was cancelled before the posted block
                    // ran.
                    if (isActive) {
                        callback?.onResult(error, msg, rsq)
                    }
                }
            }
    }

    fun requestPublishLivingSignIn(
        req: GroupliveCgi.PublishLivingSignInReq,
        callback: GroupLiveService.PublishLivingSignInCallback?
    ) {
        Logger3.i("LiveSignInViewModel", "publishLivingSignIn->onResult: ", req)
        GroupLiveService.getGroupLiveService()
            .PublishLivingSignIn(req) { error, msg, rsq ->
                Logger3.i("LiveSignInViewModel", "publishLivingSignIn->onResult: ", error, msg)
                // Same Main-thread relay and active check as the task-info request.
                launch(Dispatchers.Main) {
                    if (isActive) {
                        callback?.onResult(error, msg, rsq)
                    }
                }
            }
    }

    fun requestStudentSignIn(
        req: GroupliveCgi.StudentSignInReq,
        callback: GroupLiveService.StudentSignInCallback?
    ) {
        Logger3.i("LiveSignInViewModel", "studentSignIn->onResult: ", req)
        GroupLiveService.getGroupLiveService()
            .StudentSignIn(req) { error, msg, rsq ->
                Logger3.i("LiveSignInViewModel", "studentSignIn->onResult: ", error, msg)
                // Same Main-thread relay and active check as the other two requests.
                launch(Dispatchers.Main) {
                    if (isActive) {
                        callback?.onResult(error, msg, rsq)
                    }
                }
            }
    }

    fun isSavedTaskId(taskId: Long): Boolean {
        // True only when the value returned for SIGN_IN_TASK_ID_KEY, with 0L passed as the second
        // argument, equals taskId.
        return ServiceInitializer.p().f().i(SIGN_IN_TASK_ID_KEY, 0L) == taskId
    }

    fun saveTaskId(taskId: Long) {
        // Uses the same key that isSavedTaskId compares against.
        ServiceInitializer.p().f().g(SIGN_IN_TASK_ID_KEY, taskId)
    }
}
