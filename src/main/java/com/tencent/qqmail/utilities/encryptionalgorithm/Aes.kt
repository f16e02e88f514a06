package com.tencent.qqmail.utilities.encryptionalgorithm

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES (CBC, PKCS5 padding) of texts under a text key: the key's SHA-256 is the AES key, and the
 * Base64 of a random IV followed by the cipher text is the encoded form.
 */
object Aes {
    private const val IV_SIZE = 16

    @JvmStatic
    fun encode(plain: String, key: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = cipher(Cipher.ENCRYPT_MODE, key, iv)
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decode(encoded: String, key: String): String {
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        val cipher = cipher(Cipher.DECRYPT_MODE, key, bytes.copyOfRange(0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }

    private fun cipher(mode: Int, key: String, iv: ByteArray): Cipher {
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        }
    }
}
