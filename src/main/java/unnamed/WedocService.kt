package unnamed

/**
 * The CGI service of this app's own docs (the wedoc/ paths).
 */
class WedocService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {
    interface WedocApi
}
