/*
 * Integer codes for internal interactions: submit kinds start at 2004, and selection, link and
 * at-person kinds start at 5001.
 */
package com.tencent.wxfun.platform

object InnerInteractionType {

    const val FUN_VIEW_SUBMIT = 2004

    const val FUN_VIEW_SUBMIT_FORM = 2005
    const val FUN_VIEW_SELECTION = 5001
    const val FUN_VIEW_CONTACT_SELECTION = 5002
    const val FUN_VIEW_CLICK_LINK = 5003
    const val FUN_VIEW_AT_PERSON = 5004
}
