package unnamed;

public interface Modifier3 {
    /**
     * Maps the given modifier to another one using the element context.
     */
    Modifier2 modify(Modifier2 modifier, ElementContext context);
}
