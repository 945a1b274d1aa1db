package unnamed;

/**
 * A view holder as the view info store keys its records (ConversationShortcuts id 12): RecyclerView
 * runs that code itself and the app creates none.
 */
public class CallbackKey {
}
