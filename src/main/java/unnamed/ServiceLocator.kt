/*
 * Holds one optional instance of each service globally; every slot starts null until it is
 * assigned.
 */
package unnamed

object ServiceLocator {
    var helperService: HelperService? = null
    var deviceService: DeviceService? = null
    var gatewayService: GatewayService? = null
    var encoderService: EncoderService? = null
    var cameraService: CameraService? = null
    var audioService: AudioService? = null
    var fileService: FileService? = null
}
