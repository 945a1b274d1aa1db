/*
 * Gives Kotlin callers static entry points with default arguments over AndroidUtils.
 * setupDialogStuff passes every argument with a mask of 0, so AndroidUtils replaces none of them
 * and the Kotlin defaults below hold.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * The commons library's activity extensions, in the form the Kotlin callers use them (named and
 * left-out arguments); the work is AndroidUtils'.
 */
object ActivityExtensions {
    @JvmStatic
    fun getAlertDialogBuilder(activity: Activity): AlertDialog.Builder = AndroidUtils.getAlertDialogBuilder(activity)

    @JvmStatic
    @JvmOverloads
    fun setupDialogStuff(
        activity: Activity,
        view: View,
        builder: AlertDialog.Builder,
        titleId: Int = 0,
        titleText: String = "",
        cancelOnTouchOutside: Boolean = true,
        callback: Function1<Any?, Any?>? = null
    ) {
        AndroidUtils.setupDialogStuff(activity, view, builder, titleId, titleText, cancelOnTouchOutside, callback, 0)
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        AndroidUtils.copyToClipboard(context, text)
    }

    /**
     * The about screen's more-apps link: the app's page in the store (market://details), where the
     * maker's other apps are listed.
     */
    @JvmStatic
    fun launchMoreAppsFromUsIntent(activity: Activity) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + activity.packageName))
        AndroidUtils.launchActivityIntent(activity, intent)
    }
}
