package unnamed

import androidx.room.Entity
import androidx.room.Ignore

/**
 * One login of a mail account (security settings' login log), stored in the security database;
 * label is the day heading it is listed under. nextPageToken marks a record after which the
 * server holds another page, and is not stored.
 */
@Entity(primaryKeys = ["accountId", "id"])
data class LoginRecord(
    var id: Int = 0,
    var accountId: Int = 0,
    var label: String? = null,
    var time: String? = null,
    var city: String? = null,
    var entrance: Int = 0,
    var device: String? = null,
) {
    @Ignore
    var nextPageToken: String? = null
}
