/*
 * Batches view redraws: addDirtyView records a view and schedules a FunViewUITask about 16 ms
 * later. When such a task runs, cleanAllDirtyView empties the shared set, keeps only views that
 * still report dirty, and calls cleanView on each in insertion order.
 */
package com.tencent.wxfun.platform.task

import com.tencent.wxfun.platform.view.BaseFunView

object FunViewUITaskHandler {

    const val UI_UPDATE_INTERVAL: Long = 16
    private val dirtyViewSet: MutableSet<BaseFunView> = mutableSetOf()

    private fun getDirtyViewList(): MutableList<BaseFunView> {
        val result: MutableList<BaseFunView> = mutableListOf()
        // For linked hash set, will keep the item added first.
        dirtyViewSet.forEach {
            if (it.isDirty()) {
                result.add(it)
            }
        }
        // The set is emptied even of views no longer dirty, so a view must be added again to be
        // redrawn by a later run.
        dirtyViewSet.clear()
        return result
    }

    fun addDirtyView(dirtyView: BaseFunView) {
        dirtyViewSet.add(dirtyView)
        // Every call posts a new task, but TaskLooper keys tasks by creation millisecond. Tasks
        // created in the same millisecond share a key and run once. Later tasks that find an empty
        // set do nothing.
        TaskLooper.runTaskAfter(UI_UPDATE_INTERVAL, FunViewUITask())
    }

    fun cleanAllDirtyView() {
        val dirtyViewList = getDirtyViewList()
        dirtyViewList.forEach {
            (it as? BaseFunView)?.cleanView()
        }
        dirtyViewList.clear()
    }

    fun removeDirtyView(dirtyView: BaseFunView) {
        dirtyViewSet.remove(dirtyView)
    }
}
