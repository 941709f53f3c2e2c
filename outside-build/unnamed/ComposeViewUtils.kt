/*
 * Provides free-standing helpers for an Android UI built on a composer: view-tree walks that find
 * tagged ancestors, packing of two 32-bit floats into one Long, pointer and velocity helpers,
 * text-range and index checks, coroutine and flow helpers, and several composable functions. Each
 * composable function opens a restart group, folds each argument's change state into dirty masks,
 * skips its body when every slot reads as unchanged, caches objects through rememberedValue
 * against the EMPTY sentinel, and finally gives the restart scope a block built from its
 * arguments. Offsets and pointer positions travel as Longs with x in the high 32 bits and y in the
 * low 32 bits. positionAlongAxis, positionChangeAlongAxis and addVelocitySample all project such a
 * Long onto one axis the same way. The three barrier fields are a process-wide cache that
 * setZOrderingEnabled fills on its first call below API 29 and reuses afterwards.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Reflected Canvas method that setZOrderingEnabled invokes to turn Z ordering on below API 29; it
 * stays null if the lookup failed.
 */
@JvmField
var reorderBarrierMethod: Method? = null

/**
 * Counterpart of reorderBarrierMethod that setZOrderingEnabled invokes to turn Z ordering off
 * below API 29; it stays null if the lookup failed.
 */
@JvmField
var inorderBarrierMethod: Method? = null

/**
 * Becomes true after the first lookup attempt, whether or not it succeeded, so a failed lookup is
 * never repeated and both methods then stay null.
 */
@JvmField
var barrierMethodsResolved: Boolean = false

@JvmField
var cachedState: SharedDispatcher? = null

@JvmField
var cachedLabel: String? = null

// Depth of the nearest ancestor carrying the tag; Int.MAX_VALUE if none or if two ancestors disagree.
fun findTaggedAncestorDepth(view: View?, tagKey: Int): Int {
    var current = view
    var depth = 0
    // Holds the first non-null tag found; later tags are compared with it by equals.
    var taggedValue: Any? = null
    var result = Int.MAX_VALUE

    while (current != null) {
        val tag = current.getTag(tagKey)
        if (tag != null) {
            if (taggedValue == null) {
                taggedValue = tag
            } else if (tag != taggedValue) {
                // A differing tag ends the walk and returns the depth of the last agreeing match.
                // Example: tag A at depth 0, A at depth 2 and B at depth 4 returns 2.
                return result
            }
            // An equal tag moves result outward, so the result is the farthest depth in the run of
            // matching tags, not the first one. The view itself counts as depth 0.
            result = depth
        }
        depth++
        val parent = ViewCompatUtils.findViewParent(current)
        current = parent as? View
    }
    return result
}

/**
 * Climbs from view toward the smaller of the two tag depths and returns either the view at that
 * depth or the child just below it. Any view on the way that holds a ReactiveOwner ends the climb
 * early.
 */
fun findCommonTaggedAncestorChecked(view: View): View {
    // A detached view is returned as is, without any tag lookups.
    if (!view.isAttachedToWindow) return view
    val depth1 = findTaggedAncestorDepth(view, R.id.inspection_slot_table_set)
    val depth2 = findTaggedAncestorDepth(view, R.id.androidx_compose_ui_view_composition_context)
    // Int.MAX_VALUE when neither tag is found, so the loop then runs until the owner check
    // succeeds or the parent chain ends.
    val minDepth = minOf(depth1, depth2)

    var current: View? = view
    var result = view
    var beforeResult = view
    var depth = 0

    while (current != null) {
        if (depth == minDepth) {
            // At the target depth, result is the view one level below current. That child is
            // returned when current's parent is not a ViewGroup, as with the topmost view of a
            // hierarchy.
            return if (current.parent !is ViewGroup) result else current
        }

        // The owner check runs after the depth check, so at the target depth the depth rule wins
        // even if that view also holds an owner.
        if (getOwnerFromTag(current) != null) {
            return current
        }

        depth++
        val parent = ViewCompatUtils.findViewParent(current)
        val next = parent as? View
        // Keeps the last two visited views so that running off the top can return the one below
        // the topmost view.
        beforeResult = result
        result = current
        current = next
    }

    // Reached only when the chain ends before minDepth. Example: view, A, root with no owners and
    // no tags returns A. A lone view with no parent returns itself.
    return beforeResult
}

/**
 * Resolves the color against the context's theme and converts the ARGB int into the packed Long
 * color form used by the other color helpers.
 */
fun colorFromResource(context: Context, colorRes: Int): Long {
    return GraphicsUtils.colorFromArgb(context.resources.getColor(colorRes, context.theme))
}

fun getOwnerFromTag(view: View): ReactiveOwner? {
    val tag = view.getTag(R.id.pooling_container_listener_holder_tag)
    val weakRef = tag as? WeakReference<*>
    // The tag must be a WeakReference. A missing tag, a different tag type or a cleared reference
    // gives null. A non-null referent of another type throws ClassCastException, because the cast
    // is not a safe cast.
    return weakRef?.get() as ReactiveOwner?
}

fun getBiometricErrorMessage(context: Context?, errorCode: Int): String {
    // A null context yields an empty message without touching resources.
    if (context == null) {
        return ""
    }
    return when (errorCode) {
        1 -> context.getString(2131886289)
        // Codes 7 and 9 map to the same string resource.
        7, 9 -> context.getString(2131886291)
        10 -> context.getString(2131886293)
        11 -> context.getString(2131886292)
        12 -> context.getString(2131886290)
        else -> {
            // Unknown codes are logged and fall back to a separate string resource rather than
            // throwing.
            Log.e("BiometricUtils", "Unknown error code: $errorCode")
            context.getString(2131886255)
        }
    }
}

/**
 * Returns the inner state only when the current state is a BoxedState. Every other state,
 * including null, yields null.
 */
fun unboxState(job: JobStateHolder): Any? {
    val state = job.currentState()
    val box = state as? BoxedState
    if (box != null) {
        return box.state
    }
    return null
}

/**
 * Offers the exception to each registered handler in turn. A handler that throws does not stop the
 * loop; its failure goes to the current thread's uncaught-exception handler. After all handlers
 * have run, the original exception is always delivered to that same uncaught handler.
 */
