package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoFrame;

/**
 * Holds one static method that native WebRTC code calls to get a frame buffer's type.
 */
public final class VideoFrameBufferBridge {
   // Always reports 0, whatever the buffer.
   @CalledByNative("Buffer")
   public static int getBufferType(VideoFrame.Buffer buffer) {
      return 0;
   }
}
