package unnamed;

// Maps LifecycleEvent ordinals to switch case indices.
public abstract class LifecycleEventMap {
  public static final int[] $SwitchMap$unnamed$LifecycleEvent;

  static {
    // Sized to the enum as loaded. A constant missing at runtime is skipped and its slot stays 0,
    // which matches no case.
    int[] ordinals = new int[LifecycleEvent.values().length];
    try {
      ordinals[LifecycleEvent.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LifecycleEvent.ON_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LifecycleEvent.ON_STOP.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LifecycleEvent.ON_ANY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$LifecycleEvent = ordinals;
  }
}
