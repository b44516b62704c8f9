package unnamed;

/**
 * A visitor of a class's parts; each visit is passed on to the next visitor,
 * when there is one.
 */
public abstract class ClassVisitor {
	protected final int api;

	/** the visitor to pass each visit on to, or null */
	protected ClassVisitor cv;

	protected ClassVisitor(final int api, final ClassVisitor classVisitor) {
		this.api = api;
		this.cv = classVisitor;
	}

	public void visitSuperType(final String name) {
		if (cv != null)
			cv.visitSuperType(name);
	}

	public void visitType(final String descriptor) {
		if (cv != null)
			cv.visitType(descriptor);
	}

	public void visitHandler(final String handle, final String... arguments) {
		if (cv != null)
			cv.visitHandler(handle, arguments);
	}

	public void visitOperation(final String descriptor, final int access,
			final String... exceptions) {
		if (cv != null)
			cv.visitOperation(descriptor, access, exceptions);
	}

	public void visitField(final String name, final int access,
			final String descriptor) {
		if (cv != null)
			cv.visitField(name, access, descriptor);
	}

	public void visitOwner(final String descriptor) {
		if (cv != null)
			cv.visitOwner(descriptor);
	}

	public void visitInvocation(final String descriptor, final int access,
			final String... arguments) {
		if (cv != null)
			cv.visitInvocation(descriptor, access, arguments);
	}
}
