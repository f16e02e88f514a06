package unnamed;

/** Date patterns of relative times: today and other days, with or without seconds/year. */
public final class TimeFormats {
    public static final int otherDayFormat = R.string.otherDayFormat;
    public static final int otherDayFormatHd = R.string.otherDayFormatHd;
    public static final int todayFormat = R.string.todayFormat;
    public static final int todayFormatHd = R.string.todayFormatHd;

    private TimeFormats() {
    }
}
