package com.tencent.pb.adaptation.phone;

/*
 * Stand-in for the phone adaptation library's device settings: this build runs on no Taze
 * meeting-room device.
 */
public final class IssueSettings {
    public static final boolean isTazeDevice = false;

    private IssueSettings() {
    }
}
