/*
 * In kind 1, end and prevOffset serve as base offsets into the OperationArgs int and object
 * arrays. In kind 2, they are positions in a text layout, and data holds the LayoutResult. Both
 * the accessors and toString cast data to the type their kind expects.
 */
package unnamed;

// One class serves three roles, chosen by kind: empty (0), operation arguments (1) and selection info (2).
public final class SelectionInfo {
    public final int kind;
    public int start;
    /**
     * Base index for getIntAt in kind 1; the end offset of the range in kind 2.
     */
    public int end;
    /**
     * Base index for getObjectAt in kind 1; the previous offset in kind 2.
     */
    public int prevOffset;
    public Object data;

    public SelectionInfo() {
        kind = 0;
    }

    public SelectionInfo(OperationArgs args) {
        kind = 1;
        this.data = args;
    }

    public SelectionInfo(int start, int end, int prevOffset, LayoutResult layout) {
        kind = 2;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.data = layout;
    }

    public SelectableOffset createRange(int offset) {
        // Pairs the offset with the text direction found at that offset in the layout.
        return new SelectableOffset(TextLayoutUtils.directionAt((LayoutResult) data, offset), offset, 1L);
    }

    public int length() {
        // For example, prevOffset 9 and end 4 give 5.
        return prevOffset - end;
    }

    public int getIntAt(int offset) {
        OperationArgs data = (OperationArgs) this.data;
        // The kind 1 constructor leaves end at 0, so unless end is set later, getIntAt(0) reads
        // ints[0].
        return data.ints[end + offset];
    }

    public Object getObjectAt(int offset) {
        OperationArgs data = (OperationArgs) this.data;
        return data.objects[prevOffset + offset];
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // The empty kind prints as an empty string.
                return "";
            case 2: {
                // For example, start 2 and end 5 print as "SelectionInfo(id=1, range=(2-" followed
                // by the direction at 2, then ",5-" and the direction at 5. StringBuilders.finish
                // then receives prevOffset and ')'.
                StringBuilder builder = new StringBuilder("SelectionInfo(id=1, range=(");
                builder.append(start).append('-');
                LayoutResult layout = (LayoutResult) data;
                builder.append(TextLayoutUtils.directionAt(layout, start)).append(',');
                builder.append(end).append('-').append(TextLayoutUtils.directionAt(layout, end)).append("), prevOffset=");
                return StringBuilders.finish(builder, prevOffset, ')');
            }
            default:
                // Kind 1 falls back to Object's default representation.
                return super.toString();
        }
    }
}
