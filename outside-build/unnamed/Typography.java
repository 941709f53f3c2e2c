/*
 * Value object grouping thirty text styles: display, headline, title, body and label, each in
 * large, medium and small sizes, each with an emphasized twin. Equality, hashing and the text form
 * cover every style, so two Typography objects match only when all thirty styles match. Only
 * bodyMedium has an accessor method; the other styles are read through their public final fields.
 * Nothing in the class derives one style from another; every style must be supplied to the
 * constructor.
 */
package unnamed;

/**
 * Text styles used for the app's text, each with an emphasized variant.
 */
public final class Typography {
    /**
     * Each style is fixed at construction and cannot be reassigned, so an instance can be shared
     * freely once built.
     */
    public final TypeStyle bodyLarge;
    public final TypeStyle bodyLargeEmphasized;
    public final TypeStyle bodyMedium;
    public final TypeStyle bodyMediumEmphasized;
    public final TypeStyle bodySmall;
    public final TypeStyle bodySmallEmphasized;
    public final TypeStyle displayLarge;
    public final TypeStyle displayLargeEmphasized;
    public final TypeStyle displayMedium;
    public final TypeStyle displayMediumEmphasized;
    public final TypeStyle displaySmall;
    public final TypeStyle displaySmallEmphasized;
    public final TypeStyle headlineLarge;
    public final TypeStyle headlineLargeEmphasized;
    public final TypeStyle headlineMedium;
    public final TypeStyle headlineMediumEmphasized;
    public final TypeStyle headlineSmall;
    public final TypeStyle headlineSmallEmphasized;
    public final TypeStyle labelLarge;
    public final TypeStyle labelLargeEmphasized;
    public final TypeStyle labelMedium;
    public final TypeStyle labelMediumEmphasized;
    public final TypeStyle labelSmall;
    public final TypeStyle labelSmallEmphasized;
    public final TypeStyle titleLarge;
    public final TypeStyle titleLargeEmphasized;
    public final TypeStyle titleMedium;
    public final TypeStyle titleMediumEmphasized;
    public final TypeStyle titleSmall;
    public final TypeStyle titleSmallEmphasized;

