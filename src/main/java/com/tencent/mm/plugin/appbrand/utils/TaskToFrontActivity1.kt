/*
 * Subclass that findTaskAffinity returns for a WxaContainerActivity1 context; it adds no behavior.
 */
package com.tencent.mm.plugin.appbrand.utils

public class TaskToFrontActivity1 : TaskToFrontActivity() {
}
