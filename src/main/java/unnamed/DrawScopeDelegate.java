/*
 * Forwards drawing calls and most unit conversions to one owned BaseDrawScope, and adds the logic
 * that walks a chain of modifier nodes. drawChildNode installs a node, canvas, size, density,
 * layout direction and graphics layer into the shared draw context, lets that node draw through
 * this scope, and then restores them. drawContent is called from inside such a draw and either
 * draws the following draw nodes or falls back to the coordinator's own drawing. The drawNode
 * field links the two methods, so drawContent only works while a drawChildNode call is running.
 */
package unnamed;

/**
 * Draw scope handed to draw nodes. Drawing calls are forwarded to the wrapped scope,
 * and {@link #drawContent()} draws the next draw node in the chain.
 */
public final class DrawScopeDelegate implements DataStoreEditor {

    /**
     * The node currently drawing, or null outside a draw pass. drawChildNode saves and restores it
     * so that nested draws nest correctly.
     */
    public DrawingNode drawNode;
    /**
     * Final and created once; every forwarded call and the shared draw context come from this
     * scope.
     */
    public final BaseDrawScope drawScope;

    public DrawScopeDelegate() {
        BaseDrawScope scope = new BaseDrawScope();
        drawScope = scope;
    }

    @Override
    public final ListenerHolder getDrawContext() {
        return drawScope.drawContext;
    }

    @Override
    public final int roundToPx(long sp) {
        return drawScope.roundToPx(sp);
    }

    @Override
    public final float toPx(long sp) {
        return drawScope.toPx(sp);
    }

    @Override
    public final void drawMultiParagraph(long first, long second, long third, int mode) {
        drawScope.drawMultiParagraph(first, second, third, mode);
    }

    @Override
    public final void drawBrushRect(BrushSpec brush, long topLeft, long size, long extra, float alpha, ColorFilterSpec colorFilter, int blendMode) {
        drawScope.drawBrushRect(brush, topLeft, size, extra, alpha, colorFilter, blendMode);
    }

    @Override
    public final int roundDpToPx(float dp) {
        return drawScope.roundDpToPx(dp);
    }

    @Override
    public final long getSize() {
        return drawScope.getSize();
    }

    @Override
    public final void drawImageAt(ImageData image, long topLeft, PaintStyle style) {
        drawScope.drawImageAt(image, topLeft, style);
    }

    @Override
    public final long toDp(long size) {
        return drawScope.toDp(size);
    }

    public final void drawContent() {
        BaseDrawScope scope = this.drawScope;
        ListenerHolder drawContext = scope.drawContext;
        // The canvas is captured before the walk, so every node found below draws onto the canvas
        // that is current now.
        DrawingCanvas canvas = scope.drawContext.getCanvas();
        DrawingNode currentNode = this.drawNode;
        // Null means no drawChildNode call is active.
        if (currentNode == null) {
            throw HashUtils.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }

        ChainNode node = (ChainNode) currentNode;
        // The walk starts after the current node's underlying node.
        ChainNode nextNode = node.node.child;
        // Looks for the next draw node before the chain reaches a layout node.
        search: {
            // If bit 4 of the aggregate flags is clear, the walk is skipped and nextNode becomes
            // null below.
            if (nextNode != null && (nextNode.aggregateKindFlags & 4) != 0) {
                for (; nextNode != null; nextNode = nextNode.child) {
                    int kindFlags = nextNode.kindFlags;
                    // Bit 2 is tested before bit 4, so a node that has both bits ends the search
                    // with no result, just like a node with only bit 2.
                    if ((kindFlags & 2) != 0) {
                        break;
                    }
                    if ((kindFlags & 4) != 0) {
                        break search;
                    }
                }
            }

            // Reached after the break on bit 2, when the chain runs out, or when the walk is
            // skipped. Only the labelled break on bit 4 keeps the node that was found.
            nextNode = null;
        }

        // A draw node lies ahead, so it is drawn in place of the coordinator.
        if (nextNode != null) {
            NodeStack stack = null;

            // Each pass handles one node; the loop ends when popping the stack yields null.
            while (nextNode != null) {
                // A drawing node is drawn through its owner's shared draw scope, at its
                // coordinator's measured size, into the current graphics layer.
                if (nextNode instanceof DrawingNode) {
                    DrawingNode childDrawNode = (DrawingNode) nextNode;
                    LayerHandle layer = (LayerHandle) drawContext.graphicsLayer;
                    LayoutCoordinator coordinator = NodeUtils.requireCoordinator(childDrawNode, 4);
                    long layerSize = IntCompare.toLongSize(coordinator.measuredSize);
                    ((OwnerView) OwnerUtils.requireOwner(coordinator.layoutNode)).getSharedDrawScope().drawChildNode(canvas, layerSize, coordinator, childDrawNode, layer);
                } else if ((nextNode.kindFlags & 4) != 0 && nextNode instanceof DelegatingChainNode) {
                    ChainNode delegate = ((DelegatingChainNode) nextNode).firstDelegate;
                    int count = 0;

                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindFlags & 4) != 0) {
                            // The first match is held in nextNode. Once a second appears,
                            // both are moved to the stack so none is skipped.
                            if (++count == 1) {
                                nextNode = delegate;
                            } else {
                                if (stack == null) {
                                    // Created only when a second match needs it, with room for 16
                                    // nodes.
                                    stack = new NodeStack(new ChainNode[16]);
                                }

                                if (nextNode != null) {
                                    stack.add(nextNode);
                                    nextNode = null;
                                }

                                stack.add(delegate);
                            }
                        }
                    }

                    // With exactly one match, the loop goes straight to that delegate without
                    // using the stack.
                    if (count == 1) {
                        continue;
                    }
                }

