/*
 * Bridges SQLiteDriver to two plain functions: open and hasConnectionPool forward to openDatabase
 * and usesConnectionPool, so an implementation supplies only those. hasConnectionPool asks
 * usesConnectionPool again on every read.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

/**
 * androidx.sqlite's SQLiteDriver with its members as the functions that the app's driver overrides:
 * openDatabase is open, usesConnectionPool is hasConnectionPool.
 */
interface DatabaseDriver : SQLiteDriver {
    fun openDatabase(str: String): SQLiteConnection

    fun usesConnectionPool(): Boolean

    override fun open(fileName: String): SQLiteConnection = openDatabase(fileName)

    override val hasConnectionPool: Boolean
        get() = usesConnectionPool()
}
