/*
 * Implements a single AnimationCallback whose invoke behaviour is chosen by an integer state that
 * is fixed at construction. The three captured objects take a different type and meaning in each
 * state. invoke switches on state and casts first, second, third and its argument to the types
 * that branch expects. The branches sync text field values, wire semantics and lifecycle
 * observers, drive scrolling, draw text highlights, build toolbar menus, place draggable content,
 * check a PIN and forward touches. State 21 hands the argument to applyEditAction, which maps a
 * key-derived edit command onto a SelectionEditor, and any state outside 0 to 21 builds the text
 * selection context menu.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.textclassifier.TextClassification;

import ir.solvetro.kartam.ui.activities.ActivityLock;
import ir.solvetro.kartam.ui.activities.ActivityLockSetup;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Shared callback whose behaviour is selected by {@link #state}; the three
 * captured values are interpreted differently for each state.
 */
public final class EditActionHandler implements AnimationCallback {
    /**
     * Selects the branch in invoke. Every other field is cast according to this value, so passing
     * objects that do not match the chosen state fails with a ClassCastException when the callback
     * runs.
     */
    public final int state;
    /**
     * Holds a different type in each state, for example the MutableValue holding the field value
     * in state 0, the lifecycle owner in states 2 and 8, and the key handler in state 21.
     */
    public final Object first;
    /**
     * In many states this holds the object that receives the result, such as the value-change
     * callback in states 0 and 20 or the scrollable state in state 3.
     */
    public final Object second;
    /**
     * Holds a per-state extra, for example the text MutableValue in state 0, the offset mapping in
     * state 4, or a BooleanHolder that state 21 and state 16 write their consumed flag into.
     */
    public final Object third;

