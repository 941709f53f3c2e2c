// Stand-in for com.dokar.sonner (Compose toasts), which no registry here serves. It holds only what
// the app calls: ToastType, ToasterState.show, rememberToasterState and the Toaster composable.
package com.dokar.sonner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

enum class ToastType { Error, Success }

/** One shown message; each call to show makes a new one, even for the same text. */
class Toast internal constructor(val message: String, val type: ToastType)

/** Holds the toast on screen; a newer toast replaces the one shown. */
class ToasterState internal constructor(private val onDismissed: () -> Unit) {
    internal var current by mutableStateOf<Toast?>(null)
        private set

    fun show(message: String, type: ToastType) {
        current = Toast(message, type)
    }

    internal fun dismiss(toast: Toast) {
        if (current === toast) {
            current = null
            onDismissed()
        }
    }
}

@Composable
fun rememberToasterState(onDismissed: () -> Unit = {}): ToasterState = remember { ToasterState(onDismissed) }
