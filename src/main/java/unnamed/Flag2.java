package unnamed;

/** A boolean that a lambda shares with the code around it (Kotlin's boolean ref). */
public final class Flag2 {
    public boolean value;
}
