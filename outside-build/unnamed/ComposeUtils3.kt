/*
 * Collects standalone helpers that share no state. They cover snapshot and flow plumbing, database
 * transaction dispatch, calendar formatting, packing numbers into Long values, keystore access and
 * resolving an activity's parent from the manifest. The composable functions all follow the same
 * sequence. Each opens a restart group and builds a change bitmask with two bits per argument (4
 * or 32 means changed, 2 or 16 means unchanged). It then either emits its content or skips to the
 * group end, and finally stores a restart lambda that re-invokes it with the same arguments.
 * fromDate produces the DateTime that toPersianDisplay formats. Both parent-intent helpers depend
 * on getParentActivityName.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.BaseBundle
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.widget.EdgeEffect
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Extension: filterKeys
 */
fun <V> Map<String, V>.filterKeys(predicate: ActionLambda): ArrayList<String>? {
    // The filtering loop is reached only when the receiver has no entries, and filteredMap is
    // never filled, so this path returns a new empty list.
    val filteredMap = LinkedHashMap<String, V>()
    val iterator = entries.iterator()
    if (!iterator.hasNext()) {
        val result = ArrayList<String>()
        for (key in filteredMap.keys) {
            if (predicate(key) as Boolean) {
                result.add(key)
            }
        }
        return result
    }
    // A receiver with at least one entry takes this path: one entry is read and Failures.raise is
    // called, and null is returned only if that call comes back.
    iterator.next()
    Failures.raise()
    return null
}

/**
 * Extension: observeSnapshotReads
 */
fun UIBaseNodeAdapter.observeSnapshotReads(listener: Callback) {
    // The ObservedItem is created once and cached in snapshotStateObserver. Repeated calls
    // therefore register reads against the same object, which lets the owner's observer replace
    // that node's earlier read set instead of adding a new one.
    var observed = snapshotStateObserver
    if (observed == null) {
        observed = ObservedItem(this as ObservedNode)
        snapshotStateObserver = observed
    }
    // Snapshot reads made while listener runs are recorded in Default mode by the observer that
    // belongs to the node's owner.
    val snapshotObserver = (NodeUtils.requireOwner(this) as NodeOwner).snapshotObserver
    snapshotObserver.observer.observeReads(observed, ObservationMode.Default, listener)
}

/**
 * Top-level function: withAdvanceRolloutFlag
 */
suspend fun withAdvanceRolloutFlag(
    block: ActionLambda,
    database: LocalDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean
): Any? {
    // Inside an open compat-mode transaction the block runs through runInCompatTransaction, so no
    // context switch happens and the existing transaction is reused.
    if (database.isCompatMode() && database.isOpen() && database.inTransaction()) {
        return database.runInCompatTransaction(
            isReadOnly,
            CompatTransactionBlock(null, block, database, inTransaction, isReadOnly)
        )
    }
    // A TransactionElement in the calling coroutine carries the context bound to a running
    // transaction. Adding it to the scope context keeps nested calls on that transaction.
    val boundContext = coroutineContext[TransactionElement.Key]?.boundContext
    // In compat mode a bound context wins, then the dedicated transactionContext when
    // inTransaction is set, then the plain scope context. Outside compat mode, no element means
    // scope context plus EmptyCoroutineContext, which equals the scope context.
    val context: CoroutineContext = if (database.isCompatMode()) {
        if (boundContext != null) {
            database.coroutineScope.scopeContext + boundContext
        } else if (inTransaction) {
            database.transactionContext
        } else {
            database.coroutineScope.scopeContext
        }
    } else {
        database.coroutineScope.scopeContext + (boundContext ?: EmptyCoroutineContext)
    }
    return SharedUtils.withContext(
        context,
        ContextTransactionBlock(null, block, database, isReadOnly, inTransaction)
    )
}

/**
 * Extension: fillNulls
 */
fun Array<Any?>.fillNulls(from: Int, to: Int) {
    // from is inclusive and to is exclusive, so fillNulls(2, 5) clears indices 2, 3 and 4. from >=
    // to does nothing, and indices outside the array throw.
    for (i in from until to) {
        this[i] = null
    }
}

/**
 * Extension: withCoroutineScope
 */
fun ValueFlow.withCoroutineScope(scope: TaskScope, started: StartPolicy, initialValue: Float?): ReadOnlyState {
    // The pair only bundles the upstream flow (first) with an empty context (second), and both are
    // read back immediately below.
    val config = TaggedPair(4, this, EmptyCoroutineContext)
    val state = ComposeHelpers.mutableFlowOf(initialValue)
    val context = config.second as CoroutineContext
    val upstream = config.first as FlowSource
    // An eager start policy launches with DEFAULT dispatch. Every other policy launches
    // UNDISPATCHED, so the sharing task begins running in the caller's frame before launch
    // returns. The returned state starts at initialValue until the task emits.
    SharedUtils.launch(
        scope,
        context,
        if (started == StartPolicies.eager) StartMode.DEFAULT else StartMode.UNDISPATCHED,
        SharingTask(started, upstream, state, initialValue, null, 4)
    )
    return ReadOnlyState(state)
}

