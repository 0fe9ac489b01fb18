/*
 * Holds one SVGA animation frame: opacity, layout rectangle, affine transform, optional clip path
 * and shape list. It is built from either a JSON object or a protobuf FrameEntity, and both
 * constructors apply the same defaults. A missing field therefore yields alpha 0, a zero layout,
 * an unchanged matrix, no clip and no shapes. Only shapes has a public setter, and matrix is one
 * mutable instance that callers share.
 */
package unnamed

import android.graphics.Matrix
import com.opensource.svgaplayer.proto.FrameEntity
import org.json.JSONObject

class SvgaFrameItem {
    var alpha: Double = 0.0
        private set
    var layout: Rect2 = Rect2(0.0, 0.0, 0.0, 0.0)
        private set
    val matrix: Matrix = Matrix()
    var shapes: List<SvgaShape> = emptyList()
    var clipPath: SvgaClipPath? = null
        private set

    constructor(obj: JSONObject) {
        alpha = obj.optDouble("alpha", 0.0)
        val layoutObj = obj.optJSONObject("layout")
        if (layoutObj != null) {
            layout = Rect2(
                layoutObj.optDouble("x", 0.0),
                layoutObj.optDouble("y", 0.0),
                layoutObj.optDouble("width", 0.0),
                layoutObj.optDouble("height", 0.0)
            )
        }
        
        val transformObj = obj.optJSONObject("transform")
        if (transformObj != null) {
            // Writes the 2D affine values a, b, c, d, tx and ty into Android's row-major 3x3
            // layout [a c tx; b d ty; 0 0 1], and the defaults form the identity. Example: a=2,
            // d=2, tx=10 maps (x, y) to (2x+10, 2y).
            val values = FloatArray(9)
            val a = transformObj.optDouble("a", 1.0)
            val b = transformObj.optDouble("b", 0.0)
            val c = transformObj.optDouble("c", 0.0)
            val d = transformObj.optDouble("d", 1.0)
            val tx = transformObj.optDouble("tx", 0.0)
            val ty = transformObj.optDouble("ty", 0.0)
            
            values[Matrix.MSCALE_X] = a.toFloat()
            values[Matrix.MSKEW_X] = c.toFloat()
            values[Matrix.MTRANS_X] = tx.toFloat()
            values[Matrix.MSKEW_Y] = b.toFloat()
            values[Matrix.MSCALE_Y] = d.toFloat()
            values[Matrix.MTRANS_Y] = ty.toFloat()
            values[Matrix.MPERSP_0] = 0.0f
            values[Matrix.MPERSP_1] = 0.0f
            values[Matrix.MPERSP_2] = 1.0f
            matrix.setValues(values)
        }
        
        // optString returns an empty string for a missing key, so an absent clip path and an empty
        // one both leave clipPath null.
        val clipPathStr = obj.optString("clipPath")
        if (clipPathStr != null && clipPathStr.isNotEmpty()) {
            clipPath = SvgaClipPath(clipPathStr)
        }
        
        val shapesArr = obj.optJSONArray("shapes")
        if (shapesArr != null) {
            val shapesList = mutableListOf<SvgaShape>()
            // Entries that are not objects are skipped, so shapes can be shorter than the JSON
            // array; the result is then copied into a read-only list.
            for (i in 0 until shapesArr.length()) {
                val shapeObj = shapesArr.optJSONObject(i)
                if (shapeObj != null) {
                    shapesList.add(SvgaShape(shapeObj))
                }
            }
            shapes = shapesList.toList()
        }
    }

    constructor(obj: FrameEntity) {
        // Protobuf fields are nullable here, and each missing value falls back to the same default
        // as in the JSON constructor.
        alpha = obj.alpha?.toDouble() ?: 0.0
        obj.layout?.let {
            val x = it.x?.toDouble() ?: 0.0
            val y = it.y?.toDouble() ?: 0.0
            val width = it.width?.toDouble() ?: 0.0
            val height = it.height?.toDouble() ?: 0.0
            layout = Rect2(x, y, width, height)
        }
        
        // Uses the same matrix layout as the JSON constructor, with the float fields taken
        // directly.
        obj.transform?.let {
            val values = FloatArray(9)
            val a = it.a ?: 1.0f
            val b = it.b ?: 0.0f
            val c = it.c ?: 0.0f
            val d = it.d ?: 1.0f
            val tx = it.tx ?: 0.0f
            val ty = it.ty ?: 0.0f
            
            values[Matrix.MSCALE_X] = a
            values[Matrix.MSKEW_X] = c
            values[Matrix.MTRANS_X] = tx
            values[Matrix.MSKEW_Y] = b
            values[Matrix.MSCALE_Y] = d
            values[Matrix.MTRANS_Y] = ty
            values[Matrix.MPERSP_0] = 0.0f
            values[Matrix.MPERSP_1] = 0.0f
            values[Matrix.MPERSP_2] = 1.0f
            matrix.setValues(values)
        }
        
        obj.clipPath?.let { path ->
            if (path.isNotEmpty()) {
                clipPath = SvgaClipPath(path)
            }
        }
        
        // Every protobuf shape entry is converted, with no filtering step.
        shapes = obj.shapes.map { SvgaShape(it) }
    }
}
