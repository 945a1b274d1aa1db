/*
 * Builds a GifDrawable whose state wraps the frame loader held as the constant state's source.
 */
package com.bumptech.glide.load.resource.gif;

import unnamed.WrappedConstantState;

/**
 * Bridge for WrappedConstantState kind 2 (the GIF drawable's constant state, whose source is the
 * frame loader): the real GifDrawable made from a GifState over that loader.
 */
public class LazyDrawable extends GifDrawable {
    public LazyDrawable(WrappedConstantState state) {
        // The cast throws ClassCastException unless source is a GifFrameLoader.
        super(new GifDrawable.GifState((GifFrameLoader) state.source));
    }
}
