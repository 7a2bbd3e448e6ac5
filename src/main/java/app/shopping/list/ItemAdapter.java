/*
 * Drives four kinds of RecyclerView rows from one class, fixed by the constructor used: shops,
 * shopping lists, list items and categories. Each constructor stores the matching collaborator in
 * host and loads placeholderIcon, which holders use as a deselected background. Holders and click
 * listeners later cast host back to that collaborator, so it must agree with viewType.
 * onCreateViewHolder inflates the layout for viewType and looks up every child by ID, throwing
 * with the missing view's resource name if one is absent. onBindViewHolder fills the holder from
 * the item at the position.
 */
package app.shopping.list;

import productbinding.FragmentShopBinding;

import colors.ColorOption;

import support.ResourceCache;
import support.ResourceCompat;

import app.binding.ItemBinding;

import cartbinding.CartItemBinding;

import app.helpers.AdUnitConfig;

import app.requests.PendingRequest;

import app.shopping.ShoppingAdapter;

import app.shopping.ui.Category;
import app.shopping.ui.ListItem;
import app.shopping.ui.Item;
import app.shopping.ui.ListEditFragment;
import app.shopping.ui.AppPreferences;
import app.shopping.ui.Shop;
import app.shopping.ui.ShoppingList;

import recycler.BaseViewHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.fentaria.goshopping.customviews.LabelledName;
import com.fentaria.goshopping.customviews.PriceTextView;
import com.google.android.gms.internal.measurement.J1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Adapter for shops (0), shopping lists (1), list items (2) and categories (any other type). */
public final class ItemAdapter extends ShoppingAdapter {
    /**
     * Rows are read straight from this list. The list item constructor leaves it null, so that
     * type counts zero rows and binds nothing until the list is assigned.
     */
    public List items;

    /**
     * CartItemCallbacks for shops, AdUnitConfig for shopping lists, and PendingRequest for list
     * items and categories.
     */
    public final Object host;

    /**
     * Used by the holders as the background of a deselected row.
     */
    public final Drawable placeholderIcon;

    /**
     * 0 is shops, 1 shopping lists, 2 list items and 3 categories. It never changes, and
     * onCreateViewHolder switches on it rather than on its own viewType parameter, so all rows of
     * one adapter share a layout.
     */
    public final int viewType;

    /**
     * Each branch returns items.size(); only type 2 maps a null list to 0.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items == null ? 0 : items.size();
            default:
                return items.size();
        }
    }

    /**
     * Every type returns the same items reference.
     */
    @Override
    public final List getCurrentList() {
        switch (viewType) {
            case 0:
                return items;
            case 1:
                return items;
            case 2:
                return items;
            default:
                return items;
        }
    }

