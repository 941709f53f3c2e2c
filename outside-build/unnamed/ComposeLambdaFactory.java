/*
 * Dispatches on a fixed integer variant to one of twelve two-argument bodies, with preset
 * instances for most variants. Most variants cast the first argument to kq0 and the second to a
 * Number. They then pass bit 0, and whether the low two bits differ from 2, to T, and call W when
 * T returns false. Variant 9 emits a layout node step by step. Variant 10 returns a value from
 * IndicatorContent.current instead of sy2.a, and any other variant converts a color taken from a
 * wx argument.
 */
package unnamed;

public final class ComposeLambdaFactory implements SuspendFunction2 {
    /**
     * Shared preset instances; invoke reads nothing but variant, so an instance built with the
     * same number behaves identically.
     */
    public static final ComposeLambdaFactory VARIANT_0 = new ComposeLambdaFactory(0);
    public static final ComposeLambdaFactory VARIANT_1 = new ComposeLambdaFactory(1);
    public static final ComposeLambdaFactory VARIANT_2 = new ComposeLambdaFactory(2);
    public static final ComposeLambdaFactory VARIANT_3 = new ComposeLambdaFactory(3);
    public static final ComposeLambdaFactory VARIANT_4 = new ComposeLambdaFactory(4);
    public static final ComposeLambdaFactory VARIANT_5 = new ComposeLambdaFactory(5);
    public static final ComposeLambdaFactory VARIANT_6 = new ComposeLambdaFactory(6);
    public static final ComposeLambdaFactory VARIANT_7 = new ComposeLambdaFactory(7);
    public static final ComposeLambdaFactory VARIANT_8 = new ComposeLambdaFactory(8);
    public static final ComposeLambdaFactory VARIANT_10 = new ComposeLambdaFactory(10);
    public static final ComposeLambdaFactory VARIANT_11 = new ComposeLambdaFactory(11);

    public ComposeLambdaFactory(int i) {
        this.variant = i;
    }

    /**
     * Picks the branch in invoke; being final, it fixes one instance to the same branch for its
     * whole life.
     */
    public final int variant;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0:
                kq0 composer = (kq0) first;
                int intValue = ((Number) second).intValue();
                // Example: a second argument of 3 passes 1 and true to T, while 2 passes 0 and
                // false; cases 0 and 1 differ only in their variant number.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    IndicatorContent.INSTANCE.show(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                } else {
                    composer.W();
                }
                return sy2.a;
            case 1:
                kq0 composer2 = (kq0) first;
                int intValue2 = ((Number) second).intValue();
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    IndicatorContent.INSTANCE.show(null, 0.0f, 0.0f, null, 0L, composer2, 196608);
                } else {
                    composer2.W();
                }
                return sy2.a;
            case 2:
                kq0 composer3 = (kq0) first;
                int intValue3 = ((Number) second).intValue();
                // Cases 2 through 7 run the same check but emit nothing when T returns true; W is
                // called only when it returns false.
                if (!composer3.T(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.W();
                }
                return sy2.a;
            case 3:
                kq0 composer4 = (kq0) first;
                int intValue4 = ((Number) second).intValue();
                if (!composer4.T(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.W();
                }
                return sy2.a;
            case 4:
                kq0 composer5 = (kq0) first;
                int intValue5 = ((Number) second).intValue();
                if (!composer5.T(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.W();
                }
                return sy2.a;
            case 5:
                kq0 composer6 = (kq0) first;
                int intValue6 = ((Number) second).intValue();
                if (!composer6.T(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.W();
                }
                return sy2.a;
            case 6:
                kq0 composer7 = (kq0) first;
                int intValue7 = ((Number) second).intValue();
                if (!composer7.T(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.W();
                }
                return sy2.a;
            case 7:
                kq0 composer8 = (kq0) first;
                int intValue8 = ((Number) second).intValue();
                if (!composer8.T(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.W();
                }
                return sy2.a;
            case 8:
                kq0 composer9 = (kq0) first;
                int intValue9 = ((Number) second).intValue();
                // Same check as case 0, but a true result shows PlaceholderContent with the fixed
                // argument 6.
                if (composer9.T(intValue9 & 1, (intValue9 & 3) != 2)) {
                    PlaceholderContent.INSTANCE.show(6, composer9);
                } else {
                    composer9.W();
                }
                return sy2.a;
            case 9:
                kq0 composer10 = (kq0) first;
                int intValue10 = ((Number) second).intValue();
                // On a false result W is called and the method returns at once, skipping all node
                // emission below.
                if (!composer10.T(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.W();
                    return sy2.a;
                }
                // Emits a fixed-size layout node and draws its content inside it.
                float spacing = Dimens.spacing;
                // Width is the base width plus spacing on both sides, so a spacing of 8 with a
                // width of 24 would give 40 by 40; the pair is packed into one long and read back
                // just below.
                long size = SizePacking.pack(Dimens.width + (spacing + spacing), 40.0f);
                FillSpec fillSpec = SizeModifiers.fill;
                float width = PackedSize.width(size);
                float height = PackedSize.height(size);
                Modifier2 sizeModifier = SizeModifiers.size(Modifiers.EMPTY, width, height);
                Placement placement = Placements.boxPlacement;
                ContentLambda content = ComposableLambdas.boxContent;
                // Policy, key hash, locals and modifier are gathered before g0 and applied
                // afterwards by the setters.
                uc1 policy = bq.d(placement, false);
                int keyHash = CompositionKeys.keyHash(composer10);
                Measure locals = composer10.l();
                Modifier2 modifier = Spacers.resolve(composer10, sizeModifier);
                Layout2 factory = NodeLayout.factory;
                composer10.g0();
                // S selects between handing the factory to k and calling q0; both paths then reach
                // the same setters.
                if (composer10.S) {
                    composer10.k(factory);
                } else {
                    composer10.q0();
                }
                NodeSetter.set(NodeLayout.setPolicy, composer10, policy);
                NodeSetter.set(NodeLayout.setLocals, composer10, locals);
                ValueSetter valueSetter = NodeLayout.setKeyHash;
                // The key hash goes through ih2.N only when S is set or Q holds a different value,
                // so an unchanged hash skips the write.
                if (composer10.S || !ComposeUtils2.isEqual(composer10.Q(), Integer.valueOf(keyHash))) {
                    ih2.N(keyHash, composer10, keyHash, valueSetter);
                }
                NodeSetter.set(NodeLayout.setModifier, composer10, modifier);
                // Content is invoked with 0 after every setter has run, and p(true) is the last
                // call before returning.
                content.invoke(composer10, 0);
                composer10.p(true);
                return sy2.a;
            case 10:
                kq0 composer11 = (kq0) first;
                ((Number) second).intValue();
                // c0 and p(false) bracket the lookup, and the looked-up value is returned rather
                // than sy2.a.
                composer11.c0(-511854661);
                ThemeValue value = IndicatorContent.current(composer11);
                composer11.p(false);
                return value;
            default:
                SaveScope scope = (SaveScope) first;
                long color = ((wx) second).a;
                // A color value of 16 yields Boolean.FALSE; any other value becomes a boxed int
                // from ColorConversions.toIntColor.
                if (color == 16) {
                    return Boolean.FALSE;
                }
                return Integer.valueOf(ColorConversions.toIntColor(color));
        }
    }
}
