package unnamed;

/**
 * What a click on a row of the thread list does with its item, outside the selection mode.
 */
public interface ItemClickListener extends ActionHandler {
}
