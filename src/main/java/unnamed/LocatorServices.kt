package unnamed

// The services that ServiceLocator holds; the first commit calls no member of them.

interface HelperService

interface DeviceService

interface GatewayService

interface EncoderService

interface CameraService

interface AudioService

interface FileService
