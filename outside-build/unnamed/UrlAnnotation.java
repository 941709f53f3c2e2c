/*
 * Annotation item holding a URL string, with equality, hashing and the text form all based on that
 * string.
 */
package unnamed;

/**
 * {@link AnnotationItem} holding a URL.
 */
public final class UrlAnnotation implements AnnotationItem {

    public final String url;

    public UrlAnnotation(final String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlAnnotation)) {
            return false;
        }
        // Two annotations are equal when their URL strings match exactly, case included.
        return this.url.equals(((UrlAnnotation) other).url);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the URL. Both methods call methods on url, so it must be
        // non-null.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "UrlAnnotation(url=" + this.url + ')';
    }
}
