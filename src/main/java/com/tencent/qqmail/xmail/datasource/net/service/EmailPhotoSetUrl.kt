/*
 * Function object that returns the path "appinfo/email_photo_set" when invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object EmailPhotoSetUrl : () -> String {
    override fun invoke(): String {
        return "appinfo/email_photo_set"
    }
}
