/*
 * Points the bridge's forwarding methods at ViewUtilsApi29 through the package-private
 * constructor.
 */
package androidx.transition;

/** The library's package-private view operations from API 29 (its ViewUtilsApi29). */
public class ViewUtilsApi29Bridge extends ViewUtilsBridge {
    public ViewUtilsApi29Bridge() {
        super(new ViewUtilsApi29());
    }
}
