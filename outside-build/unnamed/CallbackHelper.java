/*
 * Groups small helpers behind one class: static utilities unlink an element from a persistent
 * doubly linked key set kept in shared atomic state, compute an exponential ease-out curve, open a
 * session handle with a random id, build Typeface objects and look up font families by name.
 * Instance behaviour depends on the kind passed to the constructor, so one class serves as several
 * callback types: kind 15 silences profile installer logging, kind 7 changes size and acceptance,
 * and kinds 23 to 25 and 29 give fixed toString forms.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.util.UUID;

public class CallbackHelper implements cn1, d50, Sink, ScrollListener, Tracker {
    /**
     * Selects which branch each instance method takes; it is fixed at construction.
     */
    public final int kind;

    public CallbackHelper(int kind) {
        this.kind = kind;
    }

    // Removes the helper from the ordered set held in the shared state and relinks its neighbours.
    public static final void unlink(final CallbackHelper windowInsets) {
        StateHolder stateHolder = Stores.state;
        StateHolder holder;
        PersistentKeySet current;
        PersistentKeySet updated;
        // Optimistic update: read the current set, build a replacement, and retry if another
        // thread swapped the value in between.
        do {
            holder = Stores.state;
            current = (PersistentKeySet) holder.getValue();
            jt1 map = current.map;
            MapEntry entry = (MapEntry) map.get(windowInsets);
            // Not a member: keeping updated equal to current ends the loop without writing
            // anything.
            if (entry == null) {
                updated = current;
            } else {
                Object previous = entry.first;
                Object next = entry.second;
                Node root = map.e;
                // A null element hashes as 0 here.
                Node newRoot = root.removeAt(windowInsets != null ? windowInsets.hashCode() : 0, 0, windowInsets);
                jt1 newMap;
                // The old map is reused when removal changed nothing, and an empty tree becomes
                // the shared empty map jt1.g.
                if (root == newRoot) {
                    newMap = map;
                } else {
                    if (newRoot == null) {
                        newMap = jt1.g;
                    } else {
                        newMap = new jt1(newRoot, map.f - 1);
                    }
                }
                // Points the previous neighbour's forward link past the removed element while
                // keeping its own backward link.
                if (previous != DefaultSurfaceStyle.NO_VALUE) {
                    Object key = newMap.get(previous);
                    // A neighbour recorded in the entry must still be in the map; a missing one
                    // throws NullPointerException here.
                    key.getClass();
                    MapEntry mapEntry = (MapEntry) key;
                    newMap = newMap.a(previous, new MapEntry(mapEntry.first, next));
                }
                // Likewise points the next neighbour's backward link at the removed element's
                // predecessor.
                if (next != DefaultSurfaceStyle.NO_VALUE) {
                    Object key2 = newMap.get(next);
                    key2.getClass();
                    MapEntry mapEntry2 = (MapEntry) key2;
                    newMap = newMap.a(next, new MapEntry(previous, mapEntry2.second));
                }
                // If the removed element had no predecessor, its successor becomes the first
                // field; if it had no successor, its predecessor becomes the second field.
                updated = new PersistentKeySet(previous != DefaultSurfaceStyle.NO_VALUE ? current.root : next, next != DefaultSurfaceStyle.NO_VALUE ? current.mutationId : previous, newMap);
            }
        } while (current != updated && !holder.compareAndSet(current, updated));
    }

    /**
     * Ease-out over value scaled by 8: below 1 it is scaled minus (1 - e^-scaled), above it rises
     * toward 1 as e^-1 plus (1 - e^-1)(1 - e^(1-scaled)). Both pieces give e^-1 ≈ 0.3679 at scaled
     * 1, so the curve is continuous; value 0.0625 gives 0.5 - 0.3935 ≈ 0.1065, and value 1 gives
     * about 0.9994.
     */
    public static final float easeOutExp(CallbackHelper helper, float value) {
        CallbackHelper defaultHelper = Defaults.HELPER;
        float scaled = value * 8.0f;
        if (scaled < 1.0f) {
            return scaled - (1.0f - ((float) Math.exp(-scaled)));
        }
        return ((1.0f - ((float) Math.exp(1.0f - scaled))) * 0.6321205590380537f) + 0.36787944117144233f;
    }

    public static SessionHandle createSession(Owner owner, Host host, Bundle bookState, Registry registry, Options options) {
        // The random UUID string becomes the session's identifier, so each call yields a distinct
        // handle.
        String s = UUID.randomUUID().toString();
        s.getClass();
        // These getClass calls throw NullPointerException if host or registry is null, before the
        // handle is built.
        host.getClass();
        registry.getClass();
        return new SessionHandle(owner, host, bookState, registry, options, s, null);
    }

    public static Typeface createTypeface(String name, fn0 weight, int style) {
        // Plain defaults (style 0, normal weight, no name) return the shared Typeface.DEFAULT
        // without creating a new object.
        if (style == 0 && ComposeUtils2.isSameValue(weight, fn0.NORMAL) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A non-null name, even an empty one, is resolved as a family; a null name falls back to
        // the default family.
        Typeface typeface = name == null ? Typeface.DEFAULT : Typeface.create(name, 0);
        Integer valueOf = Integer.valueOf(weight.weight);
        boolean italic = true;
        // Only style 1 yields italic; the numeric weight is then applied through
        // Typeface.create(family, weight, italic).
        if (style != 1) {
            italic = false;
        }
        return Typeface.create(typeface, valueOf.intValue(), italic);
    }

    public static Typeface createTypefaceFromStyle(String name, fn0 weight, int style) {
        if (style == 0 && ComposeUtils2.isSameValue(weight, fn0.NORMAL) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Unlike createTypeface, style and weight are folded into one Typeface style constant, so
        // the numeric weight is not passed on.
        int typefaceStyle = n42.toTypefaceStyle(style, weight);
        Typeface DEFAULT_FAMILY;
        // Without a name the system default family in that style is used; with one, the named
        // family is created.
        if (name == null || name.length() == 0) {
            DEFAULT_FAMILY = Typeface.defaultFromStyle(typefaceStyle);
        } else {
            DEFAULT_FAMILY = Typeface.create(name, typefaceStyle);
            return DEFAULT_FAMILY;
        }
        return DEFAULT_FAMILY;
    }

    /**
     * Scans FontFamilyInfo.ALL for the first entry whose name equals the argument exactly; a null
     * or unknown name yields FontFamilyInfo.DEFAULT rather than null.
     */
    public static FontFamilyInfo findByName(String name) {
        FontList result = FontFamilyInfo.ALL;
        result.getClass();
        ItemIterator iter = new ItemIterator(0, result);
        Object item;
        while (true) {
            if (!iter.hasNext()) {
                item = null;
                break;
            }
            item = iter.next();
            FontFamilyInfo fontFamilyInfo = (FontFamilyInfo) item;
            if (fontFamilyInfo.name.equals(name)) {
                break;
            }
        }
        FontFamilyInfo fontFamilyInfo2 = (FontFamilyInfo) item;
        return fontFamilyInfo2 == null ? FontFamilyInfo.DEFAULT : fontFamilyInfo2;
    }

    private final void handle(int event, Object arg) {
    }

    private final void reset() {
    }

    public void onChildBounds(ChildView childView, int first, int second) {
    }

    @Override
    public void onScrollLimit(int scrollUnits, int allowed, int leftover, boolean swipe) {
    }

    @Override
    public void onScrollProgress(int scrollUnits, int allowed, int leftover, int maxScroll) {
    }

    /**
     * Identity mapping: offsets pass through unchanged, as in p below.
     */
    @Override
    public int k(int offset) {
        return offset;
    }

    @Override
    public int p(int offset) {
        return offset;
    }

    /**
     * Kind 7 reports 16, every other kind 8.
     */
    public int getSize() {
        switch (this.kind) {
            case 7:
                return 16;
            default:
                return 8;
        }
    }

    /**
     * Kind 7 accepts every link; other kinds defer to n42.isEnabled on the node's boundary info.
     */
    public boolean accepts(NodeLink nodeLink) {
        switch (this.kind) {
            case 7:
                return true;
            default:
                return n42.isEnabled(ViewCompatUtils.getNodeBoundaryInfo(NodeUtils.toNode(nodeLink), false));
        }
    }

    @Override
    public void onResult(int resultCount, Object data) {
        // Kind 15 drops results silently; other kinds translate the code to its constant name
        // under the ProfileInstaller log tag.
        switch (this.kind) {
            case 15:
                break;
            default:
                String msg = "";
                // Code 9 and anything outside 1 to 11 leave the message empty.
                switch (resultCount) {
                    case 1:
                        msg = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        msg = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        msg = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        msg = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        msg = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        msg = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6 to 8 log at error level with data cast to Throwable, so data must be a
                // Throwable or null for them; other codes log at debug level without data.
                if (resultCount == 6 || resultCount == 7 || resultCount == 8) {
                    Log.e("ProfileInstaller", msg, (Throwable) data);
                    return;
                } else {
                    Log.d("ProfileInstaller", msg);
                    return;
                }
        }
    }

    @Override
    public void onDiagnostic() {
        // Kind 15 stays silent here, as in onResult.
        switch (this.kind) {
            case 15:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    /**
     * Fills outRect with the full display size from the view's resources, origin at 0,0; the
     * view's own position and size are not used.
     */
    public void getScreenBounds(View view, Rect outRect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        outRect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public String toString() {
        // Kinds 23 to 25 render as a key label with the hex hash code and the key type's name, so
        // hash 255 gives "CreationExtras.Key@ff<...>"; kind 29 returns a fixed label; other kinds
        // fall back to Object.toString.
        switch (this.kind) {
            case 23:
                int hashCode = hashCode();
                pp.F(16);
                String radix = Integer.toString(hashCode, 16);
                radix.getClass();
                String name = u02.a(ViewModelKeyType.class).c();
                return "CreationExtras.Key@" + radix + "<" + name + ">";
            case 24:
                int hashCode2 = hashCode();
                pp.F(16);
                String radix2 = Integer.toString(hashCode2, 16);
                radix2.getClass();
                String name2 = u02.a(SavedStateKeyType.class).c();
                return "CreationExtras.Key@" + radix2 + "<" + name2 + ">";
            case 25:
                int hashCode3 = hashCode();
                pp.F(16);
                String radix3 = Integer.toString(hashCode3, 16);
                radix3.getClass();
                String name3 = u02.a(Bundle.class).c();
                return "CreationExtras.Key@" + radix3 + "<" + name3 + ">";
            case 29:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