    /**
     * The parameter order is (second, first, third, state) and not the field order, so callers
     * must pass the second-slot object first.
     */
    public EditActionHandler(Object second, Object first, Object third, int state) {
        this.state = state;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes state 20, in which a list of edit commands is applied to the processor and the
     * resulting value is pushed to the session held in third and to the callback.
     */
    public EditActionHandler(CommandProcessor first, StateUpdateAction second, ObjectHolder third) {
        this.state = 20;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Applies a key command to the text field's selection editor. */
    private Object applyEditAction(Object receiver) {
        // These casts are valid only for state 21. second holds the command, first holds the key
        // handler, and third holds a flag that cases 44 and 45 set to report whether the key was
        // consumed.
        EditCommandKind command = (EditCommandKind) this.second;
        KeyInputHandler handler = (KeyInputHandler) this.first;
        BooleanHolder consumed = (BooleanHolder) this.third;
        SelectionEditor editor = (SelectionEditor) receiver;
        // The case labels follow the declaration order of EditCommandKind, so reordering or
        // inserting constants in that type changes which action each key runs.
        int ordinal = command.ordinal();
        UnitValue unit = UnitValue.INSTANCE;
        // Only the undo and redo cases assign this. If it stays null, those cases fall through and
        // change nothing.
        CardInputState restored = null;
        switch (ordinal) {
            case 0:
                // Horizontal moves clear cachedX before moving. The line and page moves in cases
                // 10, 11, 13, 14 and 29 to 32 leave it untouched.
                editor.cachedX.value = null;
                if (editor.text.text.length() > 0) {
                    // A collapsed cursor steps one position left. A range instead collapses onto
                    // its visually left edge, which is min in left-to-right text and max in
                    // right-to-left text. For example, selection 3..7 in left-to-right text
                    // becomes cursor 3.
                    if (TextRangeUtils.isCollapsed(editor.selection)) {
                        editor.moveCursorLeft();
                        return unit;
                    }
                    boolean ltr = editor.isLtr();
                    long selection = editor.selection;
                    if (ltr) {
                        int min = TextRangeUtils.min(selection);
                        editor.setSelection(min, min);
                        return unit;
                    }
                    int max = TextRangeUtils.max(selection);
                    editor.setSelection(max, max);
                }
                break;
            // Mirror of case 0. A range collapses onto its visually right edge: max in
            // left-to-right text, min in right-to-left text, so 3..7 becomes cursor 7 in
            // left-to-right text.
            case 1:
                editor.cachedX.value = null;
                if (editor.text.text.length() > 0) {
                    if (TextRangeUtils.isCollapsed(editor.selection)) {
                        editor.moveCursorRight();
                        return unit;
                    }
                    boolean ltr = editor.isLtr();
                    long selection = editor.selection;
                    if (ltr) {
                        int max = TextRangeUtils.max(selection);
                        editor.setSelection(max, max);
                        return unit;
                    }
                    int min = TextRangeUtils.min(selection);
                    editor.setSelection(min, min);
                    return unit;
                }
                break;
            // Word-left maps to the previous word in left-to-right text and to the next word in
            // right-to-left text. A null word offset leaves the selection as it was and falls to
            // the final return.
            case 2: {
                FloatBox floatBox = editor.cachedX;
                floatBox.value = null;
                AnnotatedText annotatedText = editor.text;
                String current = annotatedText.text;
                String str = annotatedText.text;
                // current and str read the same text, so the inner length checks always agree with
                // this outer one.
                if (current.length() > 0) {
                    if (editor.isLtr()) {
                        floatBox.value = null;
                        if (str.length() > 0) {
                            Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                                return unit;
                            }
                        }
                        break;
                    }
                    floatBox.value = null;
                    if (str.length() > 0) {
                        Number offset = editor.nextWordOffset();
                        if (offset != null) {
                            int intValue = offset.intValue();
                            editor.setSelection(intValue, intValue);
                            return unit;
                        }
                    }
                }
                break;
            }
            // Word-right reverses case 2: next word in left-to-right text, previous word in
            // right-to-left text.
            case 3: {
                FloatBox floatBox = editor.cachedX;
                floatBox.value = null;
                AnnotatedText annotatedText = editor.text;
                String current = annotatedText.text;
                String str = annotatedText.text;
                if (current.length() > 0) {
                    if (editor.isLtr()) {
                        floatBox.value = null;
                        if (str.length() > 0) {
                            Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                                return unit;
                            }
                        }
                        break;
                    }
                    floatBox.value = null;
                    if (str.length() > 0) {
                        Number offset = editor.previousWordOffset();
                        if (offset != null) {
                            int intValue = offset.intValue();
                            editor.setSelection(intValue, intValue);
                            return unit;
                        }
                    }
                }
                break;
            }
            // Paragraph and line moves are delegated directly, without the empty-text check the
            // horizontal cases perform.
            case 4:
                editor.moveToPreviousParagraph();
                return unit;
            case 5:
                editor.moveToNextParagraph();
                return unit;
            case 6:
                editor.moveToLineStart();
                return unit;
            case 7:
                editor.moveToLineEnd();
                return unit;
            // Line-left resolves by direction: line start in left-to-right text, line end
            // otherwise. Case 9 is the mirror.
            case 8:
                editor.cachedX.value = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                        return unit;
                    }
                    editor.moveToLineEnd();
                    return unit;
                }
                break;
            case 9:
                editor.cachedX.value = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                        return unit;
                    }
                    editor.moveToLineStart();
                    return unit;
                }
                break;
            // Vertical moves need the layout. offsetByLines with -1 moves up one line and +1 moves
            // down. With no layout yet, the cursor stays put.
            case 10:
                if (editor.text.text.length() > 0) {
                    LayoutResult layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.offsetByLines(layout, -1);
                        editor.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 11:
                if (editor.text.text.length() > 0) {
                    LayoutResult layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.offsetByLines(layout, 1);
                        editor.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            // These two commands are accepted but do nothing.
            case 12:
            case 48:
                break;
            // Page moves use layoutProxy rather than layout, with -1 and +1 giving the page
            // direction. A null proxy means no movement.
            case 13:
                if (editor.text.text.length() > 0) {
                    LayoutProxy proxy = editor.layoutProxy;
                    if (proxy != null) {
                        int offset = editor.offsetByPages(proxy, -1);
                        editor.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 14:
                if (editor.text.text.length() > 0) {
                    LayoutProxy proxy = editor.layoutProxy;
                    if (proxy != null) {
                        int offset = editor.offsetByPages(proxy, 1);
                        editor.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            // Jumps to the start of the text as a collapsed cursor at offset 0.
            case 15:
                editor.cachedX.value = null;
                if (editor.text.text.length() > 0) {
                    editor.setSelection(0, 0);
                    return unit;
                }
                break;
            // Collapses at the text length, so for "abc" the cursor lands at offset 3, after the
            // last character.
            case 16: {
                editor.cachedX.value = null;
                AnnotatedText annotatedText = editor.text;
                if (annotatedText.text.length() > 0) {
                    int length = annotatedText.text.length();
                    editor.setSelection(length, length);
                    return unit;
                }
                break;
            }
            // Cases 17 to 19 go through the handler's selection manager rather than the editor, so
            // they act on the shared clipboard and selection state.
            case 17:
                handler.selectionManager.copy(false);
                return unit;
            case 18:
                handler.selectionManager.paste();
                return unit;
            case 19:
                handler.selectionManager.cut();
                return unit;
            // Each deletion variant builds its command list from a different DeletionStep. A null
            // list means there is nothing to delete, so no edit is applied.
            case 20: {
                List list = editor.deleteCommands(new DeletionStep(9));
                if (list != null) {
                    handler.apply(list);
                    return unit;
                }
                break;
            }
            case 21: {
                List list = editor.deleteCommands(new DeletionStep(10));
                if (list != null) {
                    handler.apply(list);
                    return unit;
                }
                break;
            }
            case 22: {
                List list = editor.deleteCommands(new DeletionStep(11));
                if (list != null) {
                    handler.apply(list);
                    return unit;
                }
                break;
            }
            case 23: {
                List list = editor.deleteCommands(new DeletionStep(12));
                if (list != null) {
                    handler.apply(list);
                    return unit;
                }
                break;
            }
            case 24: {
                List list = editor.deleteCommands(new DeletionStep(13));
                if (list != null) {
                    handler.apply(list);
                    return unit;
                }
                break;
            }
            case 25: {
                List list = editor.deleteCommands(new DeletionStep(14));
                if (list != null) {
                    handler.apply(list);
                    return unit;
                }
                break;
            }
            // Select-all spans 0 to the text length and is skipped for empty text.
            case 26: {
                editor.cachedX.value = null;
                AnnotatedText annotatedText = editor.text;
                if (annotatedText.text.length() > 0) {
                    editor.setSelection(0, annotatedText.text.length());
                    return unit;
                }
                break;
            }
            // The selecting variants move the cursor and then call selectMovement. Unlike the
            // plain moves, they call selectMovement even when the text is empty or the layout is
            // missing.
            case 27:
                editor.moveCursorLeft();
                editor.selectMovement();
                return unit;
            case 28:
                editor.moveCursorRight();
                editor.selectMovement();
                return unit;
            case 29:
                // Same vertical move as case 10, but with no early return, so selectMovement below
                // still runs when layout is null.
                if (editor.text.text.length() > 0) {
                    LayoutResult layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.offsetByLines(layout, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.selectMovement();
                return unit;
            case 30:
                if (editor.text.text.length() > 0) {
                    LayoutResult layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.offsetByLines(layout, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.selectMovement();
                return unit;
            case 31:
                if (editor.text.text.length() > 0) {
                    LayoutProxy proxy = editor.layoutProxy;
                    if (proxy != null) {
                        int offset = editor.offsetByPages(proxy, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.selectMovement();
                return unit;
            case 32:
                if (editor.text.text.length() > 0) {
                    LayoutProxy proxy = editor.layoutProxy;
                    if (proxy != null) {
                        int offset = editor.offsetByPages(proxy, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.selectMovement();
                return unit;
            // Extends the selection to the text start. selectMovement runs after the move whether
            // or not the text is empty.
            case 33:
                editor.cachedX.value = null;
                if (editor.text.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                editor.selectMovement();
                return unit;
            case 34: {
                editor.cachedX.value = null;
                AnnotatedText annotatedText = editor.text;
                if (annotatedText.text.length() > 0) {
                    int length = annotatedText.text.length();
                    editor.setSelection(length, length);
                }
                editor.selectMovement();
                return unit;
            }
            // Selecting word-right: the next word in left-to-right text and the previous word
            // otherwise, followed by selectMovement. Case 36 is the word-left counterpart.
            case 35: {
                FloatBox floatBox = editor.cachedX;
                floatBox.value = null;
                AnnotatedText annotatedText = editor.text;
                String current = annotatedText.text;
                String str = annotatedText.text;
                if (current.length() > 0) {
                    if (editor.isLtr()) {
                        floatBox.value = null;
                        if (str.length() > 0) {
                            Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                            }
                        }
                    } else {
                        floatBox.value = null;
                        if (str.length() > 0) {
                            Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                            }
                        }
                    }
                }
                editor.selectMovement();
                return unit;
            }
            case 36: {
                FloatBox floatBox = editor.cachedX;
                floatBox.value = null;
                AnnotatedText annotatedText = editor.text;
                String current = annotatedText.text;
                String str = annotatedText.text;
                if (current.length() > 0) {
                    if (editor.isLtr()) {
                        floatBox.value = null;
                        if (str.length() > 0) {
                            Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                            }
                        }
                    } else {
                        floatBox.value = null;
                        if (str.length() > 0) {
                            Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                editor.setSelection(intValue, intValue);
                            }
                        }
                    }
                }
                editor.selectMovement();
                return unit;
            }
            case 37:
                editor.moveToPreviousParagraph();
                editor.selectMovement();
                return unit;
            case 38:
                editor.moveToNextParagraph();
                editor.selectMovement();
                return unit;
            case 39:
                editor.moveToLineStart();
                editor.selectMovement();
                return unit;
            case 40:
                editor.moveToLineEnd();
                editor.selectMovement();
                return unit;
            // Selecting line-left and line-right reuse the direction rule of cases 8 and 9, then
            // extend the selection.
            case 41:
                editor.cachedX.value = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                    } else {
                        editor.moveToLineEnd();
                    }
                }
                editor.selectMovement();
                return unit;
            case 42:
                editor.cachedX.value = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                    } else {
                        editor.moveToLineStart();
                    }
                }
                editor.selectMovement();
                return unit;
            // Collapses the selection onto the value in the low 32 bits of the packed selection,
            // which this code treats as the end. For a selection packed as start 2, end 5, the
            // cursor becomes 5. marker is read but does not affect the result.
            case 43:
                editor.cachedX.value = null;
                if (editor.text.text.length() > 0) {
                    long selection = editor.selection;
                    int marker = TextRangeUtils.marker;
                    int end = (int) (selection & 0xffffffffL);
                    editor.setSelection(end, end);
                    return unit;
                }
                break;
            // Enter inserts a newline in multi-line fields. Single-line fields instead run the
            // configured IME action, and its boolean result becomes the consumed flag.
            case 44: {
                if (!handler.singleLine) {
                    handler.apply(CollectionHelpers.singleItemList(new CommitText("\n", 1)));
                    return unit;
                }
                StateUpdateAction actions = handler.inputState.keyboardActions;
                int imeAction = handler.imeAction;
                consumed.value = actions.owner.imeRunner.runImeAction(imeAction);
                return unit;
            }
            // Tab inserts a tab character only in multi-line fields. In single-line fields the key
            // is reported as not consumed.
            case 45:
                if (!handler.singleLine) {
                    handler.apply(CollectionHelpers.singleItemList(new CommitText("\t", 1)));
                    return unit;
                }
                consumed.value = false;
                return unit;
            // Undo first records the current value, so the latest edit is on the stack. It then
            // pops the top only if an older entry lies beneath it. For an undo stack C, B, A with
            // C on top: C moves onto the redo stack, size drops by C's text length, and B is
            // restored. With a single entry nothing is undone.
            case 46: {
                UndoHistory history = handler.undoManager;
                if (history != null) {
                    history.record(CardInputState.copy(editor.originalValue, editor.text, editor.selection, 4));
                }
                UndoHistory undoHistory = handler.undoManager;
                if (undoHistory != null) {
                    StackNode top = undoHistory.undoStack;
                    if (top != null) {
                        StackNode previous = (StackNode) top.next;
                        if (previous != null) {
                            undoHistory.undoStack = previous;
                            undoHistory.size -= ((CardInputState) top.item).text.text.length();
                            CardInputState undone = (CardInputState) top.item;
                            StackNode redoTop = undoHistory.redoStack;
                            undoHistory.redoStack = new StackNode(7, redoTop, undone);
                            restored = (CardInputState) previous.item;
                        }
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored);
                        return unit;
                    }
                }
                break;
            }
            // Redo pops the redo top, pushes it back onto the undo stack, adds its text length to
            // size, and restores it through onValueChange. An empty redo stack changes nothing.
            case 47: {
                UndoHistory undoHistory = handler.undoManager;
                if (undoHistory != null) {
                    StackNode redoTop = undoHistory.redoStack;
                    if (redoTop != null) {
                        undoHistory.redoStack = (StackNode) redoTop.next;
                        CardInputState redone = (CardInputState) redoTop.item;
                        StackNode undoTop = undoHistory.undoStack;
                        undoHistory.undoStack = new StackNode(7, undoTop, redone);
                        int size = undoHistory.size;
                        undoHistory.size = redone.text.text.length() + size;
                        restored = (CardInputState) redoTop.item;
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored);
                        return unit;
                    }
                }
                break;
            }
            // Every EditCommandKind ordinal is handled above, so this branch is treated as
            // unreachable.
            default:
                Checks.unreachable();
                return null;
        }
        // Reached by the cases that broke out without acting, for example on empty text or a
        // missing layout. The result is still the unit value.
        return unit;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch runs inside this try so that any throwable, checked or not, is rethrown
        // unchanged through sneakyThrow.
        try {
            int state = this.state;
            // Only state 15 assigns this. It stays null when that key is already registered.
            DisposeAction handle = null;
            UnitValue unit = UnitValue.INSTANCE;
            Object thirdRef = this.third;
            Object firstRef = this.first;
            Object secondRef = this.second;
            switch (state) {
                // The new value is stored first. The text comparison must happen before textState
                // is overwritten, otherwise it would always match. The callback fires only when
                // the text itself changed, so a selection-only change does not call it.
                case 0: {
                    AnimationCallback callback = (AnimationCallback) secondRef;
                    MutableValue valueState = (MutableValue) firstRef;
                    MutableValue textState = (MutableValue) thirdRef;
                    CardInputState input = (CardInputState) arg;
                    valueState.setValue(input);
                    boolean unchanged = Equality.areEqual((String) textState.getValue(), input.text.text);
                    AnnotatedText text = input.text;
                    textState.setValue(text.text);
                    if (!unchanged) {
                        callback.invoke(text.text);
                    }
                    return unit;
                }
                // Sets the onClick semantics action on the receiver, pairing the captured label
                // with a LaunchAction built from the scope and target.
                case 1: {
                    String label = (String) secondRef;
                    LaunchScope scope = (LaunchScope) firstRef;
                    ActionTarget target = (ActionTarget) thirdRef;
                    SemanticsReceiver receiver = (SemanticsReceiver) arg;
                    LaunchAction action = new LaunchAction(scope, target, 0);
                    PropertyRef[] properties = SemanticsKeys.properties;
                    receiver.set(SemanticsActionKeys.onClick, new LabeledAction(label, action));
                    return unit;
                }
                // Registers a ContextObserver on the owner's lifecycle and returns an
                // ObserverDisposal holding the same owner and observer, for the effect scope to
                // keep as its dispose handle.
                case 2: {
                    LifecycleSource owner = (LifecycleSource) firstRef;
                    Context context = (Context) thirdRef;
                    AnimationCallback callback = (AnimationCallback) secondRef;
                    ((EffectScope) arg).getClass();
                    ContextObserver observer = new ContextObserver(0, context, callback);
                    owner.getLifecycle().addObserver(observer);
                    return new ObserverDisposal(0, owner, observer);
                }
                // The scroll delta is flipped by sign when the direction is not positive,
                // converted to an offset, scrolled through the session's scope, and converted back
                // with the sign reapplied. If less than the full delta is consumed, the job is
                // cancelled. For example, delta 10 with 6 consumed cancels with the message "(6.0
                // < 10.0)".
                case 3: {
                    ScrollableStateImpl scrollable = (ScrollableStateImpl) secondRef;
                    SuspendableSource job = (SuspendableSource) firstRef;
                    ScrollSession session = (ScrollSession) thirdRef;
                    float delta = (Float) arg;
                    float sign;
                    if (scrollable.positiveDirection) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float scaled = sign * delta;
                    Binding logic = scrollable.scrollLogic;
                    long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                    Binding sessionLogic = session.logic;
                    float consumed = logic.toFloat(logic.reverseIfNeeded(
                            sessionLogic.performScroll(sessionLogic.scope, offset, 1))) * sign;
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed
                                + " < " + delta + ")";
                        CancellationException cancellation = new CancellationException(message);
                        cancellation.initCause(null);
                        job.cancel(cancellation);
                    }
                    return unit;
                }
                // Draws one highlight, then the text. The explicit highlight range wins, then the
                // preview range, then the field's own selection. Offsets are translated through
                // the mapping before drawing, and a range whose mapped ends coincide is skipped.
                case 4: {
                    LegacyFieldState fieldState = (LegacyFieldState) secondRef;
                    CardInputState value = (CardInputState) firstRef;
                    OffsetTranslator mapping = (OffsetTranslator) thirdRef;
                    DrawScopeRef drawScope = (DrawScopeRef) arg;
                    LayoutProxy proxy = fieldState.layoutResult();
                    if (proxy != null) {
                        CanvasRef canvas = drawScope.drawContext().canvas();
                        long highlight = ((TextRangeUtils) fieldState.highlightRange.getValue()).packed;
                        long preview = ((TextRangeUtils) fieldState.previewRange.getValue()).packed;
                        LayoutResult layout = proxy.layout;
                        ParagraphSet paragraphs = layout.paragraphs;
                        LayoutInput input = layout.input;
                        PaintRef paint = fieldState.highlightPaint;
                        long highlightColor = fieldState.highlightColor;
                        if (!TextRangeUtils.isCollapsed(highlight)) {
                            paint.setColor(highlightColor);
                            int start = mapping.mapOffset(TextRangeUtils.min(highlight));
                            int end = mapping.mapOffset(TextRangeUtils.max(highlight));
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRangeUtils.isCollapsed(preview)) {
                            // A text color equal to 16L is discarded in favour of
                            // ColorValue.FALLBACK. The preview tint keeps that color at one fifth
                            // of its alpha, so an opaque color with alpha 1.0 is drawn at 0.2.
                            long textColor = input.style.color();
                            ColorValue color = new ColorValue(textColor);
                            if (textColor == 16L) {
                                color = null;
                            }
                            long baseColor;
                            if (color != null) {
                                baseColor = color.packed;
                            } else {
                                baseColor = ColorValue.FALLBACK;
                            }
                            paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2F, baseColor));
                            int start = mapping.mapOffset(TextRangeUtils.min(preview));
                            int end = mapping.mapOffset(TextRangeUtils.max(preview));
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRangeUtils.isCollapsed(value.selection)) {
                            paint.setColor(highlightColor);
                            long selection = value.selection;
                            int start = mapping.mapOffset(TextRangeUtils.min(selection));
                            int end = mapping.mapOffset(TextRangeUtils.max(selection));
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        }
                        // Clipping is applied only when the layout overflows and the overflow mode
                        // is not 3. save here is balanced by restore on both the success path and
                        // the failure path below.
                        boolean clip = layout.hasVisualOverflow() && input.overflow != 3;
                        if (clip) {
                            long size = layout.size;
                            RectValue bounds = Geometry.rectOf(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                            canvas.save();
                            canvas.clipRect(bounds);
                        }
                        // A missing decoration, shadow or draw style falls back to NONE, NONE and
                        // fill, so the paint calls below never receive null for these.
                        TextStyleSpec spanStyle = input.style.spanStyle;
                        Decoration decorationValue = spanStyle.decoration;
                        ForegroundStyle foreground = spanStyle.foreground;
                        Decoration decoration = decorationValue == null ? Decoration.NONE : decorationValue;
                        ShadowSpec shadowValue = spanStyle.shadow;
                        ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                        DrawStyleSpec drawStyleValue = spanStyle.drawStyle;
                        DrawStyleSpec drawStyle = drawStyleValue == null ? FillStyle.INSTANCE : drawStyleValue;
                        Throwable failure;
                        // The labelled block lets a throw from painting skip the normal return.
                        // The catch stores the failure and breaks out, the clip is restored, and
                        // the failure is rethrown, which keeps the canvas save and restore
                        // balanced.
                        paint: {
                            try {
                                BrushRef brush = foreground.brush();
                                UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                                // With a brush, alpha comes from the foreground unless it is
                                // unspecified, in which case it is 1.0. Without a brush, a plain
                                // color is used, defaulting to ColorValue.FALLBACK.
                                if (brush != null) {
                                    ParagraphSet.paintWithBrush(paragraphs, canvas, brush,
                                            foreground != unspecified ? foreground.alpha() : 1.0F, shadow, decoration,
                                            drawStyle);
                                } else {
                                    long textColor;
                                    if (foreground != unspecified) {
                                        textColor = foreground.color();
                                    } else {
                                        textColor = ColorValue.FALLBACK;
                                    }
                                    ParagraphSet.paintWithColor(paragraphs, canvas, textColor, shadow, decoration,
                                            drawStyle);
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break paint;
                            }
                            if (clip) {
                                canvas.restore();
                            }
                            return unit;
                        }
                        if (clip) {
                            canvas.restore();
                        }
                        throw failure;
                    }
                    // Without a layout result nothing is drawn, neither highlight nor text.
                    return unit;
                }
                // Walks the toolbar entries in order. Action entries get a label delegate and an
                // icon only when iconAttr is non-zero. Classification entries are added only on
                // API 28 and later with a non-null context. Separators add the shared separator
                // entry, and any other entry type is skipped.
                case 5: {
                    MenuItems menu = (MenuItems) secondRef;
                    Context context = (Context) firstRef;
                    ToolbarState toolbar = (ToolbarState) thirdRef;
                    MenuBuilder builder = (MenuBuilder) arg;
                    List list = menu.items;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        ToolbarEntry entry = (ToolbarEntry) list.get(index);
                        if (entry instanceof ActionEntry) {
                            ActionEntry actionEntry = (ActionEntry) entry;
                            AnyToUnitDelegate label = new AnyToUnitDelegate(12, actionEntry);
                            ComposableBlock icon;
                            if (actionEntry.iconAttr == 0) {
                                icon = null;
                            } else {
                                IconPainter painter = new IconPainter(0, actionEntry);
                                icon = new ComposableBlock(-1930700965, painter, true);
                            }
                            MenuBuilder.addItem(builder, label, icon, new DeferredAction(10, actionEntry, toolbar), 6);
                        } else if (entry instanceof ClassificationEntry) {
                            if (Build.VERSION.SDK_INT >= 28) {
                                ClassificationEntry classificationEntry = (ClassificationEntry) entry;
                                if (context != null) {
                                    int actionIndex = classificationEntry.actionIndex;
                                    TextClassification textClassification = classificationEntry.classification;
                                    // A negative actionIndex uses the classification's own label
                                    // and icon. Otherwise the RemoteAction at that index is used,
                                    // and its icon is shown for index 0 or when the action asks
                                    // for it.
                                    if (actionIndex < 0) {
                                        ClassificationLabel label = new ClassificationLabel(2, textClassification);
                                        Drawable icon = textClassification.getIcon();
                                        ComposableBlock iconContent;
                                        if (icon != null) {
                                            IconPainter painter = new IconPainter(4, icon);
                                            iconContent = new ComposableBlock(-1123224187, painter, true);
                                        } else {
                                            iconContent = null;
                                        }
                                        MenuBuilder.addItem(builder, label, iconContent,
                                                new DeferredAction(25, context, textClassification), 6);
                                    } else {
                                        RemoteAction remoteAction =
                                                (RemoteAction) textClassification.getActions().get(actionIndex);
                                        boolean primary = actionIndex == 0;
                                        ClassificationLabel label = new ClassificationLabel(3, remoteAction);
                                        ComposableBlock iconContent;
                                        if (!primary && !remoteAction.shouldShowIcon()) {
                                            iconContent = null;
                                        } else {
                                            IconPainter painter = new IconPainter(5, remoteAction);
                                            iconContent = new ComposableBlock(-1261173016, painter, true);
                                        }
                                        MenuBuilder.addItem(builder, label, iconContent,
                                                new RemoteActionInvoker(11, remoteAction), 6);
                                    }
                                }
                            }
                        } else if (entry instanceof SeparatorEntry) {
                            builder.entries.add(MenuEntries.SEPARATOR);
                        }
                    }
                    return unit;
                }
                // Adds the observer to the set and returns a DisposeAction holding the registry,
                // the observer and the set, for the effect scope to run later.
                case 6: {
                    ObserverSet observers = (ObserverSet) secondRef;
                    StateObserver observer = (StateObserver) firstRef;
                    ObserverRegistry registry = (ObserverRegistry) thirdRef;
                    EffectScope scope = (EffectScope) arg;
                    observers.add(observer);
                    return new DisposeAction(registry, observer, observers);
                }
                // During lookahead the node is placed at the anchor position of the drag target
                // value. Otherwise it is placed at the current drag offset, which requireOffset
                // demands be available. Horizontal orientation applies the offset to x and
                // vertical applies it to y. inPlacementBlock is true only around the place call.
                case 7: {
                    LayoutScope scope = (MeasureContext) secondRef;
                    DraggableNode node = (DraggableNode) firstRef;
                    PlaceableItem placeable = (PlaceableItem) thirdRef;
                    PlacementContext placement = (PlacementContext) arg;
                    boolean lookahead = scope.isLookahead();
                    AnchoredState dragState = node.dragState;
                    float offset;
                    if (lookahead) {
                        offset = dragState.anchors().positionOf(node.dragState.targetValue.getValue());
                    } else {
                        offset = dragState.requireOffset();
                    }
                    ScrollAxis orientation = node.orientation;
                    float x = orientation == ScrollAxis.Horizontal ? offset : 0.0F;
                    float y = orientation != ScrollAxis.Vertical ? 0.0F : offset;
                    placement.inPlacementBlock = true;
                    placement.place(placeable, ChangeEvent.round(x), ChangeEvent.round(y), 0.0F);
                    placement.inPlacementBlock = false;
                    return unit;
                }
                // Wraps the event handler, a fresh holder and the callback in a LifecycleBinding,
                // observes the owner's lifecycle with it, and returns a DisposeAction holding
                // owner, binding and holder.
                case 8: {
                    LifecycleSource owner = (LifecycleSource) firstRef;
                    LifecycleEventHandler eventHandler = (LifecycleEventHandler) thirdRef;
                    AnimationCallback callback = (AnimationCallback) secondRef;
                    EffectScope scope = (EffectScope) arg;
                    ObjectHolder holder = new ObjectHolder();
                    LifecycleBinding binding = new LifecycleBinding(eventHandler, holder, callback);
                    owner.getLifecycle().addObserver(binding);
                    return new DisposeAction(owner, binding, holder, 2);
                }
                // Launches a coroutine block in the scope that receives the view model, the label
                // and the value state. The label is null-checked before launch.
                case 9: {
                    LaunchScope scope = (LaunchScope) secondRef;
                    TaskListViewModel taskListViewModel = (TaskListViewModel) thirdRef;
                    MutableValue valueState = (MutableValue) firstRef;
                    Label label = (Label) arg;
                    label.getClass();
                    Spacers.launch(scope, null, new CoroutineBlock(taskListViewModel, label, valueState, null, 18), 3);
                    return unit;
                }
                // Launches an animation of the holder toward the given float. The completion
                // listener receives the holder and onFinished, so it runs whether the animation
                // ends normally or is cancelled.
                case 10: {
                    LaunchScope scope = (LaunchScope) secondRef;
                    AnimatedValueHolder holder = (AnimatedValueHolder) firstRef;
                    Callback onFinished = (Callback) thirdRef;
                    float floatValue = (Float) arg;
                    Spacers.launch(scope, null, new AnimateBlock(holder, floatValue, null), 3)
                            .invokeOnCompletion(new CompletionListener(holder, onFinished, 1));
                    return unit;
                }
                // Cuts a gap in the outline behind a floating label. A zero-width label skips the
                // cut and just draws content.
                case 11: {
                    ValueSupplier labelSize = (ValueSupplier) secondRef;
                    PaddingSpec padding = (PaddingSpec) firstRef;
                    HorizontalAligner aligner = (HorizontalAligner) thirdRef;
                    OutlineDrawScope scope = (OutlineDrawScope) arg;
                    // The label width comes from the high 32 bits of the packed size and the
                    // height from the low 32 bits.
                    long size = ((SizeUtils) labelSize.get()).packed;
                    float labelWidth = Float.intBitsToFloat((int) (size >> 32));
                    if (labelWidth > 0.0F) {
                        float gap = scope.toPx(4.0F);
                        DrawParams params = scope.params;
                        float startPadding = scope.toPx(padding.startPadding(scope.getLayoutDirection()));
                        float endPadding = scope.toPx(padding.endPadding(scope.getLayoutDirection()));
                        // The label is aligned within the width left after both paddings, and then
                        // shifted by the start padding.
                        float labelStart = aligner.align(ChangeEvent.round(labelWidth),
                                ChangeEvent.round(Float.intBitsToFloat((int) (params.transform.size() >> 32))
                                        - startPadding - endPadding),
                                scope.getLayoutDirection()) + startPadding;
                        // The clip box extends a 4 dp gap beyond each side of the label and is
                        // clamped to 0 and the canvas width. For a label 40 wide starting at 16
                        // with a gap of 4, center is 36, left is 12 and right is 60. Vertically it
                        // spans half the label height above and below 0.
                        float halfWidth = labelWidth / 2.0F;
                        float center = labelStart + halfWidth;
                        float left = center - halfWidth - gap;
                        float clipLeft = left < 0.0F ? 0.0F : left;
                        float right = center + halfWidth + gap;
                        float width = Float.intBitsToFloat((int) (params.transform.size() >> 32));
                        float clipRight = right > width ? width : right;
                        float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        float top = -labelHeight / 2.0F;
                        float bottom = labelHeight / 2.0F;
                        TransformState transform = params.transform;
                        long savedSize = transform.size();
                        // The canvas is saved before the try, and the finally restores the saved
                        // size even if drawContent throws.
                        transform.canvas().save();
                        try {
                            // cut the outline where the label sits
                            ((TransformState) ((TransformOwner) transform.owner).target).canvas()
                                    .clipRect(clipLeft, top, clipRight, bottom, 0);
                            scope.drawContent();
                        } finally {
                            CanvasTransforms.restoreSize(transform, savedSize);
                        }
                    } else {
                        scope.drawContent();
                    }
                    return unit;
                }
                // Digits are appended only while the PIN is shorter than six characters, and each
                // digit clears the error. At exactly six, the hash of the entry is compared with
                // the stored hash. An empty stored value counts as a mismatch and raises the
                // error. On a mismatch the PIN stays at six characters, so further digits are
                // ignored until pinState is reset.
                case 12: {
                    Callback onUnlocked = (Callback) secondRef;
                    MutableValue pinState = (MutableValue) firstRef;
                    MutableValue errorState = (MutableValue) thirdRef;
                    String digit = (String) arg;
                    digit.getClass();
                    if (((String) pinState.getValue()).length() < 6) {
                        pinState.setValue((String) pinState.getValue() + digit);
                        errorState.setValue(Boolean.FALSE);
                        if (((String) pinState.getValue()).length() == 6) {
                            PreferenceStore store = Prefs.store;
                            String pin = (String) pinState.getValue();
                            pin.getClass();
                            String storedHash = Prefs.store.getString("pref_pin_hash", "");
                            if (storedHash.length() == 0 ? false : ComposeUtils.hash(pin).equals(storedHash)) {
                                onUnlocked.invoke();
                            } else {
                                errorState.setValue(Boolean.TRUE);
                            }
                        }
                    }
                    return unit;
                }
                // A true result runs onSuccess. A false result shows the string resource as an
                // error message through the message list state.
                case 13: {
                    Callback onSuccess = (Callback) secondRef;
                    ItemListState messages = (ItemListState) firstRef;
                    Resources resources = (Resources) thirdRef;
                    if ((Boolean) arg) {
                        onSuccess.invoke();
                    } else {
                        String string = resources.getString(2131886262);
                        string.getClass();
                        ItemListState.showMessage(messages, string, MessageType.Error);
                    }
                    return unit;
                }
                // A down event inside the bounds is left unhandled and not forwarded. Every other
                // event is shifted by the difference between the two views' screen positions and
                // dispatched to view. For example, source at (0, 50) and view at (100, 200) shift
                // the event by (-100, -150).
                case 14: {
                    View view = (View) secondRef;
                    View sourceView = (View) thirdRef;
                    StateSource boundsState = (MutableValue) firstRef;
                    MotionEvent motionEvent = (MotionEvent) arg;
                    view.getClass();
                    sourceView.getClass();
                    boundsState.getClass();
                    motionEvent.getClass();
                    boolean handled;
                    if (((RectValue) boundsState.getValue())
                            .contains(ComposeViewUtils.offsetOf(motionEvent.getX(), motionEvent.getY()))
                            && motionEvent.getAction() == 0) {
                        handled = false;
                    } else {
                        int[] location = {0, 0};
                        int[] sourceLocation = {0, 0};
                        view.getLocationOnScreen(location);
                        sourceView.getLocationOnScreen(sourceLocation);
                        motionEvent.offsetLocation(sourceLocation[0] - location[0], sourceLocation[1] - location[1]);
                        handled = view.dispatchTouchEvent(motionEvent);
                    }
                    return handled;
                }
                // Each key may be registered only once. A fresh key is dropped from the pending
                // map, stored with its entry, and given a DisposeAction. A repeated key goes to
                // illegalArgument with the key in the message.
                case 15: {
                    SaveableRegistry registry = (SaveableRegistry) secondRef;
                    SaveableEntry entry = (SaveableEntry) thirdRef;
                    EffectScope scope = (EffectScope) arg;
                    KeyedMap entries = registry.entries;
                    if (!entries.containsKey(firstRef)) {
                        registry.pending.remove(firstRef);
                        entries.put(firstRef, entry);
                        handle = new DisposeAction(registry, firstRef, entry, 3);
                    } else {
                        Checks.illegalArgument(firstRef, " was used multiple times ", "Key ");
                    }
                    return handle;
                }
                // A drag starts only when the manager is enabled, its text is non-empty, and a
                // field state with a layout result exists. Only then is the pointer change
                // consumed and the flag set, so other handlers still see ignored touches.
                case 16: {
                    DragGestureHandler dragHandler = (DragGestureHandler) secondRef;
                    Checks adjustment = (Checks) firstRef;
                    BooleanHolder consumed = (BooleanHolder) thirdRef;
                    PointerChange change = (PointerChange) arg;
                    long position = change.position;
                    SelectionManagerState manager = (SelectionManagerState) dragHandler.manager;
                    LegacyFieldState fieldState;
                    boolean started;
                    if (manager.isEnabled() && manager.currentValue().text.text.length() != 0
                            && (fieldState = manager.fieldState) != null && fieldState.layoutResult() != null) {
                        dragHandler.startDrag(manager.currentValue(), position, false, adjustment);
                        started = true;
                    } else {
                        started = false;
                    }
                    if (started) {
                        change.consume();
                        consumed.value = true;
                    }
                    return unit;
                }
                // When a PIN is set, the lock activity is launched through the result launcher
                // with the return-only extra. Otherwise the lock setup activity is started,
                // provided an activity is available. The boolean argument is only null-checked.
                case 17: {
                    IntentLauncher launcher = (IntentLauncher) secondRef;
                    Activity activity = (Activity) firstRef;
                    StateSource pinState = (StateSource) thirdRef;
                    ((Boolean) arg).getClass();
                    if (Themes.isSet(pinState)) {
                        Intent intent = new Intent(activity, ActivityLock.class);
                        intent.putExtra("extra_return_only", true);
                        launcher.launch(intent);
                    } else if (activity != null) {
                        activity.startActivity(new Intent(activity, ActivityLockSetup.class));
                    }
                    return unit;
                }
                // Below API 29, a non-zero check result for WRITE_EXTERNAL_STORAGE means the
                // permission is not granted, so the denied callback runs. From API 29 on, the
                // granted callback always receives TRUE. Both slots are cleared afterwards, so
                // each stored callback runs at most once.
                case 18: {
                    Context context = (Context) secondRef;
                    MutableValue onGranted = (MutableValue) firstRef;
                    MutableValue onDenied = (MutableValue) thirdRef;
                    ((ActivityResultValue) arg).getClass();
                    context.getClass();
                    if (Build.VERSION.SDK_INT < 29
                            && Permissions.check(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        Callback callback = (Callback) onDenied.getValue();
                        if (callback != null) {
                            callback.invoke();
                        }
                    } else {
                        AnimationCallback callback = (AnimationCallback) onGranted.getValue();
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE);
                        }
                    }
                    onGranted.setValue(null);
                    onDenied.setValue(null);
                    return unit;
                }
                // Used as a mapping step over styled ranges. matched carries whether the previous
                // element equalled previous. In that case, a style range with the same bounds as
                // previous is replaced by style, or by an empty TextStyleSpec when style is null.
                // matched is then updated for the next element.
                case 19: {
                    BooleanHolder matched = (BooleanHolder) secondRef;
                    StyledRange previous = (StyledRange) firstRef;
                    TextStyleSpec style = (TextStyleSpec) thirdRef;
                    StyledRange current = (StyledRange) arg;
                    StyledRange result;
                    if (matched.value) {
                        Object item = current.item;
                        int end = current.end;
                        int start = current.start;
                        if (item instanceof TextStyleSpec && start == previous.start && end == previous.end) {
                            result = new StyledRange(start, end,
                                    style == null
                                    ? new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65535) : style);
                        } else {
                            result = current;
                        }
                    } else {
                        result = current;
                    }
                    matched.value = previous.equals(current);
                    return result;
                }
                // Applies the command list to get the new value, pushes it to the active input
                // session if one is held, and only then notifies the callback.
                case 20: {
                    CommandProcessor processor = (CommandProcessor) firstRef;
                    AnimationCallback callback = (AnimationCallback) secondRef;
                    ObjectHolder sessionHolder = (ObjectHolder) thirdRef;
                    List list = (List) arg;
                    InputSession session = (InputSession) sessionHolder.value;
                    CardInputState newValue = processor.apply(list);
                    if (session != null) {
                        session.update(null, newValue);
                    }
                    callback.invoke(newValue);
                    return unit;
                }
                // Editing commands are handled in applyEditAction, with the argument as the
                // selection editor.
                case 21:
                    return applyEditAction(arg);
                // Builds the selection context menu between two separators. Cut requires a
                // non-collapsed, editable, non-password selection and a clipboard. Copy drops the
                // editable requirement. Paste requires an editable field, canPasteState and a
                // clipboard. The action objects are created even when their item is not added.
                default: {
                    SelectionManagerState manager = (SelectionManagerState) secondRef;
                    LaunchScope scope = (LaunchScope) firstRef;
                    Context context = (Context) thirdRef;
                    MenuScope menuScope = (MenuScope) arg;
                    MenuItemList items = menuScope.builder;
                    MenuItemList menuList = menuScope.builder;
                    SeparatorEntry separator = SeparatorEntry.INSTANCE;
                    items.add(separator);
                    ToolbarAction cutAutofill = ToolbarAction.Autofill;
                    boolean canCut = !TextRangeUtils.isCollapsed(manager.currentValue().selection) && manager.isEditable()
                            && !(manager.visualTransformation instanceof PasswordTransform) && manager.clipboard != null;
                    ClipboardTask cutTask = new ClipboardTask(manager, null, 1);
                    DeferredAction cutAction = new DeferredAction(27, scope, cutTask);
                    Resources resources = context.getResources();
                    MenuAction cutItem = new MenuAction(cutAction, null, 1);
                    if (canCut) {
                        Object key = MenuKeys.CUT;
                        String string = resources.getString(android.R.string.cut);
                        menuList.add(new ActionEntry(key, string, android.R.attr.actionModeCutDrawable, cutItem));
                    }
                    ToolbarAction copyAutofill = ToolbarAction.Autofill;
                    boolean canCopy = !TextRangeUtils.isCollapsed(manager.currentValue().selection)
                            && !(manager.visualTransformation instanceof PasswordTransform) && manager.clipboard != null;
                    ClipboardTask copyTask = new ClipboardTask(manager, null, 2);
                    DeferredAction copyAction = new DeferredAction(27, scope, copyTask);
                    Resources resources2 = context.getResources();
                    MenuAction copyItem = new MenuAction(copyAction, null, 1);
                    if (canCopy) {
                        Object key = MenuKeys.COPY;
                        String string = resources2.getString(android.R.string.copy);
                        menuList.add(new ActionEntry(key, string, android.R.attr.actionModeCopyDrawable, copyItem));
                    }
                    ToolbarAction pasteAutofill = ToolbarAction.Autofill;
                    boolean canPaste = manager.isEditable() && ((Boolean) manager.canPasteState.getValue()).booleanValue()
                            && manager.clipboard != null;
                    ClipboardTask pasteTask = new ClipboardTask(manager, null, 3);
                    DeferredAction pasteAction = new DeferredAction(27, scope, pasteTask);
                    Resources resources3 = context.getResources();
                    MenuAction pasteItem = new MenuAction(pasteAction, null, 1);
                    if (canPaste) {
                        Object key = MenuKeys.PASTE;
                        String string = resources3.getString(android.R.string.paste);
                        menuList.add(new ActionEntry(key, string, android.R.attr.actionModePasteDrawable, pasteItem));
                    }
                    ToolbarAction selectAllAutofill = ToolbarAction.Autofill;
                    // Select all is offered only when the selection does not already cover the
                    // whole text. For example, text of length 5 with selection 0..5 hides it.
                    boolean canSelectAll = TextRangeUtils.length(manager.currentValue().selection)
                            != manager.currentValue().text.text.length();
                    SelectionTask selectAllSecondary = new SelectionTask(manager, 0);
                    SelectionTask selectAllTask = new SelectionTask(manager, 1);
                    Resources resources4 = context.getResources();
                    MenuAction selectAllItem = new MenuAction(selectAllTask, selectAllSecondary, 1);
                    if (canSelectAll) {
                        Object key = MenuKeys.SELECT_ALL;
                        String string = resources4.getString(android.R.string.selectAll);
                        menuList.add(new ActionEntry(key, string, android.R.attr.actionModeSelectAllDrawable,
                                selectAllItem));
                    }
                    // Autofill is offered only on API 26 and later, for an editable field with a
                    // collapsed cursor, and it takes its key, title and icon from the Autofill
                    // toolbar action.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ToolbarAction autofill = ToolbarAction.Autofill;
                        boolean canAutofill = manager.isEditable()
                                && TextRangeUtils.isCollapsed(manager.currentValue().selection);
                        SelectionTask autofillTask = new SelectionTask(manager, 2);
                        Resources resources5 = context.getResources();
                        MenuAction autofillItem = new MenuAction(autofillTask, null, 1);
                        if (canAutofill) {
                            Object key = autofill.key;
                            String string = resources5.getString(autofill.titleRes);
                            int iconAttr = autofill.iconAttr;
                            menuList.add(new ActionEntry(key, string, iconAttr, autofillItem));
                        }
                    }
                    menuList.add(separator);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw here only satisfies the compiler, and
            // the caught throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes state 3 and stores the scrollable state as second, the job as first and the scroll
     * session as third.
     */
    public EditActionHandler(ScrollableStateImpl second, ScrollConfig config, SuspendableSource first,
            ScrollSession third) {
        this.state = 3;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Used by states such as 2 and 8, where first is the lifecycle owner whose lifecycle receives
     * the observer.
     */
    public EditActionHandler(LifecycleSource first, Object third, AnimationCallback second, int state) {
        this.state = state;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Places the MutableValue in the first slot, as states 9, 12 and 18 expect.
     */
    public EditActionHandler(Object second, Object third, MutableValue first, int state) {
        this.state = state;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // without wrapping and without a throws clause at the call site.
        throw (T) thrown;
    }
}
