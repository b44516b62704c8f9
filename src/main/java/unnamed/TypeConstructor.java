package unnamed;

/** Marker for a type constructor of the caller's type system. */
public interface TypeConstructor {
}
