/*
 * Gathers unrelated static helpers alongside an abstract typeface-creation base. The static half
 * covers pointer events (offsetting a MotionEvent and hit-testing a packed point against
 * transformed bounds), a keyed view-model lookup, composable functions that build a themed colour
 * scheme, a dialog, a slider, a layout node and a grouped bank list, text-selection menu entries,
 * a permission and app-op check, StaticLayout construction, font matching, and validators for card
 * numbers, names, IBANs and versions. The composables share one pattern: a value kept across
 * passes is created only when composer.Q() yields the r10.a sentinel and is stored with n0, and
 * each function ends by attaching a restart callback that captures its arguments. The instance
 * half is steered by the variant field, which changes toString and hashCode, and leaves font
 * creation and default bounds to subclasses.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class TypefaceFactory {
    public static final float DEFAULT_SIZE = 64.0F;
    public static zt0 cachedValue;
    /**
     * Selects per-instance behaviour: 11 makes toString return the class name from u02 and
     * hashCode follow that string; any other value, including the default 20, keeps Object's
     * versions.
     */
    public final int variant;

    public TypefaceFactory() {
        // The no-argument constructor fixes variant at 20, so toString and hashCode keep the
        // Object behaviour.
        variant = 20;
        new ConcurrentHashMap<>();
    }

    /**
     * Lets an action see the event in a shifted coordinate space, then puts the event back as it
     * was. packed holds two floats as raw bits, x in the high 32 bits and y in the low 32; for
     * example x=10f, y=20f shifts the event by -10 and -20 while action.i runs. The original
     * action is saved first and restored last, so a cancel request only affects what action.i
     * sees.
     */
    public static final void applyToMotionEvent(rv1 receiver, long packed, np0 action, boolean cancel) {
        MotionEvent me = receiver.a();
        // A null event gets mo0.h with the message and the method returns without calling the
        // action.
        if (me == null) {
            mo0.h("The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }
        int oldAction = me.getAction();
        if (cancel) {
            // 3 is MotionEvent.ACTION_CANCEL; the original action was already read, so it can be
            // put back at the end.
            me.setAction(3);
        }
        int packedFloat1 = (int) (packed >> 32);
        float x = Float.intBitsToFloat(packedFloat1);
        // Masking with 4294967295L (0xFFFFFFFF) keeps only the low 32 bits before narrowing to
        // int, giving y's bits.
        int packedFloat2 = (int) (packed & 4294967295L);
        float y = Float.intBitsToFloat(packedFloat2);
        // The opposite offset is applied right after the call; the two shifts must stay paired or
        // the caller's event keeps the moved coordinates.
        me.offsetLocation(-x, -y);
        action.i(me);
        me.offsetLocation(x, y);
        me.setAction(oldAction);
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Resolves a view model from storeOwner's store, using extrasOverride when given and otherwise
     * the extras from wc2.G(storeOwner). The lookup key is the fixed prefix plus key.b(), so two
     * calls with the same key against the same store reach the same entry. When key.b() is null no
     * lookup happens: mo0.h gets the message and null is returned.
     */
    public static final x13 getOrCreateViewModel(pw key, d23 storeOwner,
                                                 nv0 extrasOverride, u50 factoryOverride, kq0 composer) {
        b23 extras = extrasOverride;
        if (extrasOverride == null) {
            extras = wc2.G(storeOwner);
        }

        // getClass() on a null reference throws NullPointerException, so these lines act as
        // non-null checks before the provider is built; factoryOverride therefore must not be
        // null.
        storeOwner.getClass();
        extras.getClass();
        factoryOverride.getClass();

        c23 viewModelStore = storeOwner.h();
        viewModelStore.getClass();

        l7 providerImpl = new l7(viewModelStore, extras, factoryOverride);
        String classKey = key.b();
        if (classKey != null) {
            return providerImpl.v(key, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(classKey));
        }

        mo0.h("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Takes the bounds from so.y(coordinates, true), passes two corner points through
     * coordinates.g and joins the results with wc2.d. The second point is packed the way the
     * pointer code unpacks: right's float bits in the high 32 bits, bottom's bits in the low 32.
     */
    public static final l02 transformedBounds(n11 coordinates) {
        l02 bounds = so.y(coordinates, true);
        long topLeft = coordinates.g(bounds.e());
        float rightpx = bounds.c;
        float bottompx = bounds.d;
        // floatToRawIntBits(bottompx) is an int that widens to long with sign extension, so the &
        // 4294967295L mask matters; without it a negative bottom would set every high bit and
        // overwrite right's bits in the OR.
        return wc2.d(topLeft, coordinates.g((long) Float.floatToRawIntBits(rightpx) << 32 | Float.floatToRawIntBits(bottompx) & 4294967295L));
    }

    /**
     * Picks a colour scheme and hands brush content to zn.d under it. When the enabled state is
     * true and ThemeChecks.editable holds, colours come from system resources on SDK 34 and later,
     * or from the ft2 palette from jp.u(context) before that; dark or light is chosen by
     * ThemeChecks.isDarkTheme on the languageKey state. Otherwise FallbackSchemes.dark or
     * FallbackSchemes.light is used. fy.c builds the dynamic dark schemes and fy.f the light ones.
     */
    public static final void ThemedBackground(wz brush, kq0 composer, int i) {
        composer.e0(1994299537);
        // When composer.T rejects the pass, the body is skipped and composer.W() runs instead; the
        // restart callback further down is attached either way.
        if (composer.T(i & 1, (i & 3) != 2)) {
            gi2 state = tp1.j(StateKeys.languageKey, composer);
            mh1 settingState = tp1.j(StateKeys.themeKey, composer);
            gi2 state2 = tp1.j(StateKeys.enabledKey, composer);
            composer.c0(966450142);
            dy colorScheme;
            // Both conditions must hold for the dynamic path; the (Boolean) cast unboxes the state
            // value, so a null value here would throw.
            if ((Boolean) state2.getValue() && ThemeChecks.editable) {
                composer.c0(-104759411);
                Context context = (Context) composer.j(c9.b);
                if (ThemeChecks.isDarkTheme((ThemeMode) state.getValue(), composer)) {
                    // The system_* colour resources below are only read on SDK 34 and later; older
                    // releases take the palette branch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        long primary = lq.C(context, android.R.color.system_primary_dark);
                        long onPrimary = lq.C(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = lq.C(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = lq.C(context, android.R.color.system_on_primary_container_dark);
                        // inversePrimary, inverseSurface and inverseOnSurface read the light-theme
                        // resources, the opposite theme to the rest of this dark scheme.
                        long inversePrimary = lq.C(context, android.R.color.system_primary_light);
                        long secondary = lq.C(context, android.R.color.system_secondary_dark);
                        long onSecondary = lq.C(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = lq.C(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = lq.C(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = lq.C(context, android.R.color.system_tertiary_dark);
                        long onTertiary = lq.C(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = lq.C(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = lq.C(context, android.R.color.system_on_tertiary_container_dark);
                        long background = lq.C(context, android.R.color.system_background_dark);
                        long onBackground = lq.C(context, android.R.color.system_on_background_dark);
                        long surface = lq.C(context, android.R.color.system_surface_dark);
                        long onSurface = lq.C(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = lq.C(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = lq.C(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = lq.C(context, android.R.color.system_surface_light);
                        long inverseOnSurface = lq.C(context, android.R.color.system_on_surface_light);
                        long outline = lq.C(context, android.R.color.system_outline_dark);
                        long outlineVariant = lq.C(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = lq.C(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = lq.C(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = lq.C(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = lq.C(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = lq.C(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = lq.C(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = lq.C(context, android.R.color.system_surface_container_lowest_dark);
                        // Arguments are positional and must match fy.c's order. The primary colour
                        // is read a second time for the slot after onSurfaceVariant, and the
                        // fixed-role resources carry no dark or light suffix, so the light branch
                        // below reads the same ones.
                        colorScheme = fy.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                surfaceVariant, onSurfaceVariant,
                                lq.C(context, android.R.color.system_primary_dark), inverseSurface, inverseOnSurface,
                                0L, 0L, 0L, 0L, outline, outlineVariant,
                                0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                                surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                                lq.C(context, android.R.color.system_primary_fixed),
                                lq.C(context, android.R.color.system_primary_fixed_dim),
                                lq.C(context, android.R.color.system_on_primary_fixed),
                                lq.C(context, android.R.color.system_on_primary_fixed_variant),
                                lq.C(context, android.R.color.system_secondary_fixed),
                                lq.C(context, android.R.color.system_secondary_fixed_dim),
                                lq.C(context, android.R.color.system_on_secondary_fixed),
                                lq.C(context, android.R.color.system_on_secondary_fixed_variant),
                                lq.C(context, android.R.color.system_tertiary_fixed),
                                lq.C(context, android.R.color.system_tertiary_fixed_dim),
                                lq.C(context, android.R.color.system_on_tertiary_fixed),
                                lq.C(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Before SDK 34 the colours come from palette fields. The dark mapping
                        // differs from the light one below, so the same field letter fills a
                        // different role in each; for example primary is palette.x here and
                        // palette.y there.
                        ft2 palette = jp.u(context);
                        long primary = palette.x;
                        long onPrimary = palette.A;
                        long primaryContainer = palette.z;
                        long onPrimaryContainer = palette.w;
                        long inversePrimary = palette.y;
                        long secondary = palette.E;
                        long onSecondary = palette.H;
                        long secondaryContainer = palette.G;
                        long onSecondaryContainer = palette.D;
                        long tertiary = palette.L;
                        long onTertiary = palette.O;
                        long tertiaryContainer = palette.N;
                        long onTertiaryContainer = palette.K;
                        long background = palette.s;
                        long onBackground = palette.g;
                        long surfaceVariant = palette.l;
                        // The palette has fewer roles, so background and onBackground also fill
                        // the surface and onSurface slots, primary fills the slot that takes
                        // system_primary_dark on SDK 34, and onBackground also fills the
                        // inverse-surface slot.
                        colorScheme = fy.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                                onBackground, surfaceVariant, palette.i, primary, onBackground, palette.o,
                                0L, 0L, 0L, 0L, palette.j, surfaceVariant, palette.u, palette.m, palette.q, palette.p,
                                palette.n, palette.r, palette.t, background, onPrimaryContainer, primary, palette.B,
                                primaryContainer, onSecondaryContainer, secondary, palette.I, secondaryContainer,
                                onTertiaryContainer, tertiary, palette.P, tertiaryContainer, 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    // Light scheme on SDK 34 and later. It mirrors the dark branch with _light
                    // resources, and its inverse roles read the _dark ones.
                    long primary = lq.C(context, android.R.color.system_primary_light);
                    long onPrimary = lq.C(context, android.R.color.system_on_primary_light);
                    long primaryContainer = lq.C(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = lq.C(context, android.R.color.system_on_primary_container_light);
                    long inversePrimary = lq.C(context, android.R.color.system_primary_dark);
                    long secondary = lq.C(context, android.R.color.system_secondary_light);
                    long onSecondary = lq.C(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = lq.C(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = lq.C(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = lq.C(context, android.R.color.system_tertiary_light);
                    long onTertiary = lq.C(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = lq.C(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = lq.C(context, android.R.color.system_on_tertiary_container_light);
                    long background = lq.C(context, android.R.color.system_background_light);
                    long onBackground = lq.C(context, android.R.color.system_on_background_light);
                    long surface = lq.C(context, android.R.color.system_surface_light);
                    long onSurface = lq.C(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = lq.C(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = lq.C(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = lq.C(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = lq.C(context, android.R.color.system_on_surface_dark);
                    long outline = lq.C(context, android.R.color.system_outline_light);
                    long outlineVariant = lq.C(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = lq.C(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = lq.C(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = lq.C(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = lq.C(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = lq.C(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = lq.C(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = lq.C(context, android.R.color.system_surface_container_lowest_light);
                    colorScheme = fy.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant,
                            lq.C(context, android.R.color.system_primary_light), inverseSurface, inverseOnSurface,
                            0L, 0L, 0L, 0L, outline, outlineVariant, 0L,
                            surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                            surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                            lq.C(context, android.R.color.system_primary_fixed),
                            lq.C(context, android.R.color.system_primary_fixed_dim),
                            lq.C(context, android.R.color.system_on_primary_fixed),
                            lq.C(context, android.R.color.system_on_primary_fixed_variant),
                            lq.C(context, android.R.color.system_secondary_fixed),
                            lq.C(context, android.R.color.system_secondary_fixed_dim),
                            lq.C(context, android.R.color.system_on_secondary_fixed),
                            lq.C(context, android.R.color.system_on_secondary_fixed_variant),
                            lq.C(context, android.R.color.system_tertiary_fixed),
                            lq.C(context, android.R.color.system_tertiary_fixed_dim),
                            lq.C(context, android.R.color.system_on_tertiary_fixed),
                            lq.C(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    // Light palette mapping. Like the dark palette branch, it puts palette.u
                    // (named scrim here) in the slot after outlineVariant, where both SDK 34
                    // branches pass 0L.
                    ft2 palette = jp.u(context);
                    long primary = palette.y;
                    long onPrimary = palette.v;
                    long primaryContainer = palette.w;
                    long onPrimaryContainer = palette.B;
                    long inversePrimary = palette.x;
                    long secondary = palette.F;
                    long onSecondary = palette.C;
                    long secondaryContainer = palette.D;
                    long onSecondaryContainer = palette.I;
                    long tertiary = palette.M;
                    long onTertiary = palette.J;
                    long tertiaryContainer = palette.K;
                    long onTertiaryContainer = palette.P;
                    long background = palette.b;
                    long onBackground = palette.r;
                    long surfaceVariant = palette.g;
                    long onSurfaceVariant = palette.l;
                    long inverseSurface = palette.o;
                    long inverseOnSurface = palette.d;
                    long outline = palette.k;
                    long outlineVariant = palette.i;
                    long scrim = palette.u;
                    long surfaceDim = palette.h;
                    colorScheme = fy.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                            surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, 0L, 0L, 0L,
                            0L, outline, outlineVariant, scrim, background, palette.e, palette.f, surfaceVariant,
                            palette.c, palette.a, surfaceDim, primaryContainer, inversePrimary, onPrimaryContainer,
                            palette.z, secondaryContainer, palette.E, onSecondaryContainer, palette.G,
                            tertiaryContainer, palette.L, onTertiaryContainer, palette.N, 62914560, 0);
                }
                composer.p(false);
            } else if (ThemeChecks.isDarkTheme((ThemeMode) state.getValue(), composer)) {
                composer.c0(966460059);
                composer.p(false);
                colorScheme = FallbackSchemes.dark;
            } else {
                composer.c0(966460924);
                composer.p(false);
                colorScheme = FallbackSchemes.light;
            }
            composer.p(false);
            // The colour tokens from the settings state go to zn.d with a lambda that holds the
            // chosen scheme, the brush and the settings state; n42.z wraps the lambda under a
            // fixed key.
            zn.d(((ThemeSettings) settingState.getValue()).colorTokens,
                    n42.z(1596867918, new ComposeLambdaWrapper(colorScheme, brush, settingState), composer), composer, 48);
        } else {
            composer.W();
        }
        a02 scopeUpdateEndRestartGroup = composer.t();
        if (scopeUpdateEndRestartGroup != null) {
            // The callback captures brush and i so the function can be run again with the same
            // arguments.
            scopeUpdateEndRestartGroup.d = new ScopeUpdateCallback(brush, i, 3);
        }
    }

    /**
     * Hosts a dialog inside ThemedBackground. Four states are kept across passes: a DialogMode
     * starting at Create, two strings starting empty and a flag starting false. Each is built with
     * tp1.B only when composer.Q() yields the r10.a sentinel and is then stored with n0, so values
     * typed or toggled survive later passes. All four go to DialogContentLambda together with the
     * measure value from np1.G and callback.
     */
    public static final void StateDialog(cp0 callback, kq0 composer, int i) {
        callback.getClass();
        composer.e0(-1516042902);
        // Bit 4 or 2 records whether composer.h reports callback as changed, and is merged with
        // the caller's flags before the skip test.
        int i2 = (composer.h(callback) ? 4 : 2) | i;
        if (composer.T(i2 & 1, (i2 & 3) != 2)) {
            at2 measure = np1.G(composer);
            Object objRememberedValue = composer.Q();
            ts empty = r10.a;
            if (objRememberedValue == empty) {
                objRememberedValue = tp1.B(DialogMode.Create);
                composer.n0(objRememberedValue);
            }
            mh1 settingState = (mh1) objRememberedValue;
            Object objRememberedValue2 = composer.Q();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = tp1.B("");
                composer.n0(objRememberedValue2);
            }
            mh1 settingState2 = (mh1) objRememberedValue2;
            Object objRememberedValue3 = composer.Q();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = tp1.B("");
                composer.n0(objRememberedValue3);
            }
            mh1 textState = (mh1) objRememberedValue3;
            Object objRememberedValue4 = composer.Q();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = tp1.B(Boolean.FALSE);
                composer.n0(objRememberedValue4);
            }
            mh1 flagState = (mh1) objRememberedValue4;
            ThemedBackground(n42.z(-372503900,
                    new DialogContentLambda(measure, callback, settingState, textState, flagState, settingState2),
                    composer), composer, 6);
        } else {
            composer.W();
        }
        a02 scopeUpdateEndRestartGroup = composer.t();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new RestartCallback(i, 8, callback);
        }
    }

    /**
     * Renders a slider section through tp1.c after choosing a modifier for the current state.
     * positions and range must not be null. Each argument's change bits are taken from changed
     * when the caller supplied them, or else from a composer comparison: 4 or 2 for positions, 32
     * or 16 for range, 256 or 128 for step, 16384 or 8192 for enabled, 1048576 or 524288 for
     * brush. A derived selected flag, and whether step equals range.state's value, choose between
     * a stop-indicator drawing, a touch drawing and the track modifier.
     */
    public static final void SliderSection(SliderPositions positions, SliderValueRange range, Integer step,
                                           af1 modifier,
                                           boolean enabled,
                                           af1 trackModifier,
                                           wz brush,
                                           kq0 composer, int changed) {

        positions.getClass();
        range.getClass();

        composer.e0(346306449);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(positions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(range) ? 32 : 16;
        }
        // The modifier group is always marked 0xc00, and the track modifier group gets 0x10000 at
        // 362; neither group is compared through composer.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.h(step) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.h(brush) ? 1048576 : 524288;
        }
        af1 actualModifier;
        af1 actualTrackModifier;
        // The body is skipped only when the masked bits equal 599186 (0x92492) and composer.F() is
        // true. The passed modifiers are then kept, so the restart callback can replay them.
        if ((0x92493 & dirty1) == 599186 && composer.F()) {
            composer.W();
            actualModifier = modifier;
            actualTrackModifier = trackModifier;
        } else {
            composer.Y();
            af1 emptyModifier = xe1.a;
            int dirty2;
            // With bit 0 of changed set and composer.C() false, the passed modifiers are reused.
            // Otherwise modifier becomes xe1.a and the track modifier becomes a SpringTriple of
            // three c70.I specs built from 0.0F and 400.0F. Both paths clear the 0x70000 bits in
            // dirty2.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                dirty2 = dirty1 & ~0x70000;
                actualModifier = modifier;
                actualTrackModifier = trackModifier;
            } else {
                ph2 firstSpring = c70.I(0.0F, 400.0F, null, 5);
                Map emptyMap = o23.a;
                ph2 secondSpring = c70.I(0.0F, 400.0F, new ax0(4294967297L), 1);
                ph2 thirdSpring = c70.I(0.0F, 400.0F, null, 5);
                SpringTriple springs = new SpringTriple(firstSpring, secondSpring, thirdSpring);
                dirty2 = dirty1 & ~0x70000;
                actualTrackModifier = springs;
                actualModifier = emptyModifier;
            }
            composer.q();
            composer.c0(-1662944388);
            // rangeBits equal to 32 means the range group carries the bit set at 355 when
            // composer.f reported a change. Each remembered callback built from range is rebuilt
            // in that case, or when nothing is stored yet.
            int rangeBits = dirty2 & 0x70;
            int rangeChanged = rangeBits == 32 ? 1 : 0;
            Object rememberedValue = composer.Q();
            ts empty = r10.a;
            if (rangeChanged != 0 || rememberedValue == empty) {
                rememberedValue = new IndexCallback(range, 4);
                composer.n0(rememberedValue);
            }
            cp0 orientationSource = (cp0) rememberedValue;
            composer.p(false);
            // tp1.o turns the remembered IndexCallback and a DerivedCheck over step and range into
            // state objects, whose values are read below to pick the branch.
            x90 orientationState = tp1.o(orientationSource);
            x90 selectedState = tp1.o(new DerivedCheck(10, step, range));
            af1 stateModifier;
            // The selected flag is checked before the step match, so it wins when both hold. The
            // cast unboxes, so the derived value must not be null.
            if ((Boolean) selectedState.getValue()) {
                composer.c0(-11550209);
                af1 sliderTapModifier = new s53();
                // Ordinal 0 draws with ScrollCallback mode 0 and ordinal 1 with mode 1. Any other
                // ordinal calls mo0.d() and returns before tp1.c runs and before the restart
                // callback is attached.
                int ordinal = ((Orientation) orientationState.getValue()).ordinal();
                af1 drawModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.c0(-1663429177);
                        composer.p(false);
                        mo0.d();
                        return;
                    }
                    composer.c0(-1662931418);
                    composer.c0(-1662930984);
                    int rangeChanged2 = rangeBits == 32 ? 1 : 0;
                    Object composableReadBox = composer.Q();
                    if (rangeChanged2 != 0 || composableReadBox == empty) {
                        composableReadBox = new ScrollCallback(range, 1);
                        composer.n0(composableReadBox);
                    }
                    np0 drawStopIndicators = (np0) composableReadBox;
                    composer.p(false);
                    drawModifier = c4.u(emptyModifier, drawStopIndicators);
                    composer.p(false);
                } else {
                    composer.c0(-1662936154);
                    composer.c0(-1662935720);
                    int rangeChanged2 = rangeBits == 32 ? 1 : 0;
                    Object composableReadBox = composer.Q();
                    if (rangeChanged2 != 0 || composableReadBox == empty) {
                        composableReadBox = new ScrollCallback(range, 0);
                        composer.n0(composableReadBox);
                    }
                    np0 drawStopIndicators = (np0) composableReadBox;
                    composer.p(false);
                    drawModifier = c4.u(emptyModifier, drawStopIndicators);
                    composer.p(false);
                }
                stateModifier = sliderTapModifier.h(drawModifier);
                composer.p(false);
            } else if (step.equals(range.state.getValue())) {
                composer.c0(-11093021);
                af1 sliderTapModifier = new s53();
                int ordinal = ((Orientation) orientationState.getValue()).ordinal();
                af1 drawModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.c0(-1663429177);
                        composer.p(false);
                        mo0.d();
                        return;
                    }
                    composer.c0(-1662916236);
                    composer.c0(-1662915802);
                    int rangeChanged2 = rangeBits == 32 ? 1 : 0;
                    Object composableReadBox = composer.Q();
                    if (rangeChanged2 != 0 || composableReadBox == empty) {
                        composableReadBox = new ScrollCallback(range, 3);
                        composer.n0(composableReadBox);
                    }
                    np0 onSliderTouch = (np0) composableReadBox;
                    composer.p(false);
                    drawModifier = c4.u(emptyModifier, onSliderTouch);
                    composer.p(false);
                } else {
                    composer.c0(-1662921420);
                    composer.c0(-1662920986);
                    int rangeChanged2 = rangeBits == 32 ? 1 : 0;
                    Object composableReadBox = composer.Q();
                    if (rangeChanged2 != 0 || composableReadBox == empty) {
                        composableReadBox = new ScrollCallback(range, 2);
                        composer.n0(composableReadBox);
                    }
                    np0 onSliderTouch = (np0) composableReadBox;
                    composer.p(false);
                    drawModifier = c4.u(emptyModifier, onSliderTouch);
                    composer.p(false);
                }
                stateModifier = sliderTapModifier.h(drawModifier);
                composer.p(false);
            } else {
                composer.c0(-10663144);
                composer.p(false);
                // Neither case applies, so the track modifier is used as is; it is either the
                // passed one or the SpringTriple default.
                stateModifier = actualTrackModifier;
            }
            // By operator precedence this is 0x71c7e & (dirty2 >> 3). The shift drops the
            // positions group, which tp1.c does not take, so range's bits move to the lowest slot;
            // for example range's 32 becomes 4.
            tp1.c(range, step, actualModifier.h(stateModifier), enabled, (Boolean) selectedState.getValue(), brush,
                    composer, 0x71c7e & dirty2 >> 3);
        }
        a02 scopeUpdateEndRestartGroup = composer.t();
        if (scopeUpdateEndRestartGroup != null) {
            // The callback stores actualModifier and actualTrackModifier, so a replay after the
            // defaults were applied passes those defaults explicitly.
            scopeUpdateEndRestartGroup.d = new SliderUpdate(positions, range, step, actualModifier, enabled,
                    actualTrackModifier, brush, changed);
        }
    }

    /**
     * Emits one node whose content is drawn by brush.h. The holder t9.i is stored once through the
     * r10.a sentinel check. The node is created with k10.b when composer.S is true and reused
     * through q0() otherwise. Its k10 entries are then set from the holder, the local scope from
     * composer.l(), a hash of composer.T and the modifier returned by nr.R.
     */
    public static final void LayoutBlock(af1 modifier, wz brush, kq0 composer, int i) {
        composer.e0(-1854833411);
        int i2 = (composer.f(modifier) ? 4 : 2) | i;
        if (composer.T(i2 & 1, (i2 & 0x13) != 18)) {
            Object objRememberedValue = composer.Q();
            if (objRememberedValue == r10.a) {
                objRememberedValue = t9.i;
                composer.n0(objRememberedValue);
            }
            uc1 layoutHolder = (uc1) objRememberedValue;
            long compositionKey = composer.T;
            // Folds the 64-bit key into an int by xoring its halves, the same mix as
            // Long.hashCode; for example key 0x100000002 gives 1 ^ 2 = 3.
            int i3 = (int) (compositionKey ^ compositionKey >>> 32);
            it1 localScope = composer.l();
            af1 modifier2 = nr.R(composer, modifier);
            l10.c.getClass();
            f20 constructor = k10.b;
            composer.g0();
            // composer.S picks between building the node with constructor and calling q0(); the
            // entries below are set in both cases.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            mp1.U(k10.f, composer, layoutHolder);
            mp1.U(k10.e, composer, localScope);
            Integer numValueOf = i3;
            mp1.U(k10.g, composer, numValueOf);
            mp1.P(composer, k10.h);
            mp1.U(k10.d, composer, modifier2);
            // Content runs only after all five k10 entries are set, and is followed by
            // composer.p(true).
            brush.h(composer, 6);
            composer.p(true);
        } else {
            composer.W();
        }
        a02 scopeUpdateEndRestartGroup = composer.t();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new BlockUpdate(i, 26, modifier, brush);
        }
    }

    /**
     * Lists known banks in three groups. BankInfo.Unknown is dropped first. The remaining entries
     * are split by kind into Bank, NeoBank and CreditInstitution lists, each sorted by px.E0 with
     * a BankNameComparator over resources in modes 0, 1 and 2. An entry of any other kind appears
     * in no group. The three lists and their combined size go to BankGroupContent, which gq1.h
     * shows with padding from a9.c(0, 14).
     */
    public static final void BankList(int i, kq0 composer) {
        composer.e0(-690636554);
        // The body runs only when composer.T accepts, and i != 0 is passed as its second argument.
        if (composer.T(i & 1, i != 0)) {
            Resources resources = (Resources) composer.j(c9.c);
            rh0 entries = BankInfo.entries;
            ArrayList knownBanks = new ArrayList<>();
            entries.getClass();
            z iterator = new z(0, entries);
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Unknown is removed here once, so the three kind filters below never see it.
                if ((BankInfo) element != BankInfo.Unknown) {
                    knownBanks.add(element);
                }
            }
            ArrayList arrayList = new ArrayList<>();
            int size = knownBanks.size();
            int index = 0;
            while (index < size) {
                Object element = knownBanks.get(index);
                index++;
                if (((BankInfo) element).kind == Markers.Bank) {
                    arrayList.add(element);
                }
            }
            List list = px.E0(arrayList, new BankNameComparator(resources, 0));
            ArrayList arrayList2 = new ArrayList<>();
            int size1 = knownBanks.size();
            int index1 = 0;
            while (index1 < size1) {
                Object element = knownBanks.get(index1);
                index1++;
                if (((BankInfo) element).kind == Markers.NeoBank) {
                    arrayList2.add(element);
                }
            }
            List list2 = px.E0(arrayList2, new BankNameComparator(resources, 1));
            ArrayList arrayList3 = new ArrayList<>();
            int size2 = knownBanks.size();
            int index2 = 0;
            while (index2 < size2) {
                Object element = knownBanks.get(index2);
                index2++;
                if (((BankInfo) element).kind == Markers.CreditInstitution) {
                    arrayList3.add(element);
                }
            }
            List list3 = px.E0(arrayList3, new BankNameComparator(resources, 2));
            int bankCount = list.size();
            int withNeoBanks = list2.size() + bankCount;
            // totalCount is the sum of the three group sizes; for example 5 banks, 2 neobanks and
            // 1 credit institution give 8.
            int totalCount = list3.size() + withNeoBanks;
            zi0 padding = a9.c(0, 14);
            gq1.h(null, nx2.j, null, null, null, 0, 0L, 0L, padding,
                    n42.z(-53814393, new BankGroupContent(totalCount, list, list2, list3), composer),
                    composer, 805306416, 253);
        } else {
            composer.W();
        }
        a02 scopeUpdateEndRestartGroup = composer.t();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new BankListUpdate(i);
        }
    }

    /**
     * Appends one menu item for each activity returned by dy0.O.i(context), with a separator
     * before and after them. Nothing is added when gq2.c(selection) is true, when text is empty or
     * when the activity list is empty, so no lone separators appear. Each item is keyed by its
     * index, labelled through loadLabel, and its ey1 click handler captures the context, the
     * ResolveInfo, editable, text and selection.
     */
    public static final void addResolveTargets(ym2 builder, Context context, boolean editable, String text, long selection) {
        if (gq2.c(selection) || text.length() == 0) {
            return;
        }
        PackageManager pm = context.getPackageManager();

        List activities = (List) dy0.O.i(context);
        if (activities.isEmpty()) {
            return;
        }

        zg1 items = builder.a;
        ln2 separator = ln2.b;
        items.a(separator);

        int size = activities.size();
        for (int index = 0; index < size; index++) {
            ResolveInfo resolveInfo = (ResolveInfo) activities.get(index);
            dy1 itemKey = new dy1(index);

            // loadLabel needs the PackageManager fetched above; the label is read once, when the
            // item is built.
            String label = resolveInfo.loadLabel(pm).toString();

            ey1 onClick = new ey1(context, resolveInfo, editable, text, selection);

            items.a(new hn2(itemKey, label, 0, onClick));
        }
        items.a(separator);
    }

    /**
     * Rounds up: Math.ceil gives a whole value, for example 2.1f becomes 3.0, and Math.round turns
     * it into 3. Negative inputs move toward zero (-2.7f gives -2), NaN gives 0, and values beyond
     * the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Checks a runtime permission and then its app op for this process. Returns -1 when
     * checkPermission reports denied (-1) or no package name can be found. Returns 0 when the
     * permission has no app op or the op mode is 0 (MODE_ALLOWED). Any other mode gives -2.
     */
    public static int checkPermissionOp(Context context, String str) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        int checkPermissionResult = context.checkPermission(str, pid, uid);
        if (checkPermissionResult == -1) {
            return -1;
        }

        // permissionToOp returns null for permissions that have no app op; those count as granted
        // once checkPermission has passed.
        String op = AppOpsManager.permissionToOp(str);
        if (op == null) {
            return 0;
        }

        // When the context has no package name, the first package sharing this uid is used; if
        // there is none, the result is -1.
        if (packageName == null) {

            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames != null && packageNames.length > 0) {
                packageName = packageNames[0];
            } else {
                return -1;
            }
        }

        int finalOpResult;
        int finalUid = android.os.Process.myUid();
        String finalPackageName = context.getPackageName();

        // finalUid and uid both come from myUid, so this test depends on whether packageName still
        // equals the context's own package name. It fails only after the fallback above picked a
        // name.
        if (finalUid == uid && Objects.equals(finalPackageName, packageName)) {

            // From SDK 29 the op is checked without being noted: first for Binder.getCallingUid(),
            // and, only if that gives 0, again for uid. A missing AppOpsManager yields 1, which
            // ends as -2.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                int originalCallingUid = Binder.getCallingUid();

                finalOpResult = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, originalCallingUid, packageName);
                if (finalOpResult == 0) {
                    String attributionTag = oj.b(context);
                    finalOpResult = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, uid, attributionTag) : 1;
                }
            } else {
                // Before SDK 29 the op is noted as a proxy op for packageName.
                finalOpResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
        } else {
            finalOpResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }

        // Only mode 0 counts as granted; for example mode 1 (MODE_IGNORED) returns -2.
        return (finalOpResult == 0) ? 0 : -2;
    }

    /**
     * Builds a StaticLayout of text from index 0 up to end with StaticLayout.Builder. end,
     * maxLines, width and ellipsizedWidth are checked for negative values, and end also against
     * text.length(); each failed check passes a message to sv0.a. Line spacing is fixed at no
     * extra and a 1.0 multiplier, indents are cleared, and settings for later releases go through
     * helper calls gated on SDK_INT.
     */
    public static StaticLayout buildStaticLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            int end,
            TextDirectionHeuristic textDir,
            Layout.Alignment align,
            int maxLines,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth,
            int justificationMode,
            boolean addLastLineLineSpacing,
            int breakStrategy,
            int lineBreakStyle,
            int lineBreakWordStyle,
            int hyphenationFrequency) {

        if (end < 0) {
            sv0.a("invalid start value");
        }

        int limit = text.length();
        if (end < 0 || end > limit) {
            sv0.a("invalid end value");
        }

        if (maxLines < 0) {
            sv0.a("invalid maxLines value");
        }

        if (width < 0) {
            sv0.a("invalid width value");
        }

        if (ellipsizedWidth < 0) {
            sv0.a("invalid ellipsizedWidth value");
        }

        // The layout always starts at index 0, and only end comes from the caller, so end must not
        // exceed text.length().
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);

        builder.setTextDirection(textDir);
        builder.setAlignment(align);

        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);

        // Default line spacing
        builder.setLineSpacing(0.0f, 1.0f);

        builder.setIncludePad(addLastLineLineSpacing);

        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);

        builder.setIndents(null, null);

        int sdk = Build.VERSION.SDK_INT;
        // justificationMode reaches qu1.t only from Android O, the first release whose builder
        // supports justification.
        if (sdk >= Build.VERSION_CODES.O) {
            qu1.t(builder, justificationMode);
        }

        if (sdk >= Build.VERSION_CODES.P) {
            cx1.o(builder);
        }

        // From TIRAMISU, lineBreakStyle and lineBreakWordStyle are set on the builder returned by
        // k1.b(), and its build() result goes to k1.q together with the layout builder.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            k1.q(builder, k1.b().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }

        // 35 is compared as a raw level; zt1.c gets the builder only from that level on.
        if (sdk >= 35) {
            zt1.c(builder);
        }

        return builder.build();
    }

    /**
     * Picks the font whose weight and italic flag are closest to the style bits. The target weight
     * is 700 when Typeface.BOLD is set and 400 otherwise, and each option scores twice its weight
     * distance plus 1 for an italic mismatch. Example: for BOLD|ITALIC, weight 600 non-italic
     * scores 100*2+1 = 201 and beats weight 400 italic at 300*2+0 = 600. Ties keep the earlier
     * option because only a strictly lower score replaces the match; an empty array returns null.
     */
    public static hn0 findBestMatch(hn0[] options, int targetWeightStyle) {
        int weightRequest = 400;
        if ((targetWeightStyle & Typeface.BOLD) != 0) {
            weightRequest = 700;
        }
        boolean italicRequest = (targetWeightStyle & Typeface.ITALIC) != 0;
        int lowestScore = Integer.MAX_VALUE;
        hn0 match = null;
        int size = options.length;
        for (int i = 0; i < size; i++) {
            hn0 option = options[i];
            // Weight difference counts double; an italic mismatch adds one
            int score = Math.abs(option.c - weightRequest) * 2 + ((option.d == italicRequest) ? 0 : 1);
            if (match == null || lowestScore > score) {
                match = option;
                lowestScore = score;
            }
        }

        return match;
    }

    /**
     * Returns a u70 kept across passes. The inner e70 is rebuilt from a new zk1 over the scroll
     * config when composer.c reports that scrollConfig.c() changed or nothing is stored yet. The
     * u70 is rebuilt when composer.f reports that e70 instance changed, so a new config also
     * yields a new outer object.
     */
    public static u70 rememberScrollBehavior(kq0 composer) {
        float f = lh2.a;
        p90 scrollConfig = (p90) composer.j(g20.h);
        boolean changed = composer.c(scrollConfig.c());
        Object objRememberedValue = composer.Q();
        ts empty = r10.a;
        if (changed || objRememberedValue == empty) {
            zk1 source = new zk1(scrollConfig);
            objRememberedValue = new e70(source);
            composer.n0(objRememberedValue);
        }

        e70 scrollBehavior = (e70) objRememberedValue;

        boolean changed2 = composer.f(scrollBehavior);
        Object objRememberedValue2 = composer.Q();

        if (changed2 || objRememberedValue2 == empty) {
            objRememberedValue2 = new u70(scrollBehavior);
            composer.n0(objRememberedValue2);
        }

        return (u70) objRememberedValue2;
    }

    /**
     * Reports whether the point from hitTestable.l(z) lies inside the transformed bounds of the
     * layout behind hitTestable.d. A missing layout or null coordinates give false. The point is
     * unpacked with the high 32 bits as x and the low 32 bits as y. Edges count as inside, so x
     * equal to right still hits.
     */
    public static final boolean containsPointer(zo2 hitTestable, boolean z) {
        q51 layoutRef = hitTestable.d;
        if (layoutRef != null) {
            n11 coordinates = layoutRef.c();
            if (coordinates != null) {
                l02 bounds = transformedBounds(coordinates);
                long jL = hitTestable.l(z);
                float left = bounds.a;
                float right = bounds.c;
                float fIntBitsToFloat = Float.intBitsToFloat((int) (jL >> 32));
                if (left <= fIntBitsToFloat && fIntBitsToFloat <= right) {
                    float top = bounds.b;
                    float bottom = bounds.d;
                    float fIntBitsToFloat2 = Float.intBitsToFloat((int) (jL & 4294967295L));
                    if (top <= fIntBitsToFloat2 && fIntBitsToFloat2 <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when sizes.e has equal high and low 32-bit halves and sizes.f, sizes.g and sizes.h
     * all equal it exactly. Example: 0x0000000500000005 passes the first test, while
     * 0x0000000500000003 fails because its halves differ.
     */
    public static final boolean isUniform(r42 sizes) {
        long j = sizes.e;
        return ((j >>> 32) == (4294967295L & j)) && j == sizes.f && j == sizes.g && j == sizes.h;
    }

    // Luhn checksum over a 16-digit card number
    public static final boolean isValidCardNumber(String str) {
        // getClass() throws NullPointerException for null. Only strings of exactly 16 characters,
        // all digits, are checked; anything else returns false.
        str.getClass();

        if (str.length() != 16 || !TextUtils.isDigitsOnly(str)) {
            return false;
        }

        ArrayList<Integer> intList = new ArrayList<>(str.length());
        for (int i = 0; i < str.length(); i++) {
            intList.add(Integer.parseInt(String.valueOf(str.charAt(i))));
        }

        ArrayList<Integer> arrayList = new ArrayList<>(qx.j0(intList, 10));
        int index = 0;
        for (Object obj : intList) {
            if (index < 0) {
                bp.U();
                throw null;
            }
            int digit = ((Number) obj).intValue();

            // Digits at even indexes counted from the left (0, 2, ... 14) are doubled; with
            // exactly 16 digits these are the positions reached by doubling every second digit
            // from the right. A doubled value above 9 loses 9, for example 7 becomes 14 and then
            // 5, the same as adding its two digits.
            if (index % 2 == 0) {
                int i3 = digit * 2;
                digit = i3 > 9 ? i3 - 9 : i3;
            }
            arrayList.add(digit);
            index++;
        }

        int sum = 0;
        for (int value : arrayList) {
            sum += value;
        }

        // The number passes when the digit sum is a multiple of 10; for example a sum of 80 passes
        // and 81 fails.
        return sum % 10 == 0;
    }

    public static final boolean isValidName(String str) {
        str.getClass();
        String stripSpaces = zi2.p0(str).toString();

        Pattern pattern = Pattern.compile("^[\u0622-\u06ccA-Za-z\u0621\u200c\\s]{3,50}$");

        pattern.getClass();
        stripSpaces.getClass();

        return pattern.matcher(stripSpaces).matches();
    }

    // IBAN mod-97 check for a 24-digit number following the "IR" prefix
    public static final boolean isValidIban(String str) {
        // Only a 24-character str is accepted; the "IR" prefix is added here, so callers pass only
        // the part after it.
        str.getClass();
        if (str.length() != 24) {
            return false;
        }

        String paddedIban = "IR".concat(str);

        // Moves the first four characters, the prefix and two check digits, to the end, so the
        // check digits take part in the remainder.
        String movedIban = paddedIban.substring(4).concat(paddedIban.substring(0, 4));

        ArrayList<String> convertedList = new ArrayList<>(movedIban.length());

        for (int i = 0; i < movedIban.length(); i++) {
            char c = movedIban.charAt(i);
            int charValue = c; // Implicit conversion to Int code point
            String numericChar;

            // Digits stay as they are; an uppercase letter becomes its offset from 'A' plus 10, so
            // 'I' (73) gives 18 and 'R' (82) gives 27. Any other character, including lowercase
            // letters, makes the method return false.
            if (charValue >= 48 && charValue < 58) {
                numericChar = String.valueOf(c);
            } else if (charValue >= 65 && charValue < 91) {
                numericChar = String.valueOf(c + 10 - 65);
            } else {
                return false;
            }
            convertedList.add(numericChar);
        }

        // Joins the pieces with no separator; each converted letter adds two digits, so an
        // all-digit str becomes a 28-digit number.
        String convertedString = px.w0(convertedList, "", null, null, null, 62);

        // BigInteger holds the whole 28-digit value, far beyond the 19 digits a long can hold.
        BigInteger bigIbanNum = new BigInteger(convertedString);

        BigInteger divisor = BigInteger.valueOf(97L);
        divisor.getClass();

        BigInteger remainder = bigIbanNum.remainder(divisor);
        remainder.getClass();

        // A valid number leaves remainder 1 modulo 97.
        return remainder.equals(BigInteger.ONE);
    }

    /**
     * Compares a version given as an integer string with VersionInfo().a after zi2.o0. A str that
     * gj2.Y cannot parse returns false, while an unparseable current version counts as 0, so any
     * parsed number then passes. Example: str "12" against a current 10 is true, and "9" is false.
     */
    public static final boolean isVersionAtLeast(String str) {
        str.getClass();

        Integer userVersionInt = gj2.Y(str);
        if (userVersionInt == null) {
            return false;
        }

        String currentVersionString = zi2.o0(String.valueOf(new VersionInfo().a));
        Integer currentVersionInt = gj2.Y(currentVersionString);

        int currentVersionVal = (currentVersionInt != null) ? currentVersionInt.intValue() : 0;

        return userVersionInt.intValue() >= currentVersionVal;
    }

    /**
     * Never returns; the message built by ih2.I names key.
     */
    public static final void throwMissingState(String key) {
        throw new IllegalArgumentException(ih2.I("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Copies the four ints a, b, c and d into Rect's left, top, right and bottom.
     */
    public static final Rect toAndroidRect(ex0 ex0) {
        return new Rect(ex0.a, ex0.b, ex0.c, ex0.d);
    }

    /**
     * Maps a, b, c and d to left, top, right and bottom; fromAndroidRectF below reverses this, so
     * a round trip keeps all four floats.
     */
    public static final RectF toAndroidRectF(l02 rect) {
        float left = rect.a;
        float top = rect.b;
        float right = rect.c;
        float bottom = rect.d;

        return new RectF(left, top, right, bottom);
    }

    public static final l02 fromAndroidRectF(RectF rectF) {
        float left = rectF.left;
        float top = rectF.top;
        float right = rectF.right;
        float bottom = rectF.bottom;

        return new l02(left, top, right, bottom);
    }

    /**
     * Lets a subclass pick variant; passing 11 switches toString and hashCode to the class-name
     * forms.
     */
    public TypefaceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        // Case 11 returns the name from u02.a(getClass()).c(), checked for null with getClass();
        // other values use Object.toString.
        switch (variant) {
            case 11: {
                String name = u02.a(getClass()).c();
                name.getClass();
                return name;
            }
            default:
                return super.toString();
        }
    }

    public abstract Typeface createFromFontInfo(Context context, vm0 fontInfoList, Resources resources, int style);

    /**
     * findBestMatch above takes the same kind of hn0 array and style bits.
     */
    public abstract Typeface createFromFontFiles(Context context, hn0[] fonts, int style);

    public abstract l02 getDefaultBounds();

    @Override
    public int hashCode() {
        // Variant 11 hashes the string that toString returns, so the hash depends only on the
        // class name.
        switch (variant) {
            case 11:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * This base implementation always throws, whatever the arguments.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List families, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the resource into a temporary file from wc2.C and loads the Typeface from that path.
     * Returns null when no temporary file is available, when wc2.n returns false or when a
     * RuntimeException is thrown. path and cookie are not read.
     */
    public Typeface createFromResource(Context context, Resources resources, int resId, String path, int cookie) {
        File tmpFile = wc2.C(context);
        if (tmpFile == null) return null;
        try {
            if (wc2.n(tmpFile, resources, resId)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            // fall through and return null
        } finally {
            // Runs on every exit once the file was obtained, including after a successful load, so
            // the temporary file does not outlive the call.
            tmpFile.delete();
        }
        return null;
    }

}
