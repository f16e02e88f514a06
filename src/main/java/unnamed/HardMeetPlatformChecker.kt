/*
 * Decides from the build-time hardMeetPlatform string whether the hardware meeting platform is on.
 */
package unnamed

import com.tencent.wework.common.build.BuildConfig

object HardMeetPlatformChecker {

    fun isHardMeetPlatformEnabled(): Boolean {
        try {
            if (BuildConfig.hardMeetPlatform.isNotBlank()) {
                Logger3.info(
                    "HardwareMeetingPlatform",
                    "hardMeetPlatform",
                    BuildConfig.hardMeetPlatform
                )
                // Takes the text after the first colon, so "x:true" gives true, and any other text
                // gives false. A value with no colon throws, is caught, and the method returns
                // false.
                return BuildConfig.hardMeetPlatform.split(":")[1].toBoolean()
            } else {
                Logger3.info("HardwareMeetingPlatform", "hardMeetPlatform is Blank")
            }
        } catch (e: Exception) {
            Logger3.error("HardwareMeetingPlatform", e)
        }
        return false
    }
}