fun handleCoroutineException(context: CoroutineContextRef, exception: Throwable) {
    @Suppress("UNCHECKED_CAST")
    for (handler in ExceptionHandlers.handlers as List<ExceptionHandlerService>) {
        try {
            handler.handleException(context, exception)
        } catch (e: Throwable) {
            val toReport: Throwable
            // A handler that rethrows the very same exception is reported as is. Any other failure
            // is wrapped, with the original exception attached as suppressed so both are visible.
            if (exception === e) {
                toReport = exception
            } else {
                toReport = RuntimeException("Exception while trying to handle coroutine exception", e)
                CommonUtils.addSuppressed(toReport, exception)
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, toReport)
        }
    }
    // Attaches diagnostic context to the original exception. Any failure while doing so is
    // ignored, so delivery below still happens.
    try {
        CommonUtils.addSuppressed(exception, ContextDiagnosticException(context))
    } catch (e: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

// True for colors whose relative luminance is at most one half.
fun isDarkColor(color: Long): Boolean {
    // The unspecified color is treated as not dark and skips all color-space work.
    if (!ColorOps.isSame(color, ColorOps.UNSPECIFIED)) {
        val colorSpace = ColorOps.colorSpaceOf(color)
        // Only colors whose color space uses the RGB model are accepted. Any other model throws an
        // IllegalArgumentException that names the model.
        if (!PackedValues.modelEquals(colorSpace.model, 12884901888L)) {
            Preconditions.throwIllegalArgument(
                "The specified color must be encoded in an RGB color space. The supplied color space is "
                    + PackedValues.modelName(colorSpace.model)
            )
        }
        // Each channel is passed through the space's EOTF to linear light before weighting, so the
        // 0.2126/0.7152/0.0722 luminance weights apply to linear values. Example: sRGB gray 0.5
        // becomes about 0.214, which is dark, while white becomes 1.0, which is not.
        val transfer = (colorSpace as RgbColorSpace).eotf
        val red = transfer.transfer(ColorOps.red(color).toDouble())
        val green = transfer.transfer(ColorOps.green(color).toDouble())
        var luminance = (transfer.transfer(ColorOps.blue(color).toDouble()) * 0.0722 + (green * 0.7152 + red * 0.2126)).toFloat()
        if (luminance < 0.0f) {
            luminance = 0.0f
        }
        // Luminance is clamped to 0..1 before the comparison, and exactly 0.5 still counts as
        // dark.
        if ((if (luminance > 1.0f) 1.0f else luminance) <= 0.5) {
            return true
        }
    }
    return false
}

/**
 * Returns the position delta since the previous event, with both endpoints projected onto one axis
 * by the same rule as positionAlongAxis. When orientation is null, or the axis mode is neither 1
 * nor 2, the raw delta is returned.
 */
fun positionChangeAlongAxis(change: PointerChangeData, orientation: ScrollOrientation?, axis: AxisMode, ignoreConsumed: Boolean): Long {
    var previous = change.previousPosition
    if (orientation != null) {
        val mode = axis.mode
        val component: Float? = when (mode) {
            // Mode 1 takes x from the high 32 bits, and mode 2 takes y from the low 32 bits.
            1 -> Float.fromBits((previous shr 32).toInt())
            2 -> Float.fromBits((previous and 0xffffffffL).toInt())
            else -> null
        }
        if (component != null) {
            val low: Long
            val high: Long
            if (orientation == ScrollOrientation.Horizontal) {
                high = component.toRawBits().toLong() shl 32
                low = 0.0f.toRawBits().toLong()
            } else {
                high = 0.0f.toRawBits().toLong() shl 32
                low = component.toRawBits().toLong()
            }
            // The chosen component goes into x for Horizontal and into y otherwise, and the other
            // half is set to zero. Example: previous (3, 7) with mode 2 and Horizontal becomes (7,
            // 0). The 0xffffffff mask stops a negative float's sign extension from overwriting the
            // high half.
            previous = high or (0xffffffffL and low)
        }
    }
    // The delta is computed before the consumed check, but a consumed change returns 0 unless
    // ignoreConsumed is set.
    val delta = OffsetMath.minus(positionAlongAxis(change, orientation, axis), previous)
    if (!ignoreConsumed && change.isConsumed) {
        return 0L
    }
    return delta
}

/**
 * Projects the current position onto one axis. With no orientation, or with a mode other than 1 or
 * 2, the position passes through unchanged.
 */
fun positionAlongAxis(change: PointerChangeData, orientation: ScrollOrientation?, axis: AxisMode): Long {
    if (orientation == null) {
        return change.position
    }
    val mode = axis.mode
    val component: Float
    if (mode == 1) {
        component = Float.fromBits((change.position shr 32).toInt())
    } else {
        if (mode != 2) {
            return change.position
        }
        component = Float.fromBits((change.position and 0xffffffffL).toInt())
    }
    val low: Long
    val high: Long
    if (orientation == ScrollOrientation.Horizontal) {
        high = component.toRawBits().toLong() shl 32
        low = 0.0f.toRawBits().toLong()
    } else {
        high = 0.0f.toRawBits().toLong() shl 32
        low = component.toRawBits().toLong()
    }
    // Same packing as in positionChangeAlongAxis: the component sits on the orientation's axis and
    // the other half is zero. Example: position (4, 9) with mode 1 and Vertical becomes (0, 4).
    return high or (0xffffffffL and low)
}

fun subtractClamped(value: Int, amount: Int): Int {
    // Int.MAX_VALUE passes through unchanged and is never reduced.
    if (value == Int.MAX_VALUE) {
        return value
    }
    // Any other value is reduced and floored at zero. Example: (10, 3) gives 7, and (5, 8) gives
    // 0.
    val result = value - amount
    return if (result < 0) 0 else result
}

fun formatOneDecimal(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        if (value < 0.0f) {
            return "-Infinity"
        }
        return "Infinity"
    }
    // digits evaluates to 1 here, so factor is 10 and the Float branch below produces the string.
    val digits = Math.max(1, 0)
    val factor = Math.pow(10.0, digits.toDouble()).toFloat()
    val scaled = value * factor
    val truncated = scaled.toInt()
    // Rounds by truncating toward zero and adding one when the fraction is at least 0.5. Example:
    // 2.46 becomes 24.6, then 25, then "2.5". For negatives the fraction is negative, so -2.46
    // becomes -24 and "-2.4".
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    if (digits > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}

// Moves the target range so that it stays consistent after the deleted range is removed.
fun updateRangeAfterDelete(target: Long, deleted: Long): Long {
    // start and end are read once and then adjusted; every decision compares them against the
    // original target and deleted bounds.
    var start = TextRangeOps.start(target)
    var end = TextRangeOps.end(target)
    val deletedStart = TextRangeOps.start(deleted)
    val targetEnd = TextRangeOps.end(target)
    // Overlap test on half-open ranges: the deleted range starts before the target ends, and the
    // target starts before the deleted range ends.
    if ((deletedStart < targetEnd) and (TextRangeOps.start(target) < TextRangeOps.end(deleted))) {
        // The target lies wholly inside the deleted range, so it collapses to the deletion point.
        // Example: target [4,6] with deleted [2,8] becomes [2,2].
        if ((TextRangeOps.start(deleted) <= TextRangeOps.start(target)) and (TextRangeOps.end(target) <= TextRangeOps.end(deleted))) {
            start = TextRangeOps.start(deleted)
            end = start
        } else if ((TextRangeOps.start(target) <= TextRangeOps.start(deleted)) and (TextRangeOps.end(deleted) <= TextRangeOps.end(target))) {
            end -= TextRangeOps.length(deleted)
        } else {
            // Partial overlap. When the target starts before the deletion, its end is cut to the
            // deleted start: [2,8] with deleted [5,10] gives [2,5]. Otherwise the start moves to
            // the deleted start and the end shifts left: [6,12] with deleted [4,8] gives [4,8].
            val deletedStart2 = TextRangeOps.start(deleted)
            if (start >= TextRangeOps.end(deleted) || deletedStart2 > start) {
                end = TextRangeOps.start(deleted)
            } else {
                start = TextRangeOps.start(deleted)
                end -= TextRangeOps.length(deleted)
            }
        }
    } else if (end > TextRangeOps.start(deleted)) {
        start -= TextRangeOps.length(deleted)
        end -= TextRangeOps.length(deleted)
    }
    return ViewCompatUtils.packRange(start, end)
}

/**
 * Draws one full-width setting row as a clickable card whose press and long-press handlers both
 * carry the authentication flags, activity, lock mode and prompt flag. changed and changed1 hold
 * three-bit change slots per argument, and bit i of defaults selects the default value for
 * argument i. Here style is bit 2 and onAction is bit 11.
 */
fun settingItem(
    title: String,
    summary: String,
    style: DisplayStyle?,
    lines: Int,
    authRequired: Boolean,
    authAllowed: Boolean,
    enabled: Boolean,
    highlighted: Boolean,
    showDivider: Boolean,
    onLongPress: BiCallback?,
    onPress: BiCallback?,
    onAction: Thunk?,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.startRestartGroup(1390454788)
    var currentStyle = style
    var currentLines = lines
    var currentAuthRequired = authRequired
    var currentAuthAllowed = authAllowed
    var currentEnabled = enabled
    var currentHighlighted = highlighted
    var currentShowDivider = showDivider
    var currentOnLongPress = onLongPress
    var currentOnPress = onPress
    var currentOnAction = onAction
    // Slot 0 (bits 1 to 3) holds title's state. A caller-supplied state in bits 1 and 2 is kept;
    // otherwise the composer is asked, and 4 means changed while 2 means same. Each later argument
    // uses the next slot, three bits higher.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(summary)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // A defaulted style is never compared and is recorded as same.
        dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(style)) 256 else 128)
    }
    val linesDefault = defaults and 8
    if (linesDefault != 0) {
        // A defaulted argument gets both bits (6) in its slot, which the skip test below reads as
        // unchanged.
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInt(lines)) 2048 else 1024)
    }
    val authRequiredDefault = defaults and 0x10
    if (authRequiredDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(authRequired)) 16384 else 8192)
    }
    val authAllowedDefault = defaults and 0x20
    if (authAllowedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(authAllowed)) 131072 else 65536)
    }
    val enabledDefault = defaults and 0x40
    if (enabledDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 1048576 else 524288)
    }
    val highlightedDefault = defaults and 0x80
    if (highlightedDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(highlighted)) 8388608 else 4194304)
    }
    val dividerDefault = defaults and 0x100
    if (dividerDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showDivider)) 67108864 else 33554432)
    }
    val longPressDefault = defaults and 0x200
    if (longPressDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLongPress)) 536870912 else 268435456)
    }
    val pressDefault = defaults and 0x400
    // onPress and onAction continue in changed1 and dirty1, since the first mask ran out of slots
    // after onLongPress.
    var dirty1 = if (pressDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(onPress)) 4 else 2)
    } else {
        changed1
    }
    val actionDefault = defaults and 0x800
    if (actionDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onAction)) 32 else 16)
    }
    // The second argument is false only when bit 0 is clear and the lowest bit of every slot is
    // set, that is, each argument is same (2) or defaulted (6). Example: a changed title puts 4 in
    // slot 0, bit 1 is clear, the masked value differs from 306783378, and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composer.startDefaults()
        // When bit 0 of changed is set and the stored defaults are still valid, the defaults group
        // is skipped and the current values stay as passed. Style's slot is still cleared when it
        // is defaulted.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            // Applies defaults: style DEFAULT, one line, every flag false and every callback null.
            if ((defaults and 4) != 0) {
                currentStyle = DisplayStyles.DEFAULT
                dirty = dirty and 0x380.inv()
            }
            if (linesDefault != 0) {
                currentLines = 1
            }
            if (authRequiredDefault != 0) {
                currentAuthRequired = false
            }
            if (authAllowedDefault != 0) {
                currentAuthAllowed = false
            }
            if (enabledDefault != 0) {
                currentEnabled = false
            }
            if (highlightedDefault != 0) {
                currentHighlighted = false
            }
            if (dividerDefault != 0) {
                currentShowDivider = false
            }
            if (longPressDefault != 0) {
                currentOnLongPress = null
            }
            if (pressDefault != 0) {
                currentOnPress = null
            }
            if (actionDefault != 0) {
                currentOnAction = null
            }
        }
        composer.endDefaults()
        // The activity local must hold an Activity; any other value throws ClassCastException.
        val activity = composer.consume(ActivityLocals.localActivity) as Activity
        val lockMode = StateUtils.collectAsState(SettingsStore.lockModeFlow, composer)
        // rememberedValue returns slots by position, so this flag, the press handler and the
        // long-press handler must keep this order on every pass. The flag starts false and is
        // shared by both handlers and the row content.
        var promptObj = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (promptObj === empty) {
            promptObj = StateUtils.mutableStateOf(false)
            composer.updateRememberedValue(promptObj)
        }
        val promptShown = promptObj as MutableValue
        // The row fills the width, is padded by the system insets, and has the enabled state
        // applied last.
        val modifier = CommonUtils.applyEnabled(
            GraphicsUtils.withModifier(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                InsetsModifiers.insetsPadding(InsetTypes.systemInsets, composer)
            ),
            currentEnabled
        )
        val authRequiredBits = 0xe000 and dirty
        // Boolean or does not short-circuit, so changed(lockMode) and changedInstance(activity)
        // run on every pass. The composer therefore sees the same sequence of change checks each
        // time.
        val lockChanged = (authRequiredBits == 16384) or composer.changed(lockMode)
        val authAllowedBits = dirty and 0x70000
        val activityChanged = lockChanged or (authAllowedBits == 131072) or composer.changedInstance(activity)
        val actionBits = dirty1 and 0x70
        val titleBits = dirty and 0xe
        val summaryBits = dirty and 0x70
        val pressChanged = activityChanged or (actionBits == 32) or ((dirty1 and 0xe) == 4) or (titleBits == 4) or (summaryBits == 32)
        var pressObj = composer.rememberedValue()
        if (pressChanged || pressObj === empty) {
            // The press handler is rebuilt when onPress, onAction, title, summary, either auth
            // flag, the lock mode or the activity changed. onLongPress is not part of its key. The
            // final 0 marks the press variant.
            pressObj = SettingClickHandler(
                currentOnPress, title, summary, currentAuthRequired, currentAuthAllowed, activity,
                promptShown, lockMode, currentOnAction, 0
            )
            composer.updateRememberedValue(pressObj)
        }
        val pressHandler = pressObj as Thunk
        // The long-press key mirrors the press key but checks onLongPress's slot (value 4 in bits
        // 28 to 30) instead of onPress. The handler built below uses variant 1.
        val longPressChanged = (authAllowedBits == 131072) or
            ((authRequiredBits == 16384) or composer.changed(lockMode)) or
            composer.changedInstance(activity) or
            (actionBits == 32) or
            ((dirty and 0x70000000) == 536870912) or
            (titleBits == 4) or
            (summaryBits == 32)
        var longPressObj = composer.rememberedValue()
        if (longPressChanged || longPressObj === empty) {
            longPressObj = SettingClickHandler(
                currentOnLongPress, title, summary, currentAuthRequired, currentAuthAllowed, activity,
                promptShown, lockMode, currentOnAction, 1
            )
            composer.updateRememberedValue(longPressObj)
        }
        // The content lambda captures the resolved values, so defaults applied above reach the
        // inner layout.
        UiHelper.cardItem(
            InteractionUtils.clickable(modifier, currentEnabled, pressHandler, longPressObj as Thunk, 238),
            null, null, null, null,
            EffectUtils.composableLambda(
                1858089426,
                SettingItemContent(
                    currentAuthRequired, lockMode, currentAuthAllowed, activity, currentOnAction, currentEnabled,
                    currentHighlighted, currentOnLongPress, title, summary, currentShowDivider, currentOnPress,
                    currentStyle, currentLines, promptShown
                ),
                composer
            ),
            composer, 196608, 30
        )
    } else {
        // Nothing was recorded in this group, so the previous output is kept as is.
        composer.skipToGroupEnd()
    }
    // The restart block keeps the resolved values together with the original changed, changed1 and
    // defaults masks, not the computed dirty ones.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SettingItemRestarter(
            title, summary, currentStyle, currentLines, currentAuthRequired, currentAuthAllowed, currentEnabled,
            currentHighlighted, currentShowDivider, currentOnLongPress, currentOnPress, currentOnAction,
            changed, changed1, defaults
        )
    }
}

