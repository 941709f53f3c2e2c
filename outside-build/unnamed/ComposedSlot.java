/*
 * Holds the arguments for a single jp.d call and replays them, together with the composer
 * argument, each time h is invoked; h always returns sy2.a.
 */
package unnamed;

public final class ComposedSlot implements rp0 {
    public final br1 source;
    public final String label;
    public final af1 options;
    public final h6 style;
    public final ts colors;
    public final float elevation;
    public final cp shape;
    public final int flagsA;
    public final int flagsB;

    public ComposedSlot(br1 source, String label, af1 options, h6 style, ts colors, float elevation, cp shape, int flagsA, int flagsB) {
        this.source = source;
        this.label = label;
        this.options = options;
        this.style = style;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        kq0 composer = (kq0) composerArg;
        ((Integer) changedArg).getClass();
        // flagsA gets its lowest bit set before pp1.S, so 6 becomes 7, while flagsB reaches jp.d
        // unchanged.
        int changed = pp1.S(this.flagsA | 1);
        int defaults = this.flagsB;
        jp.d(this.source, this.label, this.options, this.style, this.colors, this.elevation, this.shape, composer, changed, defaults);
        return sy2.a;
    }
}
