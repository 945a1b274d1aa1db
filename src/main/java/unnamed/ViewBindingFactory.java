/*
 * Produces one value for a fixed pair of target and kind: invoke switches on kind, casts target to
 * the type that case expects, and returns what it builds. Most kinds inflate one activity layout
 * with no parent, then look up each required child by id in a fixed order and pass the views into
 * a binding object. For each case, the id being tested is held in a variable, so a failed check
 * names exactly that id in the message passed to ErrorReporter.report, and result stays null. Kind
 * 4 computes a Color from a TransitionState, kind 5 returns the target as Spanned, kind 9 indexes
 * KeyInfo segments into a SegmentLookup, and every other kind uses the vCard viewer layout.
 */
package unnamed;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.JoinedKey;
import androidx.compose.runtime.KeyInfo;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import java.util.ArrayList;

import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyAutoCompleteTextView;
import org.fossify.commons.views.MyButton;
import org.fossify.commons.views.MyEditText;
import org.fossify.commons.views.MyFloatingActionButton;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MySearchMenu;
import org.fossify.commons.views.MyTextView;
import org.fossify.commons.views.PurchaseThankYouItem;
import org.fossify.messages.R;
import org.fossify.messages.activities.ArchivedConversationsActivity;
import org.fossify.messages.activities.ConversationDetailsActivity;
import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.fossify.messages.activities.NewConversationActivity;
import org.fossify.messages.activities.RecycleBinConversationsActivity;
import org.fossify.messages.activities.SettingsActivity;
import org.fossify.messages.activities.ThreadActivity;
import org.fossify.messages.activities.VCardViewerActivity;