// Shows the biometric prompt first when a lock mode is active; otherwise runs the action directly.
fun runWithAuthentication(
    authRequired: Boolean,
    authAllowed: Boolean,
    activity: Activity,
    promptShown: MutableValue,
    lockMode: ObservableValue,
    onCancel: Thunk,
    action: Thunk
) {
    // The prompt is used only when all four conditions hold: auth is required, the prompt flag is
    // still false, the lock mode is not None, and auth is allowed.
    if (authRequired && !(promptShown.value as Boolean) && (lockMode.value as LockMode) != LockMode.None && authAllowed) {
        // In that case the activity must be a SecureActivity, or the cast throws.
        val secureActivity = activity as SecureActivity
        val value = lockMode.value as LockMode
        // The action is handed to the prompt's callback pair rather than run here, and the prompt
        // flag is not changed by this function.
        val callback = CallbackPair(action, onCancel, 0)
        BiometricPromptLauncher(secureActivity, value, callback).launch(false)
        return
    }
    action.invoke()
}

/**
 * Lays out a text-input dialog surface with a title style, a header style, a remembered expanded
 * flag and a text state that is reset whenever textValue changes. Unlike settingItem, every
 * argument's slot is filled by asking the composer, and the caller's changed bits are or-ed in.
 */
fun inputDialogContent(
    modifier: UiModifier,
    contentModifier: UiModifier,
    textValue: TextFieldValueHolder,
    title: String,
    hint: String,
    textStyle: TextStyleSpec,
    background: Long,
    contentColor: Long,
    onDismiss: Thunk,
    onConfirm: Thunk,
    singleLine: Boolean,
    requestFocus: Boolean,
    focusHandle: FocusHandle,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1360878887)
    var currentBackground = background
    // Slot order: modifier 0, contentModifier 1, textValue 2, title 3, hint 4, textStyle 5. The
    // next two slots are filled by changed(null) checks.
    val dirtyBase = changed or (if (composer.changed(modifier)) 4 else 2) or
        (if (composer.changed(contentModifier)) 32 else 16) or
        (if (composer.changedInstance(textValue)) 256 else 128) or
        (if (composer.changed(title)) 2048 else 1024) or
        (if (composer.changed(hint)) 16384 else 8192)
    val dirtyStyle = dirtyBase or (if (composer.changed(textStyle)) 131072 else 65536)
    // Slot 8 (background) is preset to 2 (same) and is never compared; contentColor takes slot 9.
    val dirty = dirtyStyle or (if (composer.changed(null)) 1048576 else 524288) or
        (if (composer.changed(null)) 8388608 else 4194304) or 0x2000000 or
        (if (composer.changedLong(contentColor)) 536870912 else 268435456)
    val dirty1 = (if (composer.changed(null)) 4 else 2) or
        (if (composer.changedInstance(null)) 32 else 16) or
        (if (composer.changedInstance(onDismiss)) 256 else 128) or
        (if (composer.changedInstance(onConfirm)) 2048 else 1024) or
        (if (composer.changedBoolean(singleLine)) 16384 else 8192) or
        (if (composer.changedBoolean(requestFocus)) 131072 else 65536) or
        (if (composer.changed(focusHandle)) 1048576 else 524288)
    // The same skip rule as settingItem, applied to both masks. In dirty1, onDismiss, onConfirm,
    // singleLine, requestFocus and focusHandle occupy slots 2 to 6.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x92493) != 599186)) {
        composer.startDefaults()
        val maskedDirty: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // 0xf1ffffff clears slot 8 (bits 25 to 27) in both branches.
            maskedDirty = dirty and 0xf1ffffff.toInt()
        } else {
            // Whenever defaults are computed, the background argument is replaced by the theme's
            // background color. The passed value survives only when the defaults group is skipped.
            currentBackground = (composer.consume(ThemeLocals.colorScheme) as ColorSchemeValues).background
            maskedDirty = dirty and 0xf1ffffff.toInt()
        }
        composer.endDefaults()
        composer.startReplaceGroup(-1745758397)
        // Title style: 16sp, normal weight, onSurfaceVariant color. Header style: 22sp, bold,
        // primary color. Each is built inside its own replace group.
        val titleSize = UnitUtils.sp(16)
        val normalWeight = FontWeightValue.normalWeight
        val colorScheme = ThemeLocals.colorScheme
        val titleColor = (composer.consume(colorScheme) as ColorSchemeValues).onSurfaceVariant
        val titleStyle = TextStyleSpec(titleColor, titleSize, normalWeight, 0L, 0, 0L, 16777208)
        composer.endGroup(false)
        composer.startReplaceGroup(-1745587897)
        val headerSize = UnitUtils.sp(22)
        val boldWeight = FontWeightValue.boldWeight
        val headerColor = (composer.consume(colorScheme) as ColorSchemeValues).primary
        val headerStyle = TextStyleSpec(headerColor, headerSize, boldWeight, 0L, 0, 0L, 16777208)
        composer.endGroup(false)
        // The expanded flag starts false. Its current value is passed as the effect's key below,
        // so the remembered suspend block is relaunched when the flag flips.
        var expandedObj = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (expandedObj === empty) {
            expandedObj = StateUtils.mutableStateOf(false)
            composer.updateRememberedValue(expandedObj)
        }
        val expanded = expandedObj as MutableValue
        val expandedValue = expanded.value
        var resetObj = composer.rememberedValue()
        if (resetObj === empty) {
            resetObj = SuspendBlock(2, null, 2)
            composer.updateRememberedValue(resetObj)
        }
        EffectUtils.launchedEffect(resetObj as BiCallback, composer, expandedValue)
        val textValueBits = maskedDirty and 0x380
        // The composer is asked about textValue only when its slot is not already 4. Either way, a
        // changed textValue replaces the text state with a fresh empty holder.
        val textValueChanged = if (textValueBits != 256 && !composer.changed(textValue)) 0 else 1
        var valueObj = composer.rememberedValue()
        if (textValueChanged != 0 || valueObj === empty) {
            valueObj = StateUtils.mutableStateOf(TextFieldValueHolder())
            composer.updateRememberedValue(valueObj)
        }
        val valueState = valueObj as MutableValue
        // The focus effect is rebuilt when focusHandle (slot 6) or requestFocus (slot 5) reads
        // changed, when the text state object changed, or when textValue changed. The effect is
        // keyed on textValue.
        val focusChanged = ((dirty1 and 0x380000) == 1048576) or
            ((dirty1 and 0x70000) == 131072) or
            composer.changed(valueState) or
            (textValueBits == 256 || composer.changedInstance(textValue))
        var focusObj = composer.rememberedValue()
        if (focusChanged || focusObj === empty) {
            val focusEffect = FocusRequestEffect(requestFocus, focusHandle, textValue, valueState, null)
            composer.updateRememberedValue(focusEffect)
            focusObj = focusEffect
        }
        EffectUtils.launchedEffect(focusObj as BiCallback, composer, textValue)
        // (maskedDirty and 0xe) forwards modifier's slot, because modifier is also the surface's
        // first argument.
        SurfaceLayout.surface(
            modifier, null, 0L, 0L, 0.0f, 0.0f, null,
            EffectUtils.composableLambda(
                -1309076428,
                InputDialogBody(
                    contentModifier, hint, textStyle, modifier, singleLine, titleStyle, headerStyle, contentColor,
                    title, valueState, textValue, onConfirm, onDismiss, expanded
                ),
                composer
            ),
            composer, (maskedDirty and 0xe) or 0xc00000, 126
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block receives currentBackground, which may already be the theme color rather
    // than the argument that was passed.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = InputDialogRestarter(
            modifier, contentModifier, textValue, title, hint, textStyle, currentBackground, contentColor,
            onDismiss, onConfirm, singleLine, requestFocus, focusHandle, changed
        )
    }
}

