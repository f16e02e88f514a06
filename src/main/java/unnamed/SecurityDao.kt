package unnamed

import androidx.room.Dao

/**
 * The security database's access object: SecurityRoomDataBase hands it out.
 */
@Dao
interface SecurityDao
