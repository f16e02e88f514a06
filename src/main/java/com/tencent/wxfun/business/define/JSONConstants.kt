/*
 * Collects the JSON key and value strings for message payloads: message type and text content,
 * mention lists, attachments and their interaction fields, sections and components, section
 * styles, and component kinds such as divider, image, button and link.
 */
package com.tencent.wxfun.business.define

object JSONConstants {

    const val MSG_TYPE = "msgtype"
    const val TEXT = "text"
    const val CONTENT = "content"
    const val MENTIONED_LIST = "mentioned_list"
    const val MENTIONED_MOBILE_LIST = "mentioned_mobile_list"
    const val MARKDOWN = "markdown"

    const val EXPOSURE_DATA = "exposure_data"
    const val ACTIONS = "actions"

    const val ATTACHMENTS = "attachments"
    const val BASIC = "basic"
    const val INTERACTION = "interaction"
    const val TYPE = "type"
    const val TEXT_COLOR = "text_color"
    const val BACKGROUND_COLOR = "background_color"
    const val ICON = "icon"
    const val URL = "url"
    const val NAME = "name"
    const val ACTION = "action"
    const val VALUE = "value"
    const val REPLACE_TEXT = "replace_text"
    const val VID = "vid"
    /**
     * The constant name and its value differ: the key written is clicked_on_blackboard.
     */
    const val CLICK_ON_BLACKBOARD = "clicked_on_blackboard"
    const val INTERACTION_TYPE = "interaction_type"

    const val SECTIONS = "sections"
    const val COMPONENTS = "components"
    const val SECTIONS_FLAG = "sections_flag"

    const val STYLE = "style"
    const val STYLE_DEFAULT = "default"
    const val STYLE_WARNING = "warning"
    const val STYLE_INFO = "info"
    const val PLAIN_TEXT = "plain_text"
    const val BORDER_COLOR = "border_color"

    const val DIVIDER = "divider"
    const val IMAGE = "image"
    const val BUTTON = "button"
    const val LINK = "link"
}
