/*
 * Adds error, warning, cancel and success notifications to RegistrationListener.
 */
package unnamed;

public interface RegistrationCallback extends RegistrationListener {

    void onRegisterError(String str);

    void onRegisterWarning(String str);

    void onRegisterCancel();

    void onRegisterSuccess();
}
