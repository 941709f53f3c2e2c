/*
 * Positions children along a row (taking layout direction into account) or a column, compares two
 * values, reports window bounds for a context, and provides composer-driven helpers for a
 * decorated text field and for drawable or icon images. Most overridden methods branch on the
 * integer kind, so one class gives different behavior depending on the value passed to its
 * constructor. The composer helpers all follow one pattern: open a keyed group, fold per-argument
 * results into dirty bit masks, run the body or call composer.W, then store a restart object on
 * the scope returned by composer.t. The companion holds shared instances and static helpers for a
 * cached color set, a two-pass prefix lookup, filtered entries and a storage-permission rationale
 * check.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.text.TextUtils
import android.view.Display
import android.view.WindowManager
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Locale

/**
 * kind selects the branch taken in d, e, f and toString; a kind that matches no branch falls
 * through to each method's final branch, so it positions children from the leading edge and
 * compares through ey0.m.
 */
class ArrangementPolicy(@JvmField val kind: Int) : ng2, z43, sd1, bm0, tu1, wj, yj {

    override fun a(): Float = 0.0f

    override fun b(menu: dd1, closing: Boolean) {}

    /**
     * Returns null only when the unwrapped context is neither an Activity, an InputMethodService
     * nor an Application; otherwise it pairs a bounds rectangle with the value densityHelper.g
     * returns for the context.
     */
    override fun c(wrapper: ContextWrapper, densityHelper: q90): v43? {
        // Walk down the wrapper chain until an Activity or input method service is found
        var context: Context = wrapper
        while (true) {
            // A context that is not a ContextWrapper cannot be unwrapped further, so the checks
            // below fall back to testing the original wrapper.
            if (context !is ContextWrapper) {
                context = wrapper
                break
            }
            if (context is Activity || context is InputMethodService) {
                break
            }
            // Stopping at a null base keeps the last wrapper reached, not the original one.
            if (context.baseContext == null) {
                break
            }
            context = context.baseContext
        }
        if (context is Activity) {
            val sdk = Build.VERSION.SDK_INT
            // The helper used to read the activity bounds is chosen by SDK level, with separate
            // choices for 30 and up, 29, 28, 24 to 27, and below 24.
            val rect = (if (sdk >= 30) yp.e else if (sdk >= 29) kf0.x else if (sdk >= 28) kf0.w else if (sdk >= 24) kf0.v else kf0.u).b(context)
            val bounds = vp(rect)
            val density = densityHelper.g(context)
            return v43(bounds, density)
        }
        // Only these two context types may use the whole-display size; any other unwrapped context
        // is logged through mo0.h and yields null.
        if (context !is InputMethodService && context !is Application) {
            mo0.h("Must provide a UiContext or Application Context")
            return null
        }
        // The service is looked up on the original wrapper rather than on the unwrapped context,
        // and the cast requires it to be a WindowManager.
        val systemService = wrapper.getSystemService("window")
        val defaultDisplay: Display = (systemService as WindowManager).defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        // The rectangle always starts at the origin, so a 1080 by 2400 real display size gives
        // Rect(0, 0, 1080, 2400).
        val rect = Rect(0, 0, point.x, point.y)
        val density = densityHelper.g(wrapper)
        return v43(rect, density)
    }

    /**
     * Kind 1 compares by identity, so two equal but distinct objects count as different; every
     * other kind delegates to ey0.m.
     */
    override fun d(old: Any?, new: Any?): Boolean = when (kind) {
        1 -> old === new
        else -> ey0.m(old, new)
    }

    /**
     * Locale.getDefault() is read on every call, so a change of default locale shows up in the
     * next result.
     */
    override fun h(): c91 = c91(bp.I(b91(Locale.getDefault())))

    override fun o(menu: dd1): Boolean = false

