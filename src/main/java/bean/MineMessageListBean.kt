/*
 * Wraps a mutable list of ListBean items, empty by default, whose fields default to 0 or "".
 */
package bean

class MineMessageListBean(var list: MutableList<ListBean> = ArrayList()) {

    class ListBean {
        var create_time = 0
        var type = 0
        var unreadCount = 0
        var icon = ""
        var title = ""
        var content = ""
    }
}
