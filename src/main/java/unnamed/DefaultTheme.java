package unnamed;

/**
 * The theme that ThemeLocals.current holds unless a screen provides another: with it the system
 * bar icons follow the colour scheme (MmsUtils.computeSurfaceState).
 */
public final class DefaultTheme {
}
