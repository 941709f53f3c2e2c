/*
 * Wraps an Android GestureDetector whose listener is an adapter built around this handler. The
 * handler also holds a target listener, a state value starting at 0 and a dragging flag.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
   public final GestureTarget listener;
   public final GestureDetector gestureDetector;
   public int state;
   public boolean dragging;

   public GestureHandler(Context context, GestureTarget listener) {
      this.listener = listener;
      this.state = 0;
      this.gestureDetector = new GestureDetector(context, new GestureListenerAdapter(this));
   }
}
