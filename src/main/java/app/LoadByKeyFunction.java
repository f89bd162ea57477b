/*
 * ThrowingFunction that ignores its input and loads the fixed key through the held KeyLoader,
 * passing any exception from load straight to the caller.
 */
package app;

public final class LoadByKeyFunction implements ThrowingFunction {
   public final KeyLoader loader;
   public final String key;

   public LoadByKeyFunction(KeyLoader loader, String key) {
      this.loader = loader;
      this.key = key;
   }

   @Override
   public final Object apply(Object input) throws Exception {
      return this.loader.load(this.key);
   }
}
