/*
 * A text view that loads fonts/FontSoulLight.ttf from the assets in its three-argument
 * constructor. The other two constructors chain to it, so instances built in code and from XML
 * both get the font.
 */
package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontSoulLightTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        val typeface = Typeface.createFromAsset(context.assets, "fonts/FontSoulLight.ttf")
        setTypeface(typeface)
    }

}
