/*
 * Value holder for four packed color longs whose equality and hash both go through wx.
 */
package unnamed;

public final class FourColors {

    public final long topStart;

    public final long topEnd;

    public final long bottomEnd;

    public final long bottomStart;

    public FourColors(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FourColors)) {
            return false;
        }
        long otherTopStart = ((FourColors) other).topStart;
        // Equal only when all four fields match under wx.c; objects of any other class are never
        // equal.
        return wx.c(this.topStart, otherTopStart) && wx.c(this.topEnd, ((FourColors) other).topEnd) && wx.c(this.bottomEnd, ((FourColors) other).bottomEnd) && wx.c(this.bottomStart, ((FourColors) other).bottomStart);
    }

    @Override
    public final int hashCode() {
        // Folds topStart, topEnd and bottomEnd with multiplier 31 via ih2.F, then adds wx.i of
        // bottomStart, so the fields feed the hash in declaration order.
        int result = ih2.F(ih2.F(wx.i(this.topStart) * 31, 31, this.topEnd), 31, this.bottomEnd);
        return wx.i(this.bottomStart) + result;
    }
}
