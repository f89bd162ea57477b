/*
 * Walks a file tree lazily as a Kotlin Sequence. Each directory is yielded either before its
 * children (top-down) or after them (bottom-up). The iterator keeps a stack with one node per open
 * directory level, and each node hands out its own entries one at a time. When a node returns a
 * directory other than its own root, a node for that directory is pushed, up to maxDepth levels.
 * Optional callbacks can skip a directory on entry, observe leaving it, or receive an
 * AccessDeniedException when listing it fails.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.io.AccessDeniedException;
import kotlin.io.FileWalkDirection;

final public class FileTreeWalker implements Sequence<File> {
	private final File root;
	private final FileWalkDirection direction;
	private final Function1<File, Boolean> onEnter;
	private final Function1<File, Unit> onLeave;
	private final Function2<File, IOException, Unit> onFail;
	private final int maxDepth;

	public FileTreeWalker(File start, FileWalkDirection direction) {
		// Mask 32 forces maxDepth to Integer.MAX_VALUE. Bit 2 is clear, so the given direction is
		// kept, and all three callbacks start as null.
		this(requireParam(start, "start"), requireParam(direction, "direction"), (Function1) (null), (Function1) (null), (Function2) (null), Integer.MAX_VALUE, 32);
	}

	// Checks a parameter before it is handed on to another constructor
	private static <T> T requireParam(T value, String name) {
		Checks.checkNotNullParameter(value, name);
		return value;
	}

	@Override
	public Iterator<File> iterator() {
		// Each call starts a separate walk with its own stack, so the sequence can be iterated
		// more than once.
		return (Iterator) (new FileTreeIterator());
	}

	/**
	 * These static accessors are how the inner iterator and its nodes read the walker's fields.
	 */
	public static final int getMaxDepth(FileTreeWalker walker) {
		return walker.maxDepth;
	}

	public static final FileWalkDirection getDirection(FileTreeWalker walker) {
		return walker.direction;
	}

	public static final Function1 getOnEnter(FileTreeWalker walker) {
		return walker.onEnter;
	}

	public static final File getRoot(FileTreeWalker walker) {
		return walker.root;
	}

	public static final Function2 getOnFail(FileTreeWalker walker) {
		return walker.onFail;
	}

	public static final Function1 getOnLeave(FileTreeWalker walker) {
		return walker.onLeave;
	}

	// Bits of mask pick which arguments take their default value
	FileTreeWalker(File root, FileWalkDirection direction, Function1 onEnter, Function1 onLeave, Function2 onFail, int maxDepth, int mask) {
		// Bit 2 replaces direction with TOP_DOWN and bit 32 replaces maxDepth with
		// Integer.MAX_VALUE; callbacks pass through unchanged. For example, mask 34 gives a
		// top-down walk with no depth limit.
		this(root, (mask & 2) != 0 ? FileWalkDirection.TOP_DOWN : direction, onEnter, onLeave,
				onFail, (mask & 32) != 0 ? Integer.MAX_VALUE : maxDepth);
	}

	@SuppressWarnings("unchecked")
	private FileTreeWalker(File root, FileWalkDirection direction,
			Function1<? super File, Boolean> onEnter, Function1<? super File, Unit> onLeave,
			Function2<? super File, ? super IOException, Unit> onFail, int maxDepth) {
		super();
		this.root = root;
		this.direction = direction;
		// The unchecked casts only narrow the wildcard callback types to the field types.
		this.onEnter = (Function1<File, Boolean>) onEnter;
		this.onLeave = (Function1<File, Unit>) onLeave;
		this.onFail = (Function2<File, IOException, Unit>) onFail;
		this.maxDepth = maxDepth;
	}

	final class FileTreeIterator extends AbstractIterator<File> {
		final FileTreeWalker walker;

		public FileTreeIterator() {
			super();
			this.walker = FileTreeWalker.this;
			// The first node depends on what root is. A directory gets a node for the walk
			// direction, and a plain file gets a node that yields it once. Anything else, such as
			// a missing path, ends the iteration at once.
			if (FileTreeWalker.this.root.isDirectory()) {
				this.stack.push(this.createNode(FileTreeWalker.this.root));
			} else if (FileTreeWalker.this.root.isFile()) {
				this.stack.push((FileTreeWalker.Node) (new FileNode(FileTreeWalker.this.root)));
			} else {
				this.done();
			}

		}

		/**
		 * Although declared after the constructor, this is initialized before the constructor body
		 * runs. The top of the stack is the deepest open directory, and the stack's size is the
		 * depth nextFile compares with maxDepth.
		 */
		private final ArrayDeque<Node> stack = new ArrayDeque<>();

		@Override
		protected void computeNext() {
			// A null from nextFile means the stack has emptied, so done marks the end of the
			// sequence.
			File nextFile = this.nextFile();
			if (nextFile != null) {
				this.setNext(nextFile);
			} else {
				this.done();
			}
		}

		private final FileTreeWalker.DirNode createNode(File root) {
			// WhenMappings turns TOP_DOWN into 1 and BOTTOM_UP into 2, and any other slot makes
			// this throw.
			switch (WhenMappings.directionCases[FileTreeWalker.getDirection(this.walker).ordinal()]) {
				case 1:
					return (FileTreeWalker.DirNode) (new FileTreeWalker.FileTreeIterator.IteratedDirNode(root));
				case 2:
					return (FileTreeWalker.DirNode) (new FileTreeWalker.FileTreeIterator.ListedDirNode(root));
				default:
					throw new NoWhenBranchMatchedException();
			}
		}

		private final File nextFile() {
			while (true) {
				// peek gives null on an empty stack, which ends the walk.
				Node node = this.stack.peek();
				if (node == null) {
					return null;
				}

				File next = node.next();
				if (next == null) {
					// A node that returns null is exhausted or was skipped by onEnter, so the walk
					// resumes in its parent.
					this.stack.pop();
				} else {
					// An entry is yielded as is when it is the node's own root, is not a
					// directory, or the stack is already maxDepth deep. Otherwise a node for the
					// subdirectory is pushed and the loop asks it for its first entry. For
					// example, with maxDepth 1 the root's node fills the stack, so subdirectories
					// are yielded but never entered.
					if (Checks.areEqual(next, node.getRoot()) || !next.isDirectory()
							|| this.stack.size() >= FileTreeWalker.getMaxDepth(this.walker)) {
						return next;
					}

					this.stack.push(this.createNode(next));
				}
			}
		}

		final class ListedDirNode extends DirNode {
			/**
			 * Stays null until the first call lists the directory, and remains null if listing
			 * failed.
			 */
			private File[] children;
			private boolean rootReturned;

			private int index;
			/**
			 * Set after listFiles returned null, so the listing is not attempted again.
			 */
			private boolean failed;

			public ListedDirNode(File rootDir) {
				super(requireParam(rootDir, "rootDir"));
			}

			@Override
			public File next() {
				// Setup runs only on the first call. If onEnter returns false, the whole directory
				// is skipped, including its own entry.
				if (!this.failed && this.children == null) {
					Function1 onEnter = FileTreeWalker.getOnEnter(FileTreeIterator.this.walker);
					if (onEnter != null && !((Boolean) onEnter.invoke(this.getRoot())).booleanValue()) {
						return null;
					}

					// listFiles gives null when the directory can't be read. onFail then receives
					// an AccessDeniedException, and this node goes on to yield only its root.
					this.children = this.getRoot().listFiles();
					if (this.children == null) {
						Function2 onFail = FileTreeWalker.getOnFail(FileTreeIterator.this.walker);
						if (onFail != null) {
							onFail.invoke(this.getRoot(),
									(new AccessDeniedException(this.getRoot(),
											(File) null,
											"Cannot list files in a directory")));
						}

						this.failed = true;
					}
				}

				Function1 onLeave;
				File file;
				if (this.children != null) {
					int current = this.index;
					File[] files = this.children;
					Checks.checkNotNull(files);
					// Children come first, in array order. nextFile expands each child directory
					// before asking this node for the next sibling.
					if (current < files.length) {
						files = this.children;
						Checks.checkNotNull(files);
						file = files[this.index++];
						return file;
					}
				}

				// After the children, the directory itself is yielded once. The following call
				// reports leaving it through onLeave and returns null.
				if (!this.rootReturned) {
					this.rootReturned = true;
					return this.getRoot();
				} else {
					onLeave = FileTreeWalker.getOnLeave(FileTreeIterator.this.walker);
					if (onLeave != null) {
						file = this.getRoot();
						onLeave.invoke(file);
					}

					return null;
				}
			}
		}

		final class IteratedDirNode extends DirNode {
			private File[] children;

			private boolean started;
			private int index;

			public IteratedDirNode(File rootDir) {
				super(requireParam(rootDir, "rootDir"));
			}

			@Override
			public File next() {
				Function1 callback;
				// The first call yields the directory itself unless onEnter returns false, in
				// which case nothing below it is visited either.
				if (!this.started) {
					callback = FileTreeWalker.getOnEnter(FileTreeIterator.this.walker);
					if (callback != null && !((Boolean) callback.invoke(this.getRoot())).booleanValue()) {
						return null;
					} else {
						this.started = true;
						return this.getRoot();
					}
				} else {
					// Once index has passed the last child, onLeave is called and null ends this
					// node.
					if (this.children != null) {
						int current = this.index;
						File[] files = this.children;
						Checks.checkNotNull(files);
						if (current >= files.length) {
							callback = FileTreeWalker.getOnLeave(FileTreeIterator.this.walker);
							if (callback != null) {
								callback.invoke(this.getRoot());
							}

							return null;
						}
					}

					File[] files;
					// The second call lists the directory. If the listing fails or is empty,
					// onLeave runs straight away and the node ends.
					if (this.children == null) {
						this.children = this.getRoot().listFiles();
						if (this.children == null) {
							Function2 onFail = FileTreeWalker.getOnFail(FileTreeIterator.this.walker);
							if (onFail != null) {
								onFail.invoke(this.getRoot(),
										(new AccessDeniedException(this.getRoot(),
												(File) null,
												"Cannot list files in a directory")));
							}
						}

						files = this.children;
						if (files != null) {
							Checks.checkNotNull(files);
							if (files.length != 0) {
								files = this.children;
								Checks.checkNotNull(files);
								File child = files[this.index++];
								return child;
							}
						}

						callback = FileTreeWalker.getOnLeave(FileTreeIterator.this.walker);
						if (callback != null) {
							callback.invoke(this.getRoot());
						}

						return null;
					} else {
						// Later calls hand out the remaining children in array order; the length
						// check above has kept index in range.
						files = this.children;
						Checks.checkNotNull(files);
						File child = files[this.index++];
						return child;
					}
				}
			}
		}

		final class FileNode extends Node {
			/**
			 * Ensures a lone file root is yielded exactly once.
			 */
			private boolean visited;

			public FileNode(File rootFile) {
				super(requireParam(rootFile, "rootFile"));
			}

			@Override
			public File next() {
				if (this.visited) {
					return null;
				} else {
					this.visited = true;
					return this.getRoot();
				}
			}
		}

		// Maps each walk direction to its case in createNode
		public final class WhenMappings {
			public static final int[] directionCases;

			static {
				// The table is sized by the enum's value count and indexed by ordinal. A
				// NoSuchFieldError leaves that slot at 0, which createNode turns into an
				// exception.
				int[] cases = new int[FileWalkDirection.values().length];
				try {
					cases[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
				} catch (NoSuchFieldError e) {
				}
				try {
					cases[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
				} catch (NoSuchFieldError e) {
				}
				directionCases = cases;
			}
		}
	}

	abstract static class DirNode extends Node {
		public DirNode(File rootDir) {
			super(requireParam(rootDir, "rootDir"));
		}
	}

	/**
	 * Each node owns one root File and returns one entry per next call, where null means it has
	 * nothing more.
	 */
	abstract static class Node {
		private final File root;

		public final File getRoot() {
			return this.root;
		}

		public abstract File next();

		public Node(File root) {
			super();
			Checks.checkNotNullParameter(root, "root");
			this.root = root;
		}
	}
}
