package unnamed

/** What follows a user's name (e.g. "@corp" for a user of another corp), drawn at textSizePx. */
class UserSuffix(val text: CharSequence, val textSizePx: Float)
