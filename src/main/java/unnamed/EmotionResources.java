package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The images of the emotions that a comment can get, by emotion id. */
public final class EmotionResources {
    private EmotionResources() {
    }

    /** The drawable {@code emotion_<id>}, 0 when there is none. */
    public static int getResourceId(String emotionId) {
        if (emotionId == null || emotionId.isEmpty() || WwUtil.context == null) {
            return 0;
        }
        return WwUtil.context.getResources().getIdentifier("emotion_" + emotionId, "drawable",
                WwUtil.context.getPackageName());
    }
}
