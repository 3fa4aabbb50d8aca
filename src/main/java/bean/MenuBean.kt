/*
 * Holds an id, a name and a resId, all mutable and all required at construction.
 */
package bean

class MenuBean(
    var id: Int,
    var name: String,
    var resId: Int
)