/**
 * Top-level function: fromDate
 */
fun fromDate(dateMillis: Long): DateTime {
    val cal = GregorianCalendar()
    cal.setTime(Date(dateMillis))
    val parts = AlternateDate(0)
    parts.setFrom(cal)
    // Calendar.MONTH is zero-based, so January gives 0 and is stored as 1. The alternate calendar
    // parts from AlternateDate are stored next to each Gregorian field.
    val month = cal.get(Calendar.MONTH) + 1
    return DateTime(
        cal.get(Calendar.YEAR), parts.year, month, parts.month,
        cal.get(Calendar.DAY_OF_MONTH), parts.day, cal.get(Calendar.HOUR_OF_DAY),
        cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND), dateMillis
    )
}

/**
 * Top-level function: toPersianDisplay
 */
fun toPersianDisplay(
    dateTime: DateTime,
    useAlternate: Boolean,
    composer: ComposerHost
): String {
    val second = dateTime.second
    val minute = dateTime.minute
    val hour = dateTime.hour
    // Both branches use the same format resource and argument order (day, month name, year, hour,
    // minute, second). They differ only in which month-name array and which date fields they read,
    // and each runs inside its own replace group so the composer can tell them apart.
    if (useAlternate) {
        composer.startReplaceGroup(-1397606746)
        val day = dateTime.altDay
        val months = (composer.consume(AndroidLocals.localResources) as Resources).getStringArray(2130903046)
        // Months are stored 1-based, so month 1 reads index 0 of the name array. A value outside
        // 1..array size throws.
        val monthName = months[dateTime.altMonth - 1]
        val text = RuntimeHelpers.stringResource(
            2131886297,
            arrayOf<Any?>(day, monthName, dateTime.altYear, hour, minute, second),
            composer
        )
        composer.endGroup(false)
        return text
    }
    composer.startReplaceGroup(-1397560029)
    val day = dateTime.day
    val months = (composer.consume(AndroidLocals.localResources) as Resources).getStringArray(2130903044)
    val monthName = months[dateTime.month - 1]
    val text = RuntimeHelpers.stringResource(
        2131886297,
        arrayOf<Any?>(day, monthName, dateTime.year, hour, minute, second),
        composer
    )
    composer.endGroup(false)
    return text
}

/**
 * Extension: flipBits
 */
