/*
 * Builds the unlock screen. LockScreen holds the entered digits and an error flag, and checks a
 * full PIN against the SHA-256 hex hash kept in preferences. PinPad draws the title, the six dots
 * and the message, and Keypad lays out the keys. Key presses travel up from Keypad through
 * PinPad's callbacks into LockScreen's state, and that state comes back down as pinLength and
 * error. A biometric prompt is the other way in, and its failures show through the toaster.
 */
package ir.solvetro.kartam.ui.screens

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.dokar.sonner.ToastType
import com.dokar.sonner.rememberToasterState
import ir.solvetro.kartam.R
import ir.solvetro.kartam.ui.theme.KartamTheme
import ir.solvetro.kartam.ui.widgets.DirectionLayout
import ir.solvetro.kartam.ui.widgets.KartamToaster
import java.security.MessageDigest
import unnamed.BaseActivity
import unnamed.Preferences

/** The form in which a PIN is stored under pref_pin_hash: the SHA-256 digest of its digits, in hex. */
fun hash(pin: String): String =
    MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * Asks for the 6-digit PIN, or for a biometric unlock where the device offers one, and calls
 * onUnlocked once either succeeds.
 */
@Composable
fun LockScreen(activity: BaseActivity, onUnlocked: () -> Unit) {
    // The theme wraps both the pad and the toaster, so both take the app colours and direction.
    KartamTheme {
        // Remembered here so that the biometric error callback can show messages that
        // KartamToaster below renders.
        val toaster = rememberToasterState()
        // pin holds at most six digit characters; its length drives the dots.
        var pin by remember { mutableStateOf("") }
        // error stays true after a wrong PIN until the next key or delete.
        var error by remember { mutableStateOf(false) }
        // Checked once per activity instance. BIOMETRIC_SUCCESS means a weak-class biometric is
        // enrolled and usable, and that single result both enables and shows the fingerprint key.
        val biometricAvailable = remember(activity) {
            BiometricManager.from(activity).canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        }
        // Both strings are read during composition because the prompt is built in a click
        // callback, where stringResource cannot be called.
        val promptTitle = stringResource(R.string.lock_title)
        val cancel = stringResource(R.string.action_cancel)
        PinPad(
            title = promptTitle,
            pinLength = pin.length,
            error = error,
            errorText = stringResource(R.string.lock_wrong_pin),
            fingerprintEnabled = biometricAvailable,
            onKey = { digit ->
                if (pin.length < 6) {
                    // The length guard above drops any key after the sixth digit.
                    pin += digit
                    // Any new key clears the red dots and the message left by a wrong try.
                    error = false
                    // The check runs when the sixth digit arrives; an empty stored hash never
                    // matches. A wrong PIN is cleared so that it can be entered again.
                    if (pin.length == 6) {
                        // orEmpty turns a null result into the empty string, which the check below
                        // rejects.
                        val storedHash = Preferences.store.getString("pref_pin_hash", "").orEmpty()
                        // Example: entering 123456 compares hash("123456"), a 64-character hex
                        // string, with the stored value.
                        if (storedHash.isNotEmpty() && hash(pin) == storedHash) {
                            // pin is left full on success, so all six dots stay filled while the
                            // caller moves on.
                            onUnlocked()
                        } else {
                            error = true
                            pin = ""
                        }
                    }
                }
            },
            onFingerprint = {
                val callback = object : BiometricPrompt.AuthenticationCallback() {
                    // This runs on the main executor passed below, so onUnlocked changes state on
                    // the main thread.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onUnlocked()

                    // Every error, including a tap on the cancel button, shows the same toast and
                    // leaves the PIN pad usable. A rejected fingerprint is not reported here:
                    // onAuthenticationFailed is not overridden, and the prompt stays open.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // activity.getString is used because this runs outside composition.
                        toaster.show(activity.getString(R.string.lock_biometric_failed), type = ToastType.Error)
                    }
                }
                BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(promptTitle)
                        .setNegativeButtonText(cancel)
                        .setAllowedAuthenticators(BIOMETRIC_WEAK)
                        .build()
                )
            },
            onDelete = {
                pin = pin.dropLast(1)
                error = false
            }
        )
        // Renders the toasts sent through toaster, such as the biometric failure.
        KartamToaster(toaster)
    }
}

