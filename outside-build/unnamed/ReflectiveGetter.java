/*
 * Acts as a reference whose get() value is read from the inherited field f in a way chosen by
 * kind. a() forwards to get(), and d() returns this object.
 */
package unnamed;

public final class ReflectiveGetter extends qy1 implements c01 {

    public final int kind;

    public ReflectiveGetter(int flags, int kind, Class ownerClass, Object receiver, String name, String signature) {
        super(receiver, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final yz0 d() {
        u02.a.getClass();
        return this;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.f;
        // Kind 1 yields the simple class name of f's runtime class. Every other kind, including
        // values above 4 and negative ones, casts f to gi2 and returns getValue(), so those kinds
        // differ only in the number stored.
        switch (i) {
            case 0:
                return ((gi2) obj).getValue();
            case 1:
                return obj.getClass().getSimpleName();
            case 2:
                return ((gi2) obj).getValue();
            case 3:
                return ((gi2) obj).getValue();
            case 4:
                return ((gi2) obj).getValue();
            default:
                return ((gi2) obj).getValue();
        }
    }
}
