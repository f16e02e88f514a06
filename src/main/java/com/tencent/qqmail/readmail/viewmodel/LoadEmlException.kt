/*
 * Exception holding only a message string, with no cause.
 */
package com.tencent.qqmail.readmail.viewmodel

class LoadEmlException(s: String): Exception(s)
