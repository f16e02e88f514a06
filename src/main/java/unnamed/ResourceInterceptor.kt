package unnamed

/**
 * One step of a page's offline resource chain: the response for url, or null to let the next step
 * (and at the end the network) answer. An interceptor that never answers can sit in the chain of
 * any browser SDK, hence the variance.
 */
interface ResourceInterceptor<in Req, out Resp> {
    fun intercept(url: String, request: Req?): Resp?
}
