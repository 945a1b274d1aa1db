package unnamed;

/**
 * Composes a centred box of the given size that provides a text color and body-small style to
 * content.
 */
public final class ComposableContent implements PairFunction {
    public final float size;
    public final long color;
    public final ContentBlock content;

    public ComposableContent(float size, long color, ContentBlock content) {
        this.size = size;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NodeComposer composer = (NodeComposer) first;
        int changed = ((Number) second).intValue();
        // The low bits of changed decide skipping. When (changed & 3) is 2 and the composer allows
        // it, the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float size = this.size;
            ModifierChain modifier = androidx.compose.foundation.layout.b.d(
                    androidx.compose.foundation.layout.c.i(ModifierCompanion.INSTANCE, 40.0F, size, 8),
                    ContentDefaults.DEFAULT);
            LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(EmptyKey.CENTER, false);
            int keyHash = SpringFactory.compositeKeyHash(composer);
            LocalsMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ResourceText.materialize(composer, modifier);
            NodeConstructor constructor = ComposeNodeOps.CONSTRUCTOR;
            composer.startNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // The node properties must be set between startNode and endGroup.
            NodeUpdater.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, ComposeNodeOps.SET_LOCAL_MAP, localMap);
            HashSetter setKeyHash = ComposeNodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when it has changed.
            if (composer.inserting || !IntCompare.equal(composer.currentCompositeKeyHash(), keyHash)) {
                HashUtils.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }

            NodeUpdater.set(composer, ComposeNodeOps.SET_MODIFIER, materialized);
            ProvidedLocal[] provided = new ProvidedLocal[2];
            TextStyleValue textStyle = TypographyProvider.current(MmsUtils.bodySmallType, composer);
            // Content sees this color through LocalColor and the body-small style through
            // LocalTextStyleKey.
            provided[0] = LocalColor.KEY.provides(new TimeValue(color));
            provided[1] = LocalTextStyleKey.KEY.provides(textStyle);
            ProvidedValues.provide(provided, content, composer, 8);
            composer.endGroup(true);
        } else {
            // Skipped groups keep their earlier output.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
