package unnamed

/**
 * The Tencent-doc CGI service (the txdoc/ paths).
 */
class TxdocService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {
    interface TxdocApi
}
