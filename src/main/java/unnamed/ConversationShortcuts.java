/*
 * Two untyped slots, primary and secondary, hold whatever each constructor puts there, and each
 * method casts them to the types it needs. So one instance serves one role, and calling a method
 * whose casts don't fit the slots throws ClassCastException. The roles are: boundary search over a
 * CharSequence with a WordIterator; load-result callbacks that hand off to a dispatcher;
 * window-insets handling for a view group or a bottom sheet; a RecyclerView view-info map; and an
 * int position table with movable markers. The largest role builds, looks up and publishes a
 * conversation's launcher shortcut from a Context and a PhoneFormatter. The id byte picks the
 * setup in the byte constructor and the branch taken in onApplyInsets and toString.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.compose.ui.text.android.selection.WordIterator;

import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;
import org.fossify.messages.activities.ThreadActivity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationShortcuts implements ValueTransformer, ResultCallback, ViewCallback, NonWhitespaceFinder, WindowInsetsListener, CursorCallback {
   /**
    * First payload; depending on the constructor it is a Context, an int[] of positions, a
    * SimpleArrayMap of view-info records, a CharSequence, a Rect or a bounds source.
    */
   public Object primary;
   /**
    * Second payload paired with primary, such as the PhoneFormatter for avatars, the marker list,
    * the WordIterator, the pending load task or the RangeCheck reused per child.
    */
   public Object secondary;
   /**
    * Read by onApplyInsets (13 takes the view-group path, any other value the bottom-sheet path)
    * and by toString (16 prints the bounds).
    */
   public final byte id;

   /**
    * Ids 6, 8, 10, 12 and 15 get prepared containers; any other id leaves both slots null.
    */
   public ConversationShortcuts(byte id) {
      this.id = id;
      switch (id) {
         case 6:
            this.primary = new Object();
            this.secondary = new LruCache<>(512);
            return;
         case 8:
            this.primary = new KeyedStore((byte) 24);
            this.secondary = new BoundedPool(16);
            return;
         case 10: {
            this.primary = new ArrayList<>();
            ArrayList generations = new ArrayList<>();
            this.secondary = generations;
            // The generations list starts out holding a single Generation.OLD entry.
            generations.add(Generation.OLD);
            return;
         }
         case 12:
            this.primary = new SimpleArrayMap(0);
            this.secondary = new SparseQueue(null);
            return;
         case 15:
            this.primary = new ReferenceTable(new Reference[16]);
            this.secondary = new ReferenceQueue<>();
            return;
         default:
            return;
      }
   }

   @Override
   public int findNextNonWhitespace(int offset) {
      // Steps backward with prevBoundary and stops at the first boundary whose character at that
      // index is not whitespace; -1 from the iterator ends the search with -1.
      do {
         offset = ((WordIterator) this.secondary).prevBoundary(offset);
         if (offset == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset)));

      return offset;
   }

   @Override
   public int findPreviousNonWhitespace(int offset) {
      // Steps forward with nextBoundary and tests the character just before the boundary (offset -
      // 1), so the result is a boundary that ends a non-whitespace character.
      do {
         offset = ((WordIterator) this.secondary).nextBoundary(offset);
         if (offset == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));

      return offset;
   }

   @Override
   public Object transform(Object value) {
      // Delegates the whole transform to the Function1 stored in secondary.
      return ((Function1) this.secondary).invoke(value);
   }

   @Override
   public void onError(Exception error) {
      // The callback carries the request it was made for; only when that request is still the
      // task's pending one is the failure reported, so a callback from a replaced request is
      // dropped.
      LoadStep task = (LoadStep) this.secondary;
      Request request = (Request) this.primary;
      Request pending = task.pending;
      if (pending != null && pending == request) {
         ResultDispatcher dispatcher = ((LoadStep) this.secondary).dispatcher;
         Key subject = ((LoadStep) this.secondary).subject;
         DataFetcher target = request.target;
         dispatcher.fail(subject, error, target, target.getDataSource());
      }
   }

   @Override
   public void onSuccess(Object result) {
      LoadStep task = (LoadStep) this.secondary;
      Request request = (Request) this.primary;
      Request pending = task.pending;
      // Same staleness check as onError: a result for a request that is no longer pending is
      // ignored.
      if (pending != null && pending == request) {
         DiskCacheStrategy policy = ((LoadStep) this.secondary).config.policy;
         // A non-null result whose data source the disk policy allows caching is parked on the
         // task and the dispatcher is rescheduled; a null or non-cacheable result is delivered at
         // once.
         if (result != null && policy.isDataCacheable(request.target.getDataSource())) {
            ((LoadStep) this.secondary).result = result;
            ResultDispatcher dispatcher = ((LoadStep) this.secondary).dispatcher;
            // The stage is set before the dispatcher is submitted, so when it runs on the executor
            // it sees stage 2.
            dispatcher.stage = 2;
            ExecutorPools pools = dispatcher.pools;
            (pools.useSerial ? pools.serialExecutor : pools.parallelExecutor).execute(dispatcher);
         } else {
            ResultDispatcher dispatcher = ((LoadStep) this.secondary).dispatcher;
            DigestUpdater digester = request.digester;
            DataFetcher target = request.target;
            dispatcher.deliver(digester, result, target, target.getDataSource(), ((LoadStep) this.secondary).subject);
         }
      }
   }

   @Override
   public int findNextNonWhitespaceBounded(int offset) {
      CharSequence text = (CharSequence) this.primary;

      do {
         offset = ((WordIterator) this.secondary).nextBoundary(offset);
         if (offset == -1 || offset == text.length()) {
            return -1;
         }
      } while (Character.isWhitespace(text.charAt(offset)));

      return offset;
   }

   @Override
   public int findPreviousNonWhitespaceBounded(int offset) {
      // Backward counterpart: a boundary of 0 counts as not found, since testing charAt(offset -
      // 1) there would read index -1.
      do {
         offset = ((WordIterator) this.secondary).prevBoundary(offset);
         if (offset == -1 || offset == 0) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));

      return offset;
   }

   @Override
   public Object transformWith(TransformScope scope, Object value) {
      // Delegates to the ScopedFunction in primary, passing the scope through.
      return ((ScopedFunction) this.primary).apply(scope, value);
   }

   @Override
   public void onBitmapLoaded(ImageTarget target, Bitmap bitmap) {
      try {
         // The holder in secondary records any IOException from reading the stream; with no error
         // recorded the method does nothing.
         IOException error = ((StreamReadError) this.secondary).error;
         if (error != null) {
            if (bitmap != null) {
               // The decoded bitmap is handed back to the target before the exception propagates,
               // so it is not left unused.
               target.release(bitmap);
            }

            throw error;
         }
      } catch (Throwable thrown) {
         // Rethrows any Throwable, including the checked IOException, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
      switch (this.id) {
         case 13: {
            ViewGroup group = (InsetsGroup) this.secondary;
            // Insets are first applied to the group itself; round insets are returned as applied,
            // with no per-child reduction.
            InsetsCompat applied = InsetsDispatcher.applyWindowInsets(view, insets);
            if (!applied.impl.isRound()) {
               // The same Rect is reused on every call and reset from the applied insets before
               // the children are visited.
               Rect bounds = (Rect) this.primary;
               bounds.left = applied.getLeft();
               bounds.top = applied.getTop();
               bounds.right = applied.getRight();
               bounds.bottom = applied.getBottom();
               int childCount = group.getChildCount();

               // Each side shrinks to the smallest value any child leaves; for example, applied
               // left 48 with children returning 48 and 0 gives left 0.
               for (int i = 0; i < childCount; i++) {
                  InsetsCompat childInsets = InsetsDispatcher.applyInsetsToChild(group.getChildAt(i), applied);
                  bounds.left = Math.min(childInsets.getLeft(), bounds.left);
                  bounds.top = Math.min(childInsets.getTop(), bounds.top);
                  bounds.right = Math.min(childInsets.getRight(), bounds.right);
                  bounds.bottom = Math.min(childInsets.getBottom(), bounds.bottom);
               }

               // Each side keeps only what the children left, so what a child consumed is gone.
               applied = new InsetsCompat(applied.impl.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom));
            }

            return applied;
         }
         default: {
            // Bottom-sheet path: it writes the top inset into the behavior, sets padding and
            // margins as the behavior's flags ask, then refreshes the peek height.
            SheetInsetsState result = (SheetInsetsState) this.primary;
            InsetsSpec spec = (InsetsSpec) this.secondary;
            int start = spec.start;
            int end = spec.end;
            int bottom = spec.bottom;
            // System-bar insets drive padding and margins; mandatory gesture insets are only
            // stored when the state says they changed.
            Insets barInsets = insets.impl.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets gestureInsets = insets.impl.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
            BottomSheetBehavior behavior = (BottomSheetBehavior) result.behavior;
            int top = barInsets.top;
            int right = barInsets.right;
            int left = barInsets.left;
            BottomSheetAccess.setInt(behavior, "insetTop", top);
            boolean isRtl;
            // In RTL the spec's start and end swap sides; with start 16, end 8 and a left inset of
            // 0, paddingLeft becomes 8.
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
               isRtl = true;
            } else {
               isRtl = false;
            }

            // Current paddings are the defaults, so a side whose flag is off keeps its padding.
            int paddingBottom = view.getPaddingBottom();
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();
            boolean padBottom = BottomSheetAccess.getBoolean(behavior, "paddingBottomSystemWindowInsets");
            if (padBottom) {
               // Bottom padding is whatever setInt returns after storing insets.getBottom() as
               // insetBottom, plus the spec's bottom.
               paddingBottom = BottomSheetAccess.setInt(behavior, "insetBottom", insets.getBottom()) + bottom;
            }

            if (BottomSheetAccess.getBoolean(behavior, "paddingLeftSystemWindowInsets")) {
               paddingLeft = (isRtl ? end : start) + left;
            }

            if (BottomSheetAccess.getBoolean(behavior, "paddingRightSystemWindowInsets")) {
               paddingRight = (isRtl ? start : end) + right;
            }

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            boolean marginsChanged = false;
            // A margin is only written when its flag is set and the value differs, which keeps
            // marginsChanged false when nothing moved.
            if (BottomSheetAccess.getBoolean(behavior, "marginLeftSystemWindowInsets") && layoutParams.leftMargin != left) {
               layoutParams.leftMargin = left;
               marginsChanged = true;
            }

            if (BottomSheetAccess.getBoolean(behavior, "marginRightSystemWindowInsets") && layoutParams.rightMargin != right) {
               layoutParams.rightMargin = right;
               marginsChanged = true;
            }

            if (BottomSheetAccess.getBoolean(behavior, "marginTopSystemWindowInsets") && layoutParams.topMargin != barInsets.top) {
               layoutParams.topMargin = barInsets.top;
               marginsChanged = true;
            }

            // setLayoutParams requests a new layout, so it is only called when some margin
            // actually changed.
            if (marginsChanged) {
               view.setLayoutParams(layoutParams);
            }

            // Top padding stays as it was; only the left, right and bottom sides follow the
            // insets.
            view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
            boolean changed = result.changed;
            if (changed) {
               BottomSheetAccess.setInt(behavior, "gestureInsetBottom", gestureInsets.bottom);
            }

            // The peek height depends on the bottom inset and the gesture inset, so it is
            // recomputed when either may have been updated.
            if (padBottom || changed) {
               BottomSheetAccess.updatePeekHeight(behavior);
            }

            // Unlike the id 13 path, the incoming insets come back unchanged.
            return insets;
         }
      }
   }

   /**
    * Takes the key's record or obtains a pooled one, then stores the post-layout info.
    */
   public void setCallback(ViewHolder key, ItemHolderInfo callback) {
      SimpleArrayMap entries = (SimpleArrayMap) this.primary;
      ViewInfoRecord entry = (ViewInfoRecord) entries.get(key);
      if (entry == null) {
         entry = ViewInfoRecord.obtain();
         entries.put(key, entry);
      }

      entry.post = callback;
      // Bit 8 is the POST bit that consumeCallback(key, 8) clears and reads back.
      entry.flags |= 8;
   }

   public ShortcutData createShortcutForThread(long threadId, List extraCategories) {
      // reading the field makes sure BuildUtils is initialised
      ArrayList colorNames = BuildUtils.colorNames;
      ConversationItem conversation;
      // The conversation database is only queried off the main thread; on the main thread the
      // lookup is skipped.
      if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         conversation = ContextHelpers.getMessagesDB((Context) this.primary).conversationsDao().getConversationWithThreadId(threadId);
      } else {
         conversation = null;
      }

      if (conversation == null) {
         // With no stored conversation, a placeholder ConversationItem is built from the thread id
         // and empty or default values, so a shortcut can still be made.
         return this.buildShortcut(new ConversationItem(threadId, "", 0, false, String.valueOf(threadId), "", false, "", false, 0, 2048), extraCategories);
      }
      return this.buildShortcut(conversation, extraCategories);
   }

   public ShortcutData buildShortcut(ConversationItem conversation, List extraCategories) {
      Context context = (Context) this.primary;
      boolean isGroup = conversation.isGroupConversation;
      String phoneNumber = conversation.phoneNumber;
      String title = conversation.title;
      long threadId = conversation.threadId;
      // reading the field makes sure BuildUtils is initialised
      ArrayList colorNames = BuildUtils.colorNames;
      HashMap contactsByRawId;
      // Contacts are loaded and keyed by raw id only off the main thread; on the main thread null
      // goes to getThreadParticipants.
      if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         Cursor cursor = AndroidUtils.queryContacts(context);
         Uri contactUri = ContactsContract.Data.CONTENT_URI;
         ArrayList allContacts = ContextHelpers.parseContacts(context, cursor);
         // The map is sized from the contact count with a floor of 16.
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allContacts, 10));
         Map byRawId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
         int count = allContacts.size();
         int index = 0;

         while (index < count) {
            Object contact = allContacts.get(index);
            index++;
            // A repeated raw id overwrites the earlier contact, so the last one in the parsed list
            // wins.
            byRawId.put(((SimpleContact) contact).getRawId(), contact);
         }

         contactsByRawId = new HashMap<>(byRawId);
      } else {
         contactsByRawId = null;
      }

      ArrayList contacts = ContextHelpers.getThreadParticipants(context, threadId, contactsByRawId);
      ArrayList persons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
      int size = contacts.size();
      int i = 0;

      while (i < size) {
         SimpleContact contact = (SimpleContact) contacts.get(i);
         i++;
         // The person URI is the contacts lookup URI with the contact id appended, and it serves
         // as both the uri and the key.
         Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, String.valueOf(contact.getContactId()));

         IconCompat icon;
         try {
            // Any exception while opening or decoding the photo falls back to a letter avatar
            // drawn from the contact's name.
            InputStream stream = context.getContentResolver().openInputStream(Uri.parse(contact.getPhotoUri()));
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (stream != null) {
               stream.close();
            }

            icon = IconCompat.createWithBitmap(bitmap);
         } catch (Exception e) {
            icon = IconCompat.createWithBitmap(new PhoneFormatter(context, (byte) 14).createLetterAvatar(contact.getName()));
         }

         ShortcutPerson person = new ShortcutPerson();
         person.name = contact.getName();
         person.icon = icon;
         person.uri = uri.toString();
         person.key = uri.toString();
         person.isBot = false;
         person.isImportant = false;
         persons.add(person);
      }

      ShortcutPerson[] people = (ShortcutPerson[]) persons.toArray(new ShortcutPerson[0]);
      Intent intent = new Intent(context, ThreadActivity.class);
      intent.setAction("android.intent.action.VIEW");
      intent.putExtra("thread_id", threadId);
      intent.putExtra("thread_title", title);
      intent.putExtra("is_recycle_bin", false);
      intent.putExtra("is_launched_from_shortcut", true);
      // An empty phone number is sent as the literal "unknown_phone_number".
      intent.putExtra("thread_number", phoneNumber.length() == 0 ? "unknown_phone_number" : phoneNumber);
      intent.addCategory("android.intent.category.DEFAULT");
      intent.addCategory("android.intent.category.BROWSABLE");
      // The shortcut id is the decimal thread id; publishShortcut parses it back with
      // Long.parseLong and findDynamicShortcut matches on it.
      String shortcutId = String.valueOf(threadId);
      ShortcutData shortcut = new ShortcutData();
      shortcut.context = context;
      shortcut.id = shortcutId;
      shortcut.shortLabel = title;
      shortcut.longLabel = title;
      shortcut.longLived = true;
      shortcut.persons = people;
      shortcut.intents = new Intent[]{intent};
      // Rank starts at 1 and may be raised to 99 further down.
      shortcut.rank = 1;
      // A one-to-one conversation without a custom title uses its first participant's avatar;
      // groups, custom titles or no participants get a generated icon.
      if (!isGroup && !conversation.usesCustomTitle && people.length != 0) {
         shortcut.icon = people[0].icon;
      } else {
         PhoneFormatter formatter = (PhoneFormatter) this.secondary;
         IconCompat icon;
         if (isGroup) {
            Drawable drawable = formatter.context.getResources().getDrawable(R.drawable.ic_group_circle_bg);
            ArrayList colorValues = BuildUtils.colorValues;
            // The tint is chosen from title.hashCode() modulo the palette size, so the same title
            // always maps to the same color.
            int color = (int) ((Number) colorValues.get(Math.abs(title.hashCode()) % colorValues.size())).longValue();
            Drawable background = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.attendee_circular_background);
            CoroutineUtils.setTint(background, color);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Bitmap bitmap;
            // A BitmapDrawable's own bitmap is reused when its size already matches the intrinsic
            // size; otherwise it is scaled.
            if (drawable instanceof BitmapDrawable) {
               BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
               if (bitmapDrawable.getBitmap() == null) {
                  Errors.illegalArgument("bitmap is null");
                  return null;
               }

               if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
                  bitmap = bitmapDrawable.getBitmap();
               } else {
                  bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
               }
            } else {
               Rect bounds = drawable.getBounds();
               int left = bounds.left;
               int top = bounds.top;
               int right = bounds.right;
               int bottom = bounds.bottom;
               bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
               // The drawable is drawn at its intrinsic size into a fresh ARGB_8888 bitmap, then
               // its earlier bounds are restored so other users of it are unaffected.
               drawable.setBounds(0, 0, width, height);
               drawable.draw(new Canvas(bitmap));
               drawable.setBounds(left, top, right, bottom);
            }

            icon = IconCompat.createWithBitmap(bitmap);
         } else {
            icon = IconCompat.createWithBitmap(formatter.createLetterAvatar(title));
         }

         shortcut.icon = icon;
      }

      // Categories stay null when the list is empty, so shortcut.categories is then left
      // untouched.
      Iterator iterator = extraCategories.iterator();
      Set categories = null;

      while (iterator.hasNext()) {
         String category = (String) iterator.next();
         if (categories == null) {
            categories = new HashSet<>();
         }

         categories.add(category);
      }

      // Non-group conversations that are archived or whose number has non-digit characters rank
      // 99, below the rank-1 default.
      if (!isGroup && (conversation.isArchived || !TextUtils.isDigitsOnly(phoneNumber))) {
         shortcut.rank = 99;
      }

      // An empty title fails label validation: an error is raised through Errors.illegalArgument
      // and null is returned instead of a shortcut.
      if (TextUtils.isEmpty(shortcut.shortLabel)) {
         Errors.illegalArgument("Shortcut must have a non-empty label");
         return null;
      } else {
         Intent[] intents = shortcut.intents;
         if (intents != null && intents.length != 0) {
            if (shortcut.locusId == null) {
               // Without a locus id, one is derived from the shortcut id.
               shortcut.locusId = new LocusIdHolder(shortcut.id);
            }

            shortcut.longLived = true;
            if (categories != null) {
               Set existing = shortcut.categories;
               if (existing == null) {
                  existing = new HashSet<>();
                  shortcut.categories = existing;
               }

               // Extra categories are merged into any existing set rather than replacing it.
               existing.addAll(categories);
            }

            return shortcut;
         } else {
            Errors.illegalArgument("Shortcut must have an intent");
            return null;
         }
      }
   }

   @Override
   public void resetCounter() {
      // The size is reset to the full array length while holding the buffer's monitor.
      CountedBuffer buffer = (CountedBuffer) this.primary;
      synchronized (buffer) {
         buffer.size = buffer.items.length;
      }
   }

   public void clear() {
      // Every slot becomes -1, the empty marker used throughout the position table, and the marker
      // list is dropped.
      int[] positions = (int[]) this.primary;
      if (positions != null) {
         Arrays.fill(positions, -1);
      }

      this.secondary = null;
   }

   public void publishShortcut(ShortcutData shortcut) {
      String shortcutId = shortcut.id;
      // An existing dynamic shortcut with the same thread id means update; otherwise the shortcut
      // is added as new.
      ShortcutData existing = this.findDynamicShortcut(Long.parseLong(shortcutId));
      Context context = (Context) this.primary;
      if (existing != null) {
         List shortcuts = CollectionsKt.listOf(shortcut);
         if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            List copy = new ArrayList<>(shortcuts);
            // getClass() is called on each item, so a null element throws here.
            for (ShortcutData item : (List<ShortcutData>) shortcuts) {
               item.getClass();
            }

            shortcuts = copy;
         }

         // Q is below S_V2, so the branch above has already swapped in a mutable ArrayList copy
         // and remove() works. Iterating a second copy keeps the removals from disturbing the
         // loop.
         if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ArrayList copy = new ArrayList<>(shortcuts);
            int size = copy.size();
            int i = 0;

            while (i < size) {
               ShortcutData item = (ShortcutData) copy.get(i);
               i++;
               if (!JsonStreams.isShortcutValid(context, item)) {
                  shortcuts.remove(item);
               }
            }
         }

         ArrayList<ShortcutInfo> infos = new ArrayList<>();
         for (ShortcutData item : (List<ShortcutData>) shortcuts) {
            infos.add(item.toShortcutInfo());
         }

         // After a successful update the shortcut cache is read, and any shortcut still pending at
         // that point ends in an exception.
         if (context.getSystemService(ShortcutManager.class).updateShortcuts(infos)) {
            JsonStreams.getShortcutCache(context);
            Iterator pending = ((ArrayList) JsonStreams.getPendingShortcuts(context)).iterator();
            // any pending entry at this point is rejected
            if (pending.hasNext()) {
               throw Unreachable.forElement(pending);
            }
         }
         return;
      }

      JsonStreams.addDynamicShortcut(context, shortcut);
   }

   public void ensureCapacity(int index) {
      // A null table is created with max(index, 10) + 1 slots, all -1; index 3 gives 11 slots.
      int[] positions = (int[]) this.primary;
      if (positions == null) {
         int[] created = new int[Math.max(index, 10) + 1];
         this.primary = created;
         Arrays.fill(created, -1);
         return;
      }

      if (index >= positions.length) {
         // double the size until the index fits
         int length;
         // The length doubles until it passes index; length 11 with index 30 gives 22, then 44.
         for (length = positions.length; length <= index; length *= 2) {
         }

         int[] grown = new int[length];
         this.primary = grown;
         System.arraycopy(positions, 0, grown, 0, positions.length);
         // Only the newly added tail is set to -1; copied entries keep their values.
         Arrays.fill(grown, positions.length, grown.length, -1);
      }
   }

   public View findChildInRange(int from, int to, int preferredFlags, int acceptableFlags) {
      // The RangeCheck in secondary is reused and its four bounds are overwritten for each child.
      RangeCheck check = (RangeCheck) this.secondary;
      ChildBoundsSource source = (ChildBoundsSource) this.primary;
      int parentStart = source.getParentStart();
      int parentEnd = source.getParentEnd();
      int step = to > from ? 1 : -1;
      View acceptable = null;

      // Walks child indexes from from toward to, excluding to, in either direction.
      for (; from != to; from += step) {
         View child;
         switch (source.orientation) {
            case 0:
               child = source.layoutManager.getChildAt(from);
               break;
            default:
               child = source.layoutManager.getChildAt(from);
               break;
         }

         int childStart = source.getChildStart(child);
         int childEnd = source.getChildEnd(child);
         check.parentStart = parentStart;
         check.parentEnd = parentEnd;
         check.childStart = childStart;
         check.childEnd = childEnd;
         // The first child matching the preferred flags wins at once; a zero flag set skips that
         // test.
         if (preferredFlags != 0) {
            check.mode = preferredFlags;
            if (check.matches()) {
               return child;
            }
         }

         if (acceptableFlags != 0) {
            check.mode = acceptableFlags;
            if (check.matches()) {
               // Each later match overwrites the earlier one, so the last acceptable child in walk
               // order is returned when none is preferred.
               acceptable = child;
            }
         }
      }

      return acceptable;
   }

   @Override
   public Object run() {
      // Builds a notification with thread id -1, the text in primary, and the enabled state and
      // two option values from the request.
      NotificationRequest request = (NotificationRequest) this.secondary;
      Context context = request.context;
      String text = (String) this.primary;
      boolean enabled = request.options.isEnabled();
      Options options = request.options;
      return NotificationBuilder.create(context, -1L, text, null, 2, enabled, options.first, options.second);
   }

   public ShortcutData findDynamicShortcut(long threadId) {
      Context context = (Context) this.primary;
      // Every dynamic shortcut is converted, so the list has one entry per ShortcutInfo.
      List<ShortcutInfo> dynamicShortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
      ArrayList shortcuts = new ArrayList<>(dynamicShortcuts.size());
      Iterator<ShortcutInfo> iterator = dynamicShortcuts.iterator();
      Object found;

      while (true) {
         boolean hasNext = iterator.hasNext();
         found = null;
         if (!hasNext) {
            break;
         }

         ShortcutInfo info = iterator.next();
         ShortcutData data = (ShortcutData) new ShortcutDataBuilder(context, info).value;
         // A shortcut with an empty label or no intent raises an error through
         // Errors.illegalArgument and is added as null, since found was reset for that iteration.
         if (!TextUtils.isEmpty(data.shortLabel)) {
            Intent[] intents = data.intents;
            if (intents != null && intents.length != 0) {
               found = data;
            } else {
               Errors.illegalArgument("Shortcut must have an intent");
            }
         } else {
            Errors.illegalArgument("Shortcut must have a non-empty label");
         }

         shortcuts.add(found);
      }

      int size = shortcuts.size();
      int i = 0;

      while (i < size) {
         Object candidate = shortcuts.get(i);
         i++;
         // The match is the first entry whose id equals the decimal thread id; with no match,
         // found is still the null left by the first loop.
         if (Intrinsics.areEqual(((ShortcutData) candidate).id, String.valueOf(threadId))) {
            found = candidate;
            break;
         }
      }

      return (ShortcutData) found;
   }

   public boolean isViewVisible(View view) {
      // Loads the view's bounds into the shared RangeCheck and tests them with the fixed mode
      // value 24579.
      RangeCheck check = (RangeCheck) this.secondary;
      ChildBoundsSource source = (ChildBoundsSource) this.primary;
      int parentStart = source.getParentStart();
      int parentEnd = source.getParentEnd();
      int childStart = source.getChildStart(view);
      int childEnd = source.getChildEnd(view);
      check.parentStart = parentStart;
      check.parentEnd = parentEnd;
      check.childStart = childStart;
      check.childEnd = childEnd;
      check.mode = 24579;
      return check.matches();
   }

   @Override
   public String toString() {
      switch (this.id) {
         case 16:
            // Prints the lower and upper insets captured by the WindowInsetsAnimation.Bounds
            // constructor.
            return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
         default:
            return super.toString();
      }
   }

   public void insertGap(int position, int count) {
      int[] positions = (int[]) this.primary;
      // Nothing happens when the table is missing or position lies past its end.
      if (positions != null && position < positions.length) {
         int gapEnd = position + count;
         // The table is grown to reach position + count, then reread, because ensureCapacity may
         // have replaced the array.
         this.ensureCapacity(gapEnd);
         positions = (int[]) this.primary;
         // Entries shift right by count, and the last count entries of the array fall off. With
         // position 2 and count 3, slot 2 moves to 5 and slots 2 to 4 become -1.
         System.arraycopy(positions, position, positions, gapEnd, positions.length - position - count);
         Arrays.fill((int[]) this.primary, position, gapEnd, -1);
         List markers = (ArrayList) this.secondary;
         if (markers != null) {
            // Markers at or after position move forward by count; with position 2 and count 3, a
            // marker at 4 moves to 7.
            for (int i = markers.size() - 1; i >= 0; --i) {
               Marker marker = (Marker) ((ArrayList) this.secondary).get(i);
               int markerPosition = marker.position;
               if (markerPosition >= position) {
                  marker.position = markerPosition + count;
               }
            }
         }
      }
   }

   public void collapseRange(int position, int count) {
      int[] positions = (int[]) this.primary;
      if (positions != null && position < positions.length) {
         // The table is grown to reach position + count and reread before copying.
         int rangeEnd = position + count;
         this.ensureCapacity(rangeEnd);
         positions = (int[]) this.primary;
         // Entries after the range shift left by count and the freed tail is set to -1.
         System.arraycopy(positions, rangeEnd, positions, position, positions.length - position - count);
         positions = (int[]) this.primary;
         Arrays.fill(positions, positions.length - count, positions.length, -1);
         List markers = (ArrayList) this.secondary;
         if (markers != null) {
            // Walks backward so that removing a marker does not skip the next one.
            for (int i = markers.size() - 1; i >= 0; --i) {
               Marker marker = (Marker) ((ArrayList) this.secondary).get(i);
               int markerPosition = marker.position;
               if (markerPosition >= position) {
                  // Markers inside the removed range are dropped and later ones move back; with
                  // position 2 and count 3, a marker at 3 is removed and one at 6 moves to 3.
                  if (markerPosition < rangeEnd) {
                     ((ArrayList) this.secondary).remove(i);
                  } else {
                     marker.position = markerPosition - count;
                  }
               }
            }
         }
      }
   }

   public ItemHolderInfo consumeCallback(ViewHolder key, int flag) {
      SimpleArrayMap entries = (SimpleArrayMap) this.primary;
      int index = entries.indexOfKey(key);
      if (index >= 0) {
         ViewInfoRecord entry = (ViewInfoRecord) entries.valueAt(index);
         if (entry != null) {
            int flags = entry.flags;
            // Returns null when the record lacks the requested bit, so each info can be consumed
            // only once.
            if ((flags & flag) != 0) {
               int remaining = entry.flags = flags & ~flag;
               ItemHolderInfo callback;
               // Only 4 (PRE) and 8 (POST) are valid; any other flag raises an error through
               // Errors.illegalArgument and returns null.
               if (flag == 4) {
                  callback = entry.pre;
               } else {
                  if (flag != 8) {
                     Errors.illegalArgument("Must provide flag PRE or POST");
                     return null;
                  }

                  callback = entry.post;
               }

               // Once neither bit 4 nor bit 8 is left (12 is both), the record is removed and
               // recycled; flags 12 consumed with 8 keep the record, then consuming 4 frees it.
               if ((remaining & 12) == 0) {
                  entries.removeAt(index);
                  entry.flags = 0;
                  entry.pre = null;
                  entry.post = null;
                  ViewInfoRecord.POOL.release(entry);
               }

               return callback;
            }
         }
      }

      return null;
   }

   public void clearPending(ViewHolder key) {
      ViewInfoRecord entry = (ViewInfoRecord) ((SimpleArrayMap) this.primary).get(key);
      if (entry == null) {
         return;
      }

      // Clears bit 1 only; the PRE and POST info stay.
      entry.flags &= ~1;
   }

   public void removeCallback(ViewHolder key) {
      SparseQueue queue = (SparseQueue) this.secondary;
      // Searches from the end for the same key object by identity.
      int i = queue.size() - 1;

      while (i >= 0) {
         if (key != queue.keyAt(i)) {
            i--;
            continue;
         }

         Object[] values = queue.values;
         Object value = values[i];
         Object removed = CoroutineUtils.REMOVED;
         // The slot is marked REMOVED and the queue flagged dirty instead of being compacted; a
         // slot already marked is left as is.
         if (value != removed) {
            values[i] = removed;
            queue.dirty = true;
         }
         break;
      }

      // The key's record is also removed, cleared and returned to the pool.
      ViewInfoRecord entry = (ViewInfoRecord) ((SimpleArrayMap) this.primary).remove(key);
      if (entry != null) {
         entry.flags = 0;
         entry.pre = null;
         entry.post = null;
         ViewInfoRecord.POOL.release(entry);
      }
   }

   // takes the secondary value first; the flag only selects this overload
   public ConversationShortcuts(Object secondaryValue, Object primaryValue, byte id, boolean reversed) {
      this.id = id;
      this.secondary = secondaryValue;
      this.primary = primaryValue;
   }

   /**
    * Id 2 holds the Context and a PhoneFormatter for letter avatars, the setup used by the
    * shortcut methods.
    */
   public ConversationShortcuts(Context context) {
      this.id = 2;
      this.primary = context;
      this.secondary = new PhoneFormatter(context, (byte) 14);
   }

   /**
    * Stores the values in argument order, unlike the four-argument constructor above.
    */
   public ConversationShortcuts(Object primaryValue, Object secondaryValue, byte id) {
      this.id = id;
      this.primary = primaryValue;
      this.secondary = secondaryValue;
   }

   /**
    * Id 11 pairs a bounds source with a fresh RangeCheck, used by findChildInRange and
    * isViewVisible.
    */
   public ConversationShortcuts(ChildBoundsSource source) {
      this.id = 11;
      this.primary = source;
      RangeCheck check = new RangeCheck();
      check.mode = 0;
      this.secondary = check;
   }

   public ConversationShortcuts(WindowInsetsAnimation.Bounds bounds) {
      this.id = 16;
      // Id 16 captures both animation bounds as compat insets for toString.
      this.primary = Insets.toCompatInsets(bounds.getLowerBound());
      this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
   }

   /**
    * Id 13 keeps the group and a Rect reused by every inset pass.
    */
   public ConversationShortcuts(InsetsGroup group) {
      this.id = 13;
      this.secondary = group;
      this.primary = new Rect();
   }

   /**
    * WindowInsetsListener hands the insets unwrapped; they are wrapped for onApplyInsets above.
    */
   @Override
   public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
      return this.onApplyInsets(view, new InsetsCompat(insets)).impl;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so it neither checks the type nor forces callers to declare the
      // checked exception; the RuntimeException return type lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
