/*
 * Nullable string fields default to "" and create_time defaults to 0, and equality compares all
 * seven fields.
 */
package bean

data class NoticeBean(
    var _id: String?  = "",
    var notice_title: String?  = "",
    var notice_type: String?  = "",
    var notice_symbol: String?  = "",
    var notice_date: String?  = "",
    var source_file: String?  = "",
    var create_time: Long  = 0L,
)
