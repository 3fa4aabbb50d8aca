/*
 * Holds a security's quote details and a fee table split into open and close sides, each holding
 * one object per market for CN, HKEX and US. Every fee appears as three fields: a double and two
 * strings, one named with a trailing and one with a leading underscore, so adding a fee means
 * adding all three. The open and close sides use distinct classes, the close ones ending in X, and
 * their members differ in places, so a change on one side is not mirrored on the other.
 */
package bean;

public class YjBean {

    public DetailBean detail;

    public FeeBean fee;

    /**
     * volume and latestTime are strings here while amount and the prices are doubles, so volume
     * needs parsing before arithmetic.
     */
    public static class DetailBean {
        public String symbol;
        public String name;
        public String name_en;
        public String market;
        public int securityType;
        public String currency;
        public int lotSize;
        public String volume;
        public double open;
        public double close;
        public double high;
        public double low;
        public double latestPrice;
        public String latestTime;
        public double amount;
        public double chg;
        public double gain;
        public int precision;
        public int tag;
    }

    public static class FeeBean {

        /**
         * open and close point to different class trees even for the same market, so code reading
         * a fee picks the side first, for example fee.close.HKEX rather than fee.open.HKEX.
         */
        public OpenBean open;

        public CloseBean close;

        public static class OpenBean {

            public CNBean CN;

            public HKEXBean HKEX;

            public USBean US;

            /**
             * CNBean carries eight fees, commission, handlingFee, stampDuty, transferFee,
             * certificationFee, lombardRate, registerTransferFee and platformFee, each as a double
             * with two string forms.
             */
            public static class CNBean {
                /**
                 * The double is the only numeric form; commission_ and _commission are independent
                 * strings, and nothing in this class derives one from another or keeps them in
                 * step.
                 */
                public double commission;
                public String commission_;
                public String _commission;
                public double handlingFee;
                public String handlingFee_;
                public String _handlingFee;
                public double stampDuty;
                public String stampDuty_;
                public String _stampDuty;
                public double transferFee;
                public String transferFee_;
                public String _transferFee;
                public double certificationFee;
                public String certificationFee_;
                public String _certificationFee;
                public double lombardRate;
                public String lombardRate_;
                public String _lombardRate;
                public double registerTransferFee;
                public String registerTransferFee_;
                public String _registerTransferFee;
                public double platformFee;
                public String platformFee_;
                public String _platformFee;
            }

            /**
             * HKEXBean carries nine fees, the most on the open side, including tradeFeeExtra,
             * settlement, tradeFee, tradeLevy and dayLombardRate, none of which CNBean declares.
             */
            public static class HKEXBean {
                public double tradeFeeExtra;
                public String tradeFeeExtra_;
                public String _tradeFeeExtra;
                public double settlement;
                public String settlement_;
                public String _settlement;
                public double stampDuty;
                public String stampDuty_;
                public String _stampDuty;
                /**
                 * On the open side tradeFee is a double, but in HKEXBeanX on the close side it is
                 * a String, so code that reads both must handle each type.
                 */
                public double tradeFee;
                public String tradeFee_;
                public String _tradeFee;
                public double tradeLevy;
                public String tradeLevy_;
                public String _tradeLevy;
                public double commission;
                public String commission_;
                public String _commission;
                public double lombardRate;
                public String lombardRate_;
                public String _lombardRate;
                public double dayLombardRate;
                public String dayLombardRate_;
                public String _dayLombardRate;
                public double platformFee;
                public String platformFee_;
                public String _platformFee;
            }

            /**
             * USBean carries seven fees, among them tradeActivityFee, paymentFee and SFCFee, which
             * no CN or HKEX class in this file declares.
             */
            public static class USBean {
                public double commission;
                public String commission_;
                public String _commission;
                public double tradeActivityFee;
                public String tradeActivityFee_;
                public String _tradeActivityFee;
                public double paymentFee;
                public String paymentFee_;
                public String _paymentFee;
                public double dayLombardRate;
                public String dayLombardRate_;
                public String _dayLombardRate;
                public double lombardRate;
                public String lombardRate_;
                public String _lombardRate;
                public double platformFee;
                public String platformFee_;
                public String _platformFee;
                public double SFCFee;
                public String SFCFee_;
                public String _SFCFee;
            }
        }

        /**
         * CloseBean holds the same three markets through its own X-suffixed classes, so an
         * OpenBean market object cannot be assigned to a CloseBean field.
         */
        public static class CloseBean {

            public CNBeanX CN;

            public USBeanX US;

            public HKEXBeanX HKEX;

            /**
             * CNBeanX has ten fees: all eight of the open CNBean in a different order, plus
             * portfolioFee and dividendTax.
             */
            public static class CNBeanX {
                public double commission;
                public String commission_;
                public String _commission;
                public double transferFee;
                public String transferFee_;
                public String _transferFee;
                public double stampDuty;
                public String stampDuty_;
                public String _stampDuty;
                public double registerTransferFee;
                public String registerTransferFee_;
                public String _registerTransferFee;
                public double handlingFee;
                public String handlingFee_;
                public String _handlingFee;
                public double certificationFee;
                public String certificationFee_;
                public String _certificationFee;
                public double lombardRate;
                public String lombardRate_;
                public String _lombardRate;
                /**
                 * portfolioFee and dividendTax exist only in CNBeanX; no other fee class here
                 * declares them.
                 */
                public double portfolioFee;
                public String portfolioFee_;
                public String _portfolioFee;
                public double platformFee;
                public String platformFee_;
                public String _platformFee;
                public double dividendTax;
                public String dividendTax_;
                public String _dividendTax;
            }

            /**
             * USBeanX declares the same seven fees as the open USBean, in the same order and with
             * the same types.
             */
            public static class USBeanX {
                public double commission;
                public String commission_;
                public String _commission;
                public double tradeActivityFee;
                public String tradeActivityFee_;
                public String _tradeActivityFee;
                public double paymentFee;
                public String paymentFee_;
                public String _paymentFee;
                public double dayLombardRate;
                public String dayLombardRate_;
                public String _dayLombardRate;
                public double lombardRate;
                public String lombardRate_;
                public String _lombardRate;
                public double platformFee;
                public String platformFee_;
                public String _platformFee;
                public double SFCFee;
                public String SFCFee_;
                public String _SFCFee;
            }

            /**
             * HKEXBeanX has the same nine fees as the open HKEXBean; the only type difference is
             * tradeFee, which is a String here.
             */
            public static class HKEXBeanX {
                public double tradeFeeExtra;
                public String tradeFeeExtra_;
                public String _tradeFeeExtra;
                public double settlement;
                public String settlement_;
                public String _settlement;
                public double stampDuty;
                public String stampDuty_;
                public String _stampDuty;
                public String tradeFee;
                public String tradeFee_;
                public String _tradeFee;
                public double tradeLevy;
                public String tradeLevy_;
                public String _tradeLevy;
                public double commission;
                public String commission_;
                public String _commission;
                public double lombardRate;
                public String lombardRate_;
                public String _lombardRate;
                public double dayLombardRate;
                public String dayLombardRate_;
                public String _dayLombardRate;
                public double platformFee;
                public String platformFee_;
                public String _platformFee;
            }
        }
    }
}
