/*
 * Callers must check the device's API level before each call: 28 for the disabled reason, 29 for a
 * locus id's text, and 30 for the cached flag.
 */
package unnamed

import android.content.LocusId
import android.content.pm.ShortcutInfo
import androidx.annotation.RequiresApi

/*
 * Platform calls that exist only from one release on, each in its own class so that older
 * releases never load them.
 */

@RequiresApi(28)
object ShortcutApi28 {
    @JvmStatic
    fun getDisabledReason(info: ShortcutInfo): Int = info.disabledReason
}

@RequiresApi(29)
object LocusIdApi29 {
    @JvmStatic
    fun getId(locusId: LocusId?): String? = locusId?.id
}

@RequiresApi(30)
object ShortcutApi30 {
    @JvmStatic
    fun isCached(info: ShortcutInfo): Boolean = info.isCached
}
