/*
 * Pretty-printing JSON composer: each new item starts on a new line, indented by the configured
 * indent string once per nesting level.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class IndentingJsonWriter extends Composer {
	public IndentingJsonWriter(InternalJsonWriter writer, Json json) {
		super(writer);
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(json, "json");
		this.json = json;
	}
	
	private final Json json;
	private int indentLevel;

	@Override
	public void indent() {
		// The next item is flagged as the first one at this level, and the depth grows for the
		// lines that follow.
		setWritingFirst(true);
		indentLevel++;
	}

	@Override
	public void unIndent() {
		--indentLevel;
	}

	@Override
	public void nextItem() {
		setWritingFirst(false);
		print("\n");
		// Example: at indentLevel 2 with a four-space indent, a newline and then eight spaces are
		// printed.
		int i = indentLevel;
		for (int j = 0; j < i; j++)
			print(json.getConfiguration().getPrettyPrintIndent());
	}

	@Override
	public void space() {
		print(' ');
	}
}
