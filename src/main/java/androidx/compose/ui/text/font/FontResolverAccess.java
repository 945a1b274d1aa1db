/*
 * One call makes two reflective steps. First, the static default-argument copy produces a
 * TypefaceRequest whose font family is null. Then the resolver's private resolve turns that
 * request into a State. Any failure in either step, including an exception thrown inside resolve,
 * becomes IllegalStateException.
 */
package androidx.compose.ui.text.font;

import androidx.compose.runtime.State;

import java.lang.reflect.Method;

/**
 * Bridge for DispatchHandler case 22 (the font family resolver's default-typeface lambda): the
 * request is copied without its font family through TypefaceRequest's copy (a hyphenated name) and
 * resolved through the resolver's private resolve, both reached reflectively.
 */
public final class FontResolverAccess {
    private FontResolverAccess() {
    }

    public static State resolveWithoutFamily(FontFamilyResolverImpl resolver, TypefaceRequest request) {
        try {
            // Mask 30 keeps every field but the first, which becomes null.
            Method copy = TypefaceRequest.class.getMethod("copy-e1PVR60$default", TypefaceRequest.class, FontFamily.class, FontWeight.class, int.class, int.class, Object.class, int.class, Object.class);
            // 30 is 2+4+8+16, so bit 0 is clear and only the first slot takes the passed null; the
            // other nulls and zeros are ignored in favour of the request's own values. The
            // trailing null fills the unused last parameter.
            Object copied = copy.invoke(null, request, null, null, 0, 0, null, 30, null);
            Method resolve = FontFamilyResolverImpl.class.getDeclaredMethod("resolve", TypefaceRequest.class);
            resolve.setAccessible(true);
            return (State) resolve.invoke(resolver, copied);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
