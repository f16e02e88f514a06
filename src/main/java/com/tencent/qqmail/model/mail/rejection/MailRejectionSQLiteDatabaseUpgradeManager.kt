/*
 * Defines the version upgrades for the mail-rejection database. It registers no upgrade steps, and
 * VERSION sets the database version the helper opens.
 */
package com.tencent.qqmail.model.mail.rejection

import android.util.SparseArray
import com.tencent.qqmail.model.mail.upgrade.ISQLIteDatabaseUpgrade
import com.tencent.qqmail.model.mail.upgrade.QMSQLiteDatabaseUpgradeManager

class MailRejectionSQLiteDatabaseUpgradeManager : QMSQLiteDatabaseUpgradeManager() {
  /**
   * An empty array means no version-specific upgrade step runs.
   */
  override fun addVersions(): SparseArray<ISQLIteDatabaseUpgrade> {
    return SparseArray<ISQLIteDatabaseUpgrade>()
  }

  override fun getMinVersion(): Int {
    // resolves to the inherited MIN_VERSION, not the companion's
    return MIN_VERSION
  }

  private val TAG = "MailRejectionSQLiteDatabaseUpgradeManager"

  companion object {
    private const val MIN_VERSION = 5570
    const val VERSION = 5570
  }
}
