/*
 * Static one-line wrappers around platform calls. They cover RenderNode drawing properties,
 * ShortcutInfo.Builder fields and RoleManager queries about the SMS role. Each method forwards its
 * arguments unchanged to a single platform method, so callers can reach these newer APIs through
 * plain static calls.
 */
package unnamed;

import android.app.Person;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;

public abstract class PlatformHelpers {
    public static final void applyElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    /**
     * The reset helpers set rotation or translation back to 0 on the render node.
     */
    public static final void resetRotationY(RenderNode node) {
        node.setRotationY(0.0F);
    }

    public static final void resetRotationZ(RenderNode node) {
        node.setRotationZ(0.0F);
    }

    public static final void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static final void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static final void applyPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static final void resetTranslationX(RenderNode node) {
        node.setTranslationX(0.0F);
    }

    public static final void applyPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    public static final void applyCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static final void applyAmbientShadowColor(RenderNode node, int ambientShadowColor) {
        node.setAmbientShadowColor(ambientShadowColor);
    }

    public static final void applySpotShadowColor(RenderNode node, int spotShadowColor) {
        node.setSpotShadowColor(spotShadowColor);
    }

    /**
     * Passes the bounds to setPosition in left, top, right, bottom order.
     */
    public static final void applyPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    /**
     * The three role helpers all use the "android.app.role.SMS" role name. Availability means the
     * device supports the role; held means this app currently has it.
     */
    public static final boolean isSmsRoleAvailable(RoleManager manager) {
        return manager.isRoleAvailable("android.app.role.SMS");
    }

    public static final boolean isSmsRoleHeld(RoleManager manager) {
        return manager.isRoleHeld("android.app.role.SMS");
    }

    /**
     * Returns the RoleManager intent that, once started, asks the user to grant this app the SMS
     * role.
     */
    public static final Intent createSmsRoleIntent(RoleManager manager) {
        Intent intent = manager.createRequestRoleIntent("android.app.role.SMS");
        return intent;
    }
}
