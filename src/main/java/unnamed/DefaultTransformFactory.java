/*
 * Supplies an indication node factory whose create ignores the interaction source and returns a
 * new TaggedObject with tag 27; every instance equals every other and hashes to 0.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public final class DefaultTransformFactory implements IndicationNodeFactory {
	@Override
	public final DelegatableNode create(InteractionSource descriptor) {
		return new TaggedObject((byte) 27);
	}
	
	@Override
	public final boolean equals(Object obj) {
		return obj instanceof DefaultTransformFactory;
	}
	
	@Override
	public final int hashCode() {
		return 0;
	}
}