    /**
     * Binds by this.viewType, so the holder cast must match the holder onCreateViewHolder returned
     * for that type.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (viewType) {
            // Shop row: a label icon whose text comes from Shop.firstLetter(label) and whose
            // colors come from the label's sortOrder through resolveStyle.
            case 0:
                final SelectableItemViewHolder selectableHolder = (SelectableItemViewHolder) holder;
                final ListItem shop = (ListItem) items.get(position);
                final View shopRoot = selectableHolder.itemView;
                Context shopContext = shopRoot.getContext();
                ColorOption colorOption1 = AppPreferences.resolveStyle(shopContext, shop.sortOrder);
                final ItemBinding binding1 = selectableHolder.binding;
                binding1.label.setLabelAndValue(Shop.firstLetter(shop.label), shop.label);
                binding1.label.setLabelIcon(shopRoot.getContext(), colorOption1.backgroundColor, colorOption1.textColor);
                break;
            case 1:
                // Shopping list row. The row's click listeners index the host AdUnitConfig's data
                // by adapter position, not items.
                final ShoppingList shoppingList = (ShoppingList) items.get(position);
                CartViewHolder cartHolder = (CartViewHolder) holder;
                View cellRoot = cartHolder.itemView;
                Context context = cellRoot.getContext();
                final CartItemBinding binding3 = cartHolder.binding;
                ConstraintLayout cartItemLayout = (ConstraintLayout) binding3.layout;
                TextView cellCount = (TextView) binding3.countText;
                TextView cellName = (TextView) binding3.nameText;
                PriceTextView cellPrice = (PriceTextView) binding3.priceView;
                // Type 0 lists take one background color resource and every other type takes the
                // other, resolved against the context's theme.
                cartItemLayout.setBackgroundColor(ResourceCache.getColor(context.getResources(), shoppingList.type == 0 ? 2131100465 : 2131100457, context.getTheme()));
                String inputString = shoppingList.label;
                cellName.setText(inputString);
                Long count = shoppingList.itemCount;
                // Type 1 lists hide the count and reserve two lines for the name instead, so a
                // recycled row is reset first; a null count leaves the previous text in it.
                cellCount.setVisibility(View.VISIBLE);
                cellName.setMinLines(1);
                // Type 1 wins over the count: its count view is hidden even when itemCount is set.
                if (shoppingList.type == 1) {
                    cellCount.setVisibility(View.GONE);
                    cellName.setMinLines(2);
                } else if (count != null) {
                    Locale locale = Locale.ENGLISH;
                    // A count of exactly 1 picks one string resource and any other count picks the
                    // second, so 3 renders as "3 " followed by the second string.
                    int productResId = count == 1 ? 2131886308 : 2131886310;
                    String countStr = cellRoot.getContext().getString(productResId);
                    cellCount.setText(count + " " + countStr);
                }

                Long total = shoppingList.totalPrice;
                // Zero is treated like missing: a total of 0 or null hides the price, while 250 is
                // shown and passed to set as is.
                if (total != null && total != 0) {
                    cellPrice.setVisibility(View.VISIBLE);
                    cellPrice.set(total);
                } else {
                    cellPrice.setVisibility(View.GONE);
                }
                break;
            case 2:
                // List item row. The host's fragment must be the ListEditFragment whose
                // backPressHandler carries the selection state.
                final ProductViewHolder productHolder = (ProductViewHolder) holder;
                final PendingRequest request = (PendingRequest) this.host;
                // With items still null the holder is left unbound. getItemCount returns 0 in that
                // case, so this only guards a null list.
                if (items != null) {
                    final Item item = (Item) items.get(position);
                    final FragmentShopBinding binding = productHolder.binding;
                    final View root = productHolder.itemView;
                    ((TextView) binding.titleView).setText(item.toString());
                    TextView titleView = (TextView) binding.titleView;
                    FrameLayout rootLayout = (FrameLayout) binding.root;
                    TextView shopNameTextView = (TextView) binding.shopNameView;
                    PriceTextView priceTextView = (PriceTextView) binding.priceView;
                    TextView commentsTextView = (TextView) binding.notesView;
                    ImageView actionIcon = (ImageView) binding.rowIcon;
                    LabelledName categoryLabel = (LabelledName) binding.categoryLabel;
                    ScalableCheckBox checkBox = (ScalableCheckBox) binding.checkBox;
                    // The title set above from item.toString() is styled here by the item's
                    // status.
                    AppPreferences.applyFilterStyle(titleView, item.status);
                    String comment = item.notes;
                    // A null or empty note hides the notes view, so the row keeps no blank line
                    // for it.
                    if (comment == null || comment.isEmpty()) {
                        commentsTextView.setVisibility(View.GONE);
                    } else {
                        commentsTextView.setVisibility(View.VISIBLE);
                        commentsTextView.setText(item.notes);
                    }
                    Long priceL = item.price;
                    // Same rule as the list total: a null or zero price hides the price view.
                    if (priceL == null || priceL == 0) {
                        priceTextView.setVisibility(View.GONE);
                    } else {
                        priceTextView.setVisibility(View.VISIBLE);
                        priceTextView.set(item.price);
                    }
                    // Visibility follows whether shopName is null, but the text is set either way,
                    // with a trailing space.
                    shopNameTextView.setVisibility(item.shopName == null ? View.GONE : View.VISIBLE);
                    shopNameTextView.setText(item.shopName + " ");
                    // A category shows only the label icon, with text from
                    // Shop.firstLetter(categoryName), a null value and colors from categoryColor.
                    // Without a categoryId the label is hidden.
                    if (item.categoryId != null) {
                        categoryLabel.setVisibility(View.VISIBLE);
                        ColorOption colorOption2 = AppPreferences.resolveStyle(root.getContext(), item.categoryColor);
                        categoryLabel.setLabelAndValue(Shop.firstLetter(item.categoryName), (String) null);
                        categoryLabel.setLabelIcon(root.getContext(), colorOption2.backgroundColor, colorOption2.textColor);
                    } else {
                        categoryLabel.setVisibility(View.GONE);
                    }
                    // A non-null selection array means the list is in multi-select mode.
                    ListEditFragment fragment1 = ((ListEditFragment) (request.fragment));
                    boolean[] selection = (boolean[]) fragment1.backPressHandler.data;
                    boolean isSelecting = selection != null;
                    // Selecting: the root stops taking clicks and the checkbox takes them, while
                    // the action icon is hidden but keeps its space in the layout.
                    if (isSelecting) {
                        rootLayout.setClickable(false);
                        checkBox.setVisibility(View.VISIBLE);
                        checkBox.setClickable(true);
                        actionIcon.setVisibility(View.INVISIBLE);
                        actionIcon.setClickable(false);
                        fragment1 = ((ListEditFragment) (request.fragment));
                        selection = (boolean[]) fragment1.backPressHandler.data;
                        // The array is indexed by adapter position; for example, selection[2] true
                        // checks the third row. It is sized from the list when selection starts.
                        checkBox.setChecked(selection != null && selection[position]);
                    } else {
                        rootLayout.setClickable(true);
                        actionIcon.setVisibility(View.VISIBLE);
                        actionIcon.setClickable(true);
                        checkBox.setVisibility(View.INVISIBLE);
                        checkBox.setClickable(false);
                    }
                }

                break;
            default:
                // Category row: the same label icon as shops, but its text comes from
                // Category.initials(label).
                final SelectableItemHolder selectableHolder1 = (SelectableItemHolder) holder;
                final ListItem category = (ListItem) items.get(position);
                final View categoryRoot = selectableHolder1.itemView;
                Context categoryContext = categoryRoot.getContext();
                ColorOption colorOption = AppPreferences.resolveStyle(categoryContext, category.sortOrder);
                final ItemBinding binding2 = selectableHolder1.binding;
                binding2.label.setLabelAndValue(Category.initials(category.label), category.label);
                binding2.label.setLabelIcon(categoryRoot.getContext(), colorOption.backgroundColor, colorOption.textColor);
                break;
        }
    }

    /**
     * All four constructors share this shape: call super(true, false), store items, viewType and
     * host, and load placeholderIcon from the same drawable resource with a null theme argument.
     */
    public ItemAdapter(Context c, ArrayList categories, PendingRequest request) {
        super(true, false);
        items = categories;
        viewType = 3;
        host = request;
        Resources resources = c.getResources();
        ThreadLocal threadCache = ResourceCache.threadCache;
        placeholderIcon = ResourceCompat.getDrawable(resources, 2131230849, null);
    }

