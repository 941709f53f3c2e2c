/*
 * Runnable bound to a toolbar, with a mode that decides the action. Mode 0 collapses the current
 * expanded item if one exists, and any other mode calls the toolbar's m method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
   public final int field;
   public final Toolbar toolbar;

   public ToolbarCollapseTask(Toolbar toolbar, int field) {
      this.field = field;
      this.toolbar = toolbar;
   }

   @Override
   public final void run() {
      int mode = this.field;
      Toolbar toolbar = this.toolbar;
      switch(mode) {
      case 0:
         ExpandedItemPresenter presenter = toolbar.P;
         ExpandableMenuItem item;
         // A missing presenter or item leaves the toolbar unchanged.
         if(presenter == null) {
            item = null;
         } else {
            item = presenter.currentItem;
         }

         if(item != null) {
            item.collapseActionView();
         }
         break;
      default:
         toolbar.m();
      }

   }
}
