package com.tencent.wework.foundation.observer;

/** Observes a chat-log transfer (ConvTransferHelper); state is a ConvTransferHelper.State ordinal. */
public interface IConvTransferObserver {
    void OnImporting(int cur, int total, long speed);

    void OnStateChange(int state);

    void OnTransferring(int cur, int total, long speed);
}
