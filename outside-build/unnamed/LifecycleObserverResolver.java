/*
 * Decides once per class how an f61 observer class is handled, and records the outcome in two
 * static maps. adapterCache holds the resulting flag, 1 or 2. callbackCache holds, for each class
 * flagged 2, either bp.I of a generated adapter constructor or a list merged from its ancestors'
 * entries. resolveLifecycleFlags first looks for a companion class with a _LifecycleAdapter
 * suffix. Failing that, it scans the declared methods for the xn1 annotation, and then recurses
 * into f61 superclasses and interfaces. createAdapter reflectively invokes one such constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleObserverResolver {

    /**
     * Read at the start of resolveLifecycleFlags and written at each of its exits that follow the
     * cache read, so a class's flag is computed once and then only looked up.
     */
    public static final HashMap adapterCache = new HashMap();
    /**
     * Every class stored with flag 2 gets an entry here first. The ancestor loops below rely on
     * this when they read and merge a parent's entry.
     */
    public static final HashMap callbackCache = new HashMap();

    /**
     * newInstance runs the constructor with observer as its only argument. The three checked
     * reflection failures are rethrown as RuntimeException with the original as cause.
     */
    public static void createAdapter(Constructor c, f61 observer) {
        try {
            // the created instance never has the expected adapter type
            c.newInstance(observer);
            throw new ClassCastException();
        } catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException(illegalAccessException);
        } catch (InstantiationException instantiationException) {
            throw new RuntimeException(instantiationException);
        } catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        }
    }

    public static int resolveLifecycleFlags(Class cls) {
        HashMap resolvedSynthetic = adapterCache;
        Integer resolvedCached = (Integer) resolvedSynthetic.get(cls);
        if (resolvedCached != null) {
            return resolvedCached;
        }

        // Anonymous and local classes have no canonical name, so they skip every lookup and are
        // cached as 1.
        String canonicalName = cls.getCanonicalName();
        // 2 when generated adapter constructors are used, 1 otherwise
        int flags = 1;
        if (canonicalName != null) {
            Constructor constructor = null;
            try {
                Package pkg = cls.getPackage();
                String fullPackage = cls.getCanonicalName();
                String packageName = pkg != null ? pkg.getName() : "";
                // For class p.q.Outer.Inner in package p.q, the substring drops "p.q." and leaves
                // "Outer.Inner". In the default package the canonical name is used whole.
                if (packageName.length() != 0) {
                    fullPackage = fullPackage.substring(packageName.length() + 1);
                }

                String adapterBase = gj2.W(fullPackage, ".", "_");
                if (packageName.length() != 0) {
                    // With an adapterBase of B, the class looked up is p.q.B_LifecycleAdapter, or
                    // just B_LifecycleAdapter in the default package.
                    fullPackage = packageName + "." + adapterBase + "_LifecycleAdapter";
                } else {
                    fullPackage = adapterBase + "_LifecycleAdapter";
                }

                Class adapterClass = Class.forName(fullPackage);
                Class[] paramsArray = new Class[1];
                paramsArray[0] = cls;
                // The adapter must declare a constructor taking exactly cls. setAccessible allows
                // a non-public constructor to be called later.
                constructor = adapterClass.getDeclaredConstructor(paramsArray);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                constructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }

            HashMap resolvedNew = LifecycleObserverResolver.callbackCache;
            if (constructor != null) {
                resolvedNew.put(cls, bp.I(constructor));
                flags = 2;
            } else {

                sw hasLifecycleMethods = sw.c;

                HashMap callbacks = hasLifecycleMethods.b;
                Boolean hasLifecycleMethodsCached = (Boolean) callbacks.get(cls);

                boolean has = false;
                // A Boolean already stored in sw.c.b for cls is used as it is, so the declared
                // methods are scanned at most once per class through this path.
                if (hasLifecycleMethodsCached != null) {
                    has = hasLifecycleMethodsCached.booleanValue();
                } else {
                    Method[] methods;
                    try {
                        methods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError classDefNotFoundException) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", classDefNotFoundException);
                    }
                    int count = methods.length;

                    for (int index = 0; index < count; ++index) {
                        Method method = methods[index];
                        // The scan stops at the first method carrying xn1 and passes the whole
                        // method array to sw.c.a. Only the negative result is written into sw.c.b
                        // here.
                        if ((xn1) method.getAnnotation(xn1.class) != null) {
                            hasLifecycleMethods.a(cls, methods);
                            has = true;
                            break;
                        }
                    }

                    if (!has) {
                        callbacks.put(cls, Boolean.FALSE);
                    }
                }

                // A class with xn1-annotated methods skips this block and keeps flag 1, without
                // merging its ancestors' entries.
                if (!has) {
                    Class superclass = cls.getSuperclass();
                    List interfacesList = null;
                    // Only ancestors that are themselves f61 types are examined. A class with no
                    // such superclass or interface ends with interfacesList still null and keeps
                    // flag 1.
                    if (superclass != null && f61.class.isAssignableFrom(superclass)) {
                        if (resolveLifecycleFlags(superclass) == 1) {
                            resolvedSynthetic.put(cls, flags);
                            return flags;
                        }
                        Object interfaces = LifecycleObserverResolver.callbackCache.get(superclass);
                        // The superclass's list is copied rather than reused, so the addAll calls
                        // below never change the list cached for the superclass.
                        interfacesList = new ArrayList((Collection) interfaces);
                    }


                    for (Class superIface : cls.getInterfaces()) {
                        if (superIface != null && f61.class.isAssignableFrom(superIface)) {
                            // A single ancestor that resolves to 1 makes cls resolve to 1 as well,
                            // and it returns before anything is put into callbackCache for cls.
                            if (resolveLifecycleFlags(superIface) == 1) {
                                resolvedSynthetic.put(cls, flags);
                                return flags;
                            }
                            if (interfacesList == null) {
                                interfacesList = new ArrayList();
                            }

                            Object collection = LifecycleObserverResolver.callbackCache.get(superIface);

                            interfacesList.addAll((Collection) collection);
                        }
                    }

                    if (interfacesList != null) {
                        callbackCache.put(cls, interfacesList);
                        flags = 2;
                    }
                }
            }
        }

        resolvedSynthetic.put(cls, flags);

        return flags;
    }
}
