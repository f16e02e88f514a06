package unnamed

/*
 * Types of the contracts of the settings, chat permission and message doc modules
 * (IEnterpriseAppManagerHelper, IChatPermissionHelper, IMessageDoc), whose implementations are not
 * in this build.
 */

/** A corp app of the app manager's list. */
class EnterpriseAppItem

/** An entry of an app's visible range. */
class VisualRangeItem

/** The doc conversation of a chat. */
class DocConversationItem

interface MessageDocCallback

interface ApplyCallback

interface CheckCallback
