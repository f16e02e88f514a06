package unnamed

/**
 * The cloud-docs service's CGI (the txdoc/ paths).
 */
class TxdocService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {
    interface TxdocApi
}
