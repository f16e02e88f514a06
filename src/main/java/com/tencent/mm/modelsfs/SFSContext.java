/*
 * Empty type with no fields or methods of its own.
 */
package com.tencent.mm.modelsfs;

public class SFSContext {
}
