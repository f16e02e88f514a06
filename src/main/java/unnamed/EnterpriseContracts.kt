package unnamed

import android.app.Activity

/*
 * Types of the IEnterprise contract (calendar, to-dos, meetings, corp apps), whose implementation
 * is not in this build.
 */

class CalEventSelectParam

class MeetingScheduleParam

class MemberSelectParam

class ToDoSelectUserHelper

/** A piece of a text that the calendar recognised (a date, a time). */
class ParsedSegment

/** A corp of the user's list of corps. */
class EnterpriseInfo

interface CalendarEventDetailCallback

interface CalendarEventDetailResultCallback

interface CalendarNotificationDialogCallback

interface CreatorNameCallback

interface MemberSelectCallback

interface TencentDocCalendarCallback

interface TypedResultCallback<T>

/** An operation that a screen runs on itself. */
interface ActivityOperationCallback {
    fun onCallback(activity: Activity, vararg args: Any?)
}
