package com.tencent.wework.contact.api;

/** Extra options of the contact detail screen; the defaults show the plain detail. */
public class ContactDetailActivity_Params {
}