    public ItemAdapter(Context c, List shoppingLists, AdUnitConfig helper) {
        super(true, false);
        items = shoppingLists;
        viewType = 1;
        host = helper;
        Resources resources = c.getResources();
        ThreadLocal threadCache = ResourceCache.threadCache;
        placeholderIcon = ResourceCompat.getDrawable(resources, 2131230849, null);
    }

    /**
     * Shop adapter; ItemClickListener and SelectableItemViewHolder cast host to CartItemCallbacks.
     */
    public ItemAdapter(Context c, List shopList, CartItemCallbacks listener) {
        super(true, false);
        items = shopList;
        viewType = 0;
        host = listener;
        Resources resources = c.getResources();
        ThreadLocal threadCache = ResourceCache.threadCache;
        placeholderIcon = ResourceCompat.getDrawable(resources, 2131230849, null);
    }

    /**
     * List item adapter. items stays null here, so the adapter shows no rows until the list is set
     * on it.
     */
    public ItemAdapter(Context c, PendingRequest request) {
        super(true, false);
        viewType = 2;
        host = request;
        Resources resources = c.getResources();
        ThreadLocal threadCache = ResourceCache.threadCache;
        placeholderIcon = ResourceCompat.getDrawable(resources, 2131230849, null);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates without attaching to the parent, as RecyclerView requires, and
        // returns the holder type that onBindViewHolder casts to for the same viewType.
        switch (this.viewType) {
            case 0:
                return new SelectableItemViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case 1: {
                // Each child is looked up in turn, and on the first null, id3 names that child's
                // ID.
                View rootView3 = LayoutInflater.from(parent.getContext()).inflate(2131492939, parent, false);
                // Starts as the last child's ID, which is the one reported when only countText is
                // missing, since that branch never reassigns id3.
                int id3 = 2131296709;

                ConstraintLayout bg = (ConstraintLayout) J1_2.r(rootView3, 2131296425);
                if (bg != null) {
                    ImageView delete = (ImageView) J1_2.r(rootView3, 2131296448);
                    if (delete != null) {
                        ImageView edit = (ImageView) J1_2.r(rootView3, 2131296476);
                        if (edit != null) {
                            LinearLayout info = (LinearLayout) J1_2.r(rootView3, 2131296595);
                            if (info != null) {
                                TextView name = (TextView) J1_2.r(rootView3, 2131296600);
                                if (name != null) {
                                    PriceTextView cart = (PriceTextView) J1_2.r(rootView3, 2131296601);
                                    if (cart != null) {
                                        TextView countText = (TextView) J1_2.r(rootView3, 2131296709);
                                        if (countText != null) {
                                            CartItemBinding binding3 = new CartItemBinding((FrameLayout) rootView3, bg, delete, edit, name, cart, countText);
                                            return new CartViewHolder(this, binding3);
                                        }
                                    } else {
                                        id3 = 2131296601;
                                    }


                                } else {
                                    id3 = 2131296600;
                                }


                            } else {
                                id3 = 2131296595;
                            }


                        } else {
                            id3 = 2131296476;
                        }
                    } else {
                        id3 = 2131296448;
                    }
                } else {
                    id3 = 2131296425;
                }

                // getResourceName gives the package:type/entry form, so the exception names the
                // missing view; for example, a failed name lookup reports that TextView's ID name.
                String missingId2 = rootView3.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }

            case 2: {
                final View rootView2 = LayoutInflater.from(parent.getContext()).inflate(2131492935, parent, false);
                // Here id is set to each child's ID just before its lookup, so it already names
                // the failing child when a lookup returns null.
                int id = 2131296391;
                final LabelledName categoryLabel = (LabelledName) J1_2.r(rootView2, 2131296391);
                if (categoryLabel != null) {
                    id = 2131296448;
                    final ImageView rowIcon = (ImageView) J1_2.r(rootView2, 2131296448);
                    if (rowIcon != null) {
                        id = 2131296464;
                        final View divider = J1_2.r(rootView2, 2131296464);
                        if (divider != null) {
                            id = 2131296476;
                            final ImageView edit = (ImageView) J1_2.r(rootView2, 2131296476);
                            if (edit != null) {
                                id = 2131296547;
                                final FrameLayout editLayout = (FrameLayout) J1_2.r(rootView2, 2131296547);
                                if (editLayout != null) {
                                    id = 2131296573;
                                    final TextView name = (TextView) J1_2.r(rootView2, 2131296573);
                                    if (name != null) {
                                        id = 2131296574;
                                        final TextView notes = (TextView) J1_2.r(rootView2, 2131296574);
                                        if (notes != null) {
                                            id = 2131296575;
                                            final PriceTextView price = (PriceTextView) J1_2.r(rootView2, 2131296575);
                                            if (price != null) {
                                                id = 2131296686;
                                                final LinearLayout shopLayout = (LinearLayout) J1_2.r(rootView2, 2131296686);
                                                if (shopLayout != null) {
                                                    id = 2131296814;
                                                    final ScalableCheckBox selector = (ScalableCheckBox) J1_2.r(rootView2, 2131296814);
                                                    if (selector != null) {
                                                        id = 2131296835;
                                                        final LinearLayout shopLayout1 = (LinearLayout) J1_2.r(rootView2, 2131296835);
                                                        if (shopLayout1 != null) {
                                                            id = 2131296833;
                                                            final TextView shopName = (TextView) J1_2.r(rootView2, 2131296833);
                                                            if (shopName != null) {
                                                                final FragmentShopBinding binding = new FragmentShopBinding((FrameLayout) rootView2, categoryLabel, rowIcon, divider, edit,
                                                                        editLayout, name, notes, price, selector, shopName);
                                                                return new ProductViewHolder(this, binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                final String missingId = rootView2.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            default: {
                final View rootView1 = LayoutInflater.from(parent.getContext()).inflate(2131493016, parent, false);
                // Same scheme as the item row: code holds the ID being looked up when the chain
                // stops.
                int code = 2131296448;
                final ImageView icon = (ImageView) J1_2.r(rootView1, 2131296448);
                if (icon != null) {
                    code = 2131296465;
                    final View container = J1_2.r(rootView1, 2131296465);
                    if (container != null) {
                        code = 2131296476;
                        final ImageView badge_image = (ImageView) J1_2.r(rootView1, 2131296476);
                        if (badge_image != null) {
                            code = 2131296828;
                            final LabelledName name = (LabelledName) J1_2.r(rootView1, 2131296828);
                            if (name != null) {
                                // Category rows get this binding, while shops use
                                // ItemBinding.inflate instead.
                                final ItemBinding binding2 = new ItemBinding((ConstraintLayout) rootView1, icon, container, badge_image, name);
                                return new SelectableItemHolder(this, binding2);
                            }
                        }
                    }
                }
                final String missingId1 = rootView1.getResources().getResourceName(code);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
            }

        }
    }
}
