package unnamed

/** A JS-API handler of one web page, as the multi-window channels keep it. */
interface JsApiHandler
