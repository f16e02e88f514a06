// Stand-in for the maker's SoLinker SDK: reads, from a failed load, the name of the library that
// the failing one depends on ("... library "libfoo.so" needed or dlopened by ..." gives "foo").
package com.tencent.solinker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoadErrorParser {
    private static final Pattern DEPENDENCY = Pattern.compile("library \"lib([^\"/]+)\\.so\" (?:not found|needed)");

    private LoadErrorParser() {
    }

    public static String dependencyName(Throwable error) {
        String message = error == null ? null : error.getMessage();
        if (message == null) {
            return null;
        }
        Matcher matcher = DEPENDENCY.matcher(message);
        return matcher.find() ? matcher.group(1) : null;
    }
}
