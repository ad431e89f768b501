/*
 * Compose body for the comic detail screen, in two forms that share one class. Tag 0 draws, inside
 * innerPadding, a loading box, an error box with a retry action, or, once a detail exists, a grid
 * of the chapters in the selected group, optionally reversed. Tag 1 draws the info column: the
 * cover and texts, the source switch, refresh and error lines, tags, a collapsible description,
 * the read and download buttons, the contents header with its order toggle, and group chips. Each
 * stored callback is read from a composer slot and rebuilt when one of its checks is true or the
 * slot is empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function3;

/**
 * Holds the arguments for one of two bodies of invoke, picked by tag: 0 from the first constructor, 1
 * from the second. items and extra are typed only as Collection and Serializable, and invoke casts them
 * back. Tag 0 expects Set and LinkedHashMap; tag 1 expects List and String. Each constructor must
 * keep storing the types its case expects.
 */
public final class DetailContent implements Function3<Object, Object, Object, Object> {
    public final byte tag;
    /**
     * Tag 0 checks detail for null, but tag 1 reads detail.status and detail.chapters without a
     * check, so a tag-1 instance needs a non-null detail.
     */
    public final Chapter detail;
    public final Collection items;
    public final Serializable extra;
    public final DetailViewModel viewModel;
    /**
     * comic is read without a null check in both cases: sourceId in tag 0's error branch, and
     * sourceId, coverUrl and title in tag 1.
     */
    public final BookInfo comic;
    /**
     * sheetState is only passed on. The header wraps it in DetailHeaderClick kind 3, and the
     * grid's ChapterGridContent captures it.
     */
    public final r71 sheetState;
    /**
     * lastRead may be null. The header then finds no current chapter, and the read button falls
     * back to the first chapter.
     */
    public final HistoryEntry lastRead;
    public final ScreenNavigator navigator;

    public DetailContent(Chapter detail, DetailViewModel viewModel, BookInfo comic, HistoryEntry lastRead, ScreenNavigator navigator, Set items, LinkedHashMap extra, r71 sheetState) {
        // Tag 0 selects case 0 of invoke, which casts items to Set and extra to LinkedHashMap.
        this.tag = 0;
        this.detail = detail;
        this.viewModel = viewModel;
        this.comic = comic;
        this.lastRead = lastRead;
        this.navigator = navigator;
        this.items = items;
        this.extra = extra;
        this.sheetState = sheetState;
    }

