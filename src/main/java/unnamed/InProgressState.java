package unnamed;

import java.util.Objects;

import androidx.navigationevent.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the latest event; equality, hash and text all derive from it. It stands beside the
 * library's NavigationEventTransitionState.InProgress, a sealed Kotlin class that Java cannot extend.
 */
public final class InProgressState {
	public final NavigationEvent latestEvent;
	
	public InProgressState(NavigationEvent latestEvent) {
		super();
		this.latestEvent = Objects.requireNonNull(latestEvent);
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		return obj != null && this.getClass() == obj.getClass() && Intrinsics.areEqual(this.latestEvent, ((InProgressState)obj).latestEvent);
	}
	
	@Override
	public final int hashCode() {
		// Uses only latestEvent, matching equals.
		return this.latestEvent.hashCode() - 31;
	}
	
	@Override
	public final String toString() {
		// The direction shown here is a fixed text, not a field.
		return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
	}
}
