/*
 * Holds a changelog type and description as a value. Two items are equal when their types are the
 * same reference and their descriptions are equal. The hash is the type hash times 31 plus the
 * description hash.
 */
package unnamed;

/**
 * Changelog item
 */
public final class ChangelogItem {
    public final ChangelogType type;
    public final String description;

    public ChangelogItem(ChangelogType type, String description) {
        this.type = type;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChangelogItem) {
                ChangelogItem changelogItem = (ChangelogItem) other;
                if (this.type == changelogItem.type && this.description.equals(changelogItem.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null description or type makes this method throw NullPointerException.
        return description.hashCode() + type.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ChangelogItem(type=" + type + ", description=" + description + ")";
    }
}
