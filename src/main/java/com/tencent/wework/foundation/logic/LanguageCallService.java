package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.model.pb.LanguageCall;

/** The language-call channel of the SaaS core; the local LanguageCallService answers through its callback. */
public class LanguageCallService {
    public interface ILanguageResponseCallback {
        void onResult(LanguageCall.LanguageResponse response);
    }
}