    /**
     * Names exist only for kinds 1, 6 and 20 through 27; any other kind uses the inherited string.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> "ReferentialEqualityPolicy"
            6 -> "StructuralEqualityPolicy"
            20 -> "AbsoluteArrangement#Left"
            21 -> "AbsoluteArrangement#Right"
            22 -> "Arrangement#Bottom"
            23 -> "Arrangement#Center"
            24 -> "Arrangement#End"
            25 -> "Arrangement#SpaceBetween"
            26 -> "Arrangement#Start"
            27 -> "Arrangement#Top"
            else -> super.toString()
        }
    }

    /**
     * Writes one start offset per child into outPosition, using the same index as size, so
     * outPosition needs at least size.size slots. Offsets are running sums and are not clamped, so
     * children whose sizes add up to more than totalSize get a negative first start.
     */
    override fun e(
        density: p90,
        totalSize: Int,
        size: IntArray,
        layoutDirection: o11,
        outPosition: IntArray
    ) {
        // Kinds 23 and 25 hand the work to c70, passing true as the last argument for any
        // direction other than Ltr.
        if (kind == 23) {
             c70.D(totalSize, size, outPosition, layoutDirection != o11.Ltr)
             return
        }
        if (kind == 24) {
            // In Ltr, kind 24 packs children against totalSize: with totalSize 100 and sizes [10,
            // 20], occupied is 30 and the positions are [70, 80].
            if (layoutDirection == o11.Ltr) {
                var occupied = 0
                for (sizeElement in size) {
                    occupied += sizeElement
                }
                var current = totalSize - occupied
                var index = 0
                var position = 0
                while (index < size.size) {
                    val it = size[index]
                    outPosition[position] = current
                    current += it
                    index++
                    position++
                }
            } else {
                // In the other direction, the same kind starts at 0 and walks from the last child
                // backwards, so sizes [10, 20] give the last child 0 and the first child 20.
                var current = 0
                var position = size.size - 1
                while (position >= 0) {
                    val it = size[position]
                    outPosition[position] = current
                    current += it
                    position--
                }
            }
             return
        }
         if (kind == 25) {
            c70.E(totalSize, size, outPosition, layoutDirection != o11.Ltr)
             return
        }
        // Kind 20 ignores layoutDirection and always lays children out from 0 in index order:
        // sizes [10, 20] give [0, 10].
        if (kind == 20) {
            var current = 0
            var index = 0
            var position = 0
            while (index < size.size) {
                val it = size[index]
                outPosition[position] = current
                current += it
                index++
                position++
            }
            return
        }
        // Kind 21 also ignores layoutDirection and packs children against totalSize: totalSize 100
        // with sizes [10, 20] gives [70, 80], while totalSize 20 gives a first start of -10.
        if (kind == 21) {
            var occupied = 0
            for (sizeElement in size) {
                occupied += sizeElement
            }
            var current = totalSize - occupied
            var index = 0
            var position = 0
            while (index < size.size) {
                val it = size[index]
                outPosition[position] = current
                current += it
                index++
                position++
            }
            return
        }

        // Every other kind, including 22 and 27, lays children out from 0 in Ltr and mirrors them
        // otherwise.
        if (layoutDirection == o11.Ltr) {
            var current = 0
            var index = 0
            var position = 0
            while (index < size.size) {
                val it = size[index]
                outPosition[position] = current
                current += it
                index++
                position++
            }
        } else {
            // In the mirrored case the walk starts at totalSize minus the sum and goes backwards,
            // so totalSize 100 with sizes [10, 20] gives the last child 70 and the first child 90,
            // and the first child ends flush with totalSize.
            var occupied = 0
            for (sizeElement in size) {
                occupied += sizeElement
            }
            var current = totalSize - occupied
            var position = size.size - 1
            while (position >= 0) {
                val it = size[position]
                outPosition[position] = current
                current += it
                position--
            }
        }
    }

    /**
     * Column counterpart of e with no layout direction: kind 22 packs children against total,
     * kinds 23 and 25 delegate to c70 with false as the last argument, and every other kind stacks
     * them from 0. As in e, outPositions is filled by index and needs at least sizes.size slots.
     */
    override fun f(total: Int, density: wc1, sizes: IntArray, outPositions: IntArray) {
        if (kind == 22) {
            var totalSize = 0
            for (it in sizes) {
                totalSize += it
            }
            // With total 100 and sizes [30, 40] the first offset is 30, giving [30, 60]; a sum
            // larger than total gives a negative first offset.
            var currentOffset = total - totalSize
            var i = 0
            var j = 0
            while (i < sizes.size) {
                outPositions[j] = currentOffset
                currentOffset += sizes[i]
                i++
                j++
            }
        } else if (kind == 23) {
            c70.D(total, sizes, outPositions, false)
        } else if (kind == 25) {
            c70.E(total, sizes, outPositions, false)
        } else {
            var currentOffset = 0
            var i = 0
            var j = 0
            while (i < sizes.size) {
                outPositions[j] = currentOffset
                currentOffset += sizes[i]
                i++
                j++
            }
        }
    }

