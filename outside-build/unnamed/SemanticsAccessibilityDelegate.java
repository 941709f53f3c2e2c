/*
 * Fills in accessibility node info for a layout node hosted in a compose view. After the original
 * delegate populates the info, it hides the node when the owner's delegate.q() is true. It sets
 * the node's parent to the nearest ancestor that passes the J.d(8) check, as a virtual child of
 * the host view. It then adds traversal-before and traversal-after links from id tables kept by
 * that delegate.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final AndroidComposeView ownerView;
    public final LayoutNode layoutNode;
    public final AndroidComposeView hostView;

    public SemanticsAccessibilityDelegate(AndroidComposeView ownerView, LayoutNode layoutNode, AndroidComposeView hostView) {
        this.ownerView = ownerView;
        this.layoutNode = layoutNode;
        this.hostView = hostView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.mInfo;
        this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        AndroidComposeView view = this.ownerView;
        AndroidComposeViewAccessibilityDelegateCompat delegate = view.D;
        if (delegate.q()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutNode node = this.layoutNode;
        // Walk up to the nearest ancestor that carries semantics.
        LayoutNode parent = node.u();
        while (true) {
            if (parent == null) {
                parent = null;
                break;
            } else if (parent.J.d(8)) {
                break;
            } else {
                parent = parent.u();
            }
        }
        // The id stays -1 when no ancestor is found or when the ancestor's f equals the f of the
        // semantics owner's a(). With -1, AccessibilityNodeInfo.setParent makes the host view
        // itself the parent.
        int i = -1;
        if (parent != null) {
            if (parent.f != view.getSemanticsOwner().a().f) {
                i = parent.f;
            }
        }
        info.mParentVirtualDescendantId = i;
        accessibilityNodeInfo.setParent(this.hostView, i);
        int semanticsId = node.f;
        // The value that delegate.F.d returns for this node's f is used as the traversal-before
        // target, and -1 skips this step.
        int d = delegate.F.d(semanticsId);
        if (d != -1) {
            // A view found for that id is preferred as the target; otherwise the id is used as a
            // virtual descendant of the host view.
            AndroidViewHolder beforeView = ViewLookup.findViewBySemanticsId(view.getAndroidViewsHandler$ui(), d);
            if (beforeView != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(this.hostView, d);
            }
            AndroidComposeView.c(view, semanticsId, accessibilityNodeInfo, delegate.H);
        }
        // The traversal-after link follows the same steps, reading from delegate.G and finishing
        // with delegate.I.
        int d2 = delegate.G.d(semanticsId);
        if (d2 != -1) {
            AndroidViewHolder afterView = ViewLookup.findViewBySemanticsId(view.getAndroidViewsHandler$ui(), d2);
            if (afterView != null) {
                accessibilityNodeInfo.setTraversalAfter(afterView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(this.hostView, d2);
            }
            AndroidComposeView.c(view, semanticsId, accessibilityNodeInfo, delegate.I);
        }
    }
}