/**
 * Both scale factors are 1, the identity scale.
 */
fun defaultScale(): ScalePair {
    return ScalePair(1.0f, 1.0f)
}

// Float in the high 32 bits, the two flags in the lowest bits.
fun packFloatWithFlags(value: Float, first: Boolean, second: Boolean): Long {
    // The float's raw bits fill the high half, bit 0 holds first and bit 1 holds second, and bits
    // 2 to 31 are zero. Example: (1.0f, true, false) gives 0x3F800000_00000001.
    return (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL) or (value.toRawBits().toLong() shl 32)
}

/**
 * Uses default variation settings, so only the resource id and weight vary.
 */
fun createFont(resId: Int, weight: FontWeightValue): FontResourceSpec {
    return FontResourceSpec(resId, weight, FontVariationSettings())
}

/**
 * Builds a box node holding a search bar whose input field and results list are composable
 * lambdas. The box's bottom padding collapses while expanded.
 */
fun searchPanel(
    query: String,
    searching: Boolean,
    expanded: Boolean,
    loading: Boolean,
    items: List<*>,
    selection: SelectionState,
    lockMode: LockMode,
    showIcons: Boolean,
    showDetails: Boolean,
    compact: Boolean,
    actions: ItemActions,
    onSearch: UnaryCallback,
    onQueryChange: UnaryCallback,
    onExpandedChange: UnaryCallback,
    onItemClick: UnaryCallback,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1346849095)
    // dirty slots: query 0, searching 1, expanded 2, loading 3, selection 5, lockMode 6 compared
    // by ordinal, showIcons 7, showDetails 8, compact 9. items has no slot filled here.
    val dirty = changed or (if (composer.changed(query)) 4 else 2) or
        (if (composer.changedBoolean(searching)) 32 else 16) or
        (if (composer.changedBoolean(expanded)) 256 else 128) or
        (if (composer.changedBoolean(loading)) 2048 else 1024) or
        (if (composer.changed(selection)) 131072 else 65536) or
        (if (composer.changedInt(lockMode.ordinal)) 1048576 else 524288) or
        (if (composer.changedBoolean(showIcons)) 8388608 else 4194304) or
        (if (composer.changedBoolean(showDetails)) 67108864 else 33554432) or
        (if (composer.changedBoolean(compact)) 536870912 else 268435456)
    // In dirty1, actions is slot 0 and onExpandedChange is slot 3. onSearch, onQueryChange,
    // onItemClick and modifier get the fixed value 6, which the skip test reads as unchanged.
    val dirty1 = 0x61b0 or (if (!composer.changed(actions)) 2 else 4) or
        (if (composer.changedInstance(onExpandedChange)) 2048 else 1024) or 0x30000
    val finalModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x12493 and dirty1) != 74898)) {
        // The list state is remembered here, so scroll position survives recomposition of the
        // panel.
        val listState = ListStates.remember(composer)
        val emptyModifier = EmptyModifier.INSTANCE
        // Bottom padding is 8 while collapsed and 0 while expanded; the other three sides stay 0.
        val paddedModifier = PaddingModifiers.padding(
            SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, if (expanded) 0.0f else 8.0f, 7
        )
        // Both semantics blocks are created once and reused for the life of this slot.
        var boxSemanticsObj = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (boxSemanticsObj === empty) {
            boxSemanticsObj = InlineBlock(2)
            composer.updateRememberedValue(boxSemanticsObj)
        }
        val boxModifier = SemanticsModifiers.semantics(paddedModifier, false, boxSemanticsObj as UnaryCallback)
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val materialized = CommonUtils.materializeModifier(composer, boxModifier)
        val factory = NodeSetters.constructor
        // Emits the box node: a new node is created while inserting and the existing one reused
        // otherwise. The measure policy, locals, key hash and modifier are set on it before the
        // children are composed. The group is closed by endGroup(true).
        composer.startNode()
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(NodeSetters.setLocals, composer, locals)
        NodeUpdater.set(NodeSetters.setKeyHash, composer, hash)
        NodeUpdater.apply(composer, NodeSetters.applyKeyHash)
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
        // The bar is aligned top-center within the box.
        val alignedModifier = BoxScopeHolder.INSTANCE.align(emptyModifier, Alignments.topCenter)
        var barSemanticsObj = composer.rememberedValue()
        if (barSemanticsObj === empty) {
            barSemanticsObj = InlineBlock(1)
            composer.updateRememberedValue(barSemanticsObj)
        }
        val barModifier = SemanticsModifiers.semantics(alignedModifier, false, barSemanticsObj as UnaryCallback)
        val searchBarStyle = SearchBarStyle.INSTANCE
        val background = (composer.consume(ThemeLocals.colorScheme) as ColorSchemeValues).background
        val containerColor = if ((6 and 1) != 0) ThemeLocals.resolveColor(ColorTokens.container, composer) else background
        val dividerColor = ThemeLocals.resolveColor(InteractionUtils.secondaryColor, composer)
        val fieldColors = SearchBarStyle.colors(containerColor, containerColor, containerColor, composer, 1048575)
        val colors = SearchBarColors(containerColor, dividerColor, fieldColors)
        val inputField = EffectUtils.composableLambda(
            -2094283411,
            SearchFieldContent(query, onQueryChange, onSearch, expanded, onExpandedChange, searching),
            composer
        )
        // The expanded-change adapter is rebuilt only when onExpandedChange's slot reads 4 (2048).
        val expandedHandlerChanged = if ((dirty1 and 0x1c00) == 2048) 1 else 0
        var expandedHandlerObj = composer.rememberedValue()
        if (expandedHandlerChanged != 0 || expandedHandlerObj === empty) {
            expandedHandlerObj = CallbackAdapter(onExpandedChange, 2)
            composer.updateRememberedValue(expandedHandlerObj)
        }
        // (dirty shr 3) and 0x70 moves expanded's slot from bits 7 to 9 into slot 1, matching
        // expanded being searchBar's second argument.
        SearchBarLayout.searchBar(
            inputField, expanded, expandedHandlerObj as UnaryCallback, barModifier, null, colors, null,
            EffectUtils.composableLambda(
                -587373388,
                SearchResultsContent(
                    loading, query, items, selection, lockMode, listState, actions, showIcons, showDetails,
                    compact, onItemClick
                ),
                composer
            ),
            composer, ((dirty shr 3) and 0x70) or 0x30000006
        )
        composer.endGroup(true)
        // After the body runs, the restart block receives the empty modifier, not the modifier
        // argument.
        finalModifier = emptyModifier
    } else {
        composer.skipToGroupEnd()
        // When skipped, the caller's modifier is kept for the restart block.
        finalModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SearchPanelRestarter(
            query, searching, expanded, loading, items, selection, lockMode, showIcons, showDetails, compact,
            actions, onSearch, onQueryChange, onExpandedChange, onItemClick, finalModifier, changed
        )
    }
}

