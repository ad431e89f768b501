/*
 * Collects unrelated static helpers on an abstract ValueSource base: two composable layout
 * functions, snapshot helpers, an HTTP status-line parser, coroutine timeouts, and small numeric,
 * string and array utilities. The composable functions compare their arguments into a dirty mask,
 * remember derived objects across runs, and either build their output or skip to the group end. On
 * every path they close their restart group and hand the composer a lambda that reruns them. The
 * snapshot helpers work in pairs: the result of makeReusable must go back through reuseSnapshot
 * with the saved read observer, while runInSnapshot does both sides itself in try/finally.
 */
package unnamed

import java.net.ProtocolException
import java.util.WeakHashMap
import java.util.regex.Matcher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Abstract base whose instance members answer no request and hold no value; all useful behaviour
 * sits in the companion as static functions.
 */
abstract class CommonUtils : ValueSource {
    /**
     * The default rejects every request, so a subclass must override this to accept any.
     */
    open fun accepts(request: ValueRequest): Boolean {
        return false
    }

    /**
     * The default has no value and throws IllegalStateException with an empty message, so a
     * subclass that reports a value must override it.
     */
    open fun getCurrentValue(): Any? {
        throw IllegalStateException("")
    }

    companion object {
        /**
         * Draws a surface around header, main, action and footer content. The defaults mask picks
         * which slots fall back to DefaultSlots, and the result of each step is remembered so
         * later runs reuse it.
         */
        @JvmStatic
        fun drawThemedSurface(
            modifier: UiModifier,
            headerContent: ComposableBlock,
            mainContent: ComposableBlock,
            actionContent: ComposableBlock,
            footerContent: ComposableBlock,
            cornerRadius: Int,
            borderWidth: Long,
            backgroundWidth: Long,
            borderBrush: ShapePair,
            backgroundBrush: ComposableBlock,
            content: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            content.beginRestartGroup(-1211482744)
            // Each compared parameter adds a two-bit pair to dirty: the higher value (32 or 2048)
            // when changedInstance reports a change, the lower (16 or 1024) when it does not. A
            // set bit in defaults forces that pair on instead of comparing.
            var dirty = changed or 6
            var header = headerContent
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or if (content.changedInstance(headerContent)) 32 else 16
            }
            var action = actionContent
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or if (content.changedInstance(actionContent)) 2048 else 1024
            }
            // Only the header and action comparisons and the incoming changed mask can vary the
            // skip test below; the other parameters get constant bits here.
            val dirtyAll = dirty or 0x24b6000
            var modifier2: UiModifier
            var borderBrush2: ShapePair
            var footer: ComposableBlock
            var cornerRadius2 = cornerRadius
            var borderWidth2 = borderWidth
            var backgroundWidth2 = backgroundWidth
            // shouldExecute decides from the low bit and the masked comparison whether the body
            // runs; in the other branch skipToGroupEnd keeps the earlier output.
            if (content.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
                content.beginDefaults()
                // When the caller's low changed bit is set and the defaults are still valid, the
                // previously resolved values are reused and the caller's arguments are passed
                // through as given.
                if ((changed and 1) != 0 && !content.defaultsInvalid()) {
                    content.skipToGroupEnd()
                    modifier2 = modifier
                    footer = footerContent
                    borderBrush2 = borderBrush
                } else {
                    // Header and action take defaults only when their bit is set in defaults. The
                    // footer, colors, shape pair, corner radius and modifier below are replaced by
                    // theme values in this branch whatever the mask holds.
                    if ((defaults and 2) != 0) {
                        header = DefaultSlots.header
                    }
                    if ((defaults and 8) != 0) {
                        action = DefaultSlots.action
                    }
                    footer = DefaultSlots.footer
                    // borderWidth2 receives the palette's containerColor, and backgroundWidth2
                    // receives the content color derived from it; both are later passed to surface
                    // in those positions.
                    borderWidth2 = (content.readLocal(ColorPalettes.localPalette) as ColorPalette).containerColor
                    backgroundWidth2 = ColorPalettes.contentColorFor(borderWidth2, content)
                    val insets: WeakHashMap<*, *> = InsetsRegistry.instances
                    val largeShape = ThemeValues.shapes(content).largeShape
                    val smallShape = ThemeValues.shapes(content).smallShape
                    borderBrush2 = ShapePair(largeShape, smallShape)
                    cornerRadius2 = 2
                    modifier2 = UiModifiers.none
                }
                content.endDefaults()
                val shapesChanged = content.changed(borderBrush2)
                var rememberedHolder = content.rememberedValue()
                val empty = ComposerSlots.empty
                // A new ShapeHolder is made only when the shape pair differs from the last run or
                // the slot is still empty, so the same holder otherwise survives recomposition.
                if (shapesChanged || rememberedHolder === empty) {
                    rememberedHolder = ShapeHolder(borderBrush2)
                    content.updateRememberedValue(rememberedHolder)
                }
                val shapeHolder = rememberedHolder as ShapeHolder
                // The results are joined with `or`, not `||`, so both changed calls always execute
                // in the same order.
                val holderChanged = content.changed(shapeHolder) or content.changed(borderBrush2)
                var rememberedLayer = content.rememberedValue()
                if (holderChanged || rememberedLayer === empty) {
                    rememberedLayer = ShapeModifierLambda(shapeHolder, borderBrush2, 3.toByte())
                    content.updateRememberedValue(rememberedLayer)
                }
                // The body lambda captures the resolved corner radius, slots and shape holder, so
                // it must be built after the defaults step.
                val body = BlockMemo.rememberBlock(
                    848889571,
                    SurfaceBodyLambda(cornerRadius2, header, backgroundBrush, action, footer, shapeHolder, mainContent),
                    content,
                )
                // The remembered layer lambda is chained after modifier2, and the two resolved
                // colors go in as the surface's color arguments.
                SurfaceLayouts.surface(
                    ModifierChains.thenLayer(modifier2, rememberedLayer as Callback1),
                    null,
                    borderWidth2,
                    backgroundWidth2,
                    0.0f,
                    0.0f,
                    body,
                    content,
                    12582912,
                    114,
                )
            } else {
                // When skipping, the caller's own modifier, footer and shape pair are kept so that
                // the restart lambda below receives them.
                content.skipToGroupEnd()
                modifier2 = modifier
                footer = footerContent
                borderBrush2 = borderBrush
            }
            // When a scope comes back, its onRestart reruns this function with the resolved values
            // and the original changed and defaults masks.
            val scope = content.endRestartGroup()
            if (scope != null) {
                scope.onRestart = SurfaceRestartLambda(
                    modifier2,
                    header,
                    mainContent,
                    action,
                    footer,
                    cornerRadius2,
                    borderWidth2,
                    backgroundWidth2,
                    borderBrush2,
                    backgroundBrush,
                    changed,
                    defaults,
                )
            }
        }

        /**
         * Lays out a titled group by wrapping each content slot in a remembered block and
         * measuring them together through subcompose, with one MeasureCache shared by the body and
         * the measure step.
         */
        @JvmStatic
        fun drawLabeledGroup(
            arg: Int,
            titleContent: ComposableBlock,
            bodyContent: ComposableBlock,
            leadingContent: ComposableBlock,
            trailingContent: ComposableBlock,
            spec: GroupSpec,
            footerContent: ComposableBlock,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.beginRestartGroup(-280287501)
            // Every parameter contributes a pair here: the higher bit when it changed, the lower
            // when it did not. For example, a new titleContent instance adds 32 and an unchanged
            // one adds 16.
            val dirty = changed or
                (if (composer.changedInt(arg)) 4 else 2) or
                (if (composer.changedInstance(titleContent)) 32 else 16) or
                (if (composer.changedInstance(bodyContent)) 256 else 128) or
                (if (composer.changedInstance(leadingContent)) 2048 else 1024) or
                (if (composer.changedInstance(trailingContent)) 16384 else 8192) or
                (if (composer.changed(spec)) 131072 else 65536) or
                (if (composer.changedInstance(footerContent)) 1048576 else 524288)
            // When nothing changed, skipToGroupEnd keeps the previous layout and none of the
            // remembered values are touched.
            if (composer.shouldExecute(dirty and 1, (599187 and dirty) != 599186)) {
                var rememberedCache = composer.rememberedValue()
                val empty = ComposerSlots.empty
                // The cache is created only while the slot is empty, so it lives as long as the
                // group and is never replaced on later runs.
                if (rememberedCache === empty) {
                    rememberedCache = MeasureCache()
                    composer.updateRememberedValue(rememberedCache)
                }
                val measureCache = rememberedCache as MeasureCache
                // rememberedValue takes no key, so these calls must keep the same order on every
                // run. Example: a new titleContent sets 32 within mask 112, titleChanged becomes
                // true, and the title block is rebuilt.
                val titleChanged = (dirty and 112) == 32
                var rememberedTitle = composer.rememberedValue()
                if (titleChanged || rememberedTitle === empty) {
                    val slot = SlotLambda(titleContent, 5.toByte())
                    rememberedTitle = ComposableBlock(605195056, true, slot)
                    composer.updateRememberedValue(rememberedTitle)
                }
                val titleBlock = rememberedTitle as Callback2
                val leadingChanged = (dirty and 7168) == 2048
                var rememberedLeading = composer.rememberedValue()
                if (leadingChanged || rememberedLeading === empty) {
                    val slot = SlotLambda(leadingContent, 4.toByte())
                    rememberedLeading = ComposableBlock(418899191, true, slot)
                    composer.updateRememberedValue(rememberedLeading)
                }
                val leadingBlock = rememberedLeading as Callback2
                val trailingChanged = (57344 and dirty) == 16384
                var rememberedTrailing = composer.rememberedValue()
                if (trailingChanged || rememberedTrailing === empty) {
                    val slot = SlotLambda(trailingContent, 3.toByte())
                    rememberedTrailing = ComposableBlock(338600263, true, slot)
                    composer.updateRememberedValue(rememberedTrailing)
                }
                val trailingBlock = rememberedTrailing as Callback2
                // Unlike the other slots, the body block also captures measureCache, so it shares
                // the cache with the measure lambda.
                val bodyChanged = (dirty and 896) == 256
                var rememberedBody = composer.rememberedValue()
                if (bodyChanged || rememberedBody === empty) {
                    val slot = CachedSlotLambda(bodyContent, measureCache, 3.toByte())
                    rememberedBody = ComposableBlock(-1776388365, true, slot)
                    composer.updateRememberedValue(rememberedBody)
                }
                val bodyBlock = rememberedBody as Callback2
                val footerChanged = (dirty and 3670016) == 1048576
                var rememberedFooter = composer.rememberedValue()
                if (footerChanged || rememberedFooter === empty) {
                    val slot = SlotLambda(footerContent, 2.toByte())
                    val block = ComposableBlock(-1731662488, true, slot)
                    composer.updateRememberedValue(block)
                    rememberedFooter = block
                }
                val footerBlock = rememberedFooter as Callback2
                // The measure lambda is rebuilt when spec or arg changed, or when any slot block
                // is a different object. The results are joined with `or` so that every changed
                // call runs each time.
                val inputsChanged = ((458752 and dirty) == 131072) or
                    composer.changed(titleBlock) or
                    composer.changed(leadingBlock) or
                    composer.changed(trailingBlock) or
                    ((dirty and 14) == 4) or
                    composer.changed(footerBlock) or
                    composer.changed(bodyBlock)
                var rememberedMeasure = composer.rememberedValue()
                if (inputsChanged || rememberedMeasure === empty) {
                    val measure = GroupMeasureLambda(
                        spec,
                        titleBlock,
                        leadingBlock,
                        trailingBlock,
                        arg,
                        footerBlock,
                        measureCache,
                        bodyBlock,
                    )
                    composer.updateRememberedValue(measure)
                    rememberedMeasure = measure
                }
                // The remembered measure lambda drives subcompose, which receives the slot blocks
                // and the cache through its captures.
                LayoutCalls.subcompose(null, rememberedMeasure as Callback2, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = GroupRestartLambda(
                    arg,
                    titleContent,
                    bodyContent,
                    leadingContent,
                    trailingContent,
                    spec,
                    footerContent,
                    changed,
                )
            }
        }

        /**
         * Example: 2.1f gives ceil 3.0 and then 3; -2.5f gives -2.0 and then -2.
         */
        @JvmStatic
        fun ceilToInt(f: Float): Int {
            return Math.round(Math.ceil(f.toDouble()).toFloat())
        }

        /**
         * The whole part is scaled exactly as a Long, and only the fractional part is rounded.
         * Example: whole 2, scale 1000 and fraction 0.5 give 2000 + 500 = 2500.
         */
        @JvmStatic
        fun totalLength(span: ScaledSpan): Long {
            val whole = span.whole().toLong() * span.scale()
            return Rounding.roundToLong(span.fraction() * span.scale()) + whole
        }

        /**
         * Matcher.find(index) resets the matcher and searches from index. No match gives null;
         * otherwise the match wraps the same matcher and input.
         */
        @JvmStatic
        fun findFrom(matcher: Matcher, index: Int, input: CharSequence): RegexMatch? {
            return if (matcher.find(index)) {
                RegexMatch(matcher, input)
            } else null
        }

        /**
         * This expects a snapshot to be set for the calling thread; a null thread value fails the
         * non-null cast.
         */
        @JvmStatic
        fun getCurrentSnapshot(): StateSnapshot {
            return Snapshots.threadSnapshot.get() as StateSnapshot
        }

        /**
         * Returns the last value of the progression from [start] towards [end] with [stepSize].
         */
        @JvmStatic
        fun nextSteppedValue(start: Int, end: Int, stepSize: Int): Int {
            // The remainders are kept non-negative before they are compared, so negative bounds
            // work too. Example: start 0, end 10, step 3: end remainder 1, start remainder 0,
            // delta 1, result 9 (0, 3, 6, 9).
            if (stepSize > 0) {
                if (start < end) {
                    val endMod = end % stepSize
                    val endRemainder = if (endMod < 0) endMod + stepSize else endMod
                    val startMod = start % stepSize
                    val delta = (endRemainder - (if (startMod < 0) startMod + stepSize else startMod)) % stepSize
                    return end - (if (delta < 0) delta + stepSize else delta)
                }
            } else {
                // A zero step goes to Failures.illegalArgument, and 0 is the fallback return.
                if (stepSize >= 0) {
                    Failures.illegalArgument("Step is zero.")
                    return 0
                }
                // Example: start 10, end 0, step -3: absolute step 3, start remainder 1, end
                // remainder 0, delta 1, result 1 (10, 7, 4, 1).
                if (start > end) {
                    val absoluteStep = -stepSize
                    val startMod = start % absoluteStep
                    val startRemainder = if (startMod < 0) startMod + absoluteStep else startMod
                    val endMod = end % absoluteStep
                    val delta = (startRemainder - (if (endMod < 0) endMod + absoluteStep else endMod)) % absoluteStep
                    return (if (delta < 0) delta + absoluteStep else delta) + end
                }
            }
            // When start is not before end in the step's direction, end itself is returned.
            return end
        }

        /**
         * Only the presence of the key in the config's props is tested; its value is ignored.
         */
        @JvmStatic
        fun hasLayoutFlag(entry: SemanticsEntry): Boolean {
            val config = entry.config()
            val key = PropertyKeys.layoutFlag
            return config.props.containsKey(key)
        }

        /**
         * Returns a snapshot on which callers can run with no read observer. Pass the result,
         * together with the original snapshot and its saved observer, to reuseSnapshot afterwards.
         */
        @JvmStatic
        fun makeReusable(snapshot: StateSnapshot): StateSnapshot {
            // A transparent snapshot owned by the current thread is reused in place by clearing
            // its readObserver, so no new snapshot is created.
            if (snapshot is TransparentMutableSnapshot && snapshot.ownerThreadId == RuntimeHelpers.currentThreadId()) {
                snapshot.readObserver = null
                return snapshot
            }
            if (snapshot is TransparentSnapshot && snapshot.ownerThreadId == RuntimeHelpers.currentThreadId()) {
                snapshot.readObserver = null
                return snapshot
            }
            // In any other case, a nested transparent snapshot is created and entered;
            // reuseSnapshot later restores the original and disposes this one.
            val nestedSnapshot = Snapshots.createTransparent(snapshot, null, false)
            nestedSnapshot.enter()
            return nestedSnapshot
        }

        /**
         * Runs block with the given read observer merged into the current snapshot's readers, and
         * leaves the snapshot state as it found it when the block returns or throws.
         */
        @JvmStatic
        fun runInSnapshot(snapshot: ObserverBlock, block: Callback0): Any? {
            val current = Snapshots.threadSnapshot.get() as StateSnapshot?
            return if (current is TransparentMutableSnapshot && current.ownerThreadId == RuntimeHelpers.currentThreadId()) {
                val originalBlock = current.readObserver
                val originalInvalid = current.writeObserver
                try {
                    // The merged observer is swapped in on the thread-owned transparent snapshot,
                    // and the finally block puts the saved observers back even if block throws.
                    current.readObserver = Snapshots.mergeObserver(snapshot, originalBlock, true)
                    current.writeObserver = originalInvalid
                    block.invoke()
                } finally {
                    current.readObserver = originalBlock
                    current.writeObserver = originalInvalid
                }
            } else {
                // A non-mutable current snapshot gets a nested snapshot via takeNested; otherwise
                // a transparent mutable snapshot wraps the current mutable one, or none.
                val newSnapshot: StateSnapshot = if (current != null && current !is MutableStateSnapshot) {
                    current.takeNested(snapshot)
                } else {
                    TransparentMutableSnapshot(current as? MutableStateSnapshot, snapshot, null, true, false)
                }
                try {
                    val prevSnapshot = newSnapshot.enter()
                    try {
                        block.invoke()
                    } finally {
                        // The previous snapshot is restored before dispose in the outer finally,
                        // so the thread never keeps a disposed snapshot as current.
                        StateSnapshot.restore(prevSnapshot)
                    }
                } finally {
                    newSnapshot.dispose()
                }
            }
        }

        /**
         * Runs onReadSnapshot through the platform owner's snapshot observer, with this node's
         * ObserverOwner as the scope.
         */
        @JvmStatic
        fun observeSnapshotReads(snapshot: NodeHost, onReadSnapshot: Callback0) {
            var owner = snapshot.observerOwner
            // The ObserverOwner is created once and stored on the node, so repeated calls observe
            // under the same owner. The node must also be an ObservableNode, and its owner a
            // PlatformOwner.
            if (owner == null) {
                owner = ObserverOwner(snapshot as ObservableNode)
                snapshot.observerOwner = owner
            }
            val snapshotObserver = (NodeOwners.requireOwner(snapshot) as PlatformOwner).getSnapshotObserver()
            val onRead = ObserverOwner.onRead
            snapshotObserver.observer.observeReads(owner, onRead, onReadSnapshot)
        }

        /**
         * Parses lines such as "HTTP/1.1 200 OK" into HTTP_1_1, 200 and "OK". Lines starting with
         * "ICY " are read as HTTP_1_0, and any other prefix throws ProtocolException.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(str: String): StatusLine {
            val protocol: HttpProtocol
            val codeStart: Int
            if (str.startsWith("HTTP/1.")) {
                // At least nine characters are needed, with the space at index 8, so that the
                // version digit and the code start are in place.
                if (str.length < 9 || str[8] != ' ') {
                    throw ProtocolException("Unexpected status line: ".plus(str))
                }
                // Subtracting 48, the character code of '0', turns the minor version digit into a
                // number; only 0 and 1 are accepted.
                val minorVersion = str[7].code.minus(48)
                if (minorVersion != 0) {
                    if (minorVersion != 1) {
                        throw ProtocolException("Unexpected status line: ".plus(str))
                    }
                    protocol = HttpProtocol.HTTP_1_1
                } else {
                    protocol = HttpProtocol.HTTP_1_0
                }
                codeStart = 9
            } else if (str.startsWith("ICY ")) {
                protocol = HttpProtocol.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: ".plus(str))
            }
            // The status code is exactly three characters; a shorter line or text that is not a
            // number throws ProtocolException.
            val codeEnd = codeStart + 3
            if (str.length < codeEnd) {
                throw ProtocolException("Unexpected status line: ".plus(str))
            }
            val statusCode: Int
            try {
                statusCode = Integer.parseInt(str.substring(codeStart, codeEnd))
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: ".plus(str))
            }
            // The message is empty when the line ends at the code. Otherwise a space must follow
            // the code, and the message starts after it, so "HTTP/1.1 404" gives "".
            val message = if (str.length > codeEnd) {
                if (str[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: ".plus(str))
                }
                str.substring(codeStart + 4)
            } else ""
            return StatusLine(protocol, statusCode, message)
        }

        /**
         * Nulls indices from fromIndex up to but not including toIndex; nothing happens when
         * fromIndex is at least toIndex.
         */
        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            var index = fromIndex
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }

        /**
         * Undoes makeReusable. When the two snapshots are the same object, only its saved read
         * observer is put back; otherwise the original is restored and the nested one disposed.
         */
        @JvmStatic
        fun reuseSnapshot(snapshot: StateSnapshot, nestedSnapshot: StateSnapshot, originalBlock: Callback1?) {
            if (snapshot === nestedSnapshot) {
                if (snapshot is TransparentMutableSnapshot) {
                    snapshot.readObserver = originalBlock
                    return
                }
                if (snapshot is TransparentSnapshot) {
                    snapshot.readObserver = originalBlock
                    return
                }
                // Identical snapshots that are neither transparent kind go to
                // Failures.illegalStateFor.
                Failures.illegalStateFor(snapshot, "Non-transparent snapshot was reused: ")
                return
            }
            StateSnapshot.restore(snapshot)
            nestedSnapshot.dispose()
        }

        /**
         * Formats length elements starting at offset as "[a, b]"; a null element prints as "null".
         */
        @JvmStatic
        fun joinArrayToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: BaseCollection): String {
            // The capacity is only an initial guess; the StringBuilder grows as needed.
            val sb = StringBuilder(length * 3 + 2)
            sb.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    sb.append(", ")
                }
                val element = array[offset + index]
                // An element that is the collection itself prints as "(this Collection)" instead
                // of recursing into its own toString.
                if (element === thisCollection) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }
            return sb.append("]").toString()
        }

        /** Converts the value, read as an unsigned 64-bit number, to a double. */
        @JvmStatic
        fun toUnitDouble(l: Long): Double {
            // The top 53 bits fit a double exactly, so they are scaled by 2048 before the low 11
            // bits are added. Example: -1 gives (2^53 - 1) * 2048 + 2047, which rounds to 2^64.
            val longValue = l ushr 11
            val longValue2 = l and 0x7ffL
            return longValue.toDouble() * 2048.0 + longValue2.toDouble()
        }

        /** Runs [continuation] with a timeout of [duration] milliseconds; returns null when it expires. */
        @JvmStatic
        suspend fun delayFor(duration: Long, continuation: Callback2): Any? {
            // A duration of zero or less returns null at once without running continuation.
            if (duration > 0L) {
                val holder = TimeoutHolder(0.toByte())
                try {
                    return suspendCoroutineUninterceptedOrReturn { uCont ->
                        val coroutine = TimeoutCoroutine(duration, uCont)
                        holder.coroutine = coroutine
                        val handle = DelayLookup.delayOf(coroutine.uCont.context)
                            .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
                        JobHelpers.disposeOnCompletion(coroutine, true, DisposeHandler(handle))
                        RuntimeHelpers.startUndispatched(coroutine, false, coroutine, continuation)
                    }
                } catch (e: TimeoutCancellation) {
                    // The holder records this call's coroutine, so a timeout raised for a
                    // different coroutine is rethrown; only this call's own expiry becomes null.
                    if (e.coroutine !== holder.coroutine) {
                        throw e
                    }
                    return null
                }
            }
            return null
        }

        @JvmStatic
        suspend fun delayMillis(duration: Long, block: Callback2): Any? {
            // A non-positive duration leaves millis at 0, so delayFor returns null without running
            // block.
            var millis = 0L
            if (duration > 0L) {
                // Rounds the duration up to whole milliseconds.
                millis = Durations.toMillis(
                    Durations.plus(duration, MiscHelpers.toDuration(999999L, DurationKind.NANOSECONDS)),
                )
            }
            return delayFor(millis, block)
        }

        /**
         * Adds two pointer-input stages keyed on state (press handling first, then gestures) and
         * attaches the state lambda to the result.
         */
        @JvmStatic
        fun wrapWithSideEffects(modifier: UiModifier, state: PressState, handler: Callback2, onEvent: Callback1): UiModifier {
            return MiscHelpers.attach(
                PointerInputs.pointerInput(
                    PointerInputs.pointerInput(modifier, state, PressLambda(state, onEvent, handler)),
                    state,
                    GestureLambda(state, onEvent, 1.toByte()),
                ),
                StateLambda(state, 6.toByte()),
            )
        }
    }
}
