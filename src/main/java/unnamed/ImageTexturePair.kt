/*
 * Pairs an optional GPU texture with an optional CPU image buffer; ImageBuffer holds up to three
 * byte planes, each with its own stride, defaulting to null and 0.
 */
package unnamed

import java.util.Arrays

class ImageTexturePair(
    var texture: Texture? = null,
    var image: ImageBuffer? = null
) {
    data class Texture(
        var texId: Int,
        var width: Int,
        var height: Int
    ) {
        override fun toString(): String = "FUTexture(texId=$texId, width=$width, height=$height)"
    }

    data class ImageBuffer @JvmOverloads constructor(
        var width: Int,
        var height: Int,
        var buffer: ByteArray? = null,
        var buffer1: ByteArray? = null,
        var buffer2: ByteArray? = null,
        var stride: Int = 0,
        var stride1: Int = 0,
        var stride2: Int = 0
    ) {
        /**
         * Arrays.toString prints every byte, so the string grows with buffer size, and null planes
         * print as null.
         */
        override fun toString(): String =
            "FUImageBuffer(width=$width, height=$height, buffer=${Arrays.toString(buffer)}, buffer1=" +
                "${Arrays.toString(buffer1)}, buffer2=${Arrays.toString(buffer2)}, stride=$stride, stride1=$stride1" +
                ", stride2=$stride2)"
    }
}
