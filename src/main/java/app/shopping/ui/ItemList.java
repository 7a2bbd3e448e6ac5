/*
 * Declares a raw ArrayList subclass with no added members.
 */
package app.shopping.ui;

import java.util.ArrayList;

public final class ItemList extends ArrayList {
}
