package unnamed;

/** Marker for a type argument (a supertype entry) of the caller's type system. */
public interface TypeArgument {
}
