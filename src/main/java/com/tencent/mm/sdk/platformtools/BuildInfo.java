/*
 * A process-wide debug flag, false by default and writable at runtime.
 */
package com.tencent.mm.sdk.platformtools;

public class BuildInfo {
    public static boolean DEBUG = false;
}
