/*
 * Finds every Compose root by walking the root views of all windows, flattens their unmerged
 * semantics trees, and answers queries or fires semantics actions on the nodes found. Each action
 * is followed by settle, so the recomposition it causes is visible to the next query. Lookups
 * cover every window and pick the last match in tree order, which among nested matches is the
 * deepest node.
 */
package ir.solvetro.kartam

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
        // Five steps of 20 ms advance the paused main looper's clock by 100 ms in total, which
        // spans several frames.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** Room answers on its own threads: frames are run until [condition] holds (up to about 5 s of real time). */
    @JvmStatic
    fun settleUntil(condition: () -> Boolean) {
        // The condition is checked right after each settle and before sleeping, so a condition
        // that is already met returns without waiting.
        repeat(500) {
            settle()
            if (condition()) return
            Thread.sleep(10)
        }
        // The message includes the current texts, to show which screen was reached instead.
        throw AssertionError("not reached; screen shows ${texts()}")
    }

    private fun rootViews(): List<View> {
        // WindowManagerGlobal is reached by reflection. Its mViews list holds the root view of
        // every attached window, and the list is copied so windows opening during the walk cannot
        // change it.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val instance = wmg.getMethod("getInstance").invoke(null)
        val f = wmg.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(f.get(instance) as List<View>)
    }

    private fun composeRoots(v: View, out: MutableList<RootForTest>) {
        if (v is RootForTest) out += v
        // Descends into every ViewGroup, so Compose views nested inside other layouts are found.
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoots(v.getChildAt(i), out)
    }

    private fun allNodes(): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        rootViews().forEach { composeRoots(it, roots) }
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        // Unmerged trees keep each text on its own node, so texts inside a button are reported
        // separately from the button.
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Text is a list of AnnotatedString; a node without it contributes nothing.
     */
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
        // The node itself must carry OnClick, while the text may sit anywhere below it, so naming
        // a label inside a button clicks the button.
        val target = allNodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in subtreeTexts(it) }
            ?: error("no clickable node with text '$text' in ${texts()}")
        // Invokes the semantics action directly rather than sending touch events.
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::subtree)

    /** Clicks the innermost clickable node that has [description] as a contentDescription in its subtree (icon buttons). */
    @JvmStatic
    fun clickDescription(description: String) {
        val target = allNodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            subtree(n).any { description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) } }
            ?: error("no clickable node described '$description' in ${contentDescriptions()}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * A field is a node with a SetText action whose subtree contains the label text.
     */
    private fun field(label: String): SemanticsNode =
        allNodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.SetText) != null && subtree(n).any { label in textOf(it) } }
            ?: error("no text field labelled '$label' in ${texts()}")

    /** Replaces the text of the field labelled [label], as typing or pasting does. */
    @JvmStatic
    fun setText(label: String, text: String) {
        // Replaces the field's whole value in one action rather than typing character by
        // character.
        field(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** The text held by the field labelled [label]. */
    @JvmStatic
    fun fieldText(label: String): String = field(label).config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""
}
