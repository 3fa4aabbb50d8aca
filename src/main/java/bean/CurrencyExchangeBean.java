package bean;

public class CurrencyExchangeBean {

    /**
     * rate : 6.3533
     * fee : {"max":0.02,"min":0.01,"us":0.014}
     * totalAmount : 0.0915
     * remind : 最小兑换15.7450港币，剩余额度2.0000美元
     */

    public String rate;
    /**
     * rate is text, while totalAmount is a double. fee holds min and max as strings.
     */
    public FeeBean fee;
    public double totalAmount;
    public String remind;
}
