/*
 * Builds, once at class load, a table from each Lifecycle.Event ordinal to case numbers 1 through
 * 7, sized to the enum as it exists at run time. Each assignment sits in its own try block, so an
 * event missing at run time throws a NoSuchFieldError that is caught, leaving that slot at 0 while
 * the other slots are still filled.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to switch case indices.
public abstract class LifecycleEventMap {
  public static final int[] $SwitchMap$unnamed$LifecycleEvent;

  static {
    int[] ordinals = new int[Lifecycle.Event.values().length];
    try {
      ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$LifecycleEvent = ordinals;
  }
}
