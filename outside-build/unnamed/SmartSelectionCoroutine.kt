/*
 * Asks an Android TextClassifier, passed as the lambda argument, to suggest a selection for the
 * range packed in startOffset over sourceText, and returns the suggested range wrapped in
 * TextRangeUtils. On API 31 and above, a suggestion that carries its own classification is stored
 * as a SelectionClassification in the owner's classificationState while owner.selectionLock is
 * held. Otherwise TextSelectionHelper.requestClassification is called for the range. The fields
 * save locals across the lock suspension, and classifier serves as the resume label.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SmartSelectionCoroutine(
    val sourceText: CharSequence,
    val startOffset: Long,
    val owner: TextSelectionHelper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(2, completion), BiSuspendFunction {
    var sessionHandle: SelectionLock? = null
    var host: TextSelectionHelper? = null
    var text: CharSequence? = null
    /**
     * The packed suggested range, saved so each resume branch can return it.
     */
    var state: Long = 0L
    /**
     * Resume label: 0 at start, 1 after the lock is acquired, and 2 after requestClassification.
     */
    var classifier: Int = 0
    /**
     * Holds the TextClassifier from create until the first step, then the TextSelection while the
     * coroutine waits for the lock.
     */
    var selection: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>?, p1) as SmartSelectionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val range: Long
        val currentText: CharSequence?
        val currentOwner: TextSelectionHelper
        val lock: SelectionLock
        val suggestion: TextSelection
        when (classifier) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val textClassifier = selection as TextClassifier
                NodeSetter.prepare()
                val offset = startOffset
                // startOffset is a packed range; its start and end become the request bounds.
                val f = TextRangeUtils.start(offset)
                val e = TextRangeUtils.end(offset)
                currentText = sourceText
                val builder = NodeSetter.newRequestBuilder(currentText, f, e)
                currentOwner = owner
                val localizedBuilder = builder.setDefaultLocales(currentOwner.defaultLocales())
                val sdkInt = Build.VERSION.SDK_INT
                // The request asks for a bundled classification only on API 31 and above.
                if (sdkInt >= 31) {
                    SelectionRequestCompat.includeTextClassification(localizedBuilder)
                }
                suggestion = textClassifier.suggestSelection(localizedBuilder.build())
                range = ViewCompatUtils.packRange(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
                // Below API 31 this path is always taken; for example, on API 30 the
                // classification comes from requestClassification and never from the suggestion.
                if (sdkInt < 31 || suggestion.textClassification == null) {
                    state = range
                    classifier = 2
                    if (TextSelectionHelper.requestClassification(owner, sourceText, range, textClassifier, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return TextRangeUtils(range)
                }
                // Publish the classification that came with the suggestion while holding the lock
                lock = currentOwner.selectionLock
                selection = suggestion
                sessionHandle = lock
                host = currentOwner
                text = currentText
                state = range
                classifier = 1
                // The lock is acquired before the try, so the finally block releases only a lock
                // this coroutine holds, even if requireNonNull or setValue throws.
                if (lock.lock(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                range = state
                currentText = text
                currentOwner = host!!
                lock = sessionHandle!!
                suggestion = selection as TextSelection
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                range = state
                ResultUtils.throwOnFailure(result)
                return TextRangeUtils(range)
            }
            else -> {
                InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // This path is reached only after the suggestion's classification was seen as non-null
            // at the API check.
            val xm = SelectionClassification(currentText, range, Objects.requireNonNull(suggestion.textClassification))
            currentOwner.classificationState.setValue(xm)
        } finally {
            lock.unlock(null)
        }
        return TextRangeUtils(range)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val ev = SmartSelectionCoroutine(
            sourceText, startOffset, owner, completion
        )
        // The lambda argument is kept untyped here and cast to TextClassifier at step 0, which
        // throws if another type is passed.
        ev.selection = value
        return ev
    }
}
