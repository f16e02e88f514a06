/*
 * Inline mention node that holds a user id and a short flag and starts with no children.
 */
package com.tencent.wxfun.krakdown.inline

class AtPersonNode(var userId: String, val isShort: Boolean) : InlineNode(mutableListOf())
