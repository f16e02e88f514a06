// Stand-in for the Youtu SDK kit: the base of a pipeline state. A state has a name, a data map
// that later states read, and enter/exit hooks.
package com.tencent.youtu.sdkkitframework.framework;

import org.json.JSONObject;

import java.util.HashMap;

public class YtFSMBaseState {
    protected String stateName;
    protected final HashMap<String, Object> stateData = new HashMap<>();

    public void loadStateWith(String stateName, JSONObject config) {
        this.stateName = stateName;
    }

    public void enterFirst() {
    }

    public void enter() {
    }

    public void exit() {
    }

    /** Called for each frame while the pipeline runs. */
    public void update(byte[] frame, int width, int height, int format) {
    }

    public void handleEvent(YtSDKKitFramework.YtFrameworkFireEventType type, Object data) {
    }

    public Object getStateDataBy(String key) {
        return stateData.get(key);
    }

    public void setStateData(String key, Object value) {
        stateData.put(key, value);
    }

    public String getStateName() {
        return stateName;
    }
}