/**
 * A title, one dot per digit of the PIN (in the error colour after a wrong entry) and the keypad.
 */
@Composable
fun PinPad(
    title: String,
    pinLength: Int,
    error: Boolean,
    errorText: String,
    fingerprintEnabled: Boolean,
    onKey: (String) -> Unit,
    onFingerprint: () -> Unit,
    onDelete: () -> Unit
) {
    // The Surface paints the theme's surface colour behind the whole pad.
    Surface(modifier = Modifier.fillMaxSize()) {
        // safeDrawingPadding keeps the content clear of the system bars and display cutouts.
        Column(
            modifier = Modifier.fillMaxSize().safeDrawingPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This weight and the one below the message split the free height equally. That
            // centres the title, dots and message in the space above the keypad.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = title, style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(24.dp))
            // One colour serves all dots; after a wrong entry every dot turns red, including the
            // faint ones.
            val dotColor = if (error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // There are always six dots. The first pinLength dots are solid and the rest are
                // drawn at 25% alpha. Example: pinLength 2 shows two solid dots and four faint
                // ones.
                repeat(6) { index ->
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .clip(CircleShape)
                            .background(if (index < pinLength) dotColor else dotColor.copy(alpha = 0.25f))
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // An empty text still takes one line of height, so the keypad does not shift when the
            // message appears.
            Text(
                text = if (error) errorText else "",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.weight(1f))
            // Only the keypad's callbacks change the pin; the pad itself keeps no state.
            Keypad(fingerprintEnabled, onKey, onFingerprint, onDelete)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Twelve labels are read in rows of three. "fp" and "dl" mark the fingerprint and delete keys and
 * never reach onKey.
 */
private val keypadLabels = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "fp", "0", "dl")

/** Keys 1-9, fingerprint, 0 and delete, always laid out left to right. */
@Composable
private fun Keypad(
    fingerprintEnabled: Boolean,
    onKey: (String) -> Unit,
    onFingerprint: () -> Unit,
    onDelete: () -> Unit
) {
    // Forced left to right so that 1, 2, 3 keep their order when the language lays out right to
    // left.
    DirectionLayout(LayoutDirection.Ltr) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // chunked(3) gives four rows: 1 2 3, 4 5 6, 7 8 9, then fingerprint, 0 and delete.
            keypadLabels.chunked(3).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    row.forEach { label ->
                        val keyModifier = Modifier.size(72.dp).clip(CircleShape)
                        when (label) {
                            "fp" -> Box(
                                modifier = keyModifier.clickable(enabled = fingerprintEnabled, onClick = onFingerprint),
                                contentAlignment = Alignment.Center
                            ) {
                                // When disabled, the slot stays empty but keeps its size, so 0
                                // stays centred in its row.
                                if (fingerprintEnabled) {
                                    Icon(Icons.Filled.Face, contentDescription = stringResource(R.string.lock_fingerprint))
                                }
                            }
                            "dl" -> Box(
                                modifier = keyModifier.clickable(onClick = onDelete),
                                contentAlignment = Alignment.Center
                            ) {
                                // The auto-mirrored arrow would flip in a right-to-left layout,
                                // but inside this left-to-right layout it always points left.
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_delete_digit))
                            }
                            else -> Box(
                                modifier = keyModifier
                                    .background(MaterialTheme.colorScheme.surfaceVariant)
                                    .clickable { onKey(label) },
                                contentAlignment = Alignment.Center
                            ) {
                                // The label is passed to onKey as typed, one digit per press.
                                Text(text = label, style = MaterialTheme.typography.headlineMedium)
                            }
                        }
                    }
                }
            }
        }
    }
}
