package com.tencent.wework.enterprise.todo.calendar.views

import android.content.Context
import android.view.View

/** One schedule of a day in the calendar's day list: the schedule and its position among the days. */
class DayScheduleItemView(context: Context) : View(context) {
    var schedule: Any? = null
        private set
    var dayPos = -1
        private set

    fun setData(schedule: Any, dayPos: Int) {
        this.schedule = schedule
        this.dayPos = dayPos
    }
}
