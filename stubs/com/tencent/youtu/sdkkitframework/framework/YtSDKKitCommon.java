// Stand-in for the Youtu SDK kit: the names under which pipeline states are registered.
package com.tencent.youtu.sdkkitframework.framework;

public class YtSDKKitCommon {
    public static class StateNameHelper {
        public enum StateClassName {
            OCR_VIID_STATE("OcrViidState"),
            NET_OCR_REQ_RESULT_STATE("NetOcrReqResultState");

            final String stateName;

            StateClassName(String stateName) {
                this.stateName = stateName;
            }
        }

        public static String classNameOfState(StateClassName name) {
            return name.stateName;
        }
    }
}
