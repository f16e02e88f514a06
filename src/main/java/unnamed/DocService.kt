package unnamed

/**
 * The doc CGI service (the doc/ paths); its Retrofit API is DocService.DocApi.
 */
class DocService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {
    interface DocApi
}
