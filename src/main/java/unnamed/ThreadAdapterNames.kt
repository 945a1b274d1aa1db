package unnamed

/*
 * The thread screen's adapter under the name that the row binder (MessageItemBinder) calls it by,
 * with the row settings it reads, each handed on to what the adapter already holds.
 */

typealias ThreadAdapter = ThreadMessageAdapter

/** The date row shows its SIM icon and label only with more than one active SIM. */
val ThreadMessageAdapter.showExtraInfo: Boolean get() = hasMultipleSubscriptions

/** An image attachment is as wide as a bubble at most. */
val ThreadMessageAdapter.maxImageWidth: Int get() = bubbleMaxWidth

/** The rows' text colour, from the colour settings. */
val ThreadMessageAdapter.textColor: Int get() = ThemeUtils.getTextColor(activity)

/** The rows' text size in pixels: 14sp at the smallest font size setting (0), 2sp more a step. */
val ThreadMessageAdapter.textSize: Float
    get() = android.util.TypedValue.applyDimension(
        android.util.TypedValue.COMPLEX_UNIT_SP, 14f + 2f * Config(activity).fontSize, resources.displayMetrics,
    )
