package com.tencent.wework.hotload.so;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The hot-loaded libraries and where to get them, as JSON:
 * {"default": {"system": false, "keep": false}, "libs": [{"name": "libfoo.so", "url": ..., "download_md5": ..., "verify_md5": ...}]}.
 * A lib without "system" or "keep" takes them from "default".
 */
public class HotLoadSoLibManifest {
    private final Map<String, HotLoadSoLibConfig> libs = new LinkedHashMap<>();

    public static HotLoadSoLibManifest parse(String json) {
        HotLoadSoLibManifest manifest = new HotLoadSoLibManifest();
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        Gson gson = new Gson();
        HotLoadSoLibConfig defaults = root.has("default")
                ? gson.fromJson(root.get("default"), HotLoadSoLibConfig.class) : new HotLoadSoLibConfig();
        JsonArray array = root.has("libs") ? root.getAsJsonArray("libs") : new JsonArray();
        for (JsonElement element : array) {
            JsonObject value = element.getAsJsonObject();
            HotLoadSoLibConfig config = gson.fromJson(value, HotLoadSoLibConfig.class);
            config.setName(value.get("name").getAsString());
            if (!value.has("system") && !value.has("keep")) {
                config.copyDefaultPropertiesFrom(defaults);
            }
            manifest.add(config);
        }
        return manifest;
    }

    public void add(HotLoadSoLibConfig config) {
        libs.put(config.name, config);
    }

    /** The config of a library, by "foo", "libfoo.so" or a path ending in it; null when unknown. */
    public HotLoadSoLibConfig get(String name) {
        for (HotLoadSoLibConfig config : libs.values()) {
            if (config.equalsName(name)) {
                return config;
            }
        }
        return null;
    }
}
