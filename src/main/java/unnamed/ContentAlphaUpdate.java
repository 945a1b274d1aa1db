package unnamed;

public final class ContentAlphaUpdate implements ActionHandler {
    public final boolean useSelection;
    public final j12 selectionState;
    public final i12 originState;
    public final b63 scaleFactor;
    public final b63 alphaFactor;

    public ContentAlphaUpdate(boolean useSelection, j12 selectionState, i12 originState, ck3 scaleFactor, ck3 alphaFactor) {
        this.useSelection = useSelection;
        this.selectionState = selectionState;
        this.originState = originState;
        this.scaleFactor = scaleFactor;
        this.alphaFactor = alphaFactor;
    }

    @Override
    public final Object invoke(Object obj) {
        aq2 layer = (aq2) obj;
        sb2 selected = this.selectionState.c;
        // With useSelection, scale is 1.0 when selected and 0.8 otherwise. Without it, the
        // animated scaleFactor value is used.
        layer.f(!this.useSelection ? ((Number) this.scaleFactor.getValue()).floatValue() : ((Boolean) selected.getValue()).booleanValue() ? 1.0f : 0.8f);
        layer.h(!this.useSelection ? ((Number) this.scaleFactor.getValue()).floatValue() : ((Boolean) selected.getValue()).booleanValue() ? 1.0f : 0.8f);
        // With useSelection, alpha is 1.0 or 0.0. Without it, alphaFactor is used.
        layer.a(!this.useSelection ? ((Number) this.alphaFactor.getValue()).floatValue() : ((Boolean) selected.getValue()).booleanValue() ? 1.0f : 0.0f);
        // The origin is taken from originState on every call.
        layer.m(((tj3) this.originState.getValue()).a);
        return UnitValue.INSTANCE;
    }
}
