package app.ui.color;

/** Plain stand-in for an internal type of AndroidX core, named by code that no job reaches. */
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public class ColorStateListParser {
    public static ColorStateList parse(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws java.io.IOException {
        try {
            return androidx.core.content.res.ColorStateListInflaterCompat.createFromXmlInner(res, parser, attrs, theme);
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            // AndroidX throws XmlPullParserException unwrapped; here it becomes IOException.
            throw new java.io.IOException(e);
        }
    }
}