    public DetailContent(Chapter detail, List items, String extra, DetailViewModel viewModel, BookInfo comic, r71 sheetState, HistoryEntry lastRead, ScreenNavigator navigator) {
        // Tag 1 selects the default case of invoke, which casts items to List and extra to String.
        this.tag = 1;
        this.detail = detail;
        this.items = items;
        this.extra = extra;
        this.viewModel = viewModel;
        this.comic = comic;
        this.sheetState = sheetState;
        this.lastRead = lastRead;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte tag = this.tag;
        // Every K() result below is compared with empty. A match means a new value is built and
        // stored with e0 before use.
        um2 unit = um2.a;
        jk empty = lr.a;
        Serializable extra = this.extra;
        Collection items = this.items;
        switch (tag) {
            case 0: {
                // These casts throw ClassCastException only if a tag-0 instance holds other types,
                // which the first constructor's parameter types rule out.
                Set itemSet = (Set) items;
                LinkedHashMap extraMap = (LinkedHashMap) extra;
                kf1 innerPadding = (kf1) scope;
                ih0 composerImpl = (ih0) composer;
                // changed arrives boxed, and unboxing it throws NullPointerException if it is
                // null.
                int intValue = (Integer) changed;
                // When bits 1 and 2 (mask 6) of changed are both clear, they are filled from
                // f(innerPadding): 4 on true, 2 on false. With changed 0 and f true, intValue
                // becomes 4. Bits already set, as in 18, are left as they are.
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl.f(innerPadding) ? 4 : 2;
                }
                // N gets bit 0 and whether the masked bits differ from 18. For intValue 4, 4 & 19
                // = 4, so the second argument is true; for 18 it is false. When N returns false,
                // the body is skipped and only Q() runs.
                if (composerImpl.N(intValue & 1, (intValue & 19) != 18)) {
                    Chapter detail = this.detail;
                    DetailViewModel viewModel = this.viewModel;
                    BookInfo comic = this.comic;
                    // With no detail there is no grid. A true viewModel.loading takes the first branch.
                    // Otherwise a title joins the source name and viewModel.error, using a fixed
                    // fallback text when error holds null.
                    if (detail == null) {
                        // Every V call in this method is matched by a p(false) on the same path,
                        // even on branches that draw nothing. Keep the pairs when editing a
                        // branch.
                        composerImpl.V(1926093384);
                        if (((Boolean) viewModel.loading.getValue()).booleanValue()) {
                            composerImpl.V(1586154079);
                            ShapeDefaults.loadingBox(ps.D(u22.c, innerPadding), composerImpl, 0, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.V(1586156366);
                            // comic.sourceId is read only in this error branch, so tag 0 with a
                            // null comic fails only when loading has ended without a detail.
                            String name = SourceRegistry.getDisplayName(comic.sourceId);
                            String value = (String) viewModel.error.getValue();
                            String title = vb0.k(name, "\uff1a", value == null ? "\u52a0\u8f7d\u5931\u8d25" : value);
                            // The result of h(viewModel) is what lets a new viewModel replace the
                            // retry action stored in the slot.
                            boolean changedState = composerImpl.h(viewModel);
                            Object slot = composerImpl.K();
                            // The DetailAction is rebuilt only when changedState is true or the slot holds
                            // empty. Otherwise the stored object is passed on, still bound to the
                            // viewModel it was built with.
                            if (changedState || slot == empty) {
                                slot = new DetailAction(viewModel, (byte) 4);
                                composerImpl.e0(slot);
                            }
                            // The retry action is DetailAction kind 4, which falls into that
                            // class's default case and calls viewModel.load().
                            ShapeDefaults.errorBox(title, (ag0) slot, ps.D(u22.c, innerPadding), composerImpl, 0, 0);
                            composerImpl.p(false);
                        }
                        // This closes the outer V(1926093384) group, after the inner loading or
                        // error group has closed.
                        composerImpl.p(false);
                    } else {
                        Iterable episodes = detail.chapters;
                        // The non-null path opens and immediately closes its own group, so the
                        // grid code after it sits outside any V group.
                        composerImpl.V(1926376879);
                        composerImpl.p(false);
                        // groups takes label.group from every Label in episode order, duplicates
                        // included. groupNames is then made from it by on.y0.
                        ArrayList groups = new ArrayList(CollectionUtils.collectionSizeOrDefault(episodes, 10));
                        for (Label label : (Iterable<Label>) episodes) {
                            groups.add(label.group);
                        }
                        List groupNames = on.y0(groups);
                        // The group is read afresh on each pass, so a new value stored in
                        // viewModel.group changes the filter on the next composition.
                        String value = (String) viewModel.group.getValue();
                        // A stored group that is absent from groupNames is dropped. The choice
                        // then falls back to on.B0(groupNames), exactly as when viewModel.group holds
                        // null.
                        if (value != null) {
                            if (!groupNames.contains(value)) {
                                value = null;
                            }
                            // This inner test is true only when the stored group has just been
                            // dropped for being absent from groupNames.
                            if (value == null) {
                                value = (String) on.B0(groupNames);
                            }
                        } else {
                            value = (String) on.B0(groupNames);
                        }
                        // Episodes of the selected group, reversed when the order flag is set
                        ArrayList filtered = new ArrayList();
                        // shown starts as the same list object as filtered and is replaced only
                        // when the reversed flag is set.
                        List shown = filtered;
                        // Only Labels whose group equals value are kept. When value is null,
                        // equals(null) is false, so nothing matches and the grid gets an empty
                        // list.
                        for (Object item : episodes) {
                            if (((Label) item).group.equals(value)) {
                                filtered.add(item);
                            }
                        }
                        // Collections.reverse reorders the list R0 returns in place. Lists with
                        // zero or one element go through P0 instead, since reversing them would
                        // change nothing.
                        if (((Boolean) viewModel.reversed.getValue()).booleanValue()) {
                            if (shown.size() <= 1) {
                                shown = on.P0(shown);
                            } else {
                                shown = on.R0(shown);
                                Collections.reverse(shown);
                            }
                        }
                        // These layout values are rebuilt on every pass rather than stored in
                        // slots: 104 for pi0, 12 on all four sides, and 8 for both spacings.
                        pi0 gridCells = new pi0(104.0f);
                        mf1 contentPadding = new mf1(12.0f, 12.0f, 12.0f, 12.0f);
                        zc itemSpacing = new zc(8.0f, true, new ca0((byte) 2));
                        zc lineSpacing = new zc(8.0f, true, new ca0((byte) 2));
                        i51 gridModifier = ps.D(u22.c, innerPadding);
                        // The | operator, not ||, makes every h and f call run on each pass, even
                        // after one of them returns true.
                        boolean stateChanged = composerImpl.h(comic) | composerImpl.h(detail) | composerImpl.h(viewModel) | composerImpl.h(sheetState);
                        HistoryEntry lastRead = this.lastRead;
                        boolean selectionChanged = stateChanged | composerImpl.h(lastRead);
                        ScreenNavigator navigator = this.navigator;
                        // value is checked with f rather than h, as innerPadding was above. Every
                        // other captured value goes through h.
                        boolean anyChanged = selectionChanged | composerImpl.h(navigator) | composerImpl.h(groupNames) | composerImpl.f(value) | composerImpl.h(shown) | composerImpl.h(itemSet) | composerImpl.h(extraMap);
                        Object slot = composerImpl.K();
                        // The ChapterGridContent captures eleven values, and each of them feeds anyChanged. A
                        // value left out of that check would stay as captured inside a stored ChapterGridContent
                        // after it changes.
                        if (anyChanged || slot == empty) {
                            ChapterGridContent gridContent = new ChapterGridContent(shown, detail, groupNames, value, viewModel, comic, sheetState, lastRead, navigator, itemSet, extraMap);
                            composerImpl.e0(gridContent);
                            slot = gridContent;
                        }
                        // The grid receives the stored ChapterGridContent as its content, whether
                        // it was just built or reused from the slot.
                        b41.h(gridCells, gridModifier, null, contentPadding, lineSpacing, itemSpacing, null, false, null, (lg0) slot, composerImpl, 1772544, 916);
                    }
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            default: {
                // The four node setters are fetched once and reused by every layout node opened
                // below.
                nq setModifier = e3.B;
                nq setCompositeKeyHash = e3.E;
                nq setLocalMap = e3.C;
                nq setMeasurePolicy = e3.D;
                // The tag-1 fields become the group-name list and the selected group, which are
                // used only by the chips at the end.
                List groupNames = (List) items;
                String selectedGroup = (String) extra;
                BookInfo comic = this.comic;
                // comic.sourceId is read before the gate, so a null comic fails even on a pass
                // whose body is skipped.
                String source = comic.sourceId;
                ih0 composerImpl = (ih0) composer;
                int intValue = (Integer) changed;
                // centerVertically aligns the source row and the contents header, while
                // topAlignment aligns the cover row and the button row.
                ug centerVertically = e3.q;
                wc startArrangement = ShapeDefaults.ROW_START;
                // Same gate as in case 0, but with masks 17 and 16. This case makes no f call, so
                // changed is used as passed in.
                if (composerImpl.N(intValue & 1, (intValue & 17) != 16)) {
                    xc topArrangement = ShapeDefaults.COLUMN_TOP;
                    tg startAlignment = e3.r;
                    // The outer column holds everything drawn in this case: the cover row, tags,
                    // description, button row, contents header and chips.
                    mo columnPolicy = ko.a(topArrangement, startAlignment, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.T);
                    ni1 localMap = composerImpl.l();
                    f51 emptyModifier = f51.b;
                    i51 columnModifier = mo1.E(composerImpl, emptyModifier);
                    // Each layout node here repeats one sequence. First the policy, local map and
                    // modifier are read and Y() runs. Then k(nodeFactory) runs when S is true, or
                    // h0() when it is false. The four c11.l and vb0.t calls follow in that order.
                    // Each Y() is balanced by one later p(true), and the nodes are closed in
                    // reverse order of opening.
                    composerImpl.Y();
                    boolean inserting = composerImpl.S;
                    NodeFactory nodeFactory = nu0.U;
                    if (inserting) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    c11.l(setMeasurePolicy, composerImpl, columnPolicy);
                    c11.l(setLocalMap, composerImpl, localMap);
                    vb0.t(hashCode, composerImpl, setCompositeKeyHash, composerImpl);
                    c11.l(setModifier, composerImpl, columnModifier);
                    ug topAlignment = e3.p;
                    // The cover row places the cover beside the info column, and both close
                    // through the two p(true) calls after the error text.
                    cv1 rowPolicy = bv1.a(startArrangement, topAlignment, composerImpl, 0);
                    int hashCode1 = Long.hashCode(composerImpl.T);
                    ni1 rowLocalMap = composerImpl.l();
                    i51 rowModifier = mo1.E(composerImpl, emptyModifier);
                    composerImpl.Y();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    c11.l(setMeasurePolicy, composerImpl, rowPolicy);
                    c11.l(setLocalMap, composerImpl, rowLocalMap);
                    vb0.t(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
                    c11.l(setModifier, composerImpl, rowModifier);
                    ShapeDefaults.coverImage(comic.coverUrl, source, u22.b(u22.j(emptyModifier, 110.0f), 152.0f), composerImpl, 384);
                    i51 infoModifier = ps.H(emptyModifier, 12.0f, 0.0f, 0.0f, 14).c(new dv0(1.0f, true));
                    mo infoPolicy = ko.a(topArrangement, startAlignment, composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    ni1 infoLocalMap = composerImpl.l();
                    i51 infoMaterialized = mo1.E(composerImpl, infoModifier);
                    composerImpl.Y();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    c11.l(setMeasurePolicy, composerImpl, infoPolicy);
                    c11.l(setLocalMap, composerImpl, infoLocalMap);
                    vb0.t(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
                    c11.l(setModifier, composerImpl, infoMaterialized);
                    // The title is drawn without an emptiness check, unlike the subtitle and
                    // status below.
                    ze2.b(comic.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, x31.v(composerImpl).h, composerImpl, 0, 0, 131070);
                    // The subtitle is drawn only for a non-empty comic.subtitle. The else branch still
                    // calls V with its own constant, so both paths reach the shared p(false).
                    if (comic.subtitle.length() > 0) {
                        composerImpl.V(-1669084582);
                        String subtitle = comic.subtitle;
                        sf2 subtitleStyle = x31.v(composerImpl).l;
                        ze2.b(subtitle, null, x31.q(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.V(-1668975989);
                    }
                    composerImpl.p(false);
                    Chapter detail = this.detail;
                    String status = detail.status;
                    List episodes = detail.chapters;
                    // Same rule for detail.status: it is drawn only when non-empty, and both paths
                    // reach the shared p(false).
                    if (status.length() > 0) {
                        composerImpl.V(-1993498735);
                        ze2.b(detail.status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, x31.v(composerImpl).l, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V(-1668862901);
                    }
                    composerImpl.p(false);
                    // size counts every chapter in detail, across all groups, not only the
                    // selected group. 30 chapters in two groups still give 30.
                    int size = episodes.size();
                    Label latest = (Label) on.I0(episodes);
                    String latestName;
                    // latest may be null, and the summary then ends with an empty name instead of
                    // "null". With 12 Labels and a latest name X, the text holds 12 and X between
                    // its fixed pieces.
                    if (latest != null) {
                        latestName = latest.title;
                    } else {
                        latestName = null;
                    }
                    String summary = "\u5171 " + size + " \u8bdd \u00b7 \u6700\u65b0 " + (latestName == null ? "" : latestName);
                    sf2 summaryStyle = x31.v(composerImpl).l;
                    ze2.b(summary, null, x31.q(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 2, 0, summaryStyle, composerImpl, 0, 24576, 114682);
                    i51 sourceRowModifier = ps.H(emptyModifier, 0.0f, 6.0f, 0.0f, 13);
                    cv1 sourceRowPolicy = bv1.a(startArrangement, centerVertically, composerImpl, 48);
                    int hashCode3 = Long.hashCode(composerImpl.T);
                    ni1 sourceRowLocalMap = composerImpl.l();
                    i51 sourceRowMaterialized = mo1.E(composerImpl, sourceRowModifier);
                    composerImpl.Y();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    c11.l(setMeasurePolicy, composerImpl, sourceRowPolicy);
                    c11.l(setLocalMap, composerImpl, sourceRowLocalMap);
                    vb0.t(hashCode3, composerImpl, setCompositeKeyHash, composerImpl);
                    c11.l(setModifier, composerImpl, sourceRowMaterialized);
                    // The source line puts SourceRegistry's display name for the sourceId after a
                    // fixed prefix.
                    ze2.b("\u6765\u6e90\uff1a".concat(SourceRegistry.getDisplayName(source)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, x31.v(composerImpl).l, composerImpl, 0, 0, 131070);
                    // The sheet opener is stored once with no change check, so it stays bound to
                    // the sheetState of the first pass.
                    Object sheetSlot = composerImpl.K();
                    if (sheetSlot == empty) {
                        sheetSlot = new DetailHeaderClick(sheetState, (byte) 3);
                        composerImpl.e0(sheetSlot);
                    }
                    DetailViewModel viewModel;
                    // viewModel is assigned inside this call and then used for every later button
                    // in this case.
                    ba0.h((ag0) sheetSlot, null, false, null, null, null, qz1.G(326764984, new DetailButtonLabel(viewModel = this.viewModel, (byte) 1), composerImpl), composerImpl, 805306374, 510);
                    // Closes sourceRow; the two p(true) calls after the error text close the info
                    // node and the row.
                    composerImpl.p(true);
                    // A true viewModel.loading adds a status line. A non-null viewModel.error adds an error
                    // line wrapped around its text.
                    if (((Boolean) viewModel.loading.getValue()).booleanValue()) {
                        composerImpl.V(-1668072835);
                        sf2 statusStyle = x31.v(composerImpl).o;
                        ze2.b("\u6b63\u5728\u5237\u65b0\u2026", null, x31.q(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composerImpl, 6, 0, 131066);
                    } else {
                        composerImpl.V(-1667967125);
                    }
                    composerImpl.p(false);
                    String value = (String) viewModel.error.getValue();
                    // Both branches call V with their own constant before the shared p(false), so
                    // the null and non-null paths each have their own group.
                    if (value == null) {
                        composerImpl.V(-1667924780);
                    } else {
                        composerImpl.V(-1667924779);
                        String errorText = "\u5237\u65b0\u5931\u8d25\uff1a" + value + "\uff08\u663e\u793a\u7684\u662f\u7f13\u5b58\uff09";
                        sf2 errorStyle = x31.v(composerImpl).o;
                        ze2.b(errorText, null, x31.q(composerImpl).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composerImpl, 0, 0, 131066);
                    }
                    composerImpl.p(false);
                    composerImpl.p(true);
                    composerImpl.p(true);
                    // Tags are laid out only when detail.tags is non-empty. The p is rebuilt when
                    // detail changes, so it is bound to the current detail.
                    if (!detail.tags.isEmpty()) {
                        composerImpl.V(-1306774239);
                        zc tagSpacing = new zc(6.0f, true, new ca0((byte) 2));
                        i51 tagsModifier = ps.H(emptyModifier, 0.0f, 8.0f, 0.0f, 13);
                        boolean detailChanged = composerImpl.h(detail);
                        Object tagsSlot = composerImpl.K();
                        if (detailChanged || tagsSlot == empty) {
                            tagsSlot = new p(detail, (byte) 14);
                            composerImpl.e0(tagsSlot);
                        }
                        pr0.j(tagsModifier, null, null, tagSpacing, null, null, false, null, (lg0) tagsSlot, composerImpl, 24582, 494);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-1306287291);
                        composerImpl.p(false);
                    }
                    // expanded starts as FALSE and is stored once, so it keeps its value across
                    // passes. The toggle DetailHeaderClick is also stored once, which holds because it wraps that
                    // same expanded object.
                    Object expandedSlot = composerImpl.K();
                    if (expandedSlot == empty) {
                        expandedSlot = d21.x(Boolean.FALSE);
                        composerImpl.e0(expandedSlot);
                    }
                    r71 expanded = (r71) expandedSlot;
                    if (detail.description.length() > 0) {
                        composerImpl.V(-1306131113);
                        String description = detail.description;
                        sf2 descriptionStyle = x31.v(composerImpl).l;
                        // A collapsed description shows at most 3 lines, an expanded one at most
                        // 100.
                        int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? 100 : 3;
                        i51 descriptionModifier = ps.H(emptyModifier, 0.0f, 8.0f, 0.0f, 13);
                        Object toggleSlot = composerImpl.K();
                        if (toggleSlot == empty) {
                            toggleSlot = new DetailHeaderClick(expanded, (byte) 4);
                            composerImpl.e0(toggleSlot);
                        }
                        ze2.b(description, wc1.i(descriptionModifier, false, null, (ag0) toggleSlot, 15), 0L, 0L, null, 0L, null, 0L, 2, false, maxLines, 0, descriptionStyle, composerImpl, 0, 384, 110588);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-1305880571);
                        composerImpl.p(false);
                    }
                    // The button row holds the read button and the download toggle, and the
                    // p(true) after the toggle closes it.
                    i51 buttonRowModifier = ps.H(emptyModifier, 0.0f, 10.0f, 0.0f, 13);
                    cv1 buttonRowPolicy = bv1.a(new zc(8.0f, true, new ca0((byte) 2)), topAlignment, composerImpl, 6);
                    int hashCode4 = Long.hashCode(composerImpl.T);
                    ni1 buttonRowLocalMap = composerImpl.l();
                    i51 buttonRowMaterialized = mo1.E(composerImpl, buttonRowModifier);
                    composerImpl.Y();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    c11.l(setMeasurePolicy, composerImpl, buttonRowPolicy);
                    c11.l(setLocalMap, composerImpl, buttonRowLocalMap);
                    vb0.t(hashCode4, composerImpl, setCompositeKeyHash, composerImpl);
                    c11.l(setModifier, composerImpl, buttonRowMaterialized);
                    HistoryEntry lastRead = this.lastRead;
                    // Episode matching lastRead, if any
                    Label current;
                    // The search stops at the first Label, in episode order, for which
                    // pr0.m(label.id, lastRead.chapterId) is true. current stays null when lastRead is
                    // null or no Label passes.
                    if (lastRead != null) {
                        Iterator iterator = episodes.iterator();
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (pr0.m(((Label) next).id, lastRead.chapterId)) {
                                match = next;
                                break;
                            }
                        }
                        current = (Label) match;
                    } else {
                        current = null;
                    }
                    // This check covers detail, lastRead, navigator, viewModel and current, which
                    // are all the values ContinueReadingAction stores apart from its kind byte.
                    boolean selectionChanged = composerImpl.h(detail) | composerImpl.h(lastRead);
                    ScreenNavigator navigator = this.navigator;
                    // current is part of the check because ContinueReadingAction captures it.
                    boolean anyChanged = selectionChanged | composerImpl.h(navigator) | composerImpl.h(viewModel) | composerImpl.h(current);
                    Object continueSlot = composerImpl.K();
                    if (anyChanged || continueSlot == empty) {
                        continueSlot = new ContinueReadingAction(current, detail, lastRead, navigator, viewModel, (byte) 1);
                        composerImpl.e0(continueSlot);
                    }
                    // The ContinueReadingLabel is made anew on every pass, so it always sees the current value of
                    // current.
                    ba0.c((ag0) continueSlot, new dv0(1.0f, true), false, null, null, null, null, null, qz1.G(1625147976, new ContinueReadingLabel(current, (byte) 3), composerImpl), composerImpl, 805306368, 508);
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object actionSlot = composerImpl.K();
                    // Only viewModel is checked here, because DetailAction captures nothing else
                    // besides its kind byte.
                    if (viewModelChanged || actionSlot == empty) {
                        actionSlot = new DetailAction(viewModel, (byte) 2);
                        composerImpl.e0(actionSlot);
                    }
                    // This is the download toggle. DetailAction kind 2 flips selecting and clears
                    // the picked set, and DetailButtonLabel kind 2 reads selecting for its text.
                    ba0.d((ag0) actionSlot, null, false, null, null, null, null, qz1.G(1427072714, new DetailButtonLabel(viewModel, (byte) 2), composerImpl), composerImpl, 805306368);
                    // Closes the button row.
                    composerImpl.p(true);
                    i51 headerModifier = ps.H(emptyModifier, 0.0f, 8.0f, 0.0f, 13);
                    cv1 headerPolicy = bv1.a(startArrangement, centerVertically, composerImpl, 48);
                    int hashCode5 = Long.hashCode(composerImpl.T);
                    ni1 headerLocalMap = composerImpl.l();
                    i51 headerMaterialized = mo1.E(composerImpl, headerModifier);
                    composerImpl.Y();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    c11.l(setMeasurePolicy, composerImpl, headerPolicy);
                    c11.l(setLocalMap, composerImpl, headerLocalMap);
                    vb0.t(hashCode5, composerImpl, setCompositeKeyHash, composerImpl);
                    c11.l(setModifier, composerImpl, headerMaterialized);
                    // This title takes its style from composerImpl.j(km2.a), cast to im2, unlike
                    // the other texts here, which use x31.v.
                    sf2 headerStyle = ((im2) composerImpl.j(km2.a)).i;
                    ze2.b("\u76ee\u5f55", new dv0(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composerImpl, 6, 0, 131068);
                    boolean headerChanged = composerImpl.h(viewModel);
                    Object headerActionSlot = composerImpl.K();
                    if (headerChanged || headerActionSlot == empty) {
                        // Kind 3 flips reversed. Both this header's label and the grid order in
                        // case 0 read that flag.
                        headerActionSlot = new DetailAction(viewModel, (byte) 3);
                        composerImpl.e0(headerActionSlot);
                    }
                    ba0.h((ag0) headerActionSlot, null, false, null, null, null, qz1.G(531886806, new DetailButtonLabel(viewModel, (byte) 3), composerImpl), composerImpl, 805306368, 510);
                    // Closes the contents header row.
                    composerImpl.p(true);
                    // Group chips are drawn only when there are two or more group names.
                    if (groupNames.size() > 1) {
                        composerImpl.V(-1304816217);
                        zc groupSpacing = new zc(6.0f, true, new ca0((byte) 2));
                        // selectedGroup comes from extra. GroupChipsContent is rebuilt when it, groupNames or
                        // viewModel change.
                        boolean groupsChanged = composerImpl.h(groupNames) | composerImpl.f(selectedGroup) | composerImpl.h(viewModel);
                        Object groupSlot = composerImpl.K();
                        if (groupsChanged || groupSlot == empty) {
                            // GroupChipsContent kind 7 captures the names, the selected group and
                            // viewModel, which are exactly the three values in the check.
                            groupSlot = new GroupChipsContent(groupNames, selectedGroup, viewModel, (byte) 7);
                            composerImpl.e0(groupSlot);
                        }
                        pr0.j(null, null, null, groupSpacing, null, null, false, null, (lg0) groupSlot, composerImpl, 24576, 495);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-1304541371);
                        composerImpl.p(false);
                    }
                    // Closes the outer node opened first in this case.
                    composerImpl.p(true);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
        }
    }
}
