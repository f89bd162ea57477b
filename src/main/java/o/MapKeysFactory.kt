/*
 * Builds MapKeys from a request, applying the held KeyTransform only to Transformed requests.
 */
package o

class MapKeysFactory(private val type: KeyTransform) : Function1<MapKeyRequest, MapKeys> {
    override fun invoke(it: MapKeyRequest) = when (it) {
        is MapKeyRequest.Direct -> MapKeys.of(it.value)
        is MapKeyRequest.Transformed -> MapKeys.of(it.value).transform(type)
    }
}
