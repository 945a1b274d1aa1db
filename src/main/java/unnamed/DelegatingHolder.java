package unnamed;

public abstract class DelegatingHolder extends HolderBase {
    public ButtonState holder;

    public DelegatingHolder(ContentBlock block, ButtonState holder) {
        super(block);
        this.holder = holder;
    }

    /**
     * This constructor leaves holder null.
     */
    public DelegatingHolder(byte b) {
        super(b);
    }
}
