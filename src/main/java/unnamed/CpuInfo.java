package unnamed;

/**
 * Holds information about the CPU.
 */
public abstract class CpuInfo {
    /**
     * This is read once at class initialisation, so later changes are not seen.
     */
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
