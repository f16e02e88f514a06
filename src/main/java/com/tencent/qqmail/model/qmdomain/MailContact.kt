package com.tencent.qqmail.model.qmdomain

/** A contact of the address book, as a mail address with its names. */
open class MailContact : MailRefContact(), Cloneable {
    public override fun clone(): MailContact = super.clone() as MailContact
}
