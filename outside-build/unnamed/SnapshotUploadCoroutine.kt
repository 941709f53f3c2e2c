/*
 * Holds two unrelated suspend lambdas, chosen by the switchId that each constructor sets. Variant
 * 0 reads a count through DbUtils.performSuspending with a QueryLambda, builds a SnapshotRecord
 * from the CardInputState text fields with count + 1, inserts it through InsertLambda and then
 * runs PostSaveHook.execute. Variant 1 scrolls the PagerHost's pager scrollState to page
 * repeatCount with a ScrollToPageBlock. The two fields swap roles: variant 0 uses repeatCount as
 * the resume label and counter as the saved count, while variant 1 uses counter as the label and
 * repeatCount as the page.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SnapshotUploadCoroutine : ContinuationImpl, BiSuspendFunction {
    /**
     * Variant 0 uses this to keep the queried count across the insert and hook suspensions;
     * variant 1 uses it as the resume label.
     */
    var counter: Int = 0
    val switchId: Int
    val receiver: Any
    /**
     * Variant 0 uses this as the resume label; variant 1 uses it as the target page, which create
     * copies into each new instance.
     */
    var repeatCount: Int = 0

    constructor(host: PagerHost, page: Int, completion: Continuation<Any?>?) : super(2, completion) {
        switchId = 1
        receiver = host
        repeatCount = page
    }

    constructor(state: CardInputState, completion: Continuation<Any?>?) : super(2, completion) {
        switchId = 0
        receiver = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>?, p1) as SnapshotUploadCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (switchId) {
            0 -> {
                val state = receiver as CardInputState
                val count: Int
                // repeatCount holds the resume step: 1 after the query, 2 after the insert, 3 after the follow-up
                when (repeatCount) {
                    0, 1 -> {
                        val queried: Any?
                        if (repeatCount == 0) {
                            ResultUtils.throwOnFailure(result)
                            val repository = state.getRepository()
                            repeatCount = 1
                            // The query's value, whether returned synchronously or delivered on
                            // resume in branch 1, is treated as a nullable Int.
                            queried = DbUtils.performSuspending(this, QueryLambda(8), repository.database, true, false)
                            if (queried === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            ResultUtils.throwOnFailure(result)
                            queried = result
                        }
                        // For example, a query result of 4 gives a record value of 5, and a null
                        // result gives 1. A non-Int result throws ClassCastException.
                        count = (queried as Int?) ?: 0
                        val firstText = state.firstText.value.annotatedString.text
                        val firstOptionalRaw = state.firstOptionalText.value.annotatedString.text
                        // Optional fields that TextChecks.isBlank reports as blank are stored as
                        // null rather than as text.
                        val firstOptional = if (TextChecks.isBlank(firstOptionalRaw)) null else firstOptionalRaw
                        val secondText = state.secondText.value.annotatedString.text
                        val secondOptionalRaw = state.secondOptionalText.value.annotatedString.text
                        val secondOptional = if (TextChecks.isBlank(secondOptionalRaw)) null else secondOptionalRaw
                        val thirdOptionalRaw = state.thirdOptionalText.value.annotatedString.text
                        val thirdOptional = if (TextChecks.isBlank(thirdOptionalRaw)) null else thirdOptionalRaw
                        // Number fields go into the record as whatever NumberParsing.toIntOrNull
                        // returns for their text.
                        val firstNumber = NumberParsing.toIntOrNull(state.firstNumberText.value.annotatedString.text)
                        val fourthOptionalRaw = state.fourthOptionalText.value.annotatedString.text
                        val fourthOptional = if (TextChecks.isBlank(fourthOptionalRaw)) null else fourthOptionalRaw
                        val secondNumber = NumberParsing.toIntOrNull(state.secondNumberText.value.annotatedString.text)
                        val thirdNumber = NumberParsing.toIntOrNull(state.thirdNumberText.value.annotatedString.text)
                        val firstNormalized = TextFormatting.normalize(state.firstNormalizedText.value.annotatedString.text)
                        val secondNormalized = TextFormatting.normalize(state.secondNormalizedText.value.annotatedString.text)
                        val option = state.selectedOption.value
                        val fourthNormalized = TextFormatting.normalize(state.fourthNormalizedText.value.annotatedString.text)
                        val thirdNormalized = TextFormatting.normalize(state.thirdNormalizedText.value.annotatedString.text)
                        val mode = state.selectedMode.value
                        val thirdText = state.thirdText.value.annotatedString.text
                        // The record stores the inverse of the disabled flag.
                        val enabled = !state.disabled.value
                        // SnapshotRecord takes these arguments by position, so the order here,
                        // with thirdNormalized before fourthNormalized, must match its
                        // constructor.
                        val record = SnapshotRecord(
                            firstText, firstOptional, secondText, secondOptional, thirdOptional, firstNumber,
                            fourthOptional, secondNumber, thirdNumber, firstNormalized, secondNormalized, option,
                            thirdNormalized, fourthNormalized, mode, thirdText, enabled, count + 1, 1
                        )
                        val repository = state.getRepository()
                        // The count is saved before the insert so that branch 2 can restore it
                        // after a resume.
                        counter = count
                        repeatCount = 2
                        val inserted = DbUtils.performSuspending(
                            this, InsertLambda(repository, record, 0), repository.database, false, true
                        )
                        if (inserted === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> {
                        count = counter
                        ResultUtils.throwOnFailure(result)
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                counter = count
                repeatCount = 3
                // The hook runs only after the insert has completed, whether synchronously or on
                // resume in branch 2.
                if (PostSaveHook.execute(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                when (counter) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val controller = (receiver as PagerHost).pagerController
                        val page = repeatCount
                        counter = 1
                        val scrollState = controller.scrollState
                        val block = ScrollToPageBlock(scrollState, page, null)
                        // The scroll runs with UserInputMode.Default, and its result is discarded
                        // in favour of Unit.
                        if (scrollState.scroll(UserInputMode.Default, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        InternalLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (switchId) {
            // create ignores its value argument. Variant 0 starts with both fields at 0, and
            // variant 1 carries the page over.
            0 -> SnapshotUploadCoroutine(receiver as CardInputState, completion)
            else -> SnapshotUploadCoroutine(receiver as PagerHost, repeatCount, completion)
        }
    }
}
