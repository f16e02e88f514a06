/*
 * Stand-in for the certificate SDK (a CA certificate held on the device and unlocked by a PIN).
 * It keeps one soft certificate in memory: applyCert makes a key pair for the PIN, verifyPin signs
 * the handle's challenge with it when the PIN matches, queryCert hands back its public key.
 */
package unnamed

import android.content.Context
import com.tencent.wework.login.model.CertResultCodeConstant
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.concurrent.atomic.AtomicLong

/** A result of the certificate service: the session handle, a result code, and the data. */
class CertResult(private val handle: Long, private val resultCode: Int, private val payload: ByteArray?) {
    fun getHandle(): Long = handle

    fun getResultCode(): Int = resultCode

    fun getPayload(): ByteArray? = payload
}

class CertManager private constructor() {
    private val handles = AtomicLong()
    private var pin: String? = null
    private var keyPair: KeyPair? = null
    private var subject: String? = null

    /** Opens a session with the certificate device. */
    fun connect(context: Context, callback: CertResultCallback) {
        callback.onResult(CertResult(handles.incrementAndGet(), CertResultCodeConstant.SAR_OK.getResultCode(), null))
    }

    /** Makes the certificate for the login's auth code, locked by pin. */
    fun applyCert(pin: String, authCode: String, extension: String?, context: Context, callback: CertResultCallback) {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        synchronized(this) {
            this.pin = pin
            this.keyPair = pair
            this.subject = authCode + (extension ?: "")
        }
        callback.onResult(CertResult(0, CertResultCodeConstant.SAR_OK.getResultCode(), pair.public.encoded))
    }

    /** Signs the session (handle and the certificate's subject) when pin is the certificate's. */
    fun verifyPin(handle: Long, pin: String, callback: CertResultCallback) {
        val pair = synchronized(this) { keyPair.takeIf { pin == this.pin } }
        if (pair == null) {
            callback.onResult(CertResult(handle, SAR_PIN_INCORRECT, null))
            return
        }
        val signer = Signature.getInstance("SHA256withRSA")
        signer.initSign(pair.private)
        signer.update(challenge(handle, subject))
        callback.onResult(CertResult(handle, CertResultCodeConstant.SAR_OK.getResultCode(), signer.sign()))
    }

    /** The certificate's public key, when pin is the certificate's. */
    fun queryCert(handle: Long, pin: String, context: Context, callback: CertResultCallback) {
        val pair = synchronized(this) { keyPair.takeIf { pin == this.pin } }
        callback.onResult(
            if (pair == null) CertResult(handle, SAR_PIN_INCORRECT, null)
            else CertResult(handle, CertResultCodeConstant.SAR_OK.getResultCode(), pair.public.encoded)
        )
    }

    companion object {
        /** The code the device answers for a wrong PIN or no certificate. */
        const val SAR_PIN_INCORRECT = 0x0A000024
        private val instance = CertManager()

        @JvmStatic
        fun getInstance(): CertManager = instance

        /** What verifyPin signs for a session. */
        @JvmStatic
        fun challenge(handle: Long, subject: String?): ByteArray = "$handle:$subject".toByteArray(Charsets.UTF_8)
    }
}
