/*
 * Reads boolean fields, writes int fields by name and calls updatePeekHeight on a
 * BottomSheetBehavior, all through reflection with failures wrapped in IllegalStateException. The
 * caller supplies the field names, so a wrong name fails only at run time.
 */
package com.google.android.material.bottomsheet;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Bridge for the bottom sheet's insets step (ConversationShortcuts' default case): the behavior's
 * private inset fields and its updatePeekHeight, reached reflectively.
 */
public final class BottomSheetAccess {
    private BottomSheetAccess() {
    }

    /**
     * The field must be declared on BottomSheetBehavior itself; an inherited one is not found.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = BottomSheetBehavior.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static boolean getBoolean(BottomSheetBehavior behavior, String name) {
        try {
            // getBoolean needs a boolean field; another type throws IllegalArgumentException,
            // which is not a ReflectiveOperationException and so passes through unwrapped.
            return field(name).getBoolean(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the int field and returns the value set. */
    public static int setInt(BottomSheetBehavior behavior, String name, int value) {
        try {
            field(name).setInt(behavior, value);
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void updatePeekHeight(BottomSheetBehavior behavior) {
        try {
            Method method = BottomSheetBehavior.class.getDeclaredMethod("updatePeekHeight", boolean.class);
            method.setAccessible(true);
            method.invoke(behavior, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
