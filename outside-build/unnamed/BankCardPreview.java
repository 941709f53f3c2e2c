/*
 * Composable body that draws a bank card preview. It builds a padded column that holds a row with
 * the animated bank icon, the optional bank logo and the Shetab content. Below the row come the
 * grouped card number, an optional Shaba line and an optional details block. Each startNode is
 * closed by a later end(true) in nesting order: the row first, then the column. Each animation's
 * transition is created on the first pass and then reused from the composer's remembered slots,
 * while the captured states are passed down to the child content lambdas.
 */
package unnamed;

import android.app.Activity;

/**
 * Bank card preview
 */
public final class BankCardPreview implements ComposableFunction3 {
    /**
     * Supplies the bank, card number, Shaba number, expiry month and year, and CVV2 that invoke
     * reads, and is also captured by the logo, Shaba and details lambdas.
     */
    public final CardInfo cardModel;
    /**
     * Its Boolean value is the target of the logo animation; a null value makes the getClass check
     * in invoke throw.
     */
    public final SettingState iconVisible;
    /**
     * Not applied to the column; it is handed only to ModifierContentLambda for the Shetab
     * content.
     */
    public final Modifier2 modifier;
    /**
     * Must hold a non-null Boolean, because invoke unboxes it when deciding whether to show the
     * Shaba line.
     */
    public final MutableState hasCardNumber;
    /**
     * showExpiry, showName, showLogo, enabled, activity, onClick and isLoading are not read in
     * invoke itself; all seven go unchanged to the ComposerContent details lambda.
     */
    public final MutableState showExpiry;
    public final MutableState showName;
    public final MutableState showLogo;
    public final boolean enabled;
    public final Activity activity;
    public final ComposableLambda onClick;
    public final SettingState isLoading;

