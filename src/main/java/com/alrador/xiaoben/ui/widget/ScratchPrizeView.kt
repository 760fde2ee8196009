/*
 * A FrameLayout scratch card that inflates a content layout and centres it with margins. Whenever
 * the size changes, it renders a background layout into one bitmap and a cover layout into a
 * scratch bitmap. dispatchDraw paints, inside a rounded clip, the background, then the children,
 * then the cover. Touch strokes erase the cover with a CLEAR paint. When the finger lifts, the
 * share of erased pixels over the content view is measured, and above 60 percent the cover fades
 * out. The prize callback then fires, and the TTS button may be shown; setAudioStatus updates that
 * button's area later.
 */
package com.alrador.xiaoben.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import callback.Callback2
import coil.dispose
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.aichat.TTSInfo
import com.alrador.xiaoben.utils.DimensionUtils
import image.ImageLoadCallback
import image.ImageLoader
import image.loadImage

/**
 * 刮刮卡效果
 */
class ScratchPrizeView @JvmOverloads constructor(
     context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Stroke paint whose CLEAR mode turns every pixel it covers into 0 (fully transparent), the
     * value checkScratchProgress counts as scratched.
     */
    private val scratchPaint: Paint
    /**
     * Wraps scratchBitmap and is recreated on each size change; it stays null until the view first
     * gets a non-zero size, so earlier strokes draw nothing.
     */
    private var scratchCanvas: Canvas? = null
    /**
     * Holds every stroke since the view was created and is redrawn in full after each touch event.
     */
    private val scratchPath: Path
    private val cornerRadius = DimensionUtils.dpToPx(getContext(), 0f).toFloat() // 圆角半径
    private var backgroundBitmap: Bitmap? = null
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Pixel distance: a move under 5 px on both axes does not extend the path.
     */
    private var moveThreshold = 5
    private val padding = DimensionUtils.dpToPx(getContext(), 14f) // 内容边距
    private var scratchBitmap: Bitmap? = null
    /**
     * Once true, touches are ignored, and the reveal animation cannot start a second time.
     */
    private var revealed = false
    /**
     * Percentage of erased pixels that must be strictly exceeded to reveal.
     */
    private val revealPercent = 60
    /**
     * Alpha applied when drawing the cover; it is animated from 255 (opaque) to 0.
     */
    private var fadeAlpha = 255
    private var contentView: View? = null
    private var titleView: TextView? = null
    private var prizeTextView: TextView? = null

    private var prizeCallback: Callback2<Boolean>? = null
    private var clickCallback: Callback2<Any?>? = null
    private var ttsEnabled = true

    val mRadius: Float
        get() = cornerRadius

    fun setTtsEnabled(enabled: Boolean): ScratchPrizeView {
        ttsEnabled = enabled
        return this
    }

    fun setClickCallback(onCallbackListener: Callback2<Any?>): ScratchPrizeView {
        this.clickCallback = onCallbackListener
        return this
    }

    /**
     * The callback is kept until the reveal animation ends and is then called with true.
     */
    fun setPrize(text: String, callback: Callback2<Boolean>?): ScratchPrizeView {
        this.prizeCallback = callback
        prizeTextView?.text = text
        return this
    }

    fun setTitle(title: String?): ScratchPrizeView {
        // A null or empty title hides the title view; otherwise a colon is appended.
        if (title.isNullOrEmpty()) {
            titleView?.visibility = GONE
        } else {
            titleView?.text = "$title:"
            titleView?.visibility = VISIBLE
        }
        return this
    }

    /**
     * The content is inflated without attaching, so it can be added with its own centred params
     * and 20dp margins on all sides.
     */
    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_scratch_prize_content, this, false)
        titleView = contentView?.findViewById(R.id.tv_title)
        prizeTextView = contentView?.findViewById(R.id.tv_prize_text)

        setWillNotDraw(false)
        scratchPaint = Paint().apply {
            this.isAntiAlias = true
            this.isDither = true
            this.style = Paint.Style.STROKE
            this.strokeJoin = Paint.Join.ROUND
            this.strokeCap = Paint.Cap.ROUND
            this.strokeWidth = DimensionUtils.dpToPx(context, 30f).toFloat()
            this.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        scratchPath = Path()

        val margin = DimensionUtils.dpToPx(context, 20f)
        val layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.gravity = android.view.Gravity.CENTER
        layoutParams.topMargin = margin
        layoutParams.leftMargin = margin
        layoutParams.rightMargin = margin
        layoutParams.bottomMargin = margin
        addView(contentView, layoutParams)
    }

    /**
     * 检查刮开的进度
     */
    private fun checkScratchProgress() {
        // Copies the whole cover into an int array, then scans only the content view's hit rect,
        // skipping coordinates outside the bitmap. For a 200×100 rect, 20000 pixels are counted.
        // If 12001 are 0, that is 60.005 percent and the reveal starts; exactly 12000 gives 60
        // percent, which does not pass the strict test.
        scratchBitmap?.let { bitmap ->
            var totalPixels = 0
            var transparentCount = 0
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

            // 只统计内容文字区域
            val contentRect = Rect()
            // getHitRect returns the child's bounds in this view's coordinates. These match the
            // bitmap because the cover is drawn at 0,0 with the view's own size.
            contentView?.getHitRect(contentRect)
            for (y in contentRect.top until contentRect.bottom) {
                for (x in contentRect.left until contentRect.right) {
                    if (x < 0 || x >= width || y < 0 || y >= height) continue
                    val index = y * width + x
                    totalPixels++
                    if (pixels[index] == 0) {
                        transparentCount++
                    }
                }
            }
            // An empty hit rect, for example before layout, would divide by zero, so nothing is
            // decided.
            if (totalPixels == 0) return
            val transparentPercent = transparentCount.toFloat() / totalPixels * 100
            if (transparentPercent > revealPercent && !revealed) {
                revealed = true
                startRevealAnimation()
            }
        }
    }

    /**
     * Renders the background layout offscreen at exactly the given size. The null check keeps it
     * to one build, and onSizeChanged clears the field first so a new size forces a rebuild.
     */
    private fun prepareBackground(width: Int, height: Int) {
        // 只在backgroundBitmap为null且尺寸有效时初始化
        if (backgroundBitmap == null && width > 0 && height > 0) {
            val bgView = LayoutInflater.from(context)
                .inflate(R.layout.layout_scratch_prize_bg, this, false)
            bgView.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            bgView.layout(0, 0, width, height)
            backgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(backgroundBitmap!!)
            bgView.draw(canvas)
        }
    }

    /**
     * Counts 255 down to 0 over 1500 ms at a constant rate, with each frame updating fadeAlpha and
     * redrawing. On end, the cover is cleared, the prize callback is called, and the TTS button is
     * set up only when enabled.
     */
    private fun startRevealAnimation() {
        val animator = ValueAnimator.ofInt(255, 0)
        animator.setDuration(1500)
        animator.setInterpolator(LinearInterpolator())
        animator.addUpdateListener { animation -> applyFadeAlpha(this@ScratchPrizeView, animation) }
        animator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}

            override fun onAnimationEnd(animation: android.animation.Animator) {
                // Clearing the bitmap keeps the cover invisible even though fadeAlpha alone
                // already reached 0.
                scratchCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                invalidate()
                // 回调通知刮开完成
                prizeCallback?.onCallback(true)

                // 刮开完成后设置tts按钮
                if (!ttsEnabled) return

                // The width is read in post, after the now-visible button has been laid out. The
                // title's maxWidth then shrinks by that width, for example 600 − 120 = 480. If
                // either value is 0 the title is left alone.
                contentView?.findViewById<View>(R.id.rl_tts)?.also {
                    it.visibility = VISIBLE
                    it.setOnClickListener {
                        clickCallback?.onCallback(null)
                    }
                    it.post {
                        val preMaxWidth = titleView?.maxWidth ?: 0
                        if (preMaxWidth == 0 || it.width == 0) return@post

                        titleView?.maxWidth = preMaxWidth - it.width
                    }
                }
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        animator.start()
    }

    /**
     * Used by the animator's update listener to turn the animated value into the cover's alpha.
     */
    private fun applyFadeAlpha(view: ScratchPrizeView, animation: ValueAnimator) {
        view.fadeAlpha = animation.getAnimatedValue() as Int
        view.invalidate()
    }

    /**
     * Measures the view with exact specs, lays it out at 0,0 and draws it into a new ARGB bitmap
     * wrapped as a drawable.
     */
    private fun viewToDrawable(
        context: Context, view: View, width: Int, height: Int
    ): Drawable {
        view.layoutParams = ViewGroup.LayoutParams(width, height)
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * The order matters: the cover is drawn after super.dispatchDraw, so it hides the children
     * until it is erased or faded. The rounded clip bounds all three layers and is removed before
     * returning.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // 创建圆角裁剪路径
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val path = Path()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        val saveCount = canvas.save()
        canvas.clipPath(path)

        // 绘制圆角背景
        backgroundBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }

        // 绘制子View（前景内容）
        super.dispatchDraw(canvas)

        // 绘制刮刮涂层
        if (scratchBitmap != null) {
            val paint = Paint()
            paint.alpha = fadeAlpha
            canvas.drawBitmap(scratchBitmap!!, 0f, 0f, paint)
        }
        canvas.restoreToCount(saveCount)
    }

    /**
     * Both bitmaps are rebuilt at the new size, so any scratching done on the previous cover
     * bitmap is lost.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        backgroundBitmap = null
        prepareBackground(w, h)
        if (w > 0 && h > 0) {
            // The top layout is rendered at full w×h, drawn scaled into bounds inset by padding on
            // every side, and then copied through a rounded clip. With w = 400 and padding = 42,
            // the bounds run from 42 to 358, leaving a transparent border.
            scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            scratchCanvas = Canvas(scratchBitmap!!)
            // 用指定布局填充刮刮层
            val topView =
                View.inflate(context, R.layout.layout_scratch_prize_top, null)
            val coverDrawable = viewToDrawable(context, topView, w, h)
            val scratchFill = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val fillCanvas = Canvas(scratchFill)
            // padding区域
            coverDrawable.setBounds(padding, padding, w - padding, h - padding)
            coverDrawable.draw(fillCanvas)
            // 圆角裁剪path
            val roundPath = Path()
            val r = RectF(
                padding.toFloat(),
                padding.toFloat(),
                (w - padding).toFloat(),
                (h - padding).toFloat()
            )
            roundPath.addRoundRect(r, cornerRadius, cornerRadius, Path.Direction.CW)
            // 用圆角path填充scratchBitmap
            val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            scratchCanvas?.save()
            scratchCanvas?.clipPath(roundPath)
            scratchCanvas?.drawBitmap(scratchFill, 0f, 0f, fillPaint)
            scratchCanvas?.restore()
        }
    }

    /**
     * Every event is consumed. Down starts a subpath, move adds a curve segment, and up checks
     * progress. After any event the whole path is stroked onto the cover and the view is redrawn.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (revealed) return true
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x; lastY = y; scratchPath.moveTo(x, y)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(x - lastX)
                val dy = Math.abs(y - lastY)
                if (dx > moveThreshold || dy > moveThreshold) {
                    // The last point is the control point and the midpoint is the end, which
                    // smooths the stroke between samples.
                    scratchPath.quadTo(lastX, lastY, (lastX + x) / 2f, (lastY + y) / 2f)
                    lastX = x; lastY = y
                }
            }

            MotionEvent.ACTION_UP -> {
                checkScratchProgress()
            }
        }

        scratchCanvas?.drawPath(scratchPath, scratchPaint)
        invalidate()
        return true
    }

    /**
     * Returns early if the status or any of the three views is missing. audioStatus 0 shows the
     * loading image and 2 shows the fail image. Any other value shows the seconds text, with the
     * playing image when audioPlayStatus is 1 and the play icon otherwise.
     */
    fun setAudioStatus(status: TTSInfo?) {
        status ?: return
        val ivStatus = contentView?.findViewById<ImageView>(R.id.iv_status) ?: return
        val tvSound = contentView?.findViewById<TextView>(R.id.tv_sound) ?: return
        val ivSound = contentView?.findViewById<ImageView>(R.id.iv_sound) ?: return

        if (status.audioStatus == 0) {
            tvSound.visibility = GONE
            ivStatus.visibility = VISIBLE
            ivStatus.loadImage(
                R.mipmap.ic_status_text_loading,
                callback = ImageLoadCallback(ivStatus)
            )
        } else if (status.audioStatus == 2) {
            tvSound.visibility = GONE
            ivStatus.visibility = VISIBLE
            ivStatus.loadImage(
                R.mipmap.ic_status_text_fail,
                callback = ImageLoadCallback(ivStatus)
            )
        } else {
            // Cancels any pending Coil request, so a late loading or fail image cannot replace the
            // cleared state.
            ivStatus.dispose()
            ivStatus.setImageResource(0)
            ivStatus.visibility = GONE

            tvSound.visibility = VISIBLE
            tvSound.text = "${status.audioSeconds}″"

            if (status.audioPlayStatus == 1) {
                ivSound.loadImage(
                    R.mipmap.ic_audio_playing,
                    callback = ImageLoadCallback(ivSound)
                )
            } else {
                ivSound.setImageResource(R.mipmap.ic_audio_play)
            }
        }
    }
}
