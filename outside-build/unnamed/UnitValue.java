/*
 * Stateless serializable type with one shared INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class UnitValue implements Serializable {
    public static final UnitValue INSTANCE = new UnitValue();
}
