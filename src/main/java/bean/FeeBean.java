/*
 * Holds fee values; us is a double, while min and max are Strings.
 */
package bean;

public class FeeBean {
    /**
     * max : 0.02
     * min : 0.01
     * us : 0.014
     */

    public double us;
    public String min;
    public String max;
}
