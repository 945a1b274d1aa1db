package unnamed;

/**
 * Told by an app-lock tab when the user has entered or set a valid secret: its hash and the kind
 * of protection (0 pattern, 1 PIN, 2 fingerprint or biometrics).
 */
public interface AppLockCallback {
    void receivedHash(String hash, int type);
}
