package unnamed

/** What a USB conference device reports: raw key data, connection status, errors and key events. */
interface UsbEventListener {
    fun onData(data: String)
    fun onStatus(status: Int)
    fun onError(code: Int)
    fun onUsbKeyEvent(event: Int, value: Int)
}
