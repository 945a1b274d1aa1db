package unnamed;

/**
 * The type that SwitchFunction case 0 casts to: a class of a library whose owner is not
 * identified; the library runs that code itself and the app creates none.
 */
public class Marker {

    /**
     * The adapter position that the marker is kept for (a full-span item of a staggered grid's
     * span lookup, as ConversationShortcuts shifts it).
     */
    public int position;
}
