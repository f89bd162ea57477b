/*
 * A function reference object that wraps any argument, null included, in Validated.Valid. Its
 * reflection data names a constructor and has no owner.
 */
package o

import kotlin.jvm.internal.FunctionReference

object WrapValueFunction: FunctionReference(1), UnaryFunction<Any?, Validation.Valid<Any?>> {
  override fun invoke(p1: Any?): Validation.Valid<Any?> {
    return Validation.Valid(p1)
  }

  override fun getName(): String {
    return "<init>"
  }

  override fun getOwner(): DeclarationContainer? {
    return null
  }

  override fun getSignature(): String {
    return "<init>(Ljava/lang/Object;)V"
  }
}
