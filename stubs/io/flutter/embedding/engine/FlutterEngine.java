package io.flutter.embedding.engine;

/*
 * Stand-in for the Flutter engine (a host, not rebuilt): no Dart runs; its executor's messenger
 * carries the messages between the app's channels in this process.
 */

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** No Dart runs, so there is nothing to release. */
    public void destroy() {
    }
}
