/*
 * r saves the result, sets the sign bit of label, and calls owner.e again with null and this
 * object, returning whatever that call returns.
 */
package unnamed;

public final class RetryingContinuation extends i40 {

    public final sw1 owner;

    public pu2 mode;

    public w20 context;

    public Object result;

    public int label;

    public RetryingContinuation(sw1 owner, i40 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }

}
