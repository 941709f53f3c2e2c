/*
 * Stores every argument of one c70.c call so it can be run again: h casts its first argument to
 * the composer kq0, passes all stored fields plus that composer to c70.c and returns sy2.a,
 * ignoring its second argument.
 */
package unnamed;

import java.util.List;

public final class ContentLambda implements rp0 {

    /**
     * Passed to c70.c as its first argument; like the other object fields, the list is held by
     * reference and not copied.
     */
    public final List items;

    public final at2 style;

    public final rk shape;

    public final z41 density;

    public final i22 layoutInfo;

    public final boolean enabled;

    public final boolean selected;

    public final boolean focusable;

    public final np0 onChange;

    public final af1 modifier;

    public final af1 contentModifier;

    public final boolean visible;

    public final int changed;

    public final int changed2;

    public final int defaultFlags;

    public ContentLambda(List items, at2 style, rk shape, z41 density, i22 layoutInfo, boolean enabled, boolean selected, boolean focusable, np0 onChange, af1 modifier, af1 contentModifier, boolean visible, int changed, int changed2, int defaultFlags) {
        this.items = items;
        this.style = style;
        this.shape = shape;
        this.density = density;
        this.layoutInfo = layoutInfo;
        this.enabled = enabled;
        this.selected = selected;
        this.focusable = focusable;
        this.onChange = onChange;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.visible = visible;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kq0 composer = (kq0) obj;
        // Bit 0 of changed is forced on before pp1.S converts it, changed2 goes through pp1.S
        // unaltered, and defaultFlags is passed as stored.
        c70.c(this.items, this.style, this.shape, this.density, this.layoutInfo, this.enabled, this.selected, this.focusable, this.onChange, this.modifier, this.contentModifier, this.visible, composer, pp1.S(this.changed | 1), pp1.S(this.changed2), this.defaultFlags);
        return sy2.a;
    }
}
