package unnamed;

/** Marker for a type of the caller's type system. */
public interface TypeNode {
}
