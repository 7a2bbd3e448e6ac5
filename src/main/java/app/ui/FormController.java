/*
 * One class serves several unrelated roles, chosen by the kind value that each constructor fixes;
 * the six Object fields are cast differently per kind. Kind 1 tracks form edits: trackViews walks
 * a view tree and records each field's first value in per-id maps. Later values are compared
 * against that baseline, and the ids that differ are kept in changedIds; updateChangedState tells
 * a ChangeListener only when that list switches between empty and non-empty. Kind 4 holds arrays
 * of view ids that getColorStateList consults, kinds 5 and others use create() to assemble consent
 * objects from stored factories, and the static helpers build tints, colour lists and progress
 * drawables.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.textfield.TextInputLayout;

import app.shopping.ui.Item;
import app.shopping.ui.ListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import util.DrawableProvider;
import util.ThemeAttrs;
import util.InstanceHolder;
import util.TintHelper;

import consent.Preconditions;
import consent.Binding;
import consent.ListFragmentHolder;
import consent.Factory;
import consent.ConsentRepository;
import consent.ConsentSettings;
import consent.TaskExecutor;
import consent.Threads;

/**
 * Every instance method casts fields to the types its kind stores, so calling a method on an
 * instance built for another kind fails with ClassCastException or NullPointerException.
 */
public final class FormController implements ListFragmentHolder {
    // The role of each of the following fields depends on kind.
    public final int kind;
    /**
     * Kind 1 stores the ChangeListener here, kind 0 the application context, kind 2 an
     * unmodifiable set, and the factory constructor a Factory.
     */
    public Object owner;
    public Object tag;
    /**
     * For kind 1, the ids of views whose current value differs from their first recorded value.
     * The same id can appear more than once if rememberText reports it again.
     */
    public Object changedIds;
    /**
     * For kind 1, view id to first seen text; for kind 2, an unmodifiable snapshot of the given
     * set.
     */
    public Object cache;
    /**
     * For kind 1, view id to first seen checked state; for kind 0, the package and version string;
     * for kind 2, DefaultOptions.DEFAULT.
     */
    public Object extras;
    /**
     * For kind 1, view id to the first value given to trackIdValue; for kind 0, an empty TreeMap.
     */
    public Object timestamps;
    // Kind 3: the item form's state.
    public Item item;
    public app.shopping.ui.ShoppingList list;
    public String label;
    public ArrayList<String> names;
    public ArrayList<app.shopping.ui.Shop> shops;
    public ArrayList<app.shopping.ui.Category> categories;

    /**
     * Stores the providers without invoking them; nothing is created until create() runs.
     */
    public FormController(InstanceHolder owner, Binding tag, Binding changedIds, Factory cache, ListFragmentHolder extras, Factory timestamps, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.changedIds = changedIds;
        this.cache = cache;
        this.extras = extras;
        this.timestamps = timestamps;
    }

