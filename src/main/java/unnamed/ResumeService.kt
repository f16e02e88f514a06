package unnamed

/**
 * The resume CGI service (the resume/ paths).
 */
class ResumeService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {
    interface ResumeApi
}
