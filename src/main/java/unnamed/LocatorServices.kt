package unnamed

// The services that ServiceLocator holds; nothing here calls their members.

interface HelperService

interface DeviceService

interface GatewayService

interface EncoderService

interface CameraService

interface AudioService

interface FileService
