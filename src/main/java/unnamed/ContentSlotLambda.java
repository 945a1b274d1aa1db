package unnamed;

public final class ContentSlotLambda extends Lambda implements Function2 {
    public final SlotState slotTable;
    public final long sessionId;
    public final boolean isVisible;
    public final Modifier2 modifier;
    public final ShapeSpec shape;

    public ContentSlotLambda(SlotState slotTable, long sessionId, boolean isVisible,
                             Modifier2 modifier, ShapeSpec shape) {
        super(2);
        this.slotTable = slotTable;
        this.sessionId = sessionId;
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When this check fails, the previous output is kept through skipToGroupEnd.
        if (composer.Q(iIntValue & 1, (iIntValue & 3) != 2)) {
            SlotState slotTable = this.slotTable;

            // slotTable is provided through LOCAL_SLOT_STATE so that content built inside the
            // ContentBuilder lambda can read it.
            ProvidedValue providedValue = LocalProviders.LOCAL_SLOT_STATE.provides(slotTable);
            Modifier2 modifier2 = this.modifier;
            ShapeSpec shapeSpec = this.shape;
            long j = this.sessionId;
            boolean z = this.isVisible;

            Layouts.provide(providedValue, ComposeRuntime.lambda(1260045569, new ContentBuilder(j, z, modifier2, shapeSpec), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
