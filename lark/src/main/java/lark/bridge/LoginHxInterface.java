/*
 * Declares the login call, which takes a username and password, and the logout call that
 * implementers supply.
 */
package lark.bridge;

public interface LoginHxInterface {
    void doLogin(String username, String password);

    void doLogout();
}
