/*
 * Models a two-branch tree of plain fields. The amount branch holds four beans that each carry
 * amtRemain and netIn. The flow branch holds two beans that each carry a total, an updateTime
 * string and a kline list of per-date rows. No code here computes or validates anything. Callers
 * set and read fields directly and must null-check amount, flow, total and the nested beans, since
 * they all start as null.
 */
package bean

import java.io.Serializable

/**
 * The outer class and all nested beans are Serializable, so an instance with amount or flow set
 * can be serialized.
 */
class MarketCNBean : Serializable {
    /**
     * Both top-level branches start null, so a newly built instance holds no data until they are
     * assigned.
     */
    var amount: AmountBean? = null
    var flow: FlowBean? = null

    class AmountBean : Serializable {
        var hk2sh: Hk2shBean? = null
        var hk2sz: Hk2szBean? = null
        var sh2hk: Sh2hkBean? = null
        var sz2hk: Sz2hkBean? = null

        class Hk2shBean : Serializable {
            /**
             * Numeric fields here and below default to 0.0, so an unset value reads the same as a
             * real zero.
             */
            var amtRemain = 0.0
            var netIn = 0.0
        }

        class Sh2hkBean : Serializable {
            var amtRemain = 0.0
            var netIn = 0.0
        }

        class Hk2szBean : Serializable {
            var amtRemain = 0.0
            var netIn = 0.0
        }

        class Sz2hkBean : Serializable {
            var amtRemain = 0.0
            var netIn = 0.0
        }
    }

    class FlowBean : Serializable {
        var hk2cn: Hk2cnBean? = null

        var cn2hk: Cn2hkBean? = null

        class Hk2cnBean : Serializable {
            var total: TotalBean? = null
            var updateTime = ""
            /**
             * kline starts as an empty list, and its declared type is read-only, so callers change
             * it by assigning a new List.
             */
            var kline: List<KlineBean> = ArrayList()

            class TotalBean : Serializable {
                var hk2sh: Hk2shBeanX? = null

                var hk2sz: Hk2szBeanX? = null

                // Unlike Hk2shBean under amount, this class holds d20, d5 and d60 instead of
                // amtRemain and netIn.
                class Hk2shBeanX : Serializable {
                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0
                }

                class Hk2szBeanX : Serializable {
                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0
                }
            }

            class KlineBean : Serializable {
                /**
                 * This date is nullable and starts null, while KlineBeanX.date is non-null and
                 * starts empty.
                 */
                var date: String? = null
                var hk2sh = 0.0
                var hk2sz = 0.0
                var shIndex = 0.0
                var szIndex = 0.0
            }
        }

        class Cn2hkBean : Serializable {
            var total: TotalBeanX? = null
            var updateTime = ""
            var kline: List<KlineBeanX> = ArrayList()

            class TotalBeanX : Serializable {
                var sh2hk: Sh2hkBeanX? = null

                var sz2hk: Sz2hkBeanX? = null

                class Sh2hkBeanX : Serializable {
                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0
                }

                class Sz2hkBeanX : Serializable {
                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0
                }
            }

            class KlineBeanX : Serializable {
                var hkIndex = 0.0
                var sh2hk = 0.0
                var sz2hk = 0.0
                var date = ""
            }
        }
    }
}
