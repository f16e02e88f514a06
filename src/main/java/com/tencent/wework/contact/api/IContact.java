package com.tencent.wework.contact.api;

/** The contacts module as the meeting forms use it. */
public interface IContact {
    /** The picked items that may be added beside the already selected ones (tells why not for the others). */
    IContactItem[] filterAndAlertIfInRedList(IContactItem[] selected, IContactItem[] picked);
}