                // Every other case takes its next node from the stack: a drawn node, a delegating
                // node with zero or several matches, or a node that is neither.
                nextNode = NodeUtils.pop(stack);
            }
            return;
        }

        // No draw node follows, so drawing passes to the layout coordinator of the current node.
        LayoutCoordinator coordinator = NodeUtils.requireCoordinator(currentNode, 4);
        // When this node is the coordinator's tail, the wrapped coordinator is drawn instead.
        if (coordinator.getTail() == node.node) {
            coordinator = coordinator.wrapped;
            // Throws NullPointerException if there is no wrapped coordinator.
            coordinator.getClass();
        }

        coordinator.draw(canvas, (LayerHandle) drawContext.graphicsLayer);
    }

    @Override
    public final float getDensity() {
        return drawScope.getDensity();
    }

    @Override
    public final long getCenter() {
        return drawScope.getCenter();
    }

    public final void drawChildNode(DrawingCanvas canvas, long size, LayoutCoordinator coordinator, DrawingNode node, LayerHandle layer) {
        // The outer node is kept so that a nested call, made through drawContent during node.draw,
        // hands control back to it afterwards.
        DrawingNode reentrantNode = this.drawNode;
        this.drawNode = node;
        LayoutDirectionKind layoutDirection = coordinator.layoutNode.layoutDirection;
        ListenerHolder drawContext = this.drawScope.drawContext;
        DrawParams drawParams = ((BaseDrawScope) drawContext.drawScope).drawParams;
        ScreenDensity originalDensity = drawParams.density;
        LayoutDirectionKind originalLayoutDirection = drawParams.layoutDirection;
        DrawingCanvas originalCanvas = drawContext.getCanvas();
        long originalSize = drawContext.getSize();
        LayerHandle originalLayer = (LayerHandle) drawContext.graphicsLayer;
        // The coordinator itself is passed as the density source.
        drawContext.setDensity(coordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.graphicsLayer = layer;
        // Paired with the restore in finally, so canvas state changes made by the node do not leak
        // out.
        canvas.save();

        try {
            node.draw(this);
        } finally {
            canvas.restore();
            drawContext.setDensity(originalDensity);
            drawContext.setLayoutDirection(originalLayoutDirection);
            drawContext.setCanvas(originalCanvas);
            drawContext.setSize(originalSize);
            drawContext.graphicsLayer = originalLayer;
        }

        // Puts back the outer node, so that drawContent in the caller's draw sees its own node
        // again.
        this.drawNode = reentrantNode;
    }

    @Override
    public final float toDpFromSp(long sp) {
        return drawScope.toDpFromSp(sp);
    }

    @Override
    public final void drawImage(ImageData image, ImageRegion region, float alpha, PaintStyle style, int blendMode) {
        drawScope.drawImage(image, region, alpha, style, blendMode);
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha) {
        drawScope.drawRect(color, topLeft, size, alpha);
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        // Read straight from the draw parameters rather than through a forwarded call.
        return drawScope.drawParams.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return drawScope.getFontScale();
    }

    @Override
    public final long toSp(float dp) {
        return drawScope.toSp(dp);
    }

    @Override
    public final void drawCircle(float radius, long color, long center) {
        drawScope.drawCircle(radius, color, center);
    }

    @Override
    public final float toDpFromIntPx(int px) {
        return drawScope.toDpFromIntPx(px);
    }

    @Override
    public final float toDpFromPx(float px) {
        // Computed here: 30 px at density 3.0 gives 10 dp.
        return px / drawScope.getDensity();
    }

    @Override
    public final void drawColorRect(long color, long topLeft, long size, long extra) {
        drawScope.drawColorRect(color, topLeft, size, extra);
    }

    @Override
    public final long toSpFromDp(float dp) {
        return drawScope.toSpFromDp(dp);
    }

    @Override
    public final long toPxSize(long dpSize) {
        return drawScope.toPxSize(dpSize);
    }

    @Override
    public final float toPxFromDp(float dp) {
        // Computed here: 10 dp at density 2.0 gives 20 px.
        return drawScope.getDensity() * dp;
    }

}
