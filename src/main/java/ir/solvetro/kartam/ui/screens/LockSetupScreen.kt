/*
 * Runs PIN setup as a small state machine on top of PinPad. step picks the title and the error
 * colour, firstPin keeps the first entry, and pin holds the digits being typed. Each sixth digit
 * moves the machine on. After a mismatch, the next six digits count as a new first entry.
 */
package ir.solvetro.kartam.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import ir.solvetro.kartam.R
import ir.solvetro.kartam.ui.theme.KartamTheme
import unnamed.Preferences

/**
 * Error takes input like Create but shows the mismatch title and red dots.
 */
private enum class SetupStep { Create, Confirm, Error }

/**
 * Creates the PIN: six digits, then the same six again. A mismatch starts over; a match stores
 * the PIN's hash, turns the lock on and calls onDone.
 */
@Composable
fun LockSetupScreen(onDone: () -> Unit) {
    KartamTheme {
        var step by remember { mutableStateOf(SetupStep.Create) }
        var firstPin by remember { mutableStateOf("") }
        var pin by remember { mutableStateOf("") }
        PinPad(
            title = stringResource(
                when (step) {
                    SetupStep.Create -> R.string.lock_setup_create
                    SetupStep.Confirm -> R.string.lock_setup_confirm
                    SetupStep.Error -> R.string.lock_setup_mismatch
                }
            ),
            pinLength = pin.length,
            error = step == SetupStep.Error,
            errorText = "",
            fingerprintEnabled = false,
            onKey = { digit ->
                if (pin.length < 6) {
                    pin += digit
                    if (pin.length == 6) {
                        // Both Create and Error take this branch, so after a mismatch the user
                        // starts again from a first entry.
                        if (step != SetupStep.Confirm) {
                            firstPin = pin
                            step = SetupStep.Confirm
                        } else if (pin == firstPin) {
                            // Only the hash is written, in the same form that LockScreen compares;
                            // apply writes it in the background.
                            Preferences.store.edit().putString("pref_pin_hash", hash(pin)).apply()
                            Preferences.setLockEnabled(true)
                            onDone()
                        } else {
                            // firstPin is cleared so that no earlier entry can match later.
                            firstPin = ""
                            step = SetupStep.Error
                        }
                        // Cleared after every sixth digit, so the dots empty out for the next
                        // entry.
                        pin = ""
                    }
                }
            },
            onFingerprint = {},
            onDelete = { pin = pin.dropLast(1) }
        )
    }
}
