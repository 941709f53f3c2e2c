/*
 * Builds a gw2 adapter for a requested type when kind is 0 and that type is a Collection, or, for
 * any other kind, when it is a Map; for any other type, a returns null. Either way it resolves the
 * generic supertype with a9.o to find the element type, or the key and value types, and gets an
 * adapter for each from stringParam. It wraps each adapter in a zy0 with its type and joins them
 * with the instance maker that constructor.A returns for the requested type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class CollectionMapAdapterFactory implements hw2 {
    /**
     * Chooses the branch in a: 0 handles collections, and every other value handles maps.
     */
    public final int kind;
    public final dw0 constructor;

    public CollectionMapAdapterFactory(dw0 constructor, int it) {
        this.kind = it;
        this.constructor = constructor;
    }


    @Override
    public final gw2 a(vr0 stringParam, qx2 typeTokenParam1) {
        int kind = this.kind;
        dw0 constructor = this.constructor;
        Type objectType = Object.class;
        gw2 rGBIndicator = null;
        switch (kind) {
            // Collection types
            case 0: {
                Type rawType = typeTokenParam1.b;
                Class type2 = typeTokenParam1.a;
                if (Collection.class.isAssignableFrom(type2)) {
                    Type elementType = a9.o(rawType, type2, Collection.class);
                    // If the resolved Collection supertype is not parameterized, as for a raw
                    // ArrayList, elements are read as Object; for List<String> the first type
                    // argument, String, is used.
                    if (elementType instanceof ParameterizedType) {
                        elementType = ((ParameterizedType) elementType).getActualTypeArguments()[0];
                    } else {
                        elementType = objectType;
                    }
                    gw2 typeAdapter = stringParam.b(new qx2(elementType));

                    zy0 typeAdapter2 = new zy0(stringParam, typeAdapter, elementType, 2);
                    lm1 typeTokenFactory = constructor.A(typeTokenParam1, false);
                    rGBIndicator = new nx(typeAdapter2, typeTokenFactory, 0);
                }
                return (gw2) rGBIndicator;
            }
            // Map types
            default: {
                Type rawType = typeTokenParam1.b;
                Class type2 = typeTokenParam1.a;

                if (Map.class.isAssignableFrom(type2)) {

                    Type[] nameValue;
                    // A Properties type always gets String keys and values, whatever its declared
                    // generic supertype says.
                    if (Properties.class.isAssignableFrom(type2)) {
                        nameValue = new Type[]{String.class, String.class};
                    } else {
                        Type mapType = a9.o(rawType, type2, Map.class);
                        if (mapType instanceof ParameterizedType) {
                            nameValue = ((ParameterizedType) mapType).getActualTypeArguments();
                        } else {
                            nameValue = new Type[]{objectType, objectType};
                        }
                    }
                    Type type = nameValue[0];
                    Type type_two = nameValue[1];

                    gw2 opName;
                    // Both the primitive and the boxed Boolean key type select mx2.c instead of
                    // looking an adapter up from stringParam.
                    if (type == boolean.class || type == Boolean.class) {
                        // Boolean keys use a dedicated adapter
                        opName = mx2.c;
                    }
                    else opName = stringParam.b(new qx2(type));

                    zy0 typeAdapter = new zy0(stringParam, opName, type, 2);
                    gw2 typeAdapter2 =
                            stringParam.b(new qx2(type_two));
                    zy0 createList = new zy0(stringParam, typeAdapter2, type_two, 2);

                    lm1 isClass = constructor.A(typeTokenParam1, false);

                    // This four-argument zy0 also keeps a reference to this factory, which the nx
                    // built in the collection branch does not receive.
                    rGBIndicator = new zy0(this, typeAdapter, createList, isClass);
                }
                return (gw2) rGBIndicator;
            }
        }

    }

}
