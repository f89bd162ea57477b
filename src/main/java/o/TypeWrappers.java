/*
 * Declares only nested generic interfaces. The same parameter P runs through Wrapper, its
 * Provider, Extended and Nested, and Nested also extends Holder and SelfPairing.
 */
package o;

public interface TypeWrappers {

    interface Wrapper<P> {
        interface Provider<P> {
            P valueOf();
        }

        interface Extended<P> extends Wrapper<P>,
                Pairing<Holder<P>, Extended.Nested<P>> {
            interface Nested<P> extends Extended<P>, Holder<P>,
                    SelfPairing<Holder<P>, Extended.Nested<P>> {
            }
        }
    }

}
