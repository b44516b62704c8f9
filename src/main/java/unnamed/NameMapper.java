package unnamed;

/**
 * Maps the names a {@link RemappingVisitor} passes on; the caller's.
 */
public interface NameMapper {
	String mapType(String type);

	String mapDescriptor(String descriptor);

	String mapName(String name);
}
