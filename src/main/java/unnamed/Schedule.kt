package unnamed

/** A schedule of the calendar's day list; the first commit reads none of its fields. */
class Schedule
