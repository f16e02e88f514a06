/*
 * Exception for a node that lacks a required property; the message names the missing property.
 */
package com.tencent.wxfun.parser.exception

import com.tencent.wxfun.monitor.exception.VRuntimeException

class PropertyRequiredException(property: Any) : VRuntimeException("node must contains property: $property")
