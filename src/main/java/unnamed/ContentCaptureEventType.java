/*
 * Two constants whose order gives ordinal 0 to appear and 1 to disappear.
 */
package unnamed;

/**
 * Whether a content-capture event tells of a view that appeared or disappeared (Compose UI).
 */
public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
