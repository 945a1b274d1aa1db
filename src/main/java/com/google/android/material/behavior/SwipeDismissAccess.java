/*
 * Returns a dismiss behavior's swipe direction field, read directly from inside its package.
 */
package com.google.android.material.behavior;

/**
 * Reads SwipeDismissBehavior's package-private swipe direction, which the copy of its
 * accessibility dismiss (ObjectWrapper3.dismissView) reads; the behavior has a setter only.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int getSwipeDirection(SwipeDismissBehavior<?> behavior) {
        // Read on every call, so it reflects the latest setter value.
        return behavior.swipeDirection;
    }
}