    /**
     * Linear scan that returns false for an empty array; a null array throws NullPointerException
     * in the for-each loop.
     */
    public static boolean containsId(int[] array, int id) {
        for (int value : array) {
            if (value == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state set that matches, so listing disabled, pressed, focused
     * and then EMPTY_STATES decides precedence. Pressed and focused both get the theme colour
     * combined with checkedColor through compositeColors, and the last entry gets checkedColor
     * itself.
     */
    public static ColorStateList buildCheckableColors(Context context, int checkedColor) {
        int[] stateList = new int[4];
        int defaultColor = ThemeAttrs.getColor(context, 2130968836);
        stateList[0] = ThemeAttrs.getDisabledColor(context, 2130968833);
        stateList[1] = colors.ColorUtils.compositeColors(defaultColor, checkedColor);
        stateList[2] = colors.ColorUtils.compositeColors(defaultColor, checkedColor);
        stateList[3] = checkedColor;
        return new ColorStateList(
                new int[][]{ThemeAttrs.DISABLED_STATES, ThemeAttrs.PRESSED_STATES, ThemeAttrs.FOCUSED_STATES, ThemeAttrs.EMPTY_STATES},
                stateList
        );
    }

    /**
     * Builds a three-layer drawable from two drawable resources. Either one is reused when it is
     * already a BitmapDrawable of exactly size by size pixels; otherwise it is painted into a new
     * ARGB_8888 bitmap of that size. The progress layer is a horizontally tiled copy of the track
     * bitmap, and the secondaryProgress layer is the second drawable.
     */
    public static LayerDrawable createProgressDrawable(DrawableProvider drawableProvider, Context context,
                                                       int sizeResId) {
        int size = context.getResources().getDimensionPixelSize(sizeResId);

        Drawable trackDrawable = drawableProvider.getDrawable(context, 2131230823);
        Drawable progressDrawable = drawableProvider.getDrawable(context, 2131230824);

        BitmapDrawable trackBitmap;
        BitmapDrawable tiledProgress;

        if (trackDrawable instanceof BitmapDrawable &&
                trackDrawable.getIntrinsicWidth() == size &&
                trackDrawable.getIntrinsicHeight() == size) {
            trackBitmap = (BitmapDrawable) trackDrawable;
            // A separate BitmapDrawable over the same Bitmap, so the tile mode set below belongs
            // to this drawable only and not to trackBitmap.
            tiledProgress = new BitmapDrawable(trackBitmap.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, or the drawable paints into whatever bounds it
            // already had, possibly none, and the bitmap stays blank.
            trackDrawable.setBounds(0, 0, size, size);
            trackDrawable.draw(canvas);
            trackBitmap = new BitmapDrawable(bitmap);
            tiledProgress = new BitmapDrawable(bitmap);
        }

        // Only the X axis repeats, so the layer tiles sideways as its width grows while the height
        // stays one tile.
        tiledProgress.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable progressBitmap;
        if (progressDrawable instanceof BitmapDrawable &&
                progressDrawable.getIntrinsicWidth() == size &&
                progressDrawable.getIntrinsicHeight() == size) {
            progressBitmap = (BitmapDrawable) progressDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            progressDrawable.setBounds(0, 0, size, size);
            progressDrawable.draw(canvas);
            progressBitmap = new BitmapDrawable(bitmap);
        }

        LayerDrawable result = new LayerDrawable(
                new Drawable[]{trackBitmap, progressBitmap, tiledProgress}
        );
        // ProgressBar finds its layers by these android.R.id values, so the ids must match the
        // layer order 0, 1, 2 given above.
        result.setId(0, android.R.id.background);
        result.setId(1, android.R.id.secondaryProgress);
        result.setId(2, android.R.id.progress);
        return result;
    }

    /**
     * mutate() is called first so the colour filter does not spread to other drawables that share
     * the same constant state. A null mode falls back to TintHelper.DEFAULT_MODE.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode tintMode) {
        Drawable wrapped = drawable.mutate();
        if (tintMode == null) {
            tintMode = TintHelper.DEFAULT_MODE;
        }
        wrapped.setColorFilter(TintHelper.createColorFilter(color, tintMode));
    }


    /**
     * Kind 5 builds a ConsentFormLoader and every other kind delegates to createDependencies. Both
     * paths need the field layout set by the seven-argument constructor.
     */
    @Override
    public Object create() {

        switch (kind) {
            case 5:
                Application application = (Application) ((Factory) this.owner).create();
                consent.ConsentConfig config = (consent.ConsentConfig) ((Factory) this.tag).create();
                ConsentSettings settings = (ConsentSettings) ((Factory) this.changedIds).create();
                consent.ConsentPrefs prefs = (consent.ConsentPrefs) ((Factory) this.cache).create();
                consent.ConsentInfo info = (consent.ConsentInfo) ((InstanceHolder) this.extras).instance;
                // Used as the value itself, not through a create() call like the fields above.
                options.FormSettings formSettings = (options.FormSettings) this.timestamps;
                return new consent.ConsentFormLoader(application, settings, prefs, info, formSettings);

            default: {
                return this.createDependencies();
            }
        }
    }

    /**
     * The first call for an id stores newValue and returns it. Later calls return the stored
     * baseline and append the id to changedIds when newValue differs, but an equal value removes
     * nothing. For example, "milk" stored for id 7 and then "eggs" returns "milk" and adds 7; a
     * later "milk" returns "milk" and leaves 7 listed.
     */
    public String rememberText(String newValue, int viewId) {
        HashMap<Integer, String> textMap = (HashMap) this.cache;

        String cached = textMap.get(viewId);
        if (cached == null) {
            textMap.put(viewId, newValue);
            return newValue;
        }

        if (!newValue.equals(cached)) {
            ((ArrayList) this.changedIds).add(viewId);
        }

        return cached;
    }

    /**
     * The instanceof order matters: ScalableCheckBox and TextInputLayout are matched before the
     * ViewGroup case, so each is tracked as a unit instead of being descended into. A plain
     * CheckBox is only warned about and not tracked. Views with id -1 are still tracked after a
     * warning and a stack dump, so all of them share the key -1 in the maps.
     */
    public void trackViews(View rootView) {
        String tag = (String) this.tag;
        if (rootView instanceof ScalableCheckBox) {
            ScalableCheckBox checkbox = (ScalableCheckBox) rootView;

            if (checkbox.getId() == -1) {
                Log.w("acmesoft", A1_2.k(tag, "Tracking ScalableCheckBox view with no ID"));
                Thread.dumpStack();
            }

            int id = checkbox.getId();
            boolean current = checkbox.checkBox.isChecked();

            HashMap<Integer, Boolean> checkMap = (HashMap) this.extras;
            Boolean previous = checkMap.get(id);

            // On first sight the current state becomes the baseline. If the id was already seen,
            // for example through a second view with the same id, a differing state is reported at
            // once.
            if (previous == null) {
                checkMap.put(id, current);
                previous = current;
            } else if (current != previous) {
                ((ArrayList) this.changedIds).add(id);
            }

            // The tracker gets the baseline state, not merely the current one, so later toggles
            // are compared with the first recorded value.
            checkbox.addOnCheckedChangeListener(new tracking.CheckedChangeTracker(this, checkbox, previous));

        } else if (rootView instanceof TextInputLayout) {
            TextInputLayout input = (TextInputLayout) rootView;

            if (input.getId() == -1) {
                Log.w("acmesoft", A1_2.k(tag, "Tracking TextInputLayout view with no ID"));
                Thread.dumpStack();
            }

            // The text field inside a TextInputLayout may not be attached yet, so tracking waits
            // for the attach callback, which is handed this controller.
            tracking.EditTextAttachTracker watcher = new tracking.EditTextAttachTracker(this);
            input.addOnEditTextAttachedListener(watcher);

        } else if (rootView instanceof ViewGroup) {
            int count = ((ViewGroup) rootView).getChildCount();
            for (int i = 0; i < count; i++) {
                this.trackViews(((ViewGroup) rootView).getChildAt(i));
            }

        } else if (rootView instanceof EditText) {
            EditText editText = (EditText) rootView;

            if (editText.getId() == -1) {
                Log.w("acmesoft", A1_2.k(tag, "Tracking EditText view with no ID"));
                Thread.dumpStack();
            }

            int id = editText.getId();
            String initialText = editText.getText().toString();

            // The tracker receives the baseline from rememberText, which is the first text seen
            // for this id and not always initialText.
            String cached = this.rememberText(initialText, id);

            editText.addTextChangedListener(new tracking.TextChangeTracker(this, editText, cached, 0));

        } else if (rootView instanceof CheckBox) {
            Log.w("acmesoft", A1_2.k(tag, "Use extended view checkbox instead"));
            Thread.dumpStack();
        }
    }

    /**
     * isValid means the view's value equals its baseline. The view's first listed id is dropped,
     * then re-added only when the value differs. The listener fires only on transitions: with an
     * empty list, view 7 changing gives [7] and onChangeStateChanged(true); reverting gives [] and
     * false; a second view changing while the list is non-empty fires nothing.
     */
    public void updateChangedState(View view, boolean isValid) {
        listeners.ChangeListener listener = (listeners.ChangeListener) this.owner;
        ArrayList<Integer> changedIds = (ArrayList) this.changedIds;

        boolean wasEmpty = changedIds.isEmpty();

        for (int i = 0; i < changedIds.size(); i++) {
            // Unboxing compares values, and remove(i) with an int removes by index, which is why
            // the loop tracks the index instead of calling remove with the id.
            if ((Integer) changedIds.get(i) == view.getId()) {
                changedIds.remove(i);
                break;
            }
        }

        if (!isValid) {
            changedIds.add(view.getId());
        }

        // wasEmpty is captured before the update, so only a change in emptiness notifies the
        // listener.
        if (wasEmpty && !changedIds.isEmpty()) {
            listener.onChangeStateChanged(true);
        } else if (!wasEmpty && changedIds.isEmpty()) {
            listener.onChangeStateChanged(false);
        }
    }

    /**
     * Needs item to be set. All categories are used when the item has no shop, otherwise those of
     * its shop. A new Category carrying label is inserted at index 0, so the first entry of the
     * returned list is the placeholder and real categories start at 1.
     */
    public ArrayList getCategories() {
        Long shopId = item.shopId;
        ArrayList categories;

        if (shopId == null) {
            categories = app.shopping.ui.Category.getCategoriesByOrder();
        } else {
            categories = app.shopping.ui.Category.getShopCategories(
                    "Category.categoryName", shopId);
        }

        String hint = this.label;

        ListItem placeholder = new app.shopping.ui.Category();
        placeholder.label = hint;

        categories.add(0, placeholder);
        return categories;
    }

    /**
     * Needs the kind 4 arrays in tag, extras and timestamps. Fixed ids are checked first, then the
     * arrays in the order tag, extras, timestamps, so an id in more than one array takes the first
     * match; any other id yields null.
     */
    public ColorStateList getColorStateList(Context context, int viewId) {
        ColorStateList colorStateList;
        if (viewId == 2131230780) {
            return resources.ColorResources.getColorStateList(context, 2131099669);
        } else if (viewId == 2131230826) {
            return resources.ColorResources.getColorStateList(context, 2131099672);
        } else if (viewId == 2131230825) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList attrColor = ThemeAttrs.getColorStateList(context, 2130968887);

            // A stateful theme list supplies its own disabled and default colours; otherwise the
            // disabled colour is derived from the same attribute. The checked colour comes from
            // another attribute in both cases.
            if (attrColor != null && attrColor.isStateful()) {
                states[0] = ThemeAttrs.DISABLED_STATES;
                colors[0] = attrColor.getColorForState(states[0], 0);
                states[1] = ThemeAttrs.CHECKED_STATES;
                colors[1] = ThemeAttrs.getColor(context, 2130968835);
                states[2] = ThemeAttrs.EMPTY_STATES;
                colors[2] = attrColor.getDefaultColor();
            } else {
                states[0] = ThemeAttrs.DISABLED_STATES;
                colors[0] = ThemeAttrs.getDisabledColor(context, 2130968887);
                states[1] = ThemeAttrs.CHECKED_STATES;
                colors[1] = ThemeAttrs.getColor(context, 2130968835);
                states[2] = ThemeAttrs.EMPTY_STATES;
                colors[2] = ThemeAttrs.getColor(context, 2130968887);
            }

            colorStateList = new ColorStateList(states, colors);
        } else if (viewId == 2131230768) {
            colorStateList = buildCheckableColors(
                    context,
                    ThemeAttrs.getColor(context, 2130968833)
            );
        } else if (viewId == 2131230762) {
            colorStateList = buildCheckableColors(
                    context,
                    0
            );
        } else if (viewId == 2131230767) {
            colorStateList = buildCheckableColors(
                    context,
                    ThemeAttrs.getColor(context, 2130968831)
            );
        } else {
            // These two ids share one colour list and are tested before the array lookups.
            if (viewId == 2131230821 || viewId == 2131230822) {
                return resources.ColorResources.getColorStateList(context, 2131099671);
            }
            if (containsId((int[]) tag, viewId)) {
                return ThemeAttrs.getColorStateList(context, 2130968837);
            } else if (containsId((int[]) extras, viewId)) {
                return resources.ColorResources.getColorStateList(context, 2131099668);
            } else if (containsId((int[]) timestamps, viewId)) {
                return resources.ColorResources.getColorStateList(context, 2131099667);
            } else if (viewId == 2131230818) {
                return resources.ColorResources.getColorStateList(context, 2131099670);
            } else {
                return null;
            }
        }
        return colorStateList;
    }

    /**
     * Uses timestamps as view id to first int value. The first call stores the value as a
     * baseline, and later calls pass stored == value, compared after unboxing, to
     * updateChangedState. For example, stored 3 and value 5 adds the id to changedIds.
     */
    public void trackIdValue(View view, int value) {
        HashMap<Integer, Integer> map = (HashMap) this.timestamps;

        if (view.getId() == -1) {
            Log.w("acmesoft", A1_2.k((String) this.tag, "Tracking view with no ID"));
            Thread.dumpStack();
        }

        Integer stored = map.get(view.getId());

        if (stored == null) {
            map.put(view.getId(), value);
        } else {
            this.updateChangedState(view, stored == value);
        }
    }

    /**
     * Reads the main-thread handler and executor singletons and checks that both are non-null
     * before building anything else. The remaining factories are called in field order, with
     * extras used as a LazyProvider.
     */
    public consent.ConsentManager createDependencies() {
        Application application = (Application) ((Factory) this.owner).create();
        ConsentSettings settings = (ConsentSettings) ((Factory) this.tag).create();

        Handler handler = Threads.MAIN_HANDLER;
        Preconditions.checkNotNull(handler);

        TaskExecutor executor = Threads.EXECUTOR;
        Preconditions.checkNotNull(executor);

        ConsentRepository repository = (ConsentRepository) ((Factory) this.changedIds).create();
        jd service = ((consent.ServiceFactory) (Factory) this.cache).create();
        consent.ConsentFormLoader formLoader = (consent.ConsentFormLoader) ((inject.LazyProvider) this.extras).create();
        consent.ConsentPrefs prefs = (consent.ConsentPrefs) ((Factory) this.timestamps).create();

        return new consent.ConsentManager(application, settings, handler, executor, repository, service, formLoader, prefs, 6);
    }


    /**
     * Keeps the application context instead of the given one. extras becomes
     * "packageName-versionName", for example "pkg-3.0", or "pkg-missing" when the package lookup
     * fails.
     */
    public FormController(Context context, String dataVersionType) {
        this.kind = 0;
        this.owner = context.getApplicationContext();
        this.tag = dataVersionType;
        this.timestamps = new TreeMap();

        String packageName = context.getPackageName();
        String version;
        try {
            PackageInfo packageInfo = wrappers.Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0);
            version = packageName + "-" + packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            logging.Reporter.logError("Unable to get package version name for reporting", exception);
            String missing = "-missing";
            // String.valueOf turns a null package name into "null", so the concatenation cannot
            // throw.
            version = String.valueOf(packageName).concat(missing);
        }
        this.extras = version;
    }



    /**
     * A null set becomes the empty set. owner is an unmodifiable view that follows later changes
     * to the caller's set, while cache is an unmodifiable copy taken now that does not.
     */
    public FormController(Set set, String msg_type, String certChainString) {
        this.kind = 2;
        Set set2 = set == null
                ? Collections.EMPTY_SET
                : Collections.unmodifiableSet(set);
        this.owner = set2;
        Map map = Collections.EMPTY_MAP;
        this.tag = msg_type;
        this.changedIds = certChainString;
        this.extras = defaults.DefaultOptions.DEFAULT;
        HashSet hashSet = new HashSet(set2);
        Iterator it = map.values().iterator();
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
        this.cache = Collections.unmodifiableSet(hashSet);
    }

    /**
     * The maps must exist before trackViews runs, because it reads and fills them.
     */
    public FormController(String formType, View viewGroup, listeners.ChangeListener listener) {
        this.kind = 1;
        ArrayList<Integer> changedIds = new ArrayList<>();
        this.changedIds = changedIds;
        this.tag = formType;
        this.owner = listener;
        this.cache = new HashMap();
        this.extras = new HashMap();
        this.timestamps = new HashMap();

        this.trackViews(viewGroup);

        // First sightings never add ids, so the list is non-empty here only when several tracked
        // views share an id, -1 included, and their values disagree.
        if (!changedIds.isEmpty()) {
            listener.onChangeStateChanged(true);
        }
    }

    /**
     * Kind 4 fills every field with arrays of view ids, and getColorStateList reads tag, extras
     * and timestamps from them. Any other kind leaves all Object fields null.
     */
    public FormController(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4: {
                this.owner = new int[]{
                        2131230836,
                        2131230834,
                        2131230760
                };
                this.tag = new int[]{
                        2131230784,
                        2131230819,
                        2131230791,
                        2131230786,
                        2131230787,
                        2131230790,
                        2131230789
                };
                this.changedIds = new int[]{
                        2131230833,
                        2131230835,
                        2131230777,
                        2131230829,
                        2131230830,
                        2131230831,
                        2131230832
                };
                this.cache = new int[]{
                        2131230809,
                        2131230775,
                        2131230808
                };
                this.extras = new int[]{
                        2131230827,
                        2131230837
                };
                this.timestamps = new int[]{
                        2131230763,
                        2131230769,
                        2131230764,
                        2131230770
                };
                return;
            }
            default: {
                return;
            }
        }
    }



}
