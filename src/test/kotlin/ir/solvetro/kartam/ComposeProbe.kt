package ir.solvetro.kartam

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Reads and drives composed UI without androidx.compose.ui:ui-test (not served here):
 * every window's AndroidComposeView is a RootForTest whose SemanticsOwner holds the semantics tree.
 */
object ComposeProbe {
    /** Runs pending main-looper work and a few frames (Choreographer callbacks) so recomposition happens. */
    @JvmStatic
    fun settle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    private fun rootViews(): List<View> {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val instance = wmg.getMethod("getInstance").invoke(null)
        val f = wmg.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(f.get(instance) as List<View>)
    }

    private fun composeRoots(v: View, out: MutableList<RootForTest>) {
        if (v is RootForTest) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoots(v.getChildAt(i), out)
    }

    private fun allNodes(): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        rootViews().forEach { composeRoots(it, roots) }
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun textOf(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /** All texts currently composed, in every window (activity, dialogs, sheets). */
    @JvmStatic
    fun texts(): List<String> = allNodes().flatMap(::textOf)

    /** All contentDescriptions currently composed (icons, images). */
    @JvmStatic
    fun contentDescriptions(): List<String> =
        allNodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }

    /** Clicks the innermost clickable node that has [text] in its subtree. */
    @JvmStatic
    fun click(text: String) {
        fun subtreeTexts(n: SemanticsNode): List<String> = textOf(n) + n.children.flatMap(::subtreeTexts)
        val target = allNodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in subtreeTexts(it) }
            ?: error("no clickable node with text '$text' in ${texts()}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Clicks the innermost clickable node that has [description] (an icon's contentDescription) in its subtree. */
    @JvmStatic
    fun clickDescription(description: String) {
        fun subtree(n: SemanticsNode): List<String> =
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) + n.children.flatMap(::subtree)
        val target = allNodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && description in subtree(it) }
            ?: error("no clickable node described '$description' in ${contentDescriptions()}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
