/*
 * Contract that builds a JsonAdapter from an AdapterRegistry and a TypeDescriptor.
 */
package unnamed;

public interface ColorTransformer {
    JsonAdapter transform(AdapterRegistry element, TypeDescriptor attribute);
}
