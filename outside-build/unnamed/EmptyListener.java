package unnamed;

// nx1 implementation that does nothing.
public final class EmptyListener implements nx1 {

    /**
     * newRef is ignored. This fits wherever an nx1 is required but no reaction is wanted.
     */
    @Override
    public void a(mx1 newRef) {
        // No-op
    }

}
