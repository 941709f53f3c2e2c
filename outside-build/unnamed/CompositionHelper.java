/*
 * Attaches a composition to a container view and sets its content, reusing the host view and a
 * cached holder when they exist. On the first call in the process it creates a channel, launches a
 * coroutine over it in the app scope and registers a consumer with the snapshot pump under its
 * lock. The host view is the container's first child if it is one, otherwise a new one added at
 * wrap-content size. The holder is cached in the host's tag, so later calls only swap the content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ir.solvetro.kartam.R;

public abstract class CompositionHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ComposeHolder createComposition(ContainerView rLContainer, ViewContext composeViewContext, Brush content) {
        ComposeHostView ratingsView;
        ComposeHolder composeHolder = null;
        // One-time setup of the global snapshot apply channel
        if (InitFlag.initialized.compareAndSet(false, true)) {
            Channel channelCreateChannel = ChannelFactory.createChannel(1, 6, null);
            Spacers.launch(CoroutineScopes.create((CoroutineContextHolder) AppState.scope.getValue()), null, new SwitchedSuspendLambda(channelCreateChannel, null), 3);
            ChannelConsumer callback = new ChannelConsumer(15, channelCreateChannel);
            // Reads and replaces the handler list as one step with respect to any other code that
            // takes the same lock.
            synchronized (SnapshotPump.lock) {
                SnapshotPump.handlers = CollectionsKt.plus(SnapshotPump.handlers, callback);
            }
            SnapshotPump.flush();
        }
        // Only the first child is checked; if it is not a host view, a new one is created below.
        if (rLContainer.getChildCount() > 0) {
            View childAt = rLContainer.getChildAt(0);
            ratingsView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
            if (ratingsView != null) {
                ratingsView.setComposeViewContext(composeViewContext);
            } else {
                ratingsView = null;
            }
        } else {
            rLContainer.removeAllViews();
            ratingsView = null;
        }
        if (ratingsView == null) {
            ratingsView = new ComposeHostView(rLContainer.getContext(), composeViewContext);
            rLContainer.addView(ratingsView.getView(), wrapContentParams);
        }
        ratingsView.setComposeViewContext(composeViewContext);
        // When the container already holds a context, one extra retain is taken and the host
        // records that it was taken during init.
        if (rLContainer.getComposeViewContext$ui() != null) {
            composeViewContext.retain();
            ratingsView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // A holder found in the tag means this host was set up before; it is reused and only gets
        // the new content.
        Object tag = ratingsView.getTag(R.id.wrapped_composition_tag);
        if (tag instanceof ComposeHolder) {
            composeHolder = (ComposeHolder) tag;
        }
        if (composeHolder == null) {
            RootNode root = ratingsView.getRoot();
            OwnerWrapper snapshotTikTokSkin = new OwnerWrapper(root);
            ParentContext parent = composeViewContext.parent;
            CompositionFactory contextMenu = new CompositionFactory(parent, snapshotTikTokSkin);
            composeHolder = new ComposeHolder(ratingsView, contextMenu);
            ratingsView.setTag(R.id.wrapped_composition_tag, composeHolder);
        }
        composeHolder.setContent(content);
        // The frame-end scheduler is replaced on every call, built from the context's parent.
        ratingsView.setFrameEndScheduler$ui(new FrameEndCallbackRef(composeViewContext.parent));
        return composeHolder;
    }
}
