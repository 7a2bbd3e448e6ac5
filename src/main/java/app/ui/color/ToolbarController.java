/*
 * Holds three loosely typed fields (values, count, state) whose meaning depends on how the
 * instance was built, and each method casts them to the type it expects. Built by inflate or the
 * shader constructor, it is a complex color: a Shader, or a ColorStateList with its default color.
 * Built with a capacity, it collects key/value pairs in one interleaved array for EntryMap.create.
 * Other uses point values at a MaterialToolbar or Category and state at a listener or
 * CategoriesFragment for menu, navigation and list callbacks. Calling a method meant for another
 * use fails on its casts.
 */
package app.ui.color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.rq;
import com.google.android.material.appbar.MaterialToolbar;

import app.helpers.AdUnitConfig;
import app.analytics.Analytics;
import app.shopping.BaseDialog;
import app.shopping.ui.ActionListener;
import app.shopping.ui.CategoriesFragment;
import app.shopping.ui.Category;
import app.shopping.ui.HelpDialogItem;
import app.shopping.ui.NavigationClickListener;
import app.shopping.ui.ShopCallback;
import app.importing.ListActionTask;
import app.importing.ListRenameViewModel;
import checks.ConsentFormShower;
import consent.DialogHolder;
import maps.EntryConflict;
import maps.EntryMap;
import res.Styleable;
import results.ResultRecord;
import sizing.Capacities;
import tooltips.TooltipHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ToolbarController implements ShopCallback {
    public Object values;
    public int count;
    public Object state;

    /**
     * True only in the color-state-list form: values must hold no shader, and state must be a
     * ColorStateList that reports itself stateful; the gradient form always gives false.
     */
    public boolean isStateful() {
        return values == null && state != null && ((ColorStateList) state).isStateful();
    }

    /**
     * Moves to the first start tag and chooses by its name: "gradient" builds a Shader, "selector"
     * delegates to ColorStateListParser, and any other tag throws.
     */
    public static ToolbarController inflate(Resources res, int resId, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final XmlPullParser parser = res.getXml(resId);
        final AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // Skips the prolog, comments and whitespace until the first element or the end of the
        // document.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        final String name = parser.getName();
        switch (name) {
            case "gradient":
                String XX = parser.getName();
                if (!XX.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription() +
                            ": invalid gradient color tag " + XX);
                }

                boolean hasCenterColor;

                final TypedArray a;

                float startX;
                float startY;
                float endX;
                float endY;
                float centerX;
                float centerY;
                float gradientRadius;

                int tileMode;
                int startColor;
                int endColor;
                int centerColor;
                int type1;

                // Each attribute is read only when it appears in the raw XML under the android
                // namespace and otherwise stays 0; the index given to each getter must match that
                // attribute's position in Styleable.gradientColor.
                a = ResourceHelper.obtainAttributes(res, theme, attrs, Styleable.gradientColor);
                startX = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
                    startX = a.getFloat(8, 0);
                }

                startY = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
                    startY = a.getFloat(9, 0);
                }

                endX = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
                    endX = a.getFloat(10, 0);
                }


                endY = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
                    endY = a.getFloat(11, 0);
                }


                centerX = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
                    centerX = a.getFloat(3, 0);
                }


                centerY = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
                    centerY = a.getFloat(4, 0);
                }

                type1 = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
                    type1 = a.getInt(2, 0);
                }

                startColor = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
                    startColor = a.getColor(0, 0);
                }


                // Presence is kept as a separate flag because a center color of 0 is a valid color
                // and cannot mark absence.
                hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
                centerColor = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                    centerColor = a.getColor(7, 0);
                }


                endColor = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
                    endColor = a.getColor(1, 0);
                }

                tileMode = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
                    tileMode = a.getInt(6, 0);
                }


                gradientRadius = 0;
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                    gradientRadius = a.getFloat(5, 0);
                }

                // Recycled before the child loop, so the array is not used again after this point.
                a.recycle();

                // Only direct children of the gradient are read. For example, with the gradient at
                // depth 1, innerDepth is 2: items at depth 2 are read, tags at depth 3 are
                // skipped, and the gradient's end tag at depth 1 ends the loop.
                final int innerDepth = parser.getDepth() + 1;
                AdUnitConfig gradientColors = null;
                ArrayList<Float> xs = new ArrayList<>(20);
                ArrayList<Integer> ys = new ArrayList<>(20);

                TypedArray themedAttrs;
                int depth;

                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                        && ((depth = parser.getDepth()) >= innerDepth
                        || type != XmlPullParser.END_TAG)) {
                    if (type != XmlPullParser.START_TAG || depth > innerDepth
                            || !parser.getName().equals("item")) {
                        continue;
                    }

                    themedAttrs = ResourceHelper.obtainAttributes(res, theme, attrs, Styleable.gradientColorItem);
                    final boolean hasColor = themedAttrs.hasValue(0);
                    final boolean hasOffset = themedAttrs.hasValue(1);

                    // An item lacking either its color or its offset stops the whole inflate with
                    // an exception.
                    if (hasColor && hasOffset) {
                        final int color = themedAttrs.getColor(0, 0);
                        final float offset = themedAttrs.getFloat(1, 0f);
                        themedAttrs.recycle();
                        ys.add(color);
                        xs.add(offset);
                    } else {
                        throw new XmlPullParserException(parser.getPositionDescription() +
                                ": <item> tag requires a 'color' attribute and a 'offset' " +
                                "attribute!");
                    }
                }

                // Child items take precedence over the start, center and end attributes; with no
                // items, the three-color form is used only when centerColor was present, otherwise
                // the two-color form.
                if (ys.size() > 0) {
                    gradientColors = new AdUnitConfig(ys, xs);
                }

                if (gradientColors == null) {
                    if (hasCenterColor) {
                        gradientColors = new AdUnitConfig(startColor, centerColor, endColor);
                    } else {
                        gradientColors = new AdUnitConfig(startColor, endColor);
                    }
                }

                final Shader gradient;
                final Shader.TileMode rtileMode;

                // Type 1 is radial and requires a radius above 0. Type 2 is a sweep, which uses
                // only the center and ignores both tileMode and the start and end points. Type 0
                // and any unknown value give a linear gradient. In tileMode, 1 means repeat, 2
                // means mirror, and anything else means clamp.
                switch (type1) {
                    case 1:
                        if (gradientRadius <= 0) {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' "
                                    + "attribute with radial type");
                        }
                        rtileMode = switch (tileMode) {
                            case 1 -> Shader.TileMode.REPEAT;
                            case 2 -> Shader.TileMode.MIRROR;
                            default -> Shader.TileMode.CLAMP;
                        };
                        gradient = new RadialGradient(centerX, centerY, gradientRadius,
                                (int[]) gradientColors.colors, (float[]) gradientColors.offsets, rtileMode);
                        break;
                    case 2:
                        gradient = new SweepGradient(centerX, centerY,
                                (int[]) gradientColors.colors, (float[]) gradientColors.offsets);
                        break;
                    case 0:
                    default:
                        rtileMode = switch (tileMode) {
                            case 1 -> Shader.TileMode.REPEAT;
                            case 2 -> Shader.TileMode.MIRROR;
                            default -> Shader.TileMode.CLAMP;
                        };
                        gradient = new LinearGradient(startX, startY, endX, endY,
                                (int[]) gradientColors.colors, (float[]) gradientColors.offsets, rtileMode);
                        break;
                }

                // The gradient form stores the shader in values, leaves state null and uses count
                // 0.
                return new ToolbarController(gradient, null, 0);
            case "selector":
                ColorStateList colorStateList = ColorStateListParser.parse(res, parser, attrs, theme);
                // The selector form keeps the list in state and its default color in count.
                return new ToolbarController(null, colorStateList, colorStateList.getDefaultColor());
            default:
                throw new XmlPullParserException(parser.getPositionDescription() +
                        ": unsupported complex color tag " + name);
        }
    }

    /**
     * Expects state to be a CategoriesFragment and values the Category being renamed, and renames
     * it from its current label to newName.
     */
    @Override
    public void onProductLoaded(String newName, DialogHolder dialogHolder) {
        ((CategoriesFragment) state).viewModel.rename(((Category) values).label, newName, dialogHolder);
    }

    /**
     * Items with their own action view get a click listener that forwards their id to
     * onOptionSelected, plus a tooltip from their title; items without one are left as they are.
     */
    public void setupMenuActions() {
        final MaterialToolbar toolbar = (MaterialToolbar) values;
        int i = 0;
        // The menu size is read once, so items added while the loop runs are not visited.
        for (int size = toolbar.getMenu().size(); i < size; ++i) {
            final MenuItem item = toolbar.getMenu().getItem(i);
            View view = item.getActionView();
            if (view != null) {
                view.setOnClickListener(v -> {
                    onOptionSelected(item.getItemId());
                });
                TooltipHelper.setTooltipText(view, item.getTitle());
            }
        }
    }

    public ResultRecord build() {
        String missing = "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // The state field must hold a boxed Long here, since the cast and unboxing fail on
        // anything else, including null.
        return new ResultRecord(count, (long) state, (String) values);
    }

    /**
     * Throws if an EntryConflict is stored in state, both before and after building. State is read
     * again after EntryMap.create, which receives this controller, so the result is returned only
     * if state holds no conflict at that point.
     */
    public EntryMap create() {
        EntryMap fontInfo;

        EntryConflict compilationException = (EntryConflict) this.state;
        if (compilationException != null) {
            throw compilationException.toException();
        }

        fontInfo = EntryMap.create(this.count, (Object[]) this.values, this);

        compilationException = (EntryConflict) this.state;
        if (compilationException != null) {
            throw compilationException.toException();
        }

        return fontInfo;
    }

    /**
     * Two ids are handled here, and the help dialog receives count, which showGroup sets. Any
     * other id goes to the ActionListener in state, or is dropped when state is null.
     */
    public void onOptionSelected(int item) {
        if (item == 2131296736) {
            Analytics.track(MainActivity.instance);
        } else if (item == 2131296733) {
            BaseDialog.show(MainActivity.instance, new HelpDialogItem(count));
        } else if (state != null) {
            ((ActionListener) state).onIndexSelected(item);
        }
    }

    /**
     * Entry n occupies slots 2n and 2n+1. For example, with count 3 and an array of length 6,
     * newCount 4 needs 8 slots, so the array grows via Capacities.expand(6, 8); the key lands at
     * 6, the value at 7, and count becomes 4. If requireEntry throws, the array may have grown but
     * count and the slots are unchanged.
     */
    public void put(Object key, Object value) {
        int newCount = this.count + 1;
        // Keys and values are stored interleaved, two slots per entry
        int needed = newCount + newCount;
        Object[] current = (Object[]) this.values;
        Object[] entries = current;
        if (needed > entries.length) {
            this.values = Arrays.copyOf(entries, Capacities.expand(entries.length, needed));
        }
        ConsentFormShower.requireEntry(key, value);
        Object[] updated = (Object[]) this.values;
        int index = this.count;
        updated[index + index] = key;
        updated[index + index + 1] = value;
        this.count = index + 1;
    }

    public void putAll(Collection collection) {
        // When rq.o accepts the collection, the array is grown once to fit every incoming entry,
        // so the put calls below need not grow it again. For example, count 2 plus 5 entries gives
        // size 7 and 14 slots.
        if (rq.o(collection)) {
            int current = this.count;
            int size = collection.size() + current;
            int needed = size + size;
            Object[] existing = (Object[]) this.values;
            Object[] entries = existing;
            if (needed > entries.length) {
                this.values = Arrays.copyOf(entries, Capacities.expand(entries.length, needed));
            }
        }
        // The unchecked cast means an element that is not a Map.Entry fails here with
        // ClassCastException, after the earlier entries were already added.
        for (Map.Entry entry:(Collection<Map.Entry>) collection) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Here count is the target position in viewModel.lists. When it equals the list size, the shop
     * is appended and the adapter is told of an insert; otherwise the item at that position is
     * replaced and the adapter is told of a change. A null shop throws before any task is posted.
     */
    @Override
    public void onShopChanged(Category shop) {
        CategoriesFragment that = ((CategoriesFragment) this.state);
        ListRenameViewModel viewModel = that.viewModel;
        int index = this.count;
        Handler handler = Xt.b();
        Objects.requireNonNull(shop);
        handler.post(new ListActionTask(shop, 2));
        if (index == viewModel.lists.size()) {
            viewModel.lists.add(shop);
            that.adapter.notifyItemInserted(index);
            return;
        }
        viewModel.lists.set(index, shop);
        that.adapter.notifyItemChanged(index);
    }

    /**
     * Stores the group in count, where onOptionSelected later hands it to the help dialog, and
     * makes one menu group visible.
     */
    public void showGroup(int group) {
        count = group;
        ((MaterialToolbar) values).getMenu().setGroupVisible(2131296638, true);
    }

    /**
     * Allocates two slots per requested entry for the interleaved key/value layout, starting with
     * no entries.
     */
    public ToolbarController(int initialCapacity) {
        this.values = new Object[initialCapacity * 2];
        this.count = 0;
    }

    /**
     * Backs both complex-color forms: exactly one of shader and colorStateList is expected to be
     * non-null.
     */
    public ToolbarController(Shader shader, ColorStateList colorStateList, int i) {
        this.values = shader;
        this.state = colorStateList;
        this.count = i;
    }

    /**
     * Installs the back-style icon, click listener and content description; unlike the drawer
     * variant, it leaves the drawer lock mode as it is.
     */
    public void setBackNavigation() {

        final MaterialToolbar toolbar = (MaterialToolbar) values;
        toolbar.setNavigationIcon(2131230891);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(2));
        int descriptionRes;
        descriptionRes = 2131886206;
        toolbar.setNavigationContentDescription(descriptionRes);
    }
    /**
     * Lock mode 0 is DrawerLayout's unlocked mode, so the drawer can be opened again once drawer
     * navigation is shown.
     */
    public void setDrawerNavigation() {
        final MaterialToolbar toolbar = (MaterialToolbar) values;
        toolbar.setNavigationIcon(2131230923);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(0));
        int descriptionRes;
        descriptionRes = 2131886225;
        toolbar.setNavigationContentDescription(descriptionRes);
        ((DrawerLayout)MainView.instance.binding.drawerLayout).setDrawerLockMode(0);
    }

    /**
     * Leaves every field at its default, so callers must assign values, count or state before
     * calling any method that casts them.
     */
    public ToolbarController() {
        ;
    }
}
