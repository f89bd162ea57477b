/*
 * Entry points for walking a directory tree. walk builds a FileTreeWalker in the given direction,
 * with no callbacks and no depth limit. walkBottomUp is walk with BOTTOM_UP.
 */
package o;

import java.io.File;

import kotlin.io.FileWalkDirection;

class FileWalkKt extends FileExtensionsBase {
	public static final FileTreeWalker walk(File file, FileWalkDirection direction) {
		Checks.checkNotNullParameter(file, "<this>");
		Checks.checkNotNullParameter(direction, "direction");
		return new FileTreeWalker(file, direction);
	}

	public static final FileTreeWalker walkBottomUp(File file) {
		Checks.checkNotNullParameter(file, "<this>");
		return FileExtensions.walk(file,
				FileWalkDirection.BOTTOM_UP);
	}

	public FileWalkKt() {
	}
}
