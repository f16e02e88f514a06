package com.tencent.wework.contact.api;

import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

/** An entry of a contact list or picker: a user or a department, with what the list attached. */
public interface IContactItem {
    long getItemId();

    /** The user of a user entry, else null. */
    User getUser();

    /** The department of a department entry, else null. */
    Department getDepartment();

    /** Data the list attached to the entry, e.g. the ConversationID it was picked from. */
    Object getExtraObject();
}
