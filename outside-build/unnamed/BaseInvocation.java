/*
 * Base for a serializable reference to a named method on a receiver, recording its declaring type,
 * name and signature. Subclasses supply the callable delegate through resolveDelegate.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseInvocation implements Invocable, Serializable {
   public final Object receiver;
   public final Class receiverType;
   public final String methodName;
   public final String signature;
   public final boolean usesLegacyAdapter;
   /**
    * Transient, so it is not serialized and is null after deserialization.
    */
   public transient Invocable delegate;

   public BaseInvocation(Object receiver, Class receiverType, String methodName, String signature, boolean usesLegacyAdapter) {
      this.receiver = receiver;
      this.receiverType = receiverType;
      this.methodName = methodName;
      this.signature = signature;
      this.usesLegacyAdapter = usesLegacyAdapter;
   }

   public abstract Invocable resolveDelegate();

   /**
    * Builds a ClassTypeProvider over the receiver type when usesLegacyAdapter is set, otherwise
    * asks AdapterFactory.
    */
   public final TypeProvider createAdapter() {
      return this.usesLegacyAdapter ? new ClassTypeProvider(this.receiverType) : AdapterFactory.adapterFor(this.receiverType);
   }
}
