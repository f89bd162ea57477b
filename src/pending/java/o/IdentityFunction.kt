/*
 * A function reference object that returns its HigherKind argument through
 * IdentityFunctions.identity. It reports the reflective name identity, the owner package and a JVM
 * signature.
 */
package o

import kotlin.jvm.internal.FunctionReference

object IdentityFunction: FunctionReference(1), UnaryFunction<HigherKind<*, *>, HigherKind<*, *>> {
  override fun invoke(p1: HigherKind<*, *>): HigherKind<*, *> {
    return IdentityFunctions.identity(p1)
  }

  override fun getName(): String {
    return "identity"
  }

  override fun getOwner(): DeclarationContainer {
    return ReflectionLookup.packageOf(IdentityFunctions::class.java, "arrow-core-data")
  }

  override fun getSignature(): String {
    return "identity(Ljava/lang/Object;)Ljava/lang/Object;"
  }
}
