/*
 * Fills in the subtitle of each contact search result and hands the list to a callback, either
 * once all subtitles are loaded or when a timeout fires, whichever comes first. searchWithCallback
 * starts the timer and a coroutine on a MainScope that awaits getSearchResult for one item at a
 * time. getSearchResult changes the wrapper in place, choosing the subtitle by item type, and
 * resumes with the same object. The timer and the loop share an AtomicBoolean through invokeOnce,
 * and cancelScope ends the scope.
 */
package com.tencent.wework.contact.model

import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.safeResume
import com.tencent.weworklocal.foundation.callback.ICommCallback_String
import com.tencent.weworklocal.foundation.logic.DepartmentService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ContactItemWrapper
import unnamed.DelayedRunner
import unnamed.TextCallback

class SearchResultHandler {
    private val unitSearchService by lazy {
        UnitSearchService()
    }

    private val unitMode by lazy {
        WwUtil.isUnitMode()
    }

    private val scope by lazy {
        MainScope()
    }

    companion object {
        private const val TAG = "SearchResultHandler"

        /**
         * Checks the flag and sets it before running block, so a later caller that finds it set
         * does nothing; the list passed is the same object either way.
         */
        private fun invokeOnce(
            hasCallback: AtomicBoolean, block: (List<ContactItemWrapper>?) -> Unit, list: List<ContactItemWrapper>?
        ) {
            if (!hasCallback.get()) {
                hasCallback.set(true)
                block(list)
            }
        }
    }

    /**
     * Resumes with data itself on every path, possibly with a new subtitle; the caller waits until
     * the branch taken or its callback calls safeResume.
     */
    suspend fun getSearchResult(searchKey:String, data: ContactItemWrapper): ContactItemWrapper = suspendCoroutine { job ->
        scope.launch (Dispatchers.Main){
            val contactItem = ContactItem.fromSource(data.getSource())
            // Sources that ContactItem.fromSource cannot map are returned untouched.
            if(contactItem == null) {
                job.safeResume(data)
                return@launch
            }
          when(contactItem.type) {
              1 -> {
                  val userInfo = data.getSource().user
                  // A non-empty search key gets the first try: if getSearchResultDetail finds
                  // match text, that becomes the subtitle and the department lookup is skipped.
                  if (searchKey.isNotEmpty()) {
                      val result: CharSequence = contactItem.getSearchResultDetail(searchKey, userInfo)
                      if (result.isNotEmpty()) {
                          data.setSubTitle(result)
                          job.safeResume(data)
                          return@launch
                      }
                  }
                  // With the department hidden, the subtitle is cleared rather than left with any
                  // earlier value.
                  if (userInfo.isDeptHiden) {
                      AppLogger.log(TAG, "getSearchResult is hide department", userInfo.remoteId, userInfo.name)
                      data.setSubTitle("")
                      job.safeResume(data)
                      return@launch
                  }

                  // The path arrives through the callback and may be null, which is passed to
                  // setSubTitle as it is.
                  DepartmentService.getDepartmentService().GetUserMainCutPathString(
                      userInfo, 1, object : ICommCallback_String{
                          override fun onResult(path: String?) {
                              data.setSubTitle(path)
                              job.safeResume(data)
                          }

                      }
                  )
              }
              // Type 2 items take their subtitle from the unit search service's callback; the
              // empty and extra arguments are ignored.
              2 -> unitSearchService.loadSearchDetail(contactItem, object : TextCallback {
                  override fun onResult(empty: Boolean, extra: Any?, text: CharSequence?) {
                      data.setSubTitle(text)
                      job.safeResume(data)
                  }
              })
              else -> {
                  job.safeResume(data)
              }
          }
        }
    }

    fun searchWithCallback(
        searchKey: String?, resultList: List<ContactItemWrapper>?, block: (List<ContactItemWrapper>?) -> Unit
    ) {
        if (searchKey == null || resultList == null) {
            block(resultList)
            return
        }

        // Hand back the list as it is if the subtitles are not all loaded in time.
        val hasCallback = AtomicBoolean(false)
        // Example: on a fast network the list is handed back after 2000 ms at the latest,
        // otherwise after 3000 ms, even if some subtitles are still missing.
        DelayedRunner.runDelayed({
            invokeOnce(hasCallback = hasCallback, block = block, resultList)
        }, if (NetworkUtil.isFastNetwork()) 2000L else 3000L)

        scope.launch {
            resultList.forEach {
                // Once the timeout has fired or the scope is cancelled, the remaining items are
                // skipped. An item already loading may still get its subtitle after block has the
                // list, since the wrappers are shared.
                if (!isActive || hasCallback.get()) {
                    return@launch
                }
                getSearchResult(searchKey, it)
            }
            // Reached after the last item loads; if the timer fired in the meantime, invokeOnce
            // does nothing here.
            invokeOnce(hasCallback, block, resultList)
        }
    }

    fun cancelScope() {
        // The timer from runDelayed is not tied to this scope, so it can still hand back the list
        // after the scope is cancelled.
        scope.cancel()
    }
}
