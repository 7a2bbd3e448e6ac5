/*
 * Text view that, after applying a text appearance, also applies a line height taken from that
 * appearance style, as long as a theme boolean attribute allows it.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import resources.ConsentFormShower;

import styleables.TextAppearanceAttrs;

import themes.ThemeResolver;

import text.BaseTextView;

public final class LineHeightTextView extends BaseTextView {
    
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The theme flag defaults to true, so this step runs unless the theme sets it to false.
        if (ThemeResolver.resolveBoolean(context, 2130969727, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, TextAppearanceAttrs.ATTRS);
            // -1 means not found, and the loop stops at the first index that gives a non-negative
            // size. Example: index 1 unset returns -1, index 2 resolves to 20, so
            // setLineHeight(20) runs.
            int lineHeight = -1;
            int index = 0;
            Context viewContext = this.getContext();
            int[] indices = LINE_HEIGHT_INDICES;
            
            // Takes the first attribute that resolves to a dimension.
            for (; index < indices.length && lineHeight < 0; ++index) {
                lineHeight = ConsentFormShower.getDimension(viewContext, attributes, indices[index], -1);
            }
            
            // The TypedArray is recycled once the size is read and must not be used after this.
            attributes.recycle();
            if (lineHeight >= 0) {
                this.setLineHeight(lineHeight);
            }
        }
        
    }
    
    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    private static final int[] LINE_HEIGHT_INDICES = {
            1, 2
    };
    
}
