// Stand-in for the Compose runtime's Composer (androidx.compose.runtime.Composer / ComposerImpl),
// written from the calls in the files. One class answers every dialect the files use: the
// full-word names (Composer, ComposerImpl, UiComposer), the Kotlin names (beginRestartGroup,
// readLocal, changedInt ...) and the single-letter names of ih0. The other names are empty
// subclasses in a chain (Composer <- ComposerImpl <- UiComposer <- ih0), and the one object made
// for a composition is an ih0, so it is all four types.
//
// Model: every pass runs every body (no skipping). Remembered values live in slots of groups;
// a group is found by the path of group keys (a key met twice in one group is told apart by
// its count). changed() values have slots of their own. Nodes are android.view.View objects
// kept in node groups: startNode() opens one, createNode(factory) makes the view and puts it in
// the parent at the next child index, useNode() puts back the view of the previous pass, and
// endGroup(true) closes it and drops children left over from the previous pass.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public class Composer {
    /** Key of the group that startNode() opens. */
    static final Object NODE_KEY = new Object();
    /** Key of a keyed group whose key is null. */
    static final Object NULL_KEY = new Object();
    /** Key of the group that startDefaults() opens (Compose uses -127). */
    static final Integer DEFAULTS_KEY = -127;

    private static Composer current;

    /** True between startNode() and the next startNode() when the node has no view yet. */
    public boolean inserting;
    /** inserting under ih0's name. */
    public boolean S;
    /** Hash of the path of group keys to the current group. */
    public long compoundKeyHash;
    /** compoundKeyHash under ih0's name. */
    public long T;

    /** Context of the host view; node factories make their views with it. */
    public final Context context;
    /** The view the root nodes go into. */
    public final ViewGroup host;
    /** Context of the effects of this composition: a supervisor job on the main looper. */
    public final CoroutineContext effectContext;
    /** effectContext as AppUtils names it (Composer.applyCoroutineContext). */
    public final CoroutineContext applyCoroutineContext;
    /** effectContext as ReaderUiUtils names it. */
    public final CoroutineContext coroutineContext;

    /** The applier as AppUtils reads it (composer.applier.root.measureState). */
    public final Applier applier = new Applier();

    private final Group root = new Group(null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<LocalMap> localStack = new ArrayList<>();
    private ni1 locals;
    private final ni1 rootLocals;
    private final ArrayList<RememberListener> toRemember = new ArrayList<>();
    private final ArrayList<RememberListener> toForget = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();

    public Composer(Context context, ViewGroup host, LocalMap rootLocals) {
        this.context = context;
        this.host = host;
        this.rootLocals = rootLocals instanceof ni1 ? (ni1) rootLocals : new ni1(rootLocals);
        this.locals = this.rootLocals;
        Job job = SupervisorKt.SupervisorJob(null);
        this.effectContext = job.plus(Dispatchers.getMain());
        this.applyCoroutineContext = effectContext;
        this.coroutineContext = effectContext;
    }

    /** Compose's Applier: its root stands for the root layout node, of which the files read the measure state. */
    public static final class Applier {
        public final Root root = new Root();

        public static final class Root {
            public final MeasureState measureState = new MeasureState();
        }
    }

    /** The composer of the pass running now on this thread, or null. */
    public static Composer current() {
        return current;
    }

    // ---- passes

    /** Runs one pass of the root content, invoked with (composer, 0). */
    public void compose(Object content) {
        Composer previous = current;
        current = this;
        frames.clear();
        localStack.clear();
        locals = rootLocals;
        setHash(0L);
        Frame rootFrame = new Frame(root, 0L);
        rootFrame.node = true;
        rootFrame.container = host;
        frames.add(rootFrame);
        try {
            if (content != null) {
                ((Function2) content).invoke(this, 0);
            }
            while (frames.size() > 1) {
                endFrame();
            }
            Frame last = frames.get(0);
            trim(last);
            dropUnvisited(last);
        } finally {
            frames.clear();
            current = previous;
        }
        dispatchEffects();
    }

    /** Forgets every remembered value and cancels the effects of this composition. */
    public void dispose() {
        forget(root);
        root.slots.clear();
        root.changes.clear();
        root.children = null;
        dispatchEffects();
        Job job = (Job) effectContext.get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
    }

    private void dispatchEffects() {
        ArrayList<RememberListener> forget = new ArrayList<>(toForget);
        ArrayList<RememberListener> remember = new ArrayList<>(toRemember);
        ArrayList<Object> side = new ArrayList<>(sideEffects);
        toForget.clear();
        toRemember.clear();
        sideEffects.clear();
        // Forgotten listeners are told in the order they were queued, whereas the Compose runtime
        // calls onForgotten in reverse order of queuing.
        for (RememberListener listener : forget) {
            listener.onForgotten();
        }
        for (RememberListener listener : remember) {
            listener.onRemembered();
        }
        for (Object effect : side) {
            ((Function0) effect).invoke();
        }
    }

    // ---- groups

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        T = hash;
    }

    private Frame startFrame(Object key) {
        Frame parent = top();
        if (parent.seen == null) {
            parent.seen = new HashMap<>();
        }
        Integer count = parent.seen.get(key);
        int index = count == null ? 0 : count;
        parent.seen.put(key, index + 1);
        if (parent.group.children == null) {
            parent.group.children = new LinkedHashMap<>();
        }
        ArrayList<Group> list = parent.group.children.get(key);
        if (list == null) {
            list = new ArrayList<>();
            parent.group.children.put(key, list);
        }
        Group group;
        if (index < list.size()) {
            group = list.get(index);
        } else {
            group = new Group(key);
            list.add(group);
        }
        Frame frame = new Frame(group, compoundKeyHash);
        frames.add(frame);
        long keyHash = key == NODE_KEY ? 125 : key.hashCode();
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ keyHash ^ index);
        return frame;
    }

    private Group endFrame() {
        if (frames.size() <= 1) {
            return root;
        }
        Frame frame = frames.remove(frames.size() - 1);
        if (frame.node) {
            trim(frame);
        }
        dropUnvisited(frame);
        setHash(frame.savedHash);
        return frame.group;
    }

    /** Forgets the child groups that this pass did not meet (unless the group was skipped). */
    private void dropUnvisited(Frame frame) {
        if (frame.skipped || frame.group.children == null) {
            return;
        }
        Iterator<Map.Entry<Object, ArrayList<Group>>> it = frame.group.children.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, ArrayList<Group>> entry = it.next();
            Integer seen = frame.seen == null ? null : frame.seen.get(entry.getKey());
            int used = seen == null ? 0 : seen;
            ArrayList<Group> list = entry.getValue();
            while (list.size() > used) {
                forget(list.remove(list.size() - 1));
            }
            if (list.isEmpty()) {
                it.remove();
            }
        }
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            if (value instanceof RememberListener) {
                toForget.add((RememberListener) value);
            }
        }
        if (group.children != null) {
            for (ArrayList<Group> list : group.children.values()) {
                for (Group child : list) {
                    forget(child);
                }
            }
        }
    }

    public void startRestartGroup(int key) {
        startFrame(key);
    }

    public void beginRestartGroup(int key) {
        startFrame(key);
    }

    /** Closes the restart group; the scope is kept with the group, so the files can set its block. */
    public RecomposeScopeImpl endRestartGroup() {
        Group group = endFrame();
        // This method always returns a scope. Compose's endRestartGroup returns null when the
        // group read no state and so cannot be restarted.
        if (group.scope == null) {
            group.scope = new RecomposeScopeImpl();
        }
        return group.scope;
    }

    public void startReplaceGroup(int key) {
        startFrame(key);
    }

    public void V(int key) {
        startFrame(key);
    }

    public void startGroup(int key, int kind, Object objectKey, Object data) {
        startFrame(key);
    }

    /** A group told apart by an object key (keyed content: saveable providers, lazy items). */
    public void startKeyGroup(Object key) {
        startFrame(key == null ? NULL_KEY : key);
    }

    public void startDefaults() {
        startFrame(DEFAULTS_KEY);
    }

    public void beginDefaults() {
        startFrame(DEFAULTS_KEY);
    }

    public void endDefaults() {
        endFrame();
    }

    /** Defaults passed in by a restart are already resolved, so they stay valid. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean defaultsInvalid() {
        return false;
    }

    /** Closes the current group; a node group also drops the views left over from the last pass. */
    public void endGroup(boolean isNode) {
        endFrame();
    }

    public void end(boolean isNode) {
        endFrame();
    }

    public void p(boolean isNode) {
        endFrame();
    }

    /** Every body runs. */
    public boolean shouldExecute(int forced, boolean changed) {
        // Compose's shouldExecute returns false when the parameters are unchanged and the composer
        // is skipping, which lets the body be skipped; here it never does.
        return true;
    }

    public boolean N(int forced, boolean changed) {
        return true;
    }

    public boolean isSkipping() {
        return false;
    }

    /** Keeps what the rest of the group holds: its unvisited children are not forgotten. */
    public void skipToGroupEnd() {
        top().skipped = true;
    }

    public void Q() {
        skipToGroupEnd();
    }

    // ---- remembered values

    public Object rememberedValue() {
        Frame frame = top();
        int index = frame.slot++;
        frame.lastSlot = index;
        ArrayList<Object> slots = frame.group.slots;
        return index < slots.size() ? slots.get(index) : ComposerSentinels.EMPTY;
    }

    public Object K() {
        return rememberedValue();
    }

    /** Stores the value in the slot the last rememberedValue() read. */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        int index = frame.lastSlot >= 0 ? frame.lastSlot : frame.slot++;
        frame.lastSlot = -1;
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() <= index) {
            slots.add(ComposerSentinels.EMPTY);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            if (old instanceof RememberListener) {
                toForget.add((RememberListener) old);
            }
            if (value instanceof RememberListener) {
                toRemember.add((RememberListener) value);
            }
        }
    }

    public void e0(Object value) {
        updateRememberedValue(value);
    }

    // ---- changed

    public boolean changed(Object value) {
        return check(value, false);
    }

    public boolean changed(boolean value) {
        return check(value, false);
    }

    public boolean changed(int value) {
        return check(value, false);
    }

    public boolean changed(long value) {
        return check(value, false);
    }

    public boolean changed(float value) {
        return check(value, false);
    }

    public boolean changed(double value) {
        return check(value, false);
    }

    public boolean changedInt(int value) {
        return check(value, false);
    }

    public boolean changedInstance(Object value) {
        return check(value, true);
    }

    public boolean f(Object value) {
        return check(value, false);
    }

    public boolean d(int value) {
        return check(value, false);
    }

    public boolean h(Object value) {
        return check(value, true);
    }

    /**
     * Compares the value with the one this call position held in the last pass. Some call sites
     * check an object again that the same group has already checked in this pass (the guard of
     * the generated code was lost); such a repeat takes no slot and gets the first answer, so
     * the positions stay the same from pass to pass.
     */
    private boolean check(Object value, boolean identity) {
        Frame frame = top();
        boolean repeatable = value != null && !(value instanceof Number) && !(value instanceof Boolean)
                && !(value instanceof Character) && !(value instanceof CharSequence) && !(value instanceof Enum);
        // Compose's changed takes a new slot on every call, so reusing an earlier answer for a
        // repeated object has no counterpart there.
        if (repeatable && frame.checked != null) {
            Boolean earlier = frame.checked.get(value);
            if (earlier != null) {
                return earlier;
            }
        }
        int index = frame.change++;
        ArrayList<Object> changes = frame.group.changes;
        boolean result;
        if (index < changes.size()) {
            Object old = changes.set(index, value);
            result = identity ? old != value : !Objects.equals(old, value);
        } else {
            changes.add(value);
            result = true;
        }
        if (repeatable) {
            if (frame.checked == null) {
                frame.checked = new IdentityHashMap<>();
            }
            frame.checked.put(value, result);
        }
        return result;
    }

    // ---- nodes

    public void startNode() {
        Frame frame = startFrame(NODE_KEY);
        frame.node = true;
        inserting = frame.group.node == null;
        S = inserting;
    }

    public void startReusableNode() {
        startNode();
    }

    public void Y() {
        startNode();
    }

    /** Makes the node view with the factory (a kotlin Function0 returning a View) and places it. */
    public void createNode(Object factory) {
        View view = (View) ((Function0) factory).invoke();
        Frame frame = top();
        frame.group.node = view;
        placeNode(frame, view);
    }

    public void k(Object factory) {
        createNode(factory);
    }

    /** Places again the node view that this node group made in an earlier pass. */
    public void useNode() {
        Frame frame = top();
        placeNode(frame, frame.group.node);
    }

    public void h0() {
        useNode();
    }

    private void placeNode(Frame frame, View view) {
        Frame parent = null;
        for (int i = frames.size() - 2; i >= 0; i--) {
            if (frames.get(i).node) {
                parent = frames.get(i);
                break;
            }
        }
        frame.container = view instanceof ViewGroup ? (ViewGroup) view : null;
        frame.childIndex = 0;
        if (parent == null || parent.container == null || view == null) {
            return;
        }
        ViewGroup container = parent.container;
        int index = parent.childIndex++;
        if (index >= container.getChildCount() || container.getChildAt(index) != view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, Math.min(index, container.getChildCount()));
        }
    }

    private static void trim(Frame frame) {
        ViewGroup container = frame.container;
        if (container == null || frame.skipped) {
            return;
        }
        for (int i = container.getChildCount() - 1; i >= frame.childIndex; i--) {
            container.removeViewAt(i);
        }
    }

    /** The view of the innermost open node, or null. */
    public View currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Frame frame = frames.get(i);
            if (frame.node && frame.group != root) {
                return frame.group.node;
            }
        }
        return null;
    }

    /** Applies a node property: the setter is a kotlin Function2 (node, value); it always runs. */
    public void applyNodeProperty(Object setter, Object value) {
        ((Function2) setter).invoke(currentNode(), value);
    }

    // ---- composition locals

    public Object consume(LocalKey key) {
        return locals.read(key);
    }

    public Object readLocal(LocalKey key) {
        return locals.read(key);
    }

    public Object j(LocalKey key) {
        return locals.read(key);
    }

    public ni1 currentLocalMap() {
        return locals;
    }

    public ni1 l() {
        return locals;
    }

    /** Provides values to the content composed until the matching endProviding(). */
    public void startProviding(LocalKey.Provided... values) {
        localStack.add(locals);
        locals = locals.with(values);
    }

    public void endProviding() {
        locals = (ni1) localStack.remove(localStack.size() - 1);
    }

    /** A context that hands the current locals to a composition hosted in another view. */
    public ParentContext parentContext() {
        return new ParentContext(locals);
    }

    // ---- effects

    /** Runs the block (a kotlin Function0) after this pass. */
    public void recordSideEffect(Object block) {
        sideEffects.add(block);
    }

    // ---- state

    private static final ArrayList<ComposeView> HOSTS = new ArrayList<>();
    private static Handler handler;
    private static boolean scheduled;

    static synchronized void register(ComposeView view) {
        if (!HOSTS.contains(view)) {
            HOSTS.add(view);
        }
    }

    static synchronized void unregister(ComposeView view) {
        HOSTS.remove(view);
    }

    /** A state changed: recompose every live composition once, on the main looper. */
    public static synchronized void scheduleRecomposition() {
        if (scheduled || HOSTS.isEmpty()) {
            return;
        }
        scheduled = true;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Every registered composition recomposes from its root. Compose's Recomposer reruns only
        // the scopes that read the changed state, on the next frame.
        handler.post(Composer::recomposeAll);
    }

    private static void recomposeAll() {
        ArrayList<ComposeView> hosts;
        synchronized (Composer.class) {
            scheduled = false;
            hosts = new ArrayList<>(HOSTS);
        }
        for (ComposeView view : hosts) {
            view.recompose();
        }
    }

    static final class Group {
        final Object key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Object> changes = new ArrayList<>();
        LinkedHashMap<Object, ArrayList<Group>> children;
        View node;
        RecomposeScopeImpl scope;

        Group(Object key) {
            this.key = key;
        }
    }

    static final class Frame {
        final Group group;
        final long savedHash;
        int slot;
        int lastSlot = -1;
        int change;
        HashMap<Object, Integer> seen;
        IdentityHashMap<Object, Boolean> checked;
        boolean skipped;
        boolean node;
        ViewGroup container;
        int childIndex;

        Frame(Group group, long savedHash) {
            this.group = group;
            this.savedHash = savedHash;
        }
    }
}
