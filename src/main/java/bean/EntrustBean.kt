/*
 * A mutable, serializable holder for one entrust record with no logic, in which every field has a
 * default so an instance can be built empty and filled in later.
 */
package bean

import java.io.Serializable

class EntrustBean : Serializable{

    /**
     * Unset numbers read as zero and unset strings as empty, so they cannot be told apart from
     * real zero or blank values.
     */
    var amendTime : Int = 0
    var dealNum : Double = 0.toDouble()
    var dealTime : Int = 0
    var direction : Int = 0
    var expireType : Int = 0
    var isFinance : Int = 0
    var latestPrice : Double = 0.toDouble()
    var precision  : Int = 0
    var priceType : Int = 0
    var restNum : Double = 0.toDouble()
    var securityType : Int = 0
    var status : Int = 0
    var totalNum : Long = 0
    var tradeFee : Double = 0.toDouble()
    var tradeFinance : Double = 0.toDouble()
    var tradeFreeze : Double = 0.toDouble()
    var tradeNum : Double = 0.toDouble()
    var tradeTime : Long = 0
    var tradeType : Int = 0
    var orderId : String =""
    var instrument  : String =""//委托代码
    var market : String =""
    var symbol : String =""
    var tradePrice  : String =""//委托价格
    var dealPrice : String ="" //成交均价
    var expireDate  : String =""//有效期
    var name: String = ""
    var currency: String = ""
    /**
     * Stored as a String, unlike the numeric quantity fields above.
     */
    var ableNum: String = ""
}
