package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideRegistryAccess;
import com.bumptech.glide.Registry;

import java.util.ArrayList;

/**
 * Static helpers that the merged code calls under one name: Glide's registry built with its
 * library modules.
 */
public final class DiffCallbackBase {
    private DiffCallbackBase() {
    }

    public static Registry createRegistry(Glide glide, ArrayList modules) {
        return GlideRegistryAccess.createAndInitRegistry(glide, modules);
    }
}
