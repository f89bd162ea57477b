package o

/** A function from [I] to [O] as a kind over its input (Arrow's `Function1` data type): [add] gives it back from the kind. */
class FunctionKind<I, out O>(private val f: (I) -> O) : OnnxJavaType<I, O> {
    operator fun invoke(input: I): O = f(input)
}
