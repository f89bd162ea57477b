/*
 * Picks the kotlinx JSON composer from the Json configuration. If prettyPrint is on, it returns
 * the pretty-printing composer, which puts items on separate indented lines. Otherwise it returns
 * the plain Composer, which writes compact output.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.ComposerWithPrettyPrint;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class WriterFactory {
	public static final Composer create(InternalJsonWriter writer, Json json) {
		Intrinsics.checkNotNullParameter(writer, "");
		Intrinsics.checkNotNullParameter(json, "json");
		Composer writer1;
		if(json.getConfiguration().getPrettyPrint()) {
			writer1 = new ComposerWithPrettyPrint(writer, json);
		}
		else {			
			writer1 = new Composer(writer);
		}
		return writer1;
	}
}