    /**
     * Builds a filled decoration by passing the arguments, a display string derived from text, and
     * fixed flags to mp1.a, together with bit masks repacked from this call's dirty state. The
     * transformation applied to text is always CenterAligned, not a parameter.
     */
    fun decorationBox(
        text: String,
        innerField: rp0,
        enabled: Boolean,
        interactionSource: lx0,
        label: rp0,
        placeholder: rp0,
        leadingIcon: rp0,
        shape: qd2,
        colors: vn2,
        contentPadding: yq1,
        container: wz,
        composer: kq0,
        changed: Int
    ) {
        composer.e0(1806980801)
        var dirty: Int
        // Each argument has its own bit slot in changed. When the caller left a slot at zero, the
        // composer result picks one of two bits for it: for text, composer.f(text) returning true
        // gives 4 and false gives 2.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(innerField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // This slot always checks the constant true, not an argument.
            dirty = dirty or (if (composer.g(true)) 2048 else 1024)
        }
        // Although it is fixed, transformation still gets a slot, so the remembered text below can
        // depend on it.
        val transformationBits = changed and 0x6000
        val transformation = CenterAligned
        if (transformationBits == 0) {
            dirty = dirty or (if (composer.f(transformation)) 16384 else 8192)
        }
        // The interactionSource slot follows the same rule, and 0xd80000 is ORed in
        // unconditionally, so those bits are set whatever changed holds.
        var dirty2 = (if ((0x30000 and changed) == 0) dirty or (if (composer.f(interactionSource)) 131072 else 65536) else dirty) or 0xd80000
        if ((0x6000000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.h(label)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty2 = dirty2 or (if (composer.h(placeholder)) 536870912 else 268435456)
        }
        // dirty3 covers leadingIcon, shape, colors and contentPadding and always consults the
        // composer, ignoring changed for these slots.
        val dirty3 = (if (composer.h(leadingIcon)) 4 else 2) or 0x6c00db0 or
            (if (composer.f(shape)) 16384 else 8192) or
            (if (!composer.f(colors)) 65536 else 131072) or
            (if (composer.f(contentPadding)) 1048576 else 524288)
        // When composer.T returns false, only composer.W runs and nothing is passed to mp1.a, but
        // the scope below is still updated.
        if (composer.T(dirty2 and 1, (dirty2 and 0x12492493) != 306783378 || (0x2492493 and dirty3) != 38347922)) {
            composer.Y()
            if ((changed and 1) != 0 && !composer.C()) {
                composer.W()
            }
            composer.q()
            // The transformed text is recomputed when the text slot equals 4 or the transformation
            // slot equals 16384, or when the slot read by composer.Q still holds r10.a; otherwise
            // the stored value is reused.
            val invalid = ((dirty2 and 0xe) == 4) or ((dirty2 and 0xe000) == 16384)
            var transformed = composer.Q()
            if (invalid || transformed == r10.a) {
                transformed = transformation.a(vf(text))
                composer.n0(transformed)
            }
            // The cast requires the remembered value to be a tu2, and its a.f is what mp1.a
            // receives.
            val displayed = (transformed as tu2).a.f
            val indicator = io2()
            composer.c0(-1353131191)
            composer.p(false)
            val shifted = dirty2 shr 9
            // The last two arguments move slots of dirty2 and dirty3 into new positions by
            // shifting and masking, each ORed with constant bits, so reordering parameters here
            // means updating these shifts.
            mp1.a(
                hp2.Filled, displayed, innerField, indicator, null, label, placeholder, leadingIcon, true, enabled, false,
                interactionSource, contentPadding, colors, container, composer,
                ((dirty2 shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    ((dirty3 shl 21) and 0x1c00000) or 0x36000000,
                (dirty2 and 0x380) or (6 or ((dirty2 shr 6) and 0x70)) or (shifted and 0x1c00) or
                    ((dirty2 shr 3) and 0xe000) or ((dirty3 shr 3) and 0x70000) or
                    ((dirty3 shl 3) and 0x380000) or 0xc00000
            )
        } else {
            composer.W()
        }
        // Whether or not the body ran, a non-null scope gets in its d field a wn2 that captures
        // every argument of this call.
        val scope = composer.t()
        if (scope != null) {
            scope.d = wn2(this, text, innerField, enabled, interactionSource, label, placeholder, leadingIcon, shape, colors, contentPadding, container, changed)
        }
    }

    /**
     * Draws drawable by combining the of2.i modifier with a remembered ff2 object through ey0.C
     * and passing the result to bq.a.
     */
    fun drawableImage(drawable: Drawable, composer: kq0, changed: Int) {
        composer.e0(257732500)
        val dirty = (if (composer.h(drawable)) 4 else 2) or changed
        // With changed 0 and composer.h returning false, dirty is 2, so the second argument to
        // composer.T is false.
        if (composer.T(dirty and 1, (dirty and 3) != 2)) {
            val modifier = of2.i(xe1.a, d40.e)
            val drawableChanged = composer.h(drawable)
            var onDraw = composer.Q()
            // The ff2 object is rebuilt only when composer.h(drawable) returns true or the slot
            // holds r10.a, so an unchanged drawable reuses the earlier object.
            if (drawableChanged || onDraw == r10.a) {
                onDraw = ff2(3, drawable)
                composer.n0(onDraw)
            }
            bq.a(ey0.C(modifier, onDraw as np0), composer, 0)
        } else {
            composer.W()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = k3(changed, 27, this, drawable)
        }
    }

    fun iconImage(icon: Icon, composer: kq0, changed: Int) {
        composer.e0(2116504409)
        val dirty = (if (composer.h(icon)) 4 else 2) or changed
        if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
            // The Context comes from the composer through c9.b, and the drawable is reloaded when
            // composer.f returns true for either icon or context, or when the slot holds r10.a.
            val context = composer.j(c9.b) as Context
            val invalid = composer.f(icon) or composer.f(context)
            var loaded = composer.Q()
            if (invalid || loaded == r10.a) {
                loaded = icon.loadDrawable(context)
                composer.n0(loaded)
            }
            // loadDrawable can return null; in that case a gn2 with last argument 0 is registered
            // and the function returns without drawing, skipping the gn2 with 1 that is stored at
            // the end.
            val drawable = loaded as Drawable?
            if (drawable == null) {
                val scope = composer.t()
                if (scope != null) {
                    scope.d = gn2(this, icon, changed, 0)
                }
                return
            }
            // The nested call receives the fixed mask 48 rather than one derived from dirty.
            drawableImage(drawable, composer, 48)
        } else {
            composer.W()
        }
        val scope = composer.t() ?: return
        scope.d = gn2(this, icon, changed, 1)
    }

    /**
     * Any Exception is caught and routed to onFailure, whether it comes from building the clip,
     * from a clipboard that fails the s7 cast, from setPrimaryClip or from onSuccess itself. So
     * onSuccess can run and then onFailure can run as well.
     */
    suspend fun copyToClipboard(clipboard: ax, label: String, text: String, onSuccess: yt, onFailure: yt) {
        try {
            val data = ClipData.newPlainText(label, text)
            (clipboard as s7).a.a().setPrimaryClip(data)
            onSuccess.a()
        } catch (e: Exception) {
            onFailure.a()
        }
    }

    companion object {
        @JvmField
        val Unspecified = ArrangementPolicy(0)
        @JvmField
        val ReferentialEquality = ArrangementPolicy(1)
        @JvmField
        val Center = ArrangementPolicy(2)
        @JvmField
        val Start = ArrangementPolicy(3)
        @JvmField
        val End = ArrangementPolicy(4)
        @JvmField
        val TopStart = mo0(18)
        @JvmField
        val TopEnd = mo0(19)
        @JvmField
        val BottomStart = mo0(20)
        @JvmField
        val BottomEnd = mo0(21)
        @JvmField
        val StructuralEquality = ArrangementPolicy(6)
        @JvmField
        val Left = ArrangementPolicy(7)
        @JvmField
        val Right = ArrangementPolicy(8)
        @JvmField
        val Bottom = ArrangementPolicy(9)
        @JvmField
        val SpaceAround = mo0(24)
        @JvmField
        val SpaceEvenlyMode = mo0(25)
        @JvmField
        val SpaceBetween = ArrangementPolicy(11)
        @JvmField
        val SpaceEvenly = ArrangementPolicy(12)
        @JvmField
        val CenterAligned = mo0(27)
        @JvmField
        val Top = ArrangementPolicy(14)

        @JvmField
        val DefaultPolicyHolder = a53()

        /**
         * Returns a new list holding the entries of rk.l, in the order the z(0, entries) iterator
         * yields them, whose h flag is set; the list is empty when no entry has that flag.
         */
        @JvmStatic
        fun activeEntries(): ArrayList<rk> {
            val arrayList = ArrayList<rk>()
            val entries = rk.l
            val iterator = z(0, entries)
            while (iterator.hasNext()) {
                val next = iterator.next()
                if ((next as rk).h) {
                    arrayList.add(next)
                }
            }
            return arrayList
        }

        @JvmStatic
        fun textFieldColors(scheme: dy, selection: iq2): vn2 {
            val cached = scheme.k0
            if (cached != null) {
                return if (ey0.m(cached.k, selection)) {
                    cached
                } else {
                    vn2.c(cached, selection).also { scheme.k0 = it }
                }
            }
            // On the first call for a scheme, each color is looked up through fy.d, some of them
            // are passed through wx.b with a c4 value, and selection takes its own position among
            // the arguments.
            val colors = vn2(
                fy.d(scheme, c4.b0),
                fy.d(scheme, c4.g0),
                wx.b(c4.K, fy.d(scheme, c4.J)),
                fy.d(scheme, c4.V),
                fy.d(scheme, c4.G),
                fy.d(scheme, c4.G),
                fy.d(scheme, c4.G),
                fy.d(scheme, c4.G),
                fy.d(scheme, c4.F),
                fy.d(scheme, c4.U),
                selection,
                fy.d(scheme, c4.a0),
                fy.d(scheme, c4.E),
                wx.b(c4.I, fy.d(scheme, c4.H)),
                fy.d(scheme, c4.T),
                fy.d(scheme, c4.d0),
                fy.d(scheme, c4.l0),
                wx.b(c4.O, fy.d(scheme, c4.N)),
                fy.d(scheme, c4.X),
                fy.d(scheme, c4.f0),
                fy.d(scheme, c4.n0),
                wx.b(c4.S, fy.d(scheme, c4.R)),
                fy.d(scheme, c4.Z),
                fy.d(scheme, c4.c0),
                fy.d(scheme, c4.k0),
                wx.b(c4.M, fy.d(scheme, c4.L)),
                fy.d(scheme, c4.W),
                fy.d(scheme, c4.h0),
                fy.d(scheme, c4.h0),
                wx.b(c4.K, fy.d(scheme, c4.J)),
                fy.d(scheme, c4.h0),
                fy.d(scheme, c4.e0),
                fy.d(scheme, c4.m0),
                wx.b(c4.Q, fy.d(scheme, c4.P)),
                fy.d(scheme, c4.Y),
                fy.d(scheme, c4.i0),
                fy.d(scheme, c4.i0),
                wx.b(c4.K, fy.d(scheme, c4.i0)),
                fy.d(scheme, c4.i0),
                fy.d(scheme, c4.j0),
                fy.d(scheme, c4.j0),
                wx.b(c4.K, fy.d(scheme, c4.j0)),
                fy.d(scheme, c4.j0)
            )
            // Storing the result before returning means later calls for this scheme take the
            // cached branch.
            scheme.k0 = colors
            return colors
        }

        @JvmStatic
        fun findByPrefix(str: String): nm {
            val longPrefix = zi2.n0(str, 8)
            for (item in nm.o) {
                val nmVar = item as nm
                val list = nmVar.k
                // An entry with an empty k list can never match, so it is skipped in both passes.
                if (list.isEmpty()) {
                    continue
                }
                for (it in list) {
                    if (longPrefix.startsWith(it as String)) {
                        return nmVar
                    }
                }
            }
            // Second pass: shorter form, skipping entries whose exclusion list matches the longer form
            val shortPrefix = zi2.n0(str, 6)
            outer@ for (item in nm.o) {
                val nmVar = item as nm
                val list2 = nmVar.k
                if (list2.isEmpty()) {
                    continue
                }
                for (it in list2) {
                    if (shortPrefix.startsWith(it as String)) {
                        val list3 = nmVar.l
                        // A match in l rejects the whole entry, even if a later k element would
                        // also match, and the search moves on to the next entry.
                        if (!list3.isEmpty()) {
                            for (it2 in list3) {
                                if (longPrefix.startsWith(it2 as String)) {
                                    continue@outer
                                }
                            }
                        }
                        return nmVar
                    }
                }
            }
            return nm.Unknown
        }

        @JvmStatic
        fun shouldShowStorageRationale(activity: Activity?): Boolean {
            if (activity != null) {
                if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return false
                }
                if (Build.VERSION.SDK_INT >= 32) {
                    return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                } else if (Build.VERSION.SDK_INT == 31) {
                    try {
                        val packageManager = activity.getApplication().getPackageManager()
                        val method = PackageManager::class.java.getMethod("shouldShowRequestPermissionRationale", String::class.java)
                        return method.invoke(packageManager, "android.permission.WRITE_EXTERNAL_STORAGE") as Boolean
                    } catch (e: NoSuchMethodException) {
                        return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                    } catch (e: InvocationTargetException) {
                        return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                    } catch (e: IllegalAccessException) {
                        return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                }
                return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            return false
        }
    }
}
