/*
 * Abstract color space identified by a non-empty name, an id in -1..63 and a packed model value.
 * Subclasses supply component ranges and conversions, while equality, hashing and toString use
 * only those three identity values.
 */
package unnamed;

public abstract class ColorSpace {
   public final String name;
   public final int id;
   public final long modelId;

   public ColorSpace(String name, long modelId, int id) {
      this.name = name;
      this.modelId = modelId;
      this.id = id;
      // Both checks run after the fields are assigned. The throw null after each raise keeps
      // construction from continuing past a failed check.
      if(name.length() == 0) {
         ArgumentChecks.raise("The name of a color space cannot be null and must contain at least 1 character");
         throw null;
      }

      if(id < -1 || id > 63) {
         ArgumentChecks.raise("The id must be between -1 and 63");
         throw null;
      }
   }

   public boolean isNative() {
      return false;
   }

   public abstract float getMinValue(int component);

   public abstract float getMaxValue(int component);

   public abstract long toPacked(float first, float second, float third);

   public abstract float toLinear(float first, float second, float third);

   public abstract long convertTo(float first, float second, float third, float alpha, ColorSpace target);

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other != null && this.getClass() == other.getClass()) {
            ColorSpace space = (ColorSpace)other;
            // The same concrete class, id and name are required before the model values are
            // compared with ColorModels.sameModel.
            if(this.id == space.id && this.name.equals(space.name)) {
               return ColorModels.sameModel(this.modelId, space.modelId);
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      int hash = this.name.hashCode();
      hash *= 31;
      long model = this.modelId;
      // Folds the 64-bit model into 32 bits by XOR of its two halves, as Long.hashCode does.
      hash += (int)(model ^ model >>> 32);
      hash *= 31;
      hash += this.id;
      return hash;
   }

   @Override
   public final String toString() {
      return this.name + " (id=" + this.id + ", model=" + ColorModels.modelName(this.modelId) + ")";
   }
}
