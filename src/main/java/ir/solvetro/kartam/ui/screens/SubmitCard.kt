/*
 * Saves the card form through the view model, adding or updating it by the isEdit flag, and
 * reports the result: a new card opens the added dialog, an update shows a success toast, and a
 * failure shows its error message as an error toast.
 */
package ir.solvetro.kartam.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sonner.ToastType
import com.dokar.sonner.ToasterState
import ir.solvetro.kartam.R
import ir.solvetro.kartam.ui.viewmodel.AddCardViewModel

suspend fun submitCard(
    viewModel: AddCardViewModel,
    toaster: ToasterState,
    context: Context,
    isEdit: State<Boolean>,
    showCardAddedDialog: MutableState<Boolean>
) {
    // The flag is read once, so its value at call time picks the branch.
    if (!isEdit.value) {
        viewModel.addCard().also {
            if (it.isSuccess) {
                showCardAddedDialog.value = true
            } else {
                // A failed result with no error code shows nothing.
                it.errorCode?.let { error ->
                    toaster.show(
                        context.getString(error.message),
                        type = ToastType.Error
                    )
                }
            }
        }
    } else {
        viewModel.updateCard().also {
            if (it.isSuccess) {
                toaster.show(
                    context.getString(R.string.message_card_updated),
                    type = ToastType.Success
                )
            } else {
                it.errorCode?.let { error ->
                    toaster.show(
                        context.getString(error.message),
                        type = ToastType.Error
                    )
                }
            }
        }
    }
}