fun Long.flipBits(): Long {
    // Turns a packed pair of ints into a packed pair of floats
    val upper = java.lang.Float.floatToRawIntBits((this shr 32).toInt().toFloat()).toLong()
    // Example: 0x00000002_00000003 gives 2.0f bits 0x40000000 in the upper half and 3.0f bits
    // 0x40400000 in the lower half. The mask keeps a negative float's sign-extended bits out of
    // the upper half.
    return (java.lang.Float.floatToRawIntBits((this and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL) or
        (upper shl 32)
}

/**
 * Extension: colorSpaceName
 */
fun Long.colorSpaceName(): String {
    // 4294967296 is 2^32, so each constant packs a high int and a low int. Rgb is high 3, low 0,
    // Xyz is high 3, low 1, Lab is high 3, low 2, and Cmyk is high 4, low 3. Any other value maps
    // to "Unknown".
    if (isSameValue(this, 4294967296L * 3L)) return "Rgb"
    if (isSameValue(this, 4294967296L * 3L + 1L)) return "Xyz"
    if (isSameValue(this, 4294967296L * 3L + 2L)) return "Lab"
    if (isSameValue(this, 4294967296L * 4L + 3L)) return "Cmyk"
    return "Unknown"
}

/**
 * Extension: recordSuppressed
 */
@Suppress("UNCHECKED_CAST")
fun Throwable.recordSuppressed(error: Callback): Boolean {
    val apiLevel = PlatformVersion.apiLevel
    val suppressedList: List<Throwable>
    // Below API 19, Throwable has no getSuppressed method, so a reflected Method is used instead.
    // A missing method or a null result counts as no suppressed exceptions.
    if (apiLevel != null && apiLevel < 19) {
        val method: Method? = SuppressedAccess.getSuppressed
        suppressedList = if (method != null) {
            val value = method.invoke(this)
            if (value != null) (value as Array<Throwable>).asList() else emptyList()
        } else {
            emptyList()
        }
    } else {
        suppressedList = suppressed.asList()
    }
    // If a ThrowableWrapper is already attached, the method returns false at once, so one
    // throwable never gets a second wrapper.
    for (index in 0 until suppressedList.size) {
        if (suppressedList[index] is ThrowableWrapper) {
            return false
        }
    }
    var exception: Throwable? = null
    var shouldSuppress = false
    var preparation: HolderInfo? = null
    try {
        // Anything the callback throws, including a failed cast to HolderInfo, is caught and
        // attached to the receiver as a suppressed exception instead of propagating. Only a
        // non-deferred holder with at least one entry yields a wrapper and a true result.
        preparation = error() as HolderInfo?
        if (preparation != null) {
            val entries = preparation.entries
            if (preparation.isDeferred) {
                for (index in 0 until entries.size) {
                    entries[index] as PreparationEntry
                }
            } else if (entries.isNotEmpty()) {
                shouldSuppress = true
            }
        }
        if (shouldSuppress) {
            exception = ThrowableWrapper(preparation!!)
        }
    } catch (t: Throwable) {
        exception = t
    }
    if (exception != null) {
        SharedUtils.addSuppressed(this, exception)
    }
    return shouldSuppress
}

/**
 * Extension: registerParentScopeListener
 */
fun Continuation<*>.registerParentScopeListener(scope: CoroutineContext, param: Any?): NodeListener? {
    var parentListener: NodeListener? = null
    // The walk runs only when the continuation can expose caller frames and the context contains a
    // ContextElement. Otherwise the result is null.
    if (this is ParentContinuation && scope[ContextElement.Key] != null) {
        var curr: ParentContinuation = this
        // Caller frames are climbed until a RootContinuation or a missing frame ends the walk. The
        // first NodeListener found receives the context and parameter and is returned.
        while (curr !is RootContinuation) {
            curr = curr.callerFrame() ?: break
            if (curr is NodeListener) {
                parentListener = curr
                break
            }
        }
        parentListener?.saveContext(scope, param)
        return parentListener
    }
    return parentListener
}

/**
 * Top-level function: checkParameters
 */
fun checkParameters(minLines: Int, maxLines: Int) {
    // Both counts are checked for being positive before they are compared with each other. For
    // example, 3 and 2 pass the first check and fail the second.
    if (minLines <= 0 || maxLines <= 0) {
        ArgumentChecks.fail("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    if (minLines <= maxLines) {
        return
    }
    ArgumentChecks.fail("minLines $minLines must be less than or equal to maxLines $maxLines")
}

/**
 * Top-level function: setupPrimaryButtonContent
 */
fun setupPrimaryButtonContent(
    changed: Int,
    alignment: LayoutAlignment?,
    content: ComposableContent,
    composer: ComposerHost,
    modifier: UiModifier
) {
    var boxAlignment = alignment
    // Each call opens a restart group. The matching endRestartGroup further down has to run on
    // every path, because the scope it returns stores the lambda used for recomposition.
    composer.startRestartGroup(380139498)
    // Bit flags recording which arguments changed since the last composition
    val flags = (if (composer.changed(modifier)) 4 else 2) or changed or 0x1b0
    // The mask 0x493 holds bit 0 and the "unchanged" bit of four argument slots, and 1170 is those
    // unchanged bits alone. When they match, every slot is known unchanged, no recomposition is
    // forced and the body is skipped. The 0x1b0 constant sets both bits of the second and third
    // slots.
    if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        // On the executing path the alignment argument is replaced by the default box alignment,
        // and the restart lambda then captures that default. A skipped pass keeps the alignment
        // that was passed in.
        boxAlignment = Alignments.boxDefault
        val measurePolicy = BoxPolicies.measurePolicy(boxAlignment, false)
        val policyChanged = composer.changed(measurePolicy)
        var measureBlock = composer.rememberedValue()
        // The measure block is rebuilt only when the measure policy changed or nothing has been
        // remembered yet. Otherwise the same instance is reused across recompositions.
        if (policyChanged || measureBlock === ComposerConstants.Empty) {
            measureBlock = LayoutLambdas(4, measurePolicy, content)
            composer.updateRememberedValue(measureBlock)
        }
        UiHelpers.subcomposeLayout(modifier, measureBlock as ClickHandler, composer, flags and 0xe, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = RestartLambdas(modifier, boxAlignment, content, changed, 3)
    }
}

/**
 * Top-level function: applySecondaryButtonContent
 */
fun applySecondaryButtonContent(
    buttonContent: UiModifier,
    actualOnClick: ActionLambda,
    composer: ComposerHost,
    changed: Int
) {
    composer.startRestartGroup(-932836462)
    val flags = (if (composer.changed(buttonContent)) 4 else 2) or changed or
        (if (composer.changedInstance(actualOnClick)) 32 else 16)
    // 0x13 covers bit 0 plus the bits for the first two slots, and 18 (2 + 16) means both
    // arguments are unchanged, so only then can the body be skipped.
    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        RuntimeHelpers.renderModifier(composer, ModifierHelpers.attach(buttonContent, actualOnClick))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = LayoutLambdas(changed, 6, buttonContent, actualOnClick)
    }
}

/**
 * Extension: applyDefaults
 */
fun ConfirmationDialogSpec.applyDefaults(
    item: ItemState,
    state: SheetState,
    mode: DisplayMode,
    isSelected: Boolean,
    isEnabled: Boolean,
    showDivider: Boolean,
    colors: ItemColors,
    onChange: ActionLambda,
    modifier: UiModifier?,
    interactive: Boolean,
    composer: ComposerHost,
    changed: Int
) {
    composer.startRestartGroup(-1512272353)
    // For each slot the caller's own bits are used when present. Otherwise the composer compares
    // the argument and writes 4 or 2 (shifted three bits per slot) for changed or unchanged.
    // Lambdas and instances are compared by identity with changedInstance.
    var flags = if ((changed and 6) == 0) (if (composer.changed(this)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        val itemChanged = if ((changed and 0x40) == 0) composer.changed(item) else composer.changedInstance(item)
        flags = flags or (if (itemChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changed(state)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedInt(mode.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.changedFlag(isSelected)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        flags = flags or (if (composer.changedFlag(isEnabled)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        flags = flags or (if (composer.changedFlag(showDivider)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        flags = flags or (if (composer.changed(colors)) 8388608 else 4194304)
    }
    // 0x30000000 marks the tenth slot without comparing anything. The default modifier and the
    // interactive flag go into a second mask, dirtyExtra, because the first Int has run out of
    // slots.
    val dirty = (if ((0x6000000 and changed) == 0) {
        flags or (if (composer.changedInstance(onChange)) 67108864 else 33554432)
    } else {
        flags
    }) or 0x30000000
    val defaultModifier = BaseModifier.Instance
    val dirtyExtra = (if (composer.changed(defaultModifier)) 4 else 2) or
        (if (composer.changedFlag(interactive)) 32 else 16)
    val appliedModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x13) != 18)) {
        Containers.itemContainer(
            this, state, item.label(), null, interactive, null,
            ComposeHelpers.composableLambda(
                371503225,
                ItemContentLambda(item, mode, isSelected, isEnabled, showDivider, colors, onChange, interactive),
                composer
            ),
            composer,
            (dirty and 0xe) or 0x180000 or ((dirty shr 3) and 0x70) or ((dirtyExtra shl 9) and 0xe000)
        )
        // The restart lambda receives the modifier that was actually used: the default instance
        // after composing, or the caller's modifier after a skip.
        appliedModifier = defaultModifier
    } else {
        composer.skipToGroupEnd()
        appliedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ItemRestartLambda(
            this, item, state, mode, isSelected, isEnabled, showDivider, colors, onChange, appliedModifier,
            interactive, changed
        )
    }
}

/**
 * Top-level function: displayTextContent
 */
fun displayTextContent(
    text: String,
    checked: Boolean,
    onCheckedChange: ActionLambda,
    style: TextStyling?,
    trailing: ComposableFunction3?,
    composer: ComposerHost,
    changed: Int
) {
    composer.startRestartGroup(5222521)
    // The modifier slot is always compared against BaseModifier.Instance, and the fifth slot
    // always compares the constant true, so those two ignore anything the caller might vary.
    var flags = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changedFlag(checked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedInstance(onCheckedChange)) 256 else 128)
    }
    val modifierBits = changed and 0xc00
    val modifier = BaseModifier.Instance
    if (modifierBits == 0) {
        flags = flags or (if (composer.changed(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.changedFlag(true)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // The style slot is marked with 0x10000 without comparison, and the bits are cleared again
        // into dirty after the defaults block, because the style is resolved there.
        flags = flags or 0x10000
    }
    if ((0x180000 and changed) == 0) {
        flags = flags or (if (composer.changedInstance(trailing)) 1048576 else 524288)
    }
    val textStyle: TextStyling?
    if (composer.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
        composer.startDefaults()
        val dirty: Int
        // If the caller says defaults are already settled and they are still valid, the passed
        // style is kept. Otherwise the body style of the current typography is read from the
        // composition local.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            dirty = flags and 0x70000.inv()
            textStyle = style
        } else {
            textStyle = (composer.consume(TypographyLocals.localTypography) as TypographySet).bodyStyle
            dirty = flags and 0x70000.inv()
        }
        composer.endDefaults()
        val fillModifier = SizeModifiers.fillWidth(modifier, 1.0f)
        val onChangeBits = dirty and 0x380
        val checkedBits = dirty and 0x70
        // 256 in the onCheckedChange bits and 32 in the checked bits mean the argument changed.
        // Either one invalidates the remembered click action, which captures both values.
        val clickInvalid = (if (onChangeBits == 256) 1 else 0) or (if (checkedBits == 32) 1 else 0)
        // The two rememberedValue reads (click action here, change action below) use consecutive
        // slots in the composer. Reordering or removing one would pair each read with the wrong
        // stored value.
        var clickAction = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (clickInvalid != 0 || clickAction === empty) {
            clickAction = ToggleClickLambda(onCheckedChange, checked, 0)
            composer.updateRememberedValue(clickAction)
        }
        val rowModifier = SharedUtils.mergeSemantics(
            UiHelpers.padding(
                ModifierHelpers.clickable(14, clickAction as Callback, fillModifier, null, true),
                16.0f,
                4.0f
            ),
            true
        )
        val measurePolicy = RowPolicies.measurePolicy(Arrangements.spaced, Alignments.rowDefault, composer, 54)
        val keyHash = composer.compoundKeyHash
        // The compound key hash is a Long, and XOR-ing its upper half into the lower half folds it
        // into the Int stored on the node.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composer.currentLocalMap()
        val materialized = SharedUtils.materializeModifier(composer, rowModifier)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        // A new layout node is created only while the composer is inserting. On recomposition the
        // existing node is reused and only its properties are updated.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.setNodeProperty(NodeSetters.setMeasurePolicy, composer, measurePolicy)
        RuntimeHelpers.setNodeProperty(NodeSetters.setLocals, composer, locals)
        RuntimeHelpers.setNodeProperty(NodeSetters.setCompositeKeyHash, composer, hash)
        RuntimeHelpers.applyNodeCallback(composer, NodeSetters.onApply)
        RuntimeHelpers.setNodeProperty(NodeSetters.setModifier, composer, materialized)
        // The trailing content and the default text each get their own replace group key, so
        // switching between them replaces the subtree instead of reusing mismatched slots.
        if (trailing != null) {
            composer.startReplaceGroup(1816264837)
            // Shifting dirty right by 15 moves the trailing slot's bits down to the
            // second-argument position that the trailing lambda expects.
            trailing.invoke(ModifierHelpers.fraction(SizeSpec(1.0f, true), 1.0f), composer, (dirty shr 15) and 0x70)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1816446714)
            val color = ColorUtils.withAlpha(1.0f, (composer.consume(ColorLocals.localColors) as ColorPalette).contentColor)
            TextViews.text(
                text, SizeSpec(1.0f, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                composer, dirty and 0xe, 0, 131064
            )
            composer.endGroup(false)
        }
        val changeInvalid = (if (checkedBits == 32) 1 else 0) or (if (onChangeBits == 256) 1 else 0)
        var changeAction = composer.rememberedValue()
        if (changeInvalid != 0 || changeAction === empty) {
            changeAction = ToggleChangeLambda(onCheckedChange, checked, 0)
            composer.updateRememberedValue(changeAction)
        }
        ControlHelpers.toggle(checked, changeAction as ActionLambda, null, null, composer, (dirty shr 3) and 0x1c0e)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        textStyle = style
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = TextRowRestartLambda(text, checked, onCheckedChange, textStyle, trailing, changed)
    }
}

/**
 * Top-level function: styleSwitch
 */
fun styleSwitch(enabled: Boolean, onEvent: ActionLambda, composer: ComposerHost, changed: Int) {
    composer.startRestartGroup(-1533068187)
    val flags = (if (composer.changedFlag(enabled)) 4 else 2) or changed or
        (if (composer.changedInstance(onEvent)) 32 else 16)
    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        // When disabled, the group is closed and the restart lambda is installed before returning
        // early, so enabling later still recomposes this function. No lifecycle effect is set up
        // in that case.
        if (!enabled) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = EffectRestartLambda(enabled, onEvent, changed, 0)
            }
            return
        }
        val context = composer.consume(AndroidLocals.localContext) as Context
        val owner = composer.consume(LifecycleLocals.localOwner) as LifecycleHolder
        // The effect is rebuilt when the context, the lifecycle owner or onEvent (bits equal to
        // 32) changes. The disposable effect is keyed on the owner, so it is disposed and
        // restarted when the owner changes.
        val invalid = composer.changedInstance(context) or ((flags and 0x70) == 32) or composer.changedInstance(owner)
        var effect = composer.rememberedValue()
        if (invalid || effect === ComposerConstants.Empty) {
            effect = LifecycleEffectLambda(owner, context, onEvent, 2)
            composer.updateRememberedValue(effect)
        }
        ComposeHelpers.disposableEffect(owner, effect as ActionLambda, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope = EffectRestartLambda(enabled, onEvent, changed, 1)
}

/**
 * Top-level function: singletonSet
 */
fun singletonSet(element: String): NameSet {
    return NameSet(Collections.singleton(element))
}

/**
 * Top-level function: applyRootUpdates
 */
fun applyRootUpdates(
    message: DialogMessage,
    onConfirm: Callback,
    onDismiss: Callback,
    composer: ComposerHost,
    changed: Int
) {
    composer.startRestartGroup(-1258286274)
    val flags = changed or (if (composer.changed(message)) 4 else 2) or
        (if (composer.changedInstance(onConfirm)) 32 else 16)
    // 146 is 2 + 16 + 128. The onDismiss slot is not compared here, so it is read from the
    // caller's changed bits. The dismiss action is remembered per onDismiss instance.
    if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        val dismissChanged = composer.changedInstance(onDismiss)
        var dismissAction = composer.rememberedValue()
        if (dismissChanged || dismissAction === ComposerConstants.Empty) {
            // The dismiss callback is wrapped once per onDismiss instance. The confirm and dismiss
            // buttons and the message text are passed as composable lambdas with fixed keys.
            dismissAction = DismissLambda(6, onDismiss)
            composer.updateRememberedValue(dismissAction)
        }
        UiFunctions.alertDialog(
            dismissAction as Callback,
            ComposeHelpers.composableLambda(-106236426, ButtonLambda(3, onConfirm), composer),
            null,
            ComposeHelpers.composableLambda(2052847668, ButtonLambda(4, onDismiss), composer),
            DialogSlots.iconSlot,
            DialogSlots.titleSlot,
            ComposeHelpers.composableLambda(996506513, TextLambda(13, message), composer),
            null, 0L, 0L, 0L, 0L, null, composer, 1797168
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = RestartLambdas(message, onConfirm, onDismiss, changed, 5)
    }
}

/**
 * Top-level function: combineFloatBits
 */
fun combineFloatBits(high: Float, low: Float): Long {
    val upper = java.lang.Float.floatToRawIntBits(high).toLong()
    // high goes into the upper 32 bits and low into the lower 32. For example, 1.0f and 2.0f give
    // 0x3F800000_40000000. The mask stops a negative low value's sign bits from overwriting the
    // upper half.
    return (java.lang.Float.floatToRawIntBits(low).toLong() and 0xFFFFFFFFL) or (upper shl 32)
}

/**
 * Top-level function: renderStyleProvider
 */
fun renderStyleProvider(
    key: Any?,
    index: Int,
    pinnedList: PinnedList,
    content: ComposableContent,
    composer: ComposerHost,
    changed: Int
) {
    composer.startRestartGroup(872548579)
    var flags = if ((changed and 6) == 0) (if (composer.changedInstance(key)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedInstance(pinnedList)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        // The pinnable item survives recomposition until the key or the pinned list changes. The
        // index is refreshed on every pass because it may change while the key stays the same.
        val invalid = composer.changed(key) or composer.changed(pinnedList)
        var remembered = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (invalid || remembered === empty) {
            remembered = PinnableItem(key, pinnedList)
            composer.updateRememberedValue(remembered)
        }
        val item = remembered as PinnableItem
        item.index = index
        val parentState = item.parentState
        val local = PinLocals.localPinnable
        val parent = composer.consume(local) as PinnableItem?
        val snapshot = RuntimeHelpers.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = RuntimeHelpers.makeCurrent(snapshot)
        try {
            // When the enclosing pinnable item changes and this item is currently pinned
            // (pinsCount > 0), the old parent's handle is released and the new parent is pinned,
            // so the pin moves to the new ancestor.
            if (parent !== parentState.value as PinnableItem?) {
                parentState.value = parent
                if (item.pinsCount > 0) {
                    item.parentHandle?.release()
                    parent?.pin()
                    item.parentHandle = parent
                }
            }
        } finally {
            RuntimeHelpers.restoreCurrent(snapshot, previous, observer)
        }
        val itemChanged = composer.changed(item)
        var dispose = composer.rememberedValue()
        if (itemChanged || dispose === empty) {
            dispose = ItemDisposeLambda(10, item)
            composer.updateRememberedValue(dispose)
        }
        ComposeHelpers.disposableEffect(item, dispose as ActionLambda, composer)
        // The item becomes the pinnable local for content, and shifting flags right by 6 moves
        // content's slot bits to the position provideLocals expects.
        ControlHelpers.provideLocals(local.provides(item), content, composer, ((flags shr 6) and 0x70) or 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = PinnedItemRestartLambda(key, index, pinnedList, content, changed)
    }
}

/**
 * Extension: absorbFling
 */
fun EdgeEffect.absorbFling(velocity: Float, edgeSize: Float, density: DensityInfo): Float {
    val physical = (density.density() * 386.0878f * 160.0f * 0.84f).toDouble()
    val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
    val base = FlingConstants.coefficient * physical
    val log = Math.log(scaledVelocity / base)
    // The estimated travel is base * (scaledVelocity / base) raised to the exponentNumerator /
    // exponentDenominator power. It is computed through log and exp, and a velocity of 0 gives log
    // of 0, negative infinity, and so a distance of 0.
    val distance = (Math.exp(FlingConstants.exponentNumerator / FlingConstants.exponentDenominator * log) * base).toFloat()
    val sdk = Build.VERSION.SDK_INT
    // The threshold is the edge effect's current distance times edgeSize, on API 31 and up only.
    // Below 31 it is 0, so the branch is taken only for a non-positive distance. Returning
    // velocity means it was absorbed by the edge, and 0 means the fling keeps it.
    if (distance <= (if (sdk >= 31) EdgeEffects.distance(this) else 0.0f) * edgeSize) {
        val absorbVelocity = UiFunctions.roundToInt(velocity)
        if (sdk >= 31) {
            onAbsorb(absorbVelocity)
            return velocity
        }
        // Before API 31 a running edge effect is left alone and onAbsorb is called only once it
        // has finished, yet the velocity still counts as consumed.
        if (isFinished) {
            onAbsorb(absorbVelocity)
        }
        return velocity
    }
    return 0.0f
}

/**
 * Top-level function: safeToString
 */
fun safeToString(
    array: Array<Any?>,
    offset: Int,
    length: Int,
    collection: ListBase?
): String {
    // The capacity is a guess of three characters per element plus the brackets. Elements are read
    // from offset up to offset + length - 1.
    val sb = StringBuilder(length * 3 + 2)
    sb.append("[")
    for (i in 0 until length) {
        if (i > 0) {
            sb.append(", ")
        }
        val element = array[offset + i]
        // An element that is the collection itself is written as a placeholder instead of calling
        // its toString, which would recurse without end. For example, ["a", self] prints as "[a,
        // (this Collection)]".
        if (element === collection) {
            sb.append("(this Collection)")
        } else {
            sb.append(element)
        }
    }
    return sb.append("]").toString()
}

/**
 * Extension: requireComposition
 */
fun CompositionRef?.requireComposition(): CompositionRef {
    return this ?: CompositionErrors.reportError("Inconsistent composition")
}

/**
 * Extension: collectFirstOrNull
 */
suspend fun FlowSource.collectFirstOrNull(predicate: ClickHandler) {
    // Each upstream value is handed to the predicate through LatestActionBlock, and the terminal
    // collector drops all values, so the call only runs the predicate as a side effect and returns
    // when the flow completes.
    val latestAction = LatestActionBlock(predicate, null)
    MappedFlow(latestAction, this, EmptyCoroutineContext, -2, OverflowMode.SUSPEND)
        .fuse(EmptyCoroutineContext, 0, OverflowMode.SUSPEND)
        .collect(NoOpCollector.instance)
}

/**
 * Top-level function: createResolverBundle
 */
fun createResolverBundle(context: Context): ResolverBundle {
    val resolver = ContextResolver(context, 0)
    // The value is resolved only on API 31 and up, and older versions get 0.
    val value = if (Build.VERSION.SDK_INT >= 31) ApiLevelHelper.instance.resolve(context) else 0
    val flagValue = FlagValue(value)
    return ResolverBundle(resolver, flagValue)
}

/**
 * Top-level function: createModelInstance
 */
fun createModelInstance(modelClass: Class<*>): StateModel? {
    val constructor: Constructor<*>
    try {
        // Only a no-argument declared constructor is used. A missing one goes to
        // Failures.raiseWithCause, and null is returned if that call comes back.
        constructor = modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        Failures.raiseWithCause("Cannot create an instance of ", modelClass, e)
        return null
    }
    // A non-public constructor fails with RuntimeException before newInstance is tried. Exceptions
    // thrown by the constructor itself arrive wrapped in InvocationTargetException, which is not
    // caught here.
    if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        val instance = constructor.newInstance()
        return instance as StateModel
    } catch (e: InstantiationException) {
        Failures.raiseWithCause("Cannot create an instance of ", modelClass, e)
        return null
    } catch (e: IllegalAccessException) {
        Failures.raiseWithCause("Cannot create an instance of ", modelClass, e)
        return null
    }
}

/**
 * Extension: ensureSafeFlow
 */
fun FlowSource.ensureSafeFlow(): FlowSource {
    // Flows that are already StableFlow or ChangeFilteredFlow are returned as they are, so
    // repeated calls never stack wrappers.
    if (this is StableFlow) {
        return this
    }
    if (this is ChangeFilteredFlow) {
        return this
    }
    return ChangeFilteredFlow(this)
}

/**
 * Top-level function: isSameValue
 */
fun isSameValue(first: Long, second: Long): Boolean {
    return first == second
}

/**
 * Extension: firstOrNull
 */
suspend fun FlowSource.firstOrNull(predicate: ClickHandler): Any? {
    // The noValue sentinel tells "no element matched" apart from a matching element that is null.
    val emptyMarker = FlowSymbols.noValue
    val result = ValueRef()
    result.element = emptyMarker
    val collector = PredicateCollector(2, predicate, result)
    try {
        collect(collector)
    } catch (e: FlowAbortedException) {
        // The collector ends collection early by throwing FlowAbortedException tagged with itself.
        // Aborts owned by any other collector, such as an outer operator, are rethrown.
        if (e.owner !== collector) {
            throw e
        }
    }
    val value = result.element
    // No match, including an empty flow, raises NoSuchElementException instead of returning null.
    if (value === emptyMarker) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    return value
}

/**
 * Extension: plusKeepingParallelism
 */
fun CoroutineContext.plusKeepingParallelism(other: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    // Both contexts are first folded with the same variant to get a Boolean. If neither reports
    // true, plain context addition is enough.
    val hasCopyable = fold<Any?>(false, ContextFoldLambda(24)) as Boolean
    val otherHasCopyable = other.fold<Any?>(false, ContextFoldLambda(24)) as Boolean
    if (!hasCopyable && !otherHasCopyable) {
        return this + other
    }
    // Otherwise the receiver is folded with one variant, and other with another variant only if it
    // reported true. Because context addition lets the right side replace same-key elements,
    // other's elements win.
    val folded = fold<Any?>(EmptyCoroutineContext, ContextFoldLambda(22)) as CoroutineContext
    return folded + (if (otherHasCopyable) {
        other.fold<Any?>(EmptyCoroutineContext, ContextFoldLambda(23)) as CoroutineContext
    } else {
        other
    })
}

/**
 * Top-level function: getColorStateList
 */
fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    // A resource id is preferred so the helper can load the color state list. A missing value, id
    // 0 or a null result from the helper falls back to the TypedArray's own conversion.
    if (attributes.hasValue(index)) {
        val resId = attributes.getResourceId(index, 0)
        if (resId != 0) {
            val colorStateList = UiHelpers.loadColorStateList(context, resId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Extension: copyToArray
 */
@Suppress("UNCHECKED_CAST")
fun NameSource.copyToArray(): Array<String> {
    // Only a NameSet receiver works, and any other NameSource fails with ClassCastException.
    return ((this as NameSet).names as Collection<String>).toTypedArray()
}

/**
 * Top-level function: getOrCreateSecretKey
 */
@Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    UnrecoverableEntryException::class,
    CertificateException::class
)
fun getOrCreateSecretKey(): SecretKey {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    // The Android keystore has to be loaded before aliases can be queried, and it takes null
    // because it needs no password stream.
    keyStore.load(null) // Load the Android Keystore

    val alias = "kartam_secret_key"
    // An existing key under the alias is reused, so every caller gets the same key, and a new one
    // is generated only on the first call. The entry is cast to SecretKeyEntry, so a different
    // entry type under this alias throws ClassCastException.
    return if (keyStore.containsAlias(alias)) {
        val secretKeyEntry = keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry
        secretKeyEntry.secretKey
    } else {
        // The generated AES key is stored in the keystore under the alias and limited to GCM with
        // no padding for encrypt and decrypt. Because randomized encryption is required, the
        // cipher has to create the IV itself, and an IV supplied by the caller is rejected on
        // encryption.
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setRandomizedEncryptionRequired(true) // Requires a random IV for each encryption
            .build()
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }
}

/**
 * Top-level function: getParentActivityIntent
 */
fun getParentActivityIntent(activity: BaseActivity): Intent? {
    // An explicit parent intent from the activity takes priority over the manifest lookup.
    val parentIntent = activity.parentActivityIntent
    if (parentIntent != null) {
        return parentIntent
    }
    val parentActivityName: String?
    try {
        // Failing to find this activity's own component is turned into IllegalArgumentException.
        // Failing to find the declared parent is only logged further down.
        parentActivityName = activity.getParentActivityName(activity.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
    }
    if (parentActivityName == null) {
        return null
    }
    val component = ComponentName(activity, parentActivityName)
    try {
        // A parent with no parent of its own gets a main or launcher intent, so going up reaches
        // the task root. Any other parent gets a plain explicit intent.
        return if (activity.getParentActivityName(component) == null) {
            Intent.makeMainActivity(component)
        } else {
            Intent().setComponent(component)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentActivityName' in manifest")
        return null
    }
}

/**
 * Extension: getParentIntentForComponent
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getParentIntentForComponent(name: ComponentName): Intent? {
    val parentActivityName = getParentActivityName(name) ?: return null
    // The parent component is built in the package of the given component, not in the package of
    // this context.
    val parentComponent = ComponentName(name.packageName, parentActivityName)
    return if (getParentActivityName(parentComponent) == null) {
        Intent.makeMainActivity(parentComponent)
    } else {
        Intent().setComponent(parentComponent)
    }
}

/**
 * Extension: getParentActivityName
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getParentActivityName(componentName: ComponentName): String? {
    val packageManager = this.packageManager
    val sdk = Build.VERSION.SDK_INT
    // The query flags differ across SDK levels 29+, 24–28 and older. The resulting ActivityInfo
    // supplies both the parent attribute and the metadata.
    val activityInfo: ActivityInfo = packageManager.getActivityInfo(
        componentName,
        if (sdk >= 29) 269222528 else if (sdk >= 24) 787072 else 640
    )
    val parentActivityName = activityInfo.parentActivityName
    // The manifest's parentActivityName attribute is checked first, and the PARENT_ACTIVITY
    // metadata entry is only a fallback.
    if (parentActivityName != null) {
        return parentActivityName
    }
    val metaData: BaseBundle = activityInfo.metaData ?: return null
    val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A name starting with '.' is relative, so ".Settings" becomes this context's package name
    // followed by ".Settings". Other names are returned unchanged.
    return if (parentActivity[0] == '.') {
        this.packageName + parentActivity
    } else parentActivity
}

/**
 * Extension: shouldAnimateOut
 */
fun FontSettings.shouldAnimateOut(): Boolean {
    // The method returns true only when this item has an anchor and either its parent has no
    // anchor or a back animation is running. Without an anchor it always returns false.
    if (anchor != null) {
        val parent = parentNode()
        if (parent?.anchor == null || inBackAnimation.isActive) {
            return true
        }
    }
    return false
}
