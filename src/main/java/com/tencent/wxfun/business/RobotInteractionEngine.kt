/*
 * Connects business callbacks to a view tree. buildBusinessListener adapts an
 * IBusinessTreeListener into a BusinessTreeListener. setListener installs a fresh wrapper that
 * forwards only the three abstract callbacks to the given listener. Event routing therefore always
 * runs through the base class, and the passed listener's own overrides of methods such as
 * onViewClick are not used. Passing a null view to setListener or removeListener does nothing.
 */
package com.tencent.wxfun.business

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.view.BaseFunView

object RobotInteractionEngine {
    
    /**
     * Also used as the log tag when BusinessTreeListener logs view clicks.
     */
    const val TAG = "RobotInteractionEngine"

    /**
     * The returned listener is not attached to any view; the caller installs it.
     */
    fun buildBusinessListener(listener: IBusinessTreeListener): BusinessTreeListener {
        return object :
            BusinessTreeListener() {
            override fun onLinkClicked(
                type: OnClickType,
                url: String,
                view: BaseFunView
            ) {
                listener.onLinkClicked(type, url, view)
            }

            override fun onAtPersonClicked(
                type: OnClickType,
                vid: String,
                view: BaseFunView
            ) {
                listener.onAtPersonClicked(type, vid, view)
            }


            override fun onActionClicked(
                type: OnClickType,
                action: JSONObject,
                view: BaseFunView
            ) {
                listener.onActionClicked(type, action, view)
            }
        }
    }

    fun removeListener(view: BaseFunView?) {
        view?.removeTreeListener()
    }

    /**
     * Each call installs a new wrapper object, so the installed listener is never the instance
     * passed in.
     */
    fun setListener(view: BaseFunView?, interaction: BusinessTreeListener) {
        view?.setTreeListener(
            object : BusinessTreeListener() {
                override fun onLinkClicked(
                    type: OnClickType,
                    url: String,
                    view: BaseFunView
                ) {
                    interaction.onLinkClicked(type, url, view)
                }

                override fun onAtPersonClicked(
                    type: OnClickType,
                    vid: String,
                    view: BaseFunView
                ) {
                    interaction.onAtPersonClicked(type, vid, view)
                }


                override fun onActionClicked(
                    type: OnClickType,
                    action: JSONObject,
                    view: BaseFunView
                ) {
                    interaction.onActionClicked(type, action, view)
                }
            }
        )
    }

}
