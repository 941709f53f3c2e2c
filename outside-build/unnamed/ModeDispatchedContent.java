/*
 * Three-argument composable body with two modes, fixed by the constructor used. The
 * SuspendFunction2 constructor sets mode 0, the ProgressSource constructor sets mode 1, and key is
 * shared by both. Mode 0 emits a box layout node and renders the latest non-null content lambda
 * inside it, keeping that lambda in remembered state across recompositions. Mode 1 shows a size-16
 * progress indicator while loading, and otherwise an action button driven by a remembered
 * ProgressListener.
 */
package unnamed;

public final class ModeDispatchedContent implements ComposableContent {
   public final Object content;
   public final long key;
   public final int mode;

   public ModeDispatchedContent(long key, ProgressSource source) {
      this.mode = 1;
      this.key = key;
      this.content = source;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      long key = this.key;
      Marker empty = Markers.EMPTY;
      Modifier2 modifier = Modifiers.DEFAULT;
      Object content = this.content;
      switch(mode) {
         case 0: {
            ScopeItem item = (ScopeItem)first;
            Composer composer = (Composer)second;
            ((Number)third).intValue();
            SuspendFunction2 block = (SuspendFunction2)content;
            Stroke stroke = Strokes.DEFAULT;
            ComposableBlock lambda;
            // A null block makes no lambda. The remembered state then keeps whatever an earlier
            // composition stored, so the content does not vanish when the block becomes null.
            if(block != null) {
               composer.startReplaceGroup(1575390813);
               lambda = ComposableLambdaKt.create(-237350650, new ContentBlock(key, block, 0), composer);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1575618259);
               composer.endGroup(false);
               lambda = null;
            }

            Object remembered = composer.rememberedValue();
            // The state is created once per call site, on the first composition when nothing is
            // remembered yet. Later passes reuse it and only overwrite it with a non-null lambda.
            if(remembered == empty) {
               remembered = ComposeState.newState(lambda);
               composer.updateRememberedValue(remembered);
            }

            MutableState state = (MutableState)remembered;
            if(lambda != null) {
               state.setValue(lambda);
            }

            BoxLayoutResult policy = BoxKt.boxPolicy(AlignmentKt.BOX_ALIGNMENT, false);
            int keyHash = ComposeHelper.currentKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = Spacers.materialize(composer, modifier);
            NodeFactory factory = NodeLayout.CONSTRUCTOR;
            composer.startNode();
            // Inserting creates a fresh node from the factory, while recomposition reuses the
            // existing one. The setters below update the node in both cases.
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeSetter.set(NodeLayout.SET_MEASURE_POLICY, composer, policy);
            NodeSetter.set(NodeLayout.SET_LOCALS, composer, locals);
            ValueSetter setKeyHash = NodeLayout.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // unchanged hashes cause no node update.
            if(composer.inserting || !ComposeUtils2.areEqual(composer.rememberedValue(), keyHash)) {
               SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            NodeSetter.set(NodeLayout.SET_MODIFIER, composer, materialized);
            SuspendFunction2 value = (SuspendFunction2)state.getValue();
            if(value == null) {
               composer.startReplaceGroup(-1538103400);
            } else {
               composer.startReplaceGroup(-326710903);
               value.invoke(composer, 0);
            }

            composer.endGroup(false);
            // endGroup(true) closes the node opened by startNode above.
            composer.endGroup(true);
            return unit;
         }
         default: {
            boolean loading = (Boolean)first;
            Composer composer = (Composer)second;
            int flags = ((Number)third).intValue();
            ProgressSource source = (ProgressSource)content;
            // When the caller has not already reported whether loading changed, the composer is
            // asked and the flags are updated before deciding whether to skip.
            if((flags & 6) == 0) {
               flags |= composer.changedBoolean(loading) ? 4 : 2;
            }

            if(composer.shouldExecute(1 & flags, (flags & 19) != 18)) {
               if(loading) {
                  composer.startReplaceGroup(-499784343);
                  ProgressIndicatorKt.indicator(SizeModifiers.size(modifier, 16.0F), this.key, 2.5F, 0L, 0, 0.0F, composer, 390, 56);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-499540745);
                  boolean changed = composer.changed(source);
                  Object remembered = composer.rememberedValue();
                  // The listener is rebuilt when the source changes or nothing is remembered yet,
                  // so the button acts on the current source.
                  if(changed || remembered == empty) {
                     remembered = new ProgressListener(source);
                     composer.updateRememberedValue(remembered);
                  }

                  ComposeUtils.actionButton((ProgressAction)remembered, key, composer, 0);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   public ModeDispatchedContent(SuspendFunction2 content, long key) {
      this.mode = 0;
      this.content = content;
      this.key = key;
   }
}
