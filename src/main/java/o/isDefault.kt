package o

interface isDefault<O> : `StringConfigProviderOptions$$ExternalSyntheticLambda0`<OnnxJavaType<Any?, O>>, `access$100`<O> {

    // Applies fb to a close.values result of f and fa to a close.Instrument result.
    fun <A, B> invoke(f: (O) -> close<A, B>, fa: OnnxJavaType<*, *>, fb: OnnxJavaType<*, *>): (O) -> Any? = { input ->
        when (val choice = f(input)) {
            is close.values -> getStringKeys.invoke(add.`$values`(fb), choice.`CampaignStorageManager$storage$2`())
            is close.Instrument -> getStringKeys.invoke(add.`$values`(fa), choice.Instrument())
        }
    }

}
