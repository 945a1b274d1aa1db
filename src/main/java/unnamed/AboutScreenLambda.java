package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.messages.R;

/**
 * One Function2 that serves four composables, chosen by variant. Variant 0 is the about screen, 1
 * renders Preconditions with a back handler, 2 is a thread preview, and any other value draws
 * content only when flag is set.
 */
public final class AboutScreenLambda implements Function2 {

    public final byte variant;
    public final boolean flag;
    public final Object target;

    /**
     * variant must match the runtime type of target, or the cast in invoke fails.
     */
    public AboutScreenLambda(byte b, Object obj, boolean z) {
        this.variant = b;
        this.target = obj;
        this.flag = z;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        boolean z = false;
        boolean z2 = this.flag;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                Activity activity = (AboutActivity) obj3;
                ComposerState composer = (ComposerState) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = AboutActivity.$stable;
                // The second argument is false only when the low two changed bits equal 2. When
                // shouldRender returns false, the whole group is skipped.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The getRemembered slots are read in a fixed order. Adding, removing or
                    // reordering them shifts every later slot. A missing intent extra becomes "".
                    Object remembered = composer.getRemembered();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    if (remembered == empty) {
                        String stringExtra = activity.getIntent().getStringExtra("app_version_name");
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        composer.setRemembered(stringExtra);
                        remembered = stringExtra;
                    }
                    String str = (String) remembered;
                    Object remembered2 = composer.getRemembered();
                    if (remembered2 == empty) {
                        String stringExtra2 = activity.getIntent().getStringExtra("app_package_name");
                        if (stringExtra2 == null) {
                            stringExtra2 = "";
                        }
                        composer.setRemembered(stringExtra2);
                        remembered2 = stringExtra2;
                    }
                    String str2 = (String) remembered2;
                    String string = ((Resources) composer.resolveLocal(AndroidLocals.RESOURCES)).getString(R.string.version_placeholder, str);
                    // Each method reference is rebuilt only when the activity changed or its slot
                    // is still empty.
                    boolean h = composer.hasChanged(activity);
                    Object remembered3 = composer.getRemembered();
                    if (h || remembered3 == empty) {
                        MethodReference reference = new MethodReference(0, activity, ActivityExtensions.class, "launchMoreAppsFromUsIntent", "launchMoreAppsFromUsIntent(Landroid/app/Activity;)V", 1, (byte) 10);
                        composer.setRemembered(reference);
                        remembered3 = reference;
                    }
                    Supplier supplier2 = (Supplier) ((TaskBase) remembered3);
                    boolean h2 = composer.hasChanged(activity);
                    Object remembered4 = composer.getRemembered();
                    if (h2 || remembered4 == empty) {
                        MethodReference reference2 = new MethodReference(0, activity, AboutActivity.class, "onPrivacyPolicyClick", "onPrivacyPolicyClick()V", 0, (byte) 11);
                        composer.setRemembered(reference2);
                        remembered4 = reference2;
                    }
                    Supplier supplier3 = (Supplier) ((TaskBase) remembered4);
                    boolean h3 = composer.hasChanged(activity);
                    Object remembered5 = composer.getRemembered();
                    if (h3 || remembered5 == empty) {
                        MethodReference reference3 = new MethodReference(0, activity, AboutActivity.class, "onLicenseClick", "onLicenseClick()V", 0, (byte) 12);
                        composer.setRemembered(reference3);
                        remembered5 = reference3;
                    }
                    Supplier supplier4 = (Supplier) ((TaskBase) remembered5);
                    boolean h4 = composer.hasChanged(activity);
                    Object remembered6 = composer.getRemembered();
                    if (h4 || remembered6 == empty) {
                        MethodReference reference4 = new MethodReference(0, activity, AboutActivity.class, "onVersionClick", "onVersionClick()V", 0, (byte) 13);
                        composer.setRemembered(reference4);
                        remembered6 = reference4;
                    }
                    AboutScreen.render(z2, supplier2, supplier3, supplier4, string, str2, (Supplier) ((TaskBase) remembered6), composer, 6);
                } else {
                    composer.skipGroup();
                }
                return unitValue;
            case 1:
                Supplier onBackPressed = (Supplier) obj3;
                ComposerState composer2 = (ComposerState) obj;
                ((Integer) obj2).getClass();
                Preconditions.render(z2, onBackPressed, composer2, ActivityExtensions.changedFlags(49));
                return unitValue;
            case 2:
                ThreadRecord imageResourceList = (ThreadRecord) obj3;
                ComposerState composer3 = (ComposerState) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ThreadPreview.render(null, imageResourceList, z2, composer3, 0);
                } else {
                    composer3.skipGroup();
                }
                return unitValue;
            default:
                Function2 drawContent = (Function2) obj3;
                ComposerState composer4 = (ComposerState) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldRender(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The two branches use different group keys so their contents never share
                    // slots. The false branch still opens and closes an empty group.
                    if (z2) {
                        composer4.startGroup(2051585133);
                        drawContent.invoke(composer4, 6);
                        composer4.endGroup(false);
                    } else {
                        composer4.startGroup(2051637027);
                        composer4.endGroup(false);
                    }
                } else {
                    composer4.skipGroup();
                }
                return unitValue;
        }
    }

    /**
     * Builds variant 1. i is not used.
     */
    public AboutScreenLambda(boolean z, Supplier supplier, int i) {
        this.variant = (byte) 1;
        this.flag = z;
        this.target = supplier;
    }

    /**
     * Builds variant 3, which is handled by the default branch.
     */
    public AboutScreenLambda(boolean z, Function2 function2) {
        this.variant = (byte) 3;
        this.flag = z;
        this.target = function2;
    }
}
