package com.tencent.qqmail.protocol

/** Rules on mail addresses. */
object MailUtil {
    /**
     * A probational address is one not yet confirmed as a full address (no local part or no
     * domain), such as the placeholder of an account still being set up.
     */
    @JvmStatic
    fun isProbationalMail(email: String?): Boolean {
        val at = email?.indexOf('@') ?: -1
        return at <= 0 || at == email!!.length - 1
    }
}
