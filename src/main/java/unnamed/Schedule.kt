package unnamed

/** A schedule of the calendar's day list; nothing here reads its fields. */
class Schedule
