/*
 * Creates one Ilinknetwork from a native handle and registers it by that handle; deletion hands
 * the handle to native code and then unregisters it.
 */
package com.tencent.ilink.network

import com.tencent.ilink.network.manager.IlinkDeviceManager

object IlinknetworkManager {
    lateinit var ilinknetwork: com.tencent.ilink.network.Ilinknetwork
     fun createIlinknetwork():Ilinknetwork{
        val handle = IlinkDeviceManagerJniInterface.aa()

        ilinknetwork = Ilinknetwork(handle)
        //注册实例
        IlinkDeviceManagerJniCallback.registerInstance(handle, ilinknetwork)
        return ilinknetwork
    }
     fun deleteIlinknetwork(ilinknetwork: Ilinknetwork) {
        IlinkDeviceManagerJniInterface.ab(ilinknetwork.handle)
        //注销实例
        IlinkDeviceManagerJniCallback.unregisterInstance(ilinknetwork.handle)
    }
     /**
      * createIlinknetwork must run first, because reading the lateinit field before it is set
      * throws.
      */
     fun setIlinkDeviceManagerCallback(callback: IlinkDeviceManager.Callback?){
         ilinknetwork.ilinkDeviceManager.setCallback(callback)

     }
}