    public BankCardPreview(CardInfo cardModel, SettingState iconVisible, Modifier2 modifier, MutableState hasCardNumber, MutableState showExpiry, MutableState showName, MutableState showLogo, boolean enabled, Activity activity, ComposableLambda onClick, SettingState isLoading) {
        this.cardModel = cardModel;
        this.iconVisible = iconVisible;
        this.modifier = modifier;
        this.hasCardNumber = hasCardNumber;
        this.showExpiry = showExpiry;
        this.showName = showName;
        this.showLogo = showLogo;
        this.enabled = enabled;
        this.activity = activity;
        this.onClick = onClick;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the card record, the composer and the changed bitmask; any other
        // types throw ClassCastException at these casts.
        CardRecord record = (CardRecord) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Makes a null record fail at once with NullPointerException; everything drawn comes from
        // the fields, not from the record.
        record.getClass();
        // When shouldExecute returns false, the else branch calls skipToGroupEnd instead, so the
        // composer still moves past this group without drawing.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Modifiers modifiers = Modifiers.Default;
            // Pads the column by 16 on both axes.
            Modifier2 paddingSymmetric = ComposeUiHelpers.paddingSymmetric(modifiers, 16.0F, 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(AnimationKt.columnArrangement, DefaultSurfaceStyle.columnAlignment, composer, 0);
            long columnHash = composer.compositeKeyHash;
            // Folds the 64-bit key hash into an int by xoring its high and low halves; for
            // example, a hash of 0x0000000100000002 gives 1 ^ 2 = 3.
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier2 composedModifier = Spacers.composedModifier(composer, paddingSymmetric);
            LocalContent.node.getClass();
            NodeFactory constructor = NodeLayout.Constructor;
            composer.startNode();
            // On the first composition a new layout node is created; on later passes the existing
            // node is reused, and either way the setters below run on it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeLayout.setMeasurePolicy;
            // The setters run after startNode and before any child is emitted, in the order
            // measure policy, composition locals, key hash, materializer and modifier.
            ResultHelpers.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setCompositionLocals = NodeLayout.setCompositionLocals;
            ResultHelpers.set(setCompositionLocals, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            NodeSetter setCompositeKeyHash = NodeLayout.setCompositeKeyHash;
            ResultHelpers.set(setCompositeKeyHash, composer, columnKey);
            NodeInitializer materializer = NodeLayout.materializer;
            ResultHelpers.init(composer, materializer);
            NodeSetter setModifier = NodeLayout.setModifier;
            ResultHelpers.set(setModifier, composer, composedModifier);

            Modifier2 fillFraction = SizeModifiers.fillFraction(modifiers, 1.0F);
            VerticalAlignment rowAlignment = DefaultSurfaceStyle.rowAlignment;
            // The row spaces its children 8 apart.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentLambda(0)), rowAlignment, composer, 48);
            long rowHash = composer.compositeKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier2 composedModifier2 = Spacers.composedModifier(composer, fillFraction);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultHelpers.set(setMeasurePolicy, composer, rowPolicy);
            ResultHelpers.set(setCompositionLocals, composer, rowLocals);
            // Does for the row what the separate key-hash setter and materializer init did for the
            // column.
            NodeUpdates.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, materializer);
            ResultHelpers.set(setModifier, composer, composedModifier2);

            CardInfo cardModel = this.cardModel;
            Bank bank = cardModel.getBank();
            Object bankTransition = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            // The transition lambda is built only when the slot still holds Empty, then stored, so
            // later recompositions reuse the same object; the next two animations follow the same
            // pattern.
            if (bankTransition == empty) {
                bankTransition = new ContentTransformLambda(16);
                composer.updateRememberedValue(bankTransition);
            }
            // Animates between bank values, with bankIconContent drawing the icon for each one.
            AnimationKt.animate(bank, null, (SingleArgFunction) bankTransition, null, "BankIconAnimation", null, ComposeUtils2.bankIconContent, composer, 1597824, 42);
            SettingState iconVisible = this.iconVisible;
            Boolean visible = (Boolean) iconVisible.getValue();
            visible.getClass();
            // The logo animation takes a weight modifier of 1 and a content lambda that is given
            // the card model and the iconVisible state.
            AnimationKt.animate(visible, new WeightModifier(1.0F, true), null, null, null, null, ComposableLambdaKt.rememberComposableLambda(166237641, new BankLogoContent(cardModel, iconVisible), composer), composer, 1572864, 60);
            Boolean shetab = cardModel.getBank().isShetab;
            Object shetabTransition = composer.rememberedValue();
            if (shetabTransition == empty) {
                shetabTransition = new ContentTransformLambda(17);
                composer.updateRememberedValue(shetabTransition);
            }
            AnimationKt.animate(shetab, null, (SingleArgFunction) shetabTransition, null, "ShetabAnimation", null, ComposableLambdaKt.rememberComposableLambda(-1226695768, new ModifierContentLambda(3, this.modifier), composer), composer, 1597824, 42);
            // Closes the row, so the spacer that follows belongs to the column.
            composer.end(true);
            SpacerKt.verticalSpacer(16.0F, null, composer, 0);

            // Card number cut to 16 digits, padded with '-' and shown in groups
            String number = cardModel.getNumber();
            // A null number is treated as empty, which pads to 16 dashes.
            String firstDigits = Strings.take(number == null ? "" : number, 16);
            CharSequence padded;
            // A number that already has 16 characters is used unchanged.
            if (16 <= firstDigits.length()) {
                padded = firstDigits.subSequence(0, firstDigits.length());
            } else {
                StringBuilder builder = new StringBuilder(16);
                builder.append((CharSequence) firstDigits);
                // Appends one '-' per missing character; for example, "123456" has 10 missing and
                // becomes "123456" followed by 10 dashes.
                int missing = 16 - firstDigits.length();
                if (1 <= missing) {
                    int count = 1;
                    while (true) {
                        builder.append('-');
                        if (count == missing) {
                            break;
                        }
                        count++;
                    }
                }
                padded = builder;
            }
            // Joins the chunks that Strings.chunked returns with single spaces; the chunk length
            // comes from that helper.
            String groupedNumber = Iterables.joinToString(Strings.chunked(padded.toString()), " ", null, null, null, 62);
            Object numberTransition = composer.rememberedValue();
            if (numberTransition == empty) {
                numberTransition = new ContentTransformLambda(14);
                composer.updateRememberedValue(numberTransition);
            }
            AnimationKt.animate(groupedNumber, null, (SingleArgFunction) numberTransition, null, "CardNumberChangeAnimation", null, ComposeUtils2.cardNumberContent, composer, 1597824, 42);

            String shabaNumber;
            boolean showShaba;
            // The Shaba line shows only when hasCardNumber is true and the Shaba number is neither
            // null nor empty.
            if ((Boolean) this.hasCardNumber.getValue() && (shabaNumber = cardModel.getShabaNumber()) != null && shabaNumber.length() != 0) {
                showShaba = true;
            } else {
                showShaba = false;
            }
            VisibilityAnimationKt.AnimatedVisibilitySimple(showShaba, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1450157007, new CardContentLambda(2, cardModel), composer), composer, 1572870);

            // Details are shown when month and year are set, or else a CVV2 is present
            Integer expirationMonth = cardModel.getExpirationMonth();
            // String.valueOf of an int is never blank, so the blank checks below fail only when
            // the month or year is null.
            String monthText;
            if (expirationMonth != null) {
                monthText = String.valueOf(expirationMonth.intValue());
            } else {
                monthText = null;
            }
            boolean showDetails;
            details: {
                if (monthText != null && !Strings.isBlank(monthText)) {
                    Integer expirationYear = cardModel.getExpirationYear();
                    String yearText;
                    if (expirationYear != null) {
                        yearText = String.valueOf(expirationYear.intValue());
                    } else {
                        yearText = null;
                    }
                    if (yearText != null && !Strings.isBlank(yearText)) {
                        showDetails = true;
                        break details;
                    }
                }
                // Reached when the month or year is missing; for example, month 5 with no year and
                // CVV2 "123" still shows the details because of the CVV2.
                String cvv2 = cardModel.getCvv2();
                String cvv2Digits;
                if (cvv2 != null) {
                    cvv2Digits = DigitUtils.normalizeDigits(cvv2);
                } else {
                    cvv2Digits = null;
                }
                if (cvv2Digits == null || Strings.isBlank(cvv2Digits)) {
                    showDetails = false;
                } else {
                    showDetails = true;
                }
            }
            VisibilityAnimationKt.AnimatedVisibilitySimple(showDetails, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1740544712, new ComposerContent(cardModel, this.showExpiry, this.showName, this.showLogo, this.enabled, this.activity, this.onClick, this.isLoading), composer), composer, 1572870);
            SpacerKt.verticalSpacer(8.0F, null, composer, 0);
            // Closes the column that was opened first, matching the startNode at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
