package unnamed

/**
 * The WeCom-doc CGI service (the wedoc/ paths).
 */
class WedocService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {
    interface WedocApi
}
