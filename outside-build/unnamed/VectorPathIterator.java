/*
 * Walks a tree of arrays in both directions and keeps in path the node chosen at each level, from
 * the root at level 0 down to the leaf at depth - 1. The leaf slot is the low five bits of e, and
 * each level above moves the shift passed to tp1.z by 5. pending is set when e reaches f, so path
 * still holds the last element.
 */
package unnamed;

public final class VectorPathIterator extends d0 {

    public int depth;
    public Object[] path;
    public boolean pending;

    public VectorPathIterator(Object[] root, int index, int size, int depth) {
        super(index, size);

        this.depth = depth;
        this.path = new Object[depth];
        // When index equals size, the path is built for index - 1; index 40 with size 40, for
        // example, fills it for 39.
        this.pending = index == size;

        path[0] = root;
        fillPath(index - (pending ? 1 : 0), 1);
    }

    public final Object currentElement() {
        Object[] path = this.path;
        // The low five bits pick the leaf slot, so e = 37 gives slot 5.
        int indexOffset = e & 0x1f;
        Object arrayNode = path[depth - 1];
        return ((Object[]) arrayNode)[indexOffset];
    }

    public final void fillPath(int index, int startLevel) {
        // The shift starts at (depth - startLevel) * 5 and drops by 5 per deeper level; depth 3
        // from level 1 uses 10, then 5.
        int shift = (depth - startLevel) * 5;
        for (int j = startLevel; j < depth; ++j) {
            Object[] array = path;
            Object node = array[j - 1];
            array[j] = ((Object[]) node)[tp1.z(index, shift)];
            shift -= 5;
        }
    }

    public final void alignPath(int index) {
        int shift;
        for (shift = 0; tp1.z(e, shift) == index; shift += 5) {
            // do nothing
        }
        if (shift > 0) {
            // With depth 3 and shift 10, for example, i is 0, so levels 1 and 2 are refilled for
            // e.
            int i = depth - 1 - shift / 5;
            fillPath(e, i + 1);
        }
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Object element = currentElement();
            ++e;
            // Reaching f sets pending and leaves path untouched, so the next previous call returns
            // this same element by only clearing pending.
            if (e == f) {
                pending = true;
                return element;
            }
            alignPath(0);
            return element;
        }
        mo0.m();
        return null;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            --e;
            if (pending) {
                pending = false;
                return currentElement();
            }
            alignPath(31);
            return currentElement();
        }
        mo0.m();
        return null;
    }
}
