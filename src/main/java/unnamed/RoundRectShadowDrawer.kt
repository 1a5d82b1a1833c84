/*
 * Draws a fading shadow in a view's padding band and rounds the corners of the view's content.
 * bind copies colors, radii and padding from AttributeSetData into fields and applies the padding
 * to the view. updateSize turns these values and the current size into paths: corner cutouts, a
 * clip that keeps only the band between the outer edge and the rounded content box, and one ring
 * per pixel of the largest padding. beginLayer goes before the content is drawn and drawShadow
 * after it, both once updateSize has set width and height.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import kotlin.math.max
import kotlin.math.min

class RoundRectShadowDrawer {

    var view: View? = null
    var attributeSetData = AttributeSetData()
    var width = 0 // view 宽度
    var height = 0 // view 高度
    var shadowColor = Color.GRAY // 阴影色
    /**
     * Alpha factor for the rings, from 0 to 1. bind and updateSize replace it with the shadow
     * color's own alpha whenever that alpha is below 255.
     */
    var shadowAlpha = 0f // 阴影透明度
    var cornerRadius = 0f // 圆角半径
    var topLeftRadius = 0f
    var bottomLeftRadius = 0f
    var topRightRadius = 0f
    var bottomRightRadius = 0f
    var paddingLeft = 0f
    var paddingRight = 0f
    var paddingTop = 0f
    var paddingBottom = 0f
    var maxPadding = 0f // 四个方向padding取最大值
    var mHalfHeight = 0f // 内容高度除以2
    var halfStrokeWidth = 0f // 1/2 stroke width

    // View矩形的四个圆角镂空路径
    val cutoutPaths = ArrayList<Path>()
    val topLeftPath = Path()
    val bottomLeftPath = Path()
    val topRightPath = Path()
    val bottomRightPath = Path()
    val tempRect = RectF()
    val transparentColor = -0x1
    val paint = Paint()
    /**
     * Rings are inset 1 px apart, so with a 1 px stroke they touch and together fill the padding
     * band. halfStrokeWidth becomes 0.5.
     */
    val strokeWidth = 1f
    val clipPath = Path() // 阴影裁剪路径
    val outlineBounds = RectF() // 父控件尺寸矩形
    val mInnerBounds = RectF() // 父控件内部内容框
    val ringBounds = RectF() // 圆环矩形框
    val shadowPaths = ArrayList<Path>() // 落影路径
    /**
     * Eight values, an x and a y radius for each corner in the order top left, top right, bottom
     * right, bottom left, as Path.addRoundRect reads them.
     */
    var radii = FloatArray(0)
    val shadowAlphas = ArrayList<Int>()

    /**
     * Everything drawn after this call goes to an offscreen layer sized to width and height until
     * drawShadow restores it. The later DST_OUT erase therefore touches only the view's own
     * pixels, not what lies beneath it.
     */
    fun beginLayer(canvas: Canvas) {
        canvas.save()

        // 创建新图层, With these flags, any subsequent draw calls are routed to the offscreen bitmap
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null,
            Canvas.ALL_SAVE_FLAG)
    }

    fun drawShadow(canvas: Canvas) {

        //--------------------------
        // 1、先镂空，over4个角
        //--------------------------

        paint.color = transparentColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        // DST_OUT keeps the destination scaled by one minus the source alpha. transparentColor is
        // -0x1, whose alpha is 255, so each filled corner is erased completely.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // 四个圆角分别镂空 DST_OUT
        for (path in cutoutPaths) {
            canvas.drawPath(path, paint)
        }
        // This pops only the layer from saveLayer and composites it onto the canvas. The plain
        // save from beginLayer stays in place, so the clip below remains in force until the caller
        // restores.
        canvas.restore() // 结束saveLayer图层
        paint.xfermode = null

        //--------------------------
        // 2、裁剪，剔除view以外多余的内容
        //--------------------------
        canvas.clipPath(clipPath)

        //--------------------------
        // --- 3、绘制
        //--------------------------
        paint.color = shadowColor
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        for ((index, shadowPath) in shadowPaths.withIndex()) {
            // Setting alpha after the color replaces the color's own alpha for each ring.
            paint.alpha = shadowAlphas[index]
            canvas.drawPath(shadowPath, paint)
        }
    }


    fun bind(view_: View?, attributeSetData_: AttributeSetData) {
        attributeSetData = attributeSetData_
        this.view = view_
        view_?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        shadowColor = attributeSetData.shadowColor
        shadowAlpha = attributeSetData.shadowAlpha
        val alpha = Color.alpha(shadowColor)
        // Example: a shadow color with alpha 128 gives shadowAlpha 128 / 255, about 0.5, and the
        // value from the attributes is ignored.
        if (alpha != 255) {
            shadowAlpha = alpha / 255.0f
        }
        cornerRadius = attributeSetData.cornerRadius
        topLeftRadius = attributeSetData.topLeftRadius
        bottomLeftRadius = attributeSetData.bottomLeftRadius
        topRightRadius = attributeSetData.topRightRadius
        bottomRightRadius = attributeSetData.bottomRightRadius
        paddingLeft = attributeSetData.paddingLeft
        paddingTop = attributeSetData.paddingTop
        paddingRight = attributeSetData.paddingRight
        paddingBottom = attributeSetData.paddingBottom
        paint.color = transparentColor
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        view_?.setPadding(paddingLeft.toInt(), paddingTop.toInt(), paddingRight.toInt(), paddingBottom.toInt())
    }

    /**
     * Each call rebuilds every path from scratch and creates one new ring Path per pixel of
     * maxPadding, plus one.
     */
    fun updateSize(w: Int, h: Int) {
        width = w
        height = h
        // 一半圆环坐标
        halfStrokeWidth = strokeWidth / 2
        // 检查阴影颜色的透明度
        val alpha = Color.alpha(shadowColor)
        if (alpha != 255) {
            shadowAlpha = alpha / 255.0f
        }
        view?.setPadding(paddingLeft.toInt(), paddingTop.toInt(), paddingRight.toInt(), paddingBottom.toInt())
        maxPadding = listOf(paddingLeft, paddingRight, paddingTop, paddingBottom)
            .reduceOrNull { acc, cur -> max(acc, cur) } ?: 0f
        // Example: height 100 with top and bottom padding of 10 gives 40, so a corner radius of 60
        // is clamped to 40.
        mHalfHeight = (height - paddingTop - paddingBottom) / 2
        // 最多只能是高度的一半
        if (mHalfHeight > 0) {
            cornerRadius = min(attributeSetData.cornerRadius, mHalfHeight)
            if (cornerRadius > 0) {
                topLeftRadius = cornerRadius
                bottomLeftRadius = cornerRadius
                topRightRadius = cornerRadius
                bottomRightRadius = cornerRadius
            } else {
                // With no common radius, each corner keeps its own value, clamped separately to
                // half the content height.
                topLeftRadius = min(attributeSetData.topLeftRadius, mHalfHeight)
                bottomLeftRadius = min(attributeSetData.bottomLeftRadius, mHalfHeight)
                topRightRadius = min(attributeSetData.topRightRadius, mHalfHeight)
                bottomRightRadius = min(attributeSetData.bottomRightRadius, mHalfHeight)
            }
        } else {
            // When the content has no height, the current cornerRadius field is used unclamped. If
            // it is zero, the per-corner values are left as they are.
            if (cornerRadius > 0) {
                topLeftRadius = cornerRadius
                bottomLeftRadius = cornerRadius
                topRightRadius = cornerRadius
                bottomRightRadius = cornerRadius
            }
        }

        cutoutPaths.clear()
        tempRect.setEmpty()

        //--------------------------
        // ---- 1、生成4个圆角镂空
        //--------------------------
        if (topLeftRadius > 0) {
            topLeftPath.reset()

            // 左上角
            topLeftPath.moveTo(paddingLeft, paddingTop)
            // The indexed assignment calls RectF.set(left, top, right, bottom), with the assigned
            // value as bottom. Here it is the square that encloses the top left arc.
            tempRect[paddingLeft, paddingTop, 2f * topLeftRadius + paddingLeft] =
                2f * topLeftRadius + paddingTop
            // Starting at 270 degrees and sweeping back 90 adds a line from the corner to the
            // arc's top point, then curves to its left point. When filled, this is the area
            // outside the rounded corner.
            topLeftPath.arcTo(tempRect, 270f, -90f)
            cutoutPaths.add(topLeftPath)
        }
        if (bottomLeftRadius > 0) {
            bottomLeftPath.reset()

            // 左下角
            bottomLeftPath.moveTo(paddingLeft, height - paddingBottom)
            tempRect[paddingLeft, height - paddingBottom - 2f * bottomLeftRadius, 2f * bottomLeftRadius + paddingLeft] =
                height - paddingBottom.toFloat()
            bottomLeftPath.arcTo(tempRect, 180f, -90f)
            cutoutPaths.add(bottomLeftPath)
        }
        if (topRightRadius > 0) {
            topRightPath.reset()

            // 右上角
            topRightPath.moveTo(width - paddingRight.toFloat(), paddingTop.toFloat())
            tempRect[width - paddingRight.toFloat() - 2f * topRightRadius, paddingTop.toFloat(), width - paddingRight.toFloat()] =
                2f * topRightRadius + paddingTop
            topRightPath.arcTo(tempRect, 0f, -90f)
            cutoutPaths.add(topRightPath)
        }
        if (bottomRightRadius > 0) {
            bottomRightPath.reset()

            // 右下角
            bottomRightPath.moveTo(width - paddingRight.toFloat(), height - paddingBottom.toFloat())
            tempRect[width - paddingRight - 2f * bottomRightRadius,
                    height - paddingBottom - 2f * bottomRightRadius,
                    width - paddingRight.toFloat()] = height - paddingBottom.toFloat()
            bottomRightPath.arcTo(
                tempRect,
                90f,
                -90f
            )
            cutoutPaths.add(bottomRightPath)
        }

        //--------------------------
        // --- 2、Clip Path
        //--------------------------
        clipPath.reset()
        outlineBounds[halfStrokeWidth, halfStrokeWidth, width - halfStrokeWidth] = height - halfStrokeWidth
        clipPath.addRect(outlineBounds, Path.Direction.CW)

        //--------------------------
        // --- 3、内容圆角矩形
        //--------------------------
        mInnerBounds[paddingLeft + halfStrokeWidth, paddingTop + halfStrokeWidth, width - paddingRight - halfStrokeWidth] = height - paddingBottom - halfStrokeWidth
        radii = floatArrayOf(
            topLeftRadius, topLeftRadius,  // top left
            topRightRadius, topRightRadius,  // top right
            bottomRightRadius, bottomRightRadius,  // bottom right
            bottomLeftRadius, bottomLeftRadius // bottom left
        )
        // The rectangle winds clockwise and the rounded content box counterclockwise. Under the
        // default winding fill rule the inside of the content box sums to zero and is cut out of
        // the clip, leaving only the padding band.
        clipPath.addRoundRect(mInnerBounds, radii, Path.Direction.CCW)

        //--------------------------
        // --- 4、绘制落影
        //--------------------------
        shadowPaths.clear()
        shadowAlphas.clear()
        // Ring i is inset by i pixels on every side, running from maxPadding pixels in down to the
        // view edge at 0. Every ring uses the content's corner radii.
        for (i in maxPadding.toInt() downTo 0) {
            val shadowPath = Path()
            ringBounds[i + halfStrokeWidth, i + halfStrokeWidth, width - i - halfStrokeWidth] = height - i - halfStrokeWidth
            shadowPath.addRoundRect(ringBounds, radii, Path.Direction.CW)
            shadowPaths.add(shadowPath)
            // Alpha falls linearly toward the edge: maxPadding 4 and shadowAlpha 0.5 give 127, 95,
            // 63, 31 and 0 for i from 4 down to 0. With maxPadding 0 the single ring computes 0 /
            // 0, and the resulting NaN converts to 0.
            shadowAlphas.add((255 * shadowAlpha * i / maxPadding).toInt())
        }
    }
}
