/*
 * Starts a text input session for a node only when the node is attached and its owner's locals
 * have no value for defaultInputSession. Otherwise it reports an error or an invalid state.
 */
package unnamed

val defaultInputSession: LocalKey = LocalKey(Layout2.defaultValue)

suspend fun establishTextInputSession(
    node: TextFieldNode,
    block: TextInputBlock
) {
    if (node.modifierNode.isAttached) {
        val session = NodeLookup.requireInputSession(node)
        val modifier = NodeLookup.requireOwnerNode(node).locals
        if (LocalReads.read(modifier, defaultInputSession) == null) {
            startInputSession(session, block)
            return
        }

        Errors.reportInvalidState()
        return
    }
    Errors.reportError("establishTextInputSession called from an unattached node")
}

/**
 * The as cast throws ClassCastException when the session is not a TextInputSessionHost.
 */
suspend fun startInputSession(
    session: TextInputSession,
    block: SuspendBlock<*, *, *>
) {
    (session as TextInputSessionHost).startSession(block)
}
