package unnamed;

/**
 * Composable box. It is sized from packedSize unless packedSize equals the constant checked below;
 * in that case the plain modifier box is laid out instead.
 */
public final class SizedContent extends Lambda implements Function2 {
    public final long packedSize;
    public final Modifier2 modifier;

    public SizedContent(long packedSize, Modifier2 modifier) {
        super(2);
        this.packedSize = packedSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer2 composer = (Composer2) object1;
        int n = ((Number) object2).intValue();
        // When shouldExecute declines, the whole group is skipped instead of composed again.
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            long packedSize = this.packedSize;
            if (packedSize != 9205357640488583168L) {
                // The two branches use different group keys, so neither reuses the other's slot
                // contents.
                composer.startGroup(1828931592);
                float width = SizeUtils.widthOf(packedSize);
                float height = SizeUtils.heightOf(packedSize);
                Modifier2 modifier = this.modifier;
                Modifier2 modifierE = androidx.compose.foundation.layout.c.e(modifier, width, height, 0.0F, 0.0F, 12);
                Alignment2 alignment = EmptyKey.ALIGNMENT;
                MeasurePolicy policyC = BoxMeasure.measurePolicy(alignment, false);
                int compositeKeyHash = CursorHelper.compositeKeyHash(composer);
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier2 modifier2materialize = ResourceText.materialize(composer, modifierE);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeFactory constructor = ComposeNode.CONSTRUCTOR;
                composer.startNode();
                // A node is created only while inserting. When composing again, the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNode.SET_MEASURE_POLICY, policyC);
                Updater.set(composer, ComposeNode.SET_DENSITY, currentCompositionLocalMap);
                ComposeSetter composeSetter = ComposeNode.SET_COMPOSITE_KEY_HASH;
                // The key hash is written on insert or when it has changed, which avoids redundant
                // updates.
                if (composer.inserting || !IntCompare.areEqual(composer.currentCompositeKeyHash(), compositeKeyHash)) {
                    HashUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, composeSetter);
                }
                Updater.set(composer, ComposeNode.SET_MODIFIER, modifier2materialize);
                BoxLayout.layout(null, composer, 0, 1);
                // The first endGroup closes the node started above, and the second closes the
                // keyed group, in reverse order of opening.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(1829298756);
                BoxLayout.layout(this.modifier, composer, 0, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
