package com.tencent.wework.foundation.callback;

/** The failure of a server call: its error code and message. */
public class CgiError {
    public int errcode;
    public String errmsg;

    public CgiError(int errcode, String errmsg) {
        this.errcode = errcode;
        this.errmsg = errmsg;
    }

    public static CgiError makeExcept(int errcode, String errmsg) {
        return new CgiError(errcode, errmsg);
    }

    @Override
    public String toString() {
        return "CgiError{errcode=" + errcode + ", errmsg=" + errmsg + "}";
    }
}
