/*
 * Mutable push type, url and unread count, defaulting to empty and zero.
 */
package event

class PushIntentEvent {

    var pushType = ""
    var url = ""
    var unReadCount = 0
}
