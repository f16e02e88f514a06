package com.tencent.qqmail.model.mail.callback;

import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError;

/** The progress and result of loading a mail list: the ids of the mails loaded, or the error. */
public interface IListCallback {
    void process();

    /** eagain: the server has more mails to load. */
    void success(long[] mailIds, boolean eagain);

    void error(QMNetworkError error);
}
