package unnamed

/** The end of a certificate login started by [CertHelper.startOAuth]. */
interface CertLoginCallback {
    fun onSuccess()

    fun onFailure()
}

/** Receives a result of the certificate service ([CertManager]). */
fun interface CertResultCallback {
    fun onResult(result: CertResult)
}
