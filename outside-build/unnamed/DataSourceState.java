/*
 * A answers by asking the holder's p0() result for w() afresh on each call; owner is only stored.
 */
package unnamed;

public final class DataSourceState implements pq1 {
    public vc1 owner;
    public final ba1 holder;

    public DataSourceState(vc1 owner, ba1 holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean A() {
        return this.holder.p0().w();
    }
}
