package com.tencent.wework.flutter.base;

/*
 * The screen that hosts a Flutter page (the Flutter engine is a stand-in, not rebuilt):
 * it gives the page's channels a Dart executor to register on, answers the page's requests to
 * register the channel servers named in the manifest (MyMethodCallHandler), and shows the engine's
 * name where the page would be drawn.
 */

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;

import com.tencent.wework.flutter.base.controllers.MyMethodCallHandler;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class SuperFlutterFragmentActivity extends SuperActivity {
    public static final String EXTRA_RES_ID = "flutter_res_id";
    public static final String EXTRA_DATA = "flutter_data";

    /** The channel on which the page asks the app to register the channel servers it needs. */
    public static final String CHANNEL_REGISTER = "dev.wework.flutter/channelRegister";

    private FlutterEngine flutterEngine;
    private DartExecutor dartExecutor;

    /** Builds the intent that opens a Flutter page: which page (resId) and its data. */
    public static final class IntentBuilder {
        private final Class<?> activity;
        private int resId;
        private byte[] data;

        IntentBuilder(Class<?> activity) {
            this.activity = activity;
        }

        public IntentBuilder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public IntentBuilder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activity).putExtra(EXTRA_RES_ID, resId).putExtra(EXTRA_DATA, data);
        }
    }

    public static final class Companion {
        public static IntentBuilder newIntentBuilder(Class<?> activity) {
            return new IntentBuilder(activity);
        }
    }

    public String getEngineName() {
        return "";
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Registers the page's channels on the executor's messenger. */
    public void initChannel(DartExecutor executor) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        flutterEngine = new FlutterEngine(this);
        dartExecutor = flutterEngine.getDartExecutor();
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText(getEngineName());
        setContentView(page);
        new MethodChannel(dartExecutor.getBinaryMessenger(), CHANNEL_REGISTER)
                .setMethodCallHandler(new MyMethodCallHandler(this, flutterEngine, getClass()));
        initChannel(dartExecutor);
    }

    @Override
    protected void onDestroy() {
        flutterEngine.destroy();
        super.onDestroy();
    }
}
