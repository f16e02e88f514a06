package com.tencent.wxfun.krakdown.inline

/**
 * A token that the inline parser built from several scanned tokens and that carries what they
 * mean, such as a link or a font tag.
 */
abstract class InfoToken : InlineToken()