fun packHighInt(value: Int): Long {
    val base = IntPacking.baseValue
    // Returns the value in the high 32 bits with a zero low half. Example: 5 gives
    // 0x00000005_00000000.
    return value.toLong() shl 32
}

/**
 * Composes a lazy list: it derives an item provider from the latest content, semantics state and a
 * measure policy, all keyed on the relevant argument slots, then feeds them to lazyLayout with
 * clipping and scrolling modifiers. Bits 9 to 12 of defaults select defaults for verticalSpacing,
 * horizontalAlign, horizontalSpacing and verticalAlign.
 */
fun lazyListLayout(
    modifier: UiModifier,
    state: ListState,
    contentPadding: ContentInsets,
    isVertical: Boolean,
    flingSpec: FlingSpec,
    userScrollEnabled: Boolean,
    overscroll: OverscrollSpec,
    verticalSpacing: VerticalSpacing?,
    horizontalAlign: HorizontalAlign?,
    horizontalSpacing: HorizontalSpacing?,
    verticalAlign: VerticalAlign?,
    content: UnaryCallback,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.startRestartGroup(924924659)
    var currentVerticalSpacing = verticalSpacing
    var currentHorizontalAlign = horizontalAlign
    var currentHorizontalSpacing = horizontalSpacing
    var currentVerticalAlign = verticalAlign
    // dirty slots: modifier 0, state 1, contentPadding 2, a constant false 3, isVertical 4,
    // flingSpec 5, userScrollEnabled 6, overscroll 7, verticalSpacing 9. dirty1 slots:
    // horizontalAlign 0, horizontalSpacing 1, verticalAlign 2, content 3.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isVertical)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(flingSpec)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
    }
    // Slot 8 has no matching parameter. It is preset to 2 and later cleared by the 0xf1ffffff
    // mask.
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or 0x2000000
    }
    // Defaults bits count arguments across both masks: bit 9 is verticalSpacing (slot 9 of dirty),
    // and bits 10 to 12 are slots 0 to 2 of dirty1.
    val verticalSpacingDefault = defaults and 0x200
    if (verticalSpacingDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(verticalSpacing)) 536870912 else 268435456)
    }
    val horizontalAlignDefault = defaults and 0x400
    var dirty1 = if (horizontalAlignDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changed(horizontalAlign)) 4 else 2)
    } else {
        changed1
    }
    val horizontalSpacingDefault = defaults and 0x800
    if (horizontalSpacingDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(horizontalSpacing)) 32 else 16)
    }
    val verticalAlignDefault = defaults and 0x1000
    if (verticalAlignDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(verticalAlign)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // Same skip rule as the other composables; dirty1 is checked over its four slots.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composer.startDefaults()
        val noPlacement: ItemPlacement? = null
        val maskedDirty: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Skipping the defaults group keeps the passed values; otherwise defaulted spacing and
            // alignment become null.
            maskedDirty = dirty and 0xf1ffffff.toInt()
        } else {
            maskedDirty = dirty and 0xf1ffffff.toInt()
            if (verticalSpacingDefault != 0) {
                currentVerticalSpacing = null
            }
            if (horizontalAlignDefault != 0) {
                currentHorizontalAlign = null
            }
            if (horizontalSpacingDefault != 0) {
                currentHorizontalSpacing = null
            }
            if (verticalAlignDefault != 0) {
                currentVerticalAlign = null
            }
        }
        composer.endDefaults()
        val shifted3 = maskedDirty shr 3
        val stateBits = shifted3 and 0xe
        // Repacks state's slot into slot 0 and content's slot (dirty1 bits 10 to 12) into slot 1.
        // Only state is used as a key; content is read through rememberUpdatedState.
        val providerDirty = ((dirty1 shr 6) and 0x70) or stateBits
        val contentState = StateUtils.rememberUpdatedState(content, composer)
        // ((bits and 0xe) xor 6) > 4 holds only for slot value 0 (uncertain), which asks the
        // composer. Value 4 counts as changed without asking. Examples: 0 gives 6, which asks; 2
        // gives 4 and 6 gives 0, both treated as unchanged.
        val providerChanged = (((providerDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (providerDirty and 6) == 4
        var providerObj = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (providerChanged || providerObj === empty) {
            // Both nearest-range bounds start at Int.MAX_VALUE. Intervals derive from the latest
            // content, and the provider derives from the intervals, the state and the range, both
            // with structural equality.
            val nearestRange = NearestRange()
            nearestRange.lowerBound = IntState(Int.MAX_VALUE)
            nearestRange.upperBound = IntState(Int.MAX_VALUE)
            val valueClass = ObservableValue::class.java
            val policy = EqualityPolicy.structural
            val intervals = StateUtils.derivedStateOf(StateReader(contentState, 14), policy)
            val provider = StateUtils.derivedStateOf(ProviderFactory(intervals, state, nearestRange, 9), policy)
            // The remembered object is a property reference that reads the derived provider's
            // value, so readers always get the current provider.
            providerObj = ValuePropertyRef(0, 0, valueClass, provider, "value", "getValue()Ljava/lang/Object;")
            composer.updateRememberedValue(providerObj)
        }
        val itemProvider = providerObj as ItemProviderRef
        val shifted9 = maskedDirty shr 9
        // Packs state into slot 0 and isVertical (bits 13 to 15 shifted down by 9) into slot 1,
        // using the same uncertain-or-changed test.
        val semanticDirty = stateBits or (shifted9 and 0x70)
        val stateChanged = (((semanticDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticDirty and 6) == 4
        val semanticChanged = ((((semanticDirty and 0x70) xor 0x30) > 32 && composer.changedBoolean(isVertical)) ||
            (semanticDirty and 0x30) == 32) or stateChanged
        var semanticObj = composer.rememberedValue()
        if (semanticChanged || semanticObj === empty) {
            semanticObj = ListSemanticState(state, isVertical)
            composer.updateRememberedValue(semanticObj)
        }
        val semanticState = semanticObj as ListSemanticState
        var scopeObj = composer.rememberedValue()
        // The task scope is created once and kept across recompositions.
        if (scopeObj === empty) {
            scopeObj = EffectUtils.rememberScope(composer)
            composer.updateRememberedValue(scopeObj)
        }
        val taskScope = scopeObj as TaskScope
        val graphicsContext = composer.consume(UiLocals.graphicsContext) as GraphicsContextRef
        // Items get the default placement unless scroll capture is disabled, in which case
        // placement is null.
        val placement = if (!(composer.consume(UiLocals.scrollCaptureDisabled) as Boolean)) DefaultItemPlacement.INSTANCE else noPlacement
        val shifted18 = dirty1 shl 18
        // Moves slots into the order the measure-policy check uses. Slots 1 to 4 stay in place;
        // verticalSpacing goes to slot 6, horizontalSpacing to 7, verticalAlign to 8, and
        // horizontalAlign to 9.
        val policyDirty = (maskedDirty and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
            (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
        // Each slot is tested with the uncertain-or-changed rule. The changedInt, graphicsContext
        // and placement checks always run because the or operator does not short-circuit.
        val policyChanged =
            ((((policyDirty and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyDirty and 0x30) == 32) or
            ((((policyDirty and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (policyDirty and 0x180) == 256) or
            ((((policyDirty and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false)) || (policyDirty and 0xc00) == 2048) or
            ((((0xe000 and policyDirty) xor 0x6000) > 16384 && composer.changedBoolean(isVertical)) || (policyDirty and 0x6000) == 16384) or
            composer.changedInt(0) or
            ((((policyDirty and 0x380000) xor 0x180000) > 1048576 && composer.changed(currentVerticalSpacing)) || (policyDirty and 0x180000) == 1048576) or
            ((((policyDirty and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(currentHorizontalSpacing)) || (policyDirty and 0xc00000) == 8388608) or
            ((((policyDirty and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(currentVerticalAlign)) || (policyDirty and 0x6000000) == 67108864) or
            ((((policyDirty and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(currentHorizontalAlign)) || (policyDirty and 0x30000000) == 536870912) or
            composer.changed(graphicsContext) or
            composer.changed(placement)
        var policyObj = composer.rememberedValue()
        if (policyChanged || policyObj === empty) {
            val policyFactory = ListMeasurePolicyFactory(
                state, isVertical, contentPadding, itemProvider, currentHorizontalAlign, currentVerticalAlign,
                taskScope, graphicsContext, placement, currentVerticalSpacing, currentHorizontalSpacing
            )
            composer.updateRememberedValue(policyFactory)
            policyObj = policyFactory
        }
        val measurePolicy = policyObj as MeasurePolicyRef
        val vertical = ScrollOrientation.Vertical
        val orientation = if (isVertical) vertical else ScrollOrientation.Horizontal
        val emptyModifier = EmptyModifier.INSTANCE
        val axisModifier: UiModifier
        // With scrolling enabled, axis semantics are remembered keyed on state. With it disabled,
        // an empty group with a different key is opened instead, so the two branches occupy
        // separate groups.
        if (userScrollEnabled) {
            composer.startReplaceGroup(-2077147368)
            val axisStateChanged = (((shifted3 and 0xe) xor 6) > 4 && composer.changed(state)) || (shifted3 and 6) == 4
            val axisChanged = composer.changedInt(0) or axisStateChanged
            var axisObj = composer.rememberedValue()
            if (axisChanged || axisObj === empty) {
                axisObj = ScrollAxisSemantics(state)
                composer.updateRememberedValue(axisObj)
            }
            axisModifier = EffectUtils.scrollAxisModifier(axisObj as ScrollAxisSemantics, state.scrollAxis, orientation)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-2076718545)
            composer.endGroup(false)
            axisModifier = emptyModifier
        }
        // Modifier order: caller modifier, state's remeasurement and await-layout modifiers, lazy
        // semantics, axis modifier, beyond-bounds modifier. The clip and the scrollable element
        // are appended below.
        val layoutModifier = LazySemantics.apply(
            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
            itemProvider, semanticState, orientation, userScrollEnabled
        ).then(axisModifier).then(state.beyondBoundsInfo.modifier)
        val interactionSource = state.interactionSource
        // Clipping follows the orientation. The scrollable element receives the state's
        // interaction source and a false final flag.
        GraphicsUtils.lazyLayout(
            itemProvider,
            layoutModifier
                .then(
                    if (orientation == vertical) GraphicsUtils.withModifier(emptyModifier, ClipModifiers.vertical)
                    else GraphicsUtils.withModifier(emptyModifier, ClipModifiers.horizontal)
                )
                .then(ScrollableElement(overscroll, flingSpec, interactionSource, orientation, state, userScrollEnabled, false)),
            state.prefetchState, measurePolicy, composer, 0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = LazyListRestarter(
            modifier, state, contentPadding, isVertical, flingSpec, userScrollEnabled, overscroll,
            currentVerticalSpacing, currentHorizontalAlign, currentHorizontalSpacing, currentVerticalAlign, content,
            changed, changed1, defaults
        )
    }
}

/**
 * Provides owner under three locals at once (store owner, lifecycle owner and saved-state owner),
 * so owner must satisfy all three, then composes the content through a wrapper block that also
 * captures host.
 */
fun provideEntryOwners(owner: EntryOwner, host: SaveableHost, content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(233973821)
    // Skips only when the masked value is 146 (bits 1, 4 and 7 set, bit 0 clear) and the composer
    // reports it is skipping.
    if ((((if (composer.changedInstance(owner)) 4 else 2) or changed or (if (composer.changedInstance(host)) 32 else 16)) and 0x93) == 146 &&
        composer.skipping()
    ) {
        composer.skipToGroupEnd()
    } else {
        // The 56 passed here is an opaque flag value for the provider call.
        LocalProvider.provide(
            arrayOf<ProvidedValue>(
                StoreOwnerLocals.localOwner.provides(owner),
                LifecycleLocals.localOwner.provides(owner),
                SavedStateLocals.localOwner.provides(owner)
            ),
            EffectUtils.composableLambda(1808964477, ContentBlock(5, host, content), composer),
            composer, 56
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ProviderRestarter(owner, host, content, changed, 10)
    }
}

/**
 * Hosts a popup view that is built once per view and density. Changes to onDismiss, config, offset
 * or layout direction are pushed to the existing popup by a side effect instead of rebuilding it.
 */
fun popupHost(
    onDismiss: Thunk,
    offset: Long,
    config: PopupConfig,
    positioner: PopupPositioner,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(766784632)
    // Slots: onDismiss 0, offset 1, config 2, positioner 3, content 4.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedLong(offset)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(config)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Bit 0x1000 of changed chooses how positioner is compared: changedInstance when set,
        // changed otherwise.
        val positionerChanged = if ((changed and 0x1000) == 0) composer.changed(positioner) else composer.changedInstance(positioner)
        dirty = dirty or (if (positionerChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    // Skip test over the five slots, with 9362 meaning every slot reads same or static.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val view = composer.consume(AndroidLocals.view) as View
        val density = composer.consume(UiLocals.density) as DensityValue
        val layoutDirection = composer.consume(UiLocals.layoutDirection) as LayoutDir
        val parentContext = UiHelper.rememberParentContext(composer)
        // Content goes through updated state, so the popup shows the latest content without being
        // rebuilt.
        val contentState = StateUtils.rememberUpdatedState(content, composer)
        val inputs = arrayOf<Any>()
        var idFactoryObj = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (idFactoryObj === empty) {
            idFactoryObj = ValueFactory(11)
            composer.updateRememberedValue(idFactoryObj)
        }
        // The popup id is saveable and has no inputs, so the same UUID is restored across state
        // save and restore.
        val popupId = UnitUtils.rememberSaveable(inputs, idFactoryObj as Thunk, composer) as UUID
        var scopeObj = composer.rememberedValue()
        if (scopeObj === empty) {
            scopeObj = EffectUtils.rememberScope(composer)
            composer.updateRememberedValue(scopeObj)
        }
        val taskScope = scopeObj as TaskScope
        // Only view or density changes rebuild the popup. The positioner and the task scope are
        // captured at construction only.
        val viewChanged = composer.changed(view) or composer.changed(density)
        var popupObj = composer.rememberedValue()
        if (viewChanged || popupObj === empty) {
            val popupView = PopupLayoutView(onDismiss, config, offset, view, layoutDirection, density, popupId, positioner, taskScope)
            popupObj = popupView
            val contentBlock = StateContentBlock(3, contentState)
            val block = ComposableBlock(-1051373467, contentBlock, true)
            val popupContent = popupView.popupContent
            // Order matters: the parent context and content are set before the composition is
            // created, and creation on attach is flagged. The popup is remembered last.
            popupContent.setParentCompositionContext(parentContext)
            popupContent.content.value = block
            popupContent.shouldCreateCompositionOnAttached = true
            popupContent.createComposition()
            composer.updateRememberedValue(popupObj)
        }
        val popup = popupObj as PopupLayoutView
        val popupChanged = composer.changedInstance(popup)
        var disposerObj = composer.rememberedValue()
        if (popupChanged || disposerObj === empty) {
            // The dispose block is rebuilt whenever the popup instance changes, and the effect is
            // keyed on the popup.
            disposerObj = DisposableBlock(15, popup)
            composer.updateRememberedValue(disposerObj)
        }
        EffectUtils.disposableEffect(popup, disposerObj as UnaryCallback, composer)
        // The updater is rebuilt when the popup instance, onDismiss (slot 0 = 4), config (slot 2 =
        // 256), offset (slot 1 = 32) or the layout-direction ordinal changes.
        val updateChanged = composer.changedInstance(popup) or
            ((dirty and 0xe) == 4) or
            ((dirty and 0x380) == 256) or
            ((dirty and 0x70) == 32) or
            composer.changedInt(layoutDirection.ordinal)
        var updaterObj = composer.rememberedValue()
        if (updateChanged || updaterObj === empty) {
            updaterObj = PopupUpdater(popup, onDismiss, config, offset, layoutDirection)
            composer.updateRememberedValue(updaterObj)
        }
        // The updater runs as a side effect after composition, carrying the newest onDismiss,
        // config, offset and direction to the popup.
        EffectUtils.sideEffect(updaterObj as Thunk, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PopupHostRestarter(onDismiss, offset, config, positioner, content, changed)
    }
}

fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // first goes in the high half and second in the low half; the mask stops a negative second
    // value from sign-extending. Example: (1.0f, -1.0f) gives 0x3F800000_BF800000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Looks up a SaveableStateViewModel from the current store owner, points it at host, and lets host
 * provide state under the view model's id.
 */
fun provideSaveableState(host: SaveableHost, content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(832919318)
    val dirty = (if (composer.changedInstance(host)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
    // Slots: host 0, content 1. 0x13 == 18 means both are same and bit 0 is clear.
    if ((dirty and 0x13) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        var initializerObj = composer.rememberedValue()
        if (initializerObj === ComposerConstants.EMPTY) {
            initializerObj = InlineBlock(19)
            composer.updateRememberedValue(initializerObj)
        }
        val initializer = initializerObj as UnaryCallback
        val storeOwner = StoreOwnerLocals.currentOwner(composer)
        // A store owner is required; without one an illegal-state error is raised.
        if (storeOwner == null) {
            Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val modelClass = ClassKeys.of(SaveableStateViewModel::class.java)
        val registry = InitializerRegistry(0)
        // The initializer is registered under the view model's class. Owners that supply default
        // arguments pass them as creation args; all others use the empty default.
        registry.register(ClassKeys.of(SaveableStateViewModel::class.java), initializer)
        val viewModel = ViewModels.get(
            modelClass, storeOwner, registry.build(),
            if (storeOwner is HasDefaultArgs) storeOwner.defaultArgs() else EmptyCreationArgs.DEFAULT,
            composer
        ) as SaveableStateViewModel
        // hostRef is replaced on every executed composition, so the view model always refers to
        // the current host.
        viewModel.hostRef = HostReference(host)
        // Moves host's slot from bits 1 to 3 to bits 7 to 9 (slot 2) and keeps content's slot 1
        // for the call.
        host.provideState(viewModel.stateId, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ComposableRestarter(changed, 22, host, content)
    }
}

// Feeds the pointer position, averaged over the last three moves, to the velocity tracker.
fun addVelocitySample(
    dragState: DragState,
    change: PointerChangeData,
    orientation: ScrollOrientation?,
    axis: AxisMode,
    buffer: SampleBuffer,
    offset: Long
) {
    // Treated as a ring of at most three recent moves, with buffer.nextIndex as the write position
    // once full.
    val samples = buffer.samples as ChangeList
    var averageX = Float.fromBits((change.position shr 32).toInt())
    var averageY = Float.fromBits((change.position and 0xffffffffL).toInt())
    val changedToUp = isChangedToUp(change)
    var index = 0
    // An up event empties the buffer, so the next gesture starts with no old samples.
    if (changedToUp) {
        buffer.nextIndex = 0
        samples.clear()
    }
    // Down and up events are not stored and use their raw position. Only moves go into the buffer
    // and are averaged.
    if (!isChangedToDown(change) && !isChangedToUp(change)) {
        // The buffer fills by append up to three samples, then overwrites at nextIndex, which
        // wraps from 3 back to 0.
        if (samples.size == 3) {
            samples.set(buffer.nextIndex++, change)
        } else {
            samples.add(change)
        }
        if (buffer.nextIndex == 3) {
            buffer.nextIndex = 0
        }
        val content = samples.content
        val count = samples.size
        var sumX = 0.0f
        for (i in 0 until count) {
            sumX += Float.fromBits(((content[i] as PointerChangeData).position shr 32).toInt())
        }
        val total = samples.size
        // Averages over however many samples exist, from one to three. Example: x values 10, 20
        // and 30 give 20.
        averageX = sumX / total
        val content2 = samples.content
        var sumY = 0.0f
        while (index < total) {
            sumY += Float.fromBits(((content2[index] as PointerChangeData).position and 0xffffffffL).toInt())
            index++
        }
        averageY = sumY / samples.size
    }
    // Repacks the averaged point with x high and y low before the axis projection.
    var packed = (averageX.toRawBits().toLong() shl 32) or (averageY.toRawBits().toLong() and 0xffffffffL)
    if (orientation != null) {
        val mode = axis.mode
        val component: Float
        if (mode == 1) {
            component = Float.fromBits((packed shr 32).toInt())
        } else {
            // Axis modes other than 1 or 2 record the unprojected average plus the offset.
            if (mode != 2) {
                val uptime = change.uptimeMillis
                val position = OffsetMath.plus(packed, offset)
                (dragState.velocityTracker as VelocityTrackerRef).addPosition(uptime, position)
                return
            }
            component = Float.fromBits((packed and 0xffffffffL).toInt())
        }
        // The projected component goes to x for Horizontal and to y otherwise, with the other half
        // zero, matching positionAlongAxis.
        if (orientation == ScrollOrientation.Horizontal) {
            packed = (component.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        } else {
            val high = 0.0f.toRawBits().toLong()
            packed = (component.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }
    }
    val uptime = change.uptimeMillis
    val position = OffsetMath.plus(packed, offset)
    (dragState.velocityTracker as VelocityTrackerRef).addPosition(uptime, position)
}

// Binary search for the interval that contains the given index.
fun findIntervalIndex(index: Int, intervals: ObjectVector): Int {
    // Requires intervals sorted by ascending startIndex. Returns the last interval whose start is
    // at most index, or 0 when the vector is empty or index is below every start.
    var high = intervals.size - 1
    var low = 0
    // Example: starts [0, 5, 9] with index 7. mid is 1 with start 5, so low becomes 2; start 9 is
    // greater than 7, so mid 1 is returned.
    while (low < high) {
        val mid = (high - low) / 2 + low
        val content = intervals.content
        val start = (content[mid] as IndexedInterval).startIndex
        if (start == index) {
            return mid
        }
        if (start >= index) {
            high = mid - 1
            continue
        }
        low = mid + 1
        // low is at most high here because mid < high, so content[low] stays in range.
        if (index < (content[low] as IndexedInterval).startIndex) {
            return mid
        }
    }
    // Also reached when the search narrows to one interval whose start is greater than index, as
    // with starts [3, 5] and index 1, which returns 0.
    return low
}

/**
 * True only on the event where the pointer goes from up to pressed.
 */
fun isChangedToDown(change: PointerChangeData): Boolean {
    return change.pressed && !change.previousPressed
}

/**
 * Tests the point against the node's root-relative bounds, inclusive on all four edges. A detached
 * node or coordinator always gives false.
 */
fun isPointInsideNode(boundsNode: BoundsNode, point: Long): Boolean {
    if (boundsNode.node.isAttached) {
        val coordinator = UiHelper.requireLayoutNode(boundsNode).nodes.outerCoordinator
        if (coordinator.tail.isAttached) {
            // localToRoot(0) gives the node's top-left corner in root coordinates.
            val rootPosition = coordinator.localToRoot(0L)
            val left = Float.fromBits((rootPosition shr 32).toInt())
            val top = Float.fromBits((rootPosition and 0xffffffffL).toInt())
            val size = boundsNode.size
            // size packs width in the high half and height in the low half as ints, unlike the
            // float-packed positions.
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Float.fromBits((point shr 32).toInt())
            // Example: left 10 and width 20 accept x from 10 to 30 inclusive.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((point and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Maps value relative to start and end, with separate rules for reversed input. Worked cases for
 * start 5, end 10: not reversed, value 7 gives 2 and value 3 gives 3; reversed, value 3 gives 3
 * and value 7 gives 2.
 */
fun adjustPosition(value: Int, start: Int, end: Int, reversed: Boolean): Int {
    // An empty or inverted range gives 0 when reversed and end - start (zero or negative)
    // otherwise.
    if (start >= end) {
        if (reversed) {
            return 0
        }
        return end - start
    }
    // Not reversed: value at or after start returns its distance from start. Reversed: value below
    // the range length falls through and is returned as is.
    if (if (!reversed) start <= value else end - start > value) {
        if (!reversed) {
            return value - start
        }
    } else {
        // Not reversed with value before start: 0 if value is at least the length, else value
        // itself. Example: start 5, end 8, value 4 gives 0. Reversed with value at least the
        // length: the length if start > value, else value - start.
        if (if (reversed) start > value else end - start <= value) {
            if (!reversed) {
                return 0
            }
            return end - start
        }
        if (reversed) {
            return value - start
        }
    }
    return value
}

// Walks up the node tree to the nearest traversable ancestor and passes the request on to it.
suspend fun requestFromAncestor(holder: ElementHolder, boundsSource: Thunk) {
    // A detached holder does nothing.
    if ((holder as NodeElement).node.isAttached) {
        val element = holder as NodeElement
        if (!element.node.isAttached) {
            StateChecks.fail("visitAncestors called on an unattached node")
        }
        // The search starts at the holder's parent inside its own layout node, then moves to each
        // ancestor layout node starting from its tail.
        var node = element.node.parent
        var layout: LayoutNodeRef? = UiHelper.requireLayoutNode(holder)
        var target: TraversableElement? = null
        search@ while (layout != null) {
            // Layout nodes whose aggregate kind set lacks bit 0x80000 are skipped entirely.
            if ((layout.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                while (node != null) {
                    if ((node.kindSet and 0x80000) != 0) {
                        var candidate: NodeElement? = node
                        var stack: ObjectVector? = null
                        while (candidate != null) {
                            // The first TraversableElement found, nearest first, becomes the
                            // target and ends the whole search.
                            if (candidate is TraversableElement) {
                                target = candidate
                                break@search
                            }
                            // A delegating element is searched through its delegate chain for
                            // entries with bit 0x80000.
                            if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingElement) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x80000) != 0) {
                                        // A single matching delegate replaces candidate in place.
                                        // When several match, all are pushed onto a stack created
                                        // with capacity 16, including the first one.
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ObjectVector(arrayOfNulls<NodeElement>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match the loop continues on that delegate
                                // without popping.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Otherwise the next candidate comes from the stack, and null ends the
                            // scan of this node.
                            candidate = UiHelper.popOrNull(stack)
                        }
                    }
                    node = node.parent
                }
            }
            // Moves to the parent layout node and starts again from its tail node. A null parent
            // ends the search.
            layout = layout.parentNode()
            val nodes = layout?.nodes
            node = nodes?.tail
        }
        // Without a target nothing is requested. Otherwise the target receives the holder's
        // coordinates and a block that wraps boundsSource.
        if (target != null) {
            val coordinates = UiHelper.requireCoordinates(holder)
            target.handleRequest(coordinates, BoundsRequestBlock(2, boundsSource, coordinates))
        }
    }
}

/**
 * True only on the event where the pointer is released after being pressed.
 */
fun isChangedToUp(change: PointerChangeData): Boolean {
    return !change.pressed && change.previousPressed
}

/**
 * Accepts 0 through size - 1; anything else raises index-out-of-bounds with the index and size in
 * the message.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    Errors.indexOutOfBounds(IndexMessages.format(index, size, "index: ", ", size: "))
}

/**
 * Like checkElementIndex but also accepts index == size, an insertion position.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    Errors.indexOutOfBounds(IndexMessages.format(index, size, "index: ", ", size: "))
}

/**
 * Bounds are checked before order. Example: (-1, 3, 5) throws IndexOutOfBoundsException, while (3,
 * 2, 5) passes the bounds and fails the order check.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    // An empty range (fromIndex == toIndex) is allowed.
    if (fromIndex <= toIndex) {
        return
    }
    ArgumentErrors.fail(IndexMessages.format(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
}

/**
 * Kind 1 yields AlternateUiHelper; every other kind, including 0, yields DefaultUiHelper.
 */
fun createHelper(kind: Int): UiHelper {
    if (kind != 0) {
        if (kind != 1) {
            return DefaultUiHelper()
        }
        return AlternateUiHelper()
    }
    return DefaultUiHelper()
}

// Sends every channel element to the collector; when consuming, the channel is cancelled afterwards.
suspend fun emitAllFromChannel(collector: FlowSink, channel: ChannelSource, consume: Boolean) {
    // A ThrowingFlowSink rethrows its stored error before any element is read, and the channel is
    // left untouched.
    if (collector is ThrowingFlowSink) {
        throw collector.error
    }
    try {
        val cursor = channel.iterator()
        while (cursor.hasNext()) {
            collector.emit(cursor.next())
        }
    } catch (e: Throwable) {
        // On failure with consume set, a CancellationException cancels the channel directly. Any
        // other failure is wrapped in one with the failure as its cause, and the original is
        // rethrown either way.
        if (consume) {
            var cancellation = e as? CancellationException
            if (cancellation == null) {
                cancellation = CancellationException("Channel was consumed, consumer had failed")
                cancellation.initCause(e)
            }
            channel.cancel(cancellation)
        }
        throw e
    }
    // After normal completion a consuming call cancels the channel with no cause.
    if (consume) {
        channel.cancel(null)
    }
}

// Canvas Z ordering: public API from Android 10, reflective barrier methods before that.
fun setZOrderingEnabled(canvas: Canvas, enable: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    // API 29 and later use the public canvas calls and never touch the reflection cache.
    if (sdk >= 29) {
        if (enable) {
            canvas.enableZ()
            return
        }
        canvas.disableZ()
        return
    }
    // The lookup happens at most once per process. Its outcome, including null methods, is reused
    // by every later call.
    if (!barrierMethodsResolved) {
        try {
            // On API 28 both methods are fetched by invoking getDeclaredMethod reflectively. Older
            // versions call it directly on Canvas.
            if (sdk == 28) {
                val getDeclaredMethod = Class::class.java
                    .getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java)
                reorderBarrierMethod = getDeclaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method?
                inorderBarrierMethod = getDeclaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method?
            } else {
                reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
            }
            val reorder = reorderBarrierMethod
            if (reorder != null) {
                reorder.isAccessible = true
            }
            val inorder = inorderBarrierMethod
            if (inorder != null) {
                inorder.isAccessible = true
            }
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (e: NoSuchMethodException) {
        }
        // Set even after a failed lookup, so missing methods lead to silent no-ops rather than
        // repeated attempts.
        barrierMethodsResolved = true
    }
    try {
        // Enabling invokes the reorder barrier and disabling invokes the inorder barrier. A null
        // method or an invocation failure leaves the canvas unchanged.
        if (enable) {
            val reorder = reorderBarrierMethod
            if (reorder != null) {
                reorder.invoke(canvas)
            }
        }
        if (!enable) {
            val inorder = inorderBarrierMethod
            if (inorder != null) {
                inorder.invoke(canvas)
            }
        }
    } catch (e: IllegalAccessException) {
    } catch (e: InvocationTargetException) {
    }
}
