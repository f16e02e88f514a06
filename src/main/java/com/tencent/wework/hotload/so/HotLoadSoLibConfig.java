/*
 * Describes one native library for hot loading: its bare and file names, source url, checksums and
 * load flags. setName derives both name forms from whatever the caller passes, and equalsName
 * matches either form. filterJson prepares a serialized copy by dropping properties that equal
 * their defaults or do not apply. The static block decides whether platform name mapping is used,
 * a flag that HotLoadSoLibConfigManager later forces to true.
 */
package com.tencent.wework.hotload.so;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class HotLoadSoLibConfig {
    public String name;
    public String libNameSo;

    public static boolean isAndroidOS = true;

    static {
        try{
            Class.forName("com.tencent.wework.hotload.so.BuildConfig");
        }catch (ClassNotFoundException e){
            isAndroidOS = false;
        }
    }

    public boolean system = false;
    public boolean keep = false;
    public String[] dllibs = new String[0];
    public boolean dlopen = false;
    public boolean preload = false;
    public boolean main_thread = true;
    public String url = null;
    public boolean compressed = true;
    public String download_md5 = "";
    public String verify_md5 = "";
    @CompileOnly
    public boolean exported = false;

    /**
     * Null gives an empty string, and a name already in lib*.so form passes through. Otherwise foo
     * becomes libfoo.so, via System.mapLibraryName on Android.
     */
    private String mapLibraryName(String libName) {
        if (null == libName) {
            return "";
        }
        if (libName.startsWith("lib") && libName.endsWith(".so")) {
            return libName;
        }
        if (isAndroidOS)
            return System.mapLibraryName(libName);
        else
            return "lib" + libName + ".so";
    }

    public void copyDefaultPropertiesFrom(HotLoadSoLibConfig defaultConfig) {
        system = defaultConfig.system;
        keep = defaultConfig.keep;
    }

    public void dumpDefaultPropertiesTo(JsonObject json) {
        json.addProperty("system", system);
        json.addProperty("keep", keep);
    }

    private void trimDefaultValue(JsonObject value, String property, Object defaultValue) {
        // Compares JSON trees, so a false default removes only a stored false; an absent property
        // leaves nothing to remove.
        if (new Gson().toJsonTree(defaultValue).equals(value.get(property))) {
            value.remove(property);
        }
    }

    @CompileOnly
    public void filterJson(JsonObject value) {
        trimDefaultValue(value, "system", Boolean.FALSE);
        trimDefaultValue(value, "keep", Boolean.FALSE);
        trimDefaultValue(value, "preload", Boolean.FALSE);
        trimDefaultValue(value, "main_thread", Boolean.TRUE);
        trimDefaultValue(value, "compressed", Boolean.TRUE);
        trimDefaultValue(value, "download_md5", "");
        trimDefaultValue(value, "verify_md5", "");
        trimDefaultValue(value, "dlopen", Boolean.FALSE);
        if (this.dllibs == null || this.dllibs.length == 0) {
            value.remove("dllibs");
        }
        value.remove("exported"); // do not dump this property
        value.remove("libNameSo");
        // A kept library never carries preload, and a system library drops its download fields.
        if (this.keep) {
            value.remove("preload");
        }
        if (this.system) {
            value.remove("keep");
            value.remove("url");
            value.remove("download_md5");
        }

        // Writes the file form, for example libfoo.so, as name after libNameSo itself was removed
        // above.
        value.addProperty("name", this.libNameSo);
    }

    /**
     * libfoo.so, libfoo and foo.so all become foo, and a name with neither affix returns
     * unchanged; a null name throws.
     */
    private String trimLibraryName(String libName) {
        int libNameLen = libName.length();
        int trimHeadSize = libName.startsWith("lib") ? 3 : 0;
        int trimTailSize = libName.endsWith(".so") ? 3 : 0;
        if (libNameLen - (trimHeadSize + trimTailSize) == libNameLen) {
            return libName;
        }
        return libName.substring(trimHeadSize, libNameLen - trimTailSize);
    }

    public void resetSystem() {
        system = true;
        keep = false;
        preload = false;
        url = null;
        download_md5 = "";
    }

    public void setName(String name) {
        this.name = trimLibraryName(name);
        this.libNameSo = mapLibraryName(name);
    }

    public boolean equalsName(String name) {
        // A path such as /data/libfoo.so matches by suffix. A null libNameSo makes endsWith throw,
        // which is caught as no match.
        try {
            return name != null && (
                    name.endsWith(libNameSo) || name.equals(this.name)
            );
        } catch (NullPointerException e) {
            return false;
        }
    }
}
