/*
 * Gson type adapter for values declared as Number: reading hands the token to a ToNumberStrategy,
 * and writing passes the Number straight to the JsonWriter. getFactory returns a factory that
 * answers only for the raw type Number. The lazily-parsed policy reuses one shared FACTORY, and
 * any other strategy gets a new factory wrapping a new adapter.
 */
package o;

import com.nimbusds.jose.shaded.gson.Gson;
import com.nimbusds.jose.shaded.gson.ToNumberStrategy;
import com.nimbusds.jose.shaded.gson.TypeAdapter;
import com.nimbusds.jose.shaded.gson.TypeAdapterFactory;
import com.nimbusds.jose.shaded.gson.reflect.TypeToken;
import com.nimbusds.jose.shaded.gson.stream.JsonReader;
import com.nimbusds.jose.shaded.gson.stream.JsonWriter;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.ToNumberPolicy;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
   /**
    * Built once when the class loads, so asking for the default policy never allocates a new
    * adapter or factory.
    */
   private static final TypeAdapterFactory FACTORY = newFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);
   private final ToNumberStrategy toNumberStrategy;

   @Override
   public void write(JsonWriter out, Object value) throws IOException {
      writeNumber(out, (Number) value);
   }

   @Override
   public Object read(JsonReader in) throws IOException {
      return readNumber(in);
   }

   private NumberTypeAdapter(ToNumberStrategy toNumberStrategy) {
      this.toNumberStrategy = toNumberStrategy;
   }

   private static TypeAdapterFactory newFactory(ToNumberStrategy toNumberStrategy) {
      final NumberTypeAdapter adapter = new NumberTypeAdapter(toNumberStrategy);
      // The same adapter object is returned for every Number request from this factory, so the
      // adapter keeps no per-call state beyond its strategy.
      return new TypeAdapterFactory() {
         @Override
         public <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
            // Only handles requests for Number itself
            return type.getRawType() == Number.class ? adapter : null;
         }
      };
   }

   public static TypeAdapterFactory getFactory(ToNumberStrategy toNumberStrategy) {
      return toNumberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER ? FACTORY : newFactory(toNumberStrategy);
   }

   public Number readNumber(JsonReader in) throws IOException {
      JsonToken token = in.peek();
      // A JSON null yields a null Number. A string token also goes to the strategy, so a quoted
      // number such as "12" can still be parsed. Arrays, objects and booleans throw
      // JsonSyntaxException naming the token and the reader's path.
      switch (token) {
      case NULL:
         in.nextNull();
         return null;
      case NUMBER:
      case STRING:
         return this.toNumberStrategy.readNumber(in);
      default:
         throw new JsonSyntaxException("Expecting number, got: " + token + "; at path " + in.getPath());
      }
   }

   public static void writeNumber(JsonWriter out, Number value) throws IOException {
      // A null value reaches JsonWriter.value(Number), which writes a JSON null.
      out.value(value);
   }
}
