/*
 * Holds direct references to the settings screen's views so code reaches them without further
 * lookups. Fields and constructor parameters follow the same alphabetical order after rootView,
 * which getRoot returns. Most settings come as a pair: a control, either a MyMaterialSwitch or a
 * MyTextView showing a value, and a RelativeLayout holder named after it with Holder appended.
 * Other holders stand alone, and plain TextView labels head the sections.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the settings screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class SettingsBinding implements ViewBindingRoot {
    /**
     * The CoordinatorLayout at the root; getRoot returns this same object.
     */
    public final CoordinatorLayout rootView;
    /**
     * A switch and its holder; the same switch-then-holder pair repeats for delivery reports,
     * keeping conversations archived, group and long message MMS, send on enter, character
     * counter, English, recycle bin and simple characters.
     */
    public final MyMaterialSwitch settingsAppPasswordProtection;
    public final RelativeLayout settingsAppPasswordProtectionHolder;
    /**
     * The app bar, typed as the MyAppBarLayout from the commons views.
     */
    public final MyAppBarLayout settingsAppbar;
    /**
     * A plain TextView section label; the other fields ending in Label are the same kind.
     */
    public final TextView settingsArchivedMessagesLabel;
    /**
     * A holder with no switch or value view of its own in this binding, like the export, import,
     * customize notifications and empty recycle bin holders.
     */
    public final RelativeLayout settingsChangeDateTimeFormatHolder;
    /**
     * The only ConstraintLayout among the holders; all the others are RelativeLayouts.
     */
    public final ConstraintLayout settingsColorCustomizationHolder;
    /**
     * The section label for the colour customization holder; the alphabetical order puts it after
     * the holder it names.
     */
    public final TextView settingsColorCustomizationSectionLabel;
    public final RelativeLayout settingsCustomizeNotificationsHolder;
    public final RelativeLayout settingsEmptyRecycleBinHolder;
    /**
     * Unlike the other value views, its name is not its holder's name minus Holder: it ends in
     * Size.
     */
    public final MyTextView settingsEmptyRecycleBinSize;
    public final MyMaterialSwitch settingsEnableDeliveryReports;
    public final RelativeLayout settingsEnableDeliveryReportsHolder;
    public final RelativeLayout settingsExportMessagesHolder;
    /**
     * A MyTextView for a value, paired with the holder named after it; language, lock screen
     * visibility, blocked keywords, blocked numbers and MMS file size limit follow the same
     * pattern.
     */
    public final MyTextView settingsFontSize;
    public final RelativeLayout settingsFontSizeHolder;
    public final TextView settingsGeneralSettingsLabel;
    public final RelativeLayout settingsImportMessagesHolder;
    /**
     * Switch and holder for keeping conversations archived; settingsArchivedMessagesLabel is a
     * separate TextView label, not part of this pair.
     */
    public final MyMaterialSwitch settingsKeepConversationsArchived;
    public final RelativeLayout settingsKeepConversationsArchivedHolder;
    public final MyTextView settingsLanguage;
    public final RelativeLayout settingsLanguageHolder;
    /**
     * A MyTextView value view, not a switch, with its holder on the next field.
     */
    public final MyTextView settingsLockScreenVisibility;
    public final RelativeLayout settingsLockScreenVisibilityHolder;
    public final MyTextView settingsManageBlockedKeywords;
    public final RelativeLayout settingsManageBlockedKeywordsHolder;
    /**
     * MyTextView for blocked numbers, separate from the blocked keywords value view above it, each
     * with its own holder.
     */
    public final MyTextView settingsManageBlockedNumbers;
    public final RelativeLayout settingsManageBlockedNumbersHolder;
    /**
     * Typed as a plain TextView, as the section labels are.
     */
    public final TextView settingsMigratingLabel;
    public final MyTextView settingsMmsFileSizeLimit;
    public final RelativeLayout settingsMmsFileSizeLimitHolder;
    /**
     * The only NestedScrollView, typed as the AndroidX class rather than the platform ScrollView.
     */
    public final NestedScrollView settingsNestedScrollview;
    public final TextView settingsNotificationsLabel;
    public final TextView settingsOutgoingMessagesLabel;
    public final TextView settingsRecycleBinLabel;
    public final TextView settingsSecurityLabel;
    /**
     * The first of two MMS switches; settingsSendLongMessageMms is the second, each with its own
     * holder.
     */
    public final MyMaterialSwitch settingsSendGroupMessageMms;
    public final RelativeLayout settingsSendGroupMessageMmsHolder;
    public final MyMaterialSwitch settingsSendLongMessageMms;
    public final RelativeLayout settingsSendLongMessageMmsHolder;
    public final MyMaterialSwitch settingsSendOnEnter;
    public final RelativeLayout settingsSendOnEnterHolder;
    public final MyMaterialSwitch settingsShowCharacterCounter;
    public final RelativeLayout settingsShowCharacterCounterHolder;
    /**
     * Switch plus holder, like the others; the three Use fields come last because of the
     * alphabetical order.
     */
    public final MyMaterialSwitch settingsUseEnglish;
    public final RelativeLayout settingsUseEnglishHolder;
    public final MyMaterialSwitch settingsUseRecycleBin;
    public final RelativeLayout settingsUseRecycleBinHolder;
    public final MyMaterialSwitch settingsUseSimpleCharacters;
    /**
     * The last view; it must stay last in the constructor's parameter list as well.
     */
    public final RelativeLayout settingsUseSimpleCharactersHolder;

    /**
     * Takes every view in field order; several neighbours share a type, such as the RelativeLayout
     * holders and the MyMaterialSwitch controls, so passing two of them in swapped order still
     * compiles yet binds each field to the other's view.
     */
    public SettingsBinding(CoordinatorLayout rootView, MyMaterialSwitch settingsAppPasswordProtection, RelativeLayout settingsAppPasswordProtectionHolder, MyAppBarLayout settingsAppbar, TextView settingsArchivedMessagesLabel, RelativeLayout settingsChangeDateTimeFormatHolder, ConstraintLayout settingsColorCustomizationHolder, TextView settingsColorCustomizationSectionLabel, RelativeLayout settingsCustomizeNotificationsHolder, RelativeLayout settingsEmptyRecycleBinHolder, MyTextView settingsEmptyRecycleBinSize, MyMaterialSwitch settingsEnableDeliveryReports, RelativeLayout settingsEnableDeliveryReportsHolder, RelativeLayout settingsExportMessagesHolder, MyTextView settingsFontSize, RelativeLayout settingsFontSizeHolder, TextView settingsGeneralSettingsLabel, RelativeLayout settingsImportMessagesHolder, MyMaterialSwitch settingsKeepConversationsArchived, RelativeLayout settingsKeepConversationsArchivedHolder, MyTextView settingsLanguage, RelativeLayout settingsLanguageHolder, MyTextView settingsLockScreenVisibility, RelativeLayout settingsLockScreenVisibilityHolder, MyTextView settingsManageBlockedKeywords, RelativeLayout settingsManageBlockedKeywordsHolder, MyTextView settingsManageBlockedNumbers, RelativeLayout settingsManageBlockedNumbersHolder, TextView settingsMigratingLabel, MyTextView settingsMmsFileSizeLimit, RelativeLayout settingsMmsFileSizeLimitHolder, NestedScrollView settingsNestedScrollview, TextView settingsNotificationsLabel, TextView settingsOutgoingMessagesLabel, TextView settingsRecycleBinLabel, TextView settingsSecurityLabel, MyMaterialSwitch settingsSendGroupMessageMms, RelativeLayout settingsSendGroupMessageMmsHolder, MyMaterialSwitch settingsSendLongMessageMms, RelativeLayout settingsSendLongMessageMmsHolder, MyMaterialSwitch settingsSendOnEnter, RelativeLayout settingsSendOnEnterHolder, MyMaterialSwitch settingsShowCharacterCounter, RelativeLayout settingsShowCharacterCounterHolder, MyMaterialSwitch settingsUseEnglish, RelativeLayout settingsUseEnglishHolder, MyMaterialSwitch settingsUseRecycleBin, RelativeLayout settingsUseRecycleBinHolder, MyMaterialSwitch settingsUseSimpleCharacters, RelativeLayout settingsUseSimpleCharactersHolder) {
        // Each parameter is stored as is; no argument is checked for null here.
        this.rootView = rootView;
        this.settingsAppPasswordProtection = settingsAppPasswordProtection;
        this.settingsAppPasswordProtectionHolder = settingsAppPasswordProtectionHolder;
        this.settingsAppbar = settingsAppbar;
        this.settingsArchivedMessagesLabel = settingsArchivedMessagesLabel;
        this.settingsChangeDateTimeFormatHolder = settingsChangeDateTimeFormatHolder;
        this.settingsColorCustomizationHolder = settingsColorCustomizationHolder;
        this.settingsColorCustomizationSectionLabel = settingsColorCustomizationSectionLabel;
        this.settingsCustomizeNotificationsHolder = settingsCustomizeNotificationsHolder;
        this.settingsEmptyRecycleBinHolder = settingsEmptyRecycleBinHolder;
        this.settingsEmptyRecycleBinSize = settingsEmptyRecycleBinSize;
        this.settingsEnableDeliveryReports = settingsEnableDeliveryReports;
        this.settingsEnableDeliveryReportsHolder = settingsEnableDeliveryReportsHolder;
        this.settingsExportMessagesHolder = settingsExportMessagesHolder;
        this.settingsFontSize = settingsFontSize;
        this.settingsFontSizeHolder = settingsFontSizeHolder;
        this.settingsGeneralSettingsLabel = settingsGeneralSettingsLabel;
        this.settingsImportMessagesHolder = settingsImportMessagesHolder;
        this.settingsKeepConversationsArchived = settingsKeepConversationsArchived;
        this.settingsKeepConversationsArchivedHolder = settingsKeepConversationsArchivedHolder;
        this.settingsLanguage = settingsLanguage;
        this.settingsLanguageHolder = settingsLanguageHolder;
        this.settingsLockScreenVisibility = settingsLockScreenVisibility;
        this.settingsLockScreenVisibilityHolder = settingsLockScreenVisibilityHolder;
        this.settingsManageBlockedKeywords = settingsManageBlockedKeywords;
        this.settingsManageBlockedKeywordsHolder = settingsManageBlockedKeywordsHolder;
        this.settingsManageBlockedNumbers = settingsManageBlockedNumbers;
        this.settingsManageBlockedNumbersHolder = settingsManageBlockedNumbersHolder;
        this.settingsMigratingLabel = settingsMigratingLabel;
        this.settingsMmsFileSizeLimit = settingsMmsFileSizeLimit;
        this.settingsMmsFileSizeLimitHolder = settingsMmsFileSizeLimitHolder;
        this.settingsNestedScrollview = settingsNestedScrollview;
        this.settingsNotificationsLabel = settingsNotificationsLabel;
        this.settingsOutgoingMessagesLabel = settingsOutgoingMessagesLabel;
        this.settingsRecycleBinLabel = settingsRecycleBinLabel;
        this.settingsSecurityLabel = settingsSecurityLabel;
        this.settingsSendGroupMessageMms = settingsSendGroupMessageMms;
        this.settingsSendGroupMessageMmsHolder = settingsSendGroupMessageMmsHolder;
        this.settingsSendLongMessageMms = settingsSendLongMessageMms;
        this.settingsSendLongMessageMmsHolder = settingsSendLongMessageMmsHolder;
        this.settingsSendOnEnter = settingsSendOnEnter;
        this.settingsSendOnEnterHolder = settingsSendOnEnterHolder;
        this.settingsShowCharacterCounter = settingsShowCharacterCounter;
        this.settingsShowCharacterCounterHolder = settingsShowCharacterCounterHolder;
        this.settingsUseEnglish = settingsUseEnglish;
        this.settingsUseEnglishHolder = settingsUseEnglishHolder;
        this.settingsUseRecycleBin = settingsUseRecycleBin;
        this.settingsUseRecycleBinHolder = settingsUseRecycleBinHolder;
        this.settingsUseSimpleCharacters = settingsUseSimpleCharacters;
        this.settingsUseSimpleCharactersHolder = settingsUseSimpleCharactersHolder;
    }

    /**
     * Returns rootView as its CoordinatorLayout type, so callers need no cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
