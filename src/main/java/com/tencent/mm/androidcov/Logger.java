/*
 * Prints a formatted message to standard output behind a bracketed tag, for example "[X] 1".
 */
package com.tencent.mm.androidcov;

class Logger {
	public Logger() {}

	public static void debug(String before, String format, Object... args) {
		System.out.println(String.format("[" + before + "] " + format, args));
	}
}
