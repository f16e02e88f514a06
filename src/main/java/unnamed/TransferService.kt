package unnamed

/**
 * The mail-transfer service of one account (CGIService.transferService).
 */
class TransferService(val account: Account)
