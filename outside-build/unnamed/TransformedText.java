/*
 * Pairs annotated text with its offset mapping as a value. Equality compares the texts with
 * ComposeUtils2.sameText and the mappings with equals. Because hashCode uses text.hashCode, any
 * two texts that sameText accepts need equal hash codes.
 */
package unnamed;

/**
 * Transformed text
 */
public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransformedText) {
                return ComposeUtils2.sameText(this.text, ((TransformedText) other).text) && this.offsetMapping.equals(((TransformedText) other).offsetMapping);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return offsetMapping.hashCode() + text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}
