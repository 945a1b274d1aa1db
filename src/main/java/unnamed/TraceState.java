package unnamed;

/**
 * The class-initialisation read that emoji2's font loader makes of androidx's trace helper before
 * each trace section.
 */
public final class TraceState {
    public static final int initMarker = 0;

    private TraceState() {
    }
}
