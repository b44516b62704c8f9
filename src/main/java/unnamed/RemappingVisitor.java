/*
 * Forwards each visit call to the wrapped ClassVisitor after passing its names and descriptors
 * through the NameMapper held in remapper, so the next visitor in the chain sees translated names.
 * Type names go through mapType, descriptors through mapDescriptor and member names through
 * mapName, while access flags pass through unchanged.
 */
package unnamed;

public class RemappingVisitor extends ClassVisitor {
	public final NameMapper remapper;

	public RemappingVisitor(final ClassVisitor classVisitor,
			final NameMapper remapper) {
		// Delegates to the three-argument constructor with the fixed api value 458752.
		this(458752, classVisitor, remapper);
	}

	public RemappingVisitor(final int api, final ClassVisitor classVisitor,
			final NameMapper remapper) {
		super(api, classVisitor);
		this.remapper = remapper;
	}

	@Override
	public void visitSuperType(final String name) {
		super.visitSuperType(remapper.mapType(name));
	}

	@Override
	public void visitType(final String descriptor) {
		super.visitType(remapper.mapDescriptor(descriptor));
	}

	@Override
	public void visitHandler(final String handle, final String... arguments) {
		// arguments must be non-null here, because its length is read directly. The handle and
		// each argument are mapped as type names.
		String[] remappedArguments = new String[arguments.length];
		for (int i = 0; i < arguments.length; i++)
			remappedArguments[i] = remapper.mapType(arguments[i]);
		super.visitHandler(remapper.mapType(handle), remappedArguments);
	}

	@Override
	public void visitOperation(final String descriptor, final int access,
			final String... exceptions) {
		String[] remappedExceptions;
		// A null exceptions array is forwarded as null rather than being replaced by an empty
		// array.
		if (exceptions != null) {
			remappedExceptions = new String[exceptions.length];
			for (int i = 0; i < exceptions.length; i++)
				remappedExceptions[i] = remapper.mapType(exceptions[i]);
		} else {
			remappedExceptions = null;
		}
		super.visitOperation(remapper.mapDescriptor(descriptor),
				access, remappedExceptions);
	}

	@Override
	public void visitField(final String name, final int access,
			final String descriptor) {
		super.visitField(remapper.mapName(name), access,
				remapper.mapDescriptor(descriptor));
	}

	@Override
	public void visitOwner(final String descriptor) {
		super.visitOwner(remapper.mapType(descriptor));
	}

	@Override
	public void visitInvocation(final String descriptor,
			final int access, final String... arguments) {
		String[] remappedArguments;
		// Unlike in visitHandler, arguments here are mapped with mapName rather than mapType. A
		// null array stays null.
		if (arguments != null) {
			remappedArguments = new String[arguments.length];
			for (int i = 0; i < arguments.length; i++)
				remappedArguments[i] = remapper.mapName(arguments[i]);
		} else {
			remappedArguments = null;
		}
		super.visitInvocation(remapper.mapDescriptor(descriptor),
				access, remappedArguments);
	}
}
