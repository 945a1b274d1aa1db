/*
 * Copies the theme and resource signature of one request's context onto another request, reading
 * that context through the package-private request manager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.signature.AndroidResourceSignature;

/**
 * Bridge for the thread rows' image loads (MessageItemBinder): RequestBuilder gives an
 * android.resource model the theme of its context and that context's resource signature in a
 * private method. This reads the context through the builder's package-private request manager and
 * applies both with Glide's public theme, signature and AndroidResourceSignature.obtain.
 */
public final class RequestBuilderAccess {
    private RequestBuilderAccess() {
    }

    public static <T> RequestBuilder<T> applyResourceThemeAndSignature(RequestBuilder<T> request, RequestBuilder<T> loaded) {
        Context context = request.getRequestManager().context;
        // The context comes from request but the options land on loaded, whose configured builder
        // is returned; both arguments may be the same builder.
        return loaded.theme(context.getTheme()).signature(AndroidResourceSignature.obtain(context));
    }
}
