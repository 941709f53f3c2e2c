/*
 * Composable body that emits one layout node holding these children in order: a weighted spacer, a
 * label built from the label's length and enabled flag, another weighted spacer, a keypad given
 * the selection, icon and both callbacks, and a spacer of 16.
 */
package unnamed;

public final class TitledContentRenderer implements ComposableContent {
   public final boolean enabled;
   public final Callback leading;
   public final String label;
   public final boolean selected;
   public final Callback trailing;
   public final ItemListState scope;
   public final AnimationCallback icon;

   public TitledContentRenderer(ItemListState scope, String label, boolean enabled, boolean selected, AnimationCallback icon, Callback leading, Callback trailing) {
      this.scope = scope;
      this.label = label;
      this.enabled = enabled;
      this.selected = selected;
      this.icon = icon;
      this.leading = leading;
      this.trailing = trailing;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      ComposeScope contentScope = (ComposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // The composer is asked whether the scope changed only when the caller's flags leave it
      // unknown. shouldExecute then decides between rendering and skipping to the group end.
      if((flags & 6) == 0) {
         flags |= composer.changed(contentScope) ? 4 : 2;
      }

      if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
         Spacers.bindState(this.scope, composer, 0);
         // Padding comes from the content scope's insets and is applied before the fill modifier.
         Modifier2 modifier = ComposeUiHelpers.paddingWithInsets(Modifiers.DEFAULT, contentScope).then(SizeModifiers.FILL);
         EnterExitTransition alignment = AlignmentKt.ROW_ALIGNMENT;
         Transition policy = TransitionKt.rememberTransition(AnimationKt.ARRANGEMENT, alignment, composer, 54);
         long keyHash = composer.compoundKeyHash;
         // Folds the 64-bit compound key into an int by XOR of its two halves. For example, a key
         // whose high half is 1 and low half is 2 gives 3.
         int hash = (int)(keyHash ^ keyHash >>> 32);
         LocalsMap locals = composer.currentLocals();
         Modifier2 materialized = Spacers.materialize(composer, modifier);
         NodeFactory factory = NodeLayout.CONSTRUCTOR;
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter.set(NodeLayout.SET_MEASURE_POLICY, composer, policy);
         NodeSetter.set(NodeLayout.SET_LOCALS, composer, locals);
         Integer boxedHash = hash;
         // Unlike ModeDispatchedContent, the key hash is set and applied on every execution, not
         // only when it changed.
         NodeSetter.set(NodeLayout.SET_KEY_HASH, composer, boxedHash);
         NodeSetter.applyNode(composer, NodeLayout.APPLY_HASH);
         NodeSetter.set(NodeLayout.SET_MODIFIER, composer, materialized);
         NodeSetter.weightSpacer(composer, new SizeSpec(1.0F, true));
         NodeSetter.lengthLabel(this.label.length(), this.enabled, null, composer, 0);
         NodeSetter.weightSpacer(composer, new SizeSpec(1.0F, true));
         KeypadBar.renderKeypad(this.selected, this.icon, this.leading, this.trailing, null, composer, 0);
         SpacerKt.spacer(16.0F, null, composer, 0);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
