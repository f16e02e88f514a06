package unnamed

/** A picture's shown size (dp). */
class ImageSize(var width: Int, var height: Int)
