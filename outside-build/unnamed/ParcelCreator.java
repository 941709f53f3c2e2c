/*
 * One Parcelable creator that serves three saved types, chosen by type: 0 reads a
 * MutableStateHolder, 1 reads an EmptyState, and any other value builds a StateSnapshot. Both
 * createFromParcel overloads and newArray switch on the same type, and the one-argument overload
 * passes a null class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int type;

    public ParcelCreator(final int type) {
        this.type = type;
    }

    /**
     * Reads the value first and then a policy index, matching the order in which the parcel was
     * written. Index 0 gives DefaultSurfaceStyle.INSTANCE, 1 gives StructuralEquality and 2 gives
     * ReferentialEquality; any other index throws IllegalStateException.
     */
    public static MutableStateHolder readMutableState(final Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's own loader so that readValue can still resolve
        // classes.
        if (classLoader == null) {
            classLoader = ParcelCreator.class.getClassLoader();
        }
        final Object value = parcel.readValue(classLoader);
        final int policyIndex = parcel.readInt();
        SurfaceStyle surfaceStyle;
        if (policyIndex != 0) {
            if (policyIndex != 1) {
                if (policyIndex != 2) {
                    throw new IllegalStateException("Unsupported MutableState policy " + policyIndex + " was restored");
                }
                surfaceStyle = ArrangementPolicy.ReferentialEquality;
            }
            else {
                surfaceStyle = ArrangementPolicy.StructuralEquality;
            }
        }
        else {
            surfaceStyle = DefaultSurfaceStyle.INSTANCE;
        }
        return new MutableStateHolder(value, surfaceStyle);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        switch (this.type) {
            default: {
                return new StateSnapshot(parcel, classLoader);
            }
            case 1: {
                // The parcel must hold a null parcelable, in which case EMPTY is returned;
                // otherwise Padding.fail is called, and if that returns, null is returned.
                SavedStateBase state = null;
                if (parcel.readParcelable(classLoader) == null) {
                    state = EmptyState.EMPTY;
                }
                else {
                    Padding.fail("superState must be null");
                }
                return state;
            }
            case 0: {
                return readMutableState(parcel, classLoader);
            }
        }
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.type) {
            default: {
                return new StateSnapshot(parcel, null);
            }
            case 1: {
                SavedStateBase state = null;
                if (parcel.readParcelable((ClassLoader)null) == null) {
                    state = EmptyState.EMPTY;
                }
                else {
                    Padding.fail("superState must be null");
                }
                return state;
            }
            case 0: {
                return readMutableState(parcel, null);
            }
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        switch (this.type) {
            default: {
                return new StateSnapshot[size];
            }
            case 1: {
                return new EmptyState[size];
            }
            case 0: {
                return new MutableStateHolder[size];
            }
        }
    }
}
