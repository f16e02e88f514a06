package io.flutter.plugin.common;

/*
 * Stand-in for the Flutter embedding's method call (the Flutter engine is a host, not rebuilt).
 */

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
