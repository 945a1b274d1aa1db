package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

/**
 * androidx.sqlite's SQLiteDriver under the names the copies give its members: openDatabase is open,
 * isEncodable is hasConnectionPool.
 */
interface DatabaseDriver : SQLiteDriver {
    fun openDatabase(str: String): SQLiteConnection

    fun isEncodable(): Boolean

    override fun open(fileName: String): SQLiteConnection = openDatabase(fileName)

    override val hasConnectionPool: Boolean
        get() = isEncodable()
}
