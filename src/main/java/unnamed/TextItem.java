package unnamed;

/** The date row above a run of messages, with the SIM the messages went through. */
public final class TextItem extends ListItem {
    public final int date;
    public final String simId;

    public TextItem(int date, String simId) {
        this.date = date;
        this.simId = simId;
    }
}
