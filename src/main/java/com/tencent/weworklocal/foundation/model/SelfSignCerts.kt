package com.tencent.weworklocal.foundation.model

import com.tencent.weworklocal.foundation.logic.Application

/** The self-signed server certificates of the user's domain (a private deployment's own CA). */
object SelfSignCerts {
    /** The certificates (PEM); null when the domain has none. */
    fun get(): String? = Application.getInstance().GetLoginConfigManager().getSelfSignCerts()?.takeIf { it.isNotEmpty() }
}
