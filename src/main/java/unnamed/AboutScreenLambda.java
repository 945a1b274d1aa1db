/*
 * Packs four Compose content lambdas into one Function2 whose invoke switches on variant and casts
 * target to the type that branch needs. Each call gets a composer and an Integer of changed flags.
 * Branches 0, 2 and the default use the low bits of those flags to choose between rendering and
 * skipGroup, while branch 1 ignores them. Branch 0 reads the version and package name from the
 * activity's intent once. It keeps them, along with four click callbacks, in the composer's
 * remembered slots, then passes everything to AboutScreen.render.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import androidx.compose.runtime.RecomposeScopeImplKt;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.messages.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One Function2 that serves four composables, chosen by variant. Variant 0 is the about screen, 1
 * renders ComposeBackHandler with a back handler, 2 is a thread preview, and any other value draws
 * content only when flag is set.
 */
public final class AboutScreenLambda implements Function2 {

    /**
     * Chooses the branch in invoke. The last two constructors fix it at 1 or 3, while the general
     * constructor accepts any byte, and any value other than 0, 1 and 2 falls to the default
     * branch.
     */
    public final byte variant;
    public final boolean flag;
    /**
     * Its runtime type must match variant: AboutActivity for 0, Function0 for 1, ThreadRecord for
     * 2 and Function2 otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public AboutScreenLambda(byte variant, Object target, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        boolean flag = this.flag;
        kotlin.Unit unitValue = Unit.INSTANCE;
        Object target = this.target;
        switch (variant) {
            case 0:
                Activity activity = (AboutActivity) target;
                ComposerState composer = (ComposerState) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When shouldRender says no, the else branch calls skipGroup so the earlier output
                // stays. For example, changed 2 passes 0 and false.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // getRemembered takes no key, so the six reads below are matched to slots only
                    // by their order. The version name, package name and four callbacks must keep
                    // this sequence on every pass.
                    Object rememberedVersionName = composer.getRemembered();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    // EMPTY marks a slot never written, so the intent is read only on the first
                    // composition and the stored string is reused after that.
                    if (rememberedVersionName == empty) {
                        String versionExtra = activity.getIntent().getStringExtra("app_version_name");
                        if (versionExtra == null) {
                            versionExtra = "";
                        }
                        composer.setRemembered(versionExtra);
                        rememberedVersionName = versionExtra;
                    }
                    String versionName = (String) rememberedVersionName;
                    Object rememberedPackageName = composer.getRemembered();
                    if (rememberedPackageName == empty) {
                        String packageExtra = activity.getIntent().getStringExtra("app_package_name");
                        if (packageExtra == null) {
                            packageExtra = "";
                        }
                        composer.setRemembered(packageExtra);
                        rememberedPackageName = packageExtra;
                    }
                    String packageName = (String) rememberedPackageName;
                    // Only the raw name is remembered, so the placeholder is formatted again on
                    // each pass, using the Resources resolved from the composer rather than the
                    // activity.
                    String versionText = ((Resources) composer.resolveLocal(AndroidLocals.RESOURCES)).getString(R.string.version_placeholder, versionName);
                    // hasChanged is checked before each callback read, so a different activity
                    // instance replaces references bound to the old one. Otherwise the stored
                    // reference object is handed out again unchanged.
                    boolean rebuildMoreApps = composer.hasChanged(activity);
                    Object rememberedMoreApps = composer.getRemembered();
                    if (rebuildMoreApps || rememberedMoreApps == empty) {
                        // This first reference calls a static ActivityExtensions helper with the
                        // activity as its argument, unlike the next three, which call methods on
                        // the AboutActivity itself.
                        MethodReference reference = new MethodReference(0, activity, ActivityExtensions.class, "launchMoreAppsFromUsIntent", "launchMoreAppsFromUsIntent(Landroid/app/Activity;)V", 1, (byte) 10);
                        composer.setRemembered(reference);
                        rememberedMoreApps = reference;
                    }
                    Function0 onMoreApps = (Function0) rememberedMoreApps;
                    boolean rebuildPrivacyPolicy = composer.hasChanged(activity);
                    Object rememberedPrivacyPolicy = composer.getRemembered();
                    if (rebuildPrivacyPolicy || rememberedPrivacyPolicy == empty) {
                        MethodReference reference = new MethodReference(0, activity, AboutActivity.class, "onPrivacyPolicyClick", "onPrivacyPolicyClick()V", 0, (byte) 11);
                        composer.setRemembered(reference);
                        rememberedPrivacyPolicy = reference;
                    }
                    Function0 onPrivacyPolicy = (Function0) rememberedPrivacyPolicy;
                    boolean rebuildLicense = composer.hasChanged(activity);
                    Object rememberedLicense = composer.getRemembered();
                    if (rebuildLicense || rememberedLicense == empty) {
                        MethodReference reference = new MethodReference(0, activity, AboutActivity.class, "onLicenseClick", "onLicenseClick()V", 0, (byte) 12);
                        composer.setRemembered(reference);
                        rememberedLicense = reference;
                    }
                    Function0 onLicense = (Function0) rememberedLicense;
                    boolean rebuildVersion = composer.hasChanged(activity);
                    Object rememberedVersion = composer.getRemembered();
                    if (rebuildVersion || rememberedVersion == empty) {
                        MethodReference reference = new MethodReference(0, activity, AboutActivity.class, "onVersionClick", "onVersionClick()V", 0, (byte) 13);
                        composer.setRemembered(reference);
                        rememberedVersion = reference;
                    }
                    // flag goes through unchanged as the first argument, and the trailing 6 is a
                    // fixed flags value rather than the caller's changed value.
                    AboutScreen.render(flag, onMoreApps, onPrivacyPolicy, onLicense, versionText, packageName, (Function0) rememberedVersion, composer, 6);
                } else {
                    composer.skipGroup();
                }
                return unitValue;
            case 1:
                Function0 onBackPressed = (Function0) target;
                ComposerState backHandlerComposer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                ComposeBackHandler.render(flag, onBackPressed, backHandlerComposer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unitValue;
            case 2:
                ThreadRecord thread = (ThreadRecord) target;
                ComposerState previewComposer = (ComposerState) composerArg;
                int previewChanged = ((Integer) changedArg).intValue();
                if (previewComposer.shouldRender(previewChanged & 1, (previewChanged & 3) != 2)) {
                    // The first argument is null; thread and flag go to the preview with changed
                    // flags 0.
                    ThreadPreview.render(null, thread, flag, previewComposer, 0);
                } else {
                    previewComposer.skipGroup();
                }
                return unitValue;
            default:
                Function2 drawContent = (Function2) target;
                ComposerState contentComposer = (ComposerState) composerArg;
                int contentChanged = ((Integer) changedArg).intValue();
                if (contentComposer.shouldRender(contentChanged & 1, (contentChanged & 3) != 2)) {
                    // Each branch opens and closes a group with its own key, so toggling flag
                    // swaps groups instead of reusing the content's slots. The false branch leaves
                    // an empty group.
                    if (flag) {
                        contentComposer.startGroup(2051585133);
                        drawContent.invoke(contentComposer, 6);
                        contentComposer.endGroup(false);
                    } else {
                        contentComposer.startGroup(2051637027);
                        contentComposer.endGroup(false);
                    }
                } else {
                    contentComposer.skipGroup();
                }
                return unitValue;
        }
    }

    /**
     * Builds variant 1. unusedFlags is not used.
     */
    public AboutScreenLambda(boolean flag, Function0 onBackPressed, int unusedFlags) {
        this.variant = (byte) 1;
        this.flag = flag;
        this.target = onBackPressed;
    }

    public AboutScreenLambda(boolean flag, Function2 drawContent) {
        // Variant 3 has no case of its own, so this instance always takes the default branch and
        // draws drawContent only while flag is true.
        this.variant = (byte) 3;
        this.flag = flag;
        this.target = drawContent;
    }
}
