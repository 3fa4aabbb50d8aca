/*
 * Mutable holder for a video's original height, width and bitrate; each starts at zero.
 */
package bean

class VideoInfoBean {
    var originHeight = 0
    var originWidth = 0
    var bitrate = 0
}
