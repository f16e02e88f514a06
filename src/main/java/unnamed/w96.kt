package unnamed

/**
 * The doc CGI service (the doc/ paths); its Retrofit API is w96.a.
 */
class w96(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {
    interface a
}
