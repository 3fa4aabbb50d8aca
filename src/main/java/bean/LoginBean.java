/*
 * Wraps a single UserBean in the userinfo field.
 */
package bean;

public class LoginBean {

    public UserBean userinfo;
}
