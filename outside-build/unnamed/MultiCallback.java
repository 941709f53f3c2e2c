/*
 * Implements one AnimationCallback whose invoke behaviour is chosen by an integer kind, with four
 * captured objects that each branch casts to its own types. The branches apply a reduced state to
 * a frame, act on boolean results, start an edit session, track drag and decay deltas, step
 * animation channels against frame time, install a cache listener, reset linked form state, launch
 * a target, set composed content, show a confirmation dialog, handle a permission result, and
 * update an item after an error. The captured fields are final and set once in a constructor;
 * invoke changes only the objects they point to. Most branches return the shared unit instance;
 * kinds 2 and 5 return new objects.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

// One callback class shared by several call sites; "kind" selects the branch and
// the four captured values are read with the types that branch expects.
public final class MultiCallback implements AnimationCallback {
   /**
    * The four captured values are untyped, so the caller must place them in the slots the chosen
    * kind casts from; a mismatch surfaces as a ClassCastException only when invoke runs.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * Kinds 0 through 12 have dedicated branches; any other value runs the default branch.
    */
   public final int kind;
   
   /**
    * Fixes kind 9 and stores loadState in fourth, launcher in first, target in second and options
    * in third, matching the casts in that branch.
    */
   public MultiCallback(LoadState loadState, Launcher launcher, Target target, Bundle options){
      this.kind = 9;
      this.fourth = loadState;
      this.first = launcher;
      this.second = target;
      this.third = options;
   }
   
   /**
    * General form: the caller supplies the kind and orders the values to match that branch's
    * casts.
    */
   public MultiCallback(Object first, Object second, Object third, Object fourth, int kind){
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
   
   /**
    * Fixes kind 1 with card in first, listState in second, onSuccess in third and resources in
    * fourth, as case 1 reads them.
    */
   public MultiCallback(AnimationCallback onSuccess, CardInfo card, ItemListState listState, Resources resources){
      this.kind = 1;
      this.third = onSuccess;
      this.first = card;
      this.second = listState;
      this.fourth = resources;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Status error = Status.Error;
      // Starts at zero because it serves as the loop counter in kind 4's zero-scale loop and in
      // the default branch's search.
      int index = 0;
      UnitValue unit = UnitValue.INSTANCE;
      Object fourth = this.fourth;
      Object handler = this.third;
      Object delta = this.second;
      Object delta2 = this.first;
      switch(kind) {
      case 0: {
         Reducer reducer = (Reducer)delta2;
         Holder holder = (Holder)delta;
         AnimationCallback callback = (AnimationCallback)handler;
         LoadState curve = (LoadState)fourth;
         Frame frame = (Frame)arg;
         // Attaches the frame to the reducer's host before the current value is read and reduced.
         Utils.attach(frame, reducer.host);
         MutableStateHolder value = frame.value;
         Object newState = Reducer.reduce(reducer, value.getValue());
         // When reduction changes the value, both states are updated before the callback runs, so
         // the callback observes the new state; an unchanged value only notifies.
         if (!ComposeUtils2.areEqual(newState, value.getValue())) {
            reducer.host.state.setValue(newState);
            holder.state.setValue(newState);
            if (callback != null) {
               callback.invoke(reducer);
            }

            // Clearing loading, running the frame callback and setting done end this frame's
            // animation after a state change.
            frame.loading.setValue(false);
            frame.callback.run();
            curve.done = true;
         } else if (callback != null) {
            callback.invoke(reducer);
         }

         return unit;
      }
      case 1: {
         AnimationCallback onSuccess = (AnimationCallback)handler;
         CardInfo card = (CardInfo)delta2;
         ItemListState listState = (ItemListState)delta;
         Resources resources = (Resources)fourth;
         // True passes the card to onSuccess; false reports a localized message through the list
         // state with Error status.
         if ((Boolean)arg) {
            onSuccess.invoke(card);
         } else {
            String message = resources.getString(2131886262);
            // Calling getClass throws NullPointerException if the string is null, before it is
            // reported.
            message.getClass();
            ItemListState.report(listState, message, error);
         }
         return unit;
      }
      case 2: {
         Request request = (Request)delta2;
         Store store = (Store)delta;
         CardInputState inputState = (CardInputState)handler;
         Reader reader = (Reader)fourth;
         Payload payload = (Payload)arg;
         // Inactive requests start nothing, but Done(1) is returned either way.
         if (request.isActive()) {
            Args args = request.args;
            StateUpdateAction updateAction = request.updateAction;
            StateUpdateAction finishAction = request.finishAction;
            // The result is created before the handler so the handler holds it; its value is
            // filled in once the subscription exists.
            Result result = new Result();
            EditActionHandler actionHandler = new EditActionHandler(args, updateAction, result);
            Session session = store.session;
            session.start(inputState, reader, actionHandler, finishAction);
            Subscription subscription = new Subscription(store, session);
            // The store slot, the result and the request all end up referring to the same
            // subscription.
            store.slot.set(subscription);
            result.value = subscription;
            request.subscription = subscription;
         }

         return new Done(1);
      }
      case 3: {
         Delta lastValue = (Delta)delta2;
         Curve curve = (Curve)delta;
         Delta velocity = (Delta)handler;
         Tracker tracker = (Tracker)fourth;
         Frame frame = (Frame)arg;
         // Example: frame value 10 and last value 7 give change 3; if the curve consumes 2, the
         // leftover 1 exceeds 0.5 and the frame stops.
         float change = ((Number)frame.value.getValue()).floatValue() - lastValue.value;
         float consumed = curve.consume(change);
         // Last value moves to the current value so the next frame measures only new movement.
         lastValue.value = ((Number)frame.value.getValue()).floatValue();
         velocity.value = ((Number)frame.store.source.get(frame.key)).floatValue();
         // Stop when the curve did not take up the whole change
         if (Math.abs(change - consumed) > 0.5F) {
            frame.loading.setValue(false);
            frame.callback.run();
         }

         tracker.getClass();
         return unit;
      }
      case 4: {
         StateSource playTimeState = (MutableValue)delta2;
         Clock animations = (Clock)delta;
         Delta vSyncDeltaMillis = (Delta)handler;
         TaskScope scope = (TaskScope)fourth;
         long frameTime = (Long)arg;
         StateSource state = (StateSource)playTimeState.getValue();
         // Uses the play time from the optional state when present, otherwise the frame time.
         long playTimeNanos = state != null ? ((Number)state.getValue()).longValue() : frameTime;
         long start = animations.start;
         ItemArray channels = animations.channels;
         // Restart every channel when the clock is fresh or the frame scale changed
         if (start == Long.MIN_VALUE || vSyncDeltaMillis.value != Utils.measure(scope.getContext())) {
            animations.start = frameTime;
            Object[] data = channels.data;
            int size = channels.size;
            for (int n = 0; n < size; n++) {
               ((Channel)data[n]).restart = true;
            }

            // Stores the new scale so the next frame compares against it and does not restart
            // again.
            vSyncDeltaMillis.value = Utils.measure(scope.getContext());
         }

         float scale = vSyncDeltaMillis.value;
         if (scale == 0.0F) {
            // No scaling: jump every channel straight to its target
            Object[] data = channels.data;
            int size = channels.size;
            for (; index < size; index++) {
               Channel channel = (Channel)data[index];
               Object target = channel.animation.targetValue;
               channel.state.setValue(target);
               channel.restart = true;
            }
         } else {
            // Example: play time 1,000,000 ns past start with scale 2 gives time 500,000; the
            // division result is truncated to long.
            long time = (long)((playTimeNanos - animations.start) / scale);
            Object[] data = channels.data;
            int size = channels.size;
            boolean allFinished = true;

            for (int n = 0; n < size; n++) {
               Channel channel = (Channel)data[n];
               if (!channel.finished) {
                  channel.owner.slot.setValue(false);
                  // A restarted channel anchors its start at the current scaled time, so its
                  // elapsed time begins at zero.
                  if (channel.restart) {
                     channel.restart = false;
                     channel.startTime = time;
                  }

                  long elapsed = time - channel.startTime;
                  Object current = channel.animation.valueAt(elapsed);
                  channel.state.setValue(current);
                  Interpolator animation = channel.animation;
                  animation.getClass();
                  // A finished channel is skipped on later frames.
                  channel.finished = AnimationUtils.isFinished(animation, elapsed);
               }

               if (!channel.finished) {
                  allFinished = false;
               }
            }

            // Running stays true while any channel is unfinished; with no channels it becomes
            // false. The zero-scale branch leaves it untouched.
            animations.running.setValue(!allFinished);
         }

         return unit;
      }
      case 5: {
         Cache cache = (Cache)delta2;
         Factory factory = (Factory)delta;
         Options options = (Options)handler;
         Environment environment = (Environment)fourth;
         Payload payload = (Payload)arg;
         // Replaces any earlier listener on the cache before returning an Action bound to it.
         cache.listener = new Listener(factory, options, environment);
         return new Action(9, cache);
      }
      case 6: {
         ItemList items = (ItemList)delta2;
         MutableValue enabledState = (MutableValue)delta;
         MutableValue flagState = (MutableValue)handler;
         MutableValue textState = (MutableValue)fourth;
         Boolean checked = (Boolean)arg;
         boolean enabled = checked;
         enabledState.setValue(checked);
         // Unchecking also clears the flag, the text and the item list; checking only sets the
         // enabled state.
         if (!enabled) {
            flagState.setValue(false);
            textState.setValue("");
            items.clear();
         }

         return unit;
      }
      case 7: {
         ItemListState listState = (ItemListState)delta2;
         Resources resources = (Resources)delta;
         MutableValue hiddenState = (MutableValue)handler;
         MutableValue shownState = (MutableValue)fourth;
         // True swaps the two visibility states; false reports the same kind of error message as
         // kind 1.
         if ((Boolean)arg) {
            hiddenState.setValue(Boolean.FALSE);
            shownState.setValue(Boolean.TRUE);
         } else {
            String message = resources.getString(2131886262);
            message.getClass();
            ItemListState.report(listState, message, error);
         }

         return unit;
      }
      case 8: {
         Delta consumed = (Delta)delta2;
         Decay decay = (Decay)delta;
         MotionState motionState = (MotionState)handler;
         Motion motion = (Motion)fourth;
         Frame frame = (Frame)arg;
         MutableStateHolder value = frame.value;
         Callback callback = frame.callback;
         MutableStateHolder loading = frame.loading;
         // Example: value 5 with 3 already consumed gives change 2; if decay absorbs all 2,
         // consumed becomes 5 and the motion check runs on that total.
         float change = ((Number)value.getValue()).floatValue() - consumed.value;
         if (!FloatUtils.isZero(change)) {
            // A nonzero part that decay does not absorb stops the frame at once, skipping the
            // motion check.
            if (!FloatUtils.isZero(change - decay.adjust(motionState, change))) {
               loading.setValue(false);
               callback.run();
               return unit;
            }

            consumed.value += change;
         }

         if ((Boolean)motion.check(consumed.value)) {
            loading.setValue(false);
            callback.run();
         }

         return unit;
      }
      case 9: {
         LoadState curve = (LoadState)fourth;
         Launcher launcher = (Launcher)delta2;
         Target target = (Target)delta;
         Bundle options = (Bundle)handler;
         Event event = (Event)arg;
         event.getClass();
         // Marks the load state done before launching the target with the event.
         curve.done = true;
         launcher.launch(target, options, event, Config.DEFAULT);
         return unit;
      }
      case 10: {
         List itemList = (List)delta2;
         StateSource editMode = (StateSource)delta;
         StateSource selectCount = (StateSource)handler;
         StateSource longClickItemId = (StateSource)fourth;
         ContentHost host = (ContentHost)arg;
         host.getClass();
         // Content is built from the list and three state sources and set on the host.
         Content content = new Content(itemList, editMode, selectCount, longClickItemId, 1);
         ContentUtils.setContent(host, new ContentLambda(1516697719, content, true));
         return unit;
      }
      case 11: {
         Activity activity = (Activity)delta2;
         StateSource dialogStateSource = (StateSource)delta;
         ItemListState listState = (ItemListState)handler;
         Resources resources = (Resources)fourth;
         boolean confirmed = (Boolean)arg;
         activity.getClass();
         // The activity must also be a SnapshotManager; the dialog uses the current dialog state
         // and a prompt carrying the confirmed flag.
         SnapshotManager manager = (SnapshotManager)activity;
         DialogState dialogState = (DialogState)dialogStateSource.getValue();
         Prompt onConfirmed = new Prompt(confirmed, listState, resources, 2);
         new ConfirmationDialog(manager, dialogState, onConfirmed).show(false);
         return unit;
      }
      case 12: {
         Activity activity = (Activity)delta2;
         MutableValue pendingCallback = (MutableValue)delta;
         MutableValue rationaleState = (MutableValue)handler;
         MutableValue pendingAction = (MutableValue)fourth;
         boolean granted = (Boolean)arg;
         // Granted runs the pending callback with true; a denial without a storage rationale sets
         // the rationale state; any other denial runs the pending action.
         if (granted) {
            AnimationCallback callback = (AnimationCallback)pendingCallback.getValue();
            if (callback != null) {
               callback.invoke(true);
            }
         } else if (!ArrangementPolicy.shouldShowStorageRationale(activity)) {
            rationaleState.setValue(true);
         } else {
            Callback action = (Callback)pendingAction.getValue();
            if (action != null) {
               action.run();
            }
         }

         // Both pending values are cleared on every path, so each runs at most once per result.
         pendingCallback.setValue(null);
         pendingAction.setValue(null);
         return unit;
      }
      default: {
         ItemListState fileCategory = (ItemListState)delta2;
         Entry downloadItem = (Entry)handler;
         Change downloadRequest = (Change)fourth;
         Throwable throwable = (Throwable)arg;
         LinkedHashMap pending = fileCategory.pendingEntries;
         ItemList items = fileCategory.items;
         // index counts the items passed before a key match and ends at -1 when no item's key
         // equals the second captured value.
         ListIterator iterator = items.listIterator();
         // Find the index of the item whose key equals the second captured value
         while (true) {
            ItemIterator itemIterator = (ItemIterator)iterator;
            if (!itemIterator.hasNext()) {
               index = -1;
               break;
            }

            if (((ItemInfo)itemIterator.next()).source.key.equals(delta)) {
               break;
            }

            index++;
         }

         if (index != -1) {
            ItemInfo info = (ItemInfo)items.get(index);
            // Copies the matched item with the change's value and writes it back only if the copy
            // differs.
            ItemInfo updated = ItemInfo.copy(info, null, null, downloadRequest.value, 3);
            if (!updated.equals(info)) {
               fileCategory.entries.set(index, updated);
            }
         }

         // The pending entry is removed only while it still maps to this download item, so a newer
         // entry under the same key stays.
         if (ComposeUtils2.areEqual(pending.get(delta), downloadItem)) {
            pending.remove(delta);
         }

         return unit;
      }
      }
   }
}
