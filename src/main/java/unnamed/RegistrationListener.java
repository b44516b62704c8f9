package unnamed;

/** Parent of the registration callbacks. */
public interface RegistrationListener {
}
