package unnamed

/**
 * The base of the mail-transfer requests.
 */
abstract class BaseReq2
