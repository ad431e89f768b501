/*
 * A single lg0 function whose kind selects one of 30 branches, cases 0 to 28 plus a default, each
 * working on the captured first and second values and often on the call argument. Branches range
 * from removing registrations and cancelling jobs to fetching and checking a JSON response,
 * registering list items with a scope, computing span layouts and launching coroutines. Whatever a
 * branch throws, checked or not, is rethrown from h as is through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class TaskDispatcher implements lg0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast per kind in h, so their types must match the kind chosen at
     * construction.
     */
    public TaskDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object arg) {
        try {
            um2 unit = um2.a;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                // Cases 0 and 12 remove second from the ElementPadding.
                case 0: {
                    ((ElementPadding) first).remove((bm1) second);
                    return unit;
                }
                case 1: {
                    // Wraps first with an l7 built from second, tagged 0.
                    return new wp0((yy0) first, new l7((o7) second, (byte) 0));
                }
                case 2: {
                    hl1 popup = (hl1) first;
                    kl1 provider = (kl1) second;
                    // The provider is set before popup.r() runs, and a fresh v7 is returned.
                    popup.setPositionProvider(provider);
                    popup.r();
                    return new v7((byte) 0);
                }
                case 3: {
                    af target = (af) first;
                    bf holder = (bf) second;
                    // Cancels any running job, then resumes a waiting continuation with um2.a;
                    // nulling both fields afterwards makes a repeated call skip the cancel and the
                    // resume.
                    Job job = target.t;
                    if (job != null) {
                        job.cancel(null);
                    }
                    target.t = null;
                    CancellableContinuation waiter = holder.c;
                    if (waiter != null) {
                        waiter.resumeWith(unit);
                    }
                    holder.c = null;
                    return unit;
                }
                case 4: {
                    jf owner = (jf) first;
                    rq request = (rq) second;
                    hg channel = owner.a;
                    // With owner.a present, the request's b goes straight to it; otherwise owner.b
                    // must exist, and a new fc1 listener for request.a is added to that target's
                    // list and passed to source.a().
                    if (channel != null) {
                        hg.c(channel, request.b);
                    } else {
                        kc1 source = owner.b;
                        if (source == null) {
                            // A missing owner.b reports Unreachable through ca0.m and returns null
                            // instead of an of.
                            ca0.m("Unreachable");
                            return null;
                        }
                        hf target = request.a;
                        gc1 callback = new gc1(target, null);
                        fc1 listener = new fc1(target, callback);
                        target.a.add(listener);
                        hg.c(source.a(), listener);
                    }
                    return new of(owner, request, (byte) 0);
                }
                case 5: {
                    fj1 scope = (fj1) arg;
                    gj1 target = (gj1) first;
                    // Passes second's t field to fj1.p for the target.
                    fj1.p(scope, target, ((gh) second).t);
                    return unit;
                }
                case 6: {
                    pu0 scope = (pu0) arg;
                    // Cases 6 and 7 call scope.a() before d50.f with the same trailing arguments;
                    // case 7 passes le1.a where case 6 passes first itself.
                    scope.a();
                    d50.f(scope, (g7) first, (BorderSpec) second, 0.0f, null, 60);
                    return unit;
                }
                case 7: {
                    pu0 scope = (pu0) arg;
                    scope.a();
                    d50.f(scope, ((le1) first).a, (BorderSpec) second, 0.0f, null, 60);
                    return unit;
                }
                case 8: {
                    ((hi) first).a.j((lt) second);
                    return unit;
                }
                case 9: {
                    String path = (String) first;
                    MangaSource mangaSource = (MangaSource) second;
                    String baseUrl = (String) arg;
                    // The request URL is baseUrl followed by path, sent with the source's headers.
                    String body = HttpFetcher.get(baseUrl.concat(path), mangaSource.headers);
                    JSONObject json = new JSONObject(body);
                    // A missing code reads as 0 and so fails the 200 check like any other value
                    // that is not 200.
                    int code = json.optInt("code", 0);
                    if (code != 200) {
                        String optString = json.optString("message");
                        // When the message is blank, a text built from the numeric code
                        // replaces it.
                        String message = StringUtils.isBlank(optString) ? vb0.h("接口返回 ", code) : optString;
                        // For a reply {"code":404,"message":""} the thrown message is the text
                        // vb0.h builds from 404.
                        throw new SourceException(message);
                    }
                    JSONObject results = json.optJSONObject("results");
                    // Only a present results object is returned; its absence throws as well.
                    if (results == null) {
                        throw new SourceException("接口没有数据");
                    }
                    return results;
                }
                case 10: {
                    pu0 scope = (pu0) arg;
                    xy0 state = (xy0) first;
                    vi border = (vi) second;
                    scope.a();
                    // The border is drawn when either state.s or state.t is true, and skipped when
                    // both are false.
                    if (((Boolean) state.s.getValue()).booleanValue() || ((Boolean) state.t.getValue()).booleanValue()) {
                        d50.Z(scope, border, 0L, 0L, 0.0f, null, 126);
                    }
                    return unit;
                }
                case 11: {
                    wx0 scope = (wx0) arg;
                    DetailViewModel detailViewModel = (DetailViewModel) first;
                    lg0 action = (lg0) second;
                    List list = detailViewModel.items();
                    mm keyFactory = new mm((byte) 10);
                    int size = list.size();
                    n7 keys = new n7(keyFactory, list, (byte) 6);
                    j00 types = new j00(list, (byte) 3);
                    m00 content = new m00(list, action, (byte) 0);
                    // Passes the item count, a key source, a type source and the content wrapped
                    // in gq to scope.S; cases 15, 16 and 27 follow the same pattern.
                    scope.S(size, keys, types, new gq(802480018, true, content));
                    return unit;
                }
                case 12: {
                    ((ElementPadding) first).remove((br0) second);
                    return unit;
                }
                // Removes second from the callbacks held in aj0.h.
                case 13: {
                    ((aj0) first).h.removeCallbacks((f5) second);
                    return unit;
                }
                case 14: {
                    w31 match = (w31) arg;
                    sr1 start = (sr1) first;
                    // Only the first match sets start.f, and -1 marks it unset; every match moves
                    // end.f to last + 1 of its range, so after several matches start keeps the
                    // first match while end follows the latest.
                    if (start.f == -1) {
                        Matcher matcher = match.a;
                        start.f = RangeFactory.until(matcher.start(), matcher.end()).first;
                    }
                    sr1 end = (sr1) second;
                    Matcher matcher2 = match.a;
                    end.f = RangeFactory.until(matcher2.start(), matcher2.end()).last + 1;
                    return "";
                }
                case 15: {
                    wx0 scope = (wx0) arg;
                    d72 state = (r71) first;
                    ScreenNavigator controller = (ScreenNavigator) second;
                    // on.M0(12, ...) derives the list that is counted and passed on with the
                    // controller.
                    List list = on.M0(12, (List) state.getValue());
                    wh0 keyFactory = new wh0((byte) 6);
                    int size = list.size();
                    n7 keys = new n7(keyFactory, list, (byte) 11);
                    j00 types = new j00(list, (byte) 7);
                    e22 content = new e22(list, controller, (byte) 2);
                    scope.S(size, keys, types, new gq(802480018, true, content));
                    return unit;
                }
                case 16: {
                    wx0 scope = (wx0) arg;
                    ArrayList arrayList = (ArrayList) first;
                    String text = (String) second;
                    wh0 keyFactory = new wh0((byte) 1);
                    int size = arrayList.size();
                    n7 keys = new n7(keyFactory, arrayList, (byte) 12);
                    y7 types = new y7(arrayList, (byte) 1);
                    m00 content = new m00(arrayList, text, (byte) 2);
                    scope.S(size, keys, types, new gq(802480018, true, content));
                    return unit;
                }
                case 17: {
                    // Adds entry to owner.a, sets owner.b to TRUE and returns an of tagged 1
                    // holding both.
                    ip0 owner = (ip0) first;
                    gp0 entry = (gp0) second;
                    owner.a.b(entry);
                    owner.b.setValue(Boolean.TRUE);
                    return new of(owner, entry, (byte) 1);
                }
                case 18: {
                    cw0 spans = (cw0) first;
                    tv0 layout = (tv0) second;
                    mp line = spans.b((Integer) arg);
                    int index = line.f;
                    List items = (List) line.g;
                    // Walks the line's items, pairing each item index with constraints from
                    // layout.a(offset, span) and advancing offset by the span: spans 1, 2, 1 from
                    // index 5 give keys 5, 6, 7 at offsets 0, 1, 3.
                    ArrayList result = new ArrayList<>(items.size());
                    int size = items.size();
                    int offset = 0;
                    for (int i = 0; i < size; i++) {
                        int span = (int) ((qi0) items.get(i)).a;
                        Integer key = index;
                        long constraints = layout.a(offset, span);
                        result.add(new Pair(key, new at(constraints)));
                        index++;
                        offset += span;
                    }
                    return result;
                }
                case 19: {
                    tv0 layout = (tv0) first;
                    sv0 measured = (sv0) second;
                    int index = (Integer) arg;
                    cw0 spans = layout.e;
                    int span = spans.e(index);
                    // The single item is measured from offset 0 with its own span from layout.e,
                    // with measured.d as the last argument.
                    return measured.j(index, layout.a(0, span), 0, span, measured.d);
                }
                case 20: {
                    // Passes second to holder.h.i and returns an of tagged 2.
                    iy0 holder = (iy0) first;
                    holder.h.i(second);
                    return new of(holder, second, (byte) 2);
                }
                case 21: {
                    Map map = (Map) arg;
                    // Builds an iy0 from the captured values around the map given as the argument.
                    return new iy0((mv1) first, map, (lv1) second);
                }
                // Queues arg together with the continuation in o61.c.
                case 22: {
                    ((o61) first).c.add(new TaggedValue(arg, (Continuation) second));
                    return unit;
                }
                case 23: {
                    fj1 scope = (fj1) arg;
                    jf1 shape = (jf1) first;
                    gj1 target = (gj1) second;
                    boolean flag = shape.x;
                    float start = shape.t;
                    // shape.x picks fj1.l or fj1.j; both receive shape.t and shape.u converted
                    // through scope.U.
                    if (flag) {
                        fj1.l(scope, target, scope.U(start), scope.U(shape.u));
                    } else {
                        fj1.j(scope, target, scope.U(start), scope.U(shape.u));
                    }
                    return unit;
                }
                // Calls the first function with ul1.a from the argument and the b field of
                // second.p().
                case 24: {
                    ((pg0) first).f(((ul1) arg).a, ((qc) second).p().b);
                    return unit;
                }
                case 25: {
                    fj1 scope = (fj1) arg;
                    d72 state = (r71) first;
                    ArrayList arrayList = (ArrayList) second;
                    v5 block = new v5(arrayList, (byte) 1);
                    // scope.f is true only while the v5 block runs over the list, and state is
                    // read once afterwards.
                    scope.f = true;
                    block.h(scope);
                    scope.f = false;
                    state.getValue();
                    return unit;
                }
                case 26: {
                    lg0 onRatio = (lg0) first;
                    r71 state = (r71) second;
                    ImageState painterState = (ImageState) arg;
                    state.setValue(painterState);
                    if (painterState instanceof xd) {
                        // packed size: width in the high 32 bits, height in the low 32 bits
                        long size = ((xd) painterState).a.h();
                        // Width and height must both be above zero before dividing; an 800 by 400
                        // size reports 2.0, while a zero height reports nothing.
                        if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                            onRatio.h(Float.valueOf(Float.intBitsToFloat((int) (size >> 32)) / Float.intBitsToFloat((int) (size & 4294967295L))));
                        }
                    }
                    return unit;
                }
                case 27: {
                    wx0 scope = (wx0) arg;
                    ReaderViewModel readerViewModel = (ReaderViewModel) first;
                    r71 itemState = (r71) second;
                    List list = readerViewModel.book.chapters;
                    we1 keyFactory = new we1((byte) 7);
                    int size = list.size();
                    n7 keys = new n7(keyFactory, list, (byte) 14);
                    j00 types = new j00(list, (byte) 8);
                    op1 content = new op1(list, readerViewModel, itemState, (byte) 0);
                    scope.S(size, keys, types, new gq(2039820996, true, content));
                    return unit;
                }
                case 28: {
                    FlingAction flingAction = (FlingAction) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    int index = (Integer) arg;
                    // The distance is 0.8 times the low 32 bits of layoutInfo().i() read as an
                    // int, so 1000 gives 800.0.
                    float distance = (int) (flingAction.layoutInfo().i() & 4294967295L) * 0.8f;
                    // pp1 runs in a coroutine started through ps.z on scope, and h returns TRUE.
                    ps.z(scope, null, new pp1(flingAction, index, distance, null), 3);
                    return Boolean.TRUE;
                }
                default: {
                    ImageLoader preloader = (ImageLoader) first;
                    Context context = (Context) second;
                    // Builds a request for each page from on.M0(3, pages) and starts a
                    // PrefetchBlock for it on the preloader's scope and dispatcher.
                    Iterator it = on.M0(3, ((PagesResult) arg).pages).iterator();
                    while (it.hasNext()) {
                        ImageRequest request = ThrowableUtils.buildRequest(context, (PageInfo) it.next());
                        ps.m(preloader.scope, (CoroutineContext) preloader.holder.dispatcherRef.getValue(), new PrefetchBlock(preloader, request, null, (byte) 0), 2);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable lets checked exceptions such as JSONException leave h without a
            // throws clause; the throw keyword tells the compiler the branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast never fails
        // and the original throwable propagates.
        throw (T) thrown;
    }
}
