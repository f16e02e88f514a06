package unnamed

//日历中日期的属性
data class DayInfoModel(
    //偏移
    var offset: Int,
)
