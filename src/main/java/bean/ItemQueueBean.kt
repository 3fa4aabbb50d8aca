/*
 * Holds one row for a multi-type adapter list, with its row kind taken from the constructor's
 * type.
 */
package bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ItemQueueBean(var type: Int = 0):MultiItemEntity {
    var num = 0
    var id = 0
    var level = 0
    var price = 0.0
    var brokerId = ""
    var brokerName = ""
    /**
     * This is copied from type only once, at construction, so later changes to type leave itemType
     * as it was.
     */
    override var itemType: Int = type
}
