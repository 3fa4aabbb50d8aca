/*
 * Holds bank deposit details as plain public fields: a nested detail record with the bank's
 * identity and payment account fields, plus two text fields. There is no logic here, so any field
 * not set stays null, or 0 for id.
 */
package bean;

public class BankDetailsBean {

    public DetailBean detail;
    public String depositDesc;
    public String guide;

    public static class DetailBean {

        public int id;
        public String type;
        public String bankName;
        public String bankFullName;
        public String bankAddress;
        public String bankIcon;
        public String bankCountry;
        public String attr;
        public String bankCode;
        public String paymentName;
        public String paymentAccount;
        public String paymentCostBearer;
        public String paymentSwift;
        public String paymentFpsCode;
        public String paymentAddress;
        public String paymentCountry;
        public String paymentCurrency;

    }
}
