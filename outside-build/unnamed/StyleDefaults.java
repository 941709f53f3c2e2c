/*
 * Exposes the primary, secondary and tertiary StyleToken constants as static fields set once at
 * class load.
 */
package unnamed;

public abstract class StyleDefaults {
   public static final StyleToken primaryStyle;
   public static final StyleToken secondaryStyle;
   public static final StyleToken tertiaryStyle;

   static {
      primaryStyle = StyleToken.PRIMARY;
      secondaryStyle = StyleToken.SECONDARY;
      tertiaryStyle = StyleToken.TERTIARY;
   }
}
