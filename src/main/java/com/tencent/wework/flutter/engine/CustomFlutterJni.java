/*
 * Holds one shared, empty FrameMonitorHandler and declares a native method that takes such a
 * handler.
 */
package com.tencent.wework.flutter.engine;

public class CustomFlutterJni {

    final public static FrameMonitorHandler frameMonitorHandler = new FrameMonitorHandler();

    public static native void nativeSetFrameMonitorHandler(FrameMonitorHandler handler);

    public static class FrameMonitorHandler {

    }
}
