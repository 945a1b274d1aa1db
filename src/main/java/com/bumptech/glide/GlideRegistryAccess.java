/*
 * Builds Glide's registry from the given modules through the package-private RegistryFactory.
 */
package com.bumptech.glide;

import com.bumptech.glide.module.GlideModule;

import java.util.List;

/**
 * Bridge for AppServices type 3 (Glide's lazily built registry): the library's package-private
 * RegistryFactory, with no generated app module.
 */
public final class GlideRegistryAccess {
    private GlideRegistryAccess() {
    }

    public static Registry createAndInitRegistry(Glide glide, List<GlideModule> modules) {
        // The null third argument means no generated app module contributes components.
        return RegistryFactory.createAndInitRegistry(glide, modules, null);
    }
}
