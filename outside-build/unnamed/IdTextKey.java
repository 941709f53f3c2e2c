/*
 * Cache-style key pairing an int with text, where text is compared by its string content. Two keys
 * with the same characters are equal even when backed by different CharSequence types.
 */
package unnamed;

import java.util.Arrays;

public final class IdTextKey {
    public final int index;
    public final CharSequence text;

    public IdTextKey(int index, CharSequence charSequence) {
        this.index = index;
        this.text = charSequence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdTextKey)) {
            return false;
        }
        IdTextKey cacheKey = (IdTextKey) obj;
        if (this.index != cacheKey.index) {
            return false;
        }
        CharSequence charSequence = this.text;
        String ownText = charSequence != null ? charSequence.toString() : null;
        CharSequence charSequence2 = cacheKey.text;
        // Two null texts are equal; a null text never equals a non-null one.
        return (ownText == null && (charSequence2 != null ? charSequence2.toString() : null) == null) || (ownText != null && ownText.equals(charSequence2 != null ? charSequence2.toString() : null));
    }

    @Override
    public final int hashCode() {
        CharSequence charSequence = this.text;
        // Hashes the same String conversion that equals uses, so equal keys get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.index), charSequence != null ? charSequence.toString() : null});
    }
}
