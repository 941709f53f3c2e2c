/*
 * Describes a qw0 node by one g33 value: k creates a node that holds it, and l copies it into an
 * existing node, calling E0 only when ey0.m finds the old and new values differ. equals and
 * hashCode both rest on that value.
 */
package unnamed;

final class ValueNodeElement extends ef1 {

    public final g33 value;

    public ValueNodeElement(g33 value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueNodeElement)) {
            return false;
        }
        return ey0.m(
                ((ValueNodeElement) other).value,
                value
        );
    }

    @Override
    public int hashCode() {
        // A null value makes this throw NullPointerException.
        return value.hashCode();
    }

    @Override
    public ze1 k() {
        return new qw0(value);
    }

    @Override
    public void l(ze1 node) {
        qw0 nodeW = (qw0) node;
        g33 initialValue = nodeW.u;
        g33 value = this.value;
        if (!ey0.m(value, initialValue)) {
            nodeW.u = value;
            nodeW.E0();
        }
    }

}
