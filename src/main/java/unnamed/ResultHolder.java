package unnamed;

import java.util.ArrayList;

/**
 * Pairs a source with a list that starts empty and is filled later.
 */
public final class ResultHolder {
    public final ItemSource source;
    public final ArrayList items;

    public ResultHolder(ItemSource source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
