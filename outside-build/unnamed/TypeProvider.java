/*
 * Declares one method, getType, that returns a Class.
 */
package unnamed;

public interface TypeProvider {

    abstract Class getType();

}
