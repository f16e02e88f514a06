/*
 * Registers a Flutter channel implementation on demand. A Dart call passes a key string, and the
 * app's meta-data maps that key to an implementation class name. Reflection then finds that
 * class's proto-model interface, the interface's first member class, and a companion function
 * whose name contains setup. That function is called with the engine's binary messenger and a Lazy
 * that builds the implementation. Different constructor shapes are tried in turn to build it. The
 * activity is held weakly and read again whenever an instance is built; the reply is true once
 * meta-data was found and false otherwise.
 */
package com.tencent.wework.flutter.base.controllers

import android.app.Activity
import android.content.Context
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import kotlin.reflect.KFunction
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.functions
import unnamed.Logger3

/**
 * The constructor parameters are not properties; the init block at the end copies them into the
 * lateinit fields below.
 */
class MyMethodCallHandler(activity: SuperActivity, flutterEngine: FlutterEngine, clz: Class<*>) : MethodChannel.MethodCallHandler {
    private val logTag = "MyMethodCallHandler"
    /**
     * Held weakly so the handler does not keep the activity alive. Every instance factory reads it
     * again, so it may be null by the time an instance is built.
     */
    private lateinit var weakReference: WeakReference<SuperActivity>
    private lateinit var flutterEngine: FlutterEngine
    /**
     * Extra parameter type tried for the implementation's constructor. It must equal the declared
     * parameter type exactly, because getConstructor does no subtype search.
     */
    private lateinit var clz: Class<*>

    @Throws(ClassNotFoundException::class)
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val activity = weakReference.get()

        // When the activity is gone, the call returns without answering through result.
        if (activity == null) {
            Logger3.i(
                logTag, "weakReference activity is null"
            )
            return
        }

        Logger3.i(
            logTag, "setCheckChannelRegistered 1 ${call.arguments}"
        )

