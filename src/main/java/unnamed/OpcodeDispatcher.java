/*
 * A single Task that runs one of many unrelated actions, chosen by the opcode byte fixed at
 * construction. invoke casts its argument to the type that opcode expects and returns Unit, a
 * computed value or null. The actions are: disposing or releasing held objects, requesting layout
 * and semantics updates on attached nodes, building a config holder from extras, listing
 * text-processing activities, filling a keyframe spec, and waiting with a timeout for a local
 * proxy session. Others run a database transaction, copy reader settings or unwrap a cause. An
 * argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OpcodeDispatcher implements Task {
    /**
     * Fixed for the instance, so every invoke call on it takes the same branch.
     */
    public final byte opcode;

    public OpcodeDispatcher(byte b) {
        this.opcode = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            case 0:
                ActionContext actionContext = (ActionContext) obj;
                return Unit.INSTANCE;
            case 1:
                Disposable disposable = ((Holder) obj).disposable;
                // A holder without a disposable is left as it is.
                if (disposable != null) {
                    disposable.dispose();
                }
                return Unit.INSTANCE;
            case 2:
                Session session = (Session) obj;
                LayoutTreeNode updater = session.updater;
                try {
                    // Only an attached session is invalidated. Any error is handed to the
                    // session's updater, and the call then ends by throwing instead of returning.
                    if (session.isAttached()) {
                        session.invalidate(true);
                    }
                } catch (Throwable e) {
                    updater.reportError(e);
                    throw null;
                }
                return Unit.INSTANCE;
            case 3:
                Releasable releasable = ((Session) obj).releasable;
                // A session with no releasable does nothing.
                if (releasable != null) {
                    ((ReleasableNode) releasable).release();
                }
                return Unit.INSTANCE;
            case 4:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 5:
                ProducerNode producer = (ProducerNode) obj;
                // The owner is restarted only while the producer is still attached.
                if (producer.isAttached()) {
                    producer.owner.restart();
                }
                return Unit.INSTANCE;
            case 6: {
                Builder extras = (Builder) obj;
                int current = Versions.current;
                ExtraKey applicationKey = ContextKeys.application;
                // Context, scope and config source are looked up in the extras by key. The result
                // is null when there is no config source, and otherwise a ConfigHolder built from
                // the source's primary and secondary values.
                Context context = (Context) CharUtils.getExtra(extras, applicationKey);
                Scope scope = (Scope) CharUtils.getExtra(extras, ScopeKeys.scope);
                ConfigSource configSource = (ConfigSource) CharUtils.getExtra(extras, ConfigSourceKeys.key);
                if (configSource != null) {
                    return new ConfigHolder(context, scope, configSource.primary, configSource.secondary);
                }
                return null;
            }
            case 7:
                LayoutTreeNode lookaheadRemeasureNode = (LayoutTreeNode) obj;
                // Cases 7 to 13 skip a node that is not a valid owner scope. Cases 10 and 11 run the
                // same step, as do 12 and 13.
                if (lookaheadRemeasureNode.isValidOwnerScope()) {
                    LayoutTreeNode.requestLookaheadRemeasure(lookaheadRemeasureNode, false, 7);
                }
                return Unit.INSTANCE;
            case 8:
                LayoutTreeNode remeasureNode = (LayoutTreeNode) obj;
                if (remeasureNode.isValidOwnerScope()) {
                    LayoutTreeNode.requestRemeasure(remeasureNode, false, 7);
                }
                return Unit.INSTANCE;
            case 9:
                LayoutTreeNode semanticsNode = (LayoutTreeNode) obj;
                if (semanticsNode.isValidOwnerScope()) {
                    semanticsNode.invalidateSemantics();
                }
                return Unit.INSTANCE;
            case 10:
                LayoutTreeNode relayoutNode = (LayoutTreeNode) obj;
                if (relayoutNode.isValidOwnerScope()) {
                    relayoutNode.requestRelayout(false);
                }
                return Unit.INSTANCE;
            case 11:
                LayoutTreeNode relayoutNode2 = (LayoutTreeNode) obj;
                if (relayoutNode2.isValidOwnerScope()) {
                    relayoutNode2.requestRelayout(false);
                }
                return Unit.INSTANCE;
            case 12:
                LayoutTreeNode lookaheadRelayoutNode = (LayoutTreeNode) obj;
                if (lookaheadRelayoutNode.isValidOwnerScope()) {
                    lookaheadRelayoutNode.requestLookaheadRelayout(false);
                }
                return Unit.INSTANCE;
            case 13:
                LayoutTreeNode lookaheadRelayoutNode2 = (LayoutTreeNode) obj;
                if (lookaheadRelayoutNode2.isValidOwnerScope()) {
                    lookaheadRelayoutNode2.requestLookaheadRelayout(false);
                }
                return Unit.INSTANCE;
            case 14:
                // Returns true exactly when the node is not attached, the inverse of isAttached.
                return Boolean.valueOf(!((AttachableNode) obj).isAttached());
            case 15:
                CompletionScope completionScope = (CompletionScope) obj;
                return Unit.INSTANCE;
            case 16:
                Tile tile = (Tile) obj;
                return Unit.INSTANCE;
            case 17:
                ScreenContainer container = (ScreenContainer) obj;
                // A container that is not attached to a window is not refreshed.
                if (container.isAttachedToWindow()) {
                    container.refresh();
                }
                return Unit.INSTANCE;
            case 18:
                Context context = (Context) obj;
                // Asks the package manager for every activity that accepts the PROCESS_TEXT action
                // on plain text.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, since filtering can only drop entries.
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                Iterator<ResolveInfo> it = queryIntentActivities.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ResolveInfo resolveInfo = (ResolveInfo) next;
                    // Activities in this app's own package are always kept. Others must be
                    // exported, and if they declare a permission, checkSelfPermission must return
                    // 0 (PERMISSION_GRANTED) for it.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str = activityInfo.permission;
                        if (str != null && context.checkSelfPermission(str) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(next);
                }
                return arrayList;
            case 19:
                AnimationSpec keyframes = (AnimationSpec) obj;
                // Builds a 6000 ms spec that steps through 90, 180, 270 and 360. It reaches 90 at
                // 300 ms and holds until 1500, then reaches 180 at 1800 and holds until 3000, and
                // so on until 360 holds from 4800 to 6000. Only the first keyframe is given an
                // explicit easing.
                keyframes.durationMillis = 6000;
                keyframes.keyframe(Float.valueOf(90.0f), 300).easing = Easings.defaultEasing;
                keyframes.keyframe(Float.valueOf(90.0f), 1500);
                keyframes.keyframe(Float.valueOf(180.0f), 1800);
                keyframes.keyframe(Float.valueOf(180.0f), 3000);
                keyframes.keyframe(Float.valueOf(270.0f), 3300);
                keyframes.keyframe(Float.valueOf(270.0f), 4500);
                keyframes.keyframe(Float.valueOf(360.0f), 4800);
                keyframes.keyframe(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            case 20:
                ActionContext launchContext = (ActionContext) obj;
                Runner.launch(launchContext, DispatcherHolder.standard);
                return Unit.INSTANCE;
            case 21:
                // The argument is the longest time, in milliseconds, to wait for a session.
                long timeoutMillis = ((Long) obj).longValue();
                LocalProxySession localProxySession = Hysteria2Service.activeSession;
                Process process;
                // Fast path: the existing session is returned only while its process is still
                // alive.
                if (localProxySession != null && (process = Hysteria2Service.process) != null && CompatUtils.isProcessAlive(process)) {
                    return localProxySession;
                }
                // When the service is disabled, nothing is started and the result is null.
                if (!Hysteria2Service.isEnabled()) {
                    return null;
                }
                Hysteria2Service.startSupervisor();
                // The deadline is fixed once. With a timeout of 5000 at time T it is T+5000, so
                // early wakeups recompute the remaining time instead of extending the total wait.
                long deadline = System.currentTimeMillis() + timeoutMillis;
                // wait needs this monitor held. The loop rechecks for a session whenever the lock
                // is notified or the remaining time runs out.
                synchronized (Hysteria2Service.lock) {
                    while (true) {
                        LocalProxySession localProxySession2 = Hysteria2Service.activeSession;
                        if (localProxySession2 != null) {
                            return localProxySession2;
                        }
                        long remaining = deadline - System.currentTimeMillis();
                        // A zero or negative remainder ends the wait with null. This check matters
                        // because wait(0) would block with no time limit.
                        if (remaining <= 0) {
                            return null;
                        }
                        // Disabling the service while waiting also ends the wait with null.
                        if (!Hysteria2Service.isEnabled()) {
                            return null;
                        }
                        try {
                            Hysteria2Service.lock.wait(remaining);
                        } catch (InterruptedException interrupted) {
                            // The InterruptedException is rethrown as is, without being wrapped.
                            throw sneakyThrow(interrupted);
                        }
                    }
                }
            case 22:
                boolean enabled = ((Boolean) obj).booleanValue();
                // Passes the unboxed flag to setEnabled, so a null argument throws
                // NullPointerException.
                Hysteria2Service.setEnabled(enabled);
                return Unit.INSTANCE;
            case 23: {
                Transaction transaction = (Transaction) obj;
                Database database = transaction.target.database;
                // The token returned when interceptors are disabled is kept, so the finally block
                // can restore them even if the transaction throws.
                long withInterceptorsDisabled = database.withInterceptorsDisabled();
                database.getOpenHelper().beginTransaction();
                try {
                    ((Database) ((DatabaseOwner) database.owner).database).getOpenHelper().setBounds(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    transaction.run();
                } finally {
                    // Runs whether or not the transaction completes normally.
                    DatabaseUtils.restoreInterceptors(database, withInterceptorsDisabled);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Float value = (Float) obj;
                // Wraps the float in a ValueHolder that uses the float converter, and returns it
                // inside a new Flow.
                return new Flow(new ValueHolder(value, Converters.floatConverter, null, 12));
            }
            case 25:
                ((Float) obj).floatValue();
                return Unit.INSTANCE;
            case 26:
                ReaderSettings settings = (ReaderSettings) obj;
                // Returns a new settings object from ReaderSettings.copy with rightToLeft
                // inverted.
                return ReaderSettings.copy(settings, null, !settings.rightToLeft, false, false, 0, false, 61);
            case 27:
                // Returns null when the throwable has no cause.
                return ((Throwable) obj).getCause();
            case 28:
                Marker marker = (Marker) obj;
                Key key = Keys.defaultKey;
                // Converts the marker's value through FrameMeta.fromValue.
                return FrameMeta.fromValue(marker.value);
            default:
                ((String) obj).getClass();
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
