/*
 * Draws a horizontal row of rating stars and keeps the rating in star units. Size, spacing, count,
 * maximum mark and two drawables come from XML attributes; the fill drawable is turned into a
 * bitmap and used as a paint shader. setStarMark converts a mark into stars, notifies the listener
 * and redraws. onDraw paints every empty star, then lays the fill over the first starMark stars,
 * cutting the last star short when the value has a fraction.
 */
package com.belvabex.module_ui_common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.belvabex.module_ui_common.R
import kotlin.math.ceil

/**
 * @describe 评星View
 */
class StarBar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var starDistance: Int = 0 // 星星之间的距离
    private var starSize: Float = 0.toFloat() // 星星大小
    private var starCount: Int = 5 // 星星数量
    private var starMark: Float = 0.toFloat() // 当前分值（以星星数计）
    private var starEmptyDrawable: Drawable? = null
    private var starFillBitmap: Bitmap? = null
    private var paint: Paint? = null
    private var maxStarMark = 10.0f // 若要不传参数设置星星最大分值，xml中直接设置该参数
    private var integerMark: Boolean = false // 是否只能评整颗星

    private var onStarChangeListener: OnStarChangeListener? = null

    init {
        isClickable = true
        val array = context.obtainStyledAttributes(attrs, R.styleable.StarBar)
        starDistance = array.getDimension(R.styleable.StarBar_starDistance, 0f).toInt()
        // Read before the fill drawable is converted below, because drawableToBitmap sizes its
        // bitmap by starSize; the 20f default is in pixels.
        starSize = array.getDimension(R.styleable.StarBar_starSize, 20f)
        starCount = array.getInteger(R.styleable.StarBar_starCount, 5)
        maxStarMark = array.getFloat(R.styleable.StarBar_maxStarMark, 10.0f)
        starEmptyDrawable = array.getDrawable(R.styleable.StarBar_starEmpty)
        starFillBitmap = drawableToBitmap(array.getDrawable(R.styleable.StarBar_starFill))
        array.recycle()

        paint = Paint().also {
            it.isAntiAlias = true
            // The shader samples the bitmap from the canvas origin, so a rect from 0 to starSize
            // shows one whole star; CLAMP repeats the edge pixels beyond it.
            it.shader = BitmapShader(starFillBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }

    fun setIntegerMark(integerMark: Boolean) {
        this.integerMark = integerMark
    }

    fun setStarMark(mark: Float) {
        // A mark above the maximum is dropped without notifying the listener or redrawing.
        if (mark > maxStarMark) {
            return
        }
        // Example: mark 7 with maxStarMark 10 and 5 stars gives 3.5; with integerMark set, ceil
        // makes it 4.
        starMark = mark / maxStarMark * starCount
        if (integerMark) {
            starMark = ceil(starMark.toDouble()).toFloat()
        }
        if (null != onStarChangeListener) {
            // The listener gets the star-unit value, not the mark that was passed in.
            onStarChangeListener!!.onStarChange(starMark)
        }
        invalidate()
    }

    fun setOnStarChangeListener(onStarChangeListener: OnStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's constraints: 5 stars of 20px with distance 10 measure 5*20 + 4*10 =
        // 140 wide and 20 high.
        setMeasuredDimension((starSize * starCount + starDistance * (starCount - 1)).toInt(), starSize.toInt())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (null == starFillBitmap || null == starEmptyDrawable) {
            return
        }

        // 先绘制空星星
        var i = 0
        while (i < starCount) {
            starEmptyDrawable!!.setBounds(
                ((starDistance + starSize) * i).toInt(),
                0,
                ((starDistance + starSize) * i + starSize).toInt(),
                starSize.toInt()
            )
            starEmptyDrawable!!.draw(canvas!!)
            i++
        }

        // 再绘制满星星
        if (starMark > 1) {
            canvas!!.drawRect(0.0f, 0.0f, starSize, starSize, paint)
            var i = 1
            while (i < starMark.toInt()) {
                // Translating also moves the shader origin, so each rect shows a whole star bitmap
                // in the next slot.
                canvas.translate(starDistance + starSize, 0.0f)
                canvas.drawRect(0.0f, 0.0f, starSize, starSize, paint)
                i++
            }
            // For starMark 3.5 the loop draws stars two and three after the first, and this step
            // fills the left half of the fourth.
            if (starMark - starMark.toInt().toDouble() != 0.0) {
                canvas.translate(starDistance + starSize, 0.0f)
                canvas.drawRect(0.0f, 0.0f, starSize * (starMark - starMark.toInt()), starSize, paint)
            }
        } else {
            // Handles marks up to one star, including exactly 1, as a rect of starSize * starMark
            // width over the first star.
            canvas!!.drawRect(0.0f, 0.0f, starSize * starMark, starSize, paint)
        }
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (null == drawable) {
            return null
        }
        val bitmap = Bitmap.createBitmap(starSize.toInt(), starSize.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, starSize.toInt(), starSize.toInt())
        drawable.draw(canvas)
        return bitmap
    }
}
