/*
 * RecyclerView holder for a schedule row; binding passes the schedule and its day position to the
 * row's DayScheduleItemView.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.enterprise.todo.calendar.views.DayScheduleItemView

internal class ScheduleViewHolder(itemView: DayScheduleItemView) : RecyclerView.ViewHolder(itemView) {

    fun bindSchedule(schedule: Schedule, dayPos: Int) {
        if (itemView is DayScheduleItemView) {
            (itemView as DayScheduleItemView).setData(schedule, dayPos)
        }
    }
}
