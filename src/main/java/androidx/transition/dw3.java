package androidx.transition;

/** The library's package-private view operations from API 29 (its ViewUtilsApi29). */
public class dw3 extends cw3 {
    public dw3() {
        super(new ViewUtilsApi29());
    }
}
