package unnamed

/**
 * Reports of the doc requests and of a failed mobile sync (mobileSyncError, with the account
 * id): each call counts one hit with CgiReporter, under its report key "n6q.<key>".
 */
object XMailReport {
    @JvmStatic
    fun O0(value: Int) = hit("O0", value)
    @JvmStatic
    fun P0(value: Int) = hit("P0", value)
    @JvmStatic
    fun Q0(value: Int) = hit("Q0", value)
    @JvmStatic
    fun R0(value: Int) = hit("R0", value)
    @JvmStatic
    fun S0(value: Int) = hit("S0", value)
    @JvmStatic
    fun T0(value: Int) = hit("T0", value)
    @JvmStatic
    fun U0(value: Int) = hit("U0", value)
    @JvmStatic
    fun V0(value: Int) = hit("V0", value)
    @JvmStatic
    fun W0(value: Int) = hit("W0", value)
    @JvmStatic
    fun X0(value: Int) = hit("X0", value)
    @JvmStatic
    fun mobileSyncError(value: Int) = hit("X3", value)
    @JvmStatic
    fun Y0(value: Int) = hit("Y0", value)
    @JvmStatic
    fun Z0(value: Int) = hit("Z0", value)
    @JvmStatic
    fun a1(value: Int) = hit("a1", value)
    @JvmStatic
    fun b1(value: Int) = hit("b1", value)

    private fun hit(name: String, value: Int) = CgiReporter.INSTANCE.report("n6q.$name", value)
}
