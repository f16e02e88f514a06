/*
 * Subclass that findTaskAffinity returns for a WxaContainerActivity0 context; it adds no behavior.
 */
package com.tencent.mm.plugin.appbrand.utils

public class TaskToFrontActivity0 : TaskToFrontActivity() {
}
