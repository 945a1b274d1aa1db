/*
 * Groups three int resource ids in a fixed order so they travel as one value. The fields are
 * final, so the group never changes after it is made.
 */
package unnamed;

/**
 * Three resource ids shown together (ContentSlot: first is the secondary text, second the text,
 * third the icon); SwitchFunction case 9 sums them into one key.
 */
public final class RangeValue {
    public final int first;
    public final int second;
    public final int third;

    public RangeValue(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