/** Builds the view binding or value selected by {@link #kind} for {@link #target}. */
public final class ViewBindingFactory implements ValueProvider {
    /**
     * Selects the switch arm in invoke. The values 0 to 12 pick explicit cases, and every other
     * byte value, including negatives such as -1 or -128, falls into the default vCard viewer
     * case. The field is final and set once, so a given factory always produces the same kind of
     * value on every call.
     */
    public final byte kind;
    /**
     * Holds the object each case casts to its own expected type: an activity for the layout kinds,
     * a TransitionState for 4, a Spanned for 5 and a SegmentIndex for 9. The constructor stores it
     * without checks, so a mismatched pair, such as kind 6 with a SettingsActivity, fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of the field order, and stores both
     * unchanged. No work happens here. Each call to invoke inflates or computes again from
     * scratch, because nothing built by an earlier call is cached in a field.
     */
    public ViewBindingFactory(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the binding or value chosen by kind. It returns null when a required view is absent
     * and ErrorReporter.report returns normally. Every layout case follows the same step: assign
     * the id about to be tested to that case's tracking variable, look it up, and descend only if
     * it is non-null. That way the variable always names the first lookup that returned null. A
     * successful case assigns result and breaks at once, skipping its report call.
     */
    @Override
    public final Object invoke() {
        // Read only by the default vCard case, which assigns it on each failure path just before
        // reporting. The other cases keep their own tracking variables declared inside the case.
        int missingId;
        // Starts as null and is assigned only on a success path. Every reporting path therefore
        // leaves it null when control reaches the final return. Kind 5 is the single case that
        // returns directly without touching it.
        Object result = null;
        // Copies the field into a local of the same name that shadows it. Every case below reads
        // this local, never the field.
        Object target = this.target;
        // Dispatch is on the byte widened to int. Kind 13, kind 127 and kind -128 all reach the
        // default case.
        switch (this.kind) {
            // Kind 0 builds the app lock binding. Its layout has exactly one required child, the
            // ViewPager2, so it needs no tracking variable.
            case 0:
                // The cast assumes target is an AppLockActivity. Any other type throws
                // ClassCastException before any inflation work is done.
                LayoutInflater layoutInflater = ((AppLockActivity) target).getLayoutInflater();
                // The result of getClass is discarded. The call only dereferences the inflater, so
                // a null inflater fails here with NullPointerException rather than deeper inside
                // inflate. The same call opens every layout case below, right after fetching the
                // inflater.
                layoutInflater.getClass();
                // A null parent with attachToRoot false returns the layout's own top element,
                // detached from any window. Nothing in this method attaches it, so the tree
                // appears on screen only if the returned binding's root is installed elsewhere.
                View appLockRoot = layoutInflater.inflate(R.layout.activity_app_lock, null, false);
                // findChildViewById searches the views below appLockRoot for the id and gives null
                // if none carries it. The cast then narrows to ViewPager2, so a view that has the
                // id but is of another type throws ClassCastException instead of counting as
                // missing.
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(appLockRoot, R.id.view_pager);
                if (viewPager != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element has to be
                    // that type or this line throws. The binding keeps both the root and the
                    // pager.
                    result = new LayoutBinding((ConstraintLayout) appLockRoot, viewPager);
                    break;
                } else {
                    // Only one view is required here, so the id to report is written directly
                    // rather than taken from a variable. getResourceName turns the numeric id into
                    // its package, type and entry name for the message. After report returns,
                    // result is still null and invoke returns null.
                    ErrorReporter.report("Missing required view with ID: ".concat(appLockRoot.getResources().getResourceName(R.id.view_pager)));
                }
                break;
            // Kind 1 builds the archived conversations binding. It runs nine lookups in a fixed
            // order; five of the found views plus the root go into the binding. The other four
            // still have to exist, or the case fails.
            case 1:
                // Requires an ArchivedConversationsActivity as target; its inflater gets the same
                // null check as in kind 0.
                LayoutInflater archivedInflater = ((ArchivedConversationsActivity) target).getLayoutInflater();
                archivedInflater.getClass();
                // Inflates activity_archived_conversations detached from any parent; all nine
                // lookups below search inside this one tree.
                View archivedRoot = archivedInflater.inflate(R.layout.activity_archived_conversations, null, false);
                // Set before the first lookup so that a layout without the app bar reports
                // archive_appbar. Each later step overwrites it just before its own lookup,
                // keeping it equal to the id being tested.
                int archivedMissingId = R.id.archive_appbar;
                MyAppBarLayout archiveAppbar = (MyAppBarLayout) ViewBindings.findChildViewById(archivedRoot, R.id.archive_appbar);
                if (archiveAppbar != null) {
                    // The root is cast only after the app bar check passes. If the top element is
                    // not a CoordinatorLayout, this throws even though the app bar was found.
                    CoordinatorLayout archivedCoordinator = (CoordinatorLayout) archivedRoot;
                    archivedMissingId = R.id.archive_coordinator_wrapper;
                    // The wrapper, holder, nested scroll view and progress bar found in this chain
                    // are never passed to the binding. A null from any of them still stops the
                    // case and is reported by its id.
                    CoordinatorLayout archiveCoordinatorWrapper = (CoordinatorLayout) ViewBindings.findChildViewById(archivedRoot, R.id.archive_coordinator_wrapper);
                    if (archiveCoordinatorWrapper != null) {
                        archivedMissingId = R.id.archive_holder;
                        RelativeLayout archiveHolder = (RelativeLayout) ViewBindings.findChildViewById(archivedRoot, R.id.archive_holder);
                        if (archiveHolder != null) {
                            archivedMissingId = R.id.archive_nested_scrollview;
                            RelativeLayout archiveNestedScrollview = (RelativeLayout) ViewBindings.findChildViewById(archivedRoot, R.id.archive_nested_scrollview);
                            if (archiveNestedScrollview != null) {
                                archivedMissingId = R.id.archive_toolbar;
                                MaterialToolbar archiveToolbar = (MaterialToolbar) ViewBindings.findChildViewById(archivedRoot, R.id.archive_toolbar);
                                if (archiveToolbar != null) {
                                    archivedMissingId = R.id.conversations_fastscroller;
                                    // The fast scroller, list and placeholder found from here on
                                    // are forwarded. Each one is checked in turn after the
                                    // toolbar.
                                    RecyclerViewFastScroller archivedFastScroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(archivedRoot, R.id.conversations_fastscroller);
                                    if (archivedFastScroller != null) {
                                        archivedMissingId = R.id.conversations_list;
                                        MyRecyclerView archivedConversationsList = (MyRecyclerView) ViewBindings.findChildViewById(archivedRoot, R.id.conversations_list);
                                        if (archivedConversationsList != null) {
                                            archivedMissingId = R.id.conversations_progress_bar;
                                            LinearProgressIndicator archivedProgressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(archivedRoot, R.id.conversations_progress_bar);
                                            if (archivedProgressBar != null) {
                                                archivedMissingId = R.id.no_conversations_placeholder;
                                                // The placeholder is the last of the nine checks; if
                                                // it is present, the binding is built right away.
                                                MyTextView archivedPlaceholder = (MyTextView) ViewBindings.findChildViewById(archivedRoot, R.id.no_conversations_placeholder);
                                                if (archivedPlaceholder != null) {
                                                    // Argument order differs from lookup order: root,
                                                    // toolbar, fast scroller, app bar, list,
                                                    // placeholder. The break leaves the switch before
                                                    // the report below can run.
                                                    result = new ArchivedConversationsBinding(archivedCoordinator, archiveToolbar, archivedFastScroller, archiveAppbar, archivedConversationsList, archivedPlaceholder);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the nine checks fails; archivedMissingId then holds the id
                // that was tested last. For example, if the toolbar and every view before it exist
                // but the fast scroller does not, the variable was last set to
                // conversations_fastscroller, and that name goes into the message.
                ErrorReporter.report("Missing required view with ID: ".concat(archivedRoot.getResources().getResourceName(archivedMissingId)));
                break;
            // Kind 2 builds the conversation details binding. It performs fourteen lookups and
            // forwards eleven views plus the root. The toolbar and the two dividers are required
            // only to be present.
            case 2:
                LayoutInflater detailsInflater = ((ConversationDetailsActivity) target).getLayoutInflater();
                detailsInflater.getClass();
                View detailsRoot = detailsInflater.inflate(R.layout.activity_conversation_details, null, false);
                // Starts at the app bar. A layout lacking it reports conversation_details_appbar
                // without any other lookup having run.
                int detailsMissingId = R.id.conversation_details_appbar;
                MyAppBarLayout conversationDetailsAppbar = (MyAppBarLayout) ViewBindings.findChildViewById(detailsRoot, R.id.conversation_details_appbar);
                if (conversationDetailsAppbar != null) {
                    // Cast to CoordinatorLayout once the app bar is confirmed. This becomes the
                    // binding's root.
                    CoordinatorLayout detailsCoordinator = (CoordinatorLayout) detailsRoot;
                    detailsMissingId = R.id.conversation_details_holder;
                    LinearLayout conversationDetailsHolder = (LinearLayout) ViewBindings.findChildViewById(detailsRoot, R.id.conversation_details_holder);
                    if (conversationDetailsHolder != null) {
                        detailsMissingId = R.id.conversation_details_nested_scrollview;
                        NestedScrollView conversationDetailsNestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(detailsRoot, R.id.conversation_details_nested_scrollview);
                        if (conversationDetailsNestedScrollview != null) {
                            detailsMissingId = R.id.conversation_details_toolbar;
                            // The toolbar is looked up and required, yet it is not among the
                            // binding's constructor arguments, so only its presence matters here.
                            MaterialToolbar conversationDetailsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(detailsRoot, R.id.conversation_details_toolbar);
                            if (conversationDetailsToolbar != null) {
                                detailsMissingId = R.id.conversation_name;
                                MyTextView conversationName = (MyTextView) ViewBindings.findChildViewById(detailsRoot, R.id.conversation_name);
                                if (conversationName != null) {
                                    detailsMissingId = R.id.conversation_name_heading;
                                    TextView conversationNameHeading = (TextView) ViewBindings.findChildViewById(detailsRoot, R.id.conversation_name_heading);
                                    if (conversationNameHeading != null) {
                                        detailsMissingId = R.id.custom_notifications;
                                        // The switch, its button and its holder are three separate
                                        // requirements in a row. A layout lacking any one of them
                                        // reports that specific id.
                                        MyMaterialSwitch customNotifications = (MyMaterialSwitch) ViewBindings.findChildViewById(detailsRoot, R.id.custom_notifications);
                                        if (customNotifications != null) {
                                            detailsMissingId = R.id.custom_notifications_button;
                                            MyTextView customNotificationsButton = (MyTextView) ViewBindings.findChildViewById(detailsRoot, R.id.custom_notifications_button);
                                            if (customNotificationsButton != null) {
                                                detailsMissingId = R.id.custom_notifications_holder;
                                                RelativeLayout customNotificationsHolder = (RelativeLayout) ViewBindings.findChildViewById(detailsRoot, R.id.custom_notifications_holder);
                                                if (customNotificationsHolder != null) {
                                                    detailsMissingId = R.id.members_heading;
                                                    TextView membersHeading = (TextView) ViewBindings.findChildViewById(detailsRoot, R.id.members_heading);
                                                    if (membersHeading != null) {
                                                        detailsMissingId = R.id.notifications_heading;
                                                        TextView notificationsHeading = (TextView) ViewBindings.findChildViewById(detailsRoot, R.id.notifications_heading);
                                                        if (notificationsHeading != null) {
                                                            detailsMissingId = R.id.participants_recyclerview;
                                                            MyRecyclerView participantsRecyclerview = (MyRecyclerView) ViewBindings.findChildViewById(detailsRoot, R.id.participants_recyclerview);
                                                            if (participantsRecyclerview != null) {
                                                                detailsMissingId = R.id.settings_conversation_name_divider;
                                                                // Both dividers are tested inline, with no variable.
                                                                // They must be present for the case to succeed, but
                                                                // nothing keeps a reference to them.
                                                                if (ViewBindings.findChildViewById(detailsRoot, R.id.settings_conversation_name_divider) != null) {
                                                                    detailsMissingId = R.id.settings_conversation_notifications_divider;
                                                                    if (ViewBindings.findChildViewById(detailsRoot, R.id.settings_conversation_notifications_divider) != null) {
                                                                        // The root and eleven views go in, in lookup order,
                                                                        // leaving out the toolbar and the two dividers.
                                                                        result = new ConversationDetailsBinding(detailsCoordinator, conversationDetailsAppbar, conversationDetailsHolder, conversationDetailsNestedScrollview, conversationName, conversationNameHeading, customNotifications, customNotificationsButton, customNotificationsHolder, membersHeading, notificationsHeading, participantsRecyclerview);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if every view through participants_recyclerview exists but
                // settings_conversation_name_divider does not, detailsMissingId was last set to
                // that divider's id, so its resource name is reported. Since no binding was built,
                // result is still null here.
                ErrorReporter.report("Missing required view with ID: ".concat(detailsRoot.getResources().getResourceName(detailsMissingId)));
                break;
            // Kind 3 builds the customization screen binding from 34 lookups. The apply-to-all
            // divider is wrapped in its own DividerBinding before the chain goes on.
            case 3:
                LayoutInflater customizationInflater = ((CustomizationActivity) target).getLayoutInflater();
                customizationInflater.getClass();
                // Inflated from activity_customization with no parent; the root's type is checked
                // only much later in the chain.
                View customizationRoot = customizationInflater.inflate(R.layout.activity_customization, null, false);
                // Starts at app_bar. Unlike the earlier cases, the root here is cast only after
                // the background colour label check. So an unexpected root type fails only once
                // the first fifteen lookups have succeeded.
                int customizationMissingId = R.id.app_bar;
                MyAppBarLayout appBar = (MyAppBarLayout) ViewBindings.findChildViewById(customizationRoot, R.id.app_bar);
                if (appBar != null) {
                    customizationMissingId = R.id.apply_to_all_divider;
                    // The divider is fetched as a plain View and cast to ImageView in the
                    // DividerBinding call on the next line. A divider of another view type passes
                    // this null check but throws there.
                    View applyToAllDivider = ViewBindings.findChildViewById(customizationRoot, R.id.apply_to_all_divider);
                    if (applyToAllDivider != null) {
                        // Built before the remaining checks run. If a later lookup fails, this
                        // DividerBinding is dropped together with the inflated tree, since nothing
                        // else refers to it.
                        DividerBinding dividerBinding = new DividerBinding((ImageView) applyToAllDivider);
                        customizationMissingId = R.id.apply_to_all_holder;
                        RelativeLayout applyToAllHolder = (RelativeLayout) ViewBindings.findChildViewById(customizationRoot, R.id.apply_to_all_holder);
                        if (applyToAllHolder != null) {
                            customizationMissingId = R.id.apply_to_all_label;
                            MyTextView applyToAllLabel = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.apply_to_all_label);
                            if (applyToAllLabel != null) {
                                customizationMissingId = R.id.apply_to_all_note;
                                MyTextView applyToAllNote = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.apply_to_all_note);
                                if (applyToAllNote != null) {
                                    customizationMissingId = R.id.apply_to_all_switch;
                                    MyMaterialSwitch applyToAllSwitch = (MyMaterialSwitch) ViewBindings.findChildViewById(customizationRoot, R.id.apply_to_all_switch);
                                    if (applyToAllSwitch != null) {
                                        customizationMissingId = R.id.customization_accent_color;
                                        // The colour rows each have three views, checked in order:
                                        // an ImageView swatch, a RelativeLayout holder and a
                                        // MyTextView label. They run accent, app icon and
                                        // background, then primary and text after the font row.
                                        // The font and theme rows use a MyTextView instead of a
                                        // swatch.
                                        ImageView customizationAccentColor = (ImageView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_accent_color);
                                        if (customizationAccentColor != null) {
                                            customizationMissingId = R.id.customization_accent_color_holder;
                                            RelativeLayout customizationAccentColorHolder = (RelativeLayout) ViewBindings.findChildViewById(customizationRoot, R.id.customization_accent_color_holder);
                                            if (customizationAccentColorHolder != null) {
                                                customizationMissingId = R.id.customization_accent_color_label;
                                                MyTextView customizationAccentColorLabel = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_accent_color_label);
                                                if (customizationAccentColorLabel != null) {
                                                    customizationMissingId = R.id.customization_app_icon_color;
                                                    ImageView customizationAppIconColor = (ImageView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_app_icon_color);
                                                    if (customizationAppIconColor != null) {
                                                        customizationMissingId = R.id.customization_app_icon_color_holder;
                                                        RelativeLayout customizationAppIconColorHolder = (RelativeLayout) ViewBindings.findChildViewById(customizationRoot, R.id.customization_app_icon_color_holder);
                                                        if (customizationAppIconColorHolder != null) {
                                                            customizationMissingId = R.id.customization_app_icon_color_label;
                                                            MyTextView customizationAppIconColorLabel = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_app_icon_color_label);
                                                            if (customizationAppIconColorLabel != null) {
                                                                customizationMissingId = R.id.customization_background_color;
                                                                ImageView customizationBackgroundColor = (ImageView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_background_color);
                                                                if (customizationBackgroundColor != null) {
                                                                    customizationMissingId = R.id.customization_background_color_holder;
                                                                    RelativeLayout customizationBackgroundColorHolder = (RelativeLayout) ViewBindings.findChildViewById(customizationRoot, R.id.customization_background_color_holder);
                                                                    if (customizationBackgroundColorHolder != null) {
                                                                        customizationMissingId = R.id.customization_background_color_label;
                                                                        MyTextView customizationBackgroundColorLabel = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_background_color_label);
                                                                        if (customizationBackgroundColorLabel != null) {
                                                                            // The root cast sits mid-chain. It runs only when
                                                                            // the first fifteen views exist, and it throws
                                                                            // ClassCastException if the top element is not a
                                                                            // CoordinatorLayout.
                                                                            CoordinatorLayout customizationCoordinator = (CoordinatorLayout) customizationRoot;
                                                                            customizationMissingId = R.id.customization_font;
                                                                            MyTextView customizationFont = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_font);
                                                                            if (customizationFont != null) {
                                                                                customizationMissingId = R.id.customization_font_holder;
                                                                                RelativeLayout customizationFontHolder = (RelativeLayout) ViewBindings.findChildViewById(customizationRoot, R.id.customization_font_holder);
                                                                                if (customizationFontHolder != null) {
                                                                                    customizationMissingId = R.id.customization_font_label;
                                                                                    MyTextView customizationFontLabel = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_font_label);
                                                                                    if (customizationFontLabel != null) {
                                                                                        customizationMissingId = R.id.customization_holder;
                                                                                        LinearLayout customizationHolder = (LinearLayout) ViewBindings.findChildViewById(customizationRoot, R.id.customization_holder);
                                                                                        if (customizationHolder != null) {
                                                                                            customizationMissingId = R.id.customization_nested_scrollview;
                                                                                            // The nested scroll view is required but is not
                                                                                            // passed to the binding.
                                                                                            NestedScrollView customizationNestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_nested_scrollview);
                                                                                            if (customizationNestedScrollview != null) {
                                                                                                customizationMissingId = R.id.customization_primary_color;
                                                                                                ImageView customizationPrimaryColor = (ImageView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_primary_color);
                                                                                                if (customizationPrimaryColor != null) {
                                                                                                    customizationMissingId = R.id.customization_primary_color_holder;
                                                                                                    RelativeLayout customizationPrimaryColorHolder = (RelativeLayout) ViewBindings.findChildViewById(customizationRoot, R.id.customization_primary_color_holder);
                                                                                                    if (customizationPrimaryColorHolder != null) {
                                                                                                        customizationMissingId = R.id.customization_primary_color_label;
                                                                                                        MyTextView customizationPrimaryColorLabel = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_primary_color_label);
                                                                                                        if (customizationPrimaryColorLabel != null) {
                                                                                                            customizationMissingId = R.id.customization_text_color;
                                                                                                            ImageView customizationTextColor = (ImageView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_text_color);
                                                                                                            if (customizationTextColor != null) {
                                                                                                                customizationMissingId = R.id.customization_text_color_holder;
                                                                                                                RelativeLayout customizationTextColorHolder = (RelativeLayout) ViewBindings.findChildViewById(customizationRoot, R.id.customization_text_color_holder);
                                                                                                                if (customizationTextColorHolder != null) {
                                                                                                                    customizationMissingId = R.id.customization_text_color_label;
                                                                                                                    MyTextView customizationTextColorLabel = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_text_color_label);
                                                                                                                    if (customizationTextColorLabel != null) {
                                                                                                                        customizationMissingId = R.id.customization_theme;
                                                                                                                        // The theme row is the last three-view row; after it
                                                                                                                        // come the toolbar, the font divider and three
                                                                                                                        // section labels.
                                                                                                                        MyTextView customizationTheme = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_theme);
                                                                                                                        if (customizationTheme != null) {
                                                                                                                            customizationMissingId = R.id.customization_theme_holder;
                                                                                                                            RelativeLayout customizationThemeHolder = (RelativeLayout) ViewBindings.findChildViewById(customizationRoot, R.id.customization_theme_holder);
                                                                                                                            if (customizationThemeHolder != null) {
                                                                                                                                customizationMissingId = R.id.customization_theme_label;
                                                                                                                                MyTextView customizationThemeLabel = (MyTextView) ViewBindings.findChildViewById(customizationRoot, R.id.customization_theme_label);
                                                                                                                                if (customizationThemeLabel != null) {
                                                                                                                                    customizationMissingId = R.id.customization_toolbar;
                                                                                                                                    MaterialToolbar customizationToolbar = (MaterialToolbar) ViewBindings.findChildViewById(customizationRoot, R.id.customization_toolbar);
                                                                                                                                    if (customizationToolbar != null) {
                                                                                                                                        customizationMissingId = R.id.font_divider;
                                                                                                                                        // font_divider only has to be present. Unlike
                                                                                                                                        // apply_to_all_divider, it is neither wrapped nor
                                                                                                                                        // forwarded.
                                                                                                                                        View fontDivider = ViewBindings.findChildViewById(customizationRoot, R.id.font_divider);
                                                                                                                                        if (fontDivider != null) {
                                                                                                                                            customizationMissingId = R.id.settings_all_fossify_apps_label;
                                                                                                                                            TextView settingsAllFossifyAppsLabel = (TextView) ViewBindings.findChildViewById(customizationRoot, R.id.settings_all_fossify_apps_label);
                                                                                                                                            if (settingsAllFossifyAppsLabel != null) {
                                                                                                                                                customizationMissingId = R.id.settings_font_label;
                                                                                                                                                TextView settingsFontLabel = (TextView) ViewBindings.findChildViewById(customizationRoot, R.id.settings_font_label);
                                                                                                                                                if (settingsFontLabel != null) {
                                                                                                                                                    customizationMissingId = R.id.settings_theme_and_colors_label;
                                                                                                                                                    TextView settingsThemeAndColorsLabel = (TextView) ViewBindings.findChildViewById(customizationRoot, R.id.settings_theme_and_colors_label);
                                                                                                                                                    if (settingsThemeAndColorsLabel != null) {
                                                                                                                                                        // The constructor takes the root, the app bar, the
                                                                                                                                                        // DividerBinding and thirty further views in lookup
                                                                                                                                                        // order. Only the nested scroll view and the font
                                                                                                                                                        // divider are left out.
                                                                                                                                                        result = new CustomizationBinding(customizationCoordinator, appBar, dividerBinding, applyToAllHolder, applyToAllLabel, applyToAllNote, applyToAllSwitch, customizationAccentColor, customizationAccentColorHolder, customizationAccentColorLabel, customizationAppIconColor, customizationAppIconColorHolder, customizationAppIconColorLabel, customizationBackgroundColor, customizationBackgroundColorHolder, customizationBackgroundColorLabel, customizationFont, customizationFontHolder, customizationFontLabel, customizationHolder, customizationPrimaryColor, customizationPrimaryColorHolder, customizationPrimaryColorLabel, customizationTextColor, customizationTextColorHolder, customizationTextColorLabel, customizationTheme, customizationThemeHolder, customizationThemeLabel, customizationToolbar, settingsAllFossifyAppsLabel, settingsFontLabel, settingsThemeAndColorsLabel);
                                                                                                                                                        break;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any of the 34 checks can end up here. For example, a layout with every view
                // except settings_theme_and_colors_label reports that id, because it was the last
                // value assigned before the failed lookup.
                ErrorReporter.report("Missing required view with ID: ".concat(customizationRoot.getResources().getResourceName(customizationMissingId)));
                break;
            case 4:
                // A non-layout kind: the target must be a TransitionState, and the result is a
                // Color interpolated between its bounds, not a view binding.
                TransitionState transitionState = (TransitionState) target;
                // The scroll behaviour is allowed to be null; a null behaviour takes the else
                // branch below without reading any state.
                TopAppBarScrollBehavior fractionSource = transitionState.source;
                // snappedFraction starts at 0, so only a fraction strictly above the threshold moves it to 1. A
                // null source skips that test entirely.
                float snappedFraction = 0.0f;
                if (fractionSource != null) {
                    // A null state is tolerated: the fraction becomes 0, the same as a fully
                    // unscrolled bar, so the snapped value stays 0.
                    TopAppBarState fractionValue = fractionSource.getState();
                    float fraction = fractionValue != null ? fractionValue.getOverlappedFraction() : 0.0f;
                    // The fraction is snapped, not used directly. 0.005 and 0.01 both give snappedFraction = 0,
                    // while 0.02, 0.5 and 1.0 all give snappedFraction = 1. The curve is therefore only ever
                    // evaluated at 0 or 1, and the result is one of two values.
                    if (fraction > 0.01f) {
                        snappedFraction = 1.0f;
                    }
                    LongBounds bounds = transitionState.bounds;
                    long start = bounds.start;
                    // The eased value picks a point between bounds.start and bounds.end. With snappedFraction
                    // limited to 0 or 1, the result is always one of the two endpoint mappings of
                    // the curve.
                    result = Interpolation.lerp(EasingKt.getFastOutLinearInEasing().transform(snappedFraction), start, bounds.end);
                    break;
                } else {
                    // With no source the result is computed exactly as the snappedFraction = 0 case
                    // above, so a null source and a fraction at or below 0.01 yield the same
                    // Color.
                    LongBounds fallbackBounds = transitionState.bounds;
                    long fallbackStart = fallbackBounds.start;
                    result = Interpolation.lerp(EasingKt.getFastOutLinearInEasing().transform(0.0f), fallbackStart, fallbackBounds.end);
                    break;
                }
            case 5:
                // Kind 5 does no work: it casts target and returns it at once, bypassing result
                // and the final return. A target that is not a Spanned throws ClassCastException.
                // A null target returns null, because casting null always succeeds.
                return (Spanned) target;
            case 6:
                // Kind 6 builds the main conversation list binding. Its tracking differs from the
                // other cases. The first four lookups do not set the variable beforehand; instead
                // each failure is caught by an else branch further down that assigns the id.
                LayoutInflater mainInflater = ((MainActivity) target).getLayoutInflater();
                mainInflater.getClass();
                View mainRoot = mainInflater.inflate(R.layout.activity_main, null, false);
                // Holds conversations_fab, so a missing fab is reported with no further
                // assignment. For the next three checks, the else branches below overwrite it.
                int mainMissingId = R.id.conversations_fab;
                MyFloatingActionButton conversationsFab = (MyFloatingActionButton) ViewBindings.findChildViewById(mainRoot, R.id.conversations_fab);
                if (conversationsFab != null) {
                    // No id is assigned before this lookup. If it returns null, the outermost else
                    // below sets conversations_fastscroller.
                    RecyclerViewFastScroller mainFastScroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(mainRoot, R.id.conversations_fastscroller);
                    if (mainFastScroller != null) {
                        MyRecyclerView mainConversationsList = (MyRecyclerView) ViewBindings.findChildViewById(mainRoot, R.id.conversations_list);
                        if (mainConversationsList != null) {
                            LinearProgressIndicator mainProgressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(mainRoot, R.id.conversations_progress_bar);
                            if (mainProgressBar != null) {
                                // From here a second variable, mainInnerMissingId, tracks the
                                // remaining ten checks. It is copied into mainMissingId only if
                                // one of them fails.
                                CoordinatorLayout mainCoordinator = (CoordinatorLayout) mainRoot;
                                int mainInnerMissingId = R.id.main_coordinator_wrapper;
                                // The wrapper, holder and nested scroll view are required here but
                                // are not given to the binding.
                                CoordinatorLayout mainCoordinatorWrapper = (CoordinatorLayout) ViewBindings.findChildViewById(mainRoot, R.id.main_coordinator_wrapper);
                                if (mainCoordinatorWrapper != null) {
                                    mainInnerMissingId = R.id.main_holder;
                                    RelativeLayout mainHolder = (RelativeLayout) ViewBindings.findChildViewById(mainRoot, R.id.main_holder);
                                    if (mainHolder != null) {
                                        mainInnerMissingId = R.id.main_menu;
                                        MySearchMenu mainMenu = (MySearchMenu) ViewBindings.findChildViewById(mainRoot, R.id.main_menu);
                                        if (mainMenu != null) {
                                            mainInnerMissingId = R.id.main_nested_scrollview;
                                            RelativeLayout mainNestedScrollview = (RelativeLayout) ViewBindings.findChildViewById(mainRoot, R.id.main_nested_scrollview);
                                            if (mainNestedScrollview != null) {
                                                mainInnerMissingId = R.id.no_conversations_placeholder;
                                                MyTextView mainPlaceholder = (MyTextView) ViewBindings.findChildViewById(mainRoot, R.id.no_conversations_placeholder);
                                                if (mainPlaceholder != null) {
                                                    mainInnerMissingId = R.id.no_conversations_placeholder_2;
                                                    MyTextView mainPlaceholder2 = (MyTextView) ViewBindings.findChildViewById(mainRoot, R.id.no_conversations_placeholder_2);
                                                    if (mainPlaceholder2 != null) {
                                                        mainInnerMissingId = R.id.search_holder;
                                                        RelativeLayout searchHolder = (RelativeLayout) ViewBindings.findChildViewById(mainRoot, R.id.search_holder);
                                                        if (searchHolder != null) {
                                                            mainInnerMissingId = R.id.search_placeholder;
                                                            MyTextView searchPlaceholder = (MyTextView) ViewBindings.findChildViewById(mainRoot, R.id.search_placeholder);
                                                            if (searchPlaceholder != null) {
                                                                mainInnerMissingId = R.id.search_placeholder_2;
                                                                MyTextView searchPlaceholder2 = (MyTextView) ViewBindings.findChildViewById(mainRoot, R.id.search_placeholder_2);
                                                                if (searchPlaceholder2 != null) {
                                                                    mainInnerMissingId = R.id.search_results_list;
                                                                    MyRecyclerView searchResultsList = (MyRecyclerView) ViewBindings.findChildViewById(mainRoot, R.id.search_results_list);
                                                                    if (searchResultsList != null) {
                                                                        // Built only when all fourteen lookups succeed. The
                                                                        // break skips both the copy of the inner id and the
                                                                        // report.
                                                                        result = new MainBinding(mainCoordinator, conversationsFab, mainFastScroller, mainConversationsList, mainProgressBar, mainCoordinator, mainMenu, mainPlaceholder, mainPlaceholder2, searchHolder, searchPlaceholder, searchPlaceholder2, searchResultsList);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when any of the ten inner checks fails; the inner id
                                // replaces the outer value. For example, a missing
                                // search_results_list leaves mainInnerMissingId at that id, which
                                // is then reported.
                                mainMissingId = mainInnerMissingId;
                            } else {
                                // The progress bar was the failed lookup; the fab, fast scroller
                                // and list were all found.
                                mainMissingId = R.id.conversations_progress_bar;
                            }
                        } else {
                            // The list was the failed lookup. The progress bar and all inner views
                            // were never looked up.
                            mainMissingId = R.id.conversations_list;
                        }
                    } else {
                        // The fast scroller failed. The list, progress bar and inner checks did
                        // not run.
                        mainMissingId = R.id.conversations_fastscroller;
                    }
                }
                // At this point mainMissingId is exactly one of three things: conversations_fab if
                // the fab was absent, the id set by an else branch, or the copied inner id.
                // Example: fab present, fast scroller absent gives conversations_fastscroller.
                ErrorReporter.report("Missing required view with ID: ".concat(mainRoot.getResources().getResourceName(mainMissingId)));
                break;
            // Kind 7 builds the blocked keywords screen binding from six required views. All six
            // are forwarded along with the root.
            case 7:
                LayoutInflater keywordsInflater = ((ManageBlockedKeywordsActivity) target).getLayoutInflater();
                keywordsInflater.getClass();
                View keywordsRoot = keywordsInflater.inflate(R.layout.activity_manage_blocked_keywords, null, false);
                // Set to the first id checked, the app bar, so a layout without it reports
                // block_keywords_appbar.
                int keywordsMissingId = R.id.block_keywords_appbar;
                MyAppBarLayout blockKeywordsAppbar = (MyAppBarLayout) ViewBindings.findChildViewById(keywordsRoot, R.id.block_keywords_appbar);
                if (blockKeywordsAppbar != null) {
                    // The root is cast to CoordinatorLayout right after the app bar passes; it
                    // becomes the binding's root.
                    CoordinatorLayout keywordsCoordinator = (CoordinatorLayout) keywordsRoot;
                    keywordsMissingId = R.id.block_keywords_toolbar;
                    MaterialToolbar blockKeywordsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(keywordsRoot, R.id.block_keywords_toolbar);
                    if (blockKeywordsToolbar != null) {
                        keywordsMissingId = R.id.manage_blocked_keywords_list;
                        MyRecyclerView manageBlockedKeywordsList = (MyRecyclerView) ViewBindings.findChildViewById(keywordsRoot, R.id.manage_blocked_keywords_list);
                        if (manageBlockedKeywordsList != null) {
                            keywordsMissingId = R.id.manage_blocked_keywords_placeholder;
                            MyTextView manageBlockedKeywordsPlaceholder = (MyTextView) ViewBindings.findChildViewById(keywordsRoot, R.id.manage_blocked_keywords_placeholder);
                            if (manageBlockedKeywordsPlaceholder != null) {
                                keywordsMissingId = R.id.manage_blocked_keywords_placeholder_2;
                                MyTextView manageBlockedKeywordsPlaceholder2 = (MyTextView) ViewBindings.findChildViewById(keywordsRoot, R.id.manage_blocked_keywords_placeholder_2);
                                if (manageBlockedKeywordsPlaceholder2 != null) {
                                    keywordsMissingId = R.id.manage_blocked_keywords_wrapper;
                                    // The wrapper ConstraintLayout is the last requirement. Once
                                    // it is found, nothing else can fail.
                                    ConstraintLayout manageBlockedKeywordsWrapper = (ConstraintLayout) ViewBindings.findChildViewById(keywordsRoot, R.id.manage_blocked_keywords_wrapper);
                                    if (manageBlockedKeywordsWrapper != null) {
                                        // Arguments follow lookup order exactly, with the root
                                        // first.
                                        result = new ManageBlockedKeywordsBinding(keywordsCoordinator, blockKeywordsAppbar, blockKeywordsToolbar, manageBlockedKeywordsList, manageBlockedKeywordsPlaceholder, manageBlockedKeywordsPlaceholder2, manageBlockedKeywordsWrapper);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: the app bar, toolbar and list are present but
                // manage_blocked_keywords_placeholder is absent. The variable was set to that id
                // just before the failed lookup, so that id is reported, and invoke returns null
                // if report returns.
                ErrorReporter.report("Missing required view with ID: ".concat(keywordsRoot.getResources().getResourceName(keywordsMissingId)));
                break;
            // Kind 8 builds the new conversation binding from fourteen required lookups. Twelve
            // views and the root are forwarded; the add-contact divider and the toolbar only have
            // to be present.
            case 8:
                LayoutInflater newConversationInflater = ((NewConversationActivity) target).getLayoutInflater();
                newConversationInflater.getClass();
                View newConversationRoot = newConversationInflater.inflate(R.layout.activity_new_conversation, null, false);
                int newConversationMissingId = R.id.add_contact_divider;
                // The first requirement is the divider, typed as ImageView. It is not forwarded to
                // the binding.
                ImageView addContactDivider = (ImageView) ViewBindings.findChildViewById(newConversationRoot, R.id.add_contact_divider);
                if (addContactDivider != null) {
                    newConversationMissingId = R.id.contacts_letter_fastscroller;
                    // The letter fast scroller and its thumb view are both required and checked
                    // back to back, so either one can be the reported id.
                    FastScrollerView contactsLetterFastscroller = (FastScrollerView) ViewBindings.findChildViewById(newConversationRoot, R.id.contacts_letter_fastscroller);
                    if (contactsLetterFastscroller != null) {
                        newConversationMissingId = R.id.contacts_letter_fastscroller_thumb;
                        FastScrollerThumbView contactsLetterFastscrollerThumb = (FastScrollerThumbView) ViewBindings.findChildViewById(newConversationRoot, R.id.contacts_letter_fastscroller_thumb);
                        if (contactsLetterFastscrollerThumb != null) {
                            newConversationMissingId = R.id.contacts_list;
                            MyRecyclerView newConversationContactsList = (MyRecyclerView) ViewBindings.findChildViewById(newConversationRoot, R.id.contacts_list);
                            if (newConversationContactsList != null) {
                                newConversationMissingId = R.id.new_conversation_address;
                                MyEditText newConversationAddress = (MyEditText) ViewBindings.findChildViewById(newConversationRoot, R.id.new_conversation_address);
                                if (newConversationAddress != null) {
                                    newConversationMissingId = R.id.new_conversation_appbar;
                                    MyAppBarLayout newConversationAppbar = (MyAppBarLayout) ViewBindings.findChildViewById(newConversationRoot, R.id.new_conversation_appbar);
                                    if (newConversationAppbar != null) {
                                        newConversationMissingId = R.id.new_conversation_confirm;
                                        ImageView newConversationConfirm = (ImageView) ViewBindings.findChildViewById(newConversationRoot, R.id.new_conversation_confirm);
                                        if (newConversationConfirm != null) {
                                            // The root is cast only after seven lookups have
                                            // passed, so a wrong root type goes unnoticed until
                                            // then.
                                            CoordinatorLayout newConversationCoordinator = (CoordinatorLayout) newConversationRoot;
                                            newConversationMissingId = R.id.new_conversation_holder;
                                            RelativeLayout newConversationHolder = (RelativeLayout) ViewBindings.findChildViewById(newConversationRoot, R.id.new_conversation_holder);
                                            if (newConversationHolder != null) {
                                                newConversationMissingId = R.id.new_conversation_toolbar;
                                                // Required, but not among the binding's arguments.
                                                MaterialToolbar newConversationToolbar = (MaterialToolbar) ViewBindings.findChildViewById(newConversationRoot, R.id.new_conversation_toolbar);
                                                if (newConversationToolbar != null) {
                                                    newConversationMissingId = R.id.no_contacts_placeholder;
                                                    MyTextView noContactsPlaceholder = (MyTextView) ViewBindings.findChildViewById(newConversationRoot, R.id.no_contacts_placeholder);
                                                    if (noContactsPlaceholder != null) {
                                                        newConversationMissingId = R.id.no_contacts_placeholder_2;
                                                        MyTextView noContactsPlaceholder2 = (MyTextView) ViewBindings.findChildViewById(newConversationRoot, R.id.no_contacts_placeholder_2);
                                                        if (noContactsPlaceholder2 != null) {
                                                            newConversationMissingId = R.id.suggestions_holder;
                                                            LinearLayout suggestionsHolder = (LinearLayout) ViewBindings.findChildViewById(newConversationRoot, R.id.suggestions_holder);
                                                            if (suggestionsHolder != null) {
                                                                newConversationMissingId = R.id.suggestions_label;
                                                                MyTextView suggestionsLabel = (MyTextView) ViewBindings.findChildViewById(newConversationRoot, R.id.suggestions_label);
                                                                if (suggestionsLabel != null) {
                                                                    newConversationMissingId = R.id.suggestions_scrollview;
                                                                    // The last required view; the cast means it has to
                                                                    // be a HorizontalScrollView.
                                                                    HorizontalScrollView suggestionsScrollview = (HorizontalScrollView) ViewBindings.findChildViewById(newConversationRoot, R.id.suggestions_scrollview);
                                                                    if (suggestionsScrollview != null) {
                                                                        // Built with the root first, then the views in
                                                                        // lookup order minus the divider and toolbar.
                                                                        result = new NewConversationBinding(newConversationCoordinator, contactsLetterFastscroller, contactsLetterFastscrollerThumb, newConversationContactsList, newConversationAddress, newConversationAppbar, newConversationConfirm, newConversationHolder, noContactsPlaceholder, noContactsPlaceholder2, suggestionsHolder, suggestionsLabel, suggestionsScrollview);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // newConversationMissingId is overwritten before each of the fourteen lookups, so
                // it names the first one that returned null. For example, if only
                // suggestions_label is absent, that id is reported.
                ErrorReporter.report("Missing required view with ID: ".concat(newConversationRoot.getResources().getResourceName(newConversationMissingId)));
                break;
            // Kind 9 is not a layout case. It indexes the KeyInfo entries of a SegmentIndex into a
            // map, keyed by each entry's key, joined with its object key when there is one, and
            // wraps the map in a SegmentLookup.
            case 9:
                // The list is used raw; each element is cast to KeyInfo as it is read, so an
                // element of another type throws ClassCastException partway through the loop.
                ArrayList segments = ((SegmentIndex) target).segments;
                // The map is presized to the list length. An empty list yields an empty map and a
                // SegmentLookup around it, not null.
                MutableScatterMap segmentMap = new MutableScatterMap(segments.size());
                // The bound is read once before the loop, so the loop visits indices 0 to size - 1
                // exactly once each.
                int count = segments.size();
                for (int index = 0; index < count; index++) {
                    KeyInfo segment = (KeyInfo) segments.get(index);
                    int key = segment.getKey();
                    Object data = segment.getObjectKey();
                    // An entry with a null object key is keyed by its boxed integer alone; any
                    // other entry gets a JoinedKey pairing the integer with the object key. So two
                    // entries with key 7, one with a null object key and one without, get
                    // different map keys. What happens when two entries produce equal keys is
                    // decided by SegmentLookup.put.
                    SegmentLookup.put(segmentMap, data != null ? new JoinedKey(Integer.valueOf(key), segment.getObjectKey()) : Integer.valueOf(key), segment);
                }
                // The filled map goes into the lookup, and result leaves through the common
                // return.
                result = new SegmentLookup(segmentMap);
                break;
            // Kind 10 builds the recycle bin binding. Like kind 6 it uses two tracking variables:
            // recycleBinMissingId for the first four lookups and recycleBinInnerMissingId for the
            // five after them.
            case 10:
                LayoutInflater recycleBinInflater = ((RecycleBinConversationsActivity) target).getLayoutInflater();
                recycleBinInflater.getClass();
                View recycleBinRoot = recycleBinInflater.inflate(R.layout.activity_recycle_bin_conversations, null, false);
                // Set to conversations_fastscroller, the first id tested.
                int recycleBinMissingId = R.id.conversations_fastscroller;
                RecyclerViewFastScroller recycleBinFastScroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(recycleBinRoot, R.id.conversations_fastscroller);
                if (recycleBinFastScroller != null) {
                    recycleBinMissingId = R.id.conversations_list;
                    MyRecyclerView recycleBinConversationsList = (MyRecyclerView) ViewBindings.findChildViewById(recycleBinRoot, R.id.conversations_list);
                    if (recycleBinConversationsList != null) {
                        recycleBinMissingId = R.id.conversations_progress_bar;
                        // The progress bar is tested inline and discarded; only its presence is
                        // required.
                        if (((LinearProgressIndicator) ViewBindings.findChildViewById(recycleBinRoot, R.id.conversations_progress_bar)) != null) {
                            recycleBinMissingId = R.id.no_conversations_placeholder;
                            MyTextView recycleBinPlaceholder = (MyTextView) ViewBindings.findChildViewById(recycleBinRoot, R.id.no_conversations_placeholder);
                            if (recycleBinPlaceholder != null) {
                                // A new variable starts here at recycle_bin_appbar. It is copied
                                // back into recycleBinMissingId only if one of the five inner
                                // checks fails.
                                int recycleBinInnerMissingId = R.id.recycle_bin_appbar;
                                MyAppBarLayout recycleBinAppbar = (MyAppBarLayout) ViewBindings.findChildViewById(recycleBinRoot, R.id.recycle_bin_appbar);
                                if (recycleBinAppbar != null) {
                                    CoordinatorLayout recycleBinCoordinator = (CoordinatorLayout) recycleBinRoot;
                                    recycleBinInnerMissingId = R.id.recycle_bin_coordinator_wrapper;
                                    CoordinatorLayout recycleBinCoordinatorWrapper = (CoordinatorLayout) ViewBindings.findChildViewById(recycleBinRoot, R.id.recycle_bin_coordinator_wrapper);
                                    if (recycleBinCoordinatorWrapper != null) {
                                        recycleBinInnerMissingId = R.id.recycle_bin_holder;
                                        RelativeLayout recycleBinHolder = (RelativeLayout) ViewBindings.findChildViewById(recycleBinRoot, R.id.recycle_bin_holder);
                                        if (recycleBinHolder != null) {
                                            recycleBinInnerMissingId = R.id.recycle_bin_nested_scrollview;
                                            RelativeLayout recycleBinNestedScrollview = (RelativeLayout) ViewBindings.findChildViewById(recycleBinRoot, R.id.recycle_bin_nested_scrollview);
                                            if (recycleBinNestedScrollview != null) {
                                                recycleBinInnerMissingId = R.id.recycle_bin_toolbar;
                                                MaterialToolbar recycleBinToolbar = (MaterialToolbar) ViewBindings.findChildViewById(recycleBinRoot, R.id.recycle_bin_toolbar);
                                                if (recycleBinToolbar != null) {
                                                    // Same argument order as the archived binding in
                                                    // kind 1: root, toolbar, fast scroller, app bar,
                                                    // list, placeholder.
                                                    result = new RecycleBinConversationsBinding(recycleBinCoordinator, recycleBinToolbar, recycleBinFastScroller, recycleBinAppbar, recycleBinConversationsList, recycleBinPlaceholder);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Example: all four outer views found but recycle_bin_holder
                                // absent. The inner variable then holds that id, and it is copied
                                // here before the report.
                                recycleBinMissingId = recycleBinInnerMissingId;
                            }
                        }
                    }
                }
                // If an outer check failed, the copy above never ran and the outer id stands. For
                // example, an absent conversations_list reports conversations_list.
                ErrorReporter.report("Missing required view with ID: ".concat(recycleBinRoot.getResources().getResourceName(recycleBinMissingId)));
                break;
            // Kind 11 builds the settings binding, the longest chain in this method. Each required
            // id is assigned to settingsMissingId before its lookup. Dividers, the toolbar, the
            // holder, the purchase item and several labels are only tested for presence.
            case 11:
                LayoutInflater settingsInflater = ((SettingsActivity) target).getLayoutInflater();
                settingsInflater.getClass();
                View settingsRoot = settingsInflater.inflate(R.layout.activity_settings, null, false);
                // Starts at the password protection switch, the first lookup.
                int settingsMissingId = R.id.settings_app_password_protection;
                MyMaterialSwitch settingsAppPasswordProtection = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_app_password_protection);
                if (settingsAppPasswordProtection != null) {
                    settingsMissingId = R.id.settings_app_password_protection_holder;
                    RelativeLayout settingsAppPasswordProtectionHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_app_password_protection_holder);
                    if (settingsAppPasswordProtectionHolder != null) {
                        settingsMissingId = R.id.settings_appbar;
                        MyAppBarLayout settingsAppbar = (MyAppBarLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_appbar);
                        if (settingsAppbar != null) {
                            settingsMissingId = R.id.settings_archive_divider;
                            // Dividers are checked without keeping a reference. They are required,
                            // yet absent from the binding's argument list.
                            if (ViewBindings.findChildViewById(settingsRoot, R.id.settings_archive_divider) != null) {
                                settingsMissingId = R.id.settings_archived_messages_label;
                                TextView settingsArchivedMessagesLabel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_archived_messages_label);
                                if (settingsArchivedMessagesLabel != null) {
                                    settingsMissingId = R.id.settings_change_date_time_format;
                                    // Several MyTextView lookups in this chain, like this one, are
                                    // cast and compared with null in one expression and the result
                                    // is dropped. They still block success when absent.
                                    if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_change_date_time_format)) != null) {
                                        settingsMissingId = R.id.settings_change_date_time_format_holder;
                                        RelativeLayout settingsChangeDateTimeFormatHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_change_date_time_format_holder);
                                        if (settingsChangeDateTimeFormatHolder != null) {
                                            settingsMissingId = R.id.settings_color_customization_divider;
                                            if (ViewBindings.findChildViewById(settingsRoot, R.id.settings_color_customization_divider) != null) {
                                                settingsMissingId = R.id.settings_color_customization_holder;
                                                ConstraintLayout settingsColorCustomizationHolder = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_color_customization_holder);
                                                if (settingsColorCustomizationHolder != null) {
                                                    settingsMissingId = R.id.settings_color_customization_label;
                                                    if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_color_customization_label)) != null) {
                                                        settingsMissingId = R.id.settings_color_customization_section_label;
                                                        TextView settingsColorCustomizationSectionLabel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_color_customization_section_label);
                                                        if (settingsColorCustomizationSectionLabel != null) {
                                                            // The root cast is placed after eleven lookups have
                                                            // passed.
                                                            CoordinatorLayout settingsCoordinator = (CoordinatorLayout) settingsRoot;
                                                            settingsMissingId = R.id.settings_customize_notifications_holder;
                                                            RelativeLayout settingsCustomizeNotificationsHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_customize_notifications_holder);
                                                            if (settingsCustomizeNotificationsHolder != null) {
                                                                settingsMissingId = R.id.settings_customize_notifications_label;
                                                                if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_customize_notifications_label)) != null) {
                                                                    settingsMissingId = R.id.settings_empty_recycle_bin_holder;
                                                                    RelativeLayout settingsEmptyRecycleBinHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_empty_recycle_bin_holder);
                                                                    if (settingsEmptyRecycleBinHolder != null) {
                                                                        settingsMissingId = R.id.settings_empty_recycle_bin_label;
                                                                        if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_empty_recycle_bin_label)) != null) {
                                                                            settingsMissingId = R.id.settings_empty_recycle_bin_size;
                                                                            MyTextView settingsEmptyRecycleBinSize = (MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_empty_recycle_bin_size);
                                                                            if (settingsEmptyRecycleBinSize != null) {
                                                                                settingsMissingId = R.id.settings_enable_delivery_reports;
                                                                                MyMaterialSwitch settingsEnableDeliveryReports = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_enable_delivery_reports);
                                                                                if (settingsEnableDeliveryReports != null) {
                                                                                    settingsMissingId = R.id.settings_enable_delivery_reports_holder;
                                                                                    RelativeLayout settingsEnableDeliveryReportsHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_enable_delivery_reports_holder);
                                                                                    if (settingsEnableDeliveryReportsHolder != null) {
                                                                                        settingsMissingId = R.id.settings_export_messages;
                                                                                        if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_export_messages)) != null) {
                                                                                            settingsMissingId = R.id.settings_export_messages_holder;
                                                                                            RelativeLayout settingsExportMessagesHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_export_messages_holder);
                                                                                            if (settingsExportMessagesHolder != null) {
                                                                                                settingsMissingId = R.id.settings_font_size;
                                                                                                MyTextView settingsFontSize = (MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_font_size);
                                                                                                if (settingsFontSize != null) {
                                                                                                    settingsMissingId = R.id.settings_font_size_holder;
                                                                                                    RelativeLayout settingsFontSizeHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_font_size_holder);
                                                                                                    if (settingsFontSizeHolder != null) {
                                                                                                        settingsMissingId = R.id.settings_font_size_label;
                                                                                                        if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_font_size_label)) != null) {
                                                                                                            settingsMissingId = R.id.settings_general_settings_divider;
                                                                                                            if (ViewBindings.findChildViewById(settingsRoot, R.id.settings_general_settings_divider) != null) {
                                                                                                                settingsMissingId = R.id.settings_general_settings_label;
                                                                                                                TextView settingsGeneralSettingsLabel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_general_settings_label);
                                                                                                                if (settingsGeneralSettingsLabel != null) {
                                                                                                                    settingsMissingId = R.id.settings_holder;
                                                                                                                    // The settings holder LinearLayout is required but
                                                                                                                    // not forwarded.
                                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_holder)) != null) {
                                                                                                                        settingsMissingId = R.id.settings_import_messages;
                                                                                                                        if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_import_messages)) != null) {
                                                                                                                            settingsMissingId = R.id.settings_import_messages_holder;
                                                                                                                            RelativeLayout settingsImportMessagesHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_import_messages_holder);
                                                                                                                            if (settingsImportMessagesHolder != null) {
                                                                                                                                settingsMissingId = R.id.settings_keep_conversations_archived;
                                                                                                                                MyMaterialSwitch settingsKeepConversationsArchived = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_keep_conversations_archived);
                                                                                                                                if (settingsKeepConversationsArchived != null) {
                                                                                                                                    settingsMissingId = R.id.settings_keep_conversations_archived_holder;
                                                                                                                                    RelativeLayout settingsKeepConversationsArchivedHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_keep_conversations_archived_holder);
                                                                                                                                    if (settingsKeepConversationsArchivedHolder != null) {
                                                                                                                                        settingsMissingId = R.id.settings_language;
                                                                                                                                        MyTextView settingsLanguage = (MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_language);
                                                                                                                                        if (settingsLanguage != null) {
                                                                                                                                            settingsMissingId = R.id.settings_language_holder;
                                                                                                                                            RelativeLayout settingsLanguageHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_language_holder);
                                                                                                                                            if (settingsLanguageHolder != null) {
                                                                                                                                                settingsMissingId = R.id.settings_language_label;
                                                                                                                                                if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_language_label)) != null) {
                                                                                                                                                    settingsMissingId = R.id.settings_lock_screen_visibility;
                                                                                                                                                    MyTextView settingsLockScreenVisibility = (MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_lock_screen_visibility);
                                                                                                                                                    if (settingsLockScreenVisibility != null) {
                                                                                                                                                        settingsMissingId = R.id.settings_lock_screen_visibility_holder;
                                                                                                                                                        RelativeLayout settingsLockScreenVisibilityHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_lock_screen_visibility_holder);
                                                                                                                                                        if (settingsLockScreenVisibilityHolder != null) {
                                                                                                                                                            settingsMissingId = R.id.settings_lock_screen_visibility_label;
                                                                                                                                                            if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_lock_screen_visibility_label)) != null) {
                                                                                                                                                                settingsMissingId = R.id.settings_manage_blocked_keywords;
                                                                                                                                                                MyTextView settingsManageBlockedKeywords = (MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_manage_blocked_keywords);
                                                                                                                                                                if (settingsManageBlockedKeywords != null) {
                                                                                                                                                                    settingsMissingId = R.id.settings_manage_blocked_keywords_holder;
                                                                                                                                                                    RelativeLayout settingsManageBlockedKeywordsHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_manage_blocked_keywords_holder);
                                                                                                                                                                    if (settingsManageBlockedKeywordsHolder != null) {
                                                                                                                                                                        settingsMissingId = R.id.settings_manage_blocked_numbers;
                                                                                                                                                                        MyTextView settingsManageBlockedNumbers = (MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_manage_blocked_numbers);
                                                                                                                                                                        if (settingsManageBlockedNumbers != null) {
                                                                                                                                                                            settingsMissingId = R.id.settings_manage_blocked_numbers_holder;
                                                                                                                                                                            RelativeLayout settingsManageBlockedNumbersHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_manage_blocked_numbers_holder);
                                                                                                                                                                            if (settingsManageBlockedNumbersHolder != null) {
                                                                                                                                                                                settingsMissingId = R.id.settings_migrating_divider;
                                                                                                                                                                                if (ViewBindings.findChildViewById(settingsRoot, R.id.settings_migrating_divider) != null) {
                                                                                                                                                                                    settingsMissingId = R.id.settings_migrating_label;
                                                                                                                                                                                    TextView settingsMigratingLabel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_migrating_label);
                                                                                                                                                                                    if (settingsMigratingLabel != null) {
                                                                                                                                                                                        settingsMissingId = R.id.settings_mms_file_size_limit;
                                                                                                                                                                                        MyTextView settingsMmsFileSizeLimit = (MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_mms_file_size_limit);
                                                                                                                                                                                        if (settingsMmsFileSizeLimit != null) {
                                                                                                                                                                                            settingsMissingId = R.id.settings_mms_file_size_limit_holder;
                                                                                                                                                                                            RelativeLayout settingsMmsFileSizeLimitHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_mms_file_size_limit_holder);
                                                                                                                                                                                            if (settingsMmsFileSizeLimitHolder != null) {
                                                                                                                                                                                                settingsMissingId = R.id.settings_mms_file_size_limit_label;
                                                                                                                                                                                                if (((MyTextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_mms_file_size_limit_label)) != null) {
                                                                                                                                                                                                    settingsMissingId = R.id.settings_nested_scrollview;
                                                                                                                                                                                                    // The nested scroll view is forwarded here, unlike
                                                                                                                                                                                                    // in the customization case.
                                                                                                                                                                                                    NestedScrollView settingsNestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_nested_scrollview);
                                                                                                                                                                                                    if (settingsNestedScrollview != null) {
                                                                                                                                                                                                        settingsMissingId = R.id.settings_notifications_divider;
                                                                                                                                                                                                        if (ViewBindings.findChildViewById(settingsRoot, R.id.settings_notifications_divider) != null) {
                                                                                                                                                                                                            settingsMissingId = R.id.settings_notifications_label;
                                                                                                                                                                                                            TextView settingsNotificationsLabel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_notifications_label);
                                                                                                                                                                                                            if (settingsNotificationsLabel != null) {
                                                                                                                                                                                                                settingsMissingId = R.id.settings_outgoing_messages_divider;
                                                                                                                                                                                                                if (ViewBindings.findChildViewById(settingsRoot, R.id.settings_outgoing_messages_divider) != null) {
                                                                                                                                                                                                                    settingsMissingId = R.id.settings_outgoing_messages_label;
                                                                                                                                                                                                                    TextView settingsOutgoingMessagesLabel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_outgoing_messages_label);
                                                                                                                                                                                                                    if (settingsOutgoingMessagesLabel != null) {
                                                                                                                                                                                                                        settingsMissingId = R.id.settings_purchase_thank_you_holder;
                                                                                                                                                                                                                        // The purchase thank-you item only has to be
                                                                                                                                                                                                                        // present; a view with this id of another type
                                                                                                                                                                                                                        // throws at the cast.
                                                                                                                                                                                                                        if (((PurchaseThankYouItem) ViewBindings.findChildViewById(settingsRoot, R.id.settings_purchase_thank_you_holder)) != null) {
                                                                                                                                                                                                                            settingsMissingId = R.id.settings_recycle_bin_divider;
                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(settingsRoot, R.id.settings_recycle_bin_divider) != null) {
                                                                                                                                                                                                                                settingsMissingId = R.id.settings_recycle_bin_label;
                                                                                                                                                                                                                                TextView settingsRecycleBinLabel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_recycle_bin_label);
                                                                                                                                                                                                                                if (settingsRecycleBinLabel != null) {
                                                                                                                                                                                                                                    settingsMissingId = R.id.settings_security_label;
                                                                                                                                                                                                                                    TextView settingsSecurityLabel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.settings_security_label);
                                                                                                                                                                                                                                    if (settingsSecurityLabel != null) {
                                                                                                                                                                                                                                        settingsMissingId = R.id.settings_send_group_message_mms;
                                                                                                                                                                                                                                        MyMaterialSwitch settingsSendGroupMessageMms = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_send_group_message_mms);
                                                                                                                                                                                                                                        if (settingsSendGroupMessageMms != null) {
                                                                                                                                                                                                                                            settingsMissingId = R.id.settings_send_group_message_mms_holder;
                                                                                                                                                                                                                                            RelativeLayout settingsSendGroupMessageMmsHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_send_group_message_mms_holder);
                                                                                                                                                                                                                                            if (settingsSendGroupMessageMmsHolder != null) {
                                                                                                                                                                                                                                                settingsMissingId = R.id.settings_send_long_message_mms;
                                                                                                                                                                                                                                                MyMaterialSwitch settingsSendLongMessageMms = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_send_long_message_mms);
                                                                                                                                                                                                                                                if (settingsSendLongMessageMms != null) {
                                                                                                                                                                                                                                                    settingsMissingId = R.id.settings_send_long_message_mms_holder;
                                                                                                                                                                                                                                                    RelativeLayout settingsSendLongMessageMmsHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_send_long_message_mms_holder);
                                                                                                                                                                                                                                                    if (settingsSendLongMessageMmsHolder != null) {
                                                                                                                                                                                                                                                        settingsMissingId = R.id.settings_send_on_enter;
                                                                                                                                                                                                                                                        MyMaterialSwitch settingsSendOnEnter = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_send_on_enter);
                                                                                                                                                                                                                                                        if (settingsSendOnEnter != null) {
                                                                                                                                                                                                                                                            settingsMissingId = R.id.settings_send_on_enter_holder;
                                                                                                                                                                                                                                                            RelativeLayout settingsSendOnEnterHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_send_on_enter_holder);
                                                                                                                                                                                                                                                            if (settingsSendOnEnterHolder != null) {
                                                                                                                                                                                                                                                                settingsMissingId = R.id.settings_show_character_counter;
                                                                                                                                                                                                                                                                MyMaterialSwitch settingsShowCharacterCounter = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_show_character_counter);
                                                                                                                                                                                                                                                                if (settingsShowCharacterCounter != null) {
                                                                                                                                                                                                                                                                    settingsMissingId = R.id.settings_show_character_counter_holder;
                                                                                                                                                                                                                                                                    RelativeLayout settingsShowCharacterCounterHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_show_character_counter_holder);
                                                                                                                                                                                                                                                                    if (settingsShowCharacterCounterHolder != null) {
                                                                                                                                                                                                                                                                        settingsMissingId = R.id.settings_toolbar;
                                                                                                                                                                                                                                                                        // The settings toolbar is required but not passed to
                                                                                                                                                                                                                                                                        // the binding.
                                                                                                                                                                                                                                                                        if (((MaterialToolbar) ViewBindings.findChildViewById(settingsRoot, R.id.settings_toolbar)) != null) {
                                                                                                                                                                                                                                                                            settingsMissingId = R.id.settings_use_english;
                                                                                                                                                                                                                                                                            MyMaterialSwitch settingsUseEnglish = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_use_english);
                                                                                                                                                                                                                                                                            if (settingsUseEnglish != null) {
                                                                                                                                                                                                                                                                                settingsMissingId = R.id.settings_use_english_holder;
                                                                                                                                                                                                                                                                                RelativeLayout settingsUseEnglishHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_use_english_holder);
                                                                                                                                                                                                                                                                                if (settingsUseEnglishHolder != null) {
                                                                                                                                                                                                                                                                                    settingsMissingId = R.id.settings_use_recycle_bin;
                                                                                                                                                                                                                                                                                    MyMaterialSwitch settingsUseRecycleBin = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_use_recycle_bin);
                                                                                                                                                                                                                                                                                    if (settingsUseRecycleBin != null) {
                                                                                                                                                                                                                                                                                        settingsMissingId = R.id.settings_use_recycle_bin_holder;
                                                                                                                                                                                                                                                                                        RelativeLayout settingsUseRecycleBinHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_use_recycle_bin_holder);
                                                                                                                                                                                                                                                                                        if (settingsUseRecycleBinHolder != null) {
                                                                                                                                                                                                                                                                                            settingsMissingId = R.id.settings_use_simple_characters;
                                                                                                                                                                                                                                                                                            MyMaterialSwitch settingsUseSimpleCharacters = (MyMaterialSwitch) ViewBindings.findChildViewById(settingsRoot, R.id.settings_use_simple_characters);
                                                                                                                                                                                                                                                                                            if (settingsUseSimpleCharacters != null) {
                                                                                                                                                                                                                                                                                                settingsMissingId = R.id.settings_use_simple_characters_holder;
                                                                                                                                                                                                                                                                                                RelativeLayout settingsUseSimpleCharactersHolder = (RelativeLayout) ViewBindings.findChildViewById(settingsRoot, R.id.settings_use_simple_characters_holder);
                                                                                                                                                                                                                                                                                                if (settingsUseSimpleCharactersHolder != null) {
                                                                                                                                                                                                                                                                                                    // The constructor receives the root, then each view
                                                                                                                                                                                                                                                                                                    // that was stored in a variable, in lookup order.
                                                                                                                                                                                                                                                                                                    // Views checked inline are left out.
                                                                                                                                                                                                                                                                                                    result = new SettingsBinding(settingsCoordinator, settingsAppPasswordProtection, settingsAppPasswordProtectionHolder, settingsAppbar, settingsArchivedMessagesLabel, settingsChangeDateTimeFormatHolder, settingsColorCustomizationHolder, settingsColorCustomizationSectionLabel, settingsCustomizeNotificationsHolder, settingsEmptyRecycleBinHolder, settingsEmptyRecycleBinSize, settingsEnableDeliveryReports, settingsEnableDeliveryReportsHolder, settingsExportMessagesHolder, settingsFontSize, settingsFontSizeHolder, settingsGeneralSettingsLabel, settingsImportMessagesHolder, settingsKeepConversationsArchived, settingsKeepConversationsArchivedHolder, settingsLanguage, settingsLanguageHolder, settingsLockScreenVisibility, settingsLockScreenVisibilityHolder, settingsManageBlockedKeywords, settingsManageBlockedKeywordsHolder, settingsManageBlockedNumbers, settingsManageBlockedNumbersHolder, settingsMigratingLabel, settingsMmsFileSizeLimit, settingsMmsFileSizeLimitHolder, settingsNestedScrollview, settingsNotificationsLabel, settingsOutgoingMessagesLabel, settingsRecycleBinLabel, settingsSecurityLabel, settingsSendGroupMessageMms, settingsSendGroupMessageMmsHolder, settingsSendLongMessageMms, settingsSendLongMessageMmsHolder, settingsSendOnEnter, settingsSendOnEnterHolder, settingsShowCharacterCounter, settingsShowCharacterCounterHolder, settingsUseEnglish, settingsUseEnglishHolder, settingsUseRecycleBin, settingsUseRecycleBinHolder, settingsUseSimpleCharacters, settingsUseSimpleCharactersHolder);
                                                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first failed check. Example: everything through
                // settings_send_on_enter_holder present but settings_show_character_counter absent
                // reports that switch's id.
                ErrorReporter.report("Missing required view with ID: ".concat(settingsRoot.getResources().getResourceName(settingsMissingId)));
                break;
            // Kind 12 builds the thread screen binding, which nests two sub-bindings: a
            // MessageHolderBinding, itself holding an AttachmentPickerBinding, and a
            // ShortCodeBinding. Each nesting level has its own tracking variable and its own
            // report call, which resolves the name through that level's root.
            case 12:
                LayoutInflater threadInflater = ((ThreadActivity) target).getLayoutInflater();
                threadInflater.getClass();
                View threadRoot = threadInflater.inflate(R.layout.activity_thread, null, false);
                // threadMissingId covers lookups under threadRoot. It is set before each of them,
                // including those made after the message holder binding is built.
                int threadMissingId = R.id.add_contact_or_number;
                MyAutoCompleteTextView addContactOrNumber = (MyAutoCompleteTextView) ViewBindings.findChildViewById(threadRoot, R.id.add_contact_or_number);
                if (addContactOrNumber != null) {
                    threadMissingId = R.id.confirm_inserted_number;
                    ImageView confirmInsertedNumber = (ImageView) ViewBindings.findChildViewById(threadRoot, R.id.confirm_inserted_number);
                    if (confirmInsertedNumber != null) {
                        threadMissingId = R.id.confirm_manage_contacts;
                        ImageView confirmManageContacts = (ImageView) ViewBindings.findChildViewById(threadRoot, R.id.confirm_manage_contacts);
                        if (confirmManageContacts != null) {
                            threadMissingId = R.id.message_divider_one;
                            // Both dividers are required presence checks; neither is kept.
                            if (ViewBindings.findChildViewById(threadRoot, R.id.message_divider_one) != null) {
                                threadMissingId = R.id.message_divider_two;
                                if (ViewBindings.findChildViewById(threadRoot, R.id.message_divider_two) != null) {
                                    threadMissingId = R.id.message_holder;
                                    // Fetched as a plain View because its own children are
                                    // searched under it, not under threadRoot.
                                    View messageHolder = ViewBindings.findChildViewById(threadRoot, R.id.message_holder);
                                    if (messageHolder != null) {
                                        // Tracks lookups inside messageHolder. Starting at
                                        // attachment_picker means an absent picker reports that id
                                        // through the report at the end of this block.
                                        int messageHolderMissingId = R.id.attachment_picker;
                                        // Searched within messageHolder, so an attachment_picker
                                        // placed elsewhere in the thread layout would not satisfy
                                        // this check.
                                        View attachmentPicker = ViewBindings.findChildViewById(messageHolder, R.id.attachment_picker);
                                        if (attachmentPicker != null) {
                                            // A third-level variable for the picker's children,
                                            // starting at choose_photo.
                                            int attachmentPickerMissingId = R.id.choose_photo;
                                            // The picker has eight options. Each is a LinearLayout
                                            // row with an AppCompatImageView icon and an
                                            // AppCompatTextView label, checked in order: choose
                                            // photo, choose video, pick contact, pick file, record
                                            // audio, record video, schedule message, take photo.
                                            LinearLayout choosePhoto = (LinearLayout) ViewBindings.findChildViewById(attachmentPicker, R.id.choose_photo);
                                            if (choosePhoto != null) {
                                                attachmentPickerMissingId = R.id.choose_photo_icon;
                                                AppCompatImageView choosePhotoIcon = (AppCompatImageView) ViewBindings.findChildViewById(attachmentPicker, R.id.choose_photo_icon);
                                                if (choosePhotoIcon != null) {
                                                    attachmentPickerMissingId = R.id.choose_photo_text;
                                                    AppCompatTextView choosePhotoText = (AppCompatTextView) ViewBindings.findChildViewById(attachmentPicker, R.id.choose_photo_text);
                                                    if (choosePhotoText != null) {
                                                        attachmentPickerMissingId = R.id.choose_video;
                                                        LinearLayout chooseVideo = (LinearLayout) ViewBindings.findChildViewById(attachmentPicker, R.id.choose_video);
                                                        if (chooseVideo != null) {
                                                            attachmentPickerMissingId = R.id.choose_video_icon;
                                                            AppCompatImageView chooseVideoIcon = (AppCompatImageView) ViewBindings.findChildViewById(attachmentPicker, R.id.choose_video_icon);
                                                            if (chooseVideoIcon != null) {
                                                                attachmentPickerMissingId = R.id.choose_video_text;
                                                                AppCompatTextView chooseVideoText = (AppCompatTextView) ViewBindings.findChildViewById(attachmentPicker, R.id.choose_video_text);
                                                                if (chooseVideoText != null) {
                                                                    attachmentPickerMissingId = R.id.pick_contact;
                                                                    LinearLayout pickContact = (LinearLayout) ViewBindings.findChildViewById(attachmentPicker, R.id.pick_contact);
                                                                    if (pickContact != null) {
                                                                        attachmentPickerMissingId = R.id.pick_contact_icon;
                                                                        AppCompatImageView pickContactIcon = (AppCompatImageView) ViewBindings.findChildViewById(attachmentPicker, R.id.pick_contact_icon);
                                                                        if (pickContactIcon != null) {
                                                                            attachmentPickerMissingId = R.id.pick_contact_text;
                                                                            AppCompatTextView pickContactText = (AppCompatTextView) ViewBindings.findChildViewById(attachmentPicker, R.id.pick_contact_text);
                                                                            if (pickContactText != null) {
                                                                                attachmentPickerMissingId = R.id.pick_file;
                                                                                LinearLayout pickFile = (LinearLayout) ViewBindings.findChildViewById(attachmentPicker, R.id.pick_file);
                                                                                if (pickFile != null) {
                                                                                    attachmentPickerMissingId = R.id.pick_file_icon;
                                                                                    AppCompatImageView pickFileIcon = (AppCompatImageView) ViewBindings.findChildViewById(attachmentPicker, R.id.pick_file_icon);
                                                                                    if (pickFileIcon != null) {
                                                                                        attachmentPickerMissingId = R.id.pick_file_text;
                                                                                        AppCompatTextView pickFileText = (AppCompatTextView) ViewBindings.findChildViewById(attachmentPicker, R.id.pick_file_text);
                                                                                        if (pickFileText != null) {
                                                                                            attachmentPickerMissingId = R.id.record_audio;
                                                                                            LinearLayout recordAudio = (LinearLayout) ViewBindings.findChildViewById(attachmentPicker, R.id.record_audio);
                                                                                            if (recordAudio != null) {
                                                                                                attachmentPickerMissingId = R.id.record_audio_icon;
                                                                                                AppCompatImageView recordAudioIcon = (AppCompatImageView) ViewBindings.findChildViewById(attachmentPicker, R.id.record_audio_icon);
                                                                                                if (recordAudioIcon != null) {
                                                                                                    attachmentPickerMissingId = R.id.record_audio_text;
                                                                                                    AppCompatTextView recordAudioText = (AppCompatTextView) ViewBindings.findChildViewById(attachmentPicker, R.id.record_audio_text);
                                                                                                    if (recordAudioText != null) {
                                                                                                        attachmentPickerMissingId = R.id.record_video;
                                                                                                        LinearLayout recordVideo = (LinearLayout) ViewBindings.findChildViewById(attachmentPicker, R.id.record_video);
                                                                                                        if (recordVideo != null) {
                                                                                                            attachmentPickerMissingId = R.id.record_video_icon;
                                                                                                            AppCompatImageView recordVideoIcon = (AppCompatImageView) ViewBindings.findChildViewById(attachmentPicker, R.id.record_video_icon);
                                                                                                            if (recordVideoIcon != null) {
                                                                                                                attachmentPickerMissingId = R.id.record_video_text;
                                                                                                                AppCompatTextView recordVideoText = (AppCompatTextView) ViewBindings.findChildViewById(attachmentPicker, R.id.record_video_text);
                                                                                                                if (recordVideoText != null) {
                                                                                                                    attachmentPickerMissingId = R.id.schedule_message;
                                                                                                                    LinearLayout scheduleMessage = (LinearLayout) ViewBindings.findChildViewById(attachmentPicker, R.id.schedule_message);
                                                                                                                    if (scheduleMessage != null) {
                                                                                                                        attachmentPickerMissingId = R.id.schedule_message_icon;
                                                                                                                        AppCompatImageView scheduleMessageIcon = (AppCompatImageView) ViewBindings.findChildViewById(attachmentPicker, R.id.schedule_message_icon);
                                                                                                                        if (scheduleMessageIcon != null) {
                                                                                                                            attachmentPickerMissingId = R.id.schedule_message_text;
                                                                                                                            AppCompatTextView scheduleMessageText = (AppCompatTextView) ViewBindings.findChildViewById(attachmentPicker, R.id.schedule_message_text);
                                                                                                                            if (scheduleMessageText != null) {
                                                                                                                                attachmentPickerMissingId = R.id.take_photo;
                                                                                                                                LinearLayout takePhoto = (LinearLayout) ViewBindings.findChildViewById(attachmentPicker, R.id.take_photo);
                                                                                                                                if (takePhoto != null) {
                                                                                                                                    attachmentPickerMissingId = R.id.take_photo_icon;
                                                                                                                                    AppCompatImageView takePhotoIcon = (AppCompatImageView) ViewBindings.findChildViewById(attachmentPicker, R.id.take_photo_icon);
                                                                                                                                    if (takePhotoIcon != null) {
                                                                                                                                        attachmentPickerMissingId = R.id.take_photo_text;
                                                                                                                                        AppCompatTextView takePhotoText = (AppCompatTextView) ViewBindings.findChildViewById(attachmentPicker, R.id.take_photo_text);
                                                                                                                                        if (takePhotoText != null) {
                                                                                                                                            // Built once all 24 picker views exist. The picker
                                                                                                                                            // root is cast to ConstraintLayout at this point.
                                                                                                                                            AttachmentPickerBinding attachmentPickerBinding = new AttachmentPickerBinding((ConstraintLayout) attachmentPicker, choosePhoto, choosePhotoIcon, choosePhotoText, chooseVideo, chooseVideoIcon, chooseVideoText, pickContact, pickContactIcon, pickContactText, pickFile, pickFileIcon, pickFileText, recordAudio, recordAudioIcon, recordAudioText, recordVideo, recordVideoIcon, recordVideoText, scheduleMessage, scheduleMessageIcon, scheduleMessageText, takePhoto, takePhotoIcon, takePhotoText);
                                                                                                                                            // messageHolderMissingId moves on only after the
                                                                                                                                            // picker binding exists. From here, a failure inside
                                                                                                                                            // messageHolder is reported by the messageHolder
                                                                                                                                            // block, not the picker's.
                                                                                                                                            messageHolderMissingId = R.id.attachment_picker_divider;
                                                                                                                                            View attachmentPickerDivider = ViewBindings.findChildViewById(messageHolder, R.id.attachment_picker_divider);
                                                                                                                                            if (attachmentPickerDivider != null) {
                                                                                                                                                messageHolderMissingId = R.id.attachment_picker_holder;
                                                                                                                                                ScrollView attachmentPickerHolder = (ScrollView) ViewBindings.findChildViewById(messageHolder, R.id.attachment_picker_holder);
                                                                                                                                                if (attachmentPickerHolder != null) {
                                                                                                                                                    messageHolderMissingId = R.id.discard_scheduled_message;
                                                                                                                                                    ImageView discardScheduledMessage = (ImageView) ViewBindings.findChildViewById(messageHolder, R.id.discard_scheduled_message);
                                                                                                                                                    if (discardScheduledMessage != null) {
                                                                                                                                                        // messageHolder is cast to ConstraintLayout only
                                                                                                                                                        // after three of its children are confirmed.
                                                                                                                                                        ConstraintLayout messageHolderLayout = (ConstraintLayout) messageHolder;
                                                                                                                                                        messageHolderMissingId = R.id.scheduled_message_button;
                                                                                                                                                        MyTextView scheduledMessageButton = (MyTextView) ViewBindings.findChildViewById(messageHolder, R.id.scheduled_message_button);
                                                                                                                                                        if (scheduledMessageButton != null) {
                                                                                                                                                            messageHolderMissingId = R.id.scheduled_message_holder;
                                                                                                                                                            RelativeLayout scheduledMessageHolder = (RelativeLayout) ViewBindings.findChildViewById(messageHolder, R.id.scheduled_message_holder);
                                                                                                                                                            if (scheduledMessageHolder != null) {
                                                                                                                                                                messageHolderMissingId = R.id.scheduled_message_icon;
                                                                                                                                                                ImageView scheduledMessageIcon = (ImageView) ViewBindings.findChildViewById(messageHolder, R.id.scheduled_message_icon);
                                                                                                                                                                if (scheduledMessageIcon != null) {
                                                                                                                                                                    messageHolderMissingId = R.id.thread_add_attachment;
                                                                                                                                                                    ImageView threadAddAttachment = (ImageView) ViewBindings.findChildViewById(messageHolder, R.id.thread_add_attachment);
                                                                                                                                                                    if (threadAddAttachment != null) {
                                                                                                                                                                        messageHolderMissingId = R.id.thread_attachments_recyclerview;
                                                                                                                                                                        RecyclerView threadAttachmentsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(messageHolder, R.id.thread_attachments_recyclerview);
                                                                                                                                                                        if (threadAttachmentsRecyclerview != null) {
                                                                                                                                                                            messageHolderMissingId = R.id.thread_character_counter;
                                                                                                                                                                            MyTextView threadCharacterCounter = (MyTextView) ViewBindings.findChildViewById(messageHolder, R.id.thread_character_counter);
                                                                                                                                                                            if (threadCharacterCounter != null) {
                                                                                                                                                                                messageHolderMissingId = R.id.thread_select_sim_icon;
                                                                                                                                                                                ImageView threadSelectSimIcon = (ImageView) ViewBindings.findChildViewById(messageHolder, R.id.thread_select_sim_icon);
                                                                                                                                                                                if (threadSelectSimIcon != null) {
                                                                                                                                                                                    messageHolderMissingId = R.id.thread_select_sim_number;
                                                                                                                                                                                    TextView threadSelectSimNumber = (TextView) ViewBindings.findChildViewById(messageHolder, R.id.thread_select_sim_number);
                                                                                                                                                                                    if (threadSelectSimNumber != null) {
                                                                                                                                                                                        messageHolderMissingId = R.id.thread_send_message;
                                                                                                                                                                                        MyButton threadSendMessage = (MyButton) ViewBindings.findChildViewById(messageHolder, R.id.thread_send_message);
                                                                                                                                                                                        if (threadSendMessage != null) {
                                                                                                                                                                                            messageHolderMissingId = R.id.thread_type_message;
                                                                                                                                                                                            MyEditText threadTypeMessage = (MyEditText) ViewBindings.findChildViewById(messageHolder, R.id.thread_type_message);
                                                                                                                                                                                            if (threadTypeMessage != null) {
                                                                                                                                                                                                // The message holder binding carries the picker
                                                                                                                                                                                                // binding and is complete before any more top-level
                                                                                                                                                                                                // views are checked.
                                                                                                                                                                                                MessageHolderBinding messageHolderBinding = new MessageHolderBinding(messageHolderLayout, attachmentPickerBinding, attachmentPickerDivider, attachmentPickerHolder, discardScheduledMessage, scheduledMessageButton, scheduledMessageHolder, scheduledMessageIcon, threadAddAttachment, threadAttachmentsRecyclerview, threadCharacterCounter, threadSelectSimIcon, threadSelectSimNumber, threadSendMessage, threadTypeMessage);
                                                                                                                                                                                                // Control returns to top-level lookups, and
                                                                                                                                                                                                // threadMissingId is used again for them.
                                                                                                                                                                                                threadMissingId = R.id.scroll_to_bottom_fab;
                                                                                                                                                                                                MyFloatingActionButton scrollToBottomFab = (MyFloatingActionButton) ViewBindings.findChildViewById(threadRoot, R.id.scroll_to_bottom_fab);
                                                                                                                                                                                                if (scrollToBottomFab != null) {
                                                                                                                                                                                                    threadMissingId = R.id.selected_contacts;
                                                                                                                                                                                                    LinearLayout selectedContacts = (LinearLayout) ViewBindings.findChildViewById(threadRoot, R.id.selected_contacts);
                                                                                                                                                                                                    if (selectedContacts != null) {
                                                                                                                                                                                                        threadMissingId = R.id.short_code_holder;
                                                                                                                                                                                                        View shortCodeHolder = ViewBindings.findChildViewById(threadRoot, R.id.short_code_holder);
                                                                                                                                                                                                        if (shortCodeHolder != null) {
                                                                                                                                                                                                            // A separate variable tracks the short code holder's
                                                                                                                                                                                                            // two children.
                                                                                                                                                                                                            int shortCodeMissingId = R.id.reply_disabled_info;
                                                                                                                                                                                                            AppCompatImageView replyDisabledInfo = (AppCompatImageView) ViewBindings.findChildViewById(shortCodeHolder, R.id.reply_disabled_info);
                                                                                                                                                                                                            if (replyDisabledInfo != null) {
                                                                                                                                                                                                                shortCodeMissingId = R.id.reply_disabled_text;
                                                                                                                                                                                                                MyTextView replyDisabledText = (MyTextView) ViewBindings.findChildViewById(shortCodeHolder, R.id.reply_disabled_text);
                                                                                                                                                                                                                if (replyDisabledText != null) {
                                                                                                                                                                                                                    // The holder is cast to ConstraintLayout and wrapped
                                                                                                                                                                                                                    // together with its two children.
                                                                                                                                                                                                                    ShortCodeBinding shortCodeBinding = new ShortCodeBinding((ConstraintLayout) shortCodeHolder, replyDisabledInfo, replyDisabledText, (byte) 2);
                                                                                                                                                                                                                    threadMissingId = R.id.thread_add_contacts;
                                                                                                                                                                                                                    RelativeLayout threadAddContacts = (RelativeLayout) ViewBindings.findChildViewById(threadRoot, R.id.thread_add_contacts);
                                                                                                                                                                                                                    if (threadAddContacts != null) {
                                                                                                                                                                                                                        threadMissingId = R.id.thread_appbar;
                                                                                                                                                                                                                        MyAppBarLayout threadAppbar = (MyAppBarLayout) ViewBindings.findChildViewById(threadRoot, R.id.thread_appbar);
                                                                                                                                                                                                                        if (threadAppbar != null) {
                                                                                                                                                                                                                            CoordinatorLayout threadCoordinator = (CoordinatorLayout) threadRoot;
                                                                                                                                                                                                                            threadMissingId = R.id.thread_holder;
                                                                                                                                                                                                                            ConstraintLayout threadHolder = (ConstraintLayout) ViewBindings.findChildViewById(threadRoot, R.id.thread_holder);
                                                                                                                                                                                                                            if (threadHolder != null) {
                                                                                                                                                                                                                                threadMissingId = R.id.thread_messages_fastscroller;
                                                                                                                                                                                                                                RecyclerViewFastScroller threadMessagesFastscroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(threadRoot, R.id.thread_messages_fastscroller);
                                                                                                                                                                                                                                if (threadMessagesFastscroller != null) {
                                                                                                                                                                                                                                    threadMissingId = R.id.thread_messages_list;
                                                                                                                                                                                                                                    MyRecyclerView threadMessagesList = (MyRecyclerView) ViewBindings.findChildViewById(threadRoot, R.id.thread_messages_list);
                                                                                                                                                                                                                                    if (threadMessagesList != null) {
                                                                                                                                                                                                                                        threadMissingId = R.id.thread_toolbar;
                                                                                                                                                                                                                                        MaterialToolbar threadToolbar = (MaterialToolbar) ViewBindings.findChildViewById(threadRoot, R.id.thread_toolbar);
                                                                                                                                                                                                                                        if (threadToolbar != null) {
                                                                                                                                                                                                                                            // Built only after every level succeeded. It
                                                                                                                                                                                                                                            // receives the two sub-bindings rather than their
                                                                                                                                                                                                                                            // individual views.
                                                                                                                                                                                                                                            result = new ThreadBinding(threadCoordinator, addContactOrNumber, confirmInsertedNumber, confirmManageContacts, messageHolderBinding, scrollToBottomFab, selectedContacts, shortCodeBinding, threadAddContacts, threadAppbar, threadHolder, threadMessagesFastscroller, threadMessagesList, threadToolbar);
                                                                                                                                                                                                                                            break;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Reached when a top-level view after the short code
                                                                                                                                                                                                                    // binding is absent, for example thread_toolbar;
                                                                                                                                                                                                                    // threadMissingId holds that id.
                                                                                                                                                                                                                    ErrorReporter.report("Missing required view with ID: ".concat(threadRoot.getResources().getResourceName(threadMissingId)));
                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Uses shortCodeHolder's resources and
                                                                                                                                                                                                            // shortCodeMissingId, for an absent
                                                                                                                                                                                                            // reply_disabled_info or reply_disabled_text.
                                                                                                                                                                                                            ErrorReporter.report("Missing required view with ID: ".concat(shortCodeHolder.getResources().getResourceName(shortCodeMissingId)));
                                                                                                                                                                                                            break;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                // Covers scroll_to_bottom_fab, selected_contacts and
                                                                                                                                                                                                // short_code_holder. For example, an absent
                                                                                                                                                                                                // selected_contacts reports that id.
                                                                                                                                                                                                ErrorReporter.report("Missing required view with ID: ".concat(threadRoot.getResources().getResourceName(threadMissingId)));
                                                                                                                                                                                                break;
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // Covers messageHolder children checked after the
                                                                                                                                            // picker binding, from attachment_picker_divider
                                                                                                                                            // through thread_type_message.
                                                                                                                                            ErrorReporter.report("Missing required view with ID: ".concat(messageHolder.getResources().getResourceName(messageHolderMissingId)));
                                                                                                                                            break;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reports whichever of the 24 picker children was
                                            // absent, such as record_audio_text, using the
                                            // picker's resources.
                                            ErrorReporter.report("Missing required view with ID: ".concat(attachmentPicker.getResources().getResourceName(attachmentPickerMissingId)));
                                            break;
                                        }
                                        // Reached only when attachment_picker itself is absent,
                                        // since messageHolderMissingId still holds its first
                                        // value.
                                        ErrorReporter.report("Missing required view with ID: ".concat(messageHolder.getResources().getResourceName(messageHolderMissingId)));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Covers the top-level checks before the message holder: add_contact_or_number,
                // the two confirm images, both dividers and message_holder itself.
                ErrorReporter.report("Missing required view with ID: ".concat(threadRoot.getResources().getResourceName(threadMissingId)));
                break;
            // Every kind not matched above, not just 13, lands here and builds the vCard viewer
            // binding from three required views.
            default:
                LayoutInflater vcardInflater = ((VCardViewerActivity) target).getLayoutInflater();
                vcardInflater.getClass();
                View vcardRoot = vcardInflater.inflate(R.layout.activity_vcard_viewer, null, false);
                // contacts_list gets no tracking assignment beforehand; if it is absent, the
                // separate report at the bottom of this case handles it.
                MyRecyclerView vcardContactsList = (MyRecyclerView) ViewBindings.findChildViewById(vcardRoot, R.id.contacts_list);
                if (vcardContactsList != null) {
                    int vcardMissingId = R.id.vcard_appbar;
                    MyAppBarLayout vcardAppbar = (MyAppBarLayout) ViewBindings.findChildViewById(vcardRoot, R.id.vcard_appbar);
                    if (vcardAppbar != null) {
                        vcardMissingId = R.id.vcard_toolbar;
                        MaterialToolbar vcardToolbar = (MaterialToolbar) ViewBindings.findChildViewById(vcardRoot, R.id.vcard_toolbar);
                        if (vcardToolbar != null) {
                            // The root is cast to CoordinatorLayout inside the constructor call,
                            // only after all three views were found.
                            result = new VCardViewerBinding((CoordinatorLayout) vcardRoot, vcardContactsList, vcardAppbar, vcardToolbar);
                            break;
                        }
                    }
                    // vcardMissingId is declared inside the contacts-list branch, so it is copied
                    // to the method-level missingId before reporting.
                    missingId = vcardMissingId;
                    ErrorReporter.report("Missing required view with ID: ".concat(vcardRoot.getResources().getResourceName(missingId)));
                    break;
                }
                // Reached only when contacts_list is absent; the app bar and toolbar were never
                // looked up.
                missingId = R.id.contacts_list;
                ErrorReporter.report("Missing required view with ID: ".concat(vcardRoot.getResources().getResourceName(missingId)));
                break;
        }
        // The single exit for every case except kind 5. It returns a built binding, a Color, a
        // SegmentLookup, or null after a report.
        return result;
    }
}
