/*
 * Renders one item of a list or grid item scope, choosing one of four layouts by kind and reading
 * its data from items at the given index. Kinds 0 and 2 show a HistoryEntry, either as a full row
 * with cover, title, page progress, source label and relative time or as a narrow column with
 * cover, title and chapter. Kind 1 shows a BookInfo card, and any other kind shows a BookGroup
 * card with its variants. Each branch merges the caller's change flags with its own checks, builds
 * click actions only when needed, and emits nested layout nodes through the same sequence of
 * setter updates.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PageListItems implements ItemRenderer {
   /**
    * Selects the layout: 0 is a HistoryEntry row, 1 a BookInfo grid card, 2 a narrow HistoryEntry
    * column, and any other value a BookGroup card.
    */
   public final byte kind;
   /**
    * Indexed by the order argument, so its element type must match kind: HistoryEntry for 0 and 2,
    * BookInfo for 1, BookGroup otherwise; a wrong type fails at the cast.
    */
   public final List items;
   /**
    * Captured into every EntryAction and BookAction built here, but not into the kind 0 menu
    * callback.
    */
   public final ItemCallbacks callback;

   public PageListItems(List items, ItemCallbacks callback, byte kind) {
      super();
      this.kind = kind;
      this.items = items;
      this.callback = callback;
   }

   @Override
   public final Object renderItem(Object receiver, Comparable index, Object composerObj, Object changedObj) {
      byte kind = this.kind;
      NodeFactory nodeFactory = LayoutNodes.FACTORY;
      ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
      // Only the default branch assigns this; it stays null when neither the primary book nor any
      // variant has a non-empty subtitle.
      String firstSubtitle = null;
      um2 unit = um2.a;
      SentinelValue empty = ComposerSentinels.EMPTY;
      List itemsList = this.items;
      ItemCallbacks callbackRef = this.callback;
      int unchangedFlag = 2;
      switch (kind) {
         case 0: {
            ListItemScope parent = (ListItemScope) receiver;
            int order = ((Number) index).intValue();
            ih0 composer = (ih0) composerObj;
            int flags = ((Number) changedObj).intValue();
            int changed;
            // Bits 2 and 4 (mask 6) describe the receiver; when the caller set neither,
            // composer.f(parent) picks 4 or 2, so flags 0 with f returning true gives 4.
            if ((flags & 6) == 0) {
               changed = flags | (composer.f(parent) ? 4 : 2);
            } else {
               changed = flags;
            }

            // Bits 16 and 32 (mask 48) do the same for the index using composer.d(order); testing
            // flags rather than changed gives the same answer because the step above never touches
            // these bits.
            if ((flags & 48) == 0) {
               changed |= composer.d(order) ? 32 : 16;
            }

            // The second argument is false only when changed & 147 equals 146, that is, bits 2, 16
            // and 128 set and bit 1 clear. This code only ever adds bits 2, 4, 16 and 32, so bit
            // 128 must come from the caller: flags 128 with f and d both false gives 128|2|16 =
            // 146, hence false, while flags 0 gives 18, hence true.
            if (composer.N(changed & 1, (changed & 147) != 146)) {
               // order must be a valid index into items; List.get throws IndexOutOfBoundsException
               // otherwise.
               HistoryEntry element = (HistoryEntry) itemsList.get(order);
               composer.V(1484139677);
               FillModifier width = SizeModifiers.FILL_WIDTH;
               // The non-short-circuit | makes both h calls run every time, so the second check
               // still runs when the first reports true.
               boolean clickChanged = composer.h(callbackRef) | composer.h(element);
               Object clickAction = composer.K();
               // A new action is built and passed to e0 when an h check reported true or K
               // returned the EMPTY sentinel; otherwise the object from K is used as is.
               // EntryAction kind 1 serves the tap, kind 2 the long press below, and kind 0 the
               // tap in case 2.
               if (clickChanged || clickAction == empty) {
                  clickAction = new EntryAction(callbackRef, element, (byte) 1);
                  composer.e0(clickAction);
               }

               EffectBlock onClick = (EffectBlock) clickAction;
               boolean longClickChanged = composer.h(callbackRef) | composer.h(element);
               Object longClickAction = composer.K();
               if (longClickChanged || longClickAction == empty) {
                  longClickAction = new EntryAction(callbackRef, element, (byte) 2);
                  composer.e0(longClickAction);
               }

               // The full-width row takes both the tap and long-press actions and is then padded
               // by 8 on every side.
               i51 cardModifier = CoroutineHelper.padAll(ClickModifiers.combinedClick(width, onClick, (EffectBlock) longClickAction), 8.0F);
               VerticalAlignment centerVertically = MaterialDefaults.CENTER_VERTICAL;
               HorizontalArrangement rowStart = ShapeDefaults.ROW_START;
               RowPolicy rowPolicy = RowPolicies.create(rowStart, centerVertically, composer, 48);
               // Long.hashCode folds the 64-bit composer.T into an int by XORing its high and low
               // halves; the result goes out through SET_KEY_HASH.
               int hash = Long.hashCode(composer.T);
               LocalValues locals = composer.l();
               Modifier rowModifier = AppUtils.ensureResolvedScoped(composer, cardModifier);
               composer.Y();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.h0();
               }

               // Setters run in a fixed order for each node: measure policy, locals, key hash,
               // then refreshNode, then modifier. The nested column and footer pass the key hash
               // through ComposeHelpers.setKeyHash instead of the update and refreshNode pair used
               // here.
               NodeSetter setMeasurePolicy = MaterialDefaults.SET_MEASURE_POLICY;
               FlowBuilder.update(setMeasurePolicy, composer, rowPolicy);
               NodeSetter setLocals = MaterialDefaults.SET_LOCALS;
               FlowBuilder.update(setLocals, composer, locals);
               Integer keyHash = hash;
               NodeSetter setKeyHash = MaterialDefaults.SET_KEY_HASH;
               FlowBuilder.update(setKeyHash, composer, keyHash);
               FlowBuilder.refreshNode(composer);
               NodeSetter setModifier = MaterialDefaults.SET_MODIFIER;
               FlowBuilder.update(setModifier, composer, rowModifier);
               // sourceId feeds both the cover image and the source label in the footer row.
               BookInfo book = element.book;
               String imagePath = book.coverUrl;
               String sourceId = book.sourceId;
               // The cover is a fixed box, 56 wide and 76 tall.
               ShapeDefaults.coverImage(imagePath, sourceId, SizeModifiers.height(SizeModifiers.width(emptyModifier, 56.0F), 76.0F), composer, 384);
               // WeightModifier(1.0, true) gives the text column the width the row has left after
               // the cover.
               i51 spaced = CoroutineHelper.paddingPartial(new WeightModifier(1.0F, true), 12.0F, 0.0F, 0.0F, 14);
               ColumnPolicy columnPolicy = ColumnPolicies.create(ShapeDefaults.COLUMN_TOP, MaterialDefaults.START, composer, 0);
               int columnHash = Long.hashCode(composer.T);
               LocalValues columnLocals = composer.l();
               Modifier columnModifier = AppUtils.ensureResolvedScoped(composer, spaced);
               composer.Y();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.h0();
               }

               FlowBuilder.update(setMeasurePolicy, composer, columnPolicy);
               FlowBuilder.update(setLocals, composer, columnLocals);
               ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
               FlowBuilder.update(setModifier, composer, columnModifier);
               Texts.text(book.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
               // page is zero-based, so page 4 of pageCount 20 shows "5/20".
               String pageText = element.chapterName + " \u00b7 \u7b2c " + (element.page + 1) + "/" + element.pageCount + " \u9875";
               LocalKey localTextStyleGroup = TypographyLocals.CURRENT;
               TextStyleSpec baseStyle = ((TypographyStyles) composer.j(localTextStyleGroup)).bodyStyle;
               LocalKey colors = ColorLocals.CURRENT;
               Texts.text(pageText, null, ((ColorPalette) composer.j(colors)).primary, 0L, null, 0L, null, 0L, 0, false, 1, 0, baseStyle, composer, 0, 24576, 114682);
               // The footer row sits under the title and progress text and holds the source label
               // followed by the relative time.
               RowPolicy footerPolicy = RowPolicies.create(rowStart, centerVertically, composer, 48);
               int footerHash = Long.hashCode(composer.T);
               LocalValues footerLocals = composer.l();
               Modifier footerModifier = AppUtils.ensureResolvedScoped(composer, emptyModifier);
               composer.Y();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.h0();
               }

               FlowBuilder.update(setMeasurePolicy, composer, footerPolicy);
               FlowBuilder.update(setLocals, composer, footerLocals);
               ComposeHelpers.setKeyHash(footerHash, composer, setKeyHash, composer);
               FlowBuilder.update(setModifier, composer, footerModifier);
               ShapeDefaults.sourceLabel(sourceId, null, composer, 0);
               long timestamp = element.time;
               // Relative time since the entry was last opened
               long elapsedSeconds = (System.currentTimeMillis() - timestamp) / 1000L;
               String relativeTimeText;
               // Thresholds are 60 s, one hour, one day and 30 days, and integer division
               // truncates, so 7,500 s shows 2 with the hour suffix and 172,799 s shows 1 with the
               // day suffix. A timestamp in the future gives a negative count and lands in this
               // first branch.
               if (elapsedSeconds < 60L) {
                  relativeTimeText = "刚刚";
               } else if (elapsedSeconds < 3600L) {
                  relativeTimeText = elapsedSeconds / 60L + " 分钟前";
               } else if (elapsedSeconds < 86400L) {
                  relativeTimeText = elapsedSeconds / 3600L + " 小时前";
               } else if (elapsedSeconds < 2592000L) {
                  relativeTimeText = elapsedSeconds / 86400L + " 天前";
               } else {
                  // Beyond 30 days an absolute yyyy-MM-dd date is shown; a new SimpleDateFormat is
                  // created on each call, so no formatter instance is shared.
                  relativeTimeText = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timestamp));
               }

               // Two leading spaces separate the time from the source label drawn just before it.
               String paddedTime = "  ".concat(relativeTimeText);
               TextStyleSpec captionStyle = ((TypographyStyles) composer.j(localTextStyleGroup)).captionStyle;
               Texts.text(paddedTime, null, ((ColorPalette) composer.j(colors)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
               composer.p(true);
               composer.p(true);
               // EntryCallback kind 4 captures only the entry, not the callback, so only the entry
               // goes through h before the object from K is reused.
               boolean entryChanged = composer.h(element);
               Object menuAction = composer.K();
               if (entryChanged || menuAction == empty) {
                  menuAction = new EntryCallback(element, (byte) 4);
                  composer.e0(menuAction);
               }

               IconButtons.iconButton((EffectBlock) menuAction, null, false, null, null, ShapeDefaults.MENU_BUTTON_CONTENT, composer, 1572864, 62);
               composer.p(true);
               composer.p(false);
            } else {
               composer.Q();
            }

            return unit;
         }
         case 1: {
            GridItemScope parent = (GridItemScope) receiver;
            int order = ((Number) index).intValue();
            ih0 composer = (ih0) composerObj;
            int flags = ((Number) changedObj).intValue();
            int changed;
            if ((flags & 6) == 0) {
               changed = (composer.f(parent) ? 4 : unchangedFlag) | flags;
            } else {
               changed = flags;
            }

            if ((flags & 48) == 0) {
               changed |= composer.d(order) ? 32 : 16;
            }

            if (composer.N(changed & 1, (changed & 147) != 146)) {
               // Grid items are plain BookInfo values; unlike in the default branch, the card gets
               // no variant ids and no subtitle.
               BookInfo bookInfo = (BookInfo) itemsList.get(order);
               composer.V(1915096604);
               boolean actionChanged = composer.h(callbackRef) | composer.h(bookInfo);
               Object openAction = composer.K();
               if (actionChanged || openAction == empty) {
                  // BookAction kind 4 wraps the single book, while the default branch uses kind 6
                  // with the whole group.
                  openAction = new BookAction(callbackRef, bookInfo, (byte) 4);
                  composer.e0(openAction);
               }

               ShapeDefaults.bookCard(bookInfo, (EffectBlock) openAction, null, null, null, null, composer, 8, 60);
               composer.p(false);
            } else {
               composer.Q();
            }

            return unit;
         }
         case 2: {
            ListItemScope parent = (ListItemScope) receiver;
            int order = ((Number) index).intValue();
            ih0 composer = (ih0) composerObj;
            int flags = ((Number) changedObj).intValue();
            int changed;
            if ((flags & 6) == 0) {
               changed = flags | (composer.f(parent) ? 4 : unchangedFlag);
            } else {
               changed = flags;
            }

            if ((flags & 48) == 0) {
               changed |= composer.d(order) ? 32 : 16;
            }

            if (composer.N(changed & 1, (changed & 147) != 146)) {
               // Uses the same HistoryEntry data as case 0, shown as a compact column 92 wide that
               // responds only to a tap.
               HistoryEntry element = (HistoryEntry) itemsList.get(order);
               composer.V(-917362386);
               i51 modifier1 = SizeModifiers.width(emptyModifier, 92.0F);
               boolean clickChanged = composer.h(callbackRef) | composer.h(element);
               Object clickAction = composer.K();
               if (clickChanged || clickAction == empty) {
                  clickAction = new EntryAction(callbackRef, element, (byte) 0);
                  composer.e0(clickAction);
               }

               i51 contentModifier = ClickModifiers.clickable(modifier1, false, null, (EffectBlock) clickAction, 15);
               ColumnPolicy columnPolicy = ColumnPolicies.create(ShapeDefaults.COLUMN_TOP, MaterialDefaults.START, composer, 0);
               int hash = Long.hashCode(composer.T);
               LocalValues locals = composer.l();
               Modifier columnModifier = AppUtils.ensureResolvedScoped(composer, contentModifier);
               composer.Y();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.h0();
               }

               FlowBuilder.update(MaterialDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
               FlowBuilder.update(MaterialDefaults.SET_LOCALS, composer, locals);
               Integer keyHash = hash;
               FlowBuilder.update(MaterialDefaults.SET_KEY_HASH, composer, keyHash);
               FlowBuilder.refreshNode(composer);
               FlowBuilder.update(MaterialDefaults.SET_MODIFIER, composer, columnModifier);
               BookInfo book = element.book;
               // The cover keeps the column's width of 92 and an aspect ratio of 0.72, so its
               // height follows from that width.
               ShapeDefaults.coverImage(book.coverUrl, book.sourceId, SizeModifiers.aspectRatio(SizeModifiers.width(emptyModifier, 92.0F), 0.72F), composer, 384);
               String title = element.book.title;
               LocalKey localTextStyleGroup = TypographyLocals.CURRENT;
               Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((TypographyStyles) composer.j(localTextStyleGroup)).bodyStyle, composer, 0, 24960, 110590);
               String chapterTitle = element.chapterName;
               TextStyleSpec captionStyle = ((TypographyStyles) composer.j(localTextStyleGroup)).captionStyle;
               Texts.text(chapterTitle, null, ((ColorPalette) composer.j(ColorLocals.CURRENT)).primary, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586);
               composer.p(true);
               composer.p(false);
            } else {
               composer.Q();
            }

            return unit;
         }
         default: {
            GridItemScope parent = (GridItemScope) receiver;
            int order = ((Number) index).intValue();
            ih0 composer = (ih0) composerObj;
            int flags = ((Number) changedObj).intValue();
            int changed;
            if ((flags & 6) == 0) {
               changed = (composer.f(parent) ? 4 : unchangedFlag) | flags;
            } else {
               changed = flags;
            }

            if ((flags & 48) == 0) {
               changed |= composer.d(order) ? 32 : 16;
            }

            if (composer.N(changed & 1, (changed & 147) != 146)) {
               // A BookGroup carries one primary BookInfo and an iterable of variant BookInfo
               // entries.
               BookGroup group = (BookGroup) itemsList.get(order);
               composer.V(987085657);
               BookInfo bookInfo = group.primary;
               Iterable variants = group.variants;
               boolean actionChanged = composer.h(callbackRef) | composer.h(group);
               Object openAction = composer.K();
               if (actionChanged || openAction == empty) {
                  // BookAction kind 6 captures the whole group, so the check above tests the group
                  // rather than the primary book.
                  openAction = new BookAction(callbackRef, group, (byte) 6);
                  composer.e0(openAction);
               }

               EffectBlock onOpen = (EffectBlock) openAction;
               // Collects each variant's sourceId in iteration order for the card; the
               // sizeOrDefault result only sets the initial capacity.
               ArrayList variantIds = new ArrayList<>(CollectionUtils.sizeOrDefault(variants, 10));
               for (BookInfo variant : (Iterable<BookInfo>) variants) {
                  variantIds.add(variant.sourceId);
               }

               // First non-empty subtitle among the primary book and its variants
               ArrayList allVariants = ListUtils.concat(FlowUtils.listOfSingle(bookInfo), variants);
               // The primary book is checked before any variant. Each subtitle must be non-null
               // because length() is called on it. For example, an empty primary subtitle and a
               // set subtitle on the first variant yield that variant's subtitle.
               int size = allVariants.size();
               int position = 0;
               while (position < size) {
                  Object item = allVariants.get(position);
                  position++;
                  String subtitle = ((BookInfo) item).subtitle;
                  if (subtitle.length() == 0) {
                     subtitle = null;
                  }

                  if (subtitle != null) {
                     firstSubtitle = subtitle;
                     break;
                  }
               }

               // When no non-empty subtitle is found, the primary book's latest field is shown
               // instead.
               ShapeDefaults.bookCard(bookInfo, onOpen, null, variantIds, firstSubtitle == null ? bookInfo.latest : firstSubtitle, null, composer, 8, 36);
               composer.p(false);
               // This branch returns right after rendering, so composer.Q() below runs only when N
               // returned false.
               return unit;
            }

            composer.Q();
            return unit;
         }
      }
   }
}
