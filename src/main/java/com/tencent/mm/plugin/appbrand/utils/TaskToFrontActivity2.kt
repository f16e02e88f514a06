/*
 * Subclass that findTaskAffinity returns for a WxaContainerActivity2 context; it adds no behavior.
 */
package com.tencent.mm.plugin.appbrand.utils

public class TaskToFrontActivity2 : TaskToFrontActivity() {
}
