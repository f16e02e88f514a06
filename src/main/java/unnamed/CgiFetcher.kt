package unnamed

/** Fetches one CGI's answer for a request: callback gets the answer, errorCallback the error code and message. */
interface CgiFetcher<Req, Rsp> {
    fun fetchPerformanceAuthList(req: Req, callback: (Rsp) -> Unit, errorCallback: (Int, Any?) -> Unit)
}
