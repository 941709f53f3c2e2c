/*
 * Parcelable key that wraps one int index. Equality and hash code depend only on that index, so
 * any two keys with the same index are interchangeable as map keys, and the index is the only
 * value written to a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new IndexedCreator(4);

    public final int index;

    public DefaultLazyKey(int i) {
        this.index = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLazyKey)) {
            return false;
        }
        DefaultLazyKey other = (DefaultLazyKey) obj;
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // The hash is the index itself, which stays consistent with equals comparing only the
        // index.
        return this.index;
    }

    @Override
    public final String toString() {
        return ih2.K(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }
}
