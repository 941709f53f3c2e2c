/*
 * Keeps a list of action holders in an ItemArray that starts with sixteen slots. runAll suspends
 * through each stored holder in order, passing a new Action5 for the target to
 * Spacers.visitAncestorsSuspend.
 */
package unnamed

class ActionList {

    val actions: ItemArray<ActionHolder> = ItemArray<ActionHolder>(arrayOfNulls<ActionHolder>(16))


    suspend fun runAll(target: ActionTarget) {
        // Iterate over a snapshot of the holder's content and size
        val content = actions.content
        val size = actions.size
        var index = 0
        while (index < size) {
            val item = content[index] as ActionHolder
            val action = Action5(5, target)
            Spacers.visitAncestorsSuspend(item, action)
            index++
        }
    }

}
