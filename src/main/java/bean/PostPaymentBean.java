/*
 * Holds a single id, kept as a string rather than a number.
 */
package bean;

public class PostPaymentBean {

    public String id;
}
