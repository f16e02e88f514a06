/*
 * Offers static helpers, marked for native callers, that take a VideoEncoderFactory;
 * getSupportedCodecs passes on the factory's own codec list.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public final class VideoEncoderFactoryHelper {
    @CalledByNative
    public static VideoEncoderFactory.VideoEncoderSelector createEncoderSelector(VideoEncoderFactory videoEncoderFactory) {
        return null;
    }

    @CalledByNative
    public static VideoCodecInfo[] getSupportedCodecs(VideoEncoderFactory videoEncoderFactory) {
        // Returns the factory's array as is; a null factory throws NullPointerException here.
        return videoEncoderFactory.getSupportedCodecs();
    }

}