        val arguments = call.arguments
        if (arguments != null) {
            Logger3.i(
                logTag, "setCheckChannelRegistered 2"
            )
            // The argument must be a String; any other type throws ClassCastException here, before
            // any reply is sent.
            val className = arguments as String
            val metaData: String? = WwUtil.getMetaData(className, null)

            // With no meta-data entry nothing is registered and false is replied.
            if(metaData != null) {
                Logger3.i(
                    logTag, "setCheckChannelRegistered 3"
                )

                val implCls = Class.forName(metaData)
                var interfaceMessageLite: Class<*>? = null

                // Example: interfaces [Runnable, ...model.proto.Foo, ...model.proto.Bar] selects
                // Bar. A class implementing no interface leaves this null, skips registration and
                // still replies true.
                if (implCls.interfaces.size == 1) {
                    // a single interface is used as is
                    interfaceMessageLite = implCls.interfaces[0]
                } else if (implCls.interfaces.isNotEmpty()) {
                    // otherwise the last proto model interface is used
                    for (interfaceName in implCls.interfaces) {
                        val name = interfaceName.name
                        if (name.contains("com.tencent.wework.flutter.model.proto")) {
                            interfaceMessageLite = interfaceName
                        }
                    }
                }

                if (interfaceMessageLite != null) {
                    // Takes the interface's first public member class, which is expected to carry
                    // the companion holding setup. The returned array must be non-empty for
                    // get(0).
                    val declaredClass = interfaceMessageLite.classes?.get(0)
                    if (declaredClass != null) {
                        Logger3.i(
                            logTag, "setCheckChannelRegistered 4"
                        )

                        // the last companion function whose name contains "setup"
                        val companionObject: KFunction<*>? =
                            declaredClass.kotlin.companionObject?.functions?.let {
                                // If several function names contain setup, the last in iteration
                                // order wins. If none does, the result is null and nothing is
                                // registered.
                                var setupFunction: KFunction<*>? = null
                                for (function in it) {
                                    if (function.name.contains("setup")) {
                                        setupFunction = function
                                    }
                                }
                                return@let setupFunction
                            }

                        if(companionObject != null) {
                            // Set only by the constructor lookups below. The first attempt never
                            // assigns it, so the Activity attempt always runs after it.
                            var clsInstance: Constructor<out Any>? = null
                            try {

                                Logger3.i(
                                    logTag, "setCheckChannelRegistered 5"
                                )

                                // The companion instance is the receiver. The Lazy calls the
                                // no-arg constructor only when its value is first read, so this
                                // try covers only what setup does during the call itself.
                                companionObject.call(
                                    declaredClass.kotlin.companionObjectInstance,
                                    flutterEngine.dartExecutor.binaryMessenger,
                                    lazy {
                                        implCls.newInstance()
                                    }
                                )

                                Logger3.i(
                                    logTag, "setCheckChannelRegistered 6"
                                )
                            } catch (e: Exception) {
                                Logger3.i(
                                    logTag, "setCheckChannelRegistered 5 error $e"
                                )
                            }

                            // Each later attempt runs only while no getConstructor lookup has
                            // succeeded. Once one returns, the chain stops even if the setup call
                            // that follows throws.
                            if (clsInstance == null) {
                                try {

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 7"
                                    )

                                    // getConstructor matches public constructors by exact
                                    // parameter types. A missing one throws NoSuchMethodException,
                                    // which is caught, and clsInstance stays null. Example: a
                                    // class whose only public constructor takes Context fails here
                                    // and is found at the next step.
                                    clsInstance =
                                        implCls.getConstructor(Activity::class.java)

                                    companionObject.call(
                                        declaredClass.kotlin.companionObjectInstance,
                                        flutterEngine.dartExecutor.binaryMessenger,
                                        lazy {
                                            (clsInstance as Constructor<out Any>).newInstance(weakReference.get())
                                        }
                                    )

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 8"
                                    )

                                } catch (e: Exception) {
                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 7 error $e"
                                    )
                                }
                            }

                            // Reached only when no public constructor takes exactly Activity.
                            if (clsInstance == null) {
                                try {

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 9"
                                    )

                                    // The instance factory passes the current activity, which fits
                                    // a Context parameter because SuperActivity is used as an
                                    // Activity here.
                                    clsInstance =
                                        implCls.getConstructor(Context::class.java)

                                    companionObject.call(
                                        declaredClass.kotlin.companionObjectInstance,
                                        flutterEngine.dartExecutor.binaryMessenger,
                                        lazy {
                                            (clsInstance as Constructor<out Any>).newInstance(weakReference.get())
                                        }
                                    )

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 10"
                                    )
                                } catch (e: Exception) {
                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 9 error $e"
                                    )
                                }
                            }

                            // Tries the type given at construction, with the same activity passed
                            // as the argument.
                            if (clsInstance == null) {
                                try {

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 11"
                                    )

                                    clsInstance =
                                        implCls.getConstructor(clz)

                                    companionObject.call(
                                        declaredClass.kotlin.companionObjectInstance,
                                        flutterEngine.dartExecutor.binaryMessenger,
                                        lazy {
                                            (clsInstance as Constructor<out Any>).newInstance(weakReference.get())
                                        }
                                    )

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 12"
                                    )
                                } catch (e: Exception) {
                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 11 error $e"
                                    )
                                }
                            }

                            if (clsInstance == null) {
                                try {

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 11"
                                    )

                                    clsInstance =
                                        implCls.getConstructor(clz)

                                    companionObject.call(
                                        declaredClass.kotlin.companionObjectInstance,
                                        flutterEngine.dartExecutor.binaryMessenger,
                                        lazy {
                                            (clsInstance as Constructor<out Any>).newInstance(weakReference.get())
                                        }
                                    )

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 12"
                                    )
                                } catch (e: Exception) {
                                }
                            }

                            // Last shape tried. Its failure is logged as an error rather than an
                            // info line, and no further attempt follows.
                            if (clsInstance == null) {
                                try {

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 12"
                                    )

                                    clsInstance =
                                        implCls.getConstructor(SuperActivity::class.java)

                                    // The safe calls change nothing here: the class reference and
                                    // the lateinit engine are already non-null by this point.
                                    companionObject.call(
                                        declaredClass.kotlin?.companionObjectInstance,
                                        flutterEngine?.dartExecutor?.binaryMessenger,
                                        lazy {
                                            (clsInstance as Constructor<out Any>).newInstance(weakReference.get())
                                        }
                                    )

                                    Logger3.i(
                                        logTag, "setCheckChannelRegistered 13"
                                    )
                                } catch (e: Exception) {
                                    Logger3.e(
                                        logTag, e
                                    )
                                }
                            }
                        }
                    }
                }

                // True whenever meta-data named a class that loaded, even if no interface, member
                // class, setup function or constructor matched.
                result.success(true)
            } else {
                // No meta-data entry for the key means nothing is registered.
                result.success(false)
            }
        } else {
            // A call without arguments gets false without any lookup.
            result.success(false)
        }
    }

    /**
     * Runs after the property declarations, so the lateinit fields are set before any call
     * arrives.
     */
    init {
        this.weakReference = WeakReference(activity)
        this.flutterEngine = flutterEngine
        this.clz = clz
    }
}
