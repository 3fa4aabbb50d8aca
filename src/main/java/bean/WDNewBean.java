/*
 * Holds one volume, price and previous close, all as doubles.
 */
package bean;

public class WDNewBean {


    public double vol;
    public double price;
    public double preClose;
}
