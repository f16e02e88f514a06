/*
 * Holds the JS bridge method names as string constants and groups them into three lists.
 * getAllAPIsThatReturns has 28 names. Those 28 are exactly the 4 names from getAllJsAPIs plus the
 * 24 from getAllMqqAPIs, and no name is in both of the smaller lists. Each getter builds a new
 * list on every call.
 */
package com.tencent.tdocsdk.jsapi

import androidx.annotation.Keep

@Keep
class JsBridgeRequestHandlerMap {
    /**
     * Typed as a read-only Map over an empty mutable map, so holders of this type cannot add
     * entries through it.
     */
    val protocolHandlerMap: Map<String, String> = mutableMapOf()

    @Keep
    companion object {
        // Values are the method names as strings. Changing a value changes what every list below
        // reports; renaming a constant does not.
        const val CHECK_SWITCH = "checkSwitch"
        const val SWITCH_OFFLINE = "switchOffline"
        const val CREATE_WEB_VIEW = "createWebView"
        const val DESTROY_WEB_VIEW = "destroyWebView"
        const val GET_TRANSACTION_IDS = "getTransactionIds"
        // ON_CONTAINER_READY and FIRST_LOAD_FINISHED appear in none of the three lists.
        const val ON_CONTAINER_READY = "onContainerReady"
        const val FIRST_LOAD_FINISHED = "firstLoadFinished"
        const val PRELOAD_JS_READY = "preloadJsReady"

        const val UPDATE_OFFLINE_PACKAGE = "updateOfflinePackage"
        const val DELETE_OFFLINE_PACKAGE = "deleteOfflinePackage"
        // ADD_PRELOAD_TASK appears in none of the three lists.
        const val ADD_PRELOAD_TASK = "addPreloadTask"

        const val GET_ALLDB_LIST = "getAlldbList"
        const val GET_ALLTABLE_LIST = "getAlltableList"
        const val DELETE_DATABASE = "deleteDatabase"
        const val CLEAR_TABLE = "clearTable"
        const val GET_ALL = "getAll"

        // Of this block, GENERATE_NATIVE_SNAPSHOT, DELETE_NATIVE_SNAPSHOT, NOTIFY_NATIVE,
        // MANUAL_SAVE_DOC_DATA, REMOVE_MANUAL_SAVE_DOC and CALL_CLIENT are in none of the lists
        // below.
        const val GET_OFFLINE_SERVICE_STATUS = "getOfflineServiceStatus"
        const val GET_OFFLINE_LOCAL_CONFIG = "getOfflineLocalConfig"
        const val UPDATE_OFFLINE_CONFIG = "updateOfflineConfig"
        const val GET_OFFLINE_VERSION = "getOfflineVersion"
        const val IS_OFFLINE_EVN = "isOfflineEvn"
        const val GENERATE_NATIVE_SNAPSHOT = "generateNativeSnapshot"
        const val DELETE_NATIVE_SNAPSHOT = "deleteNativeSnapshot"
        const val GET_NATIVE_SCREEN_SIZE = "getNativeScreenSize"
        const val NOTIFY_NATIVE = "notifyNative"
        const val CLIENT_MUTEX_LOCK = "clientMutexLock"
        const val MANUAL_SAVE_DOC_DATA = "manualSaveDocData"
        const val REMOVE_MANUAL_SAVE_DOC = "removeManualSaveDoc"
        const val MAP_DOCUMENT_VERSION = "mapDocumentVersion"
        const val REMOVE_DOCUMENT_VERSION = "removeDocumentVersion"
        const val CALL_CLIENT = "callClient"
        const val CLIENT_DATABASE_REQUEST = "clientDatabaseRequest"
        const val EMIT_EVENT = "emitEvent"
        const val IS_OFFLINE_BID_AVAILABLE = "isOfflineBidAvailable"
        const val REMOVE_CONTAINER = "removeContainer"
        const val SEND_TO_PARENT = "sendToParent"
        const val SEND_TO_CHILD = "sendToChild"

        // Four names. All four are also in getAllAPIsThatReturns and none are in getAllMqqAPIs, so
        // this list and the Mqq list together cover the returns list.
        @Keep
        fun getAllJsAPIs(): List<String> {
            return listOf(
                CLIENT_DATABASE_REQUEST,
                GET_TRANSACTION_IDS,
                CLIENT_MUTEX_LOCK,
                PRELOAD_JS_READY,
            )
        }

        // The 4 names from getAllJsAPIs plus the 24 from getAllMqqAPIs. A name added here but not
        // to exactly one of those lists breaks that split.
        @Keep
        fun getAllAPIsThatReturns(): List<String> {
            return listOf(
                CLIENT_DATABASE_REQUEST,
                GET_TRANSACTION_IDS,
                GET_OFFLINE_LOCAL_CONFIG,
                CLIENT_MUTEX_LOCK,
                GET_NATIVE_SCREEN_SIZE,
                MAP_DOCUMENT_VERSION,
                REMOVE_DOCUMENT_VERSION,
                GET_OFFLINE_SERVICE_STATUS,
                EMIT_EVENT,
                UPDATE_OFFLINE_CONFIG,
                GET_OFFLINE_VERSION,
                UPDATE_OFFLINE_PACKAGE,
                IS_OFFLINE_EVN,
                GET_ALLDB_LIST,
                GET_ALLTABLE_LIST,
                DELETE_DATABASE,
                CLEAR_TABLE,
                GET_ALL,
                DELETE_OFFLINE_PACKAGE,
                SWITCH_OFFLINE,
                CHECK_SWITCH,
                REMOVE_CONTAINER,
                IS_OFFLINE_BID_AVAILABLE,
                SEND_TO_PARENT,
                CREATE_WEB_VIEW,
                DESTROY_WEB_VIEW,
                SEND_TO_CHILD,
                PRELOAD_JS_READY,
            )
        }

        // The 24 names of getAllAPIsThatReturns, in the same order, minus the four JS API names.
        @Keep
        fun getAllMqqAPIs(): List<String> {
            return listOf(
                GET_OFFLINE_LOCAL_CONFIG,
                GET_NATIVE_SCREEN_SIZE,
                MAP_DOCUMENT_VERSION,
                REMOVE_DOCUMENT_VERSION,
                GET_OFFLINE_SERVICE_STATUS,
                EMIT_EVENT,
                UPDATE_OFFLINE_CONFIG,
                GET_OFFLINE_VERSION,
                UPDATE_OFFLINE_PACKAGE,
                IS_OFFLINE_EVN,
                GET_ALLDB_LIST,
                GET_ALLTABLE_LIST,
                DELETE_DATABASE,
                CLEAR_TABLE,
                GET_ALL,
                DELETE_OFFLINE_PACKAGE,
                SWITCH_OFFLINE,
                CHECK_SWITCH,
                REMOVE_CONTAINER,
                IS_OFFLINE_BID_AVAILABLE,
                SEND_TO_PARENT,
                CREATE_WEB_VIEW,
                DESTROY_WEB_VIEW,
                SEND_TO_CHILD,
            )
        }
    }
}