    /**
     * Parameters come in two blocks: the fifteen regular styles in display, headline, title, body,
     * label order, large to small, then the fifteen emphasized styles in the same order. This
     * differs from the alphabetical order of the field declarations, so positional calls must
     * follow this list.
     */
    public Typography(final TypeStyle displayLarge, final TypeStyle displayMedium, final TypeStyle displaySmall, final TypeStyle headlineLarge, final TypeStyle headlineMedium, final TypeStyle headlineSmall, final TypeStyle titleLarge, final TypeStyle titleMedium, final TypeStyle titleSmall, final TypeStyle bodyLarge, final TypeStyle bodyMedium, final TypeStyle bodySmall, final TypeStyle labelLarge, final TypeStyle labelMedium, final TypeStyle labelSmall, final TypeStyle displayLargeEmphasized, final TypeStyle displayMediumEmphasized, final TypeStyle displaySmallEmphasized, final TypeStyle headlineLargeEmphasized, final TypeStyle headlineMediumEmphasized, final TypeStyle headlineSmallEmphasized, final TypeStyle titleLargeEmphasized, final TypeStyle titleMediumEmphasized, final TypeStyle titleSmallEmphasized, final TypeStyle bodyLargeEmphasized, final TypeStyle bodyMediumEmphasized, final TypeStyle bodySmallEmphasized, final TypeStyle labelLargeEmphasized, final TypeStyle labelMediumEmphasized, final TypeStyle labelSmallEmphasized) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        this.displayLargeEmphasized = displayLargeEmphasized;
        this.displayMediumEmphasized = displayMediumEmphasized;
        this.displaySmallEmphasized = displaySmallEmphasized;
        this.headlineLargeEmphasized = headlineLargeEmphasized;
        this.headlineMediumEmphasized = headlineMediumEmphasized;
        this.headlineSmallEmphasized = headlineSmallEmphasized;
        this.titleLargeEmphasized = titleLargeEmphasized;
        this.titleMediumEmphasized = titleMediumEmphasized;
        this.titleSmallEmphasized = titleSmallEmphasized;
        this.bodyLargeEmphasized = bodyLargeEmphasized;
        this.bodyMediumEmphasized = bodyMediumEmphasized;
        this.bodySmallEmphasized = bodySmallEmphasized;
        this.labelLargeEmphasized = labelLargeEmphasized;
        this.labelMediumEmphasized = labelMediumEmphasized;
        this.labelSmallEmphasized = labelSmallEmphasized;
    }

    public final TypeStyle bodyMedium() {
        // Returns the same object as the public bodyMedium field.
        return this.bodyMedium;
    }

    @Override
    public final boolean equals(final Object o) {
        // The identity check short-circuits the thirty field comparisons when an object is
        // compared with itself.
        if (this == o) {
            return true;
        }
        // Only another Typography can be equal; a subclass is impossible because the class is
        // final.
        if (!(o instanceof Typography)) {
            return false;
        }
        final Typography typography = (Typography)o;
        // Compares the regular styles first and then the emphasized ones, stopping at the first
        // pair that differs. Because every style is included, objects that differ only in
        // labelSmallEmphasized are still unequal.
        return Equality.areEqual(this.displayLarge, typography.displayLarge) && Equality.areEqual(this.displayMedium, typography.displayMedium) && Equality.areEqual(this.displaySmall, typography.displaySmall) && Equality.areEqual(this.headlineLarge, typography.headlineLarge) && Equality.areEqual(this.headlineMedium, typography.headlineMedium) && Equality.areEqual(this.headlineSmall, typography.headlineSmall) && Equality.areEqual(this.titleLarge, typography.titleLarge) && Equality.areEqual(this.titleMedium, typography.titleMedium) && Equality.areEqual(this.titleSmall, typography.titleSmall) && Equality.areEqual(this.bodyLarge, typography.bodyLarge) && Equality.areEqual(this.bodyMedium, typography.bodyMedium) && Equality.areEqual(this.bodySmall, typography.bodySmall) && Equality.areEqual(this.labelLarge, typography.labelLarge) && Equality.areEqual(this.labelMedium, typography.labelMedium) && Equality.areEqual(this.labelSmall, typography.labelSmall) && Equality.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized) && Equality.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized) && Equality.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized) && Equality.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) && Equality.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) && Equality.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) && Equality.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized) && Equality.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized) && Equality.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized) && Equality.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) && Equality.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) && Equality.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized) && Equality.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized) && Equality.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized) && Equality.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    @Override
    public final int hashCode() {
        // The hash is a base-31 polynomial over the styles in constructor order, overflowing int
        // as needed. With displayLarge hashing to 1 and displayMedium to 2, the value after the
        // next line is (2 + 31) * 31 = 1023. Each style's hashCode is called directly, so every
        // field must be non-null for hashing to succeed.
        int result = displayLarge.hashCode() * 31;
        result = (displayMedium.hashCode() + result) * 31;
        result = (displaySmall.hashCode() + result) * 31;
        result = (headlineLarge.hashCode() + result) * 31;
        result = (headlineMedium.hashCode() + result) * 31;
        result = (headlineSmall.hashCode() + result) * 31;
        result = (titleLarge.hashCode() + result) * 31;
        result = (titleMedium.hashCode() + result) * 31;
        result = (titleSmall.hashCode() + result) * 31;
        result = (bodyLarge.hashCode() + result) * 31;
        result = (bodyMedium.hashCode() + result) * 31;
        result = (bodySmall.hashCode() + result) * 31;
        result = (labelLarge.hashCode() + result) * 31;
        result = (labelMedium.hashCode() + result) * 31;
        result = (labelSmall.hashCode() + result) * 31;
        // The emphasized styles continue the same chain after labelSmall, so their order also
        // affects the result.
        result = (displayLargeEmphasized.hashCode() + result) * 31;
        result = (displayMediumEmphasized.hashCode() + result) * 31;
        result = (displaySmallEmphasized.hashCode() + result) * 31;
        result = (headlineLargeEmphasized.hashCode() + result) * 31;
        result = (headlineMediumEmphasized.hashCode() + result) * 31;
        result = (headlineSmallEmphasized.hashCode() + result) * 31;
        result = (titleLargeEmphasized.hashCode() + result) * 31;
        result = (titleMediumEmphasized.hashCode() + result) * 31;
        result = (titleSmallEmphasized.hashCode() + result) * 31;
        result = (bodyLargeEmphasized.hashCode() + result) * 31;
        result = (bodyMediumEmphasized.hashCode() + result) * 31;
        result = (bodySmallEmphasized.hashCode() + result) * 31;
        result = (labelLargeEmphasized.hashCode() + result) * 31;
        result = (labelMediumEmphasized.hashCode() + result) * 31;
        // The last style is added without a further multiplication by 31, so it carries weight 1
        // in the polynomial.
        return labelSmallEmphasized.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every style as name=value in constructor order, with each value formatted by its
        // own toString.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" + labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
