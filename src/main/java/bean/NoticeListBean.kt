/*
 * Wraps a nullable, read-only NoticeBean list with no default, so a value must be passed.
 */
package bean

data class NoticeListBean(
    var list: List<NoticeBean>?
)
