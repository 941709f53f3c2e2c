/*
 * Draws a tinted icon from a painter. CardIcon turns a vector resource into a painter and calls
 * CardIconImage, replacing an unspecified color with the current content color. CardIconImage
 * tracks which arguments changed through bit flags and keeps a tint filter and a semantics block
 * in remembered slots. It then lays out a painter modifier, using a default icon size when the
 * painter has no usable intrinsic size. Both functions store their arguments in the restart
 * scope's block.
 */
package unnamed;

public abstract class CardIconKt {
    /**
     * Size modifier used when a painter's intrinsic size is unspecified, or infinite on both axes.
     */
    public static final Modifier2 defaultIconModifier = SizeModifiers.sizeModifier(Modifiers.Default, AnimationKt.defaultIconSize);

    /**
     * Card icon
     */
    public static final void CardIcon(IconVector resource, Modifier2 iconModifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(-126890956);
        // The color bits are set to 0x400 rather than compared. On the default path an Unspecified
        // color argument is replaced by LocalContentColor; a given color is kept.
        int dirty = (composer.changed(resource) ? 4 : 2) | changed | (composer.changed(iconModifier) ? 256 : 128) | 0x400;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int imageDirty;
            // When the changed flag's low bit is set and defaults are still valid, the defaults
            // group is skipped; either way the color bits are cleared before the call below.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                imageDirty = dirty & ~0x1c00;
            } else {
                if (Color.colorEquals(color, Color.Unspecified)) {
                    color = ((Color) composer.consume(LocalsKt.LocalContentColor)).value;
                }
                imageDirty = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Only the modifier bits 0x380 are passed along with 0x38. Because the color bits are
            // zero, CardIconImage checks the color itself, and because the painter bits are zero,
            // it checks the painter with changedInstance.
            CardIconImage(Themes.iconPainter(resource, composer), null, iconModifier, color, composer, 0x38 | imageDirty & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the original arguments in the scope's block for a later re-run of this
            // function.
            scope.block = new IconScopeLambda(resource, iconModifier, color, changed, 1);
        }
    }

    /**
     * Card icon image
     */
    public static final void CardIconImage(IconPainter painter, String contentDescription, Modifier2 modifier, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2142239481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        // Bit 4 of defaults means the modifier takes the default, which is resolved to
        // Modifiers.Default below.
        int modifierDefault = defaults & 4;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 8 of defaults means the color comes from LocalContentColor; in that case the
            // color is not compared here and gets the unchanged flag 1024.
            dirty |= (defaults & 8) == 0 && composer.changed(color) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            Modifier2 baseModifier = Modifiers.Default;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = baseModifier;
                }
                if ((defaults & 8) != 0) {
                    color = ((Color) composer.consume(LocalsKt.LocalContentColor)).value;
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // Color bits 0x800 mean changed; bits 0x400 mean unchanged; cleared bits give 0 ^
            // 0xc00 = 3072, which is greater than 2048 and falls back to composer.changed(color).
            boolean colorChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(color) || (dirty & 0xc00) == 2048;
            Object rememberedFilter = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (colorChanged || rememberedFilter == empty) {
                // An unspecified color stores a null filter, so the painter is drawn without tint.
                if (Color.colorEquals(color, Color.Unspecified)) {
                    rememberedFilter = null;
                } else {
                    rememberedFilter = new TintFilter(5, color);
                }
                composer.updateRememberedValue(rememberedFilter);
            }
            TintFilter tintFilter = (TintFilter) rememberedFilter;
            Modifier2 semanticsModifier;
            if (contentDescription != null) {
                // The two branches use different replace-group keys, so switching between a null
                // and a non-null description swaps the group.
                composer.startReplaceGroup(-536990979);
                // Equals 32 only when the description was flagged as changed; from CardIcon the
                // bits are 0x30, so the stored semantics block is reused.
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object rememberedSemantics = composer.rememberedValue();
                if (descriptionChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new ContentDescriptionLambda(contentDescription, 3);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                semanticsModifier = SemanticsKt.semantics(baseModifier, false, (SingleArgFunction) rememberedSemantics);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-536832197);
                composer.end(false);
                semanticsModifier = baseModifier;
            }
            // Unspecified or infinite intrinsic size falls back to the default icon size
            if (!SizeUtils.sizeEquals(painter.getIntrinsicSize(), 9205357640488583168L)) {
                long size = painter.getIntrinsicSize();
                // The high and low 32 bits each hold a float. Both must be infinite to use the
                // default size; if only one is infinite, the base modifier is kept.
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    baseModifier = CardIconKt.defaultIconModifier;
                }
            } else {
                baseModifier = CardIconKt.defaultIconModifier;
            }
            // The modifier chain is the caller's modifier, then the optional default size, then
            // the painter drawn with fit scaling and the tint filter, then the semantics.
            EmptyLayout.layout(PainterModifiers.paint(currentModifier.then(baseModifier), painter, null, ContentScales.fit, 0.0F, tintFilter, 22).then(semanticsModifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored modifier can be the resolved default, and the color can be the one taken
            // from LocalContentColor, together with the original changed and defaults flags.
            scope.block = new IconImageScopeLambda(painter, contentDescription, currentModifier, color, changed, defaults);
        }
    }
}
