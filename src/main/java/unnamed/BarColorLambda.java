/*
 * Runs as a DisposableEffect body: each run sets the navigation bar colour and returns a result
 * whose disposal does nothing. The kind is stored but not read when the lambda runs.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.jvm.functions.Function1;

/**
 * The effect of MmsUtils.systemBarColorEffect (kind 1): when it runs, the navigation bar takes the
 * screen's surface colour; nothing is undone on disposal.
 */
public final class BarColorLambda implements Function1 {
    public final SystemUiController controller;
    public final long color;
    public final int kind;

    public BarColorLambda(SystemUiController controller, long color, byte kind) {
        this.controller = controller;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // Runs again on every restart of the effect, so each new colour is applied when the effect
        // restarts.
        SystemBarController.applyNavigationColor(controller, color);
        // DisposableEffect needs a result, so an empty one is returned.
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
            }
        };
    }
}
