package com.tencent.wxfun.business.resource

import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.data.StateAttrList
import java.util.HashMap

/**
 * Keeps style selectors in memory under generated integer IDs and holds no image data.
 * putStylesSelector allocates one ID and files the text and view lists under it in two maps, which
 * findTextSelector and findSelector read back. copy returns this same instance, so every copy
 * shares the maps and the counter.
 */
internal class RobotResources: IResources {

    /**
     * id单调递增，可用uniqueID生成
     */
    private var uniqueID = 10
    /**
     * View attribute lists go here and text attribute lists go in textSelectors, with both maps
     * keyed by the same IDs.
     */
    private val selectors = HashMap<Int, StateAttrList>()
    private val textSelectors = HashMap<Int, StateAttrList>()

    override fun findImage(resID: Int): ByteArray? = null
    override fun removeThis() {
        // ignore
    }

    override fun copy(): IResources {
        return this
    }

    override fun findSelector(resID: Int): StateAttrList? {
        return selectors[resID]
    }

    override fun findTextSelector(resID: Int): StateAttrList? {
        return textSelectors[resID]
    }

    override fun putStylesSelector(
            textAttrList: StateAttrList?,
            viewAttrList: StateAttrList?
    ): Int {
        // One ID covers both lists. A null list is simply not stored, but the ID is still used up,
        // so a later lookup of that ID in that map returns null.
        val uniqueID = getUniqueID()
        if (textAttrList != null){
            textSelectors[uniqueID] = textAttrList
        }
        if (viewAttrList != null){
            selectors[uniqueID] = viewAttrList
        }
        return uniqueID
    }

    /**
     * 单调递增
     */
    private fun getUniqueID(): Int {
        // Post-increment: the first call returns 10 and the next returns 11.
        return uniqueID++
    }
}
